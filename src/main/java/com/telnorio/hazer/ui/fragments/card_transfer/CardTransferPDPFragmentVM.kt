/*
 * Drives a card-to-card transfer screen: it checks the CVV2, expiry date and second password,
 * registers or updates the source card, gets an AES key for it, and submits the encrypted
 * transfer. Results go to the UI through shared flows without replay, and the loading state of
 * each button comes from whether a response is still ResponseState.Loading. The calls chain
 * through their coroutines: addNewCard or updateCard leads to getAesSecurityKey, which leads to
 * submitCardTransfer, and getCardSecondPassword requests the one-time second password first.
 * cardTransferModel is shared state that every step reads and that error replies overwrite. As an
 * observer of the screen lifecycle, the class re-emits parked results in onResume.
 */
package com.telnorio.hazer.ui.fragments.card_transfer

import dagger.hilt.android.lifecycle.HiltViewModel
import android.util.Log
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.telnorio.hazer.core.data.CoroutineDispatchers
import com.telnorio.hazer.core.data.LocalException
import com.telnorio.hazer.core.data.ResponseState
import com.telnorio.hazer.core.data.source.entity.bankCard.BankCardAesSecurityKeyEntity
import com.telnorio.hazer.core.data.source.entity.bankCard.BankCardEntity
import com.telnorio.hazer.core.data.source.entity.config.InformationDialogEntity
import com.telnorio.hazer.core.data.source.entity.other.CardTransferModel
import com.telnorio.hazer.core.data.source.entity.otp_timer_handling.BankCardStoredObject
import com.telnorio.hazer.core.data.source.entity.payments.SubmitCardTransferEntity
import com.telnorio.hazer.core.data.source.entity.profile.DestinationCardEntity2
import com.telnorio.hazer.core.data.source.entity.profile.ProfileEntity
import com.telnorio.hazer.core.data.source.enums.OtpServicesType
import com.telnorio.hazer.core.data.source.remote.apiModel.bankCard.NewOriginBankCardRequest
import com.telnorio.hazer.core.data.source.remote.apiModel.bankCard.UpdateOriginBankCardRequest
import com.telnorio.hazer.core.data.source.remote.apiModel.card_transfer.CardTransferSubmitRequest
import com.telnorio.hazer.core.data.source.remote.apiModel.profile.UpdateProfileRequest
import com.telnorio.hazer.core.domain.appConfig.AllConfigsFromRemoteUseCase
import com.telnorio.hazer.core.domain.appConfig.ConfigBanksUseCase
import com.telnorio.hazer.core.domain.appConfig.ContentSharedUseCase
import com.telnorio.hazer.core.domain.bankCard.BankCardCrudUseCase
import com.telnorio.hazer.core.domain.bankCard.BankCardOtpUseCase
import com.telnorio.hazer.core.domain.bankCard.BankCardSecurityUseCase
import com.telnorio.hazer.core.domain.device.DeviceUseCase
import com.telnorio.hazer.core.domain.general.GeneralUseCase
import com.telnorio.hazer.core.domain.hub.HubUseCase
import com.telnorio.hazer.core.domain.otp_timer_handling.OtpTimerHandlingUseCase
import com.telnorio.hazer.core.domain.payments.TransferByCardUseCase
import com.telnorio.hazer.core.domain.profile.ProfileDestinationBankCardUseCase
import com.telnorio.hazer.core.domain.profile.ProfileSharedUseCase
import com.telnorio.hazer.core.domain.profile.ProfileUpdateUseCase
import com.telnorio.hazer.extension.asLong
import com.telnorio.hazer.extension.asPersianNumbers
import com.telnorio.hazer.extension.getEnNumberAndRemoveColon
import com.telnorio.hazer.extension.isValidCvv2
import com.telnorio.hazer.extension.isValidPersianExpiredDate
import com.telnorio.hazer.extension.isValidSecondPassword
import com.telnorio.hazer.ui.fragments.credit.activation.editInformation.ViewState
import com.telnorio.hazer.util.AppUtil
import com.telnorio.hazer.util.security.AesUtil
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.launch
import kotlin.jvm.internal.Ref

/**
 * Hilt builds this ViewModel through its injected constructor, and a lifecycle owner can register
 * it as an observer. Only then do onResume and onPause run, and those are what hand parked results
 * back to the screen.
 */
@HiltViewModel
class CardTransferPDPFragmentVM @Inject constructor(
        private val crudUseCase: BankCardCrudUseCase,
        private val bankCardSecurityUseCase: BankCardSecurityUseCase,
        internal val bankCardOtpUseCase: BankCardOtpUseCase,
        private val transferByCardUseCase: TransferByCardUseCase,
        internal val profileSharedUseCase: ProfileSharedUseCase,
        internal val profileUpdateUseCase: ProfileUpdateUseCase,
        private val generalUseCase: GeneralUseCase,
        private val contentSharedUseCase: ContentSharedUseCase,
        private val deviceUseCase: DeviceUseCase,
        internal val profileDestinationBankCardUseCase: ProfileDestinationBankCardUseCase,
        private val hubUseCase: HubUseCase,
        private val configBanksUseCase: ConfigBanksUseCase,
        private val allConfigsFromRemoteUseCase: AllConfigsFromRemoteUseCase,
        internal val coroutineDispatchers: CoroutineDispatchers,
        private val otpTimerHandlingUseCase: OtpTimerHandlingUseCase
) :
        ViewModel(), DefaultLifecycleObserver {

    /**
     * Holds the card numbers, amount, expiry pair, description and source card id for the
     * transfer. It must be set before any network method runs, or Kotlin throws
     * UninitializedPropertyAccessException. Error replies and refreshId rewrite its amount and
     * sourceCardId in place.
     */
    lateinit var  cardTransferModel: CardTransferModel

    /**
     * Set to the current time when a failed submit starts a hub card refresh, and reset to 0 when
     * that refresh finishes in either state. A value of 0 therefore means no refresh is pending
     * for a submit failure.
     */
    var cardsRequestTime: Long = 0L
    internal val TAG: String = CardTransferPDPFragmentVM::class.java.simpleName

    /**
     * Set to true after an OTP request succeeds, or after it fails with a balance map in its
     * payload.
     */
    var otpWasRequested: Boolean = false

    // these flows enable or disable the secondPassword button
    private val cvv2Flow = MutableStateFlow("")
    private val expirationFlow = MutableStateFlow("")
    private val secondPasswordFlow = MutableStateFlow("")

    /**
     * Read only once, by timerState, when the instance is created.
     */
    val cvv2AlreadyEntered = MutableStateFlow(false)

    /**
     * These shared flows have no replay and no buffer, so a value emitted while nothing collects
     * is dropped. That is why some results are also parked in StateFlows and replayed in onResume.
     */
    internal val _showErrorMessage = MutableSharedFlow<String>()
    val showErrorMessage = _showErrorMessage.asSharedFlow()

    internal val _otpBtnLoadingState = MutableSharedFlow<Boolean>()
    val otpBtnLoadingState = _otpBtnLoadingState.asSharedFlow()

    internal val _otpRefreshCardIdSuccessFully = MutableSharedFlow<Boolean>()
    val otpRefreshCardIdSuccessFully = _otpRefreshCardIdSuccessFully.asSharedFlow()

    internal val _confirmBtnLoadingState = MutableSharedFlow<Boolean>()
    val confirmBtnLoadingState = _confirmBtnLoadingState.asSharedFlow()

    internal val _confirmRefreshIdIsSuccess = MutableSharedFlow<Boolean>()
    val confirmRefreshIdIsSuccess = _confirmRefreshIdIsSuccess.asSharedFlow()

    internal val _addCard = MutableSharedFlow<ResponseState<BankCardEntity>>()
    val addCard = _addCard.asSharedFlow()

    internal val _updateCard = MutableSharedFlow<ResponseState<BankCardEntity>>()
    val updateCard = _updateCard.asSharedFlow()

    internal val _aesSecurity = MutableSharedFlow<ResponseState<BankCardAesSecurityKeyEntity>>()
    val aesSecurity = _aesSecurity.asSharedFlow()

    internal val _submitCardTransfer = MutableSharedFlow<ResponseState<SubmitCardTransferEntity>>()
    /**
     * Stays at ResponseState.Loading when nothing is pending; a value other than Loading here is
     * handed to _submitCardTransfer on the next onResume and then cleared.
     */
    internal val _tempStateOfSubmitCardTransfer = MutableStateFlow<ResponseState<SubmitCardTransferEntity>>(ResponseState.Loading)
    val submitCardTransfer = _submitCardTransfer.asSharedFlow()

    private val _informationContent = MutableStateFlow<InformationDialogEntity>(InformationDialogEntity())
    val informationContent = _informationContent.asStateFlow()

    internal val _cardSecondPassword = MutableSharedFlow<ResponseState<Any?>>()
    val cardSecondPassword = _cardSecondPassword.asSharedFlow()

    internal val _savingDestinationCard = MutableSharedFlow<ResponseState<Any?>>()
    /**
     * Parking slot for the destination-card save result. It uses the same Loading-means-empty rule
     * as the submit slot, and onResume drains it.
     */
    internal val _tempValueOfSavingDestinationCard = MutableStateFlow<ResponseState<Any?>>(ResponseState.Loading)
    val savingDestinationCard = _savingDestinationCard.asSharedFlow()

    internal val _doneFlow = MutableSharedFlow<Boolean>()
    /**
     * When true, onResume emits true on _doneFlow once and then sets this back to false.
     */
    internal val _tempStateFlowDone = MutableStateFlow<Boolean>(false)
    val doneFlow = _doneFlow.asSharedFlow()

    // lifeCycle handling
    internal val _tempStateOfLifeCycle = MutableStateFlow<ViewState>(ViewState.None)

    /**
     * Holds the OTP text typed on the screen as a StateFlow, so collectors always see the latest
     * entry.
     */
    val otpCode = MutableStateFlow("")

    // combines the fields that enable or disable the get second password button
    val isGetSecondPasswordButtonEnabled =
            cvv2Flow.combine(expirationFlow) { cvv2, expirationDate ->
                cvv2.isValidCvv2() && expirationDate.isValidPersianExpiredDate()
            }

    // combines the fields that enable or disable the confirm button
    val isButtonEnabled = combine(cvv2Flow, expirationFlow, secondPasswordFlow) { cvv2, expiredDate, secondPassword ->
        cvv2.isValidCvv2() && expiredDate.isValidPersianExpiredDate() && secondPassword.isValidSecondPassword()
    }

    /**
     * Stores the flag from the latest addNewCard call; updateCard reads it after a successful
     * update to choose between submitting and requesting a second password.
     */
    var justSendSecondPassword: Boolean = false

    var encryptedSecondPassword: String = ""
    var encryptedCvv2: String = ""

    /**
     * Each assignment stores the text and launches a coroutine that pushes it into cvv2Flow, so
     * both button-enable flows recompute. StateFlow conflation means only the newest value matters
     * if several assignments happen quickly.
     */
    var cvv2Data: String = ""
        set(value) {
            field = value
            viewModelScope.launch {
                cvv2Flow.emit(value)
            }
        }

    var expirationData: String = ""
        set(value) {
            field = value
            viewModelScope.launch {
                expirationFlow.emit(value)
            }
        }

    var secondPasswordData = ""
        set(value) {
            // Input shorter than five characters is stored as empty. For example "1234" becomes ""
            // and "12345" is kept, so a partial password can never make isButtonEnabled true or
            // reach the pin field of a submit.
            field = if (value.length >= 5) value else ""
            viewModelScope.launch {
                secondPasswordFlow.emit(secondPasswordData)
            }
        }

    /**
     * Evaluated once when the instance is built, when otpWasRequested is still false, so it starts
     * as false; later changes to either input do not update it.
     */
    var timerState: Boolean = otpWasRequested && !cvv2AlreadyEntered.value


    /**
     * Registers the source card from cardTransferModel and continues the chain based on each
     * response. A success leads to the AES key request in both modes. An error with
     * justSendSecondPassword true falls back to requesting the second password by the existing
     * card id.
     */
    fun addNewCard(justSendSecondPassword: Boolean) {

        Log.d(TAG, "addNewCard - justSendSecondPassword : $justSendSecondPassword")
        // Qualified with the class name because the parameter shadows the property. The later when
        // block inside the coroutine reads the parameter, not this field.
        this@CardTransferPDPFragmentVM.justSendSecondPassword = justSendSecondPassword

        viewModelScope.launch(coroutineDispatchers.ioDispatchers()) {
            crudUseCase.addOriginBankCard(
                    NewOriginBankCardRequest().apply {
                        // The card number is normalised to English digits with colons removed
                        // before it is sent.
                        cardNumber = cardTransferModel.sourceCardNumber.getEnNumberAndRemoveColon()
                        // The expiry pair is joined first then second, so a first of "05" and a
                        // second of "09" becomes "0509" before digit conversion.
                        expireDate = AppUtil.castPersianNumbersToEnglishNumbers(
                                "${cardTransferModel.expirationDate.first}${cardTransferModel.expirationDate.second}".getEnNumberAndRemoveColon())
                    }
            ).collect { value ->
                _otpBtnLoadingState.emit(value is ResponseState.Loading)
                // Every response also sets the OTP button spinner: it is true only while the
                // response is Loading.
                when (value) {
                    is ResponseState.Success -> {
                        _addCard.emit(ResponseState.Success(value.data))
                    }

                    is ResponseState.Error -> {
                        _showErrorMessage.emit(value.localException?.errorMessage.orEmpty())
                        _addCard.emit(ResponseState.Error(value.localException ?: LocalException()))
                    }

                    else -> {
                    }
                }

                // A second pass over the same response chooses the follow-up call; the first pass
                // above only forwards the outcome to the UI.
                when (justSendSecondPassword) {
                    false -> when (value) {
                        is ResponseState.Success -> {

                            // A missing id becomes an empty id, which is still sent to the key
                            // request.
                            getAesSecurityKey(value.data?.id ?: "")

                        }
                        is ResponseState.Error -> {
                            Log.d(
                                    TAG,
                                    "addNewCard() called error - ${value.localException}",
                            )
                        }
                        is ResponseState.Loading -> {
                            Log.d(TAG, "addNewCard() called Loading")
                        }
                    }

                    true -> when (value) {
                        is ResponseState.Success -> {

                            Log.d(TAG, "addNewCard() called Success")
                            getAesSecurityKey(value.data?.id ?: "")

                        }
                        is ResponseState.Error -> {
                            Log.d(
                                    TAG,
                                    "addNewCard() called error - ${value.localException}",
                            )
                            // Adding the card failed, so the one-time password is requested by the
                            // card id already stored in cardTransferModel.
                            getCardSecondPassword(true)
                        }
                        is ResponseState.Loading -> {
                            Log.d(TAG, "addNewCard() called Loading")
                        }
                    }
                }
            }
        }
    }

    /**
     * Updates the stored source card's expiry date. On success it either continues to the AES key
     * and submit, or requests the second password, depending on the last justSendSecondPassword
     * value. Its responses drive the confirm button spinner, not the OTP one.
     */
    fun updateCard() {

        Log.d(TAG, "updateCard: ")

        viewModelScope.launch(coroutineDispatchers.ioDispatchers()) {
            crudUseCase.updateOriginBankCard(
                    UpdateOriginBankCardRequest().apply {
                        id = cardTransferModel.sourceCardId
                        // The right-hand cardTitle is the request object's own property inside
                        // apply; an empty title is replaced with a single space.
                        cardTitle = if (cardTitle.isEmpty()) " " else cardTitle
                        // Unlike addNewCard, the expiry date here is encrypted with the shared
                        // secret key before it is sent.
                        expireDate = AesUtil.encrypt(
                                "",
                                AppUtil.castPersianNumbersToEnglishNumbers("${cardTransferModel.expirationDate.first}${cardTransferModel.expirationDate.second}".getEnNumberAndRemoveColon()),
                                sharedSecretKey
                        ) ?: ""
                    }
            ).collect { value ->
                _confirmBtnLoadingState.emit(value is ResponseState.Loading)

                // Forwards the outcome to updateCard collectors; the error text is also sent to
                // the common error flow.
                when (value) {
                    is ResponseState.Success -> {
                        _updateCard.emit(ResponseState.Success(value.data))
                    }

                    is ResponseState.Error -> {
                        _updateCard.emit(ResponseState.Error(value.localException ?: LocalException()))
                        _showErrorMessage.emit(value.localException?.errorMessage.orEmpty())
                    }

                    else -> {

                    }
                }

                when (value) {
                    is ResponseState.Success -> {
                        // Reads the property, which addNewCard last set; it stays false if
                        // addNewCard was never called.
                        when (justSendSecondPassword) {
                            false -> {
                                getAesSecurityKey(cardTransferModel.sourceCardId)
                            }
                            true -> {
                                getCardSecondPassword(true)
                            }
                        }
                        Log.d(TAG, "updateCard() called , isSuccessfully")
                    }
                    is ResponseState.Error -> {
                        Log.d(TAG, "updateCard() called error - ${value.localException}")
                    }
                    is ResponseState.Loading -> {
                        Log.d(TAG, "updateCard() called Loading")
                    }
                }
            }
        }
    }

    /**
     * Passes straight through to the device use case, which returns a map of strings paired with
     * an optional string.
     */
    suspend fun getRealDate(): Pair<Map<String, String>, String?> = deviceUseCase.getRealTime()

    /**
     * Asks for the AES key of the given card and, on success, starts the submit with that key
     * right away. An error stops the chain here and is reported through both aesSecurity and the
     * error message flow.
     */
    fun getAesSecurityKey(cardId: String) {
        viewModelScope.launch {
            bankCardSecurityUseCase.getBankCardAesSecurityKey(cardId).collect { value ->

                when (value) {
                    is ResponseState.Success -> {

                        _aesSecurity.emit(ResponseState.Success(value.data))

                        Log.d(TAG, "getAesSecurityKey() called Success")

                        // A missing key in the response is passed on as an empty string.
                        submitCardTransfer(cardId, value.data?.aesSecurityKey ?: "")
                    }

                    is ResponseState.Error -> {
                        _aesSecurity.emit(ResponseState.Error(value.localException ?: LocalException()))
                        _showErrorMessage.emit(value.localException?.errorMessage.orEmpty())
                        Log.d(
                                TAG,
                                "getAesSecurityKey() called error - ${value.localException}",
                        )
                    }

                    is ResponseState.Loading -> {
                        Log.d(TAG, "getAesSecurityKey() called Loading")
                    }
                }
            }
        }
    }

    /**
     * Builds the transfer request with the CVV2, second password and destination card number, each
     * encrypted with the card's AES key and the shared secret key. It then handles the server
     * reply. Some error payloads rewrite cardTransferModel.amount so the screen can show a
     * corrected value.
     */
    internal fun submitCardTransfer(cardId: String, aesKey: String) {
        Log.d(TAG, "submitCardTransfer:")
        viewModelScope.launch {
            // Takes a copy of the CVV2 when the coroutine starts, so the encrypted value matches
            // the text at submit time even if the field changes later.
            val tempCvv2 = cvv2Data
            transferByCardUseCase.submit(
                    CardTransferSubmitRequest().apply {
                        id = cardId
                        // The amount text goes through Persian-to-English digit conversion and
                        // leading-zero removal before it is turned into a Long.
                        amount = AppUtil.convertPersianNumberToEnglishAndRemoveZeroAtIndex0(cardTransferModel.amount).asLong()
                        cvv2 = AesUtil.encrypt(
                                aesKey,
                                AppUtil.castPersianNumbersToEnglishNumbers(tempCvv2.getEnNumberAndRemoveColon()),
                                sharedSecretKey
                        ) ?: ""
                        pin = AesUtil.encrypt(
                                aesKey,
                                AppUtil.castPersianNumbersToEnglishNumbers(secondPasswordData.getEnNumberAndRemoveColon()),
                                sharedSecretKey
                        ) ?: ""
                        destinationCardNumber = AesUtil.encrypt(
                                aesKey,
                                AppUtil.convertPersianNumberToEnglishAndRemoveZeroAtIndex0(cardTransferModel.destinationCardNumber),
                                sharedSecretKey
                        ) ?: ""
                        description = cardTransferModel.description
                    }
            ).collect { value ->
                _confirmBtnLoadingState.emit(value is ResponseState.Loading)

                when (value) {
                    is ResponseState.Success -> {
                        _submitCardTransfer.emit(ResponseState.Success(value.data))
                    }

                    is ResponseState.Error -> {
                        _submitCardTransfer.emit(ResponseState.Error(value.localException ?: LocalException()))

                        _showErrorMessage.emit(value.localException?.errorMessage.orEmpty())

                        // If the error payload is a map with a String "amount", that value
                        // replaces the model amount before the code-specific handling runs.
                        if ((value.data as? Map<*, *>)?.get("amount") != null && (value.data as Map<*, *>)["amount"] is String) {
                            cardTransferModel.amount = (value.data as Map<*, *>)["amount"] as String
                        }

                        // The local error code chooses the recovery step. Code 150 also requests a
                        // new second password by card id, code 137 only updates the amount from
                        // "balance", and any other code may refresh the hub card ids.
                        when (value.localException?.localCode) {
                            150 -> {
                                if ((value.data as? Map<*, *>)?.get("balance") != null && (value.data as Map<*, *>)["balance"] is String) {
                                    cardTransferModel.amount = (value.data as Map<*, *>)["balance"] as String
                                }
                                getCardSecondPassword(true)
                                _showErrorMessage.emit(value.localException?.errorMessage.orEmpty())
                            }

                            137 -> {
                                if ((value.data as? Map<*, *>)?.get("balance") != null && (value.data as Map<*, *>)["balance"] is String) {
                                    cardTransferModel.amount = (value.data as Map<*, *>)["balance"] as String
                                }
                                _showErrorMessage.emit(value.localException?.errorMessage.orEmpty())
                            }

                            else -> {
                                // refresh the card ids once before showing the error
                                if (cardsRequestTime == 0L) {
                                    // The time is stored first so that a second failure while this
                                    // refresh is pending shows its error instead of starting
                                    // another refresh. refreshHubCards sets the value back to 0
                                    // when it finishes.
                                    cardsRequestTime = System.currentTimeMillis()
                                    refreshHubCards(fromConfirmationBSHFlow = true, fromRequestOtpFlow = false)
                                } else {
                                    _showErrorMessage.emit(value.localException?.errorMessage.orEmpty())
                                }
                            }
                        }

                        Log.d(
                                TAG,
                                "submitCardTransfer() called - Failure - message = ${value.localException?.errorMessage.orEmpty()}",
                        )
                    }

                    is ResponseState.Loading -> {
                        Log.d(TAG, "submitCardTransfer() called - Loading")
                    }
                }

            }
        }
    }

    /**
     * Requests the one-time second password for the transfer, either by stored card id or by
     * encrypted card number. With byCardId true, a success loads the OTP timer value and saves the
     * destination card. With false, a success registers the card through addNewCard(true), which
     * then continues to the AES key step.
     */
    fun getCardSecondPassword(byCardId: Boolean) {

        Log.d(TAG, "getCardSecondPassword: ")

        // A LinkedHashMap keeps the entries in insertion order: the card key, then amount, target
        // and destination.
        val reqData = LinkedHashMap<String, Any>()

        if (byCardId) {
            reqData["id"] = cardTransferModel.sourceCardId
        } else {

            val encryptedCardNumber = AesUtil.encrypt(
                    "",
                    AppUtil.convertPersianNumberToEnglishAndRemoveZeroAtIndex0(cardTransferModel.sourceCardNumber.getEnNumberAndRemoveColon()),
                    sharedSecretKey
            ) ?: ""
            reqData["pan"] = encryptedCardNumber
        }

        // amount uses the same conversion as the submit request. destination is sent as plain
        // normalised digits here, while submitCardTransfer encrypts it.
        reqData["amount"] = AppUtil.convertPersianNumberToEnglishAndRemoveZeroAtIndex0(cardTransferModel.amount).asLong()
        reqData["target"] = "TRANSFER"
        reqData["destination"] =
                AppUtil.convertPersianNumberToEnglishAndRemoveZeroAtIndex0(cardTransferModel.destinationCardNumber.getEnNumberAndRemoveColon())

        // Every response, Loading included, is sent as is to cardSecondPassword before it is
        // handled.
        viewModelScope.launch {

            bankCardOtpUseCase.getBankCardOtpByCardIdWithTarget(reqData)
                    .collect { value ->

                        _cardSecondPassword.emit(value)

                        // The first pass handles the outcome itself: follow-up calls on success,
                        // and on error the invalid-destination flag or a balance correction. The
                        // second pass below only manages otpWasRequested and the OTP spinner.
                        when (value) {
                            is ResponseState.Success -> {
                                if (byCardId) {
                                    getTransferOtpTimer()

                                    savingDestinationCard()

                                    Log.d(TAG, "getSecondPassword() called")
                                } else {
                                    addNewCard(justSendSecondPassword = true)
                                }
                            }

                            is ResponseState.Error -> {
                                _otpBtnLoadingState.emit(false)
                                // A "destination" entry holding the string "true" marks the
                                // destination card invalid; a fixed message is shown and the
                                // remaining handling below is skipped.
                                if (value.data is Map<*, *> && (value.data as Map<*, *>)["destination"] != null && (value.data as Map<*, *>)["destination"] is String && java.lang.Boolean.parseBoolean(
                                                (value.data as Map<*, *>)["destination"] as String?
                                        )
                                ) {
                                    _showErrorMessage.emit("کارت مقصد نامعتبر است")
                                    return@collect
                                }

                                // A nested "balance" map means the server returned a corrected
                                // amount. The model amount is replaced with balance["amount"], and
                                // the request still counts as made for the timer logic.
                                if (value.data is Map<*, *> && (value.data as Map<*, *>)["balance"] != null && (value.data as Map<*, *>)["balance"] is Map<*, *>) {

                                    // This is an unchecked cast: the map's keys and values are not
                                    // checked at runtime to be Strings.
                                    val balanceData = (value.data as Map<*, *>)["balance"] as Map<String, String>
                                    cardTransferModel.amount = "${balanceData["amount"]!!}"
                                    otpWasRequested = true
                                    _showErrorMessage.emit(value.localException?.errorMessage.orEmpty())
                                } else {
                                    _showErrorMessage.emit(value.localException?.errorMessage.orEmpty())
                                }
                            }

                            else -> {

                            }
                        }

                        // Not reached after the invalid-destination return above, since that
                        // return@collect ends handling of the current value.
                        when (value) {
                            is ResponseState.Success -> {
                                otpWasRequested = true
                                _otpBtnLoadingState.emit(false)
                            }

                            is ResponseState.Error -> {
                                Log.d(TAG, "getCardSecondPassword() called error -> ${value.localException}")
                            }

                            is ResponseState.Loading -> {
                                _otpBtnLoadingState.emit(true)
                            }
                        }
                    }
        }
    }

    /**
     * Asks the OTP use case for the transfer OTP time with true as its argument and narrows the
     * result to Int.
     */
    fun getTransferOtpTimer(): Int {
        return bankCardOtpUseCase.getTransferOtpTime(true).toInt()
    }

    /**
     * Adds the destination card to the profile's saved destination cards unless it is already
     * listed (SavingDestinationCardCollector).
     */
    fun savingDestinationCard() {
        // The profile holder and card list are created per call and handed to the collector, so
        // each save starts from empty state.
        val profileEntityRef = Ref.ObjectRef<ProfileEntity?>()
        val cardsList = ArrayList<DestinationCardEntity2>()
        viewModelScope.launch {
            profileSharedUseCase.getProfileFromLocalFlow()
                .collect(SavingDestinationCardCollector(profileEntityRef, cardsList, this@CardTransferPDPFragmentVM))
        }
    }

    /**
     * Finds the information dialog content whose serviceCategory is "cardTransfer" in the locally
     * stored content. It emits a default InformationDialogEntity when the list is null or has no
     * match, so informationContent always holds a non-null value.
     */
    fun getInformationContent() {
        Log.i(TAG, "getInfoContent: ")
        viewModelScope.launch {

            val informationListFlow = contentSharedUseCase.getContentFromLocal().informationDialogEntities

            if (informationListFlow == null) {
                _informationContent.emit(InformationDialogEntity())
                return@launch
            } else {
                // An entry with a null serviceCategory does not match.
                val targetContent = informationListFlow.find { it.serviceCategory == "cardTransfer" }
                Log.i(TAG, "getInfoContent -> targetContent: ${targetContent}")
                _informationContent.emit(targetContent ?: InformationDialogEntity())
            }

        }
    }

    /**
     * Reloads the hub card list and re-resolves sourceCardId from it. The two flags decide which
     * success signal the screen gets. For example, (true, true) emits only
     * confirmRefreshIdIsSuccess, and (false, true) emits only otpRefreshCardIdSuccessFully.
     */
    fun refreshHubCards(fromConfirmationBSHFlow: Boolean = false, fromRequestOtpFlow: Boolean
    ) {

        Log.i(TAG, "refreshHubCards -> fromConfirmationBSHFellow : $fromConfirmationBSHFlow  -  fromRequestOtpFellow : $fromRequestOtpFlow ")

        viewModelScope.launch {
            hubUseCase.getTransferCardsList()
                    .collect { value ->

                        when (value) {
                            is ResponseState.Success -> {
                                // Cleared on success and on error alike, which allows the next
                                // submit failure to start another refresh.
                                cardsRequestTime = 0L

                                if (fromRequestOtpFlow && !fromConfirmationBSHFlow) {
                                    _otpRefreshCardIdSuccessFully.emit(true)
                                }
                                if (fromConfirmationBSHFlow) {
                                    _confirmRefreshIdIsSuccess.emit(true)
                                }
                                // A null list is treated as empty, in which case refreshId leaves
                                // sourceCardId unchanged.
                                refreshId(value.data.orEmpty())
                            }

                            is ResponseState.Error -> {
                                // A failed refresh turns off both button spinners because the
                                // refresh can be started from either the OTP or the confirm flow.
                                cardsRequestTime = 0L
                                _otpBtnLoadingState.emit(false)
                                _confirmBtnLoadingState.emit(false)
                            }

                            is ResponseState.Loading -> {

                            }
                        }
                    }
        }

    }

    /**
     * Compares the time since cardsRequestTime with the remote expire time. For example, a request
     * time of 1_000_000 with an expire time of 60_000 gives false at 1_050_000 and true at
     * 1_060_000. While cardsRequestTime is 0 the difference is the full clock value, so the result
     * is true for any realistic expire time.
     */
    fun isCardsIdsExpired(nowMs: Long = System.currentTimeMillis()): Boolean {
        return ((nowMs - cardsRequestTime) >= allConfigsFromRemoteUseCase.getExpireTimeMs()).also {
            Log.i(TAG, "isCardsIdsExpired: $it")
        }
    }

    /**
     * Decrypts every hub card number in place with the shared secret key, then looks for the card
     * matching the model's source card number.
     */
    internal fun refreshId(
            hubCards: List<BankCardEntity>
    ) {
        Log.i(TAG, "refreshId - hubCards Size ${hubCards.size} ")

        hubCards.forEach {
            // This overwrites cardNumber on the entities passed in, so the caller's list holds
            // decrypted numbers afterwards.
            it.cardNumber = AesUtil.decrypt(serverCipherKey = "", serverPublicKey = it.cardNumber, clientSecretKey = sharedSecretKey).toString()
        }

        // Exact string match against sourceCardNumber as stored in the model; the first match
        // wins.
        val targetCard = hubCards.firstOrNull { it.cardNumber == cardTransferModel.sourceCardNumber }

        Log.i(TAG, "refreshId: - targetCard -> $targetCard ")

        // With no match, sourceCardId keeps its previous value.
        targetCard?.let { bankCardEntity ->
            cardTransferModel.sourceCardId = bankCardEntity.id
        }
    }

    /**
     * Looks up the bank name for a card number through the bank config use case.
     */
    fun getBankName(cardNumber: String): String {
        Log.i(TAG, "getBankName: ")
        return configBanksUseCase.getBankName(
                cardNumber
        ).ifEmpty { "" }
    }

    /**
     * Read from GeneralUseCase on every access and never cached here, so each encryption uses
     * whatever key that use case currently holds.
     */
    internal val sharedSecretKey: String
        get() {
            return generalUseCase.sharedSecretKey
        }

    /**
     * Removes the stored OTP timer for this card under the cardTransfer service type; it runs in a
     * coroutine, so it returns before the removal is done.
     */
    fun deleteFinishedOtpTimerFromLocal(bankCardNumber: String) {
        viewModelScope.launch {
            otpTimerHandlingUseCase.clearFromCash(
                    serviceType = OtpServicesType.cardTransfer, bankCardNumber = bankCardNumber
            )
            Log.i(TAG, "deleteFinishedOtpTimerFromLocal: $bankCardNumber")
        }

    }

    /**
     * Reads the stored OTP timer synchronously for this card under the cardTransfer service type.
     */
    fun getOtpTimerIfNeeded(bankCardNumber: String): Long = otpTimerHandlingUseCase.getOtpTimer(
            serviceType = OtpServicesType.cardTransfer, targetBankCard = bankCardNumber
    ).also {
        Log.i(TAG, "getOtpTimerIfNeeded: $bankCardNumber")
    }


    /**
     * Stores the timer object under the cardTransfer service type from a coroutine, so the write
     * finishes after this method returns.
     */
    fun saveOtpTimer(bankCardStoredObject: BankCardStoredObject) {
        viewModelScope.launch {
            otpTimerHandlingUseCase.saveOtpTimer(
                    serviceType = OtpServicesType.cardTransfer,
                    bankCardStoredObject = bankCardStoredObject
            )
        }
    }

    /**
     * Publishes the Resume state, then re-emits any result parked while the screen could not
     * collect. Each slot that holds a value other than Loading, or true for the done flag, is
     * emitted once and reset, so a result is not handed over twice.
     */
    override fun onResume(owner: LifecycleOwner) {
        Log.i(TAG, "onResume: ")

        viewModelScope.launch {
            _tempStateOfLifeCycle.emit(ViewState.Resume)
        }

        // Compared with !=, so a parked result is replayed only when it differs from the Loading
        // object.
        if (_tempValueOfSavingDestinationCard.value != ResponseState.Loading) {
            viewModelScope.launch {
                _savingDestinationCard.emit(_tempValueOfSavingDestinationCard.value)
                _tempValueOfSavingDestinationCard.emit(ResponseState.Loading)
            }
        }
        if (_tempStateOfSubmitCardTransfer.value != ResponseState.Loading) {
            viewModelScope.launch {
                _submitCardTransfer.emit(_tempStateOfSubmitCardTransfer.value)
                _tempStateOfSubmitCardTransfer.emit(ResponseState.Loading)
            }
        }

        if(_tempStateFlowDone.value){
            viewModelScope.launch {
                _doneFlow.emit(true)
                _tempStateFlowDone.emit(false)
            }
        }

        super<DefaultLifecycleObserver>.onResume(owner)
    }

    /**
     * Only publishes the Pause state; it parks nothing itself.
     */
    override fun onPause(owner: LifecycleOwner) {

        Log.i(TAG, "onPause: ")
        viewModelScope.launch {
            _tempStateOfLifeCycle.emit(ViewState.Pause)
        }
        super<DefaultLifecycleObserver>.onPause(owner)
    }

    override fun onCleared() {
        super.onCleared()
        Log.i(TAG, "onCleared: ")
    }
}
