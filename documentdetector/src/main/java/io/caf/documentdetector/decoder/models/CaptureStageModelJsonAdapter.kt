/*
 * Turns a JSONObject into a CaptureStageModel. captureMode and wantSensorCheck must be present and
 * non-null, while durationMillis may be left out.
 */
package io.caf.documentdetector.decoder.models

import org.json.JSONObject

object CaptureStageModelJsonAdapter {
    @JvmStatic
    fun fromJson(jsonObject: JSONObject): CaptureStageModel {
        return CaptureStageModel(
            captureMode = if (jsonObject.has("captureMode") && !jsonObject.isNull("captureMode")) {
                jsonObject.getInt("captureMode")
            } else {
                throw IllegalArgumentException("Required property 'captureMode' missing.")
            },
            durationMillis = if (jsonObject.has("durationMillis") && !jsonObject.isNull("durationMillis")) {
                jsonObject.getLong("durationMillis")
            } else {
                null
            },
            wantSensorCheck = if (jsonObject.has("wantSensorCheck") && !jsonObject.isNull("wantSensorCheck")) {
                jsonObject.getBoolean("wantSensorCheck")
            } else {
                throw IllegalArgumentException("Required property 'wantSensorCheck' missing.")
            },
        )
    }
}
