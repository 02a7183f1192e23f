/*
 * Turns a chosen map coordinate into reverse-geocoding results for the map screen. Each reverse
 * call cancels the previous lookup, stores the point in a state flow, then relays every state from
 * the geo use case through a shared flow. Only one lookup stays alive at a time.
 */
package com.telnorio.hazer.ui.fragments.map

import dagger.hilt.android.lifecycle.HiltViewModel
import android.util.Log
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.telnorio.hazer.core.data.CoroutineDispatchers
import com.telnorio.hazer.core.data.ResponseState
import com.telnorio.hazer.core.data.source.entity.geo.GeoEntity
import com.telnorio.hazer.core.domain.appConfig.ConfigSharedUseCase
import com.telnorio.hazer.core.domain.credit.CreditUseCase
import com.telnorio.hazer.core.domain.geo.GeoUseCase
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow

@HiltViewModel
class MapFragmentViewModel @Inject constructor(
    private val geoUseCase: GeoUseCase,
    private val creditUseCase: CreditUseCase,
    private val configSharedUseCase: ConfigSharedUseCase,
    private val coroutineDispatchers: CoroutineDispatchers,
) :
    ViewModel() {
    private val TAG = MapFragmentViewModel::class.java.simpleName
    /**
     * With no replay, states emitted while nothing collects are dropped, not delivered later.
     */
    private val _reverse = MutableSharedFlow<ResponseState<GeoEntity>>()
    val reverse: SharedFlow<ResponseState<GeoEntity>> = _reverse.asSharedFlow()

    private var job: Job? = null
    var geoEntity: GeoEntity? = null

    /**
     * Holds a pair of nulls until the first reverse call stores a point.
     */
    val selectedLocationLatLongData = MutableStateFlow<Pair<Double?, Double?>>(null to null)

    // Publishes the selected point, then forwards reverse-geocoding results on the main dispatcher.
    fun reverse(lat: Double, lng: Double) {
        // Cancelling first stops a slow earlier lookup from emitting results after those for the
        // newest point.
        jobCancelingIfNeeded()
        job = viewModelScope.launch(coroutineDispatchers.ioDispatchersWithSupervisorJob()) {
            selectedLocationLatLongData.emit(lat to lng)
            geoUseCase.reverse(lat, lng).collect {
                withContext(coroutineDispatchers.mainDispatchers()) {
                    _reverse.emit(it)
                }
            }
        }
    }

    private fun jobCancelingIfNeeded() {
        Log.i(TAG, "jobCancelingIfNeeded: ")
        // Clearing the reference after cancelling keeps job null whenever no lookup is tracked.
        if (job != null) {
            job?.cancel()
            job = null
        }
    }
}
