/*
 * Builds a GeoEntity from a reverse-geocoding response. Null city, municipalityZone, neighbourhood
 * and province become empty strings, while the other values pass through as they are.
 */
package com.telnorio.hazer.core.data.extension.geo

import com.telnorio.hazer.core.data.source.entity.geo.GeoEntity
import com.telnorio.hazer.core.data.source.remote.apiModel.geo.GeoReverseRemoteResponse

fun GeoReverseRemoteResponse.toGeoEntity(): GeoEntity {
    return GeoEntity(
        address, city?:"", inOddEven, inTraffic, municipalityZone?:""
        , neighbourhood?:"", province?:""
    )
}
