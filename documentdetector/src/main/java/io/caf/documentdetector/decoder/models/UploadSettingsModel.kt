/*
 * Holds optional upload settings; each field stays null when not supplied.
 */
package io.caf.documentdetector.decoder.models

data class UploadSettingsModel(
    val enable: Boolean? = null,
    val compress: Boolean? = null,
    val fileFormats: List<Int>? = null,
    val maxFileSize: Int? = null,
)
