/*
 * Gson-mapped block holding a title, a list of names and a nested ButtonResp that Gson builds from
 * the button object.
 */
package com.telnorio.hazer.core.data.source.remote.apiModel.config

import com.google.gson.annotations.SerializedName

data class LotteryResp(
    @SerializedName("button")
    val button : ButtonResp,
    @SerializedName("names")
    val names : List<String>,
    @SerializedName("title")
    val title : String
)
