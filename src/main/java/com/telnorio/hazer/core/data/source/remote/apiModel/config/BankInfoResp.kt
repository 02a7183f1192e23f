/*
 * Gson model of one bank entry: cardNumberPrefixList reads the "panlist" key, and any key absent
 * from the JSON keeps its empty default.
 */
package com.telnorio.hazer.core.data.source.remote.apiModel.config

import com.google.gson.annotations.SerializedName

data class BankInfoResp(
    @SerializedName("bankId")
    var bankId:String = "",

    @SerializedName("panlist")
    var cardNumberPrefixList:ArrayList<String> = arrayListOf(),

    @SerializedName("title")
    var title:String = "",

    @SerializedName("imageUrl")
    var url:String = ""
)
