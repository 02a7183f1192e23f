/*
 * A notification button with its index, title, icon resource, link and action recorder.
 */
package sdk.main.core.pushmessaging

import android.content.Context
import android.net.Uri

interface PushMessageButton {
    val index: Int
    val title: String?
    val icon: Int
    val link: Uri?
    fun recordAction(context: Context?)
}
