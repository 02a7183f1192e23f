/*
 * Gson-mapped gift card item with barcode, title and nested attributes; absent text keys keep
 * empty defaults, attributes stay null.
 */
package com.telnorio.hazer.core.data.source.remote.apiModel.account

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class GiftCardItemsRemoteResponse(
         @SerializedName("barcode")
         val barcode: String? = "",
         @SerializedName("title")
         val title: String? = "",
         @SerializedName("attributes")
         val attributes: GiftCardItemAttributesRemoteResponse? = null
)
