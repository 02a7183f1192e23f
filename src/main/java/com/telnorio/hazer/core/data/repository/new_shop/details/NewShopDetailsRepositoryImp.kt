/*
 * Fetches a shop's store addresses from the web service as a cold flow that emits Loading first
 * and then a Success or an Error. Only stores with status ACTIVE are converted to entities.
 * Failures become Error states through errorMapper, which comes from BaseRepository.
 */
package com.telnorio.hazer.core.data.repository.new_shop.details

import android.util.Log
import com.telnorio.hazer.core.data.ResponseState
import com.telnorio.hazer.core.data.extension.new_shop.toGeoEntity
import com.telnorio.hazer.core.data.repository.BaseRepository
import com.telnorio.hazer.core.data.source.entity.new_shop.NewShopStoresAddressEntity
import com.telnorio.hazer.core.data.source.remote.webService.NewShopWebService
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import java.io.IOException
import javax.inject.Inject

class NewShopDetailsRepositoryImp @Inject constructor(
    private val newShopWebService: NewShopWebService
) : BaseRepository(), NewShopDetailsRepository {

    private val TAG = NewShopDetailsRepositoryImp::class.java.simpleName

    override fun getShopStoresAndAddresses(shopId: String): Flow<ResponseState<List<NewShopStoresAddressEntity>>> =
        flow {
            Log.i(TAG, "getShopStoresAndAddresses: ")
            // Loading is emitted before the network call starts, so it precedes any result.
            emit(ResponseState.Loading)
            try {
                val activeStores = mutableListOf<NewShopStoresAddressEntity>()

                val response = newShopWebService.getShopsAddress(shopId)
                if (response.isSuccessful) {
                    // A null body skips the loop and leaves the list empty, which leads to the
                    // Error branch below. The id is the position in the full response, so kept ids
                    // can have gaps: for the statuses ACTIVE, INACTIVE, ACTIVE the ids are 0 and
                    // 2.
                    response.body()?.forEachIndexed { index, it ->
                        // load just active stores
                        if (it.shopStatusRemoteResponse == "ACTIVE")
                            activeStores.add(
                                NewShopStoresAddressEntity(
                                    id = index,
                                    address = it.addressRemoteResponse,
                                    shopPhone = it.shopPhoneRemoteResponse,
                                    shopGeo = it.shopGeoRemoteResponse.toGeoEntity(),
                                    shopStatus = it.shopStatusRemoteResponse,
                                    shopTitle = it.shopTitleRemoteResponse
                                )
                            )
                    }

                    // if empty set as error not success with empty array
                    if (activeStores.isNotEmpty()) {
                        emit(ResponseState.Success(activeStores))
                    } else {
                        emit(ResponseState.Error(errorMapper(IOException())))
                    }

                } else {
                    // A non-2xx response gets a bare IOException, so the HTTP code is not passed
                    // on.
                    emit(ResponseState.Error(errorMapper(IOException())))
                }

            } catch (e: Exception) {
                Log.e(TAG, "getShopStoresAndAddresses: ")
                emit(ResponseState.Error(errorMapper(e)))
                e.printStackTrace()
            }
        }

}
