/*
 * Holds used balances and a remaining Long amount as one Serializable value.
 */
package com.telnorio.hazer.core.data.source.entity.account

import java.io.Serializable

data class CalculateAmountEntity(
        val balances: ArrayList<UsedBalanceEntity>,
        val remain: Long
) : Serializable
