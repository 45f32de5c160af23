/*
 * Turns a JSONObject into a DocumentStepsModel where only document is required. A missing or
 * JSON-null document throws IllegalArgumentException.
 */
package io.caf.documentdetector.decoder.models

import org.json.JSONObject

object DocumentStepsModelJsonAdapter {
    @JvmStatic
    fun fromJson(jsonObject: JSONObject): DocumentStepsModel {
        return DocumentStepsModel(
            document = if (jsonObject.has("document") && !jsonObject.isNull("document")) {
                jsonObject.getInt("document")
            } else {
                throw IllegalArgumentException("Required property 'document' missing.")
            },
            illustration = if (jsonObject.has("illustration") && !jsonObject.isNull("illustration")) {
                jsonObject.getString("illustration")
            } else {
                null
            },
            showStepLabel = if (jsonObject.has("showStepLabel") && !jsonObject.isNull("showStepLabel")) {
                jsonObject.getBoolean("showStepLabel")
            } else {
                null
            },
            stepLabel = if (jsonObject.has("stepLabel") && !jsonObject.isNull("stepLabel")) {
                jsonObject.getString("stepLabel")
            } else {
                null
            },
        )
    }
}
