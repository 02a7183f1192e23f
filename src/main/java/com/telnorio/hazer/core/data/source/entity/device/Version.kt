/*
 * Wraps Android version data, defaulting to a new AndroidVersion rather than null.
 */
package com.telnorio.hazer.core.data.source.entity.device

data class Version(
    var androidVersion: AndroidVersion = AndroidVersion(),
)
