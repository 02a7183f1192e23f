/*
 * Turns the payment verification result into navigation. Both Success and Error open the invoice
 * screen for a wallet-increase payment with a fade transition, passing the returned payment id.
 * Any other state, such as Loading, is ignored.
 */
package com.telnorio.hazer.ui.fragments.wallet

import android.util.Log

import com.telnorio.hazer.core.data.ResponseState
import com.telnorio.hazer.core.data.source.entity.account.InvoiceNameType
import com.telnorio.hazer.core.data.source.entity.account.InvoiceTransactionType

import kotlinx.coroutines.flow.FlowCollector

internal class IpgVerifyCollector(private val fragment: WalletIncreaseFragment) :
    FlowCollector<ResponseState<String>> {
    override suspend fun emit(ipgVerifyStatus: ResponseState<String>) {
        when (ipgVerifyStatus) {
            is ResponseState.Success -> {
                Log.i(
                    fragment.TAG,
                    "initObservers: ipg verify : Success : payment id : ${ipgVerifyStatus.data}"
                )
                // The id is passed as a one-element array, and a null data gives an empty id
                // rather than skipping the navigation.
                fragment.navigateToWithMaterialFadeTransition(
                    WalletIncreaseFragmentDirections.actionToInvoiceFragment(
                        invoiceType = InvoiceTransactionType.PAYMENT.toString(),
                        transActionId = arrayOf(ipgVerifyStatus.data ?: ""),
                        invoiceTypeName = InvoiceNameType.WALLET_INCREASE.toString()
                    )
                )

            }
            is ResponseState.Error -> {
                // No error message is shown here.
                Log.e(
                    fragment.TAG,
                    "initObservers: ipg verify : Error : payment id : ${ipgVerifyStatus.data}"
                )
                // The destination and arguments are the same as on success, so the invoice screen
                // receives whatever id the error state carries.
                fragment.navigateToWithMaterialFadeTransition(
                    WalletIncreaseFragmentDirections.actionToInvoiceFragment(
                        invoiceType = InvoiceTransactionType.PAYMENT.toString(),
                        transActionId = arrayOf(ipgVerifyStatus.data ?: ""),
                        invoiceTypeName = InvoiceNameType.WALLET_INCREASE.toString()
                    )
                )
            }

            else -> {}
        }

    }
}
