/*
 * Takes each submit-card-transfer response state from an upstream flow and forwards it to the view
 * model. On success, it first passes the second password and CVV2 through AesUtil.encrypt, using
 * the given aesKey and the view model's sharedSecretKey, and stores the results back on the view
 * model. The state then goes to one of two view model flows, chosen by the stored lifecycle state.
 */
package com.telnorio.hazer.ui.fragments.card_transfer

import android.util.Log

import com.telnorio.hazer.core.data.ResponseState
import com.telnorio.hazer.core.data.source.entity.payments.SubmitCardTransferEntity
import com.telnorio.hazer.extension.getEnNumberAndRemoveColon
import com.telnorio.hazer.ui.fragments.credit.activation.editInformation.ViewState
import com.telnorio.hazer.util.security.AesUtil

import kotlinx.coroutines.flow.FlowCollector

class SubmitCardTransferCollector(
    private val viewModel: CardTransferPDPFragmentVM,
    private val aesKey : String,

    ) : FlowCollector<ResponseState<SubmitCardTransferEntity>> {
    override suspend fun emit(value: ResponseState<SubmitCardTransferEntity>) {
        Log.d(viewModel.TAG, "submitCardTransfer: collect : ")
        if (value is ResponseState.Success) {
            // Both inputs go through getEnNumberAndRemoveColon before encryption; only Success
            // states trigger this step.
            val encryptedSecondPassword = AesUtil.encrypt(
                aesKey,
                viewModel.secondPasswordData.getEnNumberAndRemoveColon(),
                viewModel.sharedSecretKey
            )
            // A null result from encrypt is stored as an empty string, so the field is never null.
            viewModel.encryptedSecondPassword = encryptedSecondPassword ?: ""

            val encryptedCvv2 = AesUtil.encrypt(
                aesKey,
                viewModel.cvv2Data.getEnNumberAndRemoveColon(),
                viewModel.sharedSecretKey
            )
            viewModel.encryptedCvv2 = encryptedCvv2 ?: ""

        }
        // Only Resume sends the state straight to _submitCardTransfer; any other value, including
        // null, parks it in _tempStateOfSubmitCardTransfer instead.
        if (viewModel._tempStateOfLifeCycle.value == ViewState.Resume) {
            viewModel._submitCardTransfer.emit(value)
        } else {
            viewModel._tempStateOfSubmitCardTransfer.emit(value)
        }
    }
}
