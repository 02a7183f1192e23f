/*
 * Holds one required id string; two instances are equal when their ids match.
 */
package com.telnorio.hazer.core.data.source.entity.car

data class AddPlateEntity(
    val id: String
)
