/*
 * Pairs an entrance type string with a minimum version string, both required.
 */
package com.telnorio.hazer.core.data.source.entity.config

data class Ios(
    val entranceType: String,
    val minVersion: String
)
