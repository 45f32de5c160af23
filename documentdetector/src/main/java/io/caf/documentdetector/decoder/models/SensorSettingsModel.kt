/*
 * Holds optional sensor settings; each field stays null when not supplied.
 */
package io.caf.documentdetector.decoder.models

data class SensorSettingsModel(
    val luminositySensor: Int? = null,
    val orientationSensor: Double? = null,
    val stabilitySensor: StabilitySensorModel? = null,
)
