/*
 * Gson request body for changing an existing card, picked out by id; unlike the new-card body, it
 * carries no pan field.
 */
package com.telnorio.hazer.core.data.source.remote.apiModel.bankCard

import com.google.gson.annotations.SerializedName

data class UpdateOriginBankCardRequest (
    @SerializedName("id")
    var id: String = "",

    @SerializedName("expiry")
    var expireDate: String = "",

    @SerializedName("starred")
    var defaultCard: Boolean = false,

    @SerializedName("store")
    var save: Boolean = true,

    @SerializedName("alias")
    var cardTitle: String = "",

    )
