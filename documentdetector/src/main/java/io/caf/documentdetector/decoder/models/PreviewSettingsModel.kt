/*
 * Holds preview settings: a required show flag and four optional labels defaulting to null.
 */
package io.caf.documentdetector.decoder.models

data class PreviewSettingsModel(
    val show: Boolean,
    val title: String? = null,
    val subtitle: String? = null,
    val confirmLabel: String? = null,
    val retryLabel: String? = null,
)
