/*
 * Gson-mapped attributes of a gift card item: its usage title and image strings.
 */
package com.telnorio.hazer.core.data.source.remote.apiModel.account

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class GiftCardItemAttributesRemoteResponse(
         @SerializedName("usageTitle")
         val usageTitle: String? = "",
         @SerializedName("images")
         val images: MutableList<String>? = mutableListOf()
)
