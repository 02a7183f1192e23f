/*
 * Gson body that sends only expiry, alias and starred; it has no id, pan or store field.
 */
package com.telnorio.hazer.core.data.source.remote.apiModel.bankCard

import com.google.gson.annotations.SerializedName

data class UpdatedVerifiedBankCardRequest(
    @SerializedName("expiry")
    var expireDate: String = "",

    @SerializedName("alias")
    var title: String = "",

    @SerializedName("starred")
    var isDefault: Boolean = false
)
