/*
 * Stores each emitted value as the view model's profileCreditInfoEntity, so the latest emission
 * wins; a value of another type fails the cast.
 */
package com.telnorio.hazer.ui.fragments.credit.ewano_card_management.address_record

import com.telnorio.hazer.core.data.source.entity.profile.ProfileCreditInfoEntity

import kotlinx.coroutines.flow.FlowCollector

internal class ProfileCreditInfoCollector<T>(private val vm: AddressRecordVM) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        vm.profileCreditInfoEntity = value as ProfileCreditInfoEntity
    }
}
