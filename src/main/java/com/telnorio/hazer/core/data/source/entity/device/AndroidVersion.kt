/*
 * App version and update data, plus the payment mode.
 */
package com.telnorio.hazer.core.data.source.entity.device

data class AndroidVersion(
    var currentVersion: String = "", var minVersion: String = "",
    var currentBuildNumber: Int = 0, var minBuildNumber: Int = 1,
    var downloadLink: String = "", var paymentType: String = "",
    var releaseNote: ArrayList<String> = arrayListOf()
) {
    /**
     * Every payment type except exactly "API", including the empty default, means IPG.
     */
    fun payByIpg(): Boolean {
        return paymentType != "API"
    }
}
