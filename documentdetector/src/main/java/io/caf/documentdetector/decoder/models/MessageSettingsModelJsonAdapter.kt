/*
 * Builds a MessageSettingsModel from a JSONObject by reading twenty-two optional string keys, one
 * per constructor parameter. Every key goes through the same test: if it is present and not JSON
 * null it gives the string, and otherwise it gives null. No key is required, so an empty object
 * yields a model whose every message is null. Keys not listed here are ignored, and the input
 * object is only read.
 */
package io.caf.documentdetector.decoder.models

import org.json.JSONObject

/**
 * Holds no fields, so separate calls to fromJson share nothing between them.
 */
object MessageSettingsModelJsonAdapter {
    @JvmStatic
    fun fromJson(jsonObject: JSONObject): MessageSettingsModel {
        // has() catches a missing key and isNull() catches an explicit JSON null, and both give
        // Kotlin null. For example, {} and {"documentNotFoundMessage": null} both give null, while
        // {"documentNotFoundMessage": "Not found"} gives "Not found".
        val documentNotFoundMessage = if (jsonObject.has("documentNotFoundMessage") &&
            !jsonObject.isNull("documentNotFoundMessage")
        ) {
            // A present value that is not a string is left to getString's own conversion rules;
            // any JSONException it throws propagates out of fromJson and no model is returned.
            jsonObject.getString("documentNotFoundMessage")
        } else null
        // Keys are read in alphabetical order, not in the constructor's order; each value lands in
        // its own local, so the reading order has no effect on the result.
        val fitTheDocumentMessage = if (jsonObject.has("fitTheDocumentMessage") &&
            !jsonObject.isNull("fitTheDocumentMessage")
        ) {
            jsonObject.getString("fitTheDocumentMessage")
        } else null
        val holdItMessage = if (jsonObject.has("holdItMessage") &&
            !jsonObject.isNull("holdItMessage")
        ) {
            jsonObject.getString("holdItMessage")
        } else null
        val lowQualityDocumentMessage = if (jsonObject.has("lowQualityDocumentMessage") &&
            !jsonObject.isNull("lowQualityDocumentMessage")
        ) {
            jsonObject.getString("lowQualityDocumentMessage")
        } else null
        val openDocumentWrongMessage = if (jsonObject.has("openDocumentWrongMessage") &&
            !jsonObject.isNull("openDocumentWrongMessage")
        ) {
            jsonObject.getString("openDocumentWrongMessage")
        } else null
        val popupDocumentSubtitleMessage = if (jsonObject.has("popupDocumentSubtitleMessage") &&
            !jsonObject.isNull("popupDocumentSubtitleMessage")
        ) {
            jsonObject.getString("popupDocumentSubtitleMessage")
        } else null
        val positiveButtonMessage = if (jsonObject.has("positiveButtonMessage") &&
            !jsonObject.isNull("positiveButtonMessage")
        ) {
            jsonObject.getString("positiveButtonMessage")
        } else null
        val predictorAlignDocumentMessage = if (jsonObject.has("predictorAlignDocumentMessage") &&
            !jsonObject.isNull("predictorAlignDocumentMessage")
        ) {
            jsonObject.getString("predictorAlignDocumentMessage")
        } else null
        val predictorCapturedMessage = if (jsonObject.has("predictorCapturedMessage") &&
            !jsonObject.isNull("predictorCapturedMessage")
        ) {
            jsonObject.getString("predictorCapturedMessage")
        } else null
        val predictorCentralizeMessage = if (jsonObject.has("predictorCentralizeMessage") &&
            !jsonObject.isNull("predictorCentralizeMessage")
        ) {
            jsonObject.getString("predictorCentralizeMessage")
        } else null
        val predictorGetCloserMessage = if (jsonObject.has("predictorGetCloserMessage") &&
            !jsonObject.isNull("predictorGetCloserMessage")
        ) {
            jsonObject.getString("predictorGetCloserMessage")
        } else null
        val predictorMoveAwayMessage = if (jsonObject.has("predictorMoveAwayMessage") &&
            !jsonObject.isNull("predictorMoveAwayMessage")
        ) {
            jsonObject.getString("predictorMoveAwayMessage")
        } else null
        val predictorScanDocumentMessage = if (jsonObject.has("predictorScanDocumentMessage") &&
            !jsonObject.isNull("predictorScanDocumentMessage")
        ) {
            jsonObject.getString("predictorScanDocumentMessage")
        } else null
        val predictorTurnDocumentMessage = if (jsonObject.has("predictorTurnDocumentMessage") &&
            !jsonObject.isNull("predictorTurnDocumentMessage")
        ) {
            jsonObject.getString("predictorTurnDocumentMessage")
        } else null
        // The sensor keys follow the same optional rule as the rest, and an empty string stays an
        // empty string: only absence and JSON null map to null.
        val sensorLuminosityMessage = if (jsonObject.has("sensorLuminosityMessage") &&
            !jsonObject.isNull("sensorLuminosityMessage")
        ) {
            jsonObject.getString("sensorLuminosityMessage")
        } else null
        val sensorOrientationMessage = if (jsonObject.has("sensorOrientationMessage") &&
            !jsonObject.isNull("sensorOrientationMessage")
        ) {
            jsonObject.getString("sensorOrientationMessage")
        } else null
        val sensorStabilityMessage = if (jsonObject.has("sensorStabilityMessage") &&
            !jsonObject.isNull("sensorStabilityMessage")
        ) {
            jsonObject.getString("sensorStabilityMessage")
        } else null
        val unsupportedDocumentMessage = if (jsonObject.has("unsupportedDocumentMessage") &&
            !jsonObject.isNull("unsupportedDocumentMessage")
        ) {
            jsonObject.getString("unsupportedDocumentMessage")
        } else null
        val uploadingImageMessage = if (jsonObject.has("uploadingImageMessage") &&
            !jsonObject.isNull("uploadingImageMessage")
        ) {
            jsonObject.getString("uploadingImageMessage")
        } else null
        val verifyingQualityMessage = if (jsonObject.has("verifyingQualityMessage") &&
            !jsonObject.isNull("verifyingQualityMessage")
        ) {
            jsonObject.getString("verifyingQualityMessage")
        } else null
        val waitMessage = if (jsonObject.has("waitMessage") &&
            !jsonObject.isNull("waitMessage")
        ) {
            jsonObject.getString("waitMessage")
        } else null
        val wrongDocumentMessage = if (jsonObject.has("wrongDocumentMessage") &&
            !jsonObject.isNull("wrongDocumentMessage")
        ) {
            jsonObject.getString("wrongDocumentMessage")
        } else null
        // Named arguments tie each local to its parameter, so the constructor's order can differ
        // from the reading order above without swapping values. Adding a message means adding both
        // a read block and an argument here.
        return MessageSettingsModel(
            waitMessage = waitMessage,
            fitTheDocumentMessage = fitTheDocumentMessage,
            holdItMessage = holdItMessage,
            verifyingQualityMessage = verifyingQualityMessage,
            lowQualityDocumentMessage = lowQualityDocumentMessage,
            uploadingImageMessage = uploadingImageMessage,
            openDocumentWrongMessage = openDocumentWrongMessage,
            unsupportedDocumentMessage = unsupportedDocumentMessage,
            documentNotFoundMessage = documentNotFoundMessage,
            sensorLuminosityMessage = sensorLuminosityMessage,
            sensorOrientationMessage = sensorOrientationMessage,
            sensorStabilityMessage = sensorStabilityMessage,
            popupDocumentSubtitleMessage = popupDocumentSubtitleMessage,
            positiveButtonMessage = positiveButtonMessage,
            predictorScanDocumentMessage = predictorScanDocumentMessage,
            predictorGetCloserMessage = predictorGetCloserMessage,
            predictorCentralizeMessage = predictorCentralizeMessage,
            predictorMoveAwayMessage = predictorMoveAwayMessage,
            predictorAlignDocumentMessage = predictorAlignDocumentMessage,
            predictorTurnDocumentMessage = predictorTurnDocumentMessage,
            predictorCapturedMessage = predictorCapturedMessage,
            wrongDocumentMessage = wrongDocumentMessage,
        )
    }
}
