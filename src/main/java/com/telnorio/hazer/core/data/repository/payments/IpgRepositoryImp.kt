/*
 * Wraps the IPG payment submit call in a cold Flow that emits Loading first, then exactly one
 * result: either the web service response mapped by BaseRepository's responseMapper together with
 * the converted payload, or an Error built by errorMapper from a thrown exception.
 */
package com.telnorio.hazer.core.data.repository.payments

import com.telnorio.hazer.core.data.ResponseState
import com.telnorio.hazer.core.data.extension.payment.toSubmitIpgEntity
import com.telnorio.hazer.core.data.repository.BaseRepository
import com.telnorio.hazer.core.data.source.entity.payments.SubmitIpgEntity
import com.telnorio.hazer.core.data.source.remote.apiModel.ipg.SubmitIpgRequest
import com.telnorio.hazer.core.data.source.remote.webService.PaymentIpgWebService
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import javax.inject.Inject

class IpgRepositoryImp @Inject constructor(
    private val ipgWebService: PaymentIpgWebService
) : BaseRepository(), IpgRepository {

    /**
     * The flow body runs again on every collection, so each collector triggers its own network
     * request.
     */
    override suspend fun payByIpg(body: SubmitIpgRequest): Flow<ResponseState<SubmitIpgEntity>> = flow {
        emit(ResponseState.Loading)
        try {
            ipgWebService.payByIpgSubmit(body).also { response ->
                val result = response.body()?.result?.data?.let {
                    it.toSubmitIpgEntity()
                }
                emit(
                    responseMapper(
                        response = response,
                        successData = result
                    )
                )
            }
        } catch (e: Exception) {
            e.printStackTrace()
            // Turns the failure into an Error state, so collectors get a value instead of an
            // exception.
            emit(ResponseState.Error(errorMapper(error = e)))
        }
    }
}
