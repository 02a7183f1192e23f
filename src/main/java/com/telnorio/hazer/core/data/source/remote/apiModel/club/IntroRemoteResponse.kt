/*
 * Gson target for one intro item with a title, a description and an image URL.
 */
package com.telnorio.hazer.core.data.source.remote.apiModel.club

import com.google.gson.annotations.SerializedName

/**
 * Each field is nullable, so any key may be missing.
 */
data class IntroRemoteResponse(

    @SerializedName("description")
    val description: String?,
    @SerializedName("imageUrl")
    val imageUrl: String?,
    @SerializedName("title")
    val title: String?

)
