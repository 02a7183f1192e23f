/*
 * Loads the QR scanner core configuration once, when the view model is created, and publishes it
 * through a read-only shared flow. The init block exposes that flow, then starts the load in
 * viewModelScope, which emits a single value.
 */
package com.telnorio.hazer.ui.bottom_sheet

import dagger.hilt.android.lifecycle.HiltViewModel
import android.util.Log
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.telnorio.hazer.core.data.source.entity.config.configuration.QrScannerCoreConfigEntity
import com.telnorio.hazer.core.domain.appConfig.ConfigSharedUseCase
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.launch

@HiltViewModel
class PosQrBSHVm @Inject constructor(private val configSharedUseCase: ConfigSharedUseCase) : ViewModel() {
    private val TAG: String = PosQrBSHVm::class.java.simpleName

    var qrScannerCoreConfig: SharedFlow<QrScannerCoreConfigEntity>
    /**
     * With default settings there is no replay, so only collectors already subscribed when the
     * value is emitted receive it.
     */
    private val _qrScannerCoreConfig = MutableSharedFlow<QrScannerCoreConfigEntity>()

    init {
        qrScannerCoreConfig = _qrScannerCoreConfig.asSharedFlow()
        // The flow must exist before the load starts, as the launch may run immediately.
        getMinAndMaxAmount()
    }

    private fun getMinAndMaxAmount() {
        Log.d(TAG, "getMinAndMaxAmount: ")
        // The coroutine is cancelled if the view model is cleared before the config arrives, and
        // then nothing is emitted.
        viewModelScope.launch {
            val scannerConfig =
                configSharedUseCase.getConfigFromMemoryOrLocal().configuration.coreServices.qrScanner.qrScannerCoreConfig
            Log.i(TAG, "getMinAndMaxAmount: scannerConfig: $scannerConfig")
            _qrScannerCoreConfig.emit(scannerConfig)
        }
    }
}
