package io.caf.documentdetector.decoder.deserializer

import com.combateafraude.documentdetector.input.CaptureMode
import com.combateafraude.documentdetector.input.CaptureStage
import io.caf.documentdetector.decoder.models.CaptureStageModel

internal class CaptureStagesDeserializer(private val captureStages: List<CaptureStageModel>) {

    fun deserializer(): List<CaptureStage> {
        val captureStageList = captureStages.map {
            val captureModel = CaptureMode.values()[it.captureMode]
            CaptureStage(captureModel, it.durationMillis, it.wantSensorCheck)
        }
        return captureStageList
    }

}
