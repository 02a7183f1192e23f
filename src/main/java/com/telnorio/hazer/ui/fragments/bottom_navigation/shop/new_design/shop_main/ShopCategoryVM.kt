/*
 * Holds the active shop categories for the category screen in a StateFlow that starts as an empty
 * list. getCategories fetches the list synchronously from the use case and replaces the whole
 * value, so collectors see an empty list until it is first called.
 */
package com.telnorio.hazer.ui.fragments.bottom_navigation.shop.new_design.shop_main

import dagger.hilt.android.lifecycle.HiltViewModel

import androidx.lifecycle.ViewModel
import com.telnorio.hazer.core.data.source.entity.new_shop.CategoryEntity
import com.telnorio.hazer.core.domain.shop.GetShopCategoryUseCase
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

@HiltViewModel
class ShopCategoryVM @Inject constructor(
    private val getShopCategoryUseCase: GetShopCategoryUseCase,
) : ViewModel() {

    private val _categoryState = MutableStateFlow(emptyList<CategoryEntity>())
    val categoryState : StateFlow<List<CategoryEntity>> = _categoryState.asStateFlow()

    fun getCategories() {
        _categoryState.value = getShopCategoryUseCase.getAllActiveCategories()
    }

}
