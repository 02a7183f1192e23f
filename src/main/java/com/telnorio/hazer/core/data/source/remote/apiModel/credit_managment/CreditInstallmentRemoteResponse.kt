/*
 * Gson fills installmentBillList from the JSON key billList because the property name differs,
 * while hasPenalty and totalUnpaid map by name.
 */
package com.telnorio.hazer.core.data.source.remote.apiModel.credit_managment

import com.google.gson.annotations.SerializedName

data class CreditInstallmentRemoteResponse(
    val hasPenalty: Boolean,
    val totalUnpaid: Long,
    @SerializedName("billList")
    val installmentBillList: List<InstallmentBillRemoteResponse>
)
