/*
 * Wallet amount bounds as Long values, each staying 0 unless the JSON supplies maxAmount or
 * minAmount.
 */
package com.telnorio.hazer.core.data.source.remote.apiModel.config

import com.google.gson.annotations.SerializedName

data class WalletLimitResp(

    @SerializedName("maxAmount")
    var maxAmount: Long =  0,

    @SerializedName("minAmount")
    var minAmount: Long =  0
)
