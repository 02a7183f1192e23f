/*
 * Backs a wallet-to-wallet transfer screen: it reads the main wallet balance and its id from a use
 * case, and reads the transfer config and an information dialog entry from stored content,
 * publishing each through a flow. The screen pushes its text input through onEvent into three
 * state flows, which buttonState combines into an enabled flag. submitTransfer reads those same
 * flows plus mainBalanceId, so the id collector started by getWalletBalance must have delivered a
 * Success first, or the request carries an empty id. getHistoryWithImage adds operator images to
 * stored transfer history by matching number prefixes.
 */
package com.telnorio.hazer.ui.fragments.wallet

import android.util.Log
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.telnorio.hazer.core.data.CoroutineDispatchers
import com.telnorio.hazer.core.data.ResponseState
import com.telnorio.hazer.core.data.source.entity.config.InformationDialogEntity
import com.telnorio.hazer.core.data.source.entity.config.configuration.WalletTransferCoreConfigEntity
import com.telnorio.hazer.core.data.source.entity.credit_transfer.TransferIdEntity
import com.telnorio.hazer.core.data.source.entity.profile.WalletTransferHistoryEntity
import com.telnorio.hazer.core.data.source.remote.apiModel.credit_transfer.TransferSubmitRequest
import com.telnorio.hazer.core.domain.appConfig.ConfigSharedUseCase
import com.telnorio.hazer.core.domain.appConfig.ContentSharedUseCase
import com.telnorio.hazer.core.domain.credit_transfer.CreditTransferUseCase
import com.telnorio.hazer.core.domain.profile.ProfileSharedUseCase
import com.telnorio.hazer.core.domain.wallet.WalletBalanceInMemoryOrLocalOrRemoteUseCase
import com.telnorio.hazer.core.util.removeZeroIfNeeded
import com.google.gson.Gson
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.combine

@HiltViewModel
class WalletToWalletVM @Inject constructor(
    private val walletBalanceRemoteLocalOrInMemoryUseCase: WalletBalanceInMemoryOrLocalOrRemoteUseCase,
    private val contentSharedUseCase: ContentSharedUseCase,
    private val configSharedUseCase: ConfigSharedUseCase,
    private val coroutineDispatchers: CoroutineDispatchers,
    private val profileSharedUseCase: ProfileSharedUseCase,
    private val transferUseCase: CreditTransferUseCase,
) : ViewModel() {

    val TAG = WalletToWalletVM::class.java.simpleName

    /**
     * A MutableSharedFlow with no replay drops any value emitted while nobody collects, so the
     * screen should start collecting before calling getWalletBalance.
     */
    private val _walletBalanceFlow = MutableSharedFlow<Long>()
    val walletBalanceFlow = _walletBalanceFlow.asSharedFlow()
    /**
     * Only updateAmount writes this field.
     */
    var amount: String = ""

    /**
     * Starts two independent coroutines on the IO dispatcher, and each keeps collecting until its
     * flow completes or viewModelScope is cancelled. Calling this again adds more collectors
     * instead of replacing the old ones.
     */
    fun getWalletBalance() {

        // Launch a new coroutine asynchronously
        viewModelScope.launch(coroutineDispatchers.ioDispatchers()) {

            val flow = walletBalanceRemoteLocalOrInMemoryUseCase.getWalletMainBalance()

            flow.collect { balance ->
                Log.i(TAG, "getWalletMainBalance().collect: ${balance.data}")

                // balanceAmount is written on the main dispatcher, and a null balance is stored
                // and emitted as 0.
                withContext(coroutineDispatchers.mainDispatchers()) {
                    balanceAmount = balance.data ?: 0
                    _walletBalanceFlow.emit(balance.data ?: 0)
                }

            }
        }

        viewModelScope.launch(coroutineDispatchers.ioDispatchers()) {
            val walletId = walletBalanceRemoteLocalOrInMemoryUseCase.getMainWalletBalanceId()


            walletId
                .collect {

                    // Only a Success state changes the id, so other states keep the previous
                    // value, which starts as "".
                    if (it is ResponseState.Success) {
                        mainBalanceId = it.data ?: ""

                        Log.i(TAG, "getWalletBalance: main balance id : $mainBalanceId")

                    }
                }
        }
    }

    val enteredAmount = MutableStateFlow("")

    //PhoneNumber
    val phoneNumber = MutableStateFlow("")

    //nationCode
    var nationalCode = MutableStateFlow("")

    /**
     * Stays empty until the id flow in getWalletBalance yields a Success.
     */
    var mainBalanceId = ""


    /**
     * combine emits only once every source has a value, and state flows hold one from the start,
     * so the first result is false. For example, amount "5000", phone "9351234567" and national
     * code "" give false, and filling in the code turns the result true.
     */
    val buttonState: Flow<Boolean> =
        combine(
            enteredAmount,
            phoneNumber,
            nationalCode
        ) { amount, phoneNum, nationCode ->
            Log.i(
                TAG,
                " value : amount is : $amount"
            )

            Log.i(
                TAG,
                " value : phone number  is : $phoneNum"
            )


            Log.i(
                TAG,
                " value : national is : $nationCode"
            )


            amount.isNotEmpty() && phoneNum.isNotEmpty() && nationCode.isNotEmpty()

        }


    /**
     * Has no replay, so each transfer state reaches only collectors that are already subscribed.
     */
    private val _transferResp =
        MutableSharedFlow<com.telnorio.hazer.core.data.ResponseState<TransferIdEntity>>()
    val transferResp = _transferResp.asSharedFlow()


    /**
     * Starts with a default entity, so collectors always receive a value even before
     * getInformationContent finishes.
     */
    private val _informationContent = MutableStateFlow(InformationDialogEntity())
    val informationContent = _informationContent.asStateFlow()

    /**
     * Has no replay, so a collector that subscribes after init has emitted does not receive the
     * config.
     */
    private val _walletTransferCoreConfig = MutableSharedFlow<WalletTransferCoreConfigEntity>()
    var walletTransferCoreConfig = _walletTransferCoreConfig.asSharedFlow()


    /**
     * Both calls only launch coroutines, so construction does not wait for content or config.
     */
    init {

        getInformationContent()

        getMinAndMaxAmount()

    }

    private fun getInformationContent() {
        Log.i(TAG, "getInformationContent: ")
        viewModelScope.launch {
            val getContent = contentSharedUseCase.getContentFromLocal()

            val result: Unit = if (getContent.informationDialogEntities != null) {
                // Takes the first entry whose serviceCategory is "walletTransfer". If nothing
                // matches, the default entity is emitted instead.
                val targetContent =
                    getContent.informationDialogEntities?.find { it.serviceCategory == "walletTransfer" } // Based on service category
                Log.i(TAG, "getInfoContent -> targetContent: $targetContent")
                _informationContent.emit(targetContent ?: InformationDialogEntity())
            } else {
                // Handle the case where informationDialogEntities is null
                Log.i(TAG, "_informationContent: ${Gson().toJson(InformationDialogEntity())}")

                _informationContent.emit(InformationDialogEntity())
            }
        }

    }

    private fun getMinAndMaxAmount() {
        Log.d(TAG, "getMinAndMaxAmount: ")

        viewModelScope.launch {

            // Walks the configuration down to the wallet transfer section and emits that whole
            // object, including its limits.
            val result = configSharedUseCase.getConfigFromMemoryOrLocal()
                .configuration
                .coreServices.walletTransfer
                .walletTransferCoreConfig

            Log.i(TAG, "getMinAndMaxAmount: result : ${result}")

            _walletTransferCoreConfig.emit(result)

        }


    }


    /**
     * Inside this class, only balanceAmount is assigned, by the balance collector.
     */
    var maxAmount: Long = 0
    var minAmount: Int = 0
    var balanceAmount: Long = 0

    var maxAmountError: String = ""
    var minAmountError: String = ""


    private fun getHistory(): ArrayList<WalletTransferHistoryEntity> {

        val profileAttribute = profileSharedUseCase.getProfileAttributeFromLocal()

        // Falls back to a new empty list when no profile attribute is stored.
        return profileAttribute?.walletTransferEntity ?: arrayListOf()
    }


    /**
     * Changes each history entry in place: imageUrl is set from the config and msisdn is replaced
     * by its form after removeZeroIfNeeded.
     */
    fun getHistoryWithImage(): List<WalletTransferHistoryEntity> {
        val result = getHistory()
        result.forEach { history ->

            configSharedUseCase.getConfigFromMemoryOrLocal().configuration
                .coreServices.walletTransfer
                .walletTransferCoreConfig.mnoBased.forEach {

                    // Expects at least three characters after removeZeroIfNeeded, because
                    // substring throws on a shorter string. For example, "9351234567" gives the
                    // prefix "935".
                    val number = history.msisdn.removeZeroIfNeeded().substring(0, 3)

                    Log.i(TAG, "getPrefix: number : $number")
                    // Every mnoBased item is checked, so if several items list the same prefix,
                    // the last one sets imageUrl.
                    if (number in it.validPrefixes) {
                        Log.d(TAG, "getPrefix: imageUrl")
                        history.imageUrl = it.imageUrl
                    }

                }

            // Stripping happens after the prefix loop, so the loop always works on the stored
            // msisdn.
            history.msisdn = history.msisdn.removeZeroIfNeeded()
        }

        return result

    }


    fun submitTransfer() {
        Log.i(TAG, "submitTransfer: phone number : ${phoneNumber.value}")
        Log.i(TAG, "submitTransfer: nation code  : ${nationalCode.value}")
        Log.i(TAG, "submitTransfer: amount  : ${enteredAmount.value}")
        Log.i(TAG, "submitTransfer: main balance id   : $mainBalanceId")

        // enteredAmount must hold digits within the Int range, because toInt throws on anything
        // else, including the "" left by IsAmountOK. buttonState checks only that the text is not
        // empty.
        val submitRequest = TransferSubmitRequest(
            phoneNumber.value,
            nationalCode.value,
            enteredAmount.value.toInt(),
            mainBalanceId
        )

        viewModelScope.launch(coroutineDispatchers.ioDispatchers()) {
            // Every state the use case emits is passed on to transferResp unchanged, in order.
            val transferId = transferUseCase.submitCreditTransfer(null, submitRequest)

            transferId.collect {
                _transferResp.emit(it)
            }
        }

    }


    private fun updatePhoneNumber(newPhoneNumber: String) {
        phoneNumber.value = newPhoneNumber
    }

    private fun updateAmount(newAmount: String) {

        Log.d(TAG, "updateAmount: $amount and ${nationalCode.value} and ${phoneNumber.value}")
        amount = newAmount
        enteredAmount.value = newAmount
    }


    /**
     * UpdateAmount and UpdatePhoneNumber only write the state flows, and writing them makes
     * buttonState recompute.
     */
    fun onEvent(event: WalletToWalletEvent) {
        Log.i(TAG, "onEvent: called with $event")

        when (event) {
            is WalletToWalletEvent.UpdateAmount -> {
                updateAmount(event.amount)
            }

            is WalletToWalletEvent.UpdatePhoneNumber -> {
                updatePhoneNumber(event.phoneNumber)
            }

            WalletToWalletEvent.IsAmountOK -> {
                // Clearing enteredAmount empties the amount half of buttonState, so the button turns
                // off until a new UpdateAmount arrives; the raw amount field keeps its last value.
                enteredAmount.value = ""
            }
        }

    }


}
