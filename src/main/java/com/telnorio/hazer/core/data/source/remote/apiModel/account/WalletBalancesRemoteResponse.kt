/*
 * Describes one wallet balance parsed by Gson from remote JSON, with nested objects for the
 * attributes, reserved and linkedCard keys. Its value is a Long, while the amounts in
 * WalletBalanceTransactionRemoteResponse are Int.
 */
package com.telnorio.hazer.core.data.source.remote.apiModel.account

import com.google.gson.annotations.SerializedName

/**
 * Several parameters have no default, so Kotlin generates no no-argument constructor. Gson then
 * creates instances without running a constructor. A key absent from the JSON therefore leaves its
 * field at the JVM default (null, false or 0), not at the Kotlin default.
 */
data class WalletBalancesRemoteResponse(
    @SerializedName("attributes")
    val attributes: WalletAttributesRemoteResponse?,
    @SerializedName("balanceId")
    val balanceId: String,
    @SerializedName("balanceType")
    val balanceType: String,
    @SerializedName("createdts")
    val createdts: String? = null,
    @SerializedName("creator")
    val creator: String? = null,
    @SerializedName("description")
    val description: String? = null,
    @SerializedName("effts")
    val effts: String? = null,
    @SerializedName("expts")
    val expts: String? = null,
    @SerializedName("id")
    val id: String,
    @SerializedName("main")
    val main: Boolean,
    @SerializedName("credit")
    val credit: Boolean,
    @SerializedName("reserved")
    val reserved: List<WalletBalanceReservedRemoteResponse>? = null,
    @SerializedName("status")
    val status: String,
    @SerializedName("title")
    val title: String? = null,
    @SerializedName("updatedts")
    val updatedts: String? = null,
    @SerializedName("value")
    val value: Long,
    @SerializedName("linkedCard")
    val linkedCard: WallerLinkedCardRemoteResponse?,
    @SerializedName("tags")
    val tags: String? = null,
    @SerializedName("priority")
    val priority: Int,
    @SerializedName("actionCode")
    val actionCode: String? = null,
    @SerializedName("badgeCode")
    val badgeCode: String? = null,
    @SerializedName("creditAccountId")
    val creditAccountId: String? = null,
    @SerializedName("creditId")
    val creditId: String? = null
)
