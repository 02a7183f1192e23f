/*
 * Forwards web page console messages to an optional listener.
 */
package sdk.main.core.inappmessaging.display.mraid

import android.webkit.ConsoleMessage

internal class WebChromeClient(private val mraidListener: MraidListener?) : android.webkit.WebChromeClient() {
    override fun onConsoleMessage(consoleMessage: ConsoleMessage): Boolean {
        // A null listener or a false result falls back to the default console handling.
        if (mraidListener?.onJSConsole(consoleMessage) == true) {
            return true
        }
        return super.onConsoleMessage(consoleMessage)
    }
}
