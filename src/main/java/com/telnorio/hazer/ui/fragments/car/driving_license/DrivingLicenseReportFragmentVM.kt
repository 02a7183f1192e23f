/*
 * Exposes to the driving-license report fragment the wage value read from the app configuration.
 */
package com.telnorio.hazer.ui.fragments.car.driving_license

import dagger.hilt.android.lifecycle.HiltViewModel
import android.util.Log
import androidx.lifecycle.ViewModel
import com.telnorio.hazer.core.domain.appConfig.ConfigSharedUseCase
import javax.inject.Inject

@HiltViewModel
class DrivingLicenseReportFragmentVM @Inject constructor(private val config: ConfigSharedUseCase) :
    ViewModel() {
    /**
     * The getter re-reads the configuration on each access. apply logs the value and returns the
     * same Long unchanged.
     */
    val wage: Long get() = config.getConfigFromMemoryOrLocal().configuration.coreServices.drivingLicense.config.wage.apply {
        Log.i(
            "TAG",
            "getWage: $this"
        )
    }
}
