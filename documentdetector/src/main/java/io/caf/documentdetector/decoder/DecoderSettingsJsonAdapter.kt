/*
 * Turns a settings JSONObject into a DecoderSettings by reading each top-level key on its own.
 * Every key is optional: a missing key and an explicit JSON null both give null for that field.
 * Scalar values are read with org.json's typed getters, while nested objects and arrays of objects
 * go to the matching model adapters. Nothing is defaulted here, so the consumer of DecoderSettings
 * decides what an absent field means.
 */
package io.caf.documentdetector.decoder

import io.caf.documentdetector.decoder.models.CaptureStageModelJsonAdapter
import io.caf.documentdetector.decoder.models.DocumentStepsModelJsonAdapter
import io.caf.documentdetector.decoder.models.MessageSettingsModelJsonAdapter
import io.caf.documentdetector.decoder.models.PreviewSettingsModelJsonAdapter
import io.caf.documentdetector.decoder.models.ProxySettingsModelJsonAdapter
import io.caf.documentdetector.decoder.models.SecuritySettingsModelJsonAdapter
import io.caf.documentdetector.decoder.models.SensorSettingsModelJsonAdapter
import io.caf.documentdetector.decoder.models.UploadSettingsModelJsonAdapter

import org.json.JSONObject

/**
 * Holds no state; each call works only on the JSONObject passed in.
 */
object DecoderSettingsJsonAdapter {

  @JvmStatic
  fun fromJson(jsonObject: JSONObject): DecoderSettings {
    // Values go through org.json coercion: getInt accepts numeric strings and truncates decimals,
    // so "cafStage": "3" gives 3 and 2.9 gives 2, and getBoolean also accepts the strings "true"
    // and "false". Arrays are walked by index from 0 until length, so [] yields an empty list
    // rather than null, and a null or mistyped element inside allowedPassportList, captureStages
    // or documentSteps throws. Nested objects are fetched only after the isNull check, so the
    // model adapters never receive JSONObject.NULL.
    return DecoderSettings(
      allowedPassportList = if (jsonObject.has("allowedPassportList") && !jsonObject.isNull("allowedPassportList")) jsonObject.getJSONArray("allowedPassportList").let { jsonArray -> (0 until jsonArray.length()).map { jsonArray.getInt(it) }} else null,
      analyticsSettings = if (jsonObject.has("analyticsSettings") && !jsonObject.isNull("analyticsSettings")) jsonObject.getBoolean("analyticsSettings") else null,
      cafStage = if (jsonObject.has("cafStage") && !jsonObject.isNull("cafStage")) jsonObject.getInt("cafStage") else null,
      captureStages = if (jsonObject.has("captureStages") && !jsonObject.isNull("captureStages")) jsonObject.getJSONArray("captureStages").let { jsonArray -> (0 until jsonArray.length()).map { jsonArray.getJSONObject(it).let { CaptureStageModelJsonAdapter.fromJson(it) }} } else null,
      compressSettings = if (jsonObject.has("compressSettings") && !jsonObject.isNull("compressSettings")) jsonObject.getInt("compressSettings") else null,
      currentStepDoneDelay = if (jsonObject.has("currentStepDoneDelay") && !jsonObject.isNull("currentStepDoneDelay")) jsonObject.getInt("currentStepDoneDelay") else null,
      documentSteps = if (jsonObject.has("documentSteps") && !jsonObject.isNull("documentSteps")) jsonObject.getJSONArray("documentSteps").let { jsonArray -> (0 until jsonArray.length()).map { jsonArray.getJSONObject(it).let { DocumentStepsModelJsonAdapter.fromJson(it) }} } else null,
      enableGoogleServices = if (jsonObject.has("enableGoogleServices") && !jsonObject.isNull("enableGoogleServices")) jsonObject.getBoolean("enableGoogleServices") else null,
      imageUrlExpireTime = if (jsonObject.has("imageUrlExpireTime") && !jsonObject.isNull("imageUrlExpireTime")) jsonObject.getString("imageUrlExpireTime") else null,
      messageSettings = if (jsonObject.has("messageSettings") && !jsonObject.isNull("messageSettings")) jsonObject.getJSONObject("messageSettings").let { MessageSettingsModelJsonAdapter.fromJson(it) } else null,
      networkSettings = if (jsonObject.has("networkSettings") && !jsonObject.isNull("networkSettings")) jsonObject.getInt("networkSettings") else null,
      popupSettings = if (jsonObject.has("popupSettings") && !jsonObject.isNull("popupSettings")) jsonObject.getBoolean("popupSettings") else null,
      previewSettings = if (jsonObject.has("previewSettings") && !jsonObject.isNull("previewSettings")) jsonObject.getJSONObject("previewSettings").let { PreviewSettingsModelJsonAdapter.fromJson(it) } else null,
      proxySetting = if (jsonObject.has("proxySetting") && !jsonObject.isNull("proxySetting")) jsonObject.getJSONObject("proxySetting").let { ProxySettingsModelJsonAdapter.fromJson(it) } else null,
      resolutionSettings = if (jsonObject.has("resolutionSettings") && !jsonObject.isNull("resolutionSettings")) jsonObject.getInt("resolutionSettings") else null,
      securitySettings = if (jsonObject.has("securitySettings") && !jsonObject.isNull("securitySettings")) jsonObject.getJSONObject("securitySettings").let { SecuritySettingsModelJsonAdapter.fromJson(it) } else null,
      sensorSettings = if (jsonObject.has("sensorSettings") && !jsonObject.isNull("sensorSettings")) jsonObject.getJSONObject("sensorSettings").let { SensorSettingsModelJsonAdapter.fromJson(it) } else null,
      uploadSettings = if (jsonObject.has("uploadSettings") && !jsonObject.isNull("uploadSettings")) jsonObject.getJSONObject("uploadSettings").let { UploadSettingsModelJsonAdapter.fromJson(it) } else null,
      useManualCaptureAsFallback = if (jsonObject.has("useManualCaptureAsFallback") && !jsonObject.isNull("useManualCaptureAsFallback")) jsonObject.getBoolean("useManualCaptureAsFallback") else null
    )
  }
}
