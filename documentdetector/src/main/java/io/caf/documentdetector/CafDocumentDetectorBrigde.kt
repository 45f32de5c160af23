/*
 * Single entry point that passes the token, optional person id and settings string to
 * DocumentDetectorBuilder.builder and returns its builder.
 */
package io.caf.documentdetector

import com.combateafraude.documentdetector.input.DocumentDetector
import io.caf.documentdetector.decoder.DocumentDetectorBuilder

object CafDocumentDetectorBrigde {
    fun start(mobileToken: String, personId: String?, settings: String) : DocumentDetector.Builder {
        return DocumentDetectorBuilder.builder(mobileToken, personId, settings)
    }
}
