/*
 * Holds one top-up package record with defaults for every field except type, and priority
 * defaulting to Int.MAX_VALUE. It builds two display strings from duration and displayAmount.
 */
package com.telnorio.hazer.core.data.source.entity.topUp

data class AllPackagesEntity(
    val id: String = "",
    val simCardType : String = "",
    val title: String = "",
    val description: String = "",
    val amount: Long = 0,
    val displayAmount: Long = 0,
    val duration: Int = 0,
    val durationType: String = "",
    var code : String = "",
    var top : Boolean = false,
    var priority : Int = Int.MAX_VALUE,
    val type : String,
    val isSelected : Boolean = false,
    val categoryTitle : String = "",
    val categoryList: List<String> = arrayListOf(),
    val dateUntil : String? = ""
) {
    /**
     * Puts a fixed suffix after the duration number, so duration 30 gives "30", a space, then that
     * suffix.
     */
    val timePeriodTitle: String get() = "$duration \u0631\u0648\u0632\u0647"

    /**
     * This is displayAmount as plain decimal digits with no grouping, so 50000 gives "50000".
     */
    val amountInMoneyFormat: String get() = "$displayAmount"
}
