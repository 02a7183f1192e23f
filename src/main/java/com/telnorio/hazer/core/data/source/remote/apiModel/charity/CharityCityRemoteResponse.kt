/*
 * Holds one entry of a charity's city list, decoded by Gson from remote JSON, and is Serializable
 * so it can be serialized along with AllCharitiesRemoteResponse.
 */
package com.telnorio.hazer.core.data.source.remote.apiModel.charity

import com.google.gson.annotations.SerializedName

import java.io.Serializable

data class CharityCityRemoteResponse(
    @SerializedName("code")
    val code: Int?,
    @SerializedName("id")
    val id: String,
    @SerializedName("isDefault")
    val isDefault: Boolean?,
    @SerializedName("parentId")
    val parentId: String?,
    @SerializedName("parentTitle")
    val parentTitle: String,
    @SerializedName("title")
    val title: String,
    @SerializedName("type")
    val type: String?
) : Serializable
