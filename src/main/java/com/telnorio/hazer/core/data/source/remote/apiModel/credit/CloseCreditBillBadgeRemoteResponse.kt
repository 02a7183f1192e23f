/*
 * Badge data tied to closing a credit bill: a title, foreground and background colour strings, and
 * an integer priority.
 */
package com.telnorio.hazer.core.data.source.remote.apiModel.credit

import com.google.gson.annotations.SerializedName

data class CloseCreditBillBadgeRemoteResponse(
    @SerializedName("title")
    val title: String,
    @SerializedName("fgColor")
    val fgColor: String,
    @SerializedName("bgColor")
    val bgColor: String,
    @SerializedName("priority")
    val priority: Int)
