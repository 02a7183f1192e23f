/*
 * Parcelable gift with a title, options and an action, whose actionType string picks how the
 * action opens.
 */
package com.telnorio.hazer.core.data.source.entity.gift

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class GiftsEntity(
    var effts: String = "",
    var expts: String = "",
    var options: ArrayList<GiftItemsEntity>,
    var title: String = "",
    val id: String,
    val action: String?,
    val actionType: String?
) : Parcelable {

    /**
     * Matches are exact and case-sensitive; a null or any other actionType makes all three checks
     * false.
     */
    fun isWebPage(): Boolean = actionType == "BROWSER"
    fun isLocalPage(): Boolean = actionType == "PAGE"
    fun isWebView(): Boolean = actionType == "WEBVIEW"
}
