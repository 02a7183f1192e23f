/*
 * Covers buying a gift by id, reading a gift order by id, and submitting an order request. Each
 * call is a suspend function that returns a Flow of ResponseState-wrapped entities.
 */
package com.telnorio.hazer.core.domain.gift

import com.telnorio.hazer.core.data.ResponseState
import com.telnorio.hazer.core.data.source.entity.gift.GiftDataResultEntity
import com.telnorio.hazer.core.data.source.entity.gift.GiftOrderDetailsResultEntity
import com.telnorio.hazer.core.data.source.entity.gift.GiftOrderIdEntity
import com.telnorio.hazer.core.data.source.remote.apiModel.gift.OrderSubmitGiftReq

import kotlinx.coroutines.flow.Flow

interface BuyGiftUseCase {
    suspend fun buyGift(id: String): Flow<ResponseState<GiftDataResultEntity>>
    suspend fun getGiftOrder(id: String): Flow<ResponseState<GiftOrderDetailsResultEntity>>
    /**
     * Unlike the other two calls, this one takes the whole request model rather than an id string.
     */
    suspend fun submitOrderId(orderSubmitGiftReq: OrderSubmitGiftReq): Flow<ResponseState<GiftOrderIdEntity>>
}
