/*
 * Describes a campaign action and classifies it by exact, case-sensitive string comparison of its
 * method and type fields.
 */
package com.telnorio.hazer.core.data.source.entity.campaign

data class CampaignActionEntity(
    val method: String? = null,
    val type: String,
    val url: String? = null,
    val page: String? = null,
) {

    /**
     * A null method makes this false.
     */
    fun isGetMethod(): Boolean = (method == "GET")

    fun isPage(): Boolean = (type == "PAGE")

    fun isService(): Boolean = (type == "SERVICE")

    fun isBrowser(): Boolean = (type == "BROWSER")

    fun isWebView(): Boolean = (type == "WEBVIEW")

}
