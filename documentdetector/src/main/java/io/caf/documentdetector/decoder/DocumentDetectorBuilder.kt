/*
 * Turns a settings string into a configured but unbuilt DocumentDetector.Builder. It decodes the
 * string once and creates the builder with the mobile token and a fixed REACT_NATIVE_ANDROID
 * platform tag. It then copies each decoded field onto the builder only when that field is
 * non-null, converting the sensor, message and security models into the SDK's own types along the
 * way. Only after every setter has run does it require a non-empty documentSteps list, throwing
 * otherwise.
 */
package io.caf.documentdetector.decoder

import com.combateafraude.documentdetector.input.CafDocumentDetectorSdkPlatform
import com.combateafraude.documentdetector.input.DocumentDetector
import com.combateafraude.documentdetector.input.MessageSettings
import com.combateafraude.documentdetector.input.SensorLuminositySettings
import com.combateafraude.documentdetector.input.SensorOrientationSettings
import com.combateafraude.documentdetector.input.SensorStabilitySettings

/**
 * Holds no state; builder is internal, so only code in the same module can reach it.
 */
object DocumentDetectorBuilder {

  /**
   * Message of the plain Exception thrown when the decoded settings have no document steps.
   */
  private const val DOCUMENT_STEPS_REQUIRED = "documentSteps is required"

  /**
   * Returns the builder without calling build, so the caller can still adjust it. Exceptions
   * raised while decoding the string are not caught here and pass to the caller.
   */
  internal fun builder(
    mobileToken: String,
    personId: String?,
    settings: String
  ): DocumentDetector.Builder {

    // If decoding throws, it does so before any SDK builder exists.
    val decodedSettings = DocumentDetectorDecoder(settings)

    // The platform is fixed here; no key in the settings string can change it.
    val builder = DocumentDetector.Builder(mobileToken)
      .setCafSdkPlatform(CafDocumentDetectorSdkPlatform.REACT_NATIVE_ANDROID)

    // apply serves only as a null guard: its receiver is the value itself and its result is
    // discarded. The list is spread as varargs, so an empty list calls setDocumentCaptureFlow with
    // no steps and is rejected only by the final check.
    decodedSettings.documentSteps?.apply {
      builder.setDocumentCaptureFlow(*this.toTypedArray())
    }

    decodedSettings.captureStages?.apply {
      builder.setCaptureStages(*this.toTypedArray())
    }

    decodedSettings.cafStage?.apply {
      builder.setStage(this)
    }

    // personId comes from the caller, not from the settings string, and is skipped when null.
    personId?.apply {
      builder.setPersonId(this)
    }

    decodedSettings.popupSettings?.apply {
      builder.setPopupSettings(this)
    }

    decodedSettings.networkSettings?.apply {
      builder.setNetworkSettings(this)
    }

    // Each sensor is configured only when its own entry is present, so an absent entry leaves that
    // sensor's builder setting untouched. Stability passes stabledMillis and then threshold, in
    // that order.
    decodedSettings.sensorSettings?.apply {
      this.luminositySensor?.let { builder.setLuminositySensorSettings(SensorLuminositySettings(it)) }
      this.orientationSensor?.let { builder.setOrientationSensorSettings(SensorOrientationSettings(it)) }
      this.stabilitySensor?.let { builder.setStabilitySensorSettings(SensorStabilitySettings(it.stabledMillis, it.threshold)) }
    }

    decodedSettings.proxySetting?.apply {
      builder.setProxySettings(this)
    }

    decodedSettings.previewSettings?.apply {
      builder.setPreviewSettings(this)
    }

    decodedSettings.compressSettings?.apply {
      builder.setCompressSettings(this)
    }

    // Any delay value also passes true as the first argument, so these settings cannot set a delay
    // in a disabled state.
    decodedSettings.currentStepDoneDelay?.apply {
      builder.setCurrentStepDoneDelay(true, this)
    }

    decodedSettings.resolutionSettings?.apply {
      builder.setResolutionSettings(this)
    }

    decodedSettings.enableGoogleServices?.apply {
      builder.enableGoogleServices(this)
    }

    decodedSettings.imageUrlExpireTime?.apply {
      builder.setGetImageUrlExpireTime(this)
    }

    // The list is converted to one array argument rather than spread, so an empty list reaches the
    // setter as an empty array.
    decodedSettings.allowedPassportList?.apply {
      builder.setAllowedPassportCountriesList(this.toTypedArray())
    }

    decodedSettings.uploadSettings?.apply {
      builder.setUploadSettings(this)
    }

    // The decoded model is copied into the SDK's MessageSettings one named field at a time. A
    // message field added to the model reaches the SDK only once it is also listed here.
    decodedSettings.messageSettings?.apply {
      builder.setMessageSettings(MessageSettings(
        waitMessage = this.waitMessage,
        fitTheDocumentMessage = this.fitTheDocumentMessage,
        holdItMessage = this.holdItMessage,
        verifyingQualityMessage = this.verifyingQualityMessage,
        lowQualityDocumentMessage = this.lowQualityDocumentMessage,
        uploadingImageMessage = this.uploadingImageMessage,
        openDocumentWrongMessage = this.openDocumentWrongMessage,
        unsupportedDocumentMessage = this.unsupportedDocumentMessage,
        documentNotFoundMessage = this.documentNotFoundMessage,
        sensorLuminosityMessage = this.sensorLuminosityMessage,
        sensorOrientationMessage = this.sensorOrientationMessage,
        sensorStabilityMessage = this.sensorStabilityMessage,
        popupDocumentSubtitleMessage = this.popupDocumentSubtitleMessage,
        positiveButtonMessage = this.positiveButtonMessage,
        predictorScanDocumentMessage = this.predictorScanDocumentMessage,
        predictorGetCloserMessage = this.predictorGetCloserMessage,
        predictorCentralizeMessage = this.predictorCentralizeMessage,
        predictorMoveAwayMessage = this.predictorMoveAwayMessage,
        predictorAlignDocumentMessage = this.predictorAlignDocumentMessage,
        predictorTurnDocumentMessage = this.predictorTurnDocumentMessage,
        predictorCapturedMessage = this.predictorCapturedMessage,
        wrongDocumentMessage = this.wrongDocumentMessage
      ))
    }

    // Each flag is applied only if present, so an object holding only useAdb leaves the debug and
    // developer-mode settings as they were.
    decodedSettings.securitySettings?.apply {
      this.useAdb?.let { builder.setUseAdb(it) }
      this.useDebug?.let { builder.setUseDebug(it) }
      this.useDevelopmentMode?.let { builder.setUseDeveloperMode(it) }
    }

    decodedSettings.useManualCaptureAsFallback?.apply {
      builder.useManualCaptureAsFallback(this)
    }

    // Validation runs last, after every setter, and on failure the configured builder is
    // discarded. isNullOrEmpty rejects both an absent key and an empty array.
    return if (decodedSettings.documentSteps.isNullOrEmpty()) {
      throw Exception(DOCUMENT_STEPS_REQUIRED)
    } else {
      builder
    }
  }
}
