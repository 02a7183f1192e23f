/*
 * Plain holder of a balance entry's title, type and Long amount.
 */
package com.telnorio.hazer.core.data.source.entity.account

data class TransactionBalancesEntity (
    val title: String,
    val type: String,
    val amount: Long
)
