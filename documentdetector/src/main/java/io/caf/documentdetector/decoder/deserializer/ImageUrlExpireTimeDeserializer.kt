/*
 * Validates an optional image URL expiry string made of day, hour and minute parts such as "1d 2h
 * 30m", returning it unchanged when valid and null when absent. Checking runs in two passes: the
 * whole string must first match the pattern, then each whitespace-separated token is split into
 * its trailing unit letter and its leading number and range-checked by unit. Any failure throws a
 * plain Exception with a message naming the part at fault.
 */
package io.caf.documentdetector.decoder.deserializer

class ImageUrlExpireTimeDeserializer(private val imageUrlExpireTime: String?) {

    companion object {
        private const val REGEX_EXTRACT_TIME_RANGE = "\\s+"
        /**
         * Parts must appear in d, h, m order, each with one or two digits and at most one space
         * between them.
         */
        private const val REGEX_RANGE_FORMAT = "^(\\d{1,2}d)?\\s?(\\d{1,2}h)?\\s?(\\d{1,2}m)?\$"

        private const val INVALID_VALUE_IMAGE_URL_EXPIRE_TIME =
            "Invalid value for imageUrlExpireTime, check the params"
        private const val INCORRECT_PARAMETERS_IMAGE_URL_EXPIRE_TIME =
            "Incorrect parameters for imageUrlExpireTime"
        private const val INVALID_IMAGE_URL_EXPIRE_TIME_MINUTE =
            "Invalid value for imageUrlExpireTime, check minute(s)"
        private const val INVALID_IMAGE_URL_EXPIRE_TIME_HOUR =
            "Invalid value for imageUrlExpireTime, check the hour(s)"
        private const val INVALID_IMAGE_URL_EXPIRE_TIME_DAY =
            "Invalid value for imageUrlExpireTime, check the day(s)"
        private const val HOUR = 'h'
        private const val MINUTE = 'm'
        private const val DAY = 'd'
    }

    fun validateImageUrlExpireTime(): String? {
        imageUrlExpireTime ?: return null

        if (!imageUrlExpireTime.matches(REGEX_RANGE_FORMAT.toRegex())) {
            throw Exception(INVALID_VALUE_IMAGE_URL_EXPIRE_TIME)
        }

        // Tokens must be space-separated: "1d2h" passes the pattern, but its token "1d2" does not
        // parse as an integer and raises the incorrect-parameters exception.
        imageUrlExpireTime.split(REGEX_EXTRACT_TIME_RANGE.toRegex()).forEach {
            it.lastOrNull()?.also { timeUnit ->
                it.dropLast(1).toIntOrNull()?.also { value ->
                    when (timeUnit) {
                        // For example, "20m" alone throws, while "1h 20m" passes because it has
                        // two tokens.
                        MINUTE -> {
                            // a value given only in minutes must be at least 30 minutes
                            if (((value <= 29) && (imageUrlExpireTime.split(REGEX_EXTRACT_TIME_RANGE.toRegex()).size==1)) || (value >59) || (value<0)) {
                                throw Exception(INVALID_IMAGE_URL_EXPIRE_TIME_MINUTE)
                            }
                        }
                        HOUR -> {
                            // Accepts 0 through 24.
                            if ((value < 0) || (value > 24)) {
                                throw Exception(INVALID_IMAGE_URL_EXPIRE_TIME_HOUR)
                            }
                        }
                        DAY -> {
                            if ((value < 0) || (value > 30)) {
                                throw Exception(INVALID_IMAGE_URL_EXPIRE_TIME_DAY)
                            }
                        }
                        else -> throw Exception(
                            INVALID_VALUE_IMAGE_URL_EXPIRE_TIME)
                    }
                } ?: throw Exception(INCORRECT_PARAMETERS_IMAGE_URL_EXPIRE_TIME)
            } ?: throw Exception(INCORRECT_PARAMETERS_IMAGE_URL_EXPIRE_TIME)
        }
        return imageUrlExpireTime

    }

}
