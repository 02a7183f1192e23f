/*
 * Gson response with url and shippingUrl, both declared non-null, unlike the nullable pair in
 * Action.
 */
package com.telnorio.hazer.core.data.source.remote.apiModel.config

import com.google.gson.annotations.SerializedName

data class ActionRemoteResponse(
    @SerializedName("url")
    val url : String ,
    @SerializedName("shippingUrl")
    val shippingUrl : String ,

)
