/*
 * Backs the QR scanner screen: it classifies scanned strings, loads the wallet main balance, and
 * asks for a QR code's type or submits it. Each loading method starts a coroutine on the IO
 * dispatcher with a supervisor job and collects a use-case flow. It then re-emits every value on
 * the main dispatcher into a private MutableSharedFlow, which the screen reads through a read-only
 * view. These flows have no replay, so values emitted while nothing is collecting are lost.
 */
package com.telnorio.hazer.ui.fragments.scanner

import dagger.hilt.android.lifecycle.HiltViewModel
import android.util.Log
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.telnorio.hazer.core.data.CoroutineDispatchers
import com.telnorio.hazer.core.data.ResponseState
import com.telnorio.hazer.core.data.source.entity.payments.BarcodeTypeEntity
import com.telnorio.hazer.core.data.source.entity.payments.ConfirmQrResponseEntity
import com.telnorio.hazer.core.data.source.entity.scanner.BarCodeType
import com.telnorio.hazer.core.data.source.remote.apiModel.qrcode.SubmitQrRequest
import com.telnorio.hazer.core.domain.payments.QrcodeUseCase
import com.telnorio.hazer.core.domain.scanner.ScannerUseCase
import com.telnorio.hazer.core.domain.wallet.WalletBalanceInMemoryOrLocalOrRemoteUseCase
import com.telnorio.hazer.core.domain.wallet.WalletBalanceUseCase
import javax.inject.Inject
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.asSharedFlow

@HiltViewModel
class QrScannerFragmentVM @Inject constructor(
    private val scannerUseCase: ScannerUseCase,
    private val walletBalanceRemoteLocalOrInMemoryUseCase: WalletBalanceInMemoryOrLocalOrRemoteUseCase,
    private val walletBalanceUseCase: WalletBalanceUseCase,
    private val qrcodeUseCase: QrcodeUseCase,
    internal val coroutineDispatchers: CoroutineDispatchers
) : ViewModel() {

    val TAG = QrScannerFragmentVM::class.java.simpleName

    /**
     * Mutable screen state shared with callers. Inside this class, only scanBarcode assigns any of
     * these fields, and it writes only submitReferenceId.
     */
    var barcodeString = ""
    var amount = ""
    var submitReferenceId = ""
    var qrType = ""
    var clientId = ""

    internal val _walletBalanceFlow = MutableSharedFlow<Long>()
    val walletBalanceFlow = _walletBalanceFlow.asSharedFlow()

    internal val _submitBarCode = MutableSharedFlow<ResponseState<ConfirmQrResponseEntity>>()
    val submitBarCode = _submitBarCode.asSharedFlow()


    internal val _barcodeType = MutableSharedFlow<ResponseState<BarcodeTypeEntity>>()
    val barcodeType = _barcodeType.asSharedFlow()

    /**
     * Runs synchronously on the caller's thread. The use case is called twice, once for the log
     * line and once for the result.
     */
    fun getScannerType(barCode: String): BarCodeType {

        Log.i(TAG, "getScannerType: type : ${scannerUseCase.checkBarcodeAndReturnType(barCode)}")

        return scannerUseCase.checkBarcodeAndReturnType(barCode)
    }

    fun getWalletBalance() {
        viewModelScope.launch(coroutineDispatchers.ioDispatchersWithSupervisorJob()) {
            walletBalanceRemoteLocalOrInMemoryUseCase.getWalletMainBalance().collect {
                Log.i(TAG, "getWalletMainBalance().collect: ${it.data}")

                withContext(coroutineDispatchers.mainDispatchers()) {
                    // A null balance is emitted as 0, so the screen cannot tell a missing value
                    // from a zero balance.
                    _walletBalanceFlow.emit(it.data ?: 0)
                }

            }
        }
    }

    fun scanBarcode(
        submitQrRequest: SubmitQrRequest,
        amount: String,
        balances: ArrayList<String>
    ) {
        viewModelScope.launch(coroutineDispatchers.ioDispatchersWithSupervisorJob()) {
            qrcodeUseCase.scanBarcode(submitQrRequest, amount, balances).collect {
                // Keeps the most recent non-null reference id. A response without one leaves the
                // earlier value in place.
                if (it.data?.submitReferenceId != null) {
                    submitReferenceId = it.data!!.submitReferenceId!!
                }

                // Every state is forwarded, whether or not it carried a reference id.
                withContext(coroutineDispatchers.mainDispatchers()) {
                    _submitBarCode.emit(it)
                }
            }
        }
    }

    fun getBarcodeType(qr: String) {
        Log.i(TAG, "getBarcodeType: ")
        viewModelScope.launch(coroutineDispatchers.ioDispatchersWithSupervisorJob()) {
            // Each ResponseState from the use case is passed on unchanged, in the order it
            // arrives.
            qrcodeUseCase.getBarcodeType(qr).collect {

                withContext(coroutineDispatchers.mainDispatchers()) {
                    _barcodeType.emit(it)
                }

            }
        }
    }
}
