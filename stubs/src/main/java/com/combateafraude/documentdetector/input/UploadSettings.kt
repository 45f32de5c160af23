// Stand-in for CAF's Document Detector SDK, which is not served here: only the members that the bridge calls.
package com.combateafraude.documentdetector.input

class UploadSettings {
    var enable: Boolean? = null
        private set
    var compress: Boolean? = null
        private set
    var fileFormats: Array<FileFormat>? = null
        private set
    var maxFileSize: Int? = null
        private set

    fun setEnable(enable: Boolean) = apply { this.enable = enable }

    fun setCompress(compress: Boolean) = apply { this.compress = compress }

    fun setFileFormats(fileFormats: Array<FileFormat>?) = apply { this.fileFormats = fileFormats }

    fun setMaxFileSize(maxFileSize: Int) = apply { this.maxFileSize = maxFileSize }
}
