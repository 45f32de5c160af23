/*
 * Checks that CafDocumentDetectorBrigde.start turns a mobile token, an optional person id and a
 * settings JSON string into a filled DocumentDetector.Builder, and reads each value back from the
 * stub builder. One test sends every key and compares each builder field with what it should
 * become. The other covers the smallest accepted input and the messages for refused input. Numeric
 * codes in the JSON are expected to pick enum constants by position, so these tests depend on the
 * order of the stub enums.
 */
package io.caf.documentdetector

import com.combateafraude.documentdetector.input.CafDocumentDetectorSdkPlatform
import com.combateafraude.documentdetector.input.CafStage
import com.combateafraude.documentdetector.input.CaptureMode
import com.combateafraude.documentdetector.input.CountryCodesList
import com.combateafraude.documentdetector.input.Document
import com.combateafraude.documentdetector.input.FileFormat
import com.combateafraude.documentdetector.input.MessageSettings
import com.combateafraude.documentdetector.input.Resolution
import org.json.JSONObject
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertThrows
import org.junit.Test

class CafDocumentDetectorBrigdeTest {

    /**
     * Enum values are given as positions. Document 2 and 3 should become CNH_FRONT and CNH_BACK,
     * and captureMode 0 and 1 AUTOMATIC and MANUAL. cafStage 1 should become BETA and
     * resolutionSettings 2 HIGH. allowedPassportList [0, 3] should become BRA and USA, and
     * fileFormats [2, 0] PDF and PNG. The second step and the second capture stage leave out
     * optional keys, so their builder values should stay null.
     */
    private val settings = """
        {
          "documentSteps": [
            {"document": 2, "stepLabel": "Front of the licence", "showStepLabel": true, "illustration": "cnh_front"},
            {"document": 3}
          ],
          "captureStages": [
            {"captureMode": 0, "durationMillis": 20000, "wantSensorCheck": true},
            {"captureMode": 1, "wantSensorCheck": false}
          ],
          "cafStage": 1,
          "analyticsSettings": true,
          "popupSettings": false,
          "networkSettings": 60,
          "sensorSettings": {"luminositySensor": 5, "orientationSensor": 0.4, "stabilitySensor": {"stabledMillis": 2000, "threshold": 0.3}},
          "proxySetting": {"hostname": "proxy.example", "port": 8080, "authentication": {"username": "user", "password": "secret"}},
          "previewSettings": {"show": true, "title": "Title", "subtitle": "Subtitle", "confirmLabel": "Yes", "retryLabel": "Again"},
          "compressSettings": 80,
          "currentStepDoneDelay": 1500,
          "resolutionSettings": 2,
          "enableGoogleServices": false,
          "imageUrlExpireTime": "1d 2h 30m",
          "allowedPassportList": [0, 3],
          "uploadSettings": {"enable": true, "compress": false, "fileFormats": [2, 0], "maxFileSize": 5000},
          "securitySettings": {"useAdb": true, "useDebug": false, "useDevelopmentMode": true},
          "useManualCaptureAsFallback": true
        }
    """

    @Test
    fun startMapsEverySettingOntoTheBuilder() {
        // Names come from the MessageSettings backing fields by reflection, so each field gets the
        // text "<name> text", and a field added to MessageSettings is covered without editing this
        // test.
        val messageNames = MessageSettings::class.java.declaredFields.map { it.name }
        val json = JSONObject(settings).put("messageSettings", JSONObject(messageNames.associateWith { "$it text" }))

        val builder = CafDocumentDetectorBrigde.start("token", "person", json.toString())

        assertEquals("token", builder.mobileToken)
        // The platform is not in the JSON, so start is expected to set REACT_NATIVE_ANDROID
        // itself.
        assertEquals(CafDocumentDetectorSdkPlatform.REACT_NATIVE_ANDROID, builder.cafSdkPlatform)
        assertEquals("person", builder.personId)
        // Destructuring reads the first two steps. The !! throws if no flow was set, and
        // destructuring throws if the flow has fewer than two steps.
        val (front, back) = builder.documentCaptureFlow!!
        assertEquals(listOf(Document.CNH_FRONT, true, "Front of the licence", "cnh_front"),
            listOf(front.document, front.stepLabelShown, front.stepLabel, front.illustration))
        assertEquals(listOf(Document.CNH_BACK, null, null, null),
            listOf(back.document, back.stepLabelShown, back.stepLabel, back.illustration))
        // The three values of each stage are flattened in order. The second stage gave no
        // durationMillis, so null is expected in that slot.
        assertEquals(listOf(CaptureMode.AUTOMATIC, 20000L, true, CaptureMode.MANUAL, null, false),
            builder.captureStages!!.flatMap { listOf(it.captureMode, it.durationMillis, it.wantSensorCheck) })
        assertEquals(CafStage.BETA, builder.stage)
        assertEquals(false, builder.popupSettings)
        assertEquals(60, builder.networkSettings)
        assertEquals(5, builder.luminositySensorSettings!!.luminosity)
        assertEquals(0.4, builder.orientationSensorSettings!!.orientation, 0.0)
        assertEquals(2000L, builder.stabilitySensorSettings!!.stabledMillis)
        assertEquals(0.3, builder.stabilitySensorSettings!!.threshold, 0.0)
        builder.proxySettings!!.apply {
            assertEquals(listOf("proxy.example", 8080, "user", "secret"), listOf(hostname, port, username, password))
        }
        builder.previewSettings!!.apply {
            assertEquals(listOf(true, "Title", "Subtitle", "Yes", "Again"), listOf(show, title, subtitle, confirmLabel, retryLabel))
        }
        assertEquals(80, builder.compressSettings)
        // The single currentStepDoneDelay number, 1500, is expected both to switch the delay on
        // and to set its length.
        assertEquals(true, builder.showCurrentStepDoneDelay)
        assertEquals(1500, builder.currentStepDoneDelay)
        assertEquals(Resolution.HIGH, builder.resolutionSettings)
        assertEquals(false, builder.googleServicesEnabled)
        assertEquals("1d 2h 30m", builder.imageUrlExpireTime)
        assertArrayEquals(arrayOf(CountryCodesList.BRA, CountryCodesList.USA), builder.allowedPassportCountriesList)
        builder.uploadSettings!!.apply {
            assertEquals(listOf(true, false, 5000), listOf(enable, compress, maxFileSize))
            assertArrayEquals(arrayOf(FileFormat.PDF, FileFormat.PNG), fileFormats)
        }
        // isAccessible is needed because the backing fields are private.
        MessageSettings::class.java.declaredFields.forEach {
            it.isAccessible = true
            assertEquals("${it.name} text", it.get(builder.messageSettings))
        }
        assertEquals(listOf(true, false, true), listOf(builder.useAdb, builder.useDebug, builder.useDeveloperMode))
        assertEquals(true, builder.manualCaptureAsFallback)
    }

    @Test
    fun startRefusesSettingsItCannotApply() {
        // This is the smallest input start accepts: one step with document 0 and no person id.
        // Settings that are not given stay null in the builder.
        val builder = CafDocumentDetectorBrigde.start("token", null, """{"documentSteps": [{"document": 0}]}""")
        assertNull(builder.personId)
        assertNull(builder.uploadSettings)

        // A missing documentSteps and an empty list give the same message.
        assertEquals("documentSteps is required",
            assertThrows(Exception::class.java) { CafDocumentDetectorBrigde.start("token", null, "{}") }.message)
        assertEquals("documentSteps is required",
            assertThrows(Exception::class.java) { CafDocumentDetectorBrigde.start("token", null, """{"documentSteps": []}""") }.message)
        // previewSettings without its show key must fail as an IllegalArgumentException, not just
        // any Exception.
        assertEquals("Required property 'show' missing.",
            assertThrows(IllegalArgumentException::class.java) {
                CafDocumentDetectorBrigde.start("token", null, """{"documentSteps": [{"document": 0}], "previewSettings": {"title": "t"}}""")
            }.message)
        // "20m" is below 30m, the least minute-only value the deserializer test accepts, so start
        // is expected to fail.
        assertEquals("Invalid value for imageUrlExpireTime, check minute(s)",
            assertThrows(Exception::class.java) {
                CafDocumentDetectorBrigde.start("token", null, """{"documentSteps": [{"document": 0}], "imageUrlExpireTime": "20m"}""")
            }.message)
    }
}
