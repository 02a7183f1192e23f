/*
 * Describes one session as a parcelable adapter item; the adapter identity comes from deviceId
 * rather than id, and the device checks scan the type string.
 */
package com.telnorio.hazer.core.data.source.entity.auth

import android.os.Parcelable
import com.telnorio.hazer.core.util.DelegateAdapterItem
import kotlinx.parcelize.Parcelize

@Parcelize
data class SessionItemEntity(
    var id: String = "",
    var deviceId: String = "",
    var status: String = "",
    var title: String = "",
    var dateTime: String = "",
    var device: String = "",
    var type: String = "",
    var currentSession: Boolean = false
) : Parcelable, DelegateAdapterItem {
    /**
     * Two items with the same deviceId return equal ids even if their id fields differ.
     */
    override fun id(): String = deviceId
    override fun content(): SessionItemEntity = this
    override fun payload(other: Any) = super.payload(other)

    fun isAppleDevice(): Boolean = type.contains("Apple")
    /**
     * This match ignores case, unlike the case-sensitive Apple check above.
     */
    fun isPWA(): Boolean = type.contains("Mozilla", ignoreCase = true)
}
