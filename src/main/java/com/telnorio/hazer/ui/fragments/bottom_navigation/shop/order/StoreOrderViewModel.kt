/*
 * Exposes a paged list of shop orders to the UI as a StateFlow. getOrders starts a paging flow
 * from the third-party use case on the IO dispatcher, caches it in the collecting coroutine's
 * scope, and republishes each PagingData snapshot on the main dispatcher.
 */
package com.telnorio.hazer.ui.fragments.bottom_navigation.shop.order

import dagger.hilt.android.lifecycle.HiltViewModel

import android.util.Log
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.paging.PagingData
import androidx.paging.cachedIn
import com.telnorio.hazer.core.data.CoroutineDispatchers
import com.telnorio.hazer.core.data.source.entity.thirdParty.ResultShopOrderEntity
import com.telnorio.hazer.core.domain.thirdParty.ThirdPartyUseCase
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

@HiltViewModel
class StoreOrderViewModel @Inject constructor(
    private val thirdPartyUseCase: ThirdPartyUseCase,
    private val coroutineDispatchers: CoroutineDispatchers
) : ViewModel() {

    private val TAG = StoreOrderViewModel::class.java.simpleName

    /**
     * Starts as empty PagingData so collectors get a value before getOrders runs; StateFlow keeps
     * only the latest snapshot.
     */
    private val _orders = MutableStateFlow(PagingData.empty<ResultShopOrderEntity>())
    val orders: StateFlow<PagingData<ResultShopOrderEntity>> = _orders.asStateFlow()

    fun getOrders() {
        Log.d(TAG, "getOrders: ")
        viewModelScope.launch(coroutineDispatchers.ioDispatchers()) {
            // Passes 20 and 0 to the use case; cachedIn(this) ties the page cache to this launched
            // coroutine, so each getOrders call builds its own cache and collection.
            thirdPartyUseCase.getShopOrders(20, 0).cachedIn(this).collect {
                Log.d(TAG, "getOrders: $it")
                // Switches to the main dispatcher so the state flow is updated from the main
                // thread.
                withContext(coroutineDispatchers.mainDispatchers()) {
                    _orders.emit(it)
                }
            }
        }
    }
}
