/*
 * Models one installment bill read from a remote JSON response through Gson, with money fields as
 * Long and dates, periods and statuses kept as raw strings.
 */
package com.telnorio.hazer.core.data.source.remote.apiModel.credit_managment

import com.google.gson.annotations.SerializedName

/**
 * JSON keys match property names except createdDate, read from createdts, and installmentDetail,
 * read from details.
 */
data class InstallmentBillRemoteResponse(
    val id: String,
    val amount: Long,
    val interest: Long,
    val wage: Long,
    val fine: Long,
    val discount: Long,
    val totalAmount: Long,
    val repaidAmount: Long? = 0,
    @SerializedName("createdts") val createdDate:String,
    val paymentDueDate:String,
    val from: String,
    val to: String,
    val type: String,
    val periodType: String,
    val installmentParentBillId: String,
    val installmentNumber: Int,
    val creditPlanName :String? = "",
    val caspianRepaymentStatus :String?="",
    val status:String,
    val fineStatus: String,
    val simStatus: String? = "",
    @SerializedName("details") val installmentDetail: InstallmentDetailRemoteResponse? = null
  )
