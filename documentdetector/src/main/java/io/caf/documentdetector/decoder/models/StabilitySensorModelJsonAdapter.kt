/*
 * Builds a StabilitySensorModel from a JSONObject and treats both keys as required. A key that is
 * absent or JSON null throws IllegalArgumentException naming that key, and a non-numeric value
 * makes org.json throw JSONException.
 */
package io.caf.documentdetector.decoder.models

import org.json.JSONObject

object StabilitySensorModelJsonAdapter {
    @JvmStatic fun fromJson(jsonObject: JSONObject): StabilitySensorModel {
        return StabilitySensorModel(
            stabledMillis = when {
                jsonObject.has("stabledMillis") && !jsonObject.isNull("stabledMillis") -> {
                    // getLong also accepts a numeric string or a fractional number, so 1500.9
                    // becomes 1500.
                    jsonObject.getLong("stabledMillis")
                }

                else -> throw IllegalArgumentException("Required property 'stabledMillis' missing.")
            }, threshold = when {
                jsonObject.has("threshold") && !jsonObject.isNull("threshold") -> {
                    jsonObject.getDouble("threshold")
                }

                else -> throw IllegalArgumentException("Required property 'threshold' missing.")
            },
        )
    }
}
