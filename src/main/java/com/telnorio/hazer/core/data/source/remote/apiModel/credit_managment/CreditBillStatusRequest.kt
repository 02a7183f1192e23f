/*
 * Wraps one billId string under that Gson key, and @Parcelize generates the Parcelable
 * implementation so it can be passed between Android components.
 */
package com.telnorio.hazer.core.data.source.remote.apiModel.credit_managment

import android.os.Parcelable

import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class CreditBillStatusRequest(
    @SerializedName("billId")
    val billId: String,
): Parcelable
