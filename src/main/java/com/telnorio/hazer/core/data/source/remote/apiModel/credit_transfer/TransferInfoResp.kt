/*
 * Holds a first and last name read by Gson, which also accepts the all-lowercase keys firstname
 * and lastname for the same fields.
 */
package com.telnorio.hazer.core.data.source.remote.apiModel.credit_transfer

import com.google.gson.annotations.SerializedName

data class TransferInfoResp(
    @SerializedName(
        value = "firstName",
        alternate = ["firstname"]
    )
    var firstName: String = "",
    @SerializedName(
        value = "lastName",
        alternate = ["lastname"]
    )
    var lastName: String = ""
)
