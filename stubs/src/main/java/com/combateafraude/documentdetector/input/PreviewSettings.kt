// Stand-in for CAF's Document Detector SDK, which is not served here: only the members that the bridge calls.
package com.combateafraude.documentdetector.input

class PreviewSettings(
    val show: Boolean,
    val title: String?,
    val subtitle: String?,
    val confirmLabel: String?,
    val retryLabel: String?,
)
