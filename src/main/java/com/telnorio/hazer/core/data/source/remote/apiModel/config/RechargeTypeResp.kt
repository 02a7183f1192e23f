/*
 * Gson maps one recharge option with its code, title, description and list of integer amounts.
 */
package com.telnorio.hazer.core.data.source.remote.apiModel.config

import com.google.gson.annotations.SerializedName
import java.util.ArrayList

/**
 * Every property has a default, so a missing key leaves an empty value.
 */
data class RechargeTypeResp (
    @SerializedName("amounts") var amounts : ArrayList<Int> = arrayListOf(),
    @SerializedName("code") var code : String = "",
    @SerializedName("title") var title : String = "",
    @SerializedName("description") var description : String = ""
)
