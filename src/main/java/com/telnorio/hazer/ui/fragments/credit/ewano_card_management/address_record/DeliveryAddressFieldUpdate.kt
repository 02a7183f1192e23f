/*
 * Logs a response state and forwards it to the view model's _updateDeliveryAddressOnProfile
 * stream; invoke must be called from a coroutine.
 */
package com.telnorio.hazer.ui.fragments.credit.ewano_card_management.address_record

import android.util.Log

import com.telnorio.hazer.core.data.ResponseState

internal class DeliveryAddressFieldUpdate<T>(private val vm: AddressRecordVM, private val state : ResponseState<T>) {
    suspend operator fun invoke() {
        Log.i(vm.TAG, "_updateDeliveryAddressOnProfile emitted : " + state)
        vm._updateDeliveryAddressOnProfile.emit(state as ResponseState<Any>)
    }
}
