/*
 * Builds a PreviewSettingsModel from a JSONObject, where show is the only required key and the
 * four label strings are optional. Each optional key yields null when it is missing or JSON null.
 */
package io.caf.documentdetector.decoder.models

import org.json.JSONObject

object PreviewSettingsModelJsonAdapter {
    @JvmStatic
    fun fromJson(jsonObject: JSONObject): PreviewSettingsModel {
        val confirmLabel = if (jsonObject.has("confirmLabel") &&
            !jsonObject.isNull("confirmLabel")
        ) {
            jsonObject.getString("confirmLabel")
        } else null
        val retryLabel = if (jsonObject.has("retryLabel") &&
            !jsonObject.isNull("retryLabel")
        ) {
            jsonObject.getString("retryLabel")
        } else null
        // Unlike the labels, show has no default. For example, {"title": "x"} fails here with
        // IllegalArgumentException after confirmLabel and retryLabel are read but before subtitle
        // and title are, so no partial model is returned.
        val show = if (jsonObject.has("show") &&
            !jsonObject.isNull("show")
        ) {
            jsonObject.getBoolean("show")
        } else {
            throw IllegalArgumentException("Required property 'show' missing.")
        }
        val subtitle = if (jsonObject.has("subtitle") &&
            !jsonObject.isNull("subtitle")
        ) {
            jsonObject.getString("subtitle")
        } else null
        val title = if (jsonObject.has("title") &&
            !jsonObject.isNull("title")
        ) {
            jsonObject.getString("title")
        } else null
        return PreviewSettingsModel(
            show = show,
            title = title,
            subtitle = subtitle,
            confirmLabel = confirmLabel,
            retryLabel = retryLabel,
        )
    }
}
