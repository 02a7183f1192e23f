/*
 * A wallet home entry whose actionType decides how its action opens: in a browser, a web view or a
 * local page.
 */
package com.telnorio.hazer.core.data.source.entity.device

data class WalletHome(
    val action: String?,
    val actionType: String?,
    val club: String? = "none",
    val imageUrl: String?,
    val title: String?
){
    /**
     * Each check is an exact, case-sensitive match, so a null or unknown actionType makes all
     * three return false.
     */
    fun isWebPage() = actionType == "BROWSER"
    fun isWebView() = actionType == "WEBVIEW"
    fun isLocalPage() = actionType == "PAGE"
}
