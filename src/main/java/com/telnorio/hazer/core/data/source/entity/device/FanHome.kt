/*
 * Fan home item whose actionType selects how its action is opened.
 */
package com.telnorio.hazer.core.data.source.entity.device

data class FanHome(
    val action: String?,
    val actionType: String?,
    val club: String? = "none",
    val imageUrl: String?,
    val title: String?
) {
    /**
     * Each check is an exact, case-sensitive match, so a null or unknown actionType makes all
     * three checks false.
     */
    fun isLocalPage(): Boolean = (actionType == "PAGE")

    fun isWebPage(): Boolean = (actionType == "BROWSER")

    fun isWebView(): Boolean = (actionType == "WEBVIEW")
}
