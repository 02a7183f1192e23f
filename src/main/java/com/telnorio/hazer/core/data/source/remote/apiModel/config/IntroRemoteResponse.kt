/*
 * Gson-mapped intro content with title and description, and the imageUrl key read into the field
 * named image.
 */
package com.telnorio.hazer.core.data.source.remote.apiModel.config

import com.google.gson.annotations.SerializedName

data class IntroRemoteResponse(
    @SerializedName("description")
    val description: String,
    @SerializedName("imageUrl")
    val image: String,
    @SerializedName("title")
    val title: String
)
