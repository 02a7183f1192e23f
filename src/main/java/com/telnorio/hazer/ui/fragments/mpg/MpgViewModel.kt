/*
 * Drives a card payment screen: it holds the card fields the user types, decides when the pay
 * button is enabled, and runs a chain of network calls whose results go out on shared flows for
 * the UI. A payment starts from addNewCard for a typed card or from updateBankCard for a chosen
 * saved card. On success, each of these calls getRandomKey, whose key encrypts the second password
 * and CVV2 into a submit body, and a successful submit then triggers confirm. Each step launches
 * its own IO coroutine, so the steps follow each other only through these success branches. The
 * saved card list, its load time and per-card OTP timers are kept alongside.
 */
package com.telnorio.hazer.ui.fragments.mpg

import dagger.hilt.android.lifecycle.HiltViewModel
import android.util.Log
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.telnorio.hazer.core.data.CoroutineDispatchers
import com.telnorio.hazer.core.data.ResponseState
import com.telnorio.hazer.core.data.source.entity.bankCard.BankCardEntity
import com.telnorio.hazer.core.data.source.entity.otp_timer_handling.BankCardStoredObject
import com.telnorio.hazer.core.data.source.entity.payments.AddNewCardEntity
import com.telnorio.hazer.core.data.source.entity.payments.GetRandomKeyEntity
import com.telnorio.hazer.core.data.source.entity.payments.MpgOtpEntity
import com.telnorio.hazer.core.data.source.entity.payments.PaymentConfirmEntity
import com.telnorio.hazer.core.data.source.entity.payments.PaymentSubmitEntity
import com.telnorio.hazer.core.data.source.enums.OtpServicesType
import com.telnorio.hazer.core.data.source.remote.apiModel.bankCard.UpdateOriginBankCardRequest
import com.telnorio.hazer.core.data.source.remote.apiModel.mpg.AddNewCardRequestBody
import com.telnorio.hazer.core.data.source.remote.apiModel.mpg.MpgOtpRequestBody
import com.telnorio.hazer.core.data.source.remote.apiModel.mpg.MpgSubmitRequestBody
import com.telnorio.hazer.core.data.source.remote.apiModel.mpg.PaymentConfirmRequestBody
import com.telnorio.hazer.core.domain.appConfig.AllConfigsFromRemoteUseCase
import com.telnorio.hazer.core.domain.bankCard.BankCardCrudUseCase
import com.telnorio.hazer.core.domain.general.GeneralUseCase
import com.telnorio.hazer.core.domain.otp_timer_handling.OtpTimerHandlingUseCase
import com.telnorio.hazer.core.domain.payments.MpgUseCase
import com.telnorio.hazer.util.security.AesUtil
import com.telnorio.hazer.util.view.ValidationUtil
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

@HiltViewModel
class MpgViewModel @Inject constructor(
    private val mpgUseCase: MpgUseCase,
    private val bankCardCrudUseCase: BankCardCrudUseCase,
    private val generalUseCase: GeneralUseCase,
    private val allConfigsFromRemoteUseCase: AllConfigsFromRemoteUseCase,
    private val otpTimerHandlingUseCase: OtpTimerHandlingUseCase,
    private val dispatchers: CoroutineDispatchers
) : ViewModel() {

    private val TAG = MpgViewModel::class.java.simpleName

    /**
     * Set from the submit response and then passed to confirm; it stays empty until a submit
     * succeeds.
     */
    var paymentId = ""
    var selectedOriginCard: MutableStateFlow<BankCardEntity?> = MutableStateFlow(null)
    var manualPanData = MutableStateFlow("")
    val cvv2Data = MutableStateFlow("")
    val expiryMonthData = MutableStateFlow("")
    val expiryYearData = MutableStateFlow("")
    val otpData = MutableStateFlow("")
    var payableAmount = ""
    /**
     * Overwritten on every addNewCard emission, so an emission carrying no data resets it to
     * empty; it is used as the card id only when no saved card is selected.
     */
    private var newlyAddedCardId = ""
    var listOfOriginCards = emptyList<BankCardEntity>()

    /**
     * These flows have no replay or buffer, so a result emitted while nothing collects is dropped,
     * and emit suspends until active collectors take the value.
     */
    private val _submit = MutableSharedFlow<ResponseState<PaymentSubmitEntity>>()
    val submit = _submit.asSharedFlow()
    private val _addNewCard = MutableSharedFlow<ResponseState<AddNewCardEntity>>()
    val addNewCard = _addNewCard.asSharedFlow()

    private val _updateBankCard = MutableSharedFlow<ResponseState<BankCardEntity?>>()
    val updateBankCardSharedFlow = _updateBankCard.asSharedFlow()
    private val _confirm = MutableSharedFlow<ResponseState<PaymentConfirmEntity>>()
    val confirm = _confirm.asSharedFlow()
    private val _randomKey = MutableSharedFlow<ResponseState<GetRandomKeyEntity>>()
    val randomKey = _randomKey.asSharedFlow()
    /**
     * Replay of one lets a collector that subscribes late still receive the last card list, paired
     * with the request type that asked for it.
     */
    private val _originCards =
        MutableSharedFlow<Pair<BankCardRequestType, ResponseState<List<BankCardEntity>>>>(replay = 1)
    val originCards = _originCards.asSharedFlow()
    private val _otp = MutableSharedFlow<ResponseState<MpgOtpEntity>>()
    val otp = _otp.asSharedFlow()


    /**
     * Read once at construction and used by encryptPan and the submit body, while addNewCard reads
     * generalUseCase.sharedSecretKey again at call time.
     */
    private val sharedSecretKey = generalUseCase.sharedSecretKey


    init {
        // Logs only whether the key is present, never its content.
        Log.i(TAG,"sharedSecretKey loaded: ${sharedSecretKey.isNotEmpty()}")
    }


    val showLoadingFlow = MutableSharedFlow<Boolean>()
    /**
     * Stays 0 until the first successful card load, so before then the elapsed time in
     * bankCardsIsExpired is the whole epoch time.
     */
    private var bankCardsRequestTimeMs = 0L
    var otpWasRequested = false


    /**
     * Overwritten with every card list emission so the latest state can be read synchronously,
     * without collecting originCards.
     */
    var originCardsData: Pair<BankCardRequestType, ResponseState<List<BankCardEntity>>> =
        Pair(BankCardRequestType.NORMAL, ResponseState.Loading)


    /**
     * Recomputed whenever any of the five fields changes; for example an empty PAN with a saved
     * card selected, CVV2 "123", month "07" (if isValidMonth accepts it), year "05" and a
     * five-character second password gives true.
     */
    val isPayButtonEnable = combine(
        manualPanData, expiryMonthData, expiryYearData, cvv2Data, otpData
    ) { pan, expiryMonth, expiryYear, cvv2, secondPassword ->
        Log.i(
            TAG,
            "isPayButtonActive: pan length: ${pan.length} month length: ${expiryMonth.length} year length: ${expiryYear.length} cvv2 length: ${cvv2.length} secondPassword length: ${secondPassword.length}"
        )

        val isPanValid = isPanValid(pan)
        val isCvv2Valid = cvv2.length >= 3
        // The month must be exactly two characters and pass isValidMonth, while the year is
        // checked only for length.
        val isExpiryMonthValid = expiryMonth.length == 2 && ValidationUtil.isValidMonth(expiryMonth)
        val isExpiryYearValid = expiryYear.length == 2
        val isExpiryValid = isExpiryMonthValid && isExpiryYearValid
        val isPinValid = secondPassword.length >= 5
        isPanValid && isCvv2Valid && isExpiryValid && isPinValid

    }


    fun addNewCard(store: Boolean) {
        Log.i(TAG,"addNewCard: store: $store")
        viewModelScope.launch(dispatchers.ioDispatchers()) {
            val secretKey = generalUseCase.sharedSecretKey
            // A null encryption result becomes an empty string, which is still sent in the request
            // body.
            val encryptedPan = AesUtil.encrypt("", manualPanData.value, secretKey) ?: ""
            val encryptedExpiryDate =
                AesUtil.encrypt("", provideExpiryDate(), secretKey) ?: ""
            val body =
                AddNewCardRequestBody(encryptedPan, encryptedExpiryDate, store = store)
            Log.i(TAG,"addNewCard: body built")
            mpgUseCase.addNewCard(body).collect {
                newlyAddedCardId = it.data?.id ?: ""
                _addNewCard.emit(it)
                // Only a successful add continues the chain, using the id just stored from the
                // response.
                if (it is ResponseState.Success) {
                    getRandomKey(cardId = newlyAddedCardId)
                }
            }
        }
    }

    fun updateBankCard() {
        Log.i(TAG,"updateOriginBankCard: ")
        viewModelScope.launch(dispatchers.ioDispatchers()) {
            // Missing fields of the selected card fall back to an empty id, false for default and
            // a single space for the title.
            val body = UpdateOriginBankCardRequest(
                id = selectedOriginCard.value?.id ?: "",
                expireDate = provideExpiryDate(),
                defaultCard = selectedOriginCard.value?.isDefault ?: false,
                cardTitle = selectedOriginCard.value?.cardTitle ?: " "
            )
            Log.i(TAG,"updateBankCard: id: ${body.id}")
            bankCardCrudUseCase.updateOriginBankCard(body).collect {
                _updateBankCard.emit(it)
                if (it is ResponseState.Success) {
                    Log.d(TAG,"updateBankCard: success: ${it.data}")
                    // Assigning a copy through update emits a new StateFlow value that carries the
                    // id returned by the server, which getRandomKey then uses.
                    selectedOriginCard.update { current ->
                        current?.copy(
                            id = it.data?.id.orEmpty()
                        )
                    }
                    getRandomKey(cardId = selectedOriginCard.value?.id ?: "")
                }
            }
        }
    }

    // Expiry date in YYMM form
    private fun provideExpiryDate(): String {
        Log.i(
            TAG,
            "provideExpiryDate: month length: ${expiryMonthData.value.length} year length: ${expiryYearData.value.length} "
        )
        // Year comes first, so year "05" and month "07" give "0507".
        return expiryYearData.value + expiryMonthData.value
    }


    fun submit(submitBody: MpgSubmitRequestBody) {
        Log.i(TAG,"submit: body: $submitBody")

        viewModelScope.launch(dispatchers.ioDispatchers()) {
            mpgUseCase.submit(body = submitBody).collect {
                _submit.emit(it)
                if (it is ResponseState.Success) {
                    paymentId = it.data?.id ?: ""

                    // Reuses the pin and CVV2 already encrypted in the submit body instead of
                    // encrypting them again.
                    val body = PaymentConfirmRequestBody(pin = submitBody.pin, cvv2 = submitBody.cvv2)
                    confirm(paymentId = paymentId, paymentBody = body)
                }
            }
        }
    }


    fun confirm(paymentId: String, paymentBody: PaymentConfirmRequestBody) {
        Log.i(TAG,"submit: paymentId: $paymentId paymentBody: $paymentBody")
        viewModelScope.launch(dispatchers.ioDispatchers()) {
            mpgUseCase.confirm(paymentId, paymentBody).collect {
                _confirm.emit(it)
            }
        }
    }


    fun getRandomKey(cardId: String) {
        Log.i(TAG,"getRandomKey: cardId: $cardId")
        viewModelScope.launch(dispatchers.ioDispatchers()) {
            mpgUseCase.getRandomKey(cardId).collect {
                _randomKey.emit(it)
                if (it is ResponseState.Success) {
                    // A success without a key passes an empty string on to the encryption.
                    val secretKey = it.data?.key ?: ""
                    provideSubmitRequestBodyThenCallSubmitApi(secretKey)
                }
            }
        }
    }


    private fun provideSubmitRequestBodyThenCallSubmitApi(secretKey: String) {
        Log.i(TAG,"provideSubmitRequestBodyThenCallSubmitApi : secretKey received: ${secretKey.isNotEmpty()}")

        // A selected saved card takes priority, so newlyAddedCardId is ignored whenever
        // selectedOriginCard holds a value.
        val isUserSelectCard = selectedOriginCard.value != null

        val cardId: String =
            (if (isUserSelectCard) selectedOriginCard.value?.id else newlyAddedCardId) ?: ""
        // Each value is encrypted with the random key from getRandomKey together with the cached
        // shared key.
        val encryptedSecondPass =
            AesUtil.encrypt(secretKey, otpData.value, sharedSecretKey) ?: ""
        val encryptedCvv2 = AesUtil.encrypt(
            secretKey, cvv2Data.value,
            sharedSecretKey
        ) ?: ""
        val submitRequestBody = MpgSubmitRequestBody(
            cardId = cardId,
            amount = payableAmount.toLong(),
            pin = encryptedSecondPass,
            cvv2 = encryptedCvv2
        )
        submit(submitBody = submitRequestBody)
    }

    fun getOtp(body: MpgOtpRequestBody) {
        Log.i(TAG,"getOtp - body: $body")
        viewModelScope.launch(dispatchers.ioDispatchers()) {
            mpgUseCase.getOtp(body).collect {
                _otp.emit(it)
            }
        }
    }


    fun getBankCardList(requestType: BankCardRequestType) {

        Log.i(TAG,"getBankCardList - requestType : ${requestType.name} ")

        viewModelScope.launch(dispatchers.ioDispatchers()) {

            bankCardCrudUseCase.getOriginBankCards().collect {
                // This is recorded for every emission, Loading and errors included, before any
                // further handling.
                originCardsData = Pair(requestType, it)

                if (it is ResponseState.Success) {
                    // Only a successful load refreshes the timestamp and the cached list, so a
                    // failed reload leaves the previous list counted as fresh.
                    bankCardsRequestTimeMs = System.currentTimeMillis()
                    listOfOriginCards = it.data ?: emptyList()
                }
                if (requestType == BankCardRequestType.OTP || requestType == BankCardRequestType.PAY) {
                    // For OTP and PAY requests the fresh list is searched for the selected card by
                    // card number, and on success that card's id is written back, or empty when
                    // nothing matches.
                    val matchingCard = it.data?.firstOrNull { cardEntity ->
                        cardEntity.cardNumber == selectedOriginCard.value?.cardNumber
                    }
                    if (it is ResponseState.Success) {
                        // This changes the held entity in place rather than assigning a new value,
                        // so collectors of selectedOriginCard are not notified.
                        selectedOriginCard.value?.id = matchingCard?.id ?: ""
                    }
                    // Emitted for OTP and PAY requests on every emission, before the card list
                    // itself is published.
                    showLoadingFlow.emit(true)
                }

                _originCards.emit(Pair(requestType, it))

            }
        }
    }

    companion object {
        /**
         * NORMAL only loads the list, while OTP and PAY also refresh the selected card's id.
         */
        enum class BankCardRequestType { NORMAL, OTP, PAY }
    }


    private fun isPanValid(pan: String): Boolean {

        Log.i(TAG,"isPanValid: pan length: ${pan.length}")
        Log.i(TAG,"isPanValid: pan.isEmpty(): ${pan.isEmpty() && selectedOriginCard.value != null}")
        Log.i(TAG,"isPanValid: second: ${manualPanData.value.isNotEmpty() && com.telnorio.hazer.util.ValidationUtil.isValidBankCardNumber(pan)}")
        // An empty PAN counts as valid only when a saved card is selected; otherwise the typed
        // number must be non-empty and pass isValidBankCardNumber.
        return if (pan.isEmpty() && selectedOriginCard.value != null) true
        else if (manualPanData.value.isNotEmpty() && com.telnorio.hazer.util.ValidationUtil.isValidBankCardNumber(
                pan
            )
        ) true
        else false
    }

    /**
     * Uses the cached shared key and returns an empty string when encryption yields null.
     */
    fun encryptPan(): String {
        Log.i(TAG,"encryptPan: pan length(before Encrypt): ${manualPanData.value.length}")
        val encryptedPan = AesUtil.encrypt("", manualPanData.value, sharedSecretKey) ?: ""
        Log.i(TAG,"encryptPan: encrypted: ${encryptedPan.isNotEmpty()}")
        return encryptedPan
    }


    fun bankCardsIsExpired(now: Long = System.currentTimeMillis()): Boolean {

        // For a load at 1_000_000 ms, now 1_300_000 and a configured expiry of 300_000, the
        // difference equals the limit, and since the check is inclusive the list counts as
        // expired.
        val diffTime = now - bankCardsRequestTimeMs
        val cardExpiryTime = allConfigsFromRemoteUseCase.getExpireTimeMs()
        val expiredTime = diffTime >= cardExpiryTime
        Log.i(TAG,"bankCardsIsExpired - expired -> $expiredTime")
        return expiredTime
    }

    fun getMpgOtpTime() = 120

    /**
     * Timers are stored under the mpg service type, and this call runs on viewModelScope's default
     * dispatcher rather than IO.
     */
    fun saveOtpTimer(bankCardStoredObject: BankCardStoredObject) {
        viewModelScope.launch {
            otpTimerHandlingUseCase.saveOtpTimer(OtpServicesType.mpg, bankCardStoredObject)
        }
    }

    /**
     * Reads the stored timer for this card synchronously under the mpg service type and logs the
     * result.
     */
    fun getOtpTimerIfNeeded(bankCardNumber: String): Long {
        Log.i(TAG,"getOtpTimerIfNeeded: bankCardNumber length: ${bankCardNumber.length}")
        return otpTimerHandlingUseCase.getOtpTimer(OtpServicesType.mpg, bankCardNumber)
            .also { Log.i(TAG,"getOtpTimerIfNeeded: $it") }
    }


    /**
     * Removes the timer stored for this card under the mpg service type.
     */
    fun deleteFinishedOtpTimerFromLocal(bankCardNumber: String) {
        viewModelScope.launch {
            otpTimerHandlingUseCase.clearFromCash(OtpServicesType.mpg, bankCardNumber)
            Log.i(TAG,"deleteFinishedOtpTimerFromLocal: done")
        }
    }
}
