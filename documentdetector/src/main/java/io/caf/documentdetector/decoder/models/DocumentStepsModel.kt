/*
 * One document step: a required document code, an optional label, a label-visibility flag and an
 * illustration.
 */
package io.caf.documentdetector.decoder.models

data class DocumentStepsModel(
    val document: Int,
    val stepLabel: String? = null,
    val showStepLabel: Boolean? = null,
    val illustration: String? = null,
)
