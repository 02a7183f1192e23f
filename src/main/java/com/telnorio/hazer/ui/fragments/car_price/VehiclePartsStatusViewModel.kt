/*
 * Fetches the body-part records for a car code through CarPriceUseCase, keeps them in listOfBody
 * and re-emits every response state to the UI. The replayed SharedFlow lets a screen that
 * subscribes late still receive the latest state. The fetch only runs while listOfBody is empty,
 * so a first successful load also serves later calls.
 */
package com.telnorio.hazer.ui.fragments.car_price

import android.util.Log
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.telnorio.hazer.core.data.ResponseState
import com.telnorio.hazer.core.data.source.entity.car_price.CarBodyInquiryEntity
import com.telnorio.hazer.core.domain.car_price.CarPriceUseCase
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.launch

@HiltViewModel
class VehiclePartsStatusViewModel @Inject constructor(private val carPriceUseCase: CarPriceUseCase) :
    ViewModel() {

    private val TAG = VehiclePartsStatusViewModel::class.java.simpleName

    /**
     * With replay = 1 only the newest state is kept, so a new collector sees the last Success, or
     * the last non-Success state, and not the whole history.
     */
    private val _bodyParts =
        MutableSharedFlow<ResponseState<List<CarBodyInquiryEntity>>>(replay = 1)
    val bodyParts: SharedFlow<ResponseState<List<CarBodyInquiryEntity>>> = _bodyParts.asSharedFlow()
    val listOfBody = ArrayList<CarBodyInquiryEntity>()

    fun getCarBody(carCode: String) {
        Log.i(TAG, "getCarBody: ")
        viewModelScope.launch {
            // If an earlier fetch ended without a Success, the list is still empty and a later
            // call retries. After a Success, the call does nothing and emits nothing new.
            if (listOfBody.isEmpty()) {
                carPriceUseCase.getCarBody(carCode).collect {
                    if (it is ResponseState.Success) {
                        // Clearing first means each Success replaces the cached list rather than
                        // appending to it.
                        listOfBody.clear()
                        it.data!!.forEach { items -> listOfBody.add(items) }
                    }
                    // Every state, including non-Success ones, is forwarded; the flow replays
                    // the latest state to collectors that subscribe after an emission.
                    _bodyParts.emit(it)

                }
            }
        }
    }
}
