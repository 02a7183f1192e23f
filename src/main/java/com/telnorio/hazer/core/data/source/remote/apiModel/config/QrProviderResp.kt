/*
 * Gson fills a QR provider's bank id, status and title, and any absent key stays an empty string.
 */
package com.telnorio.hazer.core.data.source.remote.apiModel.config

import com.google.gson.annotations.SerializedName

data class QrProviderResp(
    @SerializedName("bankId") var bankId: String = "",
    @SerializedName("status") var status :String = "",
    @SerializedName("title") var title: String ="" ,

)
