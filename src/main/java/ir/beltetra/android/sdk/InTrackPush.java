/*
 * Re-exposes PushHandler, PushMessage and PushMessageButton under this package as empty subtypes
 * that add no members of their own.
 */
package ir.beltetra.android.sdk;

import sdk.main.core.PushHandler;
import sdk.main.core.pushmessaging.PushMessage;
import sdk.main.core.pushmessaging.PushMessageButton;

@SuppressWarnings("unused")
public class InTrackPush extends PushHandler {

    public interface Message extends PushMessage {
    }

    public interface Button extends PushMessageButton {
    }
}
