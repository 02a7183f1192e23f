/*
 * Mutable recharge option with integer amounts, code, texts and a selection flag that starts
 * unselected.
 */
package com.telnorio.hazer.core.data.source.entity.device

import java.util.ArrayList

data class RechargeType(
    var amounts: ArrayList<Int> = arrayListOf(),
    var code: String = "",
    var title: String = "",
    var description: String = "",
    var isSelected: Boolean = false
)
