/*
 * Key-value pair in an installment summary; each stays null when its JSON key is absent.
 */
package com.telnorio.hazer.core.data.source.remote.apiModel.credit

import com.google.gson.annotations.SerializedName

data class InstallmentSummeryDetailsRemoteResponse(
    @SerializedName("key")
    var key: String? = null,
    @SerializedName("value")
    var value :String? = null,
)
