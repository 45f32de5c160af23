/*
 * Turns a JSON configuration string into typed document-detector settings. The constructor parses
 * the whole string once into a DecoderSettings object, then copies each field that is present onto
 * the matching public property. Nested structures such as steps, capture stages, proxy, preview,
 * upload settings and the passport list go through their own deserializer objects, while integer
 * codes for two enums are mapped by ordinal. A property stays null when the parsed value for it is
 * null, so callers must treat null as not configured.
 */
package io.caf.documentdetector.decoder

import com.combateafraude.documentdetector.input.CafStage
import com.combateafraude.documentdetector.input.CaptureStage
import com.combateafraude.documentdetector.input.CountryCodesList
import com.combateafraude.documentdetector.input.DocumentDetectorStep
import com.combateafraude.documentdetector.input.PreviewSettings
import com.combateafraude.documentdetector.input.ProxySettings
import com.combateafraude.documentdetector.input.Resolution
import com.combateafraude.documentdetector.input.UploadSettings

import io.caf.documentdetector.decoder.deserializer.AllowedPassportListDeserializer
import io.caf.documentdetector.decoder.deserializer.CaptureStagesDeserializer
import io.caf.documentdetector.decoder.deserializer.DocumentStepsDeserializer
import io.caf.documentdetector.decoder.deserializer.ImageUrlExpireTimeDeserializer
import io.caf.documentdetector.decoder.deserializer.PreviewSettingsDeserializer
import io.caf.documentdetector.decoder.deserializer.ProxySettingsDeserializer
import io.caf.documentdetector.decoder.deserializer.UploadSettingsDeserializer
import io.caf.documentdetector.decoder.models.MessageSettingsModel
import io.caf.documentdetector.decoder.models.SecuritySettingsModel
import io.caf.documentdetector.decoder.models.SensorSettingsModel
import io.caf.jsonprocessor.processor.CafJsonParser

class DocumentDetectorDecoder(jsonString: String) {
    /**
     * These null initializers run before the init block because they are declared above it; moving
     * the init block above them would reset every decoded value back to null.
     */
    var documentSteps: List<DocumentDetectorStep>? = null
    var captureStages: List<CaptureStage>? = null
    var cafStage: CafStage? = null
    var popupSettings: Boolean? = null
    var networkSettings: Int? = null
    var sensorSettings: SensorSettingsModel? = null
    var proxySetting: ProxySettings? = null
    var previewSettings: PreviewSettings? = null
    var compressSettings: Int? = null
    var currentStepDoneDelay: Int? = null
    var resolutionSettings: Resolution? = null
    var enableGoogleServices: Boolean? = null
    var imageUrlExpireTime: String? = null
    var allowedPassportList: List<CountryCodesList>? = null
    var messageSettings: MessageSettingsModel? = null
    var uploadSettings: UploadSettings? = null
    var securitySettings: SecuritySettingsModel? = null
    var useManualCaptureAsFallback: Boolean? = null

    /**
     * Parsing happens once here, and any exception from the parser or a deserializer propagates
     * out of the constructor, so no partly filled decoder is returned.
     */
    init {
        val settings = decodeSettings(jsonString)

        settings.documentSteps?.let {
            documentSteps = DocumentStepsDeserializer(it).deserializer()
        }

        settings.captureStages?.let {
            captureStages = CaptureStagesDeserializer(it).deserializer()
        }

        settings.cafStage?.let {
            // The integer is used as an ordinal, so 0 selects the first CafStage constant and 1
            // the second; a negative or too large value throws ArrayIndexOutOfBoundsException from
            // the array lookup.
            cafStage = CafStage.values()[it]
        }

        // Plain values like this one, and the other Boolean, Int and model fields, are copied as
        // parsed with no range or content check.
        settings.popupSettings?.let {
            popupSettings = it
        }

        settings.networkSettings?.let {
            networkSettings = it
        }

        settings.sensorSettings?.let {
            sensorSettings = it
        }


        settings.proxySetting?.let {
            proxySetting = ProxySettingsDeserializer(it).deserializer()
        }

        settings.previewSettings?.let {
            previewSettings = PreviewSettingsDeserializer(it).deserializer()
        }

        settings.compressSettings?.let {
            compressSettings = it
        }

        settings.currentStepDoneDelay?.let {
            currentStepDoneDelay = it
        }

        settings.resolutionSettings?.let {
            // Same ordinal mapping as cafStage, so reordering the Resolution constants changes
            // which resolution a given number selects.
            resolutionSettings = Resolution.values()[it]
        }

        settings.enableGoogleServices?.let {
            enableGoogleServices = it
        }

        settings.imageUrlExpireTime?.let {
            // The stored string is whatever validateImageUrlExpireTime returns, not the raw JSON
            // value.
            imageUrlExpireTime = ImageUrlExpireTimeDeserializer(it).validateImageUrlExpireTime()
        }

        settings.allowedPassportList?.let {
            allowedPassportList = AllowedPassportListDeserializer(it).deserializer()
        }

        settings.messageSettings?.let {
            messageSettings = it
        }

        settings.uploadSettings?.let {
            uploadSettings = UploadSettingsDeserializer(it).deserializer()
        }

        settings.securitySettings?.let {
            securitySettings = it
        }

        settings.useManualCaptureAsFallback?.let {
            useManualCaptureAsFallback = it
        }
    }

    // Parses the JSON through the generated "<Class>JsonAdapter" found by reflection in the same package
    private fun decodeSettings(jsonString: String): DecoderSettings {
        return CafJsonParser.parseJson(jsonString)
    }
}
