/*
 * Describes a banner and how a tap on it is handled: actionType chooses an in-app page or the
 * browser, and a non-empty fireBaseEventKey marks an event.
 */
package com.telnorio.hazer.core.data.source.remote.apiModel.config

import com.google.gson.annotations.SerializedName

 data class BannerModel(
    @SerializedName("imageUrl")
    var imageUrl: String = "",
    @SerializedName("action")
    var action: String = "",
    @SerializedName("actionType")
    var actionType: String = "",
    @SerializedName("title")
    var title:String = "",
    var fireBaseEventKey:String = ""
){
    /**
     * Matching is exact and case-sensitive, so "page" or the empty default makes both this and
     * isWebPage false.
     */
    fun isLocalPage():Boolean{
        return actionType == "PAGE"
    }

    fun isWebPage():Boolean{
        return actionType == "BROWSER"
    }

    fun hasFirebaseEvent():Boolean = fireBaseEventKey.isNotEmpty()
}
