/*
 * Describes a banner with an action, a title and an image, and classifies its action by the
 * actionType string.
 */
package com.telnorio.hazer.core.data.source.entity.device

data class ExtraBanners(
    val action: String?,
    val actionType: String?,
    val imageUrl: String?,
    val title: String? = ""
) {
    /**
     * Each comparison is exact and case-sensitive, so a null or unknown actionType makes all three
     * flags false.
     */
    val isWebView: Boolean
        get() = actionType == "WEBVIEW"

    val isWebPage: Boolean
        get() = actionType == "BROWSER"

    val isLocalPage: Boolean
        get() = actionType == "PAGE"
}
