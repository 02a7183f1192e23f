/*
 * Read-only contract for a push message, carried in intents as a Parcelable. It covers display
 * fields, custom data queried by key, buttons, and dismissal and timer settings, plus recordAction
 * overloads with and without a button index.
 */
package sdk.main.core.pushmessaging

import android.content.Context
import android.net.Uri
import android.os.Parcelable

import java.net.URL

interface PushMessage : Parcelable {
    val id: String?
    val type: MessageType
    val messageColor: String?
    val titleColor: String?
    val sound: String?
    val title: String?
    val badge: Int?
    val message: String?
    val media: URL?
    val link: Uri?
    fun data(key: String?): String?
    val customData: Map<String, Any?>
    val dataKeys: Set<String>
    fun has(key: String?): Boolean
    val buttons: List<PushMessageButton>
    val sticky: Boolean
    val autoDismissDuration: Long?
    val dismissLabel: String?
    val timerTemplate: TimerTemplate?
    fun recordAction(context: Context)
    fun recordAction(context: Context, buttonIndex: Int)
}
