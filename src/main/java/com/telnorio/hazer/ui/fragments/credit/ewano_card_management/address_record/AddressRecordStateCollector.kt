/*
 * Turns each loading, success or error state of a states-and-cities request into calls on the
 * fragment and its view model: it toggles the waiting indicator, stores the received list and
 * shows errors.
 */
package com.telnorio.hazer.ui.fragments.credit.ewano_card_management.address_record

import android.util.Log

import com.telnorio.hazer.core.data.ResponseState
import com.telnorio.hazer.core.data.source.entity.credit.credit_card_manage.StateAndCitiesEntity

import kotlinx.coroutines.flow.FlowCollector

class AddressRecordStateCollector<T>(private val fragment: CreditAddressRecordFragment): FlowCollector<ResponseState<List<StateAndCitiesEntity?>?>> {
    override suspend fun emit(value: ResponseState<List<StateAndCitiesEntity?>?>) {
        when (value) {
            is ResponseState.Success -> {
                Log.i(fragment.TAG, "registerObservers: " + value.data?.size)
                // Null entries are dropped and a null list becomes an empty one, so the view model
                // never gets null.
                fragment.viewModel.setHampaCitiesList(value.data?.filterNotNull() ?: ArrayList())

                fragment.viewModel.showWaiting(false)
                // These run after the list is stored and waiting is cleared, with the state
                // fetched before the city.
                fragment.fetchDefaultStateFromArgAddress()
                fragment.fetchDefaultCityFromArgAddress()
            }

            is ResponseState.Loading -> {
                fragment.viewModel.showWaiting(true)
            }

            is ResponseState.Error -> {
                // A missing exception or message reaches toString on null, giving the text "null".
                fragment.showErrorMessage(value.localException?.errorMessage.toString())
                fragment.viewModel.showWaiting(false)
            }
        }
    }
}
