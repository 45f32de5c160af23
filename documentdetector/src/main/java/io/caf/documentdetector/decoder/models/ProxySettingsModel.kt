/*
 * Holds proxy connection settings: required hostname and port, optional authentication.
 */
package io.caf.documentdetector.decoder.models

data class ProxySettingsModel(
    val hostname: String,
    val port: Int,
    val authentication: AuthenticationModel? = null,
)
