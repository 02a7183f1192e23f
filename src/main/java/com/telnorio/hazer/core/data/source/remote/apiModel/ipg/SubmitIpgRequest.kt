/*
 * Sends amount, callbackUrl and optional tags under those JSON keys; amount defaults to zero.
 */
package com.telnorio.hazer.core.data.source.remote.apiModel.ipg

import com.google.gson.annotations.SerializedName

data class SubmitIpgRequest(
    @SerializedName("amount") val amount: Long = 0,
    @SerializedName("callbackUrl") val callbackUrl: String,
    @SerializedName("tags") var  tags:String ?= null,



    )
