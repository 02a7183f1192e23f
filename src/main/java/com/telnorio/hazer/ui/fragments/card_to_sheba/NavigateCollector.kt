/*
 * Reacts to the nullable navigate-to-payment flag. True opens the payment screen with a payment
 * model built from the current state and the fragment's views. False shows a fixed error message.
 * Null does nothing. After either non-null branch has acted, ResetNavigation is sent to the view
 * model.
 */
package com.telnorio.hazer.ui.fragments.card_to_sheba

import android.util.Log
import com.telnorio.hazer.core.data.source.entity.payments.PaymentModelEntity
import com.telnorio.hazer.core.data.source.entity.payments.PaymentType
import kotlinx.coroutines.flow.FlowCollector

internal class NavigateCollector(
    private val fragment: CardInfoFragment
) : FlowCollector<Boolean?> {
    override suspend fun emit(
        shouldNavigate: Boolean?
    ) {
        Log.d(
            fragment.TAG,
            "initObservers: shouldNavigate: $shouldNavigate"
        )
        when {
            shouldNavigate == true -> {
                // The amount is the state's wage, or 1000 when the wage is null. The title is
                // copied from the header text as currently shown.
                fragment.navigateToWithMaterialFadeTransition(
                    CardInfoFragmentDirections.actionToPaymentFragment(
                        PaymentModelEntity(
                            paymentType = PaymentType.cardInfo,
                            amount = fragment.viewModel.cardInfoState.value.wage
                                ?: 1000L,
                            title = fragment.binding.header.title.text.toString(),
                            objectModel = fragment.prepareCardInfoModel()
                        )
                    )
                )
                fragment.viewModel.onEvent(
                    CardInfoEvent.ResetNavigation
                )
            }

            // Reaching this branch needs an explicit false; null matches neither branch and is
            // skipped.
            shouldNavigate == false -> {
                fragment.showErrorMessage("بانک مورد نظر پاسخگو نیست.")
                fragment.viewModel.onEvent(
                    CardInfoEvent.ResetNavigation
                )
            }
        }
    }
}
