/*
 * Checks validateImageUrlExpireTime: accepted strings come back unchanged, null gives null, and
 * each refused string throws with a message naming the part at fault.
 */
package io.caf.documentdetector.decoder.deserializer

import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertThrows
import org.junit.Test

class ImageUrlExpireTimeDeserializerTest {

    /**
     * Returns the message of the exception thrown. assertThrows fails the test if nothing is
     * thrown.
     */
    private fun refusal(value: String) =
        assertThrows(Exception::class.java) { ImageUrlExpireTimeDeserializer(value).validateImageUrlExpireTime() }.message

    @Test
    fun validateImageUrlExpireTimeAcceptsRangesAndRefusesEachBadPart() {
        listOf("30m", "2h", "30d", "1h 15m", "1d 2h 30m").forEach {
            assertEquals(it, ImageUrlExpireTimeDeserializer(it).validateImageUrlExpireTime())
        }
        assertNull(ImageUrlExpireTimeDeserializer(null).validateImageUrlExpireTime())

        // 29m fails where 30m passes, and 60m fails even after an hour. 25h fails where 2h passes,
        // and 31d fails where 30d passes. A unit written as a word, or parts with no space between
        // them, each give their own message.
        assertEquals("Invalid value for imageUrlExpireTime, check minute(s)", refusal("29m"))
        assertEquals("Invalid value for imageUrlExpireTime, check minute(s)", refusal("1h 60m"))
        assertEquals("Invalid value for imageUrlExpireTime, check the hour(s)", refusal("25h"))
        assertEquals("Invalid value for imageUrlExpireTime, check the day(s)", refusal("31d"))
        assertEquals("Invalid value for imageUrlExpireTime, check the params", refusal("2 hours"))
        assertEquals("Incorrect parameters for imageUrlExpireTime", refusal("1d2h"))
    }
}
