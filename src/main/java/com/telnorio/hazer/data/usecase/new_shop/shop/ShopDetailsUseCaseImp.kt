/*
 * Passes a shop's stores and addresses on from the repository: each ResponseState it emits is
 * logged and then re-emitted unchanged and in the same order.
 */
package com.telnorio.hazer.data.usecase.new_shop.shop

import android.util.Log
import com.telnorio.hazer.core.data.ResponseState
import com.telnorio.hazer.core.data.repository.new_shop.details.NewShopDetailsRepository
import com.telnorio.hazer.core.data.source.entity.new_shop.NewShopStoresAddressEntity
import com.telnorio.hazer.core.domain.new_shop.label.ShopDetailsUseCase
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class ShopDetailsUseCaseImp @Inject constructor(
  private val newShopDetailsRepository: NewShopDetailsRepository
) : ShopDetailsUseCase {
  private val TAG = ShopDetailsUseCaseImp::class.java.simpleName
  override fun getShopDetails(shopId: String): Flow<ResponseState<List<NewShopStoresAddressEntity>>> =
    flow {
      // The repository is queried only when the returned flow is collected, and queried again on
      // each new collection.
      newShopDetailsRepository.getShopStoresAndAddresses(shopId).collect { response ->
        Log.i(TAG, "getShopDetails: response : $response")
        // Emitting inside collect means repository errors and cancellation reach the caller's
        // collector.
        emit(response)
      }
    }
}
