/*
 * Carries title, subtitle, message, description and image URL strings as one immutable Parcelable
 * value.
 */
package com.telnorio.hazer.core.data.source.entity.account

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class ActiveGiftBalanceEntity(
    val title:String="",
    val message:String="",
    val subtitle:String="",
    val imageUrl:String="",
    val description:String=""):Parcelable
