/*
 * Holds a latitude and longitude pair, both kept as strings, not numbers.
 */
package com.telnorio.hazer.core.data.source.entity.new_shop

data class GeoEntity(
    val lat: String,
    val lon: String,
)
