/*
 * Summarizes a violation selection: the amount as text defaulting to "0", the selected count and
 * the payment status.
 */
package com.telnorio.hazer.core.data.source.entity.car

import com.telnorio.hazer.core.ViolationPaymentStatus

data class SelectedViolationModel(
    var amount: String = "0",
    var selectedCount: Int = 0,
    var type: ViolationPaymentStatus = ViolationPaymentStatus.COMPLETED,
    val areAllItemsChecked: Boolean = false
)
