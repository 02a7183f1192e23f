/*
 * Nullable banner entry whose actionType decides how its action opens. Club defaults to "none"
 * when omitted.
 */
package com.telnorio.hazer.core.data.source.entity.device

data class CardTransferHome(
    val action: String?,
    val actionType: String?,
    val club: String?="none",
    val imageUrl: String?,
    val title: String?
){
    /**
     * These checks are exact and case-sensitive, so a null or unknown actionType makes all three
     * false.
     */
    fun isLocalPage() = actionType == "PAGE"
    fun isWebPage() = actionType == "BROWSER"
    fun isWebView() = actionType == "WEBVIEW"
}
