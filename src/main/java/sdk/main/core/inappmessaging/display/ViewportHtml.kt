/*
 * Shows an HTML in-app message as a fading overlay on top of an activity's decor view.
 * viewportHtml checks the message's html and computed viewport size, converts the html through
 * Html.fromHtml, and requires a reference to mraid.min.js before handing off to setupComposeView.
 * That function builds a ViewportWebView and wires an MraidListener that forwards load, error,
 * click and dismiss events to ViewportHtmlCallbacks. It then adds a ComposeView that sizes and
 * places the web view from the configuration. Configuration updates from the web content pass
 * through one shared mutable state that drives recomposition, and unloading fades the overlay out
 * before removing it.
 */
package sdk.main.core.inappmessaging.display

import android.app.Activity
import android.os.Build
import android.text.Html
import android.util.Log
import android.view.ViewGroup
import android.view.animation.AccelerateDecelerateInterpolator
import android.webkit.ConsoleMessage
import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.tween
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import androidx.compose.ui.viewinterop.AndroidView
import androidx.core.view.WindowCompat
import kotlinx.coroutines.launch
import sdk.main.core.inappmessaging.display.mraid.MraidListener
import sdk.main.core.inappmessaging.display.mraid.ViewportHtmlCallbacks
import sdk.main.core.inappmessaging.display.mraid.ViewportWebView
import sdk.main.core.inappmessaging.display.mraid.utils.ViewUtil
import sdk.main.core.inappmessaging.model.message.IAMMessage

const val MRAID_LOG_TAG = "MraidListenerTag"
/**
 * Milliseconds, used both for the Compose fade-in tween and for the View fade-out animation in
 * onUnload.
 */
const val ANIMATION_DURATION = 500

internal fun viewportHtml(
    activity: Activity,
    message: IAMMessage,
    viewportHtmlCallbacks: ViewportHtmlCallbacks
) {

    // Index 0 of the screen size is the width in pixels; a null config makes this null, which the
    // check below treats as zero size.
    val finalViewportMetric = message.config?.getFinalViewportMetric(
        ViewUtil.getScreenSizeAsPixels(activity)[0],
        activity.resources.displayMetrics
    )

    // Validate min width, height & html is valid
    if (message.html.isNullOrBlank() ||
        (finalViewportMetric?.height?.value?:0.0f) <= 0 ||
        (finalViewportMetric?.width?.value?:0.0f) <= 0) {
        // For example, a missing config, or a height value of 0 or below, fails here with no
        // detail message and nothing is attached.
        viewportHtmlCallbacks.onViewFailed(MraidErrors.InvalidData, null)
        return
    }

    // parse html
    message.html = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
        // Overwrites message.html with the converted plain string, so entities such as &lt; become
        // literal characters in the message passed on below.
        Html.fromHtml(message.html, Html.FROM_HTML_MODE_LEGACY).toString()
    } else {
        Html.fromHtml(message.html).toString()
    }


    // The search ignores case; the !! holds because the html was non-blank above and fromHtml's
    // toString is never null.
    if (!message.html!!.contains("mraid.min.js", true)) {
        viewportHtmlCallbacks.onViewFailed(MraidErrors.MraidJSNotFoundInHtml,"Does not contain mraid!")
        return
    }

    setupComposeView(activity,message, viewportHtmlCallbacks)
}

private fun setupComposeView(
    activity: Activity,
    message: IAMMessage,
    viewportHtmlCallbacks: ViewportHtmlCallbacks
) {

    // --- Create ComposeView as overlay ---
    // Make the activity content extend behind system bars
    WindowCompat.setDecorFitsSystemWindows(activity.window, false)
    // If the decor view is not a ViewGroup, the overlay is never added, and onUnload skips the
    // removal as well.
    val rootView = activity.window.decorView
    val composeView = ComposeView(activity)

    // The non-null assertion holds because a null config already failed the size check. The
    // listener writes this state and the Compose content reads it, which links web-side updates to
    // the layout.
    var configState = mutableStateOf(message.config!!)
    // --- Setup Mraid Callbacks ---
    val viewportMraidListener = object: MraidListener {
        override fun onInitFinished() {
            Log.d(MRAID_LOG_TAG, "onInitFinished called")
        }

        override fun onClose() {
            Log.d(MRAID_LOG_TAG, "onClose called")
        }

        override fun onStartLoadingHtml() {
            Log.d(MRAID_LOG_TAG, "onStartLoadingHtml called")
        }

        override fun onHtmlLoaded() {
            Log.d(MRAID_LOG_TAG, "onHtmlLoaded called")
            // Only a successful load is reported to onWebViewLoaded; the other lifecycle events
            // are only logged.
            viewportHtmlCallbacks.onWebViewLoaded()
        }

        override fun onHtmlError(errorCode: Int?, message: String?) {
            Log.d(MRAID_LOG_TAG, "onHtmlError called with errorCode: $errorCode, message: $message")
            viewportHtmlCallbacks.onViewFailed(MraidErrors.HtmlNotLoaded, message)
        }

        // Returns true only when a non-null console message was logged.
        override fun onJSConsole(consoleMessage: ConsoleMessage?): Boolean {
            consoleMessage?.let {
                Log.d(MRAID_LOG_TAG, "onJSConsole called with message: ${it.message()}, lineNumber: ${it.lineNumber()}, sourceId: ${it.sourceId()}")
                return true
            }
            return false
        }

        override fun onClicked(url: String?) {
            Log.d(MRAID_LOG_TAG, "onClicked called with url: $url")
            viewportHtmlCallbacks.onClicked(url)
        }

        override fun onUnload(shouldSendCloseEvent: Boolean) {
            Log.d(MRAID_LOG_TAG, "onUnload called")
            // onDismiss is reported before the fade-out starts; the view itself is removed only
            // once the animation ends.
            if(shouldSendCloseEvent) {
                viewportHtmlCallbacks.onDismiss()
            }
            composeView.animate()
                .alpha(0f)
                .setDuration(ANIMATION_DURATION.toLong())
                .setInterpolator(AccelerateDecelerateInterpolator())
                .withEndAction {
                    // Remove Compose View
                    if (rootView is ViewGroup) {
                        rootView.removeView(composeView)
                    }
                }
                .start()
        }
        override fun onConfigurationUpdated(newConfig: Configuration) {
            Log.d(MRAID_LOG_TAG, "onConfigurationUpdated called with newConfig: $newConfig")
            // Assigning the state recomposes the content and restarts the metric LaunchedEffect
            // keyed on configState.value.
            updateConfiguration(configState, newConfig)
        }

        override fun onInjectJavaScript(uri: String) {
            Log.d(MRAID_LOG_TAG, "onInjectJavaScript called with uri: $uri")
        }
    }

    // Created once, outside composition, so recompositions reuse the same web view instance.
    val webView = ViewportWebView(activity, message)
    webView.setMraidListener(viewportMraidListener)

    // Show the ComposeView
    composeView.setContent {
        val alpha = remember { Animatable(0f) }
        val context = LocalContext.current
        val currentDisplayMetrics = context.resources.displayMetrics
        // remember keeps the first computed metrics across recompositions; the effect below
        // replaces them when their inputs change.
        val finalViewportMetrics = remember {
            mutableStateOf(configState.value.getFinalViewportMetric(
                ViewUtil.getScreenSizeAsPixels(activity)[0],
                currentDisplayMetrics)!!)
        }

        // Keyed on the current Configuration and the config value, so a rotation or a new
        // Configuration from the web content recomputes the size with the latest screen width.
        LaunchedEffect(LocalConfiguration.current,configState.value) {
            finalViewportMetrics.value = configState.value.getFinalViewportMetric(
                ViewUtil.getScreenSizeAsPixels(activity)[0],
                currentDisplayMetrics)!!
        }

        // The Unit key runs this once while the content stays composed, fading from 0 to 1 over
        // ANIMATION_DURATION.
        LaunchedEffect(Unit) {
            launch {
                alpha.animateTo(1f, animationSpec = tween(durationMillis = ANIMATION_DURATION))
            }
        }

        // Apply background if overlay is present
        var boxModifier = Modifier
            .fillMaxSize()
            .safeInsetsPadding(activity, currentDisplayMetrics)

        // A tap on the tinted backdrop calls webView.unload(), but only when the overlay is
        // dismissible.
        if (configState.value.shouldShowOverlay()) {
            val overlay = configState.value.overlay!!
            // A color string that parseColor cannot read falls back to black, like an empty color.
            val svColor = runCatching { android.graphics.Color.parseColor(overlay.getColor()) }.getOrNull()
            val overlayColor = svColor?.let { Color(it) } ?: Color.Black
            boxModifier = boxModifier.background(overlayColor.copy(alpha = overlay.getOpacity()))
                .clickable(enabled = overlay.isDismissible){  webView.unload() }
        }

        // The same alpha is applied again to the web view's modifier, so mid-fade the web view's
        // opacity is the product, for example 0.5 × 0.5 = 0.25.
        boxModifier = boxModifier.alpha(alpha.value)

        Box(
            modifier = boxModifier,
            contentAlignment = Alignment.TopStart
        ) {

            val metrics = finalViewportMetrics.value
            // A missing width or height becomes 0.dp, which leaves the web view with no visible
            // area.
            val width = metrics.width?.toDp(currentDisplayMetrics,false)?: 0.dp
            val height = metrics.height?.toDp(currentDisplayMetrics,false) ?: 0.dp
            // Without a configured position, the web view is centered.
            val alignment = configState.value.position?.alignment ?: ViewportPosition.CENTER.alignment

            var modifier = Modifier
                .size(width, height)
                .align(alignment)

            val topPadding = metrics.top?.toDp(currentDisplayMetrics, false) ?: 0.dp
            val bottomPadding = metrics.bottom?.toDp(currentDisplayMetrics, false) ?: 0.dp
            val startPadding = metrics.start?.toDp(currentDisplayMetrics, false) ?: 0.dp
            val endPadding = metrics.end?.toDp(currentDisplayMetrics,false) ?: 0.dp

            // Padding comes after size, so it eats into the fixed box: a width of 300dp with 16dp
            // start and end padding leaves 268dp for the web view.
            modifier = modifier.padding(start = startPadding, top = topPadding, end = endPadding, bottom = bottomPadding)

            modifier = modifier.alpha(alpha.value)

            // The factory ignores its context and returns the prebuilt webView.
            AndroidView(
                factory = { context ->
                        webView
                },
                modifier = modifier
            )
        }
    }
    // Attach the ComposeView when the decor view can hold children
    if (rootView is ViewGroup) {
        // Added only after setContent, so the first frame already has the composable content.
        rootView.addView(composeView)
    }
}

private fun updateConfiguration(configState: MutableState<Configuration>, newConfig: Configuration) {

    // The only writer of the shared state, called from onConfigurationUpdated.
    configState.value = newConfig

}
