/*
 * Holds a club API message as Gson parses it: an action, its type, two texts and a show flag.
 */
package com.telnorio.hazer.core.data.source.remote.apiModel.club

import com.google.gson.annotations.SerializedName

/**
 * Every field is nullable, so callers must handle keys the server omits.
 */
data class MessageRemoteResponse(
    @SerializedName("action")
    val action: String?,
    @SerializedName("actionType")
    val actionType: String?,
    @SerializedName("confirmationText")
    val confirmationText: String?,
    @SerializedName("messageInfo")
    val messageInfo: String?,
    @SerializedName("shoudShowMessage")
    val shouldShowMessage: Boolean? = false
)
