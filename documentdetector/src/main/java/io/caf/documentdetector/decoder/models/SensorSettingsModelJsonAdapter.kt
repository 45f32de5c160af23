/*
 * Builds a SensorSettingsModel from a JSONObject by reading three keys independently. A field
 * stays null when its key is absent or JSON null. The nested stability object is handed to
 * StabilitySensorModelJsonAdapter.
 */
package io.caf.documentdetector.decoder.models

import org.json.JSONObject

object SensorSettingsModelJsonAdapter {
    @JvmStatic fun fromJson(jsonObject: JSONObject): SensorSettingsModel {
        return SensorSettingsModel(
            luminositySensor = when {
                jsonObject.has("luminositySensor") && !jsonObject.isNull("luminositySensor") -> {
                    // getInt truncates a fractional number, so 3.7 becomes 3, and throws
                    // JSONException for a non-numeric value.
                    jsonObject.getInt("luminositySensor")
                }

                else -> null
            }, orientationSensor = when {
                jsonObject.has("orientationSensor") && !jsonObject.isNull("orientationSensor") -> {
                    jsonObject.getDouble("orientationSensor")
                }

                else -> null
            }, stabilitySensor = when {
                jsonObject.has("stabilitySensor") && !jsonObject.isNull("stabilitySensor") -> {
                    // A present stability object that lacks stabledMillis or threshold makes this
                    // whole call throw IllegalArgumentException.
                    StabilitySensorModelJsonAdapter.fromJson(jsonObject.getJSONObject("stabilitySensor"))
                }

                else -> null
            },
        )
    }
}
