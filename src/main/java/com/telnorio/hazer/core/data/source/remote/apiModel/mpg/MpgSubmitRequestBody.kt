/*
 * Submit request body: cardId is sent under the key id, and every field is mutable, starting empty
 * or at zero.
 */
package com.telnorio.hazer.core.data.source.remote.apiModel.mpg

import com.google.gson.annotations.SerializedName

data class MpgSubmitRequestBody(
    @SerializedName("id") var cardId: String = "",
    @SerializedName("amount") var amount: Long = 0,
    @SerializedName("pin") var pin: String = "",
    @SerializedName("cvv2") var cvv2: String = "",
)
