package com.telnorio.hazer.core.data.source.entity.car

/**
 * Equality looks only at isChecked, so editing isChecked changes which items compare equal; every
 * other field is ignored, and mode starts as "SELECTED_MODE".
 */
data class ViolationDetailItem(
    val serialNumber: String = "",
    val dateTime: String = "",
    val address: String = "",
    val amount: String = "",
    val billId: String = "",
    val paymentId: String = "",
    val typeId: String = "",
    val deliveryType: String = "",
    val type: String = "",
    val hasImage: Boolean = false,
    var isShow: Boolean = false,
    var isChecked: Boolean = false,
    var mode: String = "SELECTED_MODE"
) {
    // Two items count as equal only when their checked state matches.
    override fun equals(other: Any?): Boolean {
        if(other is ViolationDetailItem) return this.isChecked == other.isChecked
        else return false
    }

    // Hash on isChecked only, consistent with equals.
    override fun hashCode(): Int {
        return isChecked.hashCode()
    }

}
