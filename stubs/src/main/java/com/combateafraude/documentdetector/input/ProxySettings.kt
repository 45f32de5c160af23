// Stand-in for CAF's Document Detector SDK, which is not served here: only the members that the bridge calls.
package com.combateafraude.documentdetector.input

class ProxySettings(val hostname: String, val port: Int) {
    var username: String? = null
        private set
    var password: String? = null
        private set

    fun setAuthentication(username: String, password: String) = apply {
        this.username = username
        this.password = password
    }
}
