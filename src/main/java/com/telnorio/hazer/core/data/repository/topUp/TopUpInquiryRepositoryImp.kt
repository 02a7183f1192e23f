/*
 * Builds a cold Flow for a top-up inquiry by id: once collected, it emits Loading, then the result
 * of responseMapper for the web response, or an Error from errorMapper if any exception is thrown.
 */
package com.telnorio.hazer.core.data.repository.topUp

import com.telnorio.hazer.core.data.ResponseState
import com.telnorio.hazer.core.data.extension.topUp.toTopUpInquiry
import com.telnorio.hazer.core.data.repository.BaseRepository
import com.telnorio.hazer.core.data.source.entity.topUp.TopUpInquiryEntity
import com.telnorio.hazer.core.data.source.remote.webService.TopUpInquiryWebService
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class TopUpInquiryRepositoryImp @Inject constructor(
    private val topUpInquiryWebService: TopUpInquiryWebService
) : BaseRepository(),TopUpInquiryRepository{
    override suspend fun finalInquiry(id: String): Flow<ResponseState<TopUpInquiryEntity>> = flow{
        try {
            emit(ResponseState.Loading)
            val response = topUpInquiryWebService.inquiryTopUp(id)
            // Only the first element of data is converted; a null body, result or data leaves
            // topUpData null, and it is still passed to responseMapper.
            val topUpData = response.body()?.result?.data?.get(0)?.toTopUpInquiry()
            emit(responseMapper(response, topUpData))
        }catch (e : Exception){
            e.printStackTrace()
            emit(ResponseState.Error(errorMapper(e)))
        }
    }
}
