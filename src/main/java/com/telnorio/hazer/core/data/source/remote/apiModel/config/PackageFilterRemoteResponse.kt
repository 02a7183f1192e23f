/*
 * Package filter holding its title, duration and duration type, all as strings, with no
 * SerializedName keys.
 */
package com.telnorio.hazer.core.data.source.remote.apiModel.config

data class PackageFilterRemoteResponse(
    val title: String,
    val duration: String,
    val durationType: String,
)
