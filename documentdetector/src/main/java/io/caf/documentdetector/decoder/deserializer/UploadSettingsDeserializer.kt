/*
 * Produces UploadSettings that is never null: it starts from a default-constructed object and
 * overrides only the fields present in the decoded model.
 */
package io.caf.documentdetector.decoder.deserializer

import com.combateafraude.documentdetector.input.FileFormat
import com.combateafraude.documentdetector.input.UploadSettings
import io.caf.documentdetector.decoder.models.UploadSettingsModel

internal class UploadSettingsDeserializer(private val uploadSettings: UploadSettingsModel?) {

    fun deserializer(): UploadSettings {
        return UploadSettings().apply {
            uploadSettings?.let {
                it.enable?.let { enable -> setEnable(enable) }
                it.compress?.let { compress -> setCompress(compress) }
                // File formats arrive as integer ordinals and are converted to a FileFormat array
                // before being set.
                it.fileFormats?.let { formats ->
                    setFileFormats(parseFileFormats(formats)?.toTypedArray())
                }
                it.maxFileSize?.let { maxFileSize -> setMaxFileSize(maxFileSize) }
            }
        }
    }

    private fun parseFileFormats(fileFormatArray: List<Int>?): List<FileFormat>? {
        // Each int indexes FileFormat's constants; an out-of-range value throws.
        return fileFormatArray?.map { FileFormat.values()[it] }
    }
}
