/*
 * Models the package information attached to a wallet transaction as Gson parses it from the API.
 * Each key maps one-to-one onto a field of the same name.
 */
package com.telnorio.hazer.core.data.source.remote.apiModel.account

import com.google.gson.annotations.SerializedName

/**
 * All fields are nullable and default to null, so keys missing from the JSON stay null, and the
 * class can be built with no arguments.
 */
data class WalletTransactionPackageInfoRemoteResponse(
    @SerializedName("amount") val amount: Int? = null,
    @SerializedName("channel") val channel: String? = null,
    @SerializedName("code") val code: String? = null,
    @SerializedName("createdts") val createdts: String? = null,
    @SerializedName("description") val description: String? = null,
    @SerializedName("displayAmount") val displayAmount: Int? = null,
    @SerializedName("duration") val duration: Int? = null,
    @SerializedName("durationType") val durationType: String? = null,
    @SerializedName("mno") val mno: String? = null,
    @SerializedName("provider") val provider: String? = null,
    @SerializedName("simType") val simType: String? = null,
    @SerializedName("status") val status: String? = null,
    @SerializedName("title") val title: String? = null
) {
}
