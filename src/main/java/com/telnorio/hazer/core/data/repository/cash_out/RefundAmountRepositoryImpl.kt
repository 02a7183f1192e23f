/*
 * Fetches a refund amount from RefundWebService inside a flow builder. Each collection first emits
 * Loading, then calls the web service. It then emits whatever BaseRepository's responseMapper
 * builds from the raw response and the mapped entity. Any Exception thrown along the way is
 * emitted instead as an Error built by errorMapper.
 */
package com.telnorio.hazer.core.data.repository.cash_out

import com.telnorio.hazer.core.data.ResponseState
import com.telnorio.hazer.core.data.extension.refund.toRefundAmountEntity
import com.telnorio.hazer.core.data.repository.BaseRepository
import com.telnorio.hazer.core.data.source.entity.cash_out.RefundAmountEntity
import com.telnorio.hazer.core.data.source.remote.webService.RefundWebService
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class RefundAmountRepositoryImpl @Inject constructor(
    private val refundWebService: RefundWebService
) : BaseRepository(), RefundAmountRepository {

    override suspend fun getRefundAmount(amount: String): Flow<ResponseState<RefundAmountEntity>> =
        flow {
            try {
                emit(ResponseState.Loading)
                refundWebService.getRefundAmount(amount)
                    .run {
                        // The safe-call chain yields null when the body, result or data is absent,
                        // and responseMapper then receives that null as its data.
                        emit(
                            responseMapper(
                                this,
                                this.body()?.result?.data?.toRefundAmountEntity()
                            )
                        )
                    }
            } catch (e: Exception) {
                emit(ResponseState.Error(errorMapper(e)))
            }
        }
}
