/*
 * Turns a list of integer indexes into CountryCodesList constants by their ordinal position.
 */
package io.caf.documentdetector.decoder.deserializer

import com.combateafraude.documentdetector.input.CountryCodesList

internal class AllowedPassportListDeserializer(private val allowedPassportList: List<Int>) {

    fun deserializer(): List<CountryCodesList> {
        return allowedPassportList.map {
            // Out-of-range indexes throw rather than being skipped.
            CountryCodesList.values()[it]
        }
    }

}
