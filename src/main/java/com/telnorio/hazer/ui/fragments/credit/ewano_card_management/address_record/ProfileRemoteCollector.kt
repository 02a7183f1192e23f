/*
 * Relays each remote profile response to the view model's _profile stream, logging it before the
 * emit.
 */
package com.telnorio.hazer.ui.fragments.credit.ewano_card_management.address_record

import android.util.Log

import com.telnorio.hazer.core.data.ResponseState
import com.telnorio.hazer.core.data.source.entity.profile.ProfileEntity

import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.FlowCollector

internal class ProfileRemoteCollector<T>(private val vm: AddressRecordVM) : FlowCollector<ResponseState<*>> {
    override suspend fun emit(value: ResponseState<*>) {
        // Switching to the view model's main dispatcher means upstream work can run elsewhere
        // while _profile receives values on main.
        withContext(vm.coroutineDispatchers.mainDispatchers()) {
            Log.i(vm.TAG, "_profile emitted : " + value)
            vm._profile.emit(value as ResponseState<ProfileEntity>)
        }
    }
}
