/*
 * Reacts to states from the credit reset-password flow on the held fragment. Loading shows the
 * progress indicator. Error shows the exception's message and then hides the indicator. Success
 * hides the indicator and opens an info dialog built from string resources, with no further
 * callback wired here.
 */
package com.telnorio.hazer.ui.fragments.credit.ewano_card_management.ewano_card

import android.util.Log
import com.telnorio.hazer.R
import com.telnorio.hazer.core.data.ResponseState
import com.telnorio.hazer.util.DialogUtil
import java.lang.ref.WeakReference
import kotlinx.coroutines.flow.FlowCollector

internal class CreditResetPasswordFlowCollector(private val fragment: EwanoCardManagementFragment) :
    FlowCollector<ResponseState<*>> {
    override suspend fun emit(state: ResponseState<*>) {
        when (state) {
            is ResponseState.Success -> {
                Log.i(
                    fragment.TAG,
                    "creditResetPasswordFlow collected : ResponseState.Success"
                )
                fragment.showLoading(show = false)
                // The context is wrapped in a WeakReference before it goes to DialogUtil.
                // requireContext() throws if the fragment is not attached when Success arrives.
                DialogUtil.showInfoDialog(
                    context = WeakReference(fragment.requireContext()),
                    title = fragment.getString(R.string.get_first_pin_title),
                    message = fragment.getString(R.string.message_99976),
                    cancelBtnTitle = fragment.getString(R.string.gave_up_title),
                    okBtnTitle = fragment.getString(R.string.understood),
                    isTouchOutsideEnable = true
                )
            }

            is ResponseState.Loading -> {
                Log.i(
                    fragment.TAG,
                    "creditResetPasswordFlow collected : ResponseState.Loading"
                )
                fragment.showLoading(show = true)
            }

            is ResponseState.Error -> {
                Log.i(
                    fragment.TAG,
                    "creditResetPasswordFlow collected : ResponseState.Error"
                )
                // The nullable message chain becomes a non-null String through toString(), so an
                // error message is always shown.
                state.localException?.errorMessage.toString().let { fragment.showErrorMessage(it) }
                fragment.showLoading(show = false)
            }

            else -> {}
        }
    }
}
