package sdk.main.core.inappmessaging;

import sdk.main.core.InAppMessageListener;

/**
 * What the display reports back about one shown in-app message.
 */
public interface InAppMessagingDisplayCallbacks {
    enum InAppMessagingDismissType {
        CLICK,
        AUTO,
        SWIPE,
        UNKNOWN_DISMISS_TYPE
    }

    void impressionDetected();

    void messageDismissed(InAppMessagingDismissType dismissType);

    void messageClicked(String actionUrl);

    void displayErrorEncountered(InAppMessageListener.ErrorMessageReason errorReason);
}
