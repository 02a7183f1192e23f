/*
 * Hosts one in-app message. Nothing loads until setMraidListener attaches the listener and loads
 * the HTML. The client then injects setup scripts when the page finishes and routes every
 * navigation through handleUrl, reporting each injected script to the listener. unload, reached
 * from links, close and unload commands or outside calls, acts at most once.
 */
package sdk.main.core.inappmessaging.display.mraid

import android.annotation.SuppressLint
import android.app.Activity
import android.graphics.Color
import android.net.Uri
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import sdk.main.core.CoreProxy
import sdk.main.core.inappmessaging.display.Configuration
import sdk.main.core.inappmessaging.model.message.IAMMessage

/**
 * Shows the message's HTML and speaks MRAID with it: the page's mraid:// links are its commands
 * (open, close, unload, setConfiguration and the key and id queries), and the page is told its
 * environment, configuration and message once it has loaded.
 */
@SuppressLint("SetJavaScriptEnabled", "ViewConstructor")
internal class ViewportWebView(activity: Activity, private val message: IAMMessage) : WebView(activity) {

    private var mraidListener: MraidListener? = null
    private var unloaded = false

    init {
        // The injected MRAID scripts and the page's own code need JavaScript on.
        settings.javaScriptEnabled = true
        setBackgroundColor(Color.TRANSPARENT)
        webViewClient = object : WebViewClient() {
            // Environment, configuration, message and Default state are set before the ready
            // event, so the page's ready handler can read them; the listener hears after all are
            // injected.
            override fun onPageFinished(view: WebView, url: String?) {
                inject(MraidCommands.setEnvironment(MraidEnvironment()))
                inject(MraidCommands.setConfiguration(message.config))
                inject(MraidCommands.setMessage(message))
                inject(MraidCommands.stateChangeEvent(MraidState.Default))
                inject(MraidCommands.readyEvent())
                inject(MraidCommands.pageFinished())
                mraidListener?.onHtmlLoaded()
                mraidListener?.onInitFinished()
            }

            override fun onReceivedError(view: WebView, request: WebResourceRequest, error: WebResourceError) {
                // Failed subresources such as images are ignored; only a failed page is reported.
                if (request.isForMainFrame) {
                    mraidListener?.onHtmlError(error.errorCode, error.description?.toString())
                }
            }

            // handleUrl always returns true, so the WebView never navigates on its own.
            override fun shouldOverrideUrlLoading(view: WebView, request: WebResourceRequest): Boolean =
                handleUrl(request.url.toString())
        }
    }

    fun setMraidListener(listener: MraidListener) {
        mraidListener = listener
        webChromeClient = WebChromeClient(listener)
        listener.onStartLoadingHtml()
        loadDataWithBaseURL(null, message.html ?: "", MraidCommands.TEXT_HTML, MraidCommands.UTF_8, null)
    }

    private fun inject(js: String) {
        mraidListener?.onInjectJavaScript(js)
        // The listener gets the script as built; evaluateJavascript gets it without the
        // MraidCommands.JS prefix.
        evaluateJavascript(js.removePrefix(MraidCommands.JS), null)
    }

    private fun handleUrl(url: String): Boolean {
        if (!url.startsWith(MraidCommands.MRAID_SCHEME)) {
            // A plain link is a click on the message
            mraidListener?.onClicked(url)
            // false: a click ends the message without a close event.
            unload(false)
            return true
        }
        val uri = Uri.parse(url)
        when (uri.host) {
            MraidCommands.OPEN, MraidCommands.DEEPLINK -> {
                // The url parameter wins over uri; with neither, the click is reported with null.
                mraidListener?.onClicked(uri.getQueryParameter(MraidCommands.URL) ?: uri.getQueryParameter(MraidCommands.URI))
                unload(false)
            }
            MraidCommands.CLOSE -> {
                // The page hears close before unload sends the close event; the unload command
                // below skips that script.
                inject(MraidCommands.close())
                unload(true)
            }
            MraidCommands.UNLOAD -> unload(true)
            MraidCommands.SET_CONFIGURATION -> {
                // A missing or unparsable configuration changes nothing and sends no size event.
                Configuration.fromString(uri.getQueryParameter("configuration") ?: "")?.let {
                    mraidListener?.onConfigurationUpdated(it)
                    inject(MraidCommands.sizeChangeEvent(it))
                }
            }
            MraidCommands.APP_KEY -> inject(MraidCommands.getAppKey(CoreProxy.getAppKey() ?: ""))
            MraidCommands.AUTH_KEY -> inject(MraidCommands.getAuthKey(CoreProxy.getAuthKey() ?: ""))
            MraidCommands.DEVICE_ID -> inject(MraidCommands.getDeviceId(CoreProxy.getDeviceId()))
            // An empty user id is sent to the page as null.
            MraidCommands.USER_ID -> inject(MraidCommands.getUserId(CoreProxy.getUserId().ifEmpty { null }))
        }
        return true
    }

    /** Ends the message once; the listener removes the view. */
    @JvmOverloads
    fun unload(shouldSendCloseEvent: Boolean = true) {
        if (unloaded) return
        // Set first, so any further unload call, even one set off by the hidden-state script or
        // the listener, returns at once.
        unloaded = true
        inject(MraidCommands.stateChangeEvent(MraidState.Hidden))
        mraidListener?.onUnload(shouldSendCloseEvent)
    }
}
