// Stand-in for CAF's Document Detector SDK, which is not served here: only the members that the bridge calls.
package com.combateafraude.documentdetector.input

enum class CaptureMode {
    AUTOMATIC, MANUAL
}
