/*
 * Builds the scanner fragment's collectors outside the fragment, reaching into its binding, view
 * model and callbacks. walletBalanceCollector formats each balance into the balance text. The two
 * blocks are coroutine bodies to launch in a scope. One turns barcode-type states into the
 * terminal sheet, and the other turns submit states into the receipt screen. Both show loading on
 * Loading and hide it on the other handled states.
 */
package com.telnorio.hazer.ui.fragments.scanner

import android.util.Log
import com.telnorio.hazer.core.data.ResponseState
import com.telnorio.hazer.core.data.source.entity.account.InvoiceNameType
import com.telnorio.hazer.core.data.source.entity.account.InvoiceTransactionType
import com.telnorio.hazer.core.util.getMoneyFormat
import com.telnorio.hazer.ui.bottom_sheet.PosQrBSH
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.FlowCollector

/** The wallet's main balance shown above the scanner. */
internal fun walletBalanceCollector(fragment: QrScannerFragment) = FlowCollector<Long> { balance ->
    fragment.binding.tvBalanceAmount.text = balance.toString().getMoneyFormat()
}

/**
 * The terminal of a scanned code: its sheet asks for the amount and hands it to
 * posBottomSheetCallback, which opens the payment. An unknown code restarts the scanner.
 */
internal fun barcodeTypeBlock(fragment: QrScannerFragment): suspend CoroutineScope.() -> Unit = {
    fragment.viewModel.barcodeType.collect { state ->
        Log.d(fragment.TAG, "barcodeType: $state")
        when (state) {
            is ResponseState.Success -> {
                fragment.showLoading(false)
                // A success with a null payload only hides the loading and opens no sheet.
                state.data?.let { terminal ->
                    fragment.viewModel.qrType = terminal.type ?: ""
                    fragment.viewModel.clientId = terminal.clientId ?: ""
                    PosQrBSH(terminal, fragment::posBottomSheetCallback, terminal.type ?: "", fragment::dismissCallback)
                        .show(fragment.childFragmentManager, PosQrBSH::class.java.simpleName)
                }
            }
            is ResponseState.Error -> {
                fragment.showLoading(false)
                fragment.showErrorMessage(state.localException)
                fragment.dismissCallback(true)
            }
            is ResponseState.Loading -> fragment.showLoading(true)
        }
    }
}

/** The paid code's result: its receipt. */
internal fun submitBarCodeBlock(fragment: QrScannerFragment): suspend CoroutineScope.() -> Unit = {
    fragment.viewModel.submitBarCode.collect { state ->
        Log.d(fragment.TAG, "submitBarCode: $state")
        when (state) {
            is ResponseState.Success, is ResponseState.Error -> {
                fragment.showLoading(false)
                val id = state.data?.referenceId
                // Both null and "" count as a missing id.
                if (id.isNullOrEmpty()) fragment.showErrorMessage(state.localException)
                else fragment.navigateToWithMaterialFadeTransition(
                    QrScannerFragmentDirections.actionToInvoiceFragment(
                        InvoiceTransactionType.PAYMENT.toString(),
                        arrayOf(id),
                        InvoiceNameType.QR_SCANNER.toString()
                    )
                )
            }
            is ResponseState.Loading -> fragment.showLoading(true)
        }
    }
}
