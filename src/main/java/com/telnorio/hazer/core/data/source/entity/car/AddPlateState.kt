/*
 * Result of an add-plate attempt, with an optional message and exception.
 */
package com.telnorio.hazer.core.data.source.entity.car

import com.telnorio.hazer.core.data.LocalException

import kotlin.random.Random

data class AddPlateState(
    val id: Long = Random.nextLong(),
    val message: String? = "",
    val localException: LocalException? = null
)
