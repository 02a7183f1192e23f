/*
 * Collects an address-update flow. Each response state is re-emitted into the view model's
 * _updateUserAddress flow on the main dispatcher. Only a Success also passes the credit info given
 * at construction to profileAttrUseCase.updateCreditInfoInLocal.
 */
package com.telnorio.hazer.ui.fragments.credit.ewano_card_management.request_new_card.request

import android.util.Log

import com.telnorio.hazer.core.data.ResponseState
import com.telnorio.hazer.core.data.source.entity.profile.ProfileCreditInfoEntity

import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.FlowCollector

class UpdateDeliveryFieldsCollector(
    private val viewModel: CreditCardReissueFragmentVM,
    private val newCreditInfo: ProfileCreditInfoEntity,
) : FlowCollector<ResponseState<Any>> {
    override suspend fun emit(value: ResponseState<Any>) {
        withContext(viewModel.coroutineDispatchers.mainDispatchers()) {
            viewModel._updateUserAddress.emit(value)
            Log.d(viewModel.TAG, "_updateUserAddress emitted -> $value")
            // Any state other than Success leaves the credit info untouched.
            if (value is ResponseState.Success) {
                viewModel.profileAttrUseCase.updateCreditInfoInLocal(newCreditInfo)
            }
        }
    }
}
