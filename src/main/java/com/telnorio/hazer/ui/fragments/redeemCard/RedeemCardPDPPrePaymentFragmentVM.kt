/*
 * Holds the state of a gift card pre-payment screen and turns it into two network calls whose
 * results reach the UI through shared flows. The screen sets giftItem and itemCount, buyGift
 * fetches a product result, and submitGiftCard builds an order from the item, the count and the
 * profile-derived national code and owner. The profile fields are filled asynchronously from init,
 * so a submit made before the local profile emits sends empty strings. Each use case flow is
 * collected on the IO dispatcher, and every event is re-emitted on the main dispatcher.
 */
package com.telnorio.hazer.ui.fragments.redeemCard

import android.util.Log
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.telnorio.hazer.core.data.CoroutineDispatchers
import com.telnorio.hazer.core.data.ResponseState
import com.telnorio.hazer.core.data.source.entity.gift.GiftDataResultEntity
import com.telnorio.hazer.core.data.source.entity.gift.GiftOrderIdEntity
import com.telnorio.hazer.core.data.source.entity.gift.GiftProductItemsEntity
import com.telnorio.hazer.core.data.source.remote.apiModel.gift.ExtraDetails
import com.telnorio.hazer.core.data.source.remote.apiModel.gift.Items
import com.telnorio.hazer.core.data.source.remote.apiModel.gift.OrderSubmitGiftReq
import com.telnorio.hazer.core.data.source.remote.apiModel.gift.ProductItemAttributes
import com.telnorio.hazer.core.data.source.remote.apiModel.gift.Shipment
import com.telnorio.hazer.core.domain.gift.BuyGiftUseCase
import com.telnorio.hazer.core.domain.profile.ProfileSharedUseCase
import com.telnorio.hazer.util.DateTimeUtils
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow

@HiltViewModel
class RedeemCardPDPPrePaymentFragmentVM @Inject constructor(
    private val buyGiftUseCase: BuyGiftUseCase,
    private val profileSharedUseCase: ProfileSharedUseCase,
    private val coroutineDispatchers: CoroutineDispatchers
) :
    ViewModel() {
    private val TAG = RedeemCardPDPPrePaymentFragmentVM::class.java.name
    /**
     * Starts as an empty entity; prepareGiftSubmitOrder reads its id, attributes and images, so it
     * should be assigned before submitGiftCard runs.
     */
    var giftItem: GiftProductItemsEntity = GiftProductItemsEntity()
    var itemCount: Int = 1
    var orderId: MutableLiveData<String> = MutableLiveData("")
    var nationalCode = ""
    var owner = ""
    /**
     * Written only by buyGift, and only for events whose data carries an id; until then it stays
     * empty.
     */
    var submitReferenceId = ""

    val pendingNavigationState = MutableStateFlow(Pair(false, ""))

    /**
     * Both loaders start collecting the same local profile flow in viewModelScope, and each keeps
     * collecting until the scope ends or the flow completes.
     */
    init {
        loadNationalCode()
        loadOwner()
    }

    /**
     * Has no replay or buffer, so an event emitted while no one collects is lost, and emit
     * suspends until the current subscribers receive it.
     */
    private val _submitGiftOrder: MutableSharedFlow<ResponseState<GiftOrderIdEntity>> =
        MutableSharedFlow()
    val submitGiftOrder: SharedFlow<ResponseState<GiftOrderIdEntity>> = _submitGiftOrder.asSharedFlow()


    private val _buyGift: MutableSharedFlow<ResponseState<GiftDataResultEntity>> =
        MutableSharedFlow()
    val buyGift: SharedFlow<ResponseState<GiftDataResultEntity>> = _buyGift.asSharedFlow()

    fun submitGiftCard() {
        Log.d(TAG, "submitGiftCard: ")
        viewModelScope.launch(coroutineDispatchers.ioDispatchers()) {
            val orderGiftSubmitReq = prepareGiftSubmitOrder()
            // Every state the use case emits is forwarded in order, not just the final result.
            buyGiftUseCase.submitOrderId(orderGiftSubmitReq).collect() { event ->
                withContext(coroutineDispatchers.mainDispatchers()) {
                    _submitGiftOrder.emit(event)
                }
            }
        }
    }

    fun buyGift(productId: String?) {
        Log.i(TAG, "buyGift: ")
        viewModelScope.launch(coroutineDispatchers.ioDispatchers()) {
            // productId must be non-null here; a null ends the coroutine before any request is
            // made.
            buyGiftUseCase.buyGift(productId!!).collect() { event ->
                withContext(coroutineDispatchers.mainDispatchers()) {
                    // Keep the returned id for the later payment reference
                    event.data?.id?.let { submitReferenceId = it }

                    _buyGift.emit(event)
                }
            }
        }
    }

    private fun loadOwner() {
        viewModelScope.launch {
            profileSharedUseCase.getProfileFromLocalFlow().collect {
                // A profile with firstName "A" and lastName "B" gives "A B"; a null emission keeps
                // the previous value.
                if (it != null) owner = "${it.firstName} ${it.lastName}"
            }
        }
    }

    private fun loadNationalCode() {
        viewModelScope.launch {
            profileSharedUseCase.getProfileFromLocalFlow().collect {
                // A null emission keeps the previous code rather than clearing it.
                if (it != null) nationalCode = it.attributes.nationalCode
            }
        }
    }

    /**
     * Missing attributes on giftItem map to null fields, and the order always holds exactly one
     * Items entry, e.g. itemCount 2 gives one entry with quantity 2.
     */
    private fun prepareGiftSubmitOrder(): OrderSubmitGiftReq {
        val productItemAttributes = giftItem.run {
            ProductItemAttributes(
                pricingTitle = attributes?.pricingTitle,
                usageTitle = attributes?.usageTitle,
                expiryTitle = attributes?.expiryTitle,
                countryImageUrl = attributes?.countryImageUrl,
                countryTitle = attributes?.countryTitle,
                images = images
            )
        }
        // Computed at submit time, so the delivery time is relative to when the user submits.
        val tomorrowDateTime = DateTimeUtils().getTomorrowDateTime()
        return OrderSubmitGiftReq(
            nationalCode = nationalCode,
            owner = owner,
            items = arrayListOf(
                Items(
                    giftItem.id, itemCount, productItemAttributes
                )
            ),
            shipment = Shipment(address = "address", deliveryTime = tomorrowDateTime),
            extraDetails = ExtraDetails()
        )
    }
}
