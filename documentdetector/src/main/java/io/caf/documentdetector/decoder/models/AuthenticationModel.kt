/*
 * Holds a username and password pair, both required non-null strings.
 */
package io.caf.documentdetector.decoder.models

data class AuthenticationModel(val username: String, val password: String)
