/*
 * Logs each user information value from the view model and passes it unchanged to
 * showUserInfoDetails for display.
 */
package com.telnorio.hazer.ui.fragments.credit.ewano_card_management.request_new_card.request

import android.util.Log
import kotlinx.coroutines.flow.FlowCollector

private class UserInfoCollector(val fragment: CreditCardReissueFragment) :
    FlowCollector<CreditCardReissueFragmentVM.UserInfoEntity> {
    override suspend fun emit(value: CreditCardReissueFragmentVM.UserInfoEntity) {
        Log.i(fragment.TAG, "registerObserver userInformationFlow : $value")
        fragment.showUserInfoDetails(value)
    }
}
