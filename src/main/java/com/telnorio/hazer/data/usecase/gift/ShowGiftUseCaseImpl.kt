/*
 * Exposes gift catalogue queries to the domain layer: the category list, products by id, items by
 * id and a category's items by id. Every method is a one-line delegation to the injected
 * GiftRepository that returns its flow untouched, so no filtering, sorting or caching happens
 * here.
 */
package com.telnorio.hazer.data.usecase.gift

import com.telnorio.hazer.core.data.ResponseState
import com.telnorio.hazer.core.data.repository.gift.GiftRepository
import com.telnorio.hazer.core.data.repository.gift.GiftRepositoryImpl
import com.telnorio.hazer.core.data.source.entity.gift.GiftCategoryListEntity
import com.telnorio.hazer.core.data.source.entity.gift.GiftProductEntity
import com.telnorio.hazer.core.data.source.entity.gift.GiftProductItemsEntity
import com.telnorio.hazer.core.domain.gift.ShowGiftUseCase

import javax.inject.Inject

import kotlinx.coroutines.flow.Flow

class ShowGiftUseCaseImpl @Inject constructor(private val giftRepository: GiftRepository) :
    ShowGiftUseCase {
    private val TAG: String = GiftRepositoryImpl::class.java.name

    override suspend fun getGiftCategory(): Flow<ResponseState<GiftCategoryListEntity>> =
        giftRepository.getGiftCategory()

    override suspend fun getGiftProduct(id: String): Flow<ResponseState<List<GiftProductEntity>>> =
        giftRepository.getGiftProduct(id)

    /**
     * getGiftItem and getGiftCategoryItems share a result type but call separate repository
     * methods, so the meaning of each id is decided by the repository, not here.
     */
    override suspend fun getGiftItem(id: String): Flow<ResponseState<List<GiftProductItemsEntity>>> =
        giftRepository.getGiftItem(id)

    override suspend fun getGiftCategoryItems(id: String): Flow<ResponseState<List<GiftProductItemsEntity>>> =
        giftRepository.getGiftCategoryItems(id)

}
