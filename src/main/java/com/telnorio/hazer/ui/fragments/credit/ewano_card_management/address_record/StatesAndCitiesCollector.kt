/*
 * Logs each emitted value and passes it on to the view model's statesAndCitiesFlow as a
 * states-and-cities response; a value that is not a ResponseState fails the cast.
 */
package com.telnorio.hazer.ui.fragments.credit.ewano_card_management.address_record

import android.util.Log

import com.telnorio.hazer.core.data.ResponseState
import com.telnorio.hazer.core.data.source.entity.credit.credit_card_manage.StateAndCitiesEntity

import kotlinx.coroutines.flow.FlowCollector

internal class StatesAndCitiesCollector<T>(private val vm: AddressRecordVM) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        Log.i(vm.TAG, "statesAndCitiesFlow emitted : " + value)
        vm.statesAndCitiesFlow.emit(value as ResponseState<List<StateAndCitiesEntity>>)
    }
}
