/*
 * Pairs a display title with an optional tag that callers may replace later.
 */
package com.telnorio.hazer.ui.fragments.bottom_navigation.shop.new_design.shop_details

import com.telnorio.hazer.core.data.source.entity.new_shop.TagEntity

data class BalanceShopsEntity(
    val title: String,
    var tag: TagEntity?
)
