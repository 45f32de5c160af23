/*
 * Builds an AuthenticationModel from a JSONObject and throws IllegalArgumentException when either
 * field is absent or set to JSON null, since both checks need the key present and non-null.
 */
package io.caf.documentdetector.decoder.models

import org.json.JSONObject

object AuthenticationModelJsonAdapter {
    @JvmStatic
    fun fromJson(jsonObject: JSONObject): AuthenticationModel {
        return AuthenticationModel(
            password = if (jsonObject.has("password") && !jsonObject.isNull("password")) {
                jsonObject.getString("password")
            } else {
                throw IllegalArgumentException("Required property 'password' missing.")
            },
            username = if (jsonObject.has("username") && !jsonObject.isNull("username")) {
                jsonObject.getString("username")
            } else {
                throw IllegalArgumentException("Required property 'username' missing.")
            },
        )
    }
}
