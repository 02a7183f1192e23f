/*
 * Loads shop info entries through ShopUseCase and publishes them to the screen as a StateFlow.
 * getAllFaq runs in viewModelScope, so the load is cancelled when the ViewModel is cleared. It
 * logs each entry, marks the entry without sections as the header, expands that entry and then
 * emits the whole list. Until that first emit, observers see the empty initial list.
 */
package com.telnorio.hazer.ui.fragments.bottom_navigation.shop.new_design.faq

import android.util.Log

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.telnorio.hazer.core.data.source.entity.new_shop.InfoEntity
import com.telnorio.hazer.core.domain.new_shop.shop.ShopUseCase

import dagger.hilt.android.lifecycle.HiltViewModel

import javax.inject.Inject

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

@HiltViewModel
class ShopFaqVM @Inject constructor(private val shopUseCase: ShopUseCase) : ViewModel() {

    val TAG: String = ShopFaqVM::class.java.simpleName
    private val _faqList = MutableStateFlow<List<InfoEntity>>(mutableListOf())
    val faqList: StateFlow<List<InfoEntity>> = _faqList.asStateFlow()
    var faqHeader: InfoEntity? = null

    fun getAllFaq() {
        viewModelScope.launch {
            var res = shopUseCase.getShopInfoList()

            res.forEach {
                Log.i(TAG, "getAllFaq faq: $it")
            }

            val head = res.find { it.sections == null }
            Log.i(TAG, "getAllFaq: head: $head")

            // The entry without sections is the header (the screen's one header row); it is shown expanded
            res.find { it.sections == null }?.let {
                // The match uses equals, and copy shows InfoEntity is a data class, so a
                // field-equal duplicate would also be marked. For example, [A(sections=null), B]
                // becomes [A(isHeader=true, isShow=true), B].
                res = res.map { element ->
                    when {
                        element == it -> element.copy(isHeader = true, isShow = true)
                        else -> element
                    }
                }
            }

            // A StateFlow drops a value equal to the current one, so reloading identical data does
            // not notify collectors again.
            _faqList.emit(res)
        }
    }
}
