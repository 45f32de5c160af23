package io.caf.jsonprocessor.processor

import org.json.JSONObject
import java.lang.reflect.InvocationTargetException

object CafJsonParser {
    /**
     * reified keeps T's class at run time, which the adapter lookup by name needs.
     */
    inline fun <reified T : Any> parseJson(jsonString: String): T {
        val jsonObject = JSONObject(jsonString)

        // The adapter is expected next to the target class, named "<SimpleName>JsonAdapter",
        // with a static fromJson(JSONObject) method.
        val kClass = T::class
        val adapterClassPackageName = kClass.java.`package`.name
        val adapterClass =
            kClass.java.classLoader.loadClass("$adapterClassPackageName.${kClass.simpleName}JsonAdapter")
        val fromJsonMethod = adapterClass.getMethod("fromJson", JSONObject::class.java)
        // An adapter's refusal (e.g. a missing required property) reaches the caller as thrown, not wrapped
        return try {
            // The receiver is null, so fromJson must be static; the adapters declare it with
            // @JvmStatic.
            fromJsonMethod.invoke(null, jsonObject) as T
        } catch (e: InvocationTargetException) {
            throw e.targetException
        }
    }
}
