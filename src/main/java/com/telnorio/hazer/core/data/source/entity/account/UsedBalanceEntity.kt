/*
 * Serializable record of a balance id, its title and a Long value.
 */
package com.telnorio.hazer.core.data.source.entity.account

import java.io.Serializable

data class UsedBalanceEntity(
    val balanceId: String,
    val title: String,
    val value: Long
) : Serializable
