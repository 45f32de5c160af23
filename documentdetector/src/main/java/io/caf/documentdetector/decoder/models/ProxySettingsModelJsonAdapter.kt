/*
 * Builds a ProxySettingsModel from a JSONObject, requiring hostname and port and passing an
 * optional nested authentication object to AuthenticationModelJsonAdapter.
 */
package io.caf.documentdetector.decoder.models

import org.json.JSONObject

object ProxySettingsModelJsonAdapter {
    @JvmStatic
    fun fromJson(jsonObject: JSONObject): ProxySettingsModel {
        // authentication is parsed first, so errors from the nested adapter surface before a
        // missing hostname or port is reported.
        val authentication = if (jsonObject.has("authentication") &&
            !jsonObject.isNull("authentication")) {
            AuthenticationModelJsonAdapter.fromJson(jsonObject.getJSONObject("authentication"))
        } else null
        val hostname = if (jsonObject.has("hostname") &&
            !jsonObject.isNull("hostname")) {
            jsonObject.getString("hostname")
        } else {
            throw IllegalArgumentException("Required property 'hostname' missing.")
        }
        // A missing or null port throws IllegalArgumentException; no default port is assumed.
        val port = if (jsonObject.has("port") &&
            !jsonObject.isNull("port")) {
            jsonObject.getInt("port")
        } else {
            throw IllegalArgumentException("Required property 'port' missing.")
        }
        return ProxySettingsModel(
            hostname = hostname,
            port = port,
            authentication = authentication,
        )
    }
}
