/*
 * Holds the image URLs for one card sample; an absent key leaves an empty list.
 */
package com.telnorio.hazer.core.data.source.remote.apiModel.config

import com.google.gson.annotations.SerializedName

data class WalletProviderDetailsResp(
    @SerializedName ("imageUrls")
    val imageUrls: ArrayList<String> = arrayListOf()
)
