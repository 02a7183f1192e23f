/*
 * Loads the gift card items for a product through ShowGiftUseCase and republishes each resulting
 * state as a stream to observers of giftCardItems.
 */
package com.telnorio.hazer.ui.fragments.redeemCard

import android.util.Log
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.telnorio.hazer.core.data.CoroutineDispatchers
import com.telnorio.hazer.core.data.ResponseState
import com.telnorio.hazer.core.data.source.entity.gift.GiftProductItemsEntity
import com.telnorio.hazer.core.domain.gift.ShowGiftUseCase
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow

@HiltViewModel
class RedeemCardPLPFragmentVM @Inject constructor(
    private val showGiftUseCase: ShowGiftUseCase,
    private val coroutineDispatchers: CoroutineDispatchers
) : ViewModel() {
    var countryList:List<GiftProductItemsEntity>?=null;
    private val TAG = RedeemCardPLPFragmentVM::class.java.simpleName
    /**
     * The flow is created with no replay or buffer. An emit with no active collector is dropped,
     * and a late subscriber sees only later states. An emit suspends until the current collectors
     * take the value.
     */
    private val _giftCardItems: MutableSharedFlow<ResponseState<List<GiftProductItemsEntity>>> =
        MutableSharedFlow()
    val giftCardItems: SharedFlow<ResponseState<List<GiftProductItemsEntity>>> = _giftCardItems.asSharedFlow()
    /**
     * Each call launches its own coroutine in viewModelScope, so repeated calls run side by side
     * and their states can interleave. All of them are cancelled when the ViewModel is cleared.
     */
    fun getGiftCardItems(productId: String) {
        Log.i(TAG, "getGiftCardItems: ")
        // Load on the IO dispatcher, publish each state on the main dispatcher
        viewModelScope.launch(coroutineDispatchers.ioDispatchers()) {
            showGiftUseCase.getGiftItem(productId).collect {
                withContext(coroutineDispatchers.mainDispatchers()) {
                    _giftCardItems.emit(it)
                }
            }
        }
    }
}
