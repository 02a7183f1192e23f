/*
 * Handles each emitted pair of direct-debit badge data and state by attaching it, with the view
 * model's commission and remaining amounts, to the payment option typed DDEBIT. It then shows a
 * bottom sheet listing every option. When that option is active and the state is
 * DirectDebitState.Active, it becomes selected and every other option is deselected. These changes
 * are written into the list the view model returned, so the sheet gets the changed entities.
 */
package com.telnorio.hazer.ui.fragments.wallet

import android.util.Log
import com.telnorio.hazer.core.data.source.entity.direct_debit.DirectDebitBadgeData
import com.telnorio.hazer.core.data.source.entity.direct_debit.DirectDebitState
import com.telnorio.hazer.core.data.source.entity.payments.DirectDebitExtra
import com.telnorio.hazer.core.data.source.entity.payments.PaymentTypeEntity
import com.telnorio.hazer.ui.bottom_sheet.IncreaseWalletDirectDebitBSH
import kotlinx.coroutines.flow.FlowCollector

internal class DirectDebitBadgeCollector(private val fragment: WalletIncreaseFragment) :
    FlowCollector<Pair<DirectDebitBadgeData, DirectDebitState>> {
    override suspend fun emit(
        value: Pair<DirectDebitBadgeData, DirectDebitState>
    ) {
        Log.i(fragment.TAG, "initObservers: directDebitBadgeDataAndState : ${value.second}")

        val paymentOptionsList: List<PaymentTypeEntity> = fragment.viewModel.getPaymentPriorityList()

        // find returns the first match or null. With no DDEBIT entry, the extras are dropped and
        // no selection changes, but the sheet is still shown.
        val directDebitIncreasePayment = paymentOptionsList.find { it.type == "DDEBIT" }

        val directDebitExtra = DirectDebitExtra(
            value.first,
            value.second,
            fragment.viewModel.getCommissionAmount(),
            fragment.viewModel.getRemainingAmount(),
        )
        directDebitIncreasePayment?.directDebitExtras = directDebitExtra

        // select direct debit by default when it is available and its state is active
        directDebitIncreasePayment?.let {
            if (directDebitIncreasePayment.isActive && directDebitExtra.directDebitState is DirectDebitState.Active) {
                directDebitIncreasePayment.isSelected = true
                paymentOptionsList.forEach { otherPayments ->
                    if (otherPayments.type != "DDEBIT") {
                        otherPayments.isSelected = false
                    }
                }
            }
        }

        paymentOptionsList.forEach {
            Log.i(fragment.TAG, "initObservers: each value for priority : $it")
        }
        val increaseWalletDirectDebitBSH = IncreaseWalletDirectDebitBSH(
            list = paymentOptionsList,
            directDebitCallBack = fragment::directDebitCallBack
        )
        // A new sheet is built for each emission and shown through the child fragment manager. Its
        // callback is bound to the fragment's directDebitCallBack.
        increaseWalletDirectDebitBSH.singleShow(fragment.childFragmentManager)
    }
}
