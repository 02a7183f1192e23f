package sdk.main.core;

import sdk.main.core.inappmessaging.model.message.IAMMessage;

/**
 * Tells the host app what happens to the in-app messages shown.
 */
public interface InAppMessageListener {
    enum ErrorMessageReason {
        MESSAGE_NOT_SUPPORTED_ON_CURRENT_SDK_VERSION_ERROR,
        HTML_LOAD_FAILED,
        MRAID_JS_NOT_FOUND_IN_HTML,
        INVALID_DATA
    }

    void onMessageTrigger(IAMMessage message);

    void onMessageClick(IAMMessage message);

    void onMessageDismiss(IAMMessage message);

    void onError(ErrorMessageReason reason, String message);
}
