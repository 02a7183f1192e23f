/*
 * Groups a utility bill's ids, type and amount, all kept as strings, with an optional due date and
 * message.
 */
package com.telnorio.hazer.core.data.source.remote.apiModel.bill

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * billId through billAmount are required; dueDate and message default to null and may stay absent.
 */
data class UtilityBillPrepaymentArgs(
    @SerializedName("billId")
    val billId: String,
    @SerializedName("billType")
    val billType: String,
    @SerializedName("billNumber")
    val billNumber: String,
    @SerializedName("billPayId")
    val billPayId: String,
    @SerializedName("billAmount")
    val billAmount: String,
    @SerializedName("dueDate")
    val dueDate: String? = null,
    @SerializedName("message")
    val message: String? = null,
) : Serializable
