/*
 * Converts decoded step models into DocumentDetectorStep objects, one per model in the same order,
 * choosing the Document by ordinal and then applying the label and illustration settings.
 */
package io.caf.documentdetector.decoder.deserializer

import com.combateafraude.documentdetector.input.Document
import com.combateafraude.documentdetector.input.DocumentDetectorStep
import io.caf.documentdetector.decoder.models.DocumentStepsModel

internal class DocumentStepsDeserializer(private val documentSteps: List<DocumentStepsModel>) {

    fun deserializer(): List<DocumentDetectorStep> {
        return documentSteps.map {
            val document = Document.values()[it.document]
            val step = DocumentDetectorStep(document)
            // Null optional fields leave the step's own defaults untouched; only values present in
            // the model are applied.
            it.showStepLabel?.let { showStepLabel ->
                step.showStepLabel(showStepLabel)
            }
            it.stepLabel?.let { stepLabel ->
                step.setStringStepLabel(stepLabel)
            }
            it.illustration?.let { illustration ->
                step.setStringIllustration(illustration)
            }
            step
        }
    }

}
