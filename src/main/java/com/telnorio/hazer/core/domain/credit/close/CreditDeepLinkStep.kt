/*
 * Models a processed credit deep link: open a web view URL, navigate natively, or None for no
 * action.
 */
package com.telnorio.hazer.core.domain.credit.close

sealed class CreditDeepLinkStep {
    data class WebViewDeepLink(
        val type: String,
        val deepLinkUrl: String,
    ) : CreditDeepLinkStep()

    data class NativeDeepLink(
        val type: String,
        val destination: String,
    ) : CreditDeepLinkStep()

    data object None : CreditDeepLinkStep()
}
