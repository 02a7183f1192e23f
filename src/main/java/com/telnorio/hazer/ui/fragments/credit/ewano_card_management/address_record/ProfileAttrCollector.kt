/*
 * Forwards each profile update response to the view model's _updateProfile stream and, after a
 * success, saves the new credit info locally.
 */
package com.telnorio.hazer.ui.fragments.credit.ewano_card_management.address_record

import android.util.Log

import com.telnorio.hazer.core.data.ResponseState
import com.telnorio.hazer.core.data.source.entity.profile.ProfileCreditInfoEntity

import kotlinx.coroutines.flow.FlowCollector

internal class ProfileAttrCollector<T>(
    private val vm : AddressRecordVM,
    private val newCreditInoInfo : ProfileCreditInfoEntity
) : FlowCollector<ResponseState<*>> {
    override suspend fun emit(value : ResponseState<*>) {
        vm._updateProfile.emit(value)
        Log.d(vm.TAG, "_updateProfile emitted : " + value)
        // The local save runs only for Success, and only after the state has been emitted, so
        // other states leave local data unchanged.
        if (value is ResponseState.Success) vm.profileAttrUseCase.updateCreditInfoInLocal(newCreditInoInfo)
    }
}
