/*
 * Declares the gift operations: category listing, items per category, products, buying, order-id
 * submission and order lookup. Every method is a suspend function returning a flow of
 * ResponseState, so callers collect state emissions rather than receive a plain value. Identifiers
 * are passed as strings, and only submitOrderId takes a full request model.
 */
package com.telnorio.hazer.core.data.repository.gift

import com.telnorio.hazer.core.data.ResponseState
import com.telnorio.hazer.core.data.source.entity.gift.GiftCategoryListEntity
import com.telnorio.hazer.core.data.source.entity.gift.GiftDataResultEntity
import com.telnorio.hazer.core.data.source.entity.gift.GiftOrderDetailsResultEntity
import com.telnorio.hazer.core.data.source.entity.gift.GiftOrderIdEntity
import com.telnorio.hazer.core.data.source.entity.gift.GiftProductEntity
import com.telnorio.hazer.core.data.source.entity.gift.GiftProductItemsEntity
import com.telnorio.hazer.core.data.source.remote.apiModel.gift.OrderSubmitGiftReq

import kotlinx.coroutines.flow.Flow

interface GiftRepository {
    suspend fun getGiftCategoryItems(id: String): Flow<ResponseState<List<GiftProductItemsEntity>>>

    suspend fun getGiftCategory(): Flow<ResponseState<GiftCategoryListEntity>>

    suspend fun getGiftProduct(id: String): Flow<ResponseState<List<GiftProductEntity>>>

    suspend fun buyGift(id: String): Flow<ResponseState<GiftDataResultEntity>>

    suspend fun submitOrderId(orderSubmitGiftReq: OrderSubmitGiftReq): Flow<ResponseState<GiftOrderIdEntity>>

    suspend fun getGiftOrder(id: String): Flow<ResponseState<GiftOrderDetailsResultEntity>>

    /**
     * Has the same signature as getGiftCategoryItems, so callers must choose by name; the types
     * alone do not tell the two apart.
     */
    suspend fun getGiftItem(id: String): Flow<ResponseState<List<GiftProductItemsEntity>>>
}
