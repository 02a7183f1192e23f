/*
 * Holds a credit installment summary for Gson, whose JSON key billList fills installmentBillList.
 */
package com.telnorio.hazer.core.data.source.entity.credit_managment

import com.google.gson.annotations.SerializedName

data class CreditInstallmentEntity(
    val hasPenalty: Boolean,
    val totalUnpaid: Long,
    @SerializedName("billList") val installmentBillList: List<InstallmentBillEntity>
)
