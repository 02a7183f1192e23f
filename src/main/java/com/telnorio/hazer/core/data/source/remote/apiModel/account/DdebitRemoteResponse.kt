/*
 * Gson maps commissionAmount and remainingAmount from JSON; each stays null when its key is
 * absent.
 */
package com.telnorio.hazer.core.data.source.remote.apiModel.account

import com.google.gson.annotations.SerializedName

data class DdebitRemoteResponse(
    @SerializedName("commissionAmount")
    val commissionAmount: Long? = null,
    @SerializedName("remainingAmount")
    val remainingAmount: Long? = null
)
