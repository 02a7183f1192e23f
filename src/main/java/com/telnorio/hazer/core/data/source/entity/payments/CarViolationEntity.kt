/*
 * Mutable Serializable record of one car violation, with every field defaulting to empty or false.
 */
package com.telnorio.hazer.core.data.source.entity.payments

import java.io.Serializable

data class CarViolationEntity(
    var amount: String = "",
    var billId: String = "",
    var payId: String = "",
    var deliveryType: String = "",
    var date: String = "",
    var city: String = "",
    var location: String = "",
    var description: String = "",
    var isShowDescription: Boolean = false
) : Serializable {

    /**
     * Recomputed on each read: true only when both billId and payId are non-empty.
     */
    val isPayable: Boolean
        get() = billId.isNotEmpty() && payId.isNotEmpty()
}
