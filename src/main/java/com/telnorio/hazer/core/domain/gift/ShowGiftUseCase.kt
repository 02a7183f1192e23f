/*
 * Read-only gift catalogue: products by id, the category list, and items looked up either by an id
 * or by a category id. Each call returns a Flow of ResponseState.
 */
package com.telnorio.hazer.core.domain.gift

import com.telnorio.hazer.core.data.ResponseState
import com.telnorio.hazer.core.data.source.entity.gift.GiftCategoryListEntity
import com.telnorio.hazer.core.data.source.entity.gift.GiftProductEntity
import com.telnorio.hazer.core.data.source.entity.gift.GiftProductItemsEntity

import kotlinx.coroutines.flow.Flow

interface ShowGiftUseCase {
    suspend fun getGiftProduct(id: String): Flow<ResponseState<List<GiftProductEntity>>>
    /**
     * This is the only call with no argument. It returns one list entity rather than a Kotlin
     * List.
     */
    suspend fun getGiftCategory(): Flow<ResponseState<GiftCategoryListEntity>>
    suspend fun getGiftItem(id: String): Flow<ResponseState<List<GiftProductItemsEntity>>>
    suspend fun getGiftCategoryItems(id: String): Flow<ResponseState<List<GiftProductItemsEntity>>>
}
