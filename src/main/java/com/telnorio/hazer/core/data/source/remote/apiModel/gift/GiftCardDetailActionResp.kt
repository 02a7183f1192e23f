/*
 * One action on a gift card detail: the action value, its type, a confirmation button caption and
 * a title, each defaulting to an empty string. Because every field has a default, Kotlin generates
 * a no-argument constructor for this class.
 */
package com.telnorio.hazer.core.data.source.remote.apiModel.gift

import com.google.gson.annotations.SerializedName

data class GiftCardDetailActionResp(
    @SerializedName("action")
    var action: String = "",
    @SerializedName("actionType")
    var actionType: String = "",
    @SerializedName("confirmationButtonCaption")
    var confirmationButtonCaption: String = "",
    @SerializedName("title")
    var title: String = "",
)
