/*
 * Gson model of one club service entry, with nested enums listing the known types, actions and
 * action types.
 */
package com.telnorio.hazer.core.data.source.remote.apiModel.club

import com.google.gson.annotations.SerializedName

/**
 * Every field has a default, so the class can be built with no arguments; id alone is a mutable
 * var, and it defaults to an empty string rather than null.
 */
data class ClubServiceRemoteResponse(
    @SerializedName("clientId")
    val clientId: String? = null,
    @SerializedName("content")
    val content: ContentRemoteResponse? = null,
    @SerializedName("createdts")
    val createdts: String? = null,
    @SerializedName("creator")
    val creator: String? = null,
    @SerializedName("key")
    val key: String? = null,
    @SerializedName("id")
    var id: String = "",
    @SerializedName("status")
    val status: String? = null
) {
    companion object {}

    enum class Type {
        PREDICTION, SIMPLE_BANNER
    }

    enum class Action {
        ScoreClub, GamePredictionClub, URL
    }

    enum class ActionType {
        BottomSheet, PAGE, WEBVIEW
    }
}
