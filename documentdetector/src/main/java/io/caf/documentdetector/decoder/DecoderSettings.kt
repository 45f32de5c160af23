/*
 * Groups optional settings: lists of document steps, capture stages and allowed passport ids, the
 * sensor, proxy, preview, message, upload and security models, and boolean, integer and string
 * options. As a data class it gets value equality, copy and toString from the language.
 */
package io.caf.documentdetector.decoder

import io.caf.documentdetector.decoder.models.CaptureStageModel
import io.caf.documentdetector.decoder.models.DocumentStepsModel
import io.caf.documentdetector.decoder.models.MessageSettingsModel
import io.caf.documentdetector.decoder.models.PreviewSettingsModel
import io.caf.documentdetector.decoder.models.ProxySettingsModel
import io.caf.documentdetector.decoder.models.SecuritySettingsModel
import io.caf.documentdetector.decoder.models.SensorSettingsModel
import io.caf.documentdetector.decoder.models.UploadSettingsModel

/**
 * Every property is nullable and defaults to null, so any subset can be passed by name. An omitted
 * value stays null, and each reader must handle null before using it.
 */
data class DecoderSettings(
        val documentSteps : List<DocumentStepsModel>? = null,
        val captureStages: List<CaptureStageModel>? = null,
        val cafStage: Int? = null,
        val analyticsSettings: Boolean? = null,
        val popupSettings: Boolean? = null,
        val networkSettings: Int? = null,
        val sensorSettings: SensorSettingsModel? = null,
        val proxySetting: ProxySettingsModel? = null,
        val previewSettings: PreviewSettingsModel? = null,
        val compressSettings: Int? = null,
        val currentStepDoneDelay: Int? = null,
        val resolutionSettings: Int? = null,
        val enableGoogleServices: Boolean? = null,
        val imageUrlExpireTime: String? = null,
        val allowedPassportList: List<Int>? = null,
        val messageSettings: MessageSettingsModel? = null,
        val uploadSettings: UploadSettingsModel? = null,
        val securitySettings: SecuritySettingsModel? = null,
        val useManualCaptureAsFallback: Boolean? = null
)
