/*
 * Declares the events a viewport reports back: loading, failure with an error code, clicks and
 * dismissal.
 */
package sdk.main.core.inappmessaging.display.mraid

import sdk.main.core.inappmessaging.display.MraidErrors

// Callbacks reported by the HTML viewport
internal interface ViewportHtmlCallbacks {
    fun onViewFailed(reason: MraidErrors, message: String?)

    fun onWebViewLoaded()

    fun onClicked(url: String?)

    fun onDismiss()
}
