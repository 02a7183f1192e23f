/*
 * Describes a club player parsed by Gson, with an id, image URL, role and name.
 */
package com.telnorio.hazer.core.data.source.remote.apiModel.club

import com.google.gson.annotations.SerializedName

/**
 * The JSON key title fills name, while rate is mutable so it can be set after parsing.
 */
data class PlayerRemoteResponse(

    @SerializedName("id")
    val id: String?,

    @SerializedName("imageUrl")
    val imageUrl: String?,

    @SerializedName("role")
    val role: String?,

    @SerializedName("title")
    val name: String?,

    var rate : Float = 0f

)
