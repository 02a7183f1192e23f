/*
 * Submits a card transfer and later confirms it, each as a cold Flow of ResponseState built over
 * one of two injected web services. Each flow emits Loading and makes one request. It then maps
 * the body's result.data to an entity with an extension mapper, and emits what responseMapper
 * builds from the response and that entity.
 */
package com.telnorio.hazer.core.data.repository.payments

import com.telnorio.hazer.core.data.ResponseState
import com.telnorio.hazer.core.data.extension.payment.toPaymentConfirmEntity
import com.telnorio.hazer.core.data.extension.payment.toSubmitCardTransferEntity
import com.telnorio.hazer.core.data.repository.BaseRepository
import com.telnorio.hazer.core.data.source.entity.payments.PaymentConfirmEntity
import com.telnorio.hazer.core.data.source.entity.payments.SubmitCardTransferEntity
import com.telnorio.hazer.core.data.source.remote.apiModel.card_transfer.CardTransferSubmitRequest
import com.telnorio.hazer.core.data.source.remote.apiModel.mpg.PaymentConfirmRemoteRequest
import com.telnorio.hazer.core.data.source.remote.webService.ConfirmWebService
import com.telnorio.hazer.core.data.source.remote.webService.PaymentTransferCardWebService

import javax.inject.Inject

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class TransferByCardRepositoryImp @Inject constructor(
    private val paymentTransferCardWebService: PaymentTransferCardWebService,
    private val confirmWebService: ConfirmWebService,
) : BaseRepository(), TransferByCardRepository {

    override suspend fun submit(cardTransferSubmitRequest: CardTransferSubmitRequest): Flow<ResponseState<SubmitCardTransferEntity>> {

        // Nothing runs until the flow is collected, and each collection repeats the network call.
        return flow {

            try {

                emit(ResponseState.Loading)

                val response = paymentTransferCardWebService.submitCardTransfer(cardTransferSubmitRequest)

                // This is null when the body, its result or its data is missing, and
                // responseMapper receives that null together with the response.
                val data = response.body()?.result?.data?.toSubmitCardTransferEntity()

                emit(responseMapper(response, data))

            } catch (e: Exception) {

                // An exception from the call or the mapping ends the flow with one Error after
                // Loading, rather than reaching the collector as a throw.
                emit(
                    ResponseState.Error(
                        errorMapper(e)
                    )
                )

            }

        }

    }

    /**
     * Follows the same Loading, call, map and emit sequence as submit, but calls confirmWebService
     * with paymentId sent alongside the body.
     */
    override suspend fun confirm(
        paymentId: String,
        body: PaymentConfirmRemoteRequest
    ): Flow<ResponseState<PaymentConfirmEntity>> {

        return flow {

            try {

                emit(ResponseState.Loading)

                val response =
                    confirmWebService.confirmCardTransfer(
                        paymentId = paymentId,
                        confirmReq = body
                    )

                val entity =
                    response.body()?.result?.data?.toPaymentConfirmEntity()

                emit(responseMapper(response, entity))

            } catch (e: Exception) {

                emit(
                    ResponseState.Error(
                        errorMapper(e)
                    )
                )
            }
        }
    }

}
