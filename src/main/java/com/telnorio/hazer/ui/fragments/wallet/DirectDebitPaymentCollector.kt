/*
 * Updates the wallet-increase screen from the state of a direct-debit payment request. Loading
 * shows the loading overlay. Error hides the overlay and shows the error message. Success hides
 * the overlay and navigates to the invoice screen with a fade transition.
 */
package com.telnorio.hazer.ui.fragments.wallet

import android.util.Log
import android.view.View
import com.telnorio.hazer.core.data.ResponseState
import com.telnorio.hazer.core.data.source.entity.account.InvoiceNameType
import com.telnorio.hazer.core.data.source.entity.account.InvoiceTransactionType
import com.telnorio.hazer.core.data.source.entity.direct_debit.DirectDebitPaymentEntity
import kotlinx.coroutines.flow.FlowCollector

internal class DirectDebitPaymentCollector(private val fragment: WalletIncreaseFragment) :
    FlowCollector<ResponseState<DirectDebitPaymentEntity>> {
    override suspend fun emit(
        value: ResponseState<DirectDebitPaymentEntity>,
    ) {
        Log.i(fragment.TAG, "initObservers: directDebitPayment")
        if (value is ResponseState.Success) {
            Log.d(
                fragment.TAG,
                "initObservers: directDebitPayment Success"
            )
            fragment.binding.loadingView.root.visibility = View.GONE
            // The invoice screen gets the account transaction type, the wallet-increase name and a
            // one-element array holding the transaction id. The id becomes an empty string when
            // the response has no data or no id.
            fragment.navigateToWithMaterialFadeTransition(
                WalletIncreaseFragmentDirections.actionToInvoiceFragment(
                    invoiceType = InvoiceTransactionType.ACCOUNT.toString(),
                    transActionId = arrayOf((value.data?.transactionId ?: "")),
                    invoiceTypeName = InvoiceNameType.WALLET_INCREASE.toString(),
                )
            )

        } else if (value is ResponseState.Loading) {
            Log.d(
                fragment.TAG,
                "initObservers: directDebitPayment Loading"
            )
            fragment.binding.loadingView.root.visibility = View.VISIBLE
        } else if (value is ResponseState.Error) {
            Log.d(
                fragment.TAG,
                "initObservers: directDebitPayment Error"
            )
            fragment.binding.loadingView.root.visibility = View.GONE
            // A missing exception or message shows an empty string.
            fragment.showErrorMessage(value.localException?.errorMessage ?: "")
        }
    }
}
