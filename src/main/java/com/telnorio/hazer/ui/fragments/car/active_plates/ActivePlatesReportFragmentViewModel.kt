/*
 * Reports the wage from the active plates configuration, which is read through an injected
 * ConfigSharedUseCase.
 */
package com.telnorio.hazer.ui.fragments.car.active_plates

import android.util.Log
import androidx.lifecycle.ViewModel
import com.telnorio.hazer.core.domain.appConfig.ConfigSharedUseCase
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class ActivePlatesReportFragmentViewModel @Inject constructor(
    private val configSharedUseCase: ConfigSharedUseCase
) : ViewModel() {
    private val TAG: String = ActivePlatesReportFragmentViewModel::class.java.simpleName
    fun getWage(): Long {
        // The value is fetched from memory or local config on each call, not cached here, and is
        // logged at info level before it is returned.
        val wage = configSharedUseCase.getConfigFromMemoryOrLocal().configuration.coreServices.activePlates.config.wage
        Log.i(TAG, "getWage: $wage")
        return wage
    }
}
