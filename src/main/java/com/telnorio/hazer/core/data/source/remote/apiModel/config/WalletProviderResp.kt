/*
 * Lists a wallet provider's card samples, each carrying image URLs, with an empty list as the
 * default.
 */
package com.telnorio.hazer.core.data.source.remote.apiModel.config

import com.google.gson.annotations.SerializedName

data class WalletProviderResp(
    @SerializedName ("cardSamples")
    val cardSamples: ArrayList<WalletProviderDetailsResp> = arrayListOf()
)
