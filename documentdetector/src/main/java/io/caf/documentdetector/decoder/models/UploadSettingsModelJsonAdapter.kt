/*
 * Builds an UploadSettingsModel from a JSONObject by reading four keys independently. A key that
 * is absent or JSON null leaves its field null, and a value of the wrong type makes org.json throw
 * JSONException. Named arguments let the keys be read in any order.
 */
package io.caf.documentdetector.decoder.models

import org.json.JSONObject

object UploadSettingsModelJsonAdapter {
    @JvmStatic fun fromJson(jsonObject: JSONObject): UploadSettingsModel {
        return UploadSettingsModel(
            compress = when {
                jsonObject.has("compress") && !jsonObject.isNull("compress") -> {
                    // getBoolean also accepts the strings "true" and "false", ignoring case.
                    jsonObject.getBoolean("compress")
                }

                else -> null
            }, enable = when {
                jsonObject.has("enable") && !jsonObject.isNull("enable") -> {
                    jsonObject.getBoolean("enable")
                }

                else -> null
            }, fileFormats = when {
                jsonObject.has("fileFormats") && !jsonObject.isNull("fileFormats") -> {
                    // Copies the array in index order, so [1, 3] gives listOf(1, 3). An empty
                    // array gives an empty list, not null.
                    jsonObject.getJSONArray("fileFormats").let { array ->
                        (0 until array.length()).map { index -> array.getInt(index) }
                    }
                }

                else -> null
            }, maxFileSize = when {
                jsonObject.has("maxFileSize") && !jsonObject.isNull("maxFileSize") -> {
                    jsonObject.getInt("maxFileSize")
                }

                else -> null
            },
        )
    }
}
