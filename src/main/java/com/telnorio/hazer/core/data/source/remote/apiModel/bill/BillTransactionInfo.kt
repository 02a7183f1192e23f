/*
 * Holds a bill transaction's unique id, plaque, title and msisdn, read by Gson under the same key
 * names and made Parcelable so it can be passed through an Android Bundle or Intent.
 */
package com.telnorio.hazer.core.data.source.remote.apiModel.bill

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * Every parameter defaults to an empty string, so Kotlin also generates a no-argument constructor.
 */
@Parcelize
data class BillTransactionInfo(
    @SerializedName("billUniqueId")
    val billUniqueId: String = "",
    @SerializedName("plaque")
    val plaque: String = "",
    @SerializedName("title")
    val title: String = "",
    @SerializedName("msisdn")
    val msisdn: String = ""
) : Parcelable
