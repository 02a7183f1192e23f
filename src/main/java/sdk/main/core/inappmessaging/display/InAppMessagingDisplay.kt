package sdk.main.core.inappmessaging.display

import android.app.Activity
import android.view.View
import sdk.main.core.InAppMessageListener
import sdk.main.core.inappmessaging.InAppMessagingDisplayCallbacks
import sdk.main.core.inappmessaging.display.internal.Logging
import sdk.main.core.inappmessaging.display.mraid.ViewportHtmlCallbacks
import sdk.main.core.inappmessaging.model.MessageType
import sdk.main.core.inappmessaging.model.message.IAMMessage

/**
 * Displays in-app messages on the current activity and reports their events to clients.
 *
 */
internal class InAppMessagingDisplay {

    private var inAppListener: InAppMessageListener? = null
    private var callbacks: InAppMessagingDisplayCallbacks? = null
    /**
     * Assigned by displayMessage before it is read. Each callback object keeps its own copy of
     * this property and of the display callbacks, so a later displayMessage call does not change
     * which message earlier callbacks report.
     */
    private lateinit var inAppMessage: IAMMessage

    /**
     * Holds the localClassName of the resumed activity, or null when no activity is bound.
     */
    var currentlyBoundActivityName: String? = null

    fun displayMessage(
        activity: Activity,
        inAppMessage: IAMMessage,
        callbacks: InAppMessagingDisplayCallbacks?
    ) {
        this.inAppMessage = inAppMessage
        this.callbacks = callbacks
        showActiveMessage(activity)
    }

    fun setListener(listener: InAppMessageListener?) {
        this.inAppListener = listener
    }

    fun clearListener() {
        this.inAppListener = null
    }

    fun onActivityResumed(activity: Activity) {
        bindMessageToActivity(activity)
    }

    fun onActivityPaused(activity: Activity) {
        unbindMessageFromActivity(activity)
    }

    private fun bindMessageToActivity(activity: Activity) {
        // Resuming the activity that is already bound changes nothing and logs nothing.
        if (currentlyBoundActivityName == null || currentlyBoundActivityName != activity.localClassName) {
            Logging.logi("Binding to activity: " + activity.localClassName)
            currentlyBoundActivityName = activity.localClassName
        }
    }

    private fun unbindMessageFromActivity(activity: Activity) {
        // Pausing an activity other than the bound one leaves the binding as it is.
        if (currentlyBoundActivityName != null && currentlyBoundActivityName == activity.localClassName) {
            Logging.logi("Unbinding from activity: " + activity.localClassName)
            currentlyBoundActivityName = null
        }
    }

    private fun showActiveMessage(activity: Activity) {

        // A null layout is not treated as unsupported, so the message still goes on to display.
        val messageType: MessageType? = inAppMessage.layout
        if (messageType != null && messageType == MessageType.UNSUPPORTED) {
            Logging.loge("The message being triggered is not supported by this version of the sdk.")
            inAppListener?.onError(
                InAppMessageListener.ErrorMessageReason.MESSAGE_NOT_SUPPORTED_ON_CURRENT_SDK_VERSION_ERROR,
                String.format("Message Type: %s, Message ID: %s", inAppMessage.layout, inAppMessage.id)
            )
            // Returns before anything is posted, so the display callbacks get no error and no view
            // events follow.
            return
        }

        // Posting to the content view runs the display later on that view's UI thread queue, not
        // within this call.
        activity.findViewById<View>(android.R.id.content).post {
            showHtmlInAppMessage(activity)
        }
    }

    private fun showHtmlInAppMessage(activity: Activity) =
        viewportHtml(activity, inAppMessage, object : ViewportHtmlCallbacks {
            private val inAppMessage: IAMMessage = this@InAppMessagingDisplay.inAppMessage
            private var callbacks: InAppMessagingDisplayCallbacks? = this@InAppMessagingDisplay.callbacks

            /**
             * This is called when the web view successfully loads in order to update clients.
             */
            override fun onWebViewLoaded() {
                // Send an impression to the display callbacks if it exists
                callbacks?.impressionDetected()
                inAppListener?.onMessageTrigger(inAppMessage)
            }

            /**
             * This is called when the in app message is dismissed in order to update clients.
             */
            override fun onDismiss() {
                // Send the dismiss to the display callbacks if it exists
                callbacks?.messageDismissed(InAppMessagingDisplayCallbacks.InAppMessagingDismissType.CLICK)
                inAppListener?.onMessageDismiss(inAppMessage)
                // Cleared after dismissal so later events from the same view no longer reach the
                // display callbacks. The listener stays set.
                callbacks = null
            }

            /**
             * This is called when the in app message is clicked in order to update clients.
             */
            override fun onClicked(url: String?) {
                // Send the click to the display callbacks if it exist.
                callbacks?.messageClicked(url)
                inAppListener?.onMessageClick(inAppMessage)
            }

            /**
             * This is called when the view fails to load for reasons such as malformed HTML content.
             * This method would be used in order to update clients.
             */
            override fun onViewFailed(reason: MraidErrors, message: String?) {
                // Each reason is sent to both the display callbacks and the listener with the same
                // reason code. The message may be null.
                when (reason) {
                    MraidErrors.HtmlNotLoaded -> {
                        callbacks?.displayErrorEncountered(InAppMessageListener.ErrorMessageReason.HTML_LOAD_FAILED)
                        inAppListener?.onError(
                            InAppMessageListener.ErrorMessageReason.HTML_LOAD_FAILED,
                            message
                        )
                    }
                    MraidErrors.MraidJSNotFoundInHtml -> {
                        callbacks?.displayErrorEncountered(InAppMessageListener.ErrorMessageReason.MRAID_JS_NOT_FOUND_IN_HTML)
                        inAppListener?.onError(
                            InAppMessageListener.ErrorMessageReason.MRAID_JS_NOT_FOUND_IN_HTML,
                            message
                        )
                    }
                    MraidErrors.InvalidData -> {
                        callbacks?.displayErrorEncountered(InAppMessageListener.ErrorMessageReason.INVALID_DATA)
                        inAppListener?.onError(
                            InAppMessageListener.ErrorMessageReason.INVALID_DATA,
                            message
                        )
                    }
                }
            }
        })
}
