/*
 * Describes one credit bill as Gson reads it from a JSON response, with each property bound to its
 * key by SerializedName. Dates and identifiers stay as raw strings and the debt stays as a Long,
 * so any parsing or formatting happens after this object is built. Nested amounts, badges, old
 * details and payment status are mapped into their own response classes in the same pass.
 */
package com.telnorio.hazer.core.data.source.remote.apiModel.credit

import com.google.gson.annotations.SerializedName

/**
 * Gson fills these fields by reflection, so a key missing from the JSON can leave a non-null
 * property null, or leave a Boolean, Int or Long at false or zero. The JSON key class, a Kotlin
 * keyword, lands in transactionClass.
 */
data class CloseCreditBillRemoteResponse(
        @SerializedName("alertDate")
        val alertDate: String,
        @SerializedName("class")
        val transactionClass: String,
        @SerializedName("clientId")
        val clientId: String,
        @SerializedName("createdts")
        val createdts: String,
        @SerializedName("creator")
        val creator: String,
        @SerializedName("creditAccountId")
        val creditAccountId: String,
        @SerializedName("creditId")
        val creditId: String,
        @SerializedName("debt")
        val debt: Long,
        @SerializedName("detailsOld")
        val detailsOld: List<CloseCreditBillDetailsOldRemoteResponse>,
        @SerializedName("dueDate")
        val dueDate: String,
        @SerializedName("effDate")
        val effDate: String,
        @SerializedName("expDate")
        val expDate: String,
        @SerializedName("id")
        val id: String,
        @SerializedName("msisdn")
        val msisdn: String,
        @SerializedName("no")
        val no: Int,
        @SerializedName("orgDueDate")
        val orgDueDate: String,
        @SerializedName("orgReferralDate")
        val orgReferralDate: String,
        @SerializedName("parentId")
        val parentId: String,
        @SerializedName("status")
        val status: String,
        @SerializedName("type")
        val type: String,
        @SerializedName("userId")
        val userId: String,
        @SerializedName("userPaymentOrgPermit")
        val userPaymentOrgPermit: Boolean,
        @SerializedName("title")
        val title: String,
        @SerializedName("amounts")
        val amounts: CloseCreditBillAmountsRemoteResponse,
        @SerializedName("orgAmounts")
        val orgAmounts: CloseCreditBillOrgAmountsRemoteResponse,
        @SerializedName("badges")
        val badges: List<CloseCreditBillBadgeRemoteResponse>,
        @SerializedName("paymentStatus")
        val paymentStatus: CloseCreditBillPaymentStatusRemoteResponse,
    @SerializedName("current")
    val current: Boolean
)
