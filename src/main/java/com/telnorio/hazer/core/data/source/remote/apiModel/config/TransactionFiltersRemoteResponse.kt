/*
 * Groups two filter configurations, one under the wallet key and one under cardTransfer, and both
 * are declared non-null.
 */
package com.telnorio.hazer.core.data.source.remote.apiModel.config

import com.google.gson.annotations.SerializedName

data class TransactionFiltersRemoteResponse(
    @SerializedName("wallet")
    val wallet: WalletTransactionFiltersRemoteResponse,
    @SerializedName("cardTransfer")
    val cardTransfer: CardTransferTransactionFiltersRemoteResponse,
)
