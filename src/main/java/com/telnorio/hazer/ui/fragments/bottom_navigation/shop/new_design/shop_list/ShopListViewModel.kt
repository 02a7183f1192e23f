/*
 * Keeps the shop list screen's state: the shown shops, the active filter, and the category, shop
 * type and payment type chips with their checked marks. Every setter updates the filter state and
 * then starts a filter pass. Each new pass cancels the one before it and emits into a replaying
 * shop flow. Category names are filled in on each shop before it is emitted. The payment type list
 * is built once, on the first load or filter pass, from wallet balances that shops accept. Search
 * text goes through a debounced collector before it reaches the filter.
 */
package com.telnorio.hazer.ui.fragments.bottom_navigation.shop.new_design.shop_list

import dagger.hilt.android.lifecycle.HiltViewModel

import android.util.Log
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.telnorio.hazer.core.data.CoroutineDispatchers
import com.telnorio.hazer.core.data.ResponseState
import com.telnorio.hazer.core.data.repository.wallet.WalletBalanceAndTransactionRepository
import com.telnorio.hazer.core.data.source.entity.account.WalletBalancesEntity
import com.telnorio.hazer.core.data.source.entity.new_shop.GeneralShopFilterItem
import com.telnorio.hazer.core.data.source.entity.new_shop.ShopFilter
import com.telnorio.hazer.core.data.source.entity.new_shop.ShopWithTags
import com.telnorio.hazer.core.domain.new_shop.category.GetCategoriesWithShopsCountUseCase
import com.telnorio.hazer.core.domain.new_shop.category.ShopCategoryUseCase
import com.telnorio.hazer.core.domain.new_shop.shop.FilterShopsUseCase
import com.telnorio.hazer.core.domain.new_shop.shop.GetAllShopsWithTagsUseCase
import com.telnorio.hazer.core.domain.new_shop.shop.GetShopTypeWithShopsCountUseCase
import com.telnorio.hazer.core.domain.new_shop.shop.ShopUseCase
import com.telnorio.hazer.core.domain.wallet.WalletBalanceInMemoryOrLocalOrRemoteUseCase
import com.telnorio.hazer.ui.bottom_sheet.new_shop.BalanceFilterItem
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancelAndJoin
import kotlinx.coroutines.launch
import javax.inject.Inject

/**
 * Hilt builds this class with its use cases and repositories. Its public flows are read by the
 * screen, and its setters are called as the user picks filters.
 */
@HiltViewModel
class ShopListViewModel @Inject constructor(
    private val coroutineDispatchers: CoroutineDispatchers,
    private val shopUseCase: ShopUseCase,
    private val getAllShopsWithTagsUseCase: GetAllShopsWithTagsUseCase,
    private val filterShopsUseCase: FilterShopsUseCase,
    private val getCategoriesWithShopsCountUseCase: GetCategoriesWithShopsCountUseCase,
    private val getShopTypeWithShopsCountUseCase: GetShopTypeWithShopsCountUseCase,
    private val walletBalanceAndTransactionRepository: WalletBalanceAndTransactionRepository,
    private val walletBalanceInMemoryOrLocalOrRemoteUseCase: WalletBalanceInMemoryOrLocalOrRemoteUseCase,

    private val categoryUseCase: ShopCategoryUseCase,
    ) : ViewModel() {

    private  val TAG = ShopListViewModel::class.java.simpleName

    /**
     * Replay of one hands the last emitted list to a collector that subscribes later, such as a
     * recreated view, without refiltering.
     */
    private val _shopsFlow = MutableSharedFlow<List<ShopWithTags>>(replay = 1)
    val shopsFlow = _shopsFlow.asSharedFlow()

    /**
     * Holds the criteria for the next filter pass. Setters change one field at a time with update,
     * and the pass reads the whole value when it runs.
     */
    private val _filter = MutableStateFlow(ShopFilter())
    val filter: StateFlow<ShopFilter> = _filter.asStateFlow()

    /**
     * Raw search text. It reaches _filter only through the debounced collector started in
     * ensureQueryDebounce.
     */
    private val _query = MutableStateFlow("")
    private var isQueryDebounceStarted = false
    /**
     * Holds the latest filter pass, so the next call to filterShops can cancel it and wait for it
     * to end.
     */
    private var filterJob: Job? = null

    private val _paymentTypes = MutableStateFlow<List<BalanceFilterItem>>(emptyList())
    val paymentTypes: StateFlow<List<BalanceFilterItem>> = _paymentTypes.asStateFlow()

    private val _categories = MutableStateFlow<List<GeneralShopFilterItem>>(emptyList())
    val categories: StateFlow<List<GeneralShopFilterItem>> = _categories.asStateFlow()

    private val _shopTypes = MutableStateFlow<List<GeneralShopFilterItem>>(emptyList())
    val shopTypes: StateFlow<List<GeneralShopFilterItem>> = _shopTypes.asStateFlow()

    /**
     * Emits an empty string when the balance is not found or loading fails, so a collector always
     * gets a title value.
     */
    private val _shopBalanceChipTitle = MutableSharedFlow<String>(replay = 1)
    val shopBalanceChipTitle = _shopBalanceChipTitle.asSharedFlow()

    /**
     * Shared by loadAllShops and filterShops. Whichever runs first builds the payment types, and
     * it is then cleared so the list is not built again.
     */
    private var firstTime:Boolean = true

    /**
     * These selections are kept apart from _filter so that lists fetched later can be marked again
     * with them.
     */
    var selectedCategoryId: String? = null
    var selectedShopTypeId: String? = null
    var selectedShopPaymentTypeIds: List<String>? = null

    // متغیر برای بررسی اینکه آیا قبلاً داده‌ها لود شده‌اند یا خیر
    var hasLoadedInitialData = false

    /**
     * Only sets the flag. This class never reads it back.
     */
    fun markInitialDataLoaded() {
        Log.i(TAG, "markInitialDataLoaded: ")
        hasLoadedInitialData = true
    }


    // ----------------- Read -----------------
    fun loadAllShops() {
        Log.i(TAG, "loadAllShops: ")
        viewModelScope.launch(coroutineDispatchers.ioDispatchers()) {
            val allShops = getAllShopsWithTagsUseCase()
            Log.i(TAG, "loadAllShops: allShops count: " +allShops.size)
            // Each category id is mapped to its title, and an unknown id becomes an empty string,
            // so categoriesName keeps one entry per category. The shop objects are changed in
            // place before they are emitted.
            allShops.forEach {
                it.shop.categoriesName = it.shop.categories.map { category->
                    categoryUseCase.getCategory(category)?.title ?: ""
                }
            }
            if (firstTime){
                getShopPayment(allShops)
                firstTime = false
            }
            // Emitted only after the names are filled in, so collectors never see shops without
            // them.
            _shopsFlow.emit(allShops)
        }
    }

    fun getCategories() {
        viewModelScope.launch(coroutineDispatchers.ioDispatchers()) {
            val data = getCategoriesWithShopsCountUseCase.getCategories()
            data.forEach {
                Log.i(TAG, "getCategories: ${it}")
            }
            // New items bring their own isSelected values, so the stored selection is applied
            // again right after the list is replaced.
            _categories.value = data
            updateCategorySelection(selectedCategoryId)
        }
    }

    fun getShopTypes() {
        Log.i(TAG, "getShopTypes: selectedShopTypeId: ${selectedShopTypeId}" )
        viewModelScope.launch(coroutineDispatchers.ioDispatchers()) {
            val data = getShopTypeWithShopsCountUseCase.getShopTypes()
            data.forEach {
                Log.i(TAG, "getShopTypes: ${it}")
            }
            // Replaced first, because updateShopTypeSelection maps over the current value of
            // _shopTypes.
            _shopTypes.value = data
            // Update the selection state (which filter is selected)
            updateShopTypeSelection(selectedShopTypeId)
        }
    }

    /**
     * Collects the wallet balance flow. Only a Success state replaces _paymentTypes, while Error
     * and Loading are just logged and leave the last list in place.
     */
    fun getShopPayment(shops: List<ShopWithTags>) {
        viewModelScope.launch(coroutineDispatchers.ioDispatchers()) {

            walletBalanceInMemoryOrLocalOrRemoteUseCase
                .getWalletBalanceInMemoryOrLocal()
                .collect { state ->


                    when (state) {

                        is ResponseState.Success -> {
                            Log.d(
                                TAG,
                                "getShopPayment: get balance: success: ${state.data}"
                            )

                            // Missing data gives an empty balance list, which yields an empty
                            // payment type list.
                            val balances = state.data?.balances ?: emptyList()
                            val providedShopWithBalances = provideShopWithBalances(balances = balances)
                            providedShopWithBalances.forEach {
                                Log.i(TAG, "getShopPayment: payment type is: $it")
                            }
                            _paymentTypes.value = providedShopWithBalances
                        }

                        is ResponseState.Error -> {
                            Log.e(
                                TAG,
                                "getShopPayment: get balance: failure",
                                state.localException
                            )
                        }

                        ResponseState.Loading -> {
                            Log.d(TAG, "getShopPayment: get balance: loading")
                        }
                    }
                }


            // collect suspends until the balance flow completes, so the stored payment selection
            // is applied only after that, to the latest list.
            updateShopPaymentsSelection(selectedShopPaymentTypeIds?.toSet())
        }
    }

    /**
     * Builds the items from the ids that shops accept and the wallet balances whose balanceId
     * matches them. The outer loop follows the shop balance ids, so a repeated id on either side
     * adds repeated items.
     */
    private suspend fun provideShopWithBalances(balances:List<WalletBalancesEntity>):List<BalanceFilterItem>{
        Log.i(TAG, "provideShopWithBalances: balances: ${balances.joinToString(", ") { it.id }}")
        val paymentTypes = mutableListOf<BalanceFilterItem>()
        val allAvailableBalancesIdInShops = shopUseCase.allShopBalances()
        allAvailableBalancesIdInShops.forEach {
            Log.i(TAG, "provideShopWithBalances: allAvailableBalancesIdInShops: $it")
        }
        allAvailableBalancesIdInShops.forEach { balanceIdInShop->
            balances.forEach { balance->
                if (balanceIdInShop == balance.balanceId) {
                    Log.d(TAG, "provideShopWithBalances: find balanceId: $balanceIdInShop")
                    // The amount is kept as text and is parsed back only for sorting.
                    paymentTypes.add(BalanceFilterItem(balanceIdInShop, balance.title, balance.value.toString()))
                }
            }
        }
        // Sorts by amount, highest first, and text that is not a whole number counts as 0. For
        // example, amounts "500", "1200" and "12.5" come out as "1200", "500", "12.5".
        paymentTypes.sortByDescending { it.amount.toLongOrNull() ?: 0 }
        Log.i(TAG, "provideShopWithBalances: allAvailableBalancesIdInShops size: ${allAvailableBalancesIdInShops.size}")
        paymentTypes.forEach {
            Log.i(TAG, "provideShopWithBalances: filterItem: $it")
        }
        return paymentTypes
    }

    /**
     * Multi-select marking. A null set unchecks every item, and otherwise an item is checked
     * exactly when its id is in the set. For example, {"b"} over items a, b and c checks only b.
     */
    fun updateShopPaymentsSelection(selectedIds: Set<String>?) {
        Log.i(TAG, "updateShopPaymentsSelection: selectedIds: "+selectedIds?.joinToString(" || "))
        _paymentTypes.value = _paymentTypes.value.map {
            Log.i(TAG, "updateShopPaymentsSelection: item: ${it.id}")
                val condition = selectedIds != null && selectedIds.contains(it.id)
                Log.i(TAG, "updateShopPaymentsSelection: condition: $condition")
               it.copy(isChecked = condition)
        }
    }

    /**
     * Single-select marking. Each item is selected only when its id equals selectedId, so passing
     * null clears every item with a non-null id.
     */
    fun updateCategorySelection(selectedId: String?) {
        Log.i(TAG, "updateCategorySelection: selectedId=$selectedId")
        _categories.value = _categories.value.map {
            it.copy(isSelected = it.id == selectedId)
        }
    }

    fun updateShopTypeSelection(selectedId: String?) {
        Log.i(TAG, "updateShopTypeSelection: selectedId=$selectedId")
        _shopTypes.value = _shopTypes.value.map {
            it.copy(isSelected = it.id == selectedId)
        }
    }

    // -------- clear operations --------
    fun clearPaymentTypeFilter() {
        Log.i(TAG, "clearPaymentTypeFilter")
        // The stored selection, the filter field and the chip marks are all reset before
        // filterShops runs. This way the new pass reads the cleared filter.
        selectedShopPaymentTypeIds = null
        _filter.update { it.copy(paymentTypeIds = null) }
        // An empty set has the same effect as null here: every item is unchecked.
        updateShopPaymentsSelection(emptySet())
        filterShops()
    }

    fun clearCategoryFilter() {
        Log.i(TAG, "clearCategoryFilter")
        selectedCategoryId = null
        _filter.update { it.copy(categoryIds = null) }
        updateCategorySelection(null)
        filterShops()
    }

    fun clearShopTypeFilter() {
        Log.i(TAG, "clearShopTypeFilter")
        selectedShopTypeId = null
        _filter.update { it.copy(shopTypeIds = null) }
        updateShopTypeSelection(null)
        filterShops()
    }

    // ---------------- filter helpers ----------------
    fun setCategoryIds(id: String) {
        Log.i(TAG, "setCategoryIds: id=$id")
        selectedCategoryId = id
        // categoryIds takes this single id.
        _filter.update { it.copy(categoryIds = id) }
        filterShops()
    }

    fun setPaymentTypeIds(ids: List<String>?) {
        Log.i(TAG, "setPaymentTypeIds: ids=${ids?.joinToString(", ")}")
        // null is stored as is, which means no payment type restriction in the filter.
        selectedShopPaymentTypeIds = ids
        _filter.update { it.copy(paymentTypeIds = ids) }
        filterShops()
    }

    fun setShopType(type: String?) {
        Log.i(TAG, "setShopType: $type")
        selectedShopTypeId = type
        _filter.update { it.copy(shopTypeIds = type) }
        filterShops()
    }

    fun setTagIds(ids: List<String>?) {
        // Does not start a filter pass. The tags take effect on the next pass started by another
        // setter or by the query.
        _filter.update { it.copy(tagIds = ids) }
    }

    fun setQuery(query: String) {
        Log.i(TAG, "setQuery: $query")
        // Started on the first call only. Since _query is a StateFlow, the collector still
        // receives the newest value set right after it is launched.
        ensureQueryDebounce()
        _query.value = query
    }

    /**
     * Sets three filter fields in one update, so a single pass sees them together. It does not
     * change the selected* fields or the chip marks.
     */
    fun loadAllShopsWithFilter(categoryId:String?, paymentType:List<String>? , shopType: String?){
        Log.i(TAG, "loadAllShopsWithFilter: category: $categoryId paymentType: $paymentType shopType: $shopType")
        viewModelScope.launch {
            _filter.update { it.copy(categoryIds = categoryId, paymentTypeIds = paymentType, shopTypeIds = shopType) }
            filterShops()
        }
    }

    fun loadEmptyShopsList() {
        Log.i(TAG, "loadEmptyShopsList: ")
        viewModelScope.launch {
            // Goes through the replaying flow, so collectors that subscribe later also get the
            // empty list.
            _shopsFlow.emit(emptyList())
        }
    }

    /**
     * Looks up the wallet balance whose balanceId matches and emits its title, or an empty string
     * if it is not found.
     */
    fun provideTitleOfBalanceChip(balanceId: String) {
        Log.i(TAG, "getTitleOfBalanceChipAndEnableIt: balanceId: $balanceId")
        viewModelScope.launch(coroutineDispatchers.ioDispatchers() ) {

            walletBalanceInMemoryOrLocalOrRemoteUseCase
                .getWalletBalanceInMemoryOrLocal()
                .collect {state->
                when (state) {

                    is ResponseState.Success -> {
                        Log.d(
                            TAG,
                            "getShopPayment: get balance: success: ${state.data}"
                        )

                        // With null data or no match, the chain yields null and the elvis operator
                        // emits an empty string.
                        _shopBalanceChipTitle.emit(
                            state.data?.balances
                                ?.firstOrNull { it.balanceId == balanceId }
                                ?.title ?: ""
                        )
                    }

                    is ResponseState.Error -> {
                        Log.e(
                            TAG,
                            "getShopPayment: get balance: failure",
                            state.localException
                        )
                        _shopBalanceChipTitle.emit("")
                    }

                    ResponseState.Loading -> {
                        Log.d(TAG, "getShopPayment: get balance: loading")
                    }
                }
            }


            // Applied after the balance flow completes, in the same way as in getShopPayment.
            updateShopPaymentsSelection(selectedShopPaymentTypeIds?.toSet())
        }
    }

    // ---------------- core filtering ----------------
    private fun filterShops() {
        Log.i(TAG, "filterShops")
        val previousJob = filterJob
        // Launched on the IO dispatcher. The new job first waits for the old one to finish
        // cancelling, so an older result cannot be emitted after a newer one.
        filterJob = viewModelScope.launch(coroutineDispatchers.ioDispatchers()) {
           previousJob?.cancelAndJoin()
           // The filter is read when this coroutine runs, not when it was launched. Rapid setter
           // calls may therefore filter twice with the newest state, and an older pass is
           // cancelled and finished before this one emits.
           val filteredShop = filterShopsUseCase.getFilteredShopsWithTags(_filter.value)
            Log.i(TAG, "filterShops: filteredShop size=${filteredShop.size}")
            filteredShop.forEach {
               Log.i(TAG, "filterShops: title=${it.shop.title} balances=${it.shop.balances.map { b -> b.id }}")
           }
            // Category names are filled in the same way as in loadAllShops, so filtered and
            // unfiltered lists look alike.
            filteredShop.forEach {
                it.shop.categoriesName = it.shop.categories.map { category->
                    categoryUseCase.getCategory(category)?.title ?: ""
                }
            }
            // If a filter pass runs before loadAllShops, it is this pass that builds the payment
            // types, from the filtered list.
            if (firstTime){
                getShopPayment(filteredShop)
                firstTime = false
            }
            _shopsFlow.emit(filteredShop)
        }
    }

    // Starts the debounced query collector only once; later calls just update _query
    private fun ensureQueryDebounce() {
        Log.i(TAG, "ensureQueryDebounce")
        if (isQueryDebounceStarted) return
        isQueryDebounceStarted = true
        // Only text that stays unchanged for 300 ms is applied. For example, typing "a", "ab" and
        // "abc" within 300 ms of each other filters once with "abc". distinctUntilChanged skips a
        // new pass when the settled text equals the last text applied.
        _query.debounce(300).distinctUntilChanged().onEach { q ->
            Log.i(TAG, "setQuery: after debounce: $q")
            _filter.update { it.copy(query = q) }
            filterShops()
        }.launchIn(viewModelScope)
    }

    /**
     * viewModelScope is cancelled when the view model is cleared. This stops the query collector
     * and any running filter or balance job.
     */
    override fun onCleared() {
        super.onCleared()
        Log.i(TAG, "onCleared: ")

    }

}
