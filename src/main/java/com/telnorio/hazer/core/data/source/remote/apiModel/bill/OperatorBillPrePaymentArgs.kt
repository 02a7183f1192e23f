/*
 * Carries the phone number and bill type used before paying an operator bill; being Serializable,
 * it can be passed as a serialized object.
 */
package com.telnorio.hazer.core.data.source.remote.apiModel.bill

import com.telnorio.hazer.core.data.source.entity.phoneBill.PhoneBillType
import com.google.gson.annotations.SerializedName

import java.io.Serializable

data class OperatorBillPrePaymentArgs(
    @SerializedName("phoneNumber")
    val phoneNumber: String? = "",
    @SerializedName("phoneBillType")
    val phoneBillType: PhoneBillType? = null,
) : Serializable
