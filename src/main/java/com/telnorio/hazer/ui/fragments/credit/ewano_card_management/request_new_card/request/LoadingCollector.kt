/*
 * Passes each waiting flag to both showLoading and lockFields, so the loading display and field
 * locking always change together.
 */
package com.telnorio.hazer.ui.fragments.credit.ewano_card_management.request_new_card.request

import android.util.Log
import kotlinx.coroutines.flow.FlowCollector

private class LoadingCollector(val fragment: CreditCardReissueFragment) :
    FlowCollector<Boolean> {
    override suspend fun emit(value: Boolean) {
        Log.i(fragment.TAG, "registerObserver showWaiting collected : $value")
        fragment.showLoading(value)
        fragment.lockFields(value)
    }
}
