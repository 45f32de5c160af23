package io.caf.documentdetector.decoder.deserializer

import com.combateafraude.documentdetector.input.Document
import com.combateafraude.documentdetector.input.DocumentDetectorStep
import io.caf.documentdetector.decoder.models.DocumentStepsModel

internal class DocumentStepsDeserializer(private val documentSteps: List<DocumentStepsModel>) {

    fun deserializer(): List<DocumentDetectorStep> {
        val documentDectectorSteps = documentSteps.map {
            val document = Document.values()[it.document]
            var dcs = DocumentDetectorStep(document)
            it.showStepLabel?.let { showStepLabel ->
                dcs.showStepLabel(showStepLabel)
            }
            it.stepLabel?.let { stepLabel ->
                dcs.setStringStepLabel(stepLabel)
            }
            it.illustration?.let { illustration ->
                dcs.setStringIllustration(illustration)
            }
            dcs
        }
        return documentDectectorSteps
    }

}
