/*
 * Handles the result of paying a third-party QR code for HomeHostFragment. Both Success and Error
 * remove the IPG callback through the view model and hide the loader. Success always opens the
 * invoice screen. Error opens it only when the result still carries an invoice id, and otherwise
 * shows the error message.
 */
package com.telnorio.hazer.ui.fragments.bottom_navigation.home

import android.util.Log
import com.telnorio.hazer.core.data.ResponseState
import com.telnorio.hazer.core.data.source.entity.ThirdPartyQrEntity.ThirdPartyQrPayModel
import com.telnorio.hazer.core.data.source.entity.account.InvoiceNameType
import com.telnorio.hazer.core.data.source.entity.account.InvoiceTransactionType
import kotlinx.coroutines.flow.FlowCollector

class PayThirdPartyQrCollector(
    private val homeFragment: HomeHostFragment
) : FlowCollector<ResponseState<ThirdPartyQrPayModel>> {
    override suspend fun emit(state: ResponseState<ThirdPartyQrPayModel>) {
        when (state) {
            is ResponseState.Success -> {
                Log.i(homeFragment.TAG, "initObservers: payThirdPartyQr : Success")
                // The callback is removed before hiding the loader and navigating.
                homeFragment.viewModel.removeIpgCallback()
                homeFragment.showLoading(false)
                // Passes the account transaction type, a one-element array holding the invoice id
                // (empty when data is null), the third-party QR name type, and false.
                homeFragment.navigateToWithMaterialFadeTransition(
                    HomeHostFragmentDirections.actionHomeHostFragmentToInvoiceFragment(
                        InvoiceTransactionType.ACCOUNT.toString(),
                        arrayOf(
                            state.data?.invoiceId.orEmpty()
                        ),
                        InvoiceNameType.THIRD_PARTY_QR.toString(),
                        false
                    )
                )
            }

            is ResponseState.Error -> {
                Log.e(homeFragment.TAG, "initObservers: payThirdPartyQr : Error")
                homeFragment.showLoading(false)
                homeFragment.viewModel.removeIpgCallback()
                // For example, an Error whose invoiceId is null or "" shows the message, while an
                // Error with a non-empty id still opens that invoice.
                if (state.data?.invoiceId.isNullOrEmpty()) {
                    homeFragment.showErrorMessage(state.localException)
                } else {
                    homeFragment.navigateToWithMaterialFadeTransition(
                        HomeHostFragmentDirections.actionHomeHostFragmentToInvoiceFragment(
                            InvoiceTransactionType.ACCOUNT.toString(),
                            arrayOf(
                                state.data?.invoiceId.orEmpty()
                            ),
                            InvoiceNameType.THIRD_PARTY_QR.toString(),
                            false
                        )
                    )
                }
            }

            is ResponseState.Loading -> {
                // No loader is shown here; this branch only logs.
                Log.i(homeFragment.TAG, "initObservers: payThirdPartyQr : Loading")
            }
        }
    }
}
