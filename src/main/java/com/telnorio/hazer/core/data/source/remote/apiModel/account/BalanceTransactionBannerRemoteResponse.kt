/*
 * Holds one banner entry that Gson parses from a remote JSON response, binding each key to a
 * mutable property through SerializedName.
 */
package com.telnorio.hazer.core.data.source.remote.apiModel.account

import com.google.gson.annotations.SerializedName

/**
 * Every parameter has a default, so Kotlin also generates a no-argument constructor. Gson can use
 * it, so keys missing from the JSON keep these values: empty strings, a priority of zero and a
 * freshly built action.
 */
data class BalanceTransactionBannerRemoteResponse(
    @SerializedName("id")
    var id:String="",
    @SerializedName("page")
    var page:String="",
    @SerializedName("subType")
    var subType:String="",
    @SerializedName("imageUrl")
    var imageUrl:String="",
    @SerializedName("priority")
    var priority:Int=0,
    @SerializedName("status")
    var status:String="",
    @SerializedName("effts")
    var effts:String="",
    @SerializedName("expts")
    var expts:String="",
    @SerializedName("title")
    var title:String="",
    @SerializedName("description")
    var description:String="",
    @SerializedName("thumbnailUrl")
    var thumbnailUrl:String="",
    @SerializedName("action")
    var action:ActionCodeRemoteResponse?=ActionCodeRemoteResponse(),
)
