/*
 * Holds a location's address parts and two zone flags; every field is required.
 */
package com.telnorio.hazer.core.data.source.entity.geo

data class GeoEntity(
    val address: String,
    val city: String,
    val inOddEven: Boolean,
    val inTraffic: Boolean,
    val municipalityZone: String,
    val neighbourhood: String,
    val province: String
)
