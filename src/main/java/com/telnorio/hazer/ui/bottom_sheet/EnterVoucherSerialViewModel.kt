/*
 * Sends the physical serial code for a given id to the voucher use case as an ApplyGiftCardReq,
 * and passes every ResponseState its flow yields on to applyVoucherCard for the UI to collect.
 * Separately, clearBalanceInstance asks the wallet-balance use case to drop the balance instance
 * it holds.
 */
package com.telnorio.hazer.ui.bottom_sheet

import android.util.Log
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.telnorio.hazer.core.data.ResponseState
import com.telnorio.hazer.core.data.source.remote.apiModel.voucher.ApplyGiftCardReq
import com.telnorio.hazer.core.domain.voucher.VoucherUseCase
import com.telnorio.hazer.core.domain.wallet.WalletBalanceInMemoryOrLocalOrRemoteUseCase
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.launch

@HiltViewModel
class EnterVoucherSerialViewModel @Inject constructor(
    private val voucherUseCase: VoucherUseCase,
    private val walletBalanceInMemoryOrLocalOrRemoteUseCase: WalletBalanceInMemoryOrLocalOrRemoteUseCase
) : ViewModel() {

    private val TAG: String = EnterVoucherSerialViewModel::class.java.simpleName

    var serialNumber = ""

    /**
     * Created with no replay and no buffer, so emit suspends until every current collector has
     * taken the state, and states emitted while nothing collects are lost.
     */
    private val _applyVoucherCard: MutableSharedFlow<ResponseState<Any>> =
        MutableSharedFlow()

    val applyVoucherCard: SharedFlow<ResponseState<Any>> =
        _applyVoucherCard.asSharedFlow()

    fun clearBalanceInstance() {
        Log.i(TAG, "updateWalletBalance: ")
        walletBalanceInMemoryOrLocalOrRemoteUseCase.clearBalanceInstance()
    }

    fun applyVoucherCard(id: String, physicalSerialCode: String) {
        // Each call starts its own coroutine, so two quick calls collect side by side and their
        // states interleave in the one shared flow; clearing the ViewModel cancels them.
        viewModelScope.launch {
            Log.i(TAG, "applyVoucherCard")
            voucherUseCase.applyGiftSerial(id, ApplyGiftCardReq(physicalSerialCode))
                .collect {
                    _applyVoucherCard.emit(it)
                }
        }
    }
}
