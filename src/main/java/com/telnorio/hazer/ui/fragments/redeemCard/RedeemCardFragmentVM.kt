/*
 * Backs the redeem-card screen by loading three kinds of data into flows that the UI collects.
 * Information-dialog content comes from locally stored shared content, filtered to the entry whose
 * serviceCategory is "redeemCard". Gift categories and the products of one category are collected
 * from ShowGiftUseCase on the IO dispatcher. Each result is re-emitted on the main dispatcher. The
 * selected category name and its item list are plain fields that callers set and read directly.
 */
package com.telnorio.hazer.ui.fragments.redeemCard

import android.util.Log
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.telnorio.hazer.core.data.CoroutineDispatchers
import com.telnorio.hazer.core.data.ResponseState
import com.telnorio.hazer.core.data.source.entity.config.InformationDialogEntity
import com.telnorio.hazer.core.data.source.entity.gift.GiftCategoryListEntity
import com.telnorio.hazer.core.data.source.entity.gift.GiftProductEntity
import com.telnorio.hazer.core.data.source.entity.gift.GiftProductItemsEntity
import com.telnorio.hazer.core.domain.appConfig.ContentSharedUseCase
import com.telnorio.hazer.core.domain.gift.ShowGiftUseCase
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow

@HiltViewModel
class RedeemCardFragmentVM @Inject constructor(
    private val showGiftUseCase: ShowGiftUseCase,
    private val contentSharedUseCase: ContentSharedUseCase,
    private val coroutineDispatchers: CoroutineDispatchers
) : ViewModel() {
    private val TAG = RedeemCardFragmentVM::class.java.simpleName

    var giftCategoryName: String = ""
    /**
     * Null until a caller sets it; the getter returns whatever was last stored, including null.
     */
    private var giftCardItems: List<GiftProductItemsEntity>? = null

    fun getGiftCardItems(): List<GiftProductItemsEntity>? {
        return giftCardItems
    }

    fun setGiftCardItems(giftCardItems: List<GiftProductItemsEntity>?) {
        this.giftCardItems = giftCardItems
    }

    /**
     * Starting from an empty entity gives collectors a default value before getInformationContent
     * finishes.
     */
    private val _informationContent = MutableStateFlow(InformationDialogEntity())
    val informationContent: StateFlow<InformationDialogEntity> =
        _informationContent.asStateFlow()

    fun getInformationContent() {

        Log.i(TAG, "getInfoContent: ")
        viewModelScope.launch {

            val contentListEntity = contentSharedUseCase.getContentFromLocal()
            // Emits an empty entity both when the list is null and when no entry matches, so the
            // UI gets the default in either case.
            contentListEntity.informationDialogEntities?.let { informationDialogEntities ->
                val targetContent = informationDialogEntities.find {
                    // An entry with a null serviceCategory does not match.
                    it.serviceCategory == "redeemCard"
                }
                Log.i(TAG, "getInfoContent -> targetContent: $targetContent")
                _informationContent.emit(targetContent ?: InformationDialogEntity())
            } ?: run {
                _informationContent.emit(InformationDialogEntity())
            }

        }

    }

    /**
     * A replay of 1 lets a collector that subscribes after the fetch, for example after the view
     * is recreated, still receive the latest state.
     */
    private val _giftCardCategories = MutableSharedFlow<ResponseState<GiftCategoryListEntity>>(1)
    val giftCardCategories: SharedFlow<ResponseState<GiftCategoryListEntity>> =
        _giftCardCategories.asSharedFlow()

    fun getGiftCardCategories() {
        Log.d(TAG, "getGiftCardCategories: ")
        // Each call starts a separate collection. Repeated calls are not merged, so several
        // collections can emit into the same flow.
        viewModelScope.launch(coroutineDispatchers.ioDispatchers()) {
            showGiftUseCase.getGiftCategory().collect {
                withContext(coroutineDispatchers.mainDispatchers()) {
                    Log.i(TAG, "getGiftCardCategories: $it")
                    _giftCardCategories.emit(it)
                }
            }
        }

    }

    /**
     * With no replay, any state emitted while no collector is subscribed is dropped. The UI must
     * already be collecting before it calls getGiftCategoryProduct.
     */
    private val _giftCardProducts = MutableSharedFlow<ResponseState<List<GiftProductEntity>>>()
    val giftCardProducts: SharedFlow<ResponseState<List<GiftProductEntity>>> =
        _giftCardProducts.asSharedFlow()

    fun getGiftCategoryProduct(categoryId: String) {
        Log.d(TAG, "getGiftCardCategories: ")
        viewModelScope.launch(coroutineDispatchers.ioDispatchers()) {
            showGiftUseCase.getGiftProduct(categoryId).collect {
                withContext(coroutineDispatchers.mainDispatchers()) {
                    _giftCardProducts.emit(it)
                }
            }
        }

    }

}
