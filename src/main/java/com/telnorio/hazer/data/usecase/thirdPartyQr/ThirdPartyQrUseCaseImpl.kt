/*
 * Exposes the third-party QR lookup and payment steps on top of the repository. Lookup hands back
 * the repository's flow unchanged. Payment is built as one cold flow that first collects the
 * submit call and, on each submit Success, then collects the confirm call, re-emitting both
 * stages' states to a single collector.
 */
package com.telnorio.hazer.data.usecase.thirdPartyQr

import com.telnorio.hazer.core.data.LocalException
import com.telnorio.hazer.core.data.ResponseState
import com.telnorio.hazer.core.data.repository.ThirdPartyQr.ThirdPartyQrRepository
import com.telnorio.hazer.core.data.source.entity.ThirdPartyQrEntity.ThirdPartyQrEntity
import com.telnorio.hazer.core.data.source.entity.ThirdPartyQrEntity.ThirdPartyQrPayModel
import com.telnorio.hazer.core.data.source.remote.apiModel.ThirdPartyQr.ThirdPartyQrRemoteRequest
import com.telnorio.hazer.core.domain.thirdPartyQr.ThirdPartyQrUseCase

import javax.inject.Inject

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.flow

class ThirdPartyQrUseCaseImpl @Inject constructor(private val thirdPartyQrRepository: ThirdPartyQrRepository) :
    ThirdPartyQrUseCase {
    override suspend fun getThirdPartyQrData(qrCode: String): Flow<ResponseState<ThirdPartyQrEntity>> {
        return thirdPartyQrRepository.getThirdPartyQrData(qrCode = qrCode)
    }

    /**
     * Nothing runs until the returned flow is collected, and the confirm call can only start after
     * the submit call has emitted a Success.
     */
    override suspend fun payThirdPartyQr(submitThirdPartyQrBody: ThirdPartyQrRemoteRequest): Flow<ResponseState<ThirdPartyQrPayModel>> =
        flow {
            thirdPartyQrRepository.submitThirdPartyQr(
                submitThirdPartyQrBody = submitThirdPartyQrBody
            ).collect { submitResponseModel ->

                when (submitResponseModel) {
                    is ResponseState.Success -> {
                        // If the submit response has no data or no id, this falls back to an empty
                        // id. The same value is sent to confirmation and becomes the invoiceId.
                        val transactionId = submitResponseModel.data?.id ?: ""
                        // Because this collect is nested inside the submit collect, every submit
                        // Success starts its own confirmation.
                        thirdPartyQrRepository.confirmThirdPartyQr(
                            transactionId = transactionId
                        ).collect { confirmResponse ->
                            val paymentModel = ThirdPartyQrPayModel(invoiceId = transactionId)

                            // A confirm Error still carries paymentModel, so callers keep the
                            // invoice id. A submit Error carries no data.
                            when (confirmResponse) {
                                is ResponseState.Success -> emit(
                                    ResponseState.Success(paymentModel)
                                )

                                is ResponseState.Error -> emit(
                                    ResponseState.Error(
                                        localException = confirmResponse.localException ?: LocalException(),
                                        data = paymentModel
                                    )
                                )

                                ResponseState.Loading -> emit(ResponseState.Loading)
                            }
                        }
                    }

                    is ResponseState.Error -> emit(
                        ResponseState.Error(
                            localException = submitResponseModel.localException ?: LocalException()
                        )
                    )

                    // Loading from either stage is forwarded as is.
                    ResponseState.Loading -> emit(ResponseState.Loading)
                }
            }
        }
}
