/*
 * A Hilt-injected ViewModel that gives the vehicle inquiry container the car price settings from
 * the app configuration, plus the current pager index. Each getter reads the configuration through
 * ConfigSharedUseCase on every call, logs the value, and returns it without caching.
 */
package com.telnorio.hazer.ui.fragments.car_price

import dagger.hilt.android.lifecycle.HiltViewModel
import android.util.Log
import androidx.lifecycle.ViewModel
import com.telnorio.hazer.core.domain.appConfig.ConfigSharedUseCase
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow

@HiltViewModel
class VehicleInquiryContainerViewModel @Inject constructor(
    private val config: ConfigSharedUseCase
) : ViewModel() {

    private val TAG = VehicleInquiryContainerViewModel::class.java.simpleName

    /**
     * Holds the selected pager page and starts at index 0. It is public and mutable, so any holder
     * of the ViewModel can change the page that observers see.
     */
    val currentViewPagerState = MutableStateFlow(0)


    fun getCommissionHintMessage(): String {
        // The value is read through the nested configuration path each time, so any change in the
        // in-memory or local config shows on the next call.
        val ret = config.getConfigFromMemoryOrLocal().configuration.coreServices.carPrice.config.carPriceCoreConfigInfo
        Log.i(TAG, "getCommissionHintMessage: $ret")
        return ret
    }

    fun getWage(): Long {
        val ret = config.getConfigFromMemoryOrLocal().configuration.coreServices.carPrice.config.wage
        Log.i(TAG, "getWage: $ret")
        return ret
    }

    fun getPageTitle(): String {
        val ret = config.getConfigFromMemoryOrLocal().configuration.coreServices.carPrice.title
        Log.i(TAG, "getPageTitle: $ret")
        return ret
    }
}
