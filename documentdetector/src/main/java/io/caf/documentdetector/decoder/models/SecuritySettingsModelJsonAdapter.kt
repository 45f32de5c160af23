/*
 * Builds a SecuritySettingsModel from a JSONObject with three optional flags, each null when its
 * key is missing or JSON null.
 */
package io.caf.documentdetector.decoder.models

import org.json.JSONObject

object SecuritySettingsModelJsonAdapter {
    @JvmStatic
    fun fromJson(jsonObject: JSONObject): SecuritySettingsModel {
        // Null is kept distinct from false: {} gives useAdb null, while {"useAdb": false} gives
        // false, so callers can tell an unset flag from a disabled one.
        val useAdb = if (jsonObject.has("useAdb") &&
            !jsonObject.isNull("useAdb")
        ) {
            jsonObject.getBoolean("useAdb")
        } else null
        val useDebug = if (jsonObject.has("useDebug") &&
            !jsonObject.isNull("useDebug")
        ) {
            jsonObject.getBoolean("useDebug")
        } else null
        val useDevelopmentMode = if (jsonObject.has("useDevelopmentMode") &&
            !jsonObject.isNull("useDevelopmentMode")
        ) {
            jsonObject.getBoolean("useDevelopmentMode")
        } else null
        return SecuritySettingsModel(
            useDevelopmentMode = useDevelopmentMode,
            useAdb = useAdb,
            useDebug = useDebug,
        )
    }
}
