/*
 * Gives the report screen the wage value from the shared app configuration and logs that value
 * under the fragment's class name.
 */
package com.telnorio.hazer.ui.fragments.car.driving_negative_score

import android.util.Log
import androidx.lifecycle.ViewModel
import com.telnorio.hazer.core.domain.appConfig.ConfigSharedUseCase
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class DrivingNegativeScoreReportFragmentVM @Inject constructor(
    private val config: ConfigSharedUseCase
) :
    ViewModel() {
    private val TAG = DrivingNegativeScoreReportFragment::class.java.simpleName
    fun getWage(): Long {
        // Reads the configuration again on every call, so this ViewModel never keeps its own copy
        // of the wage.
        val wage = config.getConfigFromMemoryOrLocal().configuration.coreServices.drivingNegativeScore.config.wage
        Log.i(TAG, "getWage: ${wage}")
        return wage
    }
}
