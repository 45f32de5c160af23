/*
 * Checks that CafJsonParser.parseJson, given DecoderSettings as the target type, builds nested
 * models from JSON: a document step, a proxy with authentication, and sensor settings holding only
 * the stability sensor.
 */
package io.caf.documentdetector.decoder

import io.caf.documentdetector.decoder.models.AuthenticationModel
import io.caf.documentdetector.decoder.models.DocumentStepsModel
import io.caf.documentdetector.decoder.models.ProxySettingsModel
import io.caf.documentdetector.decoder.models.SensorSettingsModel
import io.caf.documentdetector.decoder.models.StabilitySensorModel
import io.caf.jsonprocessor.processor.CafJsonParser
import org.junit.Assert.assertEquals
import org.junit.Test

class CafJsonParserTest {

    @Test
    fun parseJsonBuildsTheModelThroughItsAdapter() {
        // Keys that are left out and the explicit null for imageUrlExpireTime should both end up
        // as the models' defaults, since the expected object passes neither.
        val settings = CafJsonParser.parseJson<DecoderSettings>("""
            {
              "documentSteps": [{"document": 1, "stepLabel": "Back"}],
              "proxySetting": {"hostname": "proxy.example", "port": 3128, "authentication": {"username": "u", "password": "p"}},
              "sensorSettings": {"stabilitySensor": {"stabledMillis": 1000, "threshold": 0.5}},
              "imageUrlExpireTime": null
            }
        """)

        // The parsed and expected objects are separate instances, so this relies on
        // DecoderSettings and its models comparing by value.
        assertEquals(DecoderSettings(
            documentSteps = listOf(DocumentStepsModel(document = 1, stepLabel = "Back")),
            proxySetting = ProxySettingsModel("proxy.example", 3128, AuthenticationModel("u", "p")),
            sensorSettings = SensorSettingsModel(stabilitySensor = StabilitySensorModel(1000, 0.5)),
        ), settings)
    }
}
