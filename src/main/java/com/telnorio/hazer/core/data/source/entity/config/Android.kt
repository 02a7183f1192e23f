/*
 * Pairs an entrance type with a minimum version string, and both are required.
 */
package com.telnorio.hazer.core.data.source.entity.config

data class Android(
    val entranceType: String,
    val minVersion: String
)
