/*
 * Holds the form state for a bank-card transfer screen and runs its remote calls. Each input is
 * kept twice, as a plain property and as a MutableStateFlow, and the setters keep both in step;
 * four of these flows are combined into isButtonEnabled. The source card's id is not typed in:
 * refreshSourceId looks it up in the fetched hub card list by decrypting each stored card number
 * and comparing it with the entered one. Remote calls run on the IO dispatcher and hand their
 * flows to collector objects that get this ViewModel. prepareCardTransferModel then reads the
 * current values into one model.
 */
package com.telnorio.hazer.ui.fragments.card_transfer

import dagger.hilt.android.lifecycle.HiltViewModel
import android.util.Log
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.telnorio.hazer.R
import com.telnorio.hazer.core.data.CoroutineDispatchers
import com.telnorio.hazer.core.data.ResponseState
import com.telnorio.hazer.core.data.source.entity.bankCard.BankCardEntity
import com.telnorio.hazer.core.data.source.entity.bankCard.DestinationBanCardFullNameEntity
import com.telnorio.hazer.core.data.source.entity.config.InformationDialogEntity
import com.telnorio.hazer.core.data.source.entity.hub.HubAddCardEntity
import com.telnorio.hazer.core.data.source.entity.hub.HubCardInquiryEntity
import com.telnorio.hazer.core.data.source.entity.other.CardTransferModel
import com.telnorio.hazer.core.data.source.remote.apiModel.hub.HubAddCardRequest
import com.telnorio.hazer.core.domain.appConfig.AllConfigsFromRemoteUseCase
import com.telnorio.hazer.core.domain.appConfig.ConfigBanksUseCase
import com.telnorio.hazer.core.domain.appConfig.ContentSharedUseCase
import com.telnorio.hazer.core.domain.bankCard.BankCardOtpUseCase
import com.telnorio.hazer.core.domain.bankCard.BankCardTransferUseCase
import com.telnorio.hazer.core.domain.general.GeneralUseCase
import com.telnorio.hazer.core.domain.hub.HubUseCase
import com.telnorio.hazer.util.security.AesUtil
import javax.inject.Inject
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.combine

/**
 * Hilt supplies every constructor argument; coroutineDispatchers is internal, so code in the same
 * module can read it.
 */
@HiltViewModel
class CardTransferFragmentVM @Inject constructor(
    private val hubUseCase: HubUseCase,
    private val generalUseCase: GeneralUseCase,
    private val bankCardTransferUseCase: BankCardTransferUseCase,
    private val configBanksUseCase: ConfigBanksUseCase,
    private val allConfigsFromRemoteUseCase: AllConfigsFromRemoteUseCase,
    private val bankCardOtpUseCase: BankCardOtpUseCase,
    internal val coroutineDispatchers: CoroutineDispatchers,
    private val contentSharedUseCase: ContentSharedUseCase,
) : ViewModel() {
    /**
     * Tag used by every Log call in this class.
     */
    internal val TAG = CardTransferFragmentVM::class.java.simpleName

    //<editor-fold defaultstate="collapsed" desc="Flow Variables declaration">
    //StateFlow TextField :
    private val sourceBankCardFlow = MutableStateFlow("")
    /**
     * Also set through the property setter of destinationBankCardData below, so assigning that
     * property alone changes the button state.
     */
    private val destinationBankCardFlow = MutableStateFlow("")
    private val amountFlow = MutableStateFlow("")
    private val descriptionFlow = MutableStateFlow("")
    private val storeDestinationCardFlow = MutableStateFlow(false)
    private val expirationDateFlow = MutableStateFlow(Pair("", ""))
    /**
     * The fourth input to isButtonEnabled, kept in step by the sourceIdData setter.
     */
    private val sourceIdFlow = MutableStateFlow("")

    //LoadingView
    val showFullScreenLoading = MutableStateFlow(false)

    //Waiting mode
    val waitingMode = MutableSharedFlow<Boolean>()

    //Hub card expired
    internal val _refreshCardIdSuccessFully = MutableSharedFlow<Boolean>()
    /**
     * Read-only view for observers; only code in this module can emit into the internal mutable
     * flow.
     */
    val refreshCardIdSuccessFully = _refreshCardIdSuccessFully.asSharedFlow()


    //Information dialog content
    private val _informationContent = MutableStateFlow(InformationDialogEntity())
    val informationContent = _informationContent.asStateFlow()

    //Hub
    internal val _addHubCardResponse = MutableSharedFlow<ResponseState<HubAddCardEntity>>()
    val addHubCardResponse = _addHubCardResponse.asSharedFlow()

    /**
     * replay = 1 lets a collector that subscribes late receive the most recent cards response at
     * once.
     */
    internal val _allHubBankCards = MutableSharedFlow<ResponseState<List<BankCardEntity>>>(
        replay = 1,
    )
    val allHubBankCards = _allHubBankCards.asSharedFlow()
    var isHubCardAddedFromBottomSheet: Boolean = false
    var hubCards: MutableList<BankCardEntity> = mutableListOf()
    /**
     * Stays 0 until something records when the cards were fetched, so isCardsIdsExpired measures
     * from the epoch and returns true for any current time at or past the expiry window.
     */
    var cardsRequestTimeMS: Long = 0L
    /**
     * The setter copies each assignment into sourceIdFlow, so a plain assignment already updates
     * isButtonEnabled.
     */
    internal var sourceIdData = ""
        set(value) { field = value; sourceIdFlow.value = value }

    internal val _verifyHubCard = MutableSharedFlow<ResponseState<HubCardInquiryEntity?>>()
    val verifyHubCard = _verifyHubCard.asSharedFlow()

    /**
     * refreshSourceId writes the resolved id into this card object in place. The reference stays
     * the same, so the StateFlow does not emit again.
     */
    val selectedHubCard = MutableStateFlow<BankCardEntity?>(null)
    var isHubCardsErrorStatus = false
    /**
     * Declared as a var, but the flow starts true and is read and written through its value.
     */
    var isHubCardsResponseIsLoading = MutableStateFlow(true)


    //Destination card name
    val destinationCardOwnerName =
        MutableSharedFlow<ResponseState<DestinationBanCardFullNameEntity?>>()

    /**
     * Not backed by a flow, so it plays no part in isButtonEnabled and is only read by
     * prepareCardTransferModel.
     */
    private var destinationBankCardFullNameData = ""
    internal var sourceBankCardData = ""
        set(value) { field = value; sourceBankCardFlow.value = value }
    internal var destinationBankCardData = ""
        set(value) { field = value; destinationBankCardFlow.value = value }
    internal var amountData = ""
        set(value) { field = value; amountFlow.value = value }
    /**
     * These three properties have no setter hook, so their flows change only through
     * setDescriptionData, setStoreDestinationCardData and setExpirationDateData.
     */
    internal var descriptionData = ""
    internal var storeDestinationCardData = true
    internal var expirationDateData: Pair<String, String> = Pair("", "")


    //</editor-fold>

    //<editor-fold defaultstate="collapsed" desc="Flow combine declaration">
    //Button State
    val isButtonEnabled: Flow<Boolean> = combine(
        sourceBankCardFlow,
        destinationBankCardFlow,
        amountFlow,
        sourceIdFlow
    ) { sourceBankCardFlow, destinationBankCardFlow, amountFlow, sourceIdFlow ->
        Log.i(TAG, "${sourceBankCardFlow.length} + ${destinationBankCardFlow.length} + ${amountFlow.length}: ")

        // StateFlows always hold a value, so combine emits at once, and it emits false while all
        // four start empty. For example, source card, destination card and amount "100" set with
        // an empty source id still give false until refreshSourceId finds a match.
        val sourceCardFlowIsOK = sourceBankCardFlow.isNotEmpty()
        val destinationCardFlowIsOK = destinationBankCardFlow.isNotEmpty()
        val amountFlowIsOK = amountFlow.isNotEmpty()
        val sourceIdIsOK = sourceIdFlow.isNotEmpty()

        sourceCardFlowIsOK && destinationCardFlowIsOK && amountFlowIsOK && sourceIdIsOK
    }
    //</editor-fold>

    //<editor-fold defaultstate="collapsed" desc="Init">

    init {
        // Runs at creation; until the launched coroutine emits, informationContent holds an empty
        // InformationDialogEntity.
        getInformationContent()
    }


    //</editor-fold>

    //<editor-fold defaultstate="collapsed" desc="Getters & Setters">
    fun getDestinationBankCardData() = destinationBankCardFlow.value

    /**
     * The property setter has already put data into the flow. StateFlow drops an emitted value
     * equal to its current one, so the launched emit adds no second emission.
     */
    fun setDestinationBankCardData(data: String) {
        destinationBankCardData = data
        viewModelScope.launch {
            destinationBankCardFlow.emit(data)
        }
    }

    /**
     * Reads the property, which its setter keeps equal to sourceBankCardFlow.
     */
    fun getSourceBankCardData() = sourceBankCardData

    fun setSourceBankCardData(data: String) {
        sourceBankCardData = data
        viewModelScope.launch {
            sourceBankCardFlow.emit(data)
        }
    }

    fun getAmountData() = amountData

    fun setAmountData(data: String) {
        amountData = data
        viewModelScope.launch {
            amountFlow.emit(data)
        }
    }

    fun getDescriptionData() = descriptionData

    /**
     * The only path that updates descriptionFlow, because descriptionData has no setter hook.
     */
    fun setDescriptionData(data: String) {
        descriptionData = data
        viewModelScope.launch {
            descriptionFlow.emit(data)
        }
    }

    fun getStoreDestinationCardData() = storeDestinationCardData

    fun setStoreDestinationCardData(data: Boolean) {
        storeDestinationCardData = data
        viewModelScope.launch {
            storeDestinationCardFlow.emit(data)
        }
    }

    fun getExpirationDateData() = expirationDateData

    fun setExpirationDateData(data: Pair<String, String>) {
        expirationDateData = data
        viewModelScope.launch {
            expirationDateFlow.emit(data)
        }
    }

    fun getDestinationBankCardFullNameData() = destinationBankCardFullNameData
    /**
     * Plain field with no flow behind it.
     */
    fun setDestinationBankCardFullNameData(data: String) {
        destinationBankCardFullNameData = data
    }

    //</editor-fold>

    //<editor-fold defaultstate="collapsed" desc="Normal Methods">

    fun getSharedSecretKeyFromStorage() = generalUseCase.sharedSecretKey

    /**
     * Example: cards fetched at 1_000 ms with an expiry of 60_000 ms. At 61_000 the elapsed time
     * is 60_000, and because the check is >=, the ids already count as expired.
     */
    fun isCardsIdsExpired(currentTimeMS: Long): Boolean {
        val currentCardsRequestTimeMS = currentTimeMS - cardsRequestTimeMS
        val maxDurationOfCardsCallingMS = allConfigsFromRemoteUseCase.getExpireTimeMs()
        Log.i(TAG, "isCardsIdsExpired: ${currentCardsRequestTimeMS >= maxDurationOfCardsCallingMS}")
        return currentCardsRequestTimeMS >= maxDurationOfCardsCallingMS
    }

    /**
     * A snapshot taken at call time. Later edits to the form do not change a model already built.
     */
    fun prepareCardTransferModel(): CardTransferModel {
        return CardTransferModel(
            sourceCardId = sourceIdData,
            sourceCardNumber = sourceBankCardData,
            destinationCardNumberOwner = destinationBankCardFullNameData,
            destinationCardNumber = getDestinationBankCardData(),
            amount = amountData,
            expirationDate = expirationDateData,
            description = descriptionData,
            saveDestinationBankCard = storeDestinationCardData,
            cardsRequestTime = cardsRequestTimeMS
        )
    }

    /**
     * Passes the current source card number to the use case, so call it only after the source card
     * is set.
     */
    fun getTransferFromBankCardPossibilityAndMinimumAmount(): Triple<Boolean, Long, Long> {
        Log.i(TAG, "getTransferFromBankCardPossibilityAndMinimumAmount: ")
        return bankCardTransferUseCase.getTransferFromBankCardPossibilityAndMinimumAmount(
            bankCardNumber = sourceBankCardData
        )
    }

    /**
     * Returns Any: the String from the bank config when it is not empty, otherwise the drawable
     * resource id of the no-bank icon.
     */
    fun getBankIconByCardNumber(cardNumber: String): Any {
        Log.i(TAG, "getBankIconByCardNumber: ")
        val bankIcon = configBanksUseCase.getBankIcon(cardNumber)
        return bankIcon.ifEmpty { R.drawable.ic_no_bank }
    }

    fun getBankCodeByCardNumber(cardNumber: String): String {
        Log.i(TAG, "getBankCodeByCardNumber: ")
        return configBanksUseCase.getBankName(cardNumber)
    }

    //</editor-fold>

    //<editor-fold defaultstate="collapsed" desc="Reactive Methods">

    fun getDestinationCardOwner() {
        Log.i(
            TAG,
            "getDestinationBanCardFullName: " +
                    " \n cardId : $sourceIdData " +
                    "  &   destination cardNumber : ${getDestinationBankCardData()}"
        )
        // The card id and destination are read inside the coroutine, so they hold whatever values
        // are current when it starts on the IO dispatcher.
        viewModelScope.launch(coroutineDispatchers.ioDispatchers()) {
            bankCardOtpUseCase.getOwnerCardFullName(
                cardId = sourceIdData,
                destination = getDestinationBankCardData(),
            ).collect(DestinationCardOwnerCollector(this@CardTransferFragmentVM))
        }
    }

    private fun getInformationContent() {
        Log.i(TAG, "getInfoContent: ")
        viewModelScope.launch {
            // A null list, or no entry whose serviceCategory matches, both fall back to an empty
            // default entity.
            val contentResponse =
                contentSharedUseCase.getContentFromLocal().informationDialogEntities
            if (contentResponse != null) {
                val targetContent =
                    contentResponse.firstOrNull { it.serviceCategory == "cardTransfer" }
                Log.i(TAG, "getInfoContent -> targetContent: $targetContent")
                _informationContent.emit(targetContent ?: InformationDialogEntity())
            } else {
                _informationContent.emit(InformationDialogEntity())
            }
        }
    }

    internal fun refreshSourceId() {
        // Does nothing while no source card is entered; the previous id then stays in place.
        if (sourceBankCardData.isNotEmpty()) {
            // A linear search that decrypts every stored card number with the shared secret key
            // and compares it with the plain source number.
            val sourceIdFound = hubCards.firstOrNull {
                AesUtil.decrypt("", it.cardNumber, getSharedSecretKeyFromStorage()) == sourceBankCardData
            }

            // No match gives an empty id, which keeps isButtonEnabled false and makes
            // inquiryHubCard skip its call.
            sourceIdData = sourceIdFound?.id ?: ""
            setSourceIdData(sourceIdData)
            selectedHubCard.value?.id = sourceIdData
        }
    }

    /**
     * Assigning sourceIdData already sets sourceIdFlow through its setter.
     */
    fun setSourceIdData(sourceId: String) {
        sourceIdData = sourceId
        viewModelScope.launch {
            sourceIdFlow.emit(sourceId)
        }
    }

    fun getSourceIdData(): String {
        return sourceIdData
    }

    internal fun returnMeDefaultCard(): BankCardEntity? {
        Log.i(TAG, "returnMeDefaultCard: ")
        // Returns null when the list is empty or no card is marked default.
        return hubCards.firstOrNull { it.isDefault }
    }


    fun addNewHubCard() {
        Log.i(TAG, "addNewHubCard")

        viewModelScope.launch(coroutineDispatchers.ioDispatchers()) {
            // The callback URL sent with the request is a fixed string.
            val request = HubAddCardRequest(callbackUrl = "prefix:ewano://transfer.from.hub/")
            hubUseCase.addTransferCard(
                hubAddCardRequest = request,
            ).collect(AddNewHubCardCollector(this@CardTransferFragmentVM))
        }
    }


    /**
     * Both branches fetch the same list and differ only in the collector. refreshHubCards reaches
     * the collector only in the background branch and is ignored otherwise.
     */
    fun getHubCards(doingInBackGround: Boolean, refreshHubCards: Boolean = false) {
        Log.i(TAG, "getHubCards - doingBackground : $doingInBackGround")

        if (doingInBackGround) {
            viewModelScope.launch(coroutineDispatchers.ioDispatchers()) {
                hubUseCase.getTransferCardsList()
                    .collect(HubCardsCollector(this@CardTransferFragmentVM, refreshHubCards))
            }
        } else {
            viewModelScope.launch(coroutineDispatchers.ioDispatchers()) {
                hubUseCase.getTransferCardsList()
                    .collect(AllHubBankCardsCollector(this@CardTransferFragmentVM))
            }
        }

    }


    fun inquiryHubCard(deepLink: String) {
        Log.i(TAG, "inquiryHubCard: ")
        // With no source id, no request is made and verifyHubCard emits nothing, so observers get
        // no response at all.
        if (sourceIdData.isNotEmpty()) {
            viewModelScope.launch(coroutineDispatchers.ioDispatchers()) {
                hubUseCase.verifyCard(
                    sourceBankCardId = sourceIdData,
                    verifyResultDeepLink = deepLink
                ).collect(InquiryHubCardCollector(this@CardTransferFragmentVM))
            }
        }
    }
//</editor-fold>
}
