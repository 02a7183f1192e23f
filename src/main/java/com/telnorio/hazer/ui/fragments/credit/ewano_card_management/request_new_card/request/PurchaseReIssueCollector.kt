/*
 * Carries the purchase request from view model to screen. reissuePurchaseCollector forwards each
 * purchase state into the view model's purchaseReIssue flow on the main dispatcher.
 * PurchaseReIssueCollector is fed from that flow and turns each state into screen work. Success
 * and error both end by navigating to the reissue result screen, and the boolean argument says
 * which outcome happened.
 */
package com.telnorio.hazer.ui.fragments.credit.ewano_card_management.request_new_card.request

import android.util.Log
import com.telnorio.hazer.R
import com.telnorio.hazer.core.data.ResponseState
import com.telnorio.hazer.core.data.source.entity.credit.credit_card_manage.CreditUUIDEntity
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.withContext

internal class PurchaseReIssueCollector(val fragment: CreditCardReissueFragment) :
    FlowCollector<ResponseState<CreditUUIDEntity>> {
    override suspend fun emit(value: ResponseState<CreditUUIDEntity>) {
        if (value is ResponseState.Success) {
            Log.d(fragment.TAG, "registerObserver: purchaseReIssue ResponseState.Success")
            // The waiting state is cleared before navigating, and the result screen gets true for
            // success.
            fragment.viewModel.showWaiting(false)
            fragment.navigateToWithMaterialFadeTransition(
                CreditCardReissueFragmentDirections.actionToSuccessOfCreditCardReissueFragment(true)
            )
        } else if (value is ResponseState.Loading) {
            Log.d(fragment.TAG, "registerObserver: purchaseReIssue ResponseState.Loading")
            fragment.viewModel.showWaiting(true)
        } else if (value is ResponseState.Error) {
            Log.d(fragment.TAG, "registerObserver: purchaseReIssue ResponseState.Error")
            fragment.viewModel.showWaiting(false)
            val errorMessage =
                value.localException?.errorMessage ?: fragment.getString(R.string.exception_mode_message)
            fragment.showErrorMessage(errorMessage)
            // After the error message is shown, an error still navigates to the same result
            // screen, passing false instead of true.
            fragment.navigateToWithMaterialFadeTransition(
                CreditCardReissueFragmentDirections.actionToSuccessOfCreditCardReissueFragment(
                    false
                )
            )
        }
    }
}

/** The view model's side: hands each purchase state to the screen's flow. */
internal fun reissuePurchaseCollector(viewModel: CreditCardReissueFragmentVM) =
    FlowCollector<ResponseState<CreditUUIDEntity>> { value ->
        withContext(viewModel.coroutineDispatchers.mainDispatchers()) {
            // The emit runs on the main dispatcher, whatever dispatcher the upstream request used.
            viewModel.purchaseReIssue.emit(value)
            Log.d(viewModel.TAG, "purchaseReIssue emitted : $value")
        }
    }
