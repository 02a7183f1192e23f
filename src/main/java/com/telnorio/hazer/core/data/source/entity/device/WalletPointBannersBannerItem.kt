/*
 * Holds one wallet point banner and makes it Parcelable. The actionType helpers classify how the
 * banner is opened, and CREATOR passes parcels to the private constructor, which reads fields in
 * the order writeToParcel wrote them.
 */
package com.telnorio.hazer.core.data.source.entity.device

import android.os.Parcel
import android.os.Parcelable

data class WalletPointBannersBannerItem(
    val id: String? = "",
    val action: String?,
    val actionType: String?,
    val imageUrl: String?,
    val title: String?,
    val type: String?,
    val clientId: String? = "",
    val scope: String?,
    val shippingUrl: String?,
    val description: String? = "",
    val enable: Boolean? = false
) : Parcelable {

    /**
     * Exact, case-sensitive match, so a null or differently cased actionType yields false here and
     * in the two checks below.
     */
    fun isLocalPage(): Boolean {
        return this.actionType == "PAGE"
    }

    fun isWebPage(): Boolean {
        return this.actionType == "BROWSER"
    }

    fun isWebView(): Boolean {
        return this.actionType == "WEBVIEW"
    }

    /**
     * Treats a null enable the same as false, so callers always get a non-null answer.
     */
    fun isEnabled(): Boolean {
        return this.enable == true
    }

    /**
     * Reads must match writeToParcel in order and count, so adding a field means changing both in
     * step.
     */
    private constructor(parcel: Parcel) : this(
        id = parcel.readString(),
        action = parcel.readString(),
        actionType = parcel.readString(),
        imageUrl = parcel.readString(),
        title = parcel.readString(),
        type = parcel.readString(),
        clientId = parcel.readString(),
        scope = parcel.readString(),
        shippingUrl = parcel.readString(),
        description = parcel.readString(),
        // A leading 0 marks a null flag; otherwise the next int holds the value
        enable = parcel.readInt().takeIf { it != 0 }?.let { parcel.readInt() != 0 }
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(action)
        parcel.writeString(actionType)
        parcel.writeString(imageUrl)
        parcel.writeString(title)
        parcel.writeString(type)
        parcel.writeString(clientId)
        parcel.writeString(scope)
        parcel.writeString(shippingUrl)
        parcel.writeString(description)
        parcel.writeInt((enable?.let { if (it) 1 else 0 } ?: 0).also {
            if (enable != null) parcel.writeInt(1)
        })
    }

    /**
     * No file descriptors are written, so no special content flags are reported.
     */
    override fun describeContents(): Int = 0

    companion object {
        /**
         * JvmField exposes CREATOR as a static field, which Android's Parcelable machinery looks
         * up by name.
         */
        @JvmField
        val CREATOR = object : Parcelable.Creator<WalletPointBannersBannerItem> {
            override fun createFromParcel(parcel: Parcel): WalletPointBannersBannerItem = WalletPointBannersBannerItem(parcel)
            override fun newArray(size: Int): Array<WalletPointBannersBannerItem?> = arrayOfNulls(size)
        }
    }
}
