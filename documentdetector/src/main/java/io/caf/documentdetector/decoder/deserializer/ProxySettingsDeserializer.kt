/*
 * Builds ProxySettings from the decoded hostname and port, or returns null when no proxy model is
 * given.
 */
package io.caf.documentdetector.decoder.deserializer

import com.combateafraude.documentdetector.input.ProxySettings
import io.caf.documentdetector.decoder.models.ProxySettingsModel

internal class ProxySettingsDeserializer(private val proxySettings: ProxySettingsModel?) {

    fun deserializer(): ProxySettings? {
        proxySettings ?: return null
        return ProxySettings(hostname = proxySettings.hostname, port = proxySettings.port).apply {
            // Credentials are set only when an authentication block is present.
            proxySettings.authentication?.let {
                setAuthentication(it.username, it.password)
            }
        }
    }
}
