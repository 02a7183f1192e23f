/*
 * Backs the shop details screen by keeping one shop, chosen by id from the locally stored shop
 * config, and reading its title, logo, code, about, type, labels and balances from it. Because
 * those readers use a lateinit field, getShopEntity must find a match before any of them is
 * called. getShops collects the details stream for a shop, passes every state on to shopDetails,
 * and marks shopStatusStateFlow as successful. getWalletBalanceId fills a list of wallet balance
 * ids and titles. provideListOfBalances later matches that list against the shop's balances and
 * the active tags in the config.
 */
package com.telnorio.hazer.ui.fragments.bottom_navigation.shop.new_design.shop_details

import dagger.hilt.android.lifecycle.HiltViewModel

import android.util.Log
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.telnorio.hazer.core.data.ResponseState
import com.telnorio.hazer.core.data.source.entity.config.NewConfigurationEntity
import com.telnorio.hazer.core.data.source.entity.new_shop.LabelEntity
import com.telnorio.hazer.core.data.source.entity.new_shop.NewShop
import com.telnorio.hazer.core.data.source.entity.new_shop.NewShopAbout
import com.telnorio.hazer.core.data.source.entity.new_shop.NewShopStoresAddressEntity
import com.telnorio.hazer.core.data.source.entity.new_shop.TagEntity
import com.telnorio.hazer.core.domain.appConfig.ConfigSharedUseCase
import com.telnorio.hazer.core.domain.new_shop.label.ShopDetailsUseCase
import com.telnorio.hazer.core.domain.shop.GetLocalShopConfigUseCase
import com.telnorio.hazer.core.domain.wallet.WalletBalanceInMemoryOrLocalOrRemoteUseCase
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.launch

@HiltViewModel
class ShopDetailsFragmentViewModel @Inject constructor(
    private val shopDetailsUseCase: ShopDetailsUseCase,
    private val walletBalanceInMemoryOrLocalOrRemoteUseCase: WalletBalanceInMemoryOrLocalOrRemoteUseCase,
    private val getLocalShopConfigUseCase: GetLocalShopConfigUseCase,
    private val configSharedUseCase: ConfigSharedUseCase
) : ViewModel() {
    private val TAG = ShopDetailsFragmentViewModel::class.java.simpleName
    private val _shopDetailsLastValue =
        MutableStateFlow<ResponseState<List<NewShopStoresAddressEntity>>>(ResponseState.Loading)
    /**
     * Created with no replay, so an emission made while no one is collecting shopDetails is
     * dropped, and a later collector does not receive it.
     */
    private val _shopDetailsResponse = MutableSharedFlow<ResponseState<List<NewShopStoresAddressEntity>>>()
    val shopDetails = _shopDetailsResponse.asSharedFlow()
    /**
     * Starts as Loading and is changed only by getShops, which sets Success(null) after each
     * successful details state.
     */
    val shopStatusStateFlow=MutableStateFlow<ResponseState<Any>>(ResponseState.Loading)
    /**
     * Assigned only when getShopEntity finds a matching id, so reading it first throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var shopEntity: NewShop
    /**
     * Pairs of wallet balanceId and title. The list is only ever appended to and never cleared, so
     * a second call or a second Success emission adds the same pairs again, and
     * provideListOfBalances then returns duplicate entries.
     */
    private val listOfBalancesId:MutableList<Pair<String,String>> = mutableListOf()

    fun getShopEntity(shopId: String) {
        Log.i(TAG, "getShopEntity: ")
        // When the config or its shops are null, or no id matches, shopEntity keeps its earlier
        // value, or stays unset if it was never assigned.
        getLocalShopConfigUseCase.get()?.shops?.firstOrNull { it.id == shopId }?.let {
            shopEntity = it
        }
    }

    fun provideShopTitle(): String {
        Log.i(TAG, "provideShopTitle: ")
        return shopEntity.title
    }

    fun getShopLogo(): String {
        Log.i(TAG, "getShopLogo: ")
        return shopEntity.iconUrl
    }

    fun getShops(id: String) {
        Log.i(TAG, "getShops: ")
        viewModelScope.launch {
            shopDetailsUseCase.getShopDetails(id).collect {
                Log.i(TAG, "getShops: response : $it")
                _shopDetailsResponse.emit(it)
                // Loading and Error states only pass through shopDetails and leave the status flow
                // unchanged.
                when (it) {
                    is ResponseState.Success -> {
                        shopStatusStateFlow.emit(ResponseState.Success(null))
                    }

                    else -> {}
                }

            }
        }
    }

    fun getCode(): String {
        // A null code is returned as an empty string.
        return shopEntity.code ?: ""
    }

    fun getConfiguration(): NewConfigurationEntity {
        return configSharedUseCase.getConfigFromMemoryOrLocal().configuration
    }

    fun getAbout(): NewShopAbout? {
        Log.i(TAG, "getAbout: ")
        return shopEntity.about
    }

    fun isOnlineOrNot(): Boolean {
        return shopEntity.type.contains("ONLINE")
    }

    fun getWalletBalanceId() {
        Log.i(TAG, "getWalletBalanceId: ")
        viewModelScope.launch {
            // Every emission is handled; a null data or balances list in a Success adds nothing.
            walletBalanceInMemoryOrLocalOrRemoteUseCase.getWalletBalanceInMemoryOrLocal()
                .collect {
                    when (it) {
                        is ResponseState.Loading -> {
                            Log.i(TAG, "getWalletBalanceId: ")
                        }

                        is ResponseState.Error -> {
                            Log.e(TAG, "getWalletBalanceId: ")
                        }

                        is ResponseState.Success -> {
                            Log.i(TAG, "getWalletBalanceId: ")
                            it.data?.balances?.forEach {
                                listOfBalancesId.add(Pair(it.balanceId,it.title))
                                Log.i(TAG, "getWalletBalanceId: list of balanceId : $listOfBalancesId")
                            }
                        }
                    }
                }
        }

    }

    fun getLabels(): List<LabelEntity> {
        Log.i(TAG, "get labels: ")
        val labelList: List<LabelEntity>? = getLocalShopConfigUseCase.get()?.labels
        val returnedList = mutableListOf<LabelEntity>()
        Log.i(TAG, "getLabels: shop entity :${shopEntity} ")
        // The result keeps the order of the shop's own label ids. Each id is looked up in the
        // config labels, and the label is kept only when its status is exactly "ACTIVE". Example:
        // shop labels [a, b, c], config has a ACTIVE, b INACTIVE and no c, so the result is [a].
        shopEntity.labels.forEach {
            val label = labelList?.firstOrNull { tag ->
                tag.id == it
            }
            if (label != null) {
                if (label.status.equals("ACTIVE")) {
                    returnedList.add(label)
                }
            }
        }
        Log.i(TAG, "getLabels: returned list :${returnedList}")
        return returnedList
    }

    fun provideListOfBalances(): List<BalanceShopsEntity> {
        Log.i(TAG, "provideListOfBalances: ")
        val list = mutableListOf<BalanceShopsEntity>()
        val listOfTagsEntity = getLocalShopConfigUseCase.get()?.tags
        // The output follows the order of the wallet list, not the shop's list. A wallet balance
        // that the shop does not list is skipped.
        listOfBalancesId.forEach { items ->
            Log.i(TAG, "provideListOfBalances: items  id : ${items.first}")
            Log.i(TAG, "provideListOfBalances: items  title : ${items.second}")
            var balance = shopEntity.balances.firstOrNull { it.id == items.first }
            Log.i(TAG, "provideListOfBalances: balance :$balance")
            if (balance != null) {
                // The displayed title comes from the wallet pair, not from the shop balance.
                val newBalanceForShop = BalanceShopsEntity(items.second, null)
                Log.i(TAG, "provideListOfBalances: founded balance : $balance")
                // the last balance tag decides; if it has no active tag entity, no tag is set
                var tagEntity: TagEntity? = null
                // Each iteration overwrites tagEntity. For tags [t1, t2] where only t1 is active,
                // the result is therefore null.
                balance.tags.forEach { balanceTag ->
                    tagEntity = listOfTagsEntity?.firstOrNull { it.id == balanceTag && it.status == "ACTIVE" }
                }
                // The tag is also null when the balance has no tags or the config has no tag list.
                newBalanceForShop.tag = tagEntity
                list.add(newBalanceForShop)
            }
        }
        Log.i(TAG, "provideListOfBalances: list : $list")
        return list
    }
}
