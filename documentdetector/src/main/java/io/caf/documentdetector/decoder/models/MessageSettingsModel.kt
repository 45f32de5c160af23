/*
 * Groups optional text strings for messages, one per field, such as sensor warnings, popup text
 * and predictor prompts. Every field defaults to null, so a caller can set only the messages it
 * needs by name.
 */
package io.caf.documentdetector.decoder.models

/**
 * As a data class it gets equals, hashCode, toString and copy over all twenty-two fields, so
 * copy(holdItMessage = "...") changes one message and keeps the others.
 */
data class MessageSettingsModel(
    val waitMessage: String? = null,

    val fitTheDocumentMessage: String? = null,

    val holdItMessage: String? = null,

    val verifyingQualityMessage: String? = null,

    val lowQualityDocumentMessage: String? = null,

    val uploadingImageMessage: String? = null,

    val openDocumentWrongMessage: String? = null,

    val unsupportedDocumentMessage: String? = null,

    val documentNotFoundMessage: String? = null,

    val sensorLuminosityMessage: String? = null,

    val sensorOrientationMessage: String? = null,

    val sensorStabilityMessage: String? = null,

    val popupDocumentSubtitleMessage: String? = null,

    val positiveButtonMessage: String? = null,

    val predictorScanDocumentMessage: String? = null,
    val predictorGetCloserMessage: String? = null,
    val predictorCentralizeMessage: String? = null,
    val predictorMoveAwayMessage: String? = null,
    val predictorAlignDocumentMessage: String? = null,
    val predictorTurnDocumentMessage: String? = null,
    val predictorCapturedMessage: String? = null,
    val wrongDocumentMessage: String? = null,
)
