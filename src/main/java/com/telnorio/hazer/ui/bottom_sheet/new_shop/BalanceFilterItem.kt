/*
 * Holds one selectable balance in the shop filter, with a mutable checked flag.
 */
package com.telnorio.hazer.ui.bottom_sheet.new_shop

data class BalanceFilterItem(
    val id: String,
    val title: String,
    val amount: String,
    var isChecked: Boolean = false
)
