/*
 * Holds one inquired bill's amounts, ids, plate and car violations as Java-Serializable data, with
 * empty-string defaults for most fields.
 */
package com.telnorio.hazer.core.data.source.entity.payments

import java.io.Serializable

data class InquiryBillEntity(

    var amount: String = "",

    var hotAmount: String = "",

    var billId: String = "",

    var payId: String = "",

    var carPlaque: String = "",

    var hotBillId: String = "",

    var hotPaymentId: String = "",

    var carViolations: ArrayList<CarViolationEntity> = arrayListOf(),

    var type: String = "",

    var isSelected: Boolean = false,

    var dueDate: String? = null,
    var message: String? = null,
    var mno: String? = null
) : Serializable {

    /**
     * Gives the violation count as text, so three violations give "3".
     */
    fun getCarViolationCount(): String {
        return if (carViolations.isEmpty()) "0" else carViolations.size.toString()
    }

    /**
     * Parses amount as a Long; the empty default or non-numeric text such as "12.5" yields 0
     * instead of throwing.
     */
    fun getLongAmount(): Long {
        return try {
            amount.toLong()
        } catch (exception: Exception) {
            0L
        }
    }
}
