/*
 * Maps an optional decoded preview model to a PreviewSettings object field by field, returning
 * null rather than a default object when no model was supplied.
 */
package io.caf.documentdetector.decoder.deserializer

import com.combateafraude.documentdetector.input.PreviewSettings
import io.caf.documentdetector.decoder.models.PreviewSettingsModel

internal class PreviewSettingsDeserializer(private val previewSettings: PreviewSettingsModel?) {

    fun deserializer(): PreviewSettings? {
        return previewSettings?.let {
            PreviewSettings(
                show = it.show,
                title = it.title,
                subtitle = it.subtitle,
                confirmLabel = it.confirmLabel,
                retryLabel = it.retryLabel
            )
        }
    }
}
