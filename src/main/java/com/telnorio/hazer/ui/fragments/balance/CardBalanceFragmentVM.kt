/*
 * Holds the form state and requests for a card balance inquiry. The typed card number, cvv2,
 * expiration and second password each have a setter that normalizes the input and emits it to a
 * private StateFlow, and isConfirmBtnEnabled combines those flows with the selected card. Each
 * request method launches on the IO dispatcher and hands the use case's flow to a collector object
 * that receives this view model, which is why the mutable shared flows are internal rather than
 * private. getCardBalance reads the field flows, encrypts cvv2 and the second password with a
 * supplied key and the shared secret, and sends a fixed amount. The view model also caches saved
 * origin cards with a request time for expiry checks, and keeps OTP timers per card number under
 * the cardBalance service type.
 */
package com.telnorio.hazer.ui.fragments.balance

import android.util.Log

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.telnorio.hazer.core.data.CoroutineDispatchers
import com.telnorio.hazer.core.data.ResponseState
import com.telnorio.hazer.core.data.source.entity.bankCard.BankCardAesSecurityKeyEntity
import com.telnorio.hazer.core.data.source.entity.bankCard.BankCardBalanceEntity
import com.telnorio.hazer.core.data.source.entity.bankCard.BankCardEntity
import com.telnorio.hazer.core.data.source.entity.config.InformationDialogEntity
import com.telnorio.hazer.core.data.source.entity.otp_timer_handling.BankCardStoredObject
import com.telnorio.hazer.core.data.source.enums.OtpServicesType
import com.telnorio.hazer.core.data.source.remote.apiModel.bankCard.NewOriginBankCardRequest
import com.telnorio.hazer.core.data.source.remote.apiModel.bankCard.UpdateOriginBankCardRequest
import com.telnorio.hazer.core.domain.appConfig.AllConfigsFromRemoteUseCase
import com.telnorio.hazer.core.domain.appConfig.ConfigBanksUseCase
import com.telnorio.hazer.core.domain.appConfig.ConfigSharedUseCase
import com.telnorio.hazer.core.domain.appConfig.ContentSharedUseCase
import com.telnorio.hazer.core.domain.bankCard.BankCardBalanceUseCase
import com.telnorio.hazer.core.domain.bankCard.BankCardCrudUseCase
import com.telnorio.hazer.core.domain.bankCard.BankCardOtpUseCase
import com.telnorio.hazer.core.domain.bankCard.BankCardSecurityUseCase
import com.telnorio.hazer.core.domain.device.DeviceUseCase
import com.telnorio.hazer.core.domain.general.GeneralUseCase
import com.telnorio.hazer.core.domain.otp_timer_handling.OtpTimerHandlingUseCase
import com.telnorio.hazer.extension.asLong
import com.telnorio.hazer.extension.getEnNumberAndRemoveColon
import com.telnorio.hazer.util.AppUtil
import com.telnorio.hazer.util.ValidationUtil
import com.telnorio.hazer.util.security.AesUtil

import dagger.hilt.android.lifecycle.HiltViewModel

import javax.inject.Inject

import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.combine

/**
 * Hilt supplies every use case. The request methods below only start work; the results are
 * published through collectors that write to the internal flows of this instance.
 */
@HiltViewModel
class CardBalanceFragmentVM @Inject constructor(
     private val otpUseCase: BankCardOtpUseCase,
    private val crudUseCase: BankCardCrudUseCase,
    private val bankCardSecurityUseCase: BankCardSecurityUseCase,
    private val bankCardBalanceUseCase: BankCardBalanceUseCase,
    private val generalUseCase: GeneralUseCase,
    private val contentSharedUseCase: ContentSharedUseCase,
    private val deviceUseCase: DeviceUseCase,
    private val allConfigsFromRemoteUseCase: AllConfigsFromRemoteUseCase,
    private val configSharedUseCase: ConfigSharedUseCase,
    private val configBanksUseCase: ConfigBanksUseCase,
    private val otpTimerHandlingUseCase: OtpTimerHandlingUseCase ,
  private val bankCardOtpUseCase: BankCardOtpUseCase,

    internal val coroutineDispatchers: CoroutineDispatchers
):ViewModel() {

    internal val TAG = CardBalanceFragmentVM::class.java.simpleName
    /**
     * Selected saved card. A null value means a typed number is needed to enable confirm.
     * refreshSourceIdIfNeeded changes its id in place.
     */
    var bankCard = MutableStateFlow<BankCardEntity?>(null)

    /**
     * Holds the typed number only after validation, otherwise an empty string.
     * addNewOriginBankCard sends this value as the card number.
     */
    private val manualCardNumberData = MutableStateFlow("")

    private var _manualCardNumber: String = ""
    /**
     * An invalid number is stored and emitted as an empty string, so an empty read means either
     * nothing typed or rejected input. The backing field changes at once, but the flow changes
     * only when the launched emit runs after the setter returns.
     */
    var manualCardNumber: String
        get() = _manualCardNumber
        set(value) {
            if (ValidationUtil.isValidBankCardNumber(value)) {
                _manualCardNumber = value

            } else
                _manualCardNumber = ""

            viewModelScope.launch {
                manualCardNumberData.emit(if (ValidationUtil.isValidBankCardNumber(value)) value else "")
            }
        }
    /**
     * isCardIdsExpired measures elapsed time from this value. While it stays 0, the elapsed time
     * equals the current epoch milliseconds.
     */
    var originCardsRequestTime: Long = 0L
    var originCardsRequestErrorStatus: Boolean = false

    // Individual StateFlows for each field
    private val cvv2Data = MutableStateFlow("")


    /**
     * Input shorter than three characters becomes empty: "12" stores and emits "", while "123" and
     * "1234" pass unchanged. No upper length is checked here.
     */
    var cvv2: String = ""
        set(value) {

            field =if (value.length < 3) ""
            else value
            viewModelScope.launch {
                cvv2Data.emit(if (value.length < 3) "" else value)
            }
        }

    private val expirationData = MutableStateFlow("")


    /**
     * Stored and emitted unchanged, so any non-empty text enables confirm. addNewOriginBankCard
     * reshapes it when the request is built.
     */
    var expiration: String = ""
        set(value) {
            field = value

            viewModelScope.launch {
                expirationData.emit(value)
            }
        }

    private val secondPasswordData = MutableStateFlow("")

    /**
     * Needs at least five characters: "1234" becomes "", while "12345" is kept.
     */
    var secondPassword: String = ""
        set(value) {
            field = if (value.length >= 5) value else ""

            viewModelScope.launch {
                secondPasswordData.emit(if (value.length >= 5) value else "")
            }
        }


    /**
     * Sent as the save flag of a new-card request. It starts true.
     */
    val saveInformation = MutableStateFlow(true)


    /**
     * These shared flows have no replay, so an event emitted while nothing collects is dropped
     * rather than delivered later.
     */
    internal val _otpBtnShowLoading = MutableSharedFlow<Boolean>()
    val otpBtnShowLoading = _otpBtnShowLoading.asSharedFlow()
    internal val _confirmBtnShowLoading = MutableSharedFlow<Boolean>()
    val confirmBtnShowLoading = _confirmBtnShowLoading.asSharedFlow()


    internal val _refreshSourceIdSuccessfully = MutableSharedFlow<Boolean>()
    val refreshSourceIdSuccessfully = _refreshSourceIdSuccessfully.asSharedFlow()
    internal val _otpBtnRefreshSourceIdSuccessfully = MutableSharedFlow<Boolean>()
    val otpBtnRefreshSourceIdSuccessfully = _otpBtnRefreshSourceIdSuccessfully.asSharedFlow()


    internal val _addOriginCard = MutableSharedFlow<ResponseState<BankCardEntity?>>()
    val addOriginCard = _addOriginCard.asSharedFlow()
    internal val _updateOriginCard = MutableSharedFlow<ResponseState<BankCardEntity?>>()
    val updateOriginCard = _updateOriginCard.asSharedFlow()


    internal val _originCardsList = MutableSharedFlow<ResponseState<List<BankCardEntity>>>()
    val originCardsList = _originCardsList.asSharedFlow()
    internal val _requestOtp = MutableSharedFlow<ResponseState<Any?>>()
    val requestOtp = _requestOtp.asSharedFlow()
    internal val _aesSecurity = MutableSharedFlow<ResponseState<BankCardAesSecurityKeyEntity>>()
    val aesSecurity = _aesSecurity.asSharedFlow()
    internal val _inquiry = MutableSharedFlow<ResponseState<BankCardBalanceEntity>>()
    val inquiry = _inquiry.asSharedFlow()


    var isLoadingOriginCardsApiCall = MutableStateFlow(true)
    /**
     * Searched by refreshSourceIdIfNeeded and findDefaultCard. Both find nothing while it is
     * empty.
     */
    var originCards: ArrayList<BankCardEntity> = arrayListOf()


    /**
     * Starts with a default entity, so collectors have a value before getInformationContent
     * finishes.
     */
    private val _dialogInformationContentFlow =
        MutableStateFlow<InformationDialogEntity>(InformationDialogEntity())
    val dialogInformationContent = _dialogInformationContentFlow.asStateFlow()

    var otpWasRequested = false


    /**
     * Fixed amount used by both getCardBalance and getCardSecondPassword. Each converts it with
     * convertPersianNumberToEnglishAndRemoveZeroAtIndex0 and then asLong.
     */
    private val amount = "10000"

   var someEditTextValuesChanged = false

    /**
     * Dialog content starts loading as soon as the view model is created, on viewModelScope's main
     * dispatcher.
     */
    init {
        getInformationContent()

    }


    /**
     * Recomputes on any change to the four field flows or the selected card; the card-number flow's value is ignored
     * and manualCardNumber is read instead. Either a saved card is selected and no number is
     * typed, or a typed number passes validation. Because the setters emit an empty string for
     * too-short input, a non-empty field value here already means it passed its length rule.
     */
    val isConfirmBtnEnabled: Flow<Boolean> = combine(
        manualCardNumberData, cvv2Data, expirationData, secondPasswordData, bankCard
    ) { _, mCvv2, mExpiration, mSecondPassword, _ ->

        val isBankCardNumberValid = (manualCardNumber.isEmpty() && bankCard.value != null)
                || (manualCardNumber.isNotEmpty() && ValidationUtil.isValidBankCardNumber(manualCardNumber))

        val isCvv2Valid = mCvv2.isNotEmpty()
        val isExpirationValid = mExpiration.isNotEmpty()
        val isSecondPasswordValid = mSecondPassword.isNotEmpty()

        isBankCardNumberValid && isCvv2Valid && isExpirationValid && isSecondPasswordValid
    }


    /*==================REQUESTS REQUEST*/

    fun addNewOriginBankCard() {
        Log.d(TAG, "addNewOriginBankCard: ")
        // Reads the flows, not the public properties. The two agree once each setter's launched
        // emit has run.
        viewModelScope.launch(coroutineDispatchers.ioDispatchers()) {
            crudUseCase.addOriginBankCard(
                NewOriginBankCardRequest().apply {
                    // Empty when the typed number failed validation.
                    cardNumber = manualCardNumberData.value
                    // Takes the first two and the last two characters of the expiration, so an
                    // input such as "05/27" becomes "0527" before digit conversion. A shorter
                    // expiration is passed on as whatever characters it has.
                    expireDate = AppUtil.castPersianNumbersToEnglishNumbers(
                        (expirationData.value.take(2) + expirationData.value.takeLast(2)).getEnNumberAndRemoveColon()
                    )
                    save = saveInformation.value
                }.also {
                    Log.i(TAG, "addNewOriginBankCard: save: ${it.save}")
                }
            ).collect(AddNewOriginBankCardCollector(this@CardBalanceFragmentVM))
        }
    }

    /**
     * Suspends until the device use case answers, and returns its pair unchanged after logging it.
     */
    suspend fun getRealDate(): Pair<Map<String, String>, String?> {
        return deviceUseCase.getRealTime().also {
            Log.i(TAG, "getRealDate: $it")
        }
    }

    /**
     * Reads a nested value from the config held in memory or local storage, then logs it and
     * returns it as is.
     */
    fun getCardBalanceWageMessage(): String {
        return configSharedUseCase.getConfigFromMemoryOrLocal().configuration.coreServices.cardBalance.cardBalanceCoreConfig.wageMessageTv.also {
            Log.i(TAG, "getCardBalanceWageMessage: $it")
        }
    }


    fun updateOriginBankCard() {
        Log.d(TAG, "updateOriginBankCard function called ")
        viewModelScope.launch(coroutineDispatchers.ioDispatchers()) {
            // Built only from the selected card. A null card gives an empty id, a single-space
            // title and false for the default flag. The expireDate has no fallback, so the !!
            // throws in the coroutine unless a card with a non-null expiration is selected.
            crudUseCase.updateOriginBankCard(UpdateOriginBankCardRequest().apply {
                id = bankCard.value?.id ?: ""
                cardTitle = bankCard.value?.cardTitle ?: " "
                defaultCard = bankCard.value?.isDefault ?: false
                // Slashes are removed, so "05/27" becomes "0527"; a value without a slash is kept.
                expireDate = bankCard.value?.expireDate?.let {
                    if (it.contains("/")) it.replace("/", "") else it
                }!!
            }.also {
                Log.i(TAG, "updateOriginBankCard: $it")
            }).collect(UpdateOriginBankCardCollector(this@CardBalanceFragmentVM))
        }
    }

    /**
     * The card id goes both to the use case and to the collector. getCardBalance is the method
     * here that takes an AES key together with a card id.
     */
    fun getAesSecurityKey(cardId: String) {
        Log.i(TAG, "getAesSecurityKey - cardId : $cardId")
        viewModelScope.launch(coroutineDispatchers.ioDispatchers()) {
            bankCardSecurityUseCase.getBankCardAesSecurityKey(bankCardId = cardId)
                .collect(GetAesSecurityKeyCollector(this@CardBalanceFragmentVM, cardId = cardId))
        }
    }

    fun getOriginBankCards(
        doingBackground: Boolean,
        refreshMode: Boolean = false,
        fromConfirmBtn: Boolean = false,
        fromOtpBtn: Boolean = false
    ) {
        Log.i(TAG, "getOriginBankCards - doingBackground :$doingBackground")

        // doingBackground picks the collector for the same request. True uses
        // OriginBankCardsCollector with the three mode flags. False uses
        // OriginBankCardsFallbackCollector, which gets none of them.
        if (doingBackground)
            viewModelScope.launch(coroutineDispatchers.ioDispatchers()) {
                crudUseCase.getOriginBankCards()
                    .collect(
                        OriginBankCardsCollector(
                            viewModel = this@CardBalanceFragmentVM,
                            refreshMode = refreshMode,
                            fromConfirmBtn = fromConfirmBtn,
                            fromOtpBtn = fromOtpBtn
                        )
                    )
            }
        else
            viewModelScope.launch(coroutineDispatchers.ioDispatchers()) {
                crudUseCase.getOriginBankCards()
                    .collect(OriginBankCardsFallbackCollector(this@CardBalanceFragmentVM))
            }
    }


    /**
     * cvv2 and the second password are each taken from their flow and passed through
     * getEnNumberAndRemoveColon and castPersianNumbersToEnglishNumbers. Each is then encrypted
     * with aesKey and the shared secret. A null encryption result is sent as an empty string
     * rather than stopping the request.
     */
    internal fun getCardBalance(cardId: String, aesKey: String) {
        Log.d(TAG, "getCardBalance: ")
        viewModelScope.launch(coroutineDispatchers.ioDispatchers()) {
            bankCardBalanceUseCase.getBankCardBalance(
                cvv2 = AesUtil.encrypt(
                    serverCipherKey = aesKey,
                    plainText = AppUtil.castPersianNumbersToEnglishNumbers(
                        cvv2Data.value.getEnNumberAndRemoveColon()
                    ),
                    sharedSecretKey = getSharedSecretKey()
                ) ?: "",
                secondPassword = AesUtil.encrypt(
                    serverCipherKey = aesKey,
                    plainText = AppUtil.castPersianNumbersToEnglishNumbers(
                        secondPasswordData.value.getEnNumberAndRemoveColon()
                    ),
                    sharedSecretKey = getSharedSecretKey()
                ) ?: "",
                bankCardId = cardId,
                amount = AppUtil.convertPersianNumberToEnglishAndRemoveZeroAtIndex0(amount).asLong()
            ).collect(GetCardBalanceCollector(this@CardBalanceFragmentVM))
        }
    }


    /**
     * byCardId picks the map key. True sends card under "id" as given. False converts card to
     * English digits and encrypts it with the shared secret under "pan", or sends an empty string
     * if encryption returns null. Both cases add the amount and the BALANCE_INQUIRY target.
     */
    fun getCardSecondPassword(byCardId: Boolean, card: String) {
        Log.d(
            TAG,
            "getCardSecondPassword ${" "}byCardId : $byCardId${" "}"
        )

        val reqData: MutableMap<String, Any> = mutableMapOf()
        if (byCardId) reqData["id"] = card
        else reqData["pan"] =
            AesUtil.encrypt(
                serverCipherKey = "",
                plainText = AppUtil.convertPersianNumberToEnglishAndRemoveZeroAtIndex0(
                    card.getEnNumberAndRemoveColon()
                ),
                sharedSecretKey = getSharedSecretKey()
            ) ?: ""
        reqData["amount"] = AppUtil.convertPersianNumberToEnglishAndRemoveZeroAtIndex0(amount).asLong()
        reqData["target"] = "BALANCE_INQUIRY"


        viewModelScope.launch(coroutineDispatchers.ioDispatchers()) {
            otpUseCase.getBankCardOtpByCardIdWithTarget(reqData)
                .collect(GetCardSecondPasswordCollector(this@CardBalanceFragmentVM))
        }


    }
 fun hasUserNationalCode(): Boolean {

    return generalUseCase.hasNationalCode().also {
        Log.i(TAG, "hasUserNationalCode: $it")
    }
  }
    /**
     * Read fresh on every call. The log line leaves the key out.
     */
    private fun getSharedSecretKey(): String {
        return generalUseCase.sharedSecretKey.also {
            Log.i(TAG, "getSharedSecretKey: ")
        }
    }

    /* REQUESTS REQUEST ==================*/

    private fun getInformationContent() {
        Log.i(TAG, "getInformationContent: ")
        viewModelScope.launch {
            val items = contentSharedUseCase.getContentFromLocal().informationDialogEntities

            // A null list and a list with no match both end in a default entity, so the flow
            // always receives a value.
            if (items != null) {
                // Picks the first dialog entry whose category is "cardBalance". An entry with a
                // null category does not match.
                val targetContent: InformationDialogEntity? =
                    items.asSequence().filter { serviceItem ->
                        serviceItem.serviceCategory == "cardBalance"
                    }.firstOrNull().apply {
                        Log.i(TAG, "getInformationContent -> targetContent: $this")
                    }

                _dialogInformationContentFlow.emit(targetContent ?: InformationDialogEntity())
            } else
                _dialogInformationContentFlow.emit(InformationDialogEntity())

        }

    }

    /**
     * Determines if [originCards] has expired by comparing the elapsed time since [originCardsRequestTime]
     * against the remote configuration's expire time (in milliseconds).
     *
     * @param nowMs The current time in milliseconds; defaults to [System.currentTimeMillis].
     * @return true if (nowMs - originCardsRequestTime) >= expireTimeMs, indicating [originCards] is stale.
     */
    fun isCardIdsExpired(nowMs: Long = System.currentTimeMillis()): Boolean {
        // Example: with a request time of 1_000, a nowMs of 61_000 and an expire time of 60_000,
        // the elapsed 60_000 is not less than 60_000, so the list is expired.
        return (nowMs - originCardsRequestTime) >=
            allConfigsFromRemoteUseCase.getExpireTimeMs().also { t ->
                Log.i(TAG, "isCardIdsExpired : $t")
            }
    }

    fun refreshSourceIdIfNeeded() {
        // Match the card whose ID might need updating
        Log.i(TAG, "refreshSourceIdIfNeeded - originCardsList is $originCards ")

        // Matches by card number, and the first of any duplicates wins. If bankCard is null, a
        // list card with a null number can match, but the safe call below then skips the write.
        val myCard: BankCardEntity? = originCards.firstOrNull { card -> card.cardNumber == bankCard.value?.cardNumber }

        if (myCard != null)
            // The entity is changed in place, so the StateFlow does not emit. Collectors of
            // bankCard are not told about the new id.
            bankCard.value?.id = myCard.id
    }


    internal fun findDefaultCard(): BankCardEntity? {
        Log.i(TAG, "findDefaultCard: ")
        // isDefault is compared with true, so null counts as not default. The result is null if
        // the list is empty or no card is default.
        return originCards.firstOrNull { it.isDefault == true }
    }

    /**
     * Looks up the bank for the given card number in the banks config.
     */
    fun getBankCodeByCardNumber(cardNumber: String): String {
        Log.i(TAG, "getBankCodeByCardNumber: ")
        // Returns whatever getBankName gives for the number.
        return configBanksUseCase.getBankName(cardNumber)
    }

    fun getCardBalanceOtpTimer(): Int {
        // Passes false to getTransferOtpTime and narrows the result with toInt.
        val timer = bankCardOtpUseCase.getTransferOtpTime(false).toInt()
        Log.i(TAG, "getCardBalanceOtpTimer: $timer")
        return timer
    }

    fun getOtpTimerIfNeeded(bankCardNumber: String): Long {
        // Looks up the timer stored for this card number under the cardBalance service type, and
        // returns it unchanged.
        val otpTimer = otpTimerHandlingUseCase.getOtpTimer(
                    OtpServicesType.cardBalance,
                    bankCardNumber
                )
        Log.i(TAG, "getOtpTimerIfNeeded: $bankCardNumber")
        return otpTimer
    }

    fun saveOtpTimer(bankCardStoredObject: BankCardStoredObject) {
        // Runs on viewModelScope's main dispatcher rather than the IO dispatcher, and returns
        // before the save completes.
        viewModelScope.launch {
            otpTimerHandlingUseCase.saveOtpTimer(OtpServicesType.cardBalance,bankCardStoredObject)
            Log.i(TAG, "saveOtpTimer: $bankCardStoredObject ")
        }
    }

    fun deleteFinishedOtpTimerFromLocal(bankCardNumber: String) {
        viewModelScope.launch {
            // Removes only the cardBalance timer stored for this card number.
            otpTimerHandlingUseCase.clearFromCash(OtpServicesType.cardBalance,bankCardNumber)
            Log.i(TAG, "deleteFinishedOtpTimerFromLocal: $bankCardNumber")
        }
    }
}
