/*
 * Groups transaction balances with their total amount and a receipt-visibility flag.
 */
package com.telnorio.hazer.core.data.source.entity.account

data class WalletTransactionBalancesEntity (
    val balances: List<TransactionBalancesEntity>,
    val totalAmount: Long,
    val visibleReceipt: Boolean
)
