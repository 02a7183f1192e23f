/*
 * Fetches special banners and server time from GeneralWebService. Each fetch runs inside a flow
 * that emits Loading, then responseMapper's result for the raw response and the mapped entity, or
 * an Error built by errorMapper if any step throws. Profile fields and the shared secret key are
 * read from DataStoreHelper on every property access, with fallbacks for absent values.
 */
package com.telnorio.hazer.core.data.repository.general

import android.util.Log

import com.telnorio.hazer.core.data.ResponseState
import com.telnorio.hazer.core.data.extension.device.toServerTime
import com.telnorio.hazer.core.data.extension.general.toSpecialBannersEntityList
import com.telnorio.hazer.core.data.prefrences.DataStoreHelper
import com.telnorio.hazer.core.data.repository.BaseRepository
import com.telnorio.hazer.core.data.source.entity.device.ServerTimeEntity
import com.telnorio.hazer.core.data.source.entity.general.SpecialBannerEntity
import com.telnorio.hazer.core.data.source.entity.profile.TopUpHistoryEntity
import com.telnorio.hazer.core.data.source.remote.apiModel.device.TimeResp
import com.telnorio.hazer.core.data.source.remote.webService.GeneralWebService

import javax.inject.Inject

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class GeneralRepositoryImpl @Inject constructor(private val service: GeneralWebService, private val dataStoreHelper: DataStoreHelper) : GeneralRepository, BaseRepository() {
    /**
     * Fully qualified class name, used as the log tag.
     */
    private val TAG = GeneralRepositoryImpl::class.java.name

    override suspend fun getSpecialBannerList(): Flow<ResponseState<List<SpecialBannerEntity>>> = flow {
        try {
            // Loading is emitted before the request, so collectors can show progress while the
            // call runs.
            emit(ResponseState.Loading)
            val response = service.getSpecialBannerList()
            // A missing body, result or data leaves entity null, and responseMapper still gets the
            // response.
            val apiResult = response.body()?.result?.data
            val entity = apiResult?.toSpecialBannersEntityList()
            emit(responseMapper(response, entity))
        } catch (e: Exception) {
            // Any exception from the call or the mapping ends the flow with one Error emission.
            emit(ResponseState.Error(errorMapper(e)))
        }
    }

    override suspend fun getServerTime(): Flow<ResponseState<ServerTimeEntity>> = flow {
        try {
            Log.d(TAG, "getServerTime: ")
            emit(ResponseState.Loading)
            val response = service.getServerTime()
            var result:TimeResp = response.body()?.result?.data as TimeResp
            Log.d(TAG, "getServerTime: result : ${result.date}")
            val entity = (response.body()?.result?.data as? TimeResp)?.toServerTime()
            emit(responseMapper(response, entity))
        } catch (e: Exception) {
            Log.e(TAG, "getServerTime: error ", e)
            e.printStackTrace()
            emit(ResponseState.Error(errorMapper(e)))
        }
    }

    /**
     * Falls back to a fixed literal number when none is stored, while the other text fields fall
     * back to an empty string.
     */
    override val phoneNumber: String
        get() = dataStoreHelper.getMobileNumber() ?: "09120000000"

    override val nationalCode: String
        get() = dataStoreHelper.getNationalCode() ?: ""

    override val birthDay: String
        get() = dataStoreHelper.getBirthDay() ?: ""

    override val address: String
        get() = dataStoreHelper.getAddress() ?: ""

    override val postalCode: String
        get() = dataStoreHelper.getPostalCode() ?: ""

    /**
     * Joins first and last name with one space; nothing is trimmed.
     */
    override val name: String
        get() = dataStoreHelper.getProfile().let { "${it.firstName} ${it.lastName}" }

    /**
     * An absent profile, attributes or history yields an empty list.
     */
    override val topUpHistory: List<TopUpHistoryEntity>
        get() = dataStoreHelper.getProfile()?.attributes?.history ?: emptyList()

    override val sharedSecretKey: String
        get() = dataStoreHelper.getSharedSecretKey() ?: ""
}
