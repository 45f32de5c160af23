/*
 * Builds CaptureStage objects from decoded stage models, mapping each integer captureMode to the
 * CaptureMode constant at that ordinal and copying the duration and sensor-check flag.
 */
package io.caf.documentdetector.decoder.deserializer

import com.combateafraude.documentdetector.input.CaptureMode
import com.combateafraude.documentdetector.input.CaptureStage
import io.caf.documentdetector.decoder.models.CaptureStageModel

internal class CaptureStagesDeserializer(private val captureStages: List<CaptureStageModel>) {

    fun deserializer(): List<CaptureStage> {
        return captureStages.map {
            val captureMode = CaptureMode.values()[it.captureMode]
            CaptureStage(captureMode, it.durationMillis, it.wantSensorCheck)
        }
    }

}
