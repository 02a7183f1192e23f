/*
 * Backs the vehicle price invoice screen. On creation it starts collecting the time use case into
 * currentTimeFlow, falling back to the last stored time on error. payCarPrice runs the payment use
 * case on the IO dispatcher and re-emits each response state on the main dispatcher through
 * payCarPrice. The wage and page title are read from the shared configuration on every call.
 * minAmount and maxAmount hold 0 until getMinAndMaxAmount has been called with a dataset.
 */
package com.telnorio.hazer.ui.fragments.car_price

import dagger.hilt.android.lifecycle.HiltViewModel
import android.util.Log
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.telnorio.hazer.core.data.CoroutineDispatchers
import com.telnorio.hazer.core.data.ResponseState
import com.telnorio.hazer.core.data.source.entity.car_price.ConfirmCarPriceEntity
import com.telnorio.hazer.core.data.source.entity.car_price.PricingGraphEntity
import com.telnorio.hazer.core.data.source.remote.apiModel.car_price.ConfirmCarPriceRequestBody
import com.telnorio.hazer.core.data.source.remote.apiModel.car_price.SubmitCarPriceRequestBody
import com.telnorio.hazer.core.domain.appConfig.ConfigSharedUseCase
import com.telnorio.hazer.core.domain.car_price.PayCarPriceUseCase
import com.telnorio.hazer.core.domain.time.TimeUseCase
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

@HiltViewModel
class VehiclePriceInvoiceViewModel @Inject constructor(
    private val payCraPriceUseCase: PayCarPriceUseCase,
    private val timeUseCase: TimeUseCase,
    private val coroutineDispatchers: CoroutineDispatchers,
    private val config: ConfigSharedUseCase
) : ViewModel() {

    private val TAG = VehiclePriceInvoiceViewModel::class.java.simpleName

    /**
     * Holds the time text shown to the user, and is the empty string until the first success or
     * error arrives from the collection in init.
     */
    var currentTimeFlow: MutableStateFlow<String> = MutableStateFlow("")

    /**
     * Created with no replay or buffer, so a response emitted while nothing is collecting is
     * dropped, and a collector that subscribes late never sees earlier states.
     */
    private val _payCarPrice = MutableSharedFlow<ResponseState<ConfirmCarPriceEntity>>()
    val payCarPrice: SharedFlow<ResponseState<ConfirmCarPriceEntity>> =
        _payCarPrice.asSharedFlow()


    init {
        viewModelScope.launch {
            // Launched in viewModelScope, so collection runs until the ViewModel is cleared.
            timeUseCase.getTime().collect {
                if (it is ResponseState.Success) {
                    Log.d(TAG, "get time success: ${it.data}")
                    // If data is null, the safe call yields null and toString turns it into the
                    // text "null".
                    currentTimeFlow.emit(it.data?.localTime.toString())
                } else if (it is ResponseState.Error) {
                    Log.d(TAG, "get time failure: ${it.localException}")
                    // Falls back to the last stored time, or to the empty string when there is
                    // none.
                    currentTimeFlow.emit(timeUseCase.getLastSTime() ?: "")
                } else if (it == ResponseState.Loading) {
                    Log.d(TAG, "get time loading")
                }
            }

        }
    }


    fun payCarPrice(
        submitCarPriceRequestBody: SubmitCarPriceRequestBody,
        confirmCarPriceRequestBody: ConfirmCarPriceRequestBody
    ) {
        Log.i(TAG, "payCarPrice: ")
        // Each call starts an independent collection, so two calls in a row can interleave their
        // states on the shared flow.
        viewModelScope.launch(coroutineDispatchers.ioDispatchers()) {
            payCraPriceUseCase.payCarPrice(
                submitCarPriceRequestBody,
                confirmCarPriceRequestBody
            ).collect {
                Log.i(TAG, "_payCarPrice: emitted : $it")
                // Only the emit moves to the main dispatcher; the use case flow itself is still
                // collected on the IO dispatcher.
                withContext(coroutineDispatchers.mainDispatchers()) {
                    _payCarPrice.emit(it)
                }

            }
        }
    }

    fun getWage(): Long {
        val wage =
            config.getConfigFromMemoryOrLocal().configuration.coreServices.carPrice.config.wage
        Log.i(TAG, "getWage: $wage")
        return wage
    }

    fun getPageTitle(): String {
        val title = config.getConfigFromMemoryOrLocal().configuration.coreServices.carPrice.title
        Log.i(TAG, "getPageTitle: $title")
        return title
    }

    //region finding the min and max price in dataset
    var minAmount: Long = 0
    var maxAmount: Long = 0

    /**
     * Both bounds are the smallest and largest price divided by 10 with integer division, so the
     * remainder is dropped: prices 1,234,567 and 2,000,009 give 123,456 and 200,000. An empty
     * dataset gives 0 for both.
     */
    fun getMinAndMaxAmount(dataset: ArrayList<PricingGraphEntity>) {
        Log.i(TAG, "getMinAndMaxAmount: ")

        val listPrices = ArrayList<Long>()

        for (element in dataset)
            listPrices.add(element.price)

        listPrices.toList()

        minAmount = ((listPrices.minOrNull() ?: 0L) / 10)
        Log.i(TAG, "getMinAndMaxAmount: min : $minAmount")

        maxAmount = ((listPrices.maxOrNull() ?: 0L) / 10)
        Log.i(TAG, "getMinAndMaxAmount: max : $maxAmount")

    }
    //endregion
}
