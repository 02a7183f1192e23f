/*
 * Gson fills this message and action description from JSON.
 */
package com.telnorio.hazer.core.data.source.remote.apiModel.config

import com.google.gson.annotations.SerializedName

/**
 * Gson matches keys literally, so shoudShowMessage must keep the server's exact spelling in its
 * annotation.
 */
data class MessageResp(
    @SerializedName("action")
    val action: String,
    @SerializedName("actionType")
    val actionType: String,
    @SerializedName("confirmationText")
    val confirmationText: String,
    @SerializedName("messageInfo")
    val messageInfo: String,
    @SerializedName("shoudShowMessage")
    val shoudShowMessage: Boolean
)
