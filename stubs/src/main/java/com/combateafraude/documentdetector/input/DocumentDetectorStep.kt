// Stand-in for CAF's Document Detector SDK, which is not served here: only the members that the bridge calls.
package com.combateafraude.documentdetector.input

class DocumentDetectorStep(val document: Document) {
    var stepLabelShown: Boolean? = null
        private set
    var stepLabel: String? = null
        private set
    var illustration: String? = null
        private set

    fun showStepLabel(show: Boolean) = apply { stepLabelShown = show }

    fun setStringStepLabel(stepLabel: String) = apply { this.stepLabel = stepLabel }

    fun setStringIllustration(illustration: String) = apply { this.illustration = illustration }
}
