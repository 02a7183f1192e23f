/*
 * Describes a shop home entry whose fields are all nullable, and classifies it by comparing
 * actionType with three fixed strings.
 */
package com.telnorio.hazer.core.data.source.entity.device

data class ShopHome(
    val action: String?,
    val actionType: String?,
    val extraData: ExtraDataShop?,
    val club: String?,
    val imageUrl: String?,
    val title: String?,
    val type: String?
){

    companion object{
        val type_all = "all"
        val type_none = "none"
    }

    /**
     * A null actionType makes all three checks return false, since none of them matches null.
     */
    fun isLocalPage() = actionType == "PAGE"

    fun isWebPage() = actionType == "BROWSER"

    fun isWebView() = actionType == "WEBVIEW"
}
