/*
 * Immutable snapshot of the shop search screen: the query, history and results, plus flags
 * choosing which of them to show. The defaults give an empty, hidden state, and copy() derives
 * each update.
 */
package com.telnorio.hazer.ui.fragments.bottom_navigation.shop.new_design.shop_search

import com.telnorio.hazer.core.data.source.entity.new_shop.ShopUi
import com.telnorio.hazer.core.data.source.entity.profile.ShopsHistoryEntity

data class SearchUiState(
    val query: String = "",
    val showHistory: Boolean = false,
    val history: List<ShopsHistoryEntity> = emptyList(),
    val showSearchTitle : Boolean = false,
    val searchTitle : String = "",
    val showNoResults: Boolean = false,
    val showResults: Boolean = false,
    val results: List<ShopUi> = emptyList()
)
