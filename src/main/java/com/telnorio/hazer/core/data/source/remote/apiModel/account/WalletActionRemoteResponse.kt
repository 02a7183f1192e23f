/*
 * Gson model of an action offered for a wallet, with its type, scope, title, button caption and
 * shipping URL.
 */
package com.telnorio.hazer.core.data.source.remote.apiModel.account

import com.google.gson.annotations.SerializedName

/**
 * Every field defaults to null, so absent keys stay null; confirmationButtonCaption fills
 * confirmButtonCaption, and the var fields can be changed after parsing.
 */
data class WalletActionRemoteResponse(
    @SerializedName("action")
    var action :String? = null,
    @SerializedName("actionType")
    val actionType : String? = null,
    @SerializedName("confirmationButtonCaption")
    var confirmButtonCaption:String? = null,
    @SerializedName("title")
    var title:String? = null,
    @SerializedName("id")
    val id:String? = null,
    @SerializedName("scope")
    val scope:String? =null,
    @SerializedName("shippingUrl")
    val shippingUrl:String? = null
)
