/*
 * Defines the callbacks that report loading, errors, clicks, close and unload, configuration
 * changes, requests to inject JavaScript and console output. The implementer decides the Boolean
 * returned from onJSConsole.
 */
package sdk.main.core.inappmessaging.display.mraid

import android.webkit.ConsoleMessage
import sdk.main.core.inappmessaging.display.Configuration

internal interface MraidListener {
    fun onHtmlLoaded()

    fun onStartLoadingHtml()

    fun onHtmlError(errorCode: Int? = null, message: String?)

    fun onClose()

    fun onClicked(url: String?)

    fun onConfigurationUpdated(newConfig: Configuration)

    fun onInitFinished()

    fun onInjectJavaScript(uri: String)

    fun onUnload(shouldSendCloseEvent: Boolean)

    fun onJSConsole(consoleMessage: ConsoleMessage?): Boolean
}
