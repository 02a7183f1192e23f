/*
 * Gson model that combines a list of banners with a single club message from the server.
 */
package com.telnorio.hazer.core.data.source.remote.apiModel.config

import com.google.gson.annotations.SerializedName

data class ServicesResp(

    @SerializedName("banners")
    val banners: ArrayList<BannerResp>,

    @SerializedName("clubMessage")
    val message: MessageResp
)
