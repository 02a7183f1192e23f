/*
 * Resolves a scanned code's type through the injected use case and forwards each state it emits to
 * a shared flow that a screen collects. The code property is a plain string holder whose getter
 * and setter pass the value through unchanged.
 */
package com.telnorio.hazer.ui.bottom_sheet

import dagger.hilt.android.lifecycle.HiltViewModel
import android.util.Log
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.telnorio.hazer.core.data.ResponseState
import com.telnorio.hazer.core.data.source.entity.payments.BarcodeTypeEntity
import com.telnorio.hazer.core.domain.payments.QrcodeUseCase
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.launch

@HiltViewModel
class QrScannerBSHVm @Inject constructor(private val qrcodeUseCase: QrcodeUseCase) : ViewModel() {
    private val TAG = QrScannerBSHVm::class.java.simpleName
    var code = String()
        get() {
            return field
        }
        set(value) {
            field = value
        }

    /**
     * With replay = 1, a collector that subscribes late gets only the latest state.
     */
    private val _barcodeType = MutableSharedFlow<ResponseState<BarcodeTypeEntity?>>(replay = 1)
    val barcodeType = _barcodeType.asSharedFlow()

    fun getBarcodeType(qr: String) {
        Log.i(TAG, "getBarcodeType: ")
        viewModelScope.launch {
            // Each call launches another collector in viewModelScope, so calls made in a row emit
            // interleaved states onto the same flow.
            qrcodeUseCase.getBarcodeType(qr).collect(_barcodeType::emit)
        }
    }

}
