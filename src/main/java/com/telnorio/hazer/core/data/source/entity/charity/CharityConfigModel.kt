/*
 * Bundles preset charity amounts with minimum, maximum and step amounts, each paired with its own
 * error text.
 */
package com.telnorio.hazer.core.data.source.entity.charity

import java.util.ArrayList

data class CharityConfigModel(
    val charityAmountModel: ArrayList<CharityAmountModel>,
    val minAmount: Long,
    val maxAmount: Long,
    val minAmountError: String,
    val maxAmountError: String,
    val stepAmount: Long,
    val stepAmountError: String
)
