/*
 * Carries a transaction's id, plaque, title and msisdn, each bound to the same-named JSON key.
 */
package com.telnorio.hazer.core.data.source.remote.apiModel.bill

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * Implements both Parcelable and Serializable; every field defaults to an empty string.
 */
@Parcelize
data class TransactionInfoRemoteResponse(
    @SerializedName("uniqueId")
    val uniqueId: String = "",
    @SerializedName("plaque")
    val plaque: String = "",
    @SerializedName("title")
    val title: String = "",
    @SerializedName("msisdn")
    val msisdn: String = ""
) : Parcelable, java.io.Serializable
