/*
 * Reads a SIM card balance from JSON, defaulting to 0.0.
 */
package com.telnorio.hazer.core.data.source.remote.apiModel.mciSimCard

import com.google.gson.annotations.SerializedName

data class MciSimCardCreditRemoteResponse(

    @SerializedName("balance") var balance: Double = 0.0,
)
