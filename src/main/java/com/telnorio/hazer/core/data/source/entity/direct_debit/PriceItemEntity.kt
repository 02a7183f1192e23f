/*
 * A selectable price option, clickable and unselected by default, holding its value as text.
 */
package com.telnorio.hazer.core.data.source.entity.direct_debit

data class PriceItemEntity(
    var isClickable: Boolean = true,
    var isSelected: Boolean = false,
    val value: String
)
