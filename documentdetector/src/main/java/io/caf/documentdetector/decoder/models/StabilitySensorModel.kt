/*
 * Pairs a stability duration in milliseconds with a threshold; both are required.
 */
package io.caf.documentdetector.decoder.models

data class StabilitySensorModel(
    val stabledMillis: Long,
    val threshold: Double,
)
