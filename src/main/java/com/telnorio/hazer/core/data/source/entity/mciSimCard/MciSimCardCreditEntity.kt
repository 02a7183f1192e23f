/*
 * Holds a Double balance, which is zero when none is given.
 */
package com.telnorio.hazer.core.data.source.entity.mciSimCard

data class MciSimCardCreditEntity(
    val balance: Double = 0.0
)
