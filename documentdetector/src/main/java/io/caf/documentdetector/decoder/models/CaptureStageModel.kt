/*
 * One capture stage: a mode code, an optional duration and a sensor-check flag.
 */
package io.caf.documentdetector.decoder.models

data class CaptureStageModel(val captureMode: Int, val durationMillis: Long? = null, val wantSensorCheck: Boolean)
