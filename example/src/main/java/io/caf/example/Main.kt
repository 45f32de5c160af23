package io.caf.example

import io.caf.documentdetector.CafDocumentDetectorBrigde
import io.caf.documentdetector.decoder.DecoderSettings
import io.caf.jsonprocessor.processor.CafJsonParser
import java.io.File
import java.lang.reflect.Modifier
import kotlin.system.exitProcess

// Does the React Native module's part: decodes the settings file and starts the document detector with it.
fun main(args: Array<String>) {
    if (args.size != 3) {
        System.err.println("usage: <mobileToken> <personId or -> <settings.json>")
        exitProcess(2)
    }
    val (mobileToken, personId, path) = args
    val settings = File(path).readText()
    try {
        println("Decoded settings: ${CafJsonParser.parseJson<DecoderSettings>(settings)}")
        val builder = CafDocumentDetectorBrigde.start(mobileToken, personId.takeUnless { it == "-" }, settings)
        println("DocumentDetector.Builder:")
        fieldsOf(builder).filter { it.second != null }.forEach { (name, value) -> println("  $name = ${describe(value)}") }
    } catch (e: Exception) {
        System.err.println(e.message)
        exitProcess(1)
    }
}

private fun fieldsOf(value: Any): List<Pair<String, Any?>> =
    value.javaClass.declaredFields.filterNot { Modifier.isStatic(it.modifiers) }
        .map { it.isAccessible = true; it.name to it.get(value) }

// Enums by name, arrays and lists by their contents, the SDK's value classes by their fields.
private fun describe(value: Any?): String = when (value) {
    null, is Enum<*>, is String, is Number, is Boolean -> value.toString()
    is Array<*> -> describe(value.asList())
    is List<*> -> value.joinToString(", ", "[", "]") { describe(it) }
    else -> fieldsOf(value).joinToString(", ", "${value.javaClass.simpleName}(", ")") { (name, field) -> "$name=${describe(field)}" }
}
