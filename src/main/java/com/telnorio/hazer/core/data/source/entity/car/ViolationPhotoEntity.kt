/*
 * Pairs a plate image string with a car image string.
 */
package com.telnorio.hazer.core.data.source.entity.car

data class ViolationPhotoEntity(
    val plateImage: String,
    val carImage: String
)
