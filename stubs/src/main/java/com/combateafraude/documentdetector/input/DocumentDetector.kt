// Stand-in for CAF's Document Detector SDK, which is not served here: only the members that the bridge calls.
// Its Builder keeps each setting it is given, to be read back; it checks no token and captures nothing.
package com.combateafraude.documentdetector.input

class DocumentDetector {

    class Builder(val mobileToken: String) {
        var cafSdkPlatform: CafDocumentDetectorSdkPlatform? = null
            private set
        var documentCaptureFlow: List<DocumentDetectorStep>? = null
            private set
        var captureStages: List<CaptureStage>? = null
            private set
        var stage: CafStage? = null
            private set
        var personId: String? = null
            private set
        var popupSettings: Boolean? = null
            private set
        var networkSettings: Int? = null
            private set
        var luminositySensorSettings: SensorLuminositySettings? = null
            private set
        var orientationSensorSettings: SensorOrientationSettings? = null
            private set
        var stabilitySensorSettings: SensorStabilitySettings? = null
            private set
        var proxySettings: ProxySettings? = null
            private set
        var previewSettings: PreviewSettings? = null
            private set
        var compressSettings: Int? = null
            private set
        var showCurrentStepDoneDelay: Boolean? = null
            private set
        var currentStepDoneDelay: Int? = null
            private set
        var resolutionSettings: Resolution? = null
            private set
        var googleServicesEnabled: Boolean? = null
            private set
        var imageUrlExpireTime: String? = null
            private set
        var allowedPassportCountriesList: Array<CountryCodesList>? = null
            private set
        var uploadSettings: UploadSettings? = null
            private set
        var messageSettings: MessageSettings? = null
            private set
        var useAdb: Boolean? = null
            private set
        var useDebug: Boolean? = null
            private set
        var useDeveloperMode: Boolean? = null
            private set
        var manualCaptureAsFallback: Boolean? = null
            private set

        fun setCafSdkPlatform(platform: CafDocumentDetectorSdkPlatform) = apply { cafSdkPlatform = platform }

        fun setDocumentCaptureFlow(vararg steps: DocumentDetectorStep) = apply { documentCaptureFlow = steps.toList() }

        fun setCaptureStages(vararg stages: CaptureStage) = apply { captureStages = stages.toList() }

        fun setStage(stage: CafStage) = apply { this.stage = stage }

        fun setPersonId(personId: String) = apply { this.personId = personId }

        fun setPopupSettings(show: Boolean) = apply { popupSettings = show }

        fun setNetworkSettings(timeout: Int) = apply { networkSettings = timeout }

        fun setLuminositySensorSettings(settings: SensorLuminositySettings) = apply { luminositySensorSettings = settings }

        fun setOrientationSensorSettings(settings: SensorOrientationSettings) = apply { orientationSensorSettings = settings }

        fun setStabilitySensorSettings(settings: SensorStabilitySettings) = apply { stabilitySensorSettings = settings }

        fun setProxySettings(settings: ProxySettings) = apply { proxySettings = settings }

        fun setPreviewSettings(settings: PreviewSettings) = apply { previewSettings = settings }

        fun setCompressSettings(quality: Int) = apply { compressSettings = quality }

        fun setCurrentStepDoneDelay(show: Boolean, delay: Int) = apply {
            showCurrentStepDoneDelay = show
            currentStepDoneDelay = delay
        }

        fun setResolutionSettings(resolution: Resolution) = apply { resolutionSettings = resolution }

        fun enableGoogleServices(enable: Boolean) = apply { googleServicesEnabled = enable }

        fun setGetImageUrlExpireTime(expireTime: String) = apply { imageUrlExpireTime = expireTime }

        fun setAllowedPassportCountriesList(countries: Array<CountryCodesList>) = apply { allowedPassportCountriesList = countries }

        fun setUploadSettings(settings: UploadSettings) = apply { uploadSettings = settings }

        fun setMessageSettings(settings: MessageSettings) = apply { messageSettings = settings }

        fun setUseAdb(use: Boolean) = apply { useAdb = use }

        fun setUseDebug(use: Boolean) = apply { useDebug = use }

        fun setUseDeveloperMode(use: Boolean) = apply { useDeveloperMode = use }

        fun useManualCaptureAsFallback(use: Boolean) = apply { manualCaptureAsFallback = use }
    }
}
