/*
 * Describes one session entry; every field has a default, so Kotlin also provides a no-argument
 * constructor.
 */
package com.telnorio.hazer.core.data.source.remote.apiModel.auth

import com.google.gson.annotations.SerializedName

/**
 * Several names differ from their wire keys: createdts becomes dateTime, model becomes device, and
 * manufacturer becomes type.
 */
data class SessionItemResp(
    @SerializedName("id")
    var id: String = "",
    @SerializedName("deviceId")
    var deviceId: String = "",
    @SerializedName("status")
    var status: String = "",
    @SerializedName("title")
    var title: String = "",
    @SerializedName("createdts")
    var dateTime: String = "",
    @SerializedName("model")
    var device: String = "",
    @SerializedName("manufacturer")
    var type: String = "",
    @SerializedName("current")
    var currentSession: Boolean = false
)
