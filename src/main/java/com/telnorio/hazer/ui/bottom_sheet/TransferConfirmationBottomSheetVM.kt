/*
 * Runs the confirmation step of a card transfer and gates its results on the host's lifecycle. The
 * host registers this as a lifecycle observer, and onResume and onPause set _tempState. The
 * collector classes read _tempState to decide whether a confirm result goes straight to
 * confirmCardTransfer or waits in _tempStateOfConfirm. Resuming replays any waiting result.
 * Bank-name and owner-name lookups are also exposed through use cases.
 */
package com.telnorio.hazer.ui.bottom_sheet

import android.util.Log
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.telnorio.hazer.core.data.LocalException
import com.telnorio.hazer.core.data.ResponseState
import com.telnorio.hazer.core.data.source.entity.other.CardTransferModel
import com.telnorio.hazer.core.data.source.entity.payments.PaymentConfirmEntity
import com.telnorio.hazer.core.data.source.entity.payments.PaymentsFinalInquiryEntity
import com.telnorio.hazer.core.data.source.remote.apiModel.mpg.PaymentConfirmRemoteRequest
import com.telnorio.hazer.core.domain.appConfig.ConfigBanksUseCase
import com.telnorio.hazer.core.domain.bankCard.BankCardOtpUseCase
import com.telnorio.hazer.core.domain.general.GeneralUseCase
import com.telnorio.hazer.core.domain.payments.PaymentsFinalInquiryUseCase
import com.telnorio.hazer.core.domain.payments.TransferByCardUseCase
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asSharedFlow

@HiltViewModel
class TransferConfirmationBottomSheetVM @Inject constructor(
    private val transferByCardUseCase: TransferByCardUseCase,
    private val paymentsFinalInquiryUseCase: PaymentsFinalInquiryUseCase,
    private val configBanksUseCase: ConfigBanksUseCase,
    private val generalUseCase: GeneralUseCase,
    private val bankCardOtpUseCase: BankCardOtpUseCase,
): ViewModel(), DefaultLifecycleObserver {
    var TAG = this::class.java.simpleName
    var localeException: LocalException? = null
    val cancelableBottomSheetFlow = MutableStateFlow(true)

    /**
     * Starts as None, so results arriving before the first onResume are handled like paused ones.
     */
    internal val _tempState = MutableStateFlow<ViewState>(ViewState.None)


    /**
     * Has no replay, so a state emitted while nothing is collecting is lost; confirm results that
     * arrive while not resumed are held in _tempStateOfConfirm instead.
     */
    internal val _confirmCardTransfer =
        MutableSharedFlow<ResponseState<PaymentConfirmEntity>>()
    val confirmCardTransfer =
        _confirmCardTransfer.asSharedFlow()
    // Holds a confirm result that arrived while paused, replayed on resume
    internal val _tempStateOfConfirm =
        MutableStateFlow<ResponseState<PaymentConfirmEntity>>(ResponseState.Loading)


    internal val _inquiryCardTransfer =
        MutableSharedFlow<ResponseState<PaymentsFinalInquiryEntity>>()
    val inquiryCardTransfer =
        _inquiryCardTransfer.asSharedFlow()
    var paymentId = ""
    var sourceCardId = ""


    override fun onResume(owner: LifecycleOwner) {
        Log.i(TAG, "onResume: ")
        viewModelScope.launch {
            _tempState.emit(ViewState.Resume)
        }
        // Loading doubles as the empty marker. A StateFlow keeps only its latest value, so if
        // Loading then Success arrive while paused, only Success is replayed here, and a buffered
        // Loading is never replayed.
        if (_tempStateOfConfirm.value != ResponseState.Loading) {
            Log.d(
                TAG,
                "onResume: _temp state of inquiry is not loading and it has value : ${_tempStateOfConfirm.value}"
            )
            viewModelScope.launch {
                _confirmCardTransfer.emit(_tempStateOfConfirm.value)
                // Resetting to Loading after the replay keeps the next resume from emitting the
                // same result again.
                _tempStateOfConfirm.emit(ResponseState.Loading)
            }
        }
        super.onResume(owner)
    }

    override fun onPause(owner: LifecycleOwner) {
        Log.i(TAG, "onPause: ")
        viewModelScope.launch {
            _tempState.emit(ViewState.Pause)
        }
        super.onPause(owner)
    }

    fun confirmCardTransfer(
        cardTransferModel: CardTransferModel,
        otp: String
    ) {
        Log.i(TAG, "confirmCardTransfer: ")
        // Stored before the request starts so the inquiry collector can attach this id to its
        // results.
        paymentId = cardTransferModel.paymentId
        viewModelScope.launch {
            // The encrypted second password and CVV2 from the model, plus the user-entered OTP,
            // form the request body; each emitted state is routed by ConfirmCardTransferCollector.
            transferByCardUseCase.confirm(
                paymentId,
                PaymentConfirmRemoteRequest().apply {
                    pin = cardTransferModel.encryptedSecondPassword
                    cvv2 = cardTransferModel.encryptedCvv2
                    this.otp = otp
                }).collect(
                ConfirmCardTransferCollector(this@TransferConfirmationBottomSheetVM)
            )
        }
    }

    private fun inquiryCardTransfer() {
        viewModelScope.launch {
            Log.i(TAG, "inquiryCardTransfer")
            paymentsFinalInquiryUseCase.finalInquiry(paymentId).collect(
                InquiryCardTransferCollector(this@TransferConfirmationBottomSheetVM)
            )
        }
    }

    /**
     * Resolved entirely by configBanksUseCase from the card number, with nothing cached here.
     */
    fun getBankName(cardNumber: String): String = configBanksUseCase.getBankName(
        cardNumber)

    fun getOwnerName(): String = generalUseCase.name
}
