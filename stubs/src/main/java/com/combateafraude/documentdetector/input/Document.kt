// Stand-in for CAF's Document Detector SDK, which is not served here: only the members that the bridge calls.
package com.combateafraude.documentdetector.input

enum class Document {
    RG_FRONT, RG_BACK, CNH_FRONT, CNH_BACK, PASSPORT, OTHERS
}
