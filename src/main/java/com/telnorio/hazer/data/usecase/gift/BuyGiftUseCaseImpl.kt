/*
 * Exposes gift purchase operations to the domain layer: submitting an order, reading an order by
 * id and buying a gift by id. Each method forwards its argument to the injected GiftRepository and
 * returns that repository's flow as is. Whatever states and errors the flow emits therefore come
 * from the repository.
 */
package com.telnorio.hazer.data.usecase.gift

import com.telnorio.hazer.core.data.ResponseState
import com.telnorio.hazer.core.data.repository.gift.GiftRepository
import com.telnorio.hazer.core.data.source.entity.gift.GiftDataResultEntity
import com.telnorio.hazer.core.data.source.entity.gift.GiftOrderDetailsResultEntity
import com.telnorio.hazer.core.data.source.entity.gift.GiftOrderIdEntity
import com.telnorio.hazer.core.data.source.remote.apiModel.gift.OrderSubmitGiftReq
import com.telnorio.hazer.core.domain.gift.BuyGiftUseCase

import javax.inject.Inject

import kotlinx.coroutines.flow.Flow

class BuyGiftUseCaseImpl @Inject constructor(private val giftRepository: GiftRepository) :
    BuyGiftUseCase {
    private val TAG: String = BuyGiftUseCaseImpl::class.java.name

    /**
     * The request object is passed through without checks or changes.
     */
    override suspend fun submitOrderId(orderSubmitGiftReq: OrderSubmitGiftReq): Flow<ResponseState<GiftOrderIdEntity>> =
        giftRepository.submitOrderId(orderSubmitGiftReq)

    override suspend fun getGiftOrder(id: String): Flow<ResponseState<GiftOrderDetailsResultEntity>> =
        giftRepository.getGiftOrder(id)

    override suspend fun buyGift(id: String): Flow<ResponseState<GiftDataResultEntity>> =
        giftRepository.buyGift(id)
}
