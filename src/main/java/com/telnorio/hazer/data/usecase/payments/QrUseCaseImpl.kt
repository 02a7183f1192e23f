/*
 * Turns QR payment operations into flows of ResponseState by delegating to QrRepository.
 * submitBarcode and getBarcodeType pass the repository's flows through unchanged. scanBarcode
 * chains a submit call into a confirm call inside one flow builder, so a caller collects only
 * confirmation states or a submit error.
 */
package com.telnorio.hazer.data.usecase.payments

import android.util.Log
import com.telnorio.hazer.core.data.LocalException
import com.telnorio.hazer.core.data.ResponseState
import com.telnorio.hazer.core.data.repository.payments.QrRepository
import com.telnorio.hazer.core.data.source.entity.payments.BarcodeTypeEntity
import com.telnorio.hazer.core.data.source.entity.payments.ConfirmQrResponseEntity
import com.telnorio.hazer.core.data.source.entity.payments.SubmitQrEntity
import com.telnorio.hazer.core.data.source.remote.apiModel.qrcode.ConfirmQrRequest
import com.telnorio.hazer.core.data.source.remote.apiModel.qrcode.SubmitQrRequest
import com.telnorio.hazer.core.domain.payments.QrcodeUseCase
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.flow

class QrUseCaseImpl @Inject constructor(val repository: QrRepository) : QrcodeUseCase {

    private val TAG = QrUseCaseImpl::class.java.simpleName

    override suspend fun submitBarcode(submitQrRequest: SubmitQrRequest): Flow<ResponseState<SubmitQrEntity>> {
        return repository.submitBarcode(submitQrRequest)
    }

    /**
     * Each Success from the submit flow starts a confirm call, and all of that call's states are
     * re-emitted. States other than Success and Error are dropped, so the caller sees nothing
     * until confirm responds.
     */
    override suspend fun scanBarcode(
        submitQrRequest: SubmitQrRequest, amount: String?, usedBalances: ArrayList<String>
    ): Flow<ResponseState<ConfirmQrResponseEntity>> =
        flow {
            repository.submitBarcode(submitQrRequest).collect {
                when (it) {
                    is ResponseState.Success -> {
                        // A missing submit id becomes an empty string, and the confirm call still
                        // goes ahead with it.
                        val id = it.data?.id ?: ""
                        val confirmQrRequest = ConfirmQrRequest(amount.orEmpty(), id, usedBalances)
                        repository.confirmBarcode(it.data?.id.orEmpty(), confirmQrRequest)
                            .collect {
                                // Tags each confirm state that has data with the submit id; states
                                // with null data are emitted untouched.
                                it.data?.submitReferenceId = id
                                emit(it)
                            }
                    }

                    is ResponseState.Error -> {
                        // Rebuilds the error so it carries a LocalException, using a default one
                        // when the submit error had none.
                        emit(
                            ResponseState.Error(
                                localException = it.localException
                                    ?: LocalException()
                            )
                        )
                    }
                    else -> {}
                }
            }
        }


    override suspend fun getBarcodeType(qr: String): Flow<ResponseState<BarcodeTypeEntity>> {
        Log.i(TAG, "getBarcodeType: ")
        return repository.getBarcodeType(qr)
    }
}
