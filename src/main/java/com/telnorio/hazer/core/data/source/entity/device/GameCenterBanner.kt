/*
 * Game center banner whose actionType selects how its action is opened.
 */
package com.telnorio.hazer.core.data.source.entity.device

data class GameCenterBanner(
    val action: String?,
    val actionType: String?,
    val club: String? = "none",
    val imageUrl: String?,
    val title: String?
) {
    /**
     * Checks are exact matches; an omitted club becomes "none", but an explicitly passed null
     * stays null.
     */
    fun isLocalPage(): Boolean = actionType == "PAGE"

    fun isWebPage(): Boolean = actionType == "BROWSER"

    fun isWebView(): Boolean = actionType == "WEBVIEW"
}
