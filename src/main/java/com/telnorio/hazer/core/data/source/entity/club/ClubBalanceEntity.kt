/*
 * Pairs a service code with its balance, held as a non-null Long.
 */
package com.telnorio.hazer.core.data.source.entity.club

data class ClubBalanceEntity(
    val serviceCode: String,
    val balance: Long
)
