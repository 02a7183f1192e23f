/*
 * Reverse-geocoding result: a required address, optional city, neighbourhood, province and
 * municipality zone, and two membership flags, inOddEven and inTraffic, that have no defaults.
 */
package com.telnorio.hazer.core.data.source.remote.apiModel.geo

data class GeoReverseRemoteResponse(
    val address: String,
    val city: String?,
    val inOddEven: Boolean,
    val inTraffic: Boolean,
    val municipalityZone: String?,
    val neighbourhood: String?,
    val province: String?
)
