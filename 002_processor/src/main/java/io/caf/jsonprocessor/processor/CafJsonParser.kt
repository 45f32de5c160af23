package io.caf.jsonprocessor.processor

import org.json.JSONObject

object CafJsonParser {
    inline fun <reified T : Any> parseJson(jsonString: String): T {
        val jsonObject = JSONObject(jsonString)

        // The adapter is expected next to the target class, named "<SimpleName>JsonAdapter",
        // with a static fromJson(JSONObject) method.
        val kClass = T::class
        val adapterClassPackageName = kClass.java.`package`.name
        val adapterClass =
            kClass.java.classLoader.loadClass("$adapterClassPackageName.${kClass.simpleName}JsonAdapter")
        val fromJsonMethod = adapterClass.getMethod("fromJson", JSONObject::class.java)
        return fromJsonMethod.invoke(null, jsonObject) as T
    }
}
