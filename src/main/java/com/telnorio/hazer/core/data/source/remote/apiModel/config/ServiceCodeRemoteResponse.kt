/*
 * Gson-mapped service code with title, code and image URLs for active and inactive states;
 * nullable groups nest entries of this type as a tree.
 */
package com.telnorio.hazer.core.data.source.remote.apiModel.config

import com.google.gson.annotations.SerializedName

data class ServiceCodeRemoteResponse(
    @SerializedName("title")
    val title: String = "",
    @SerializedName("code")
    val code: String = "",
    @SerializedName("activeImageUrl")
    val activeImageUrl: String = "",
    @SerializedName("inactiveImageUrl")
    val inactiveImageUrl: String = "",
    @SerializedName("groups")
    val groups: List<ServiceCodeRemoteResponse>?
)
