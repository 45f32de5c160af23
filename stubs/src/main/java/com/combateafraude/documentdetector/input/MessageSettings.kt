// Stand-in for CAF's Document Detector SDK, which is not served here: only the members that the bridge calls.
package com.combateafraude.documentdetector.input

class MessageSettings(
    val waitMessage: String?,
    val fitTheDocumentMessage: String?,
    val holdItMessage: String?,
    val verifyingQualityMessage: String?,
    val lowQualityDocumentMessage: String?,
    val uploadingImageMessage: String?,
    val openDocumentWrongMessage: String?,
    val unsupportedDocumentMessage: String?,
    val documentNotFoundMessage: String?,
    val sensorLuminosityMessage: String?,
    val sensorOrientationMessage: String?,
    val sensorStabilityMessage: String?,
    val popupDocumentSubtitleMessage: String?,
    val positiveButtonMessage: String?,
    val predictorScanDocumentMessage: String?,
    val predictorGetCloserMessage: String?,
    val predictorCentralizeMessage: String?,
    val predictorMoveAwayMessage: String?,
    val predictorAlignDocumentMessage: String?,
    val predictorTurnDocumentMessage: String?,
    val predictorCapturedMessage: String?,
    val wrongDocumentMessage: String?,
)
