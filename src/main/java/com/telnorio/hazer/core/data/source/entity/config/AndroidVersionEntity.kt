/*
 * Holds version names, build numbers, a link and release notes, and the defaults allow a
 * no-argument instance.
 */
package com.telnorio.hazer.core.data.source.entity.config

data class AndroidVersionEntity (
    var currentVersion: String = "",
    var minVersion: String = "",
    var currentBuildNumber: Int = 1,
    var minBuildNumber: Int = 1,
    var downloadLink: String = "",
    var paymentType: String = "",
    var releaseNote: ArrayList<String> = ArrayList()
)
