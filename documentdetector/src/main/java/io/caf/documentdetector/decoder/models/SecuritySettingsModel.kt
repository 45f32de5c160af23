/*
 * Holds three optional security flags, each null unless set explicitly.
 */
package io.caf.documentdetector.decoder.models

data class SecuritySettingsModel(
    val useDevelopmentMode: Boolean? = null,
    val useAdb: Boolean? = null,
    val useDebug: Boolean? = null,
)
