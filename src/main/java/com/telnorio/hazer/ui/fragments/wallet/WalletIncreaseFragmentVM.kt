/*
 * Backs the wallet top-up screen: at construction it loads the information-dialog content and the
 * top-up limit config, and it starts payments either through IPG or through direct debit. Each
 * operation launches a coroutine in viewModelScope, collects a use-case flow and pushes results
 * into a flow that the screen reads through a getter. Most mutable flows are internal, so code in
 * the same module that holds this view model can emit into them. Each state that calculate
 * produces is turned into badge data and emitted together with that state. The rest is plain
 * screen state (amounts, error texts, payment id), kept in the ViewModel so it survives
 * configuration changes.
 */
package com.telnorio.hazer.ui.fragments.wallet

import com.telnorio.hazer.core.data.source.entity.direct_debit.DirectDebitPayRequestModel
import dagger.hilt.android.lifecycle.HiltViewModel
import android.util.Log
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.telnorio.hazer.core.data.CoroutineDispatchers
import com.telnorio.hazer.core.data.ResponseState
import com.telnorio.hazer.core.data.source.entity.account.WalletBalanceEntity
import com.telnorio.hazer.core.data.source.entity.account.WalletDirectDebitEntity
import com.telnorio.hazer.core.data.source.entity.config.InformationDialogEntity
import com.telnorio.hazer.core.data.source.entity.config.configuration.IncreaseWalletCoreConfigEntity
import com.telnorio.hazer.core.data.source.entity.direct_debit.DirectDebitBadgeData
import com.telnorio.hazer.core.data.source.entity.direct_debit.DirectDebitPaymentEntity
import com.telnorio.hazer.core.data.source.entity.direct_debit.DirectDebitState
import com.telnorio.hazer.core.data.source.entity.payments.PaymentModelEntity
import com.telnorio.hazer.core.data.source.entity.payments.PaymentType
import com.telnorio.hazer.core.data.source.entity.payments.PaymentTypeEntity
import com.telnorio.hazer.core.data.source.entity.payments.SubmitIpgEntity
import com.telnorio.hazer.core.data.source.remote.apiModel.account.WalletBalanceRequestModel
import com.telnorio.hazer.core.data.source.remote.apiModel.direct_debit.SwitchContractStateReq
import com.telnorio.hazer.core.data.source.remote.apiModel.ipg.SubmitIpgRequest
import com.telnorio.hazer.core.domain.appConfig.ConfigSharedUseCase
import com.telnorio.hazer.core.domain.appConfig.ContentSharedUseCase
import com.telnorio.hazer.core.domain.direct_debit.DDebitManageUseCase
import com.telnorio.hazer.core.domain.payments.IpgTagsUseCase
import com.telnorio.hazer.core.domain.payments.PayByIpgUseCase
import com.telnorio.hazer.core.domain.wallet.CalculateWithDireDebitUseCase
import com.telnorio.hazer.core.domain.wallet.DirectDebitBadgeDataUseCase
import com.telnorio.hazer.core.domain.wallet.DirectDebitPaymentUseCase
import com.telnorio.hazer.core.domain.wallet.WalletBalanceInMemoryOrLocalOrRemoteUseCase
import com.telnorio.hazer.core.domain.wallet.WalletBalanceUseCase
import com.google.gson.Gson
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

/**
 * Hilt builds this with every use case injected. coroutineDispatchers and
 * directDebitPaymentUseCase are internal rather than private, so other code in the module can use
 * them through this instance.
 */
@HiltViewModel
class WalletIncreaseFragmentVM @Inject constructor(
    private val ipgUseCase: PayByIpgUseCase,
    private val contentSharedUseCase: ContentSharedUseCase,
    private val walletBalanceUseCase: WalletBalanceUseCase,
    private val walletBalanceInMemoryOrLocalOrRemoteUseCase: WalletBalanceInMemoryOrLocalOrRemoteUseCase,
    private val configSharedUseCase: ConfigSharedUseCase,
    internal val coroutineDispatchers: CoroutineDispatchers,
    private val ipgTagsUseCase: IpgTagsUseCase,
    private val directDebitBadgeDataUseCase: DirectDebitBadgeDataUseCase,
    private val calculateWithDireDebitUseCase: CalculateWithDireDebitUseCase,
    internal val directDebitPaymentUseCase: DirectDebitPaymentUseCase,
    private val dDebitManageUseCase: DDebitManageUseCase
) : ViewModel() {
    internal val TAG =WalletIncreaseFragmentVM::class.java.simpleName
    /**
     * The validation messages start empty, and this class never fills them itself; only the
     * setters further down change them.
     */
    private var maxAmountError: String = ""
    private var minAmountError: String = ""
    private var stepAmountError: String = ""
    /**
     * Null means the commission is not known yet; only setCommissionAmount changes it.
     */
    private var commissionAmount: Long? =null
    /**
     * The top-up bounds start at 0 and are public vars; no method in this class assigns them, so
     * they hold whatever outside code writes.
     */
    var maxAmount :Long=0
    var minAmount :Long=0
    private var remainingAmount :Long? = null
    private var submitPaymentId : String = ""
    /**
     * Nothing in this class assigns it, so reading it before outside code sets it throws
     * UninitializedPropertyAccessException.
     */
    lateinit var badgeData: DirectDebitBadgeData

    /**
     * Runs once when Hilt creates the view model, so the dialog content and limit config are
     * requested once per view model lifetime, not each time the fragment view is recreated.
     */
    init {
        loadInformationContent()
        getMinAndMaxAmount()
    }

    /* START submit-----------------------------------------------------------------*/
    internal val _ipgUrl = MutableSharedFlow<ResponseState<SubmitIpgEntity>>()
    /**
     * A default MutableSharedFlow has no replay, so a result emitted while nobody is collecting is
     * dropped, and emit waits for slow collectors; the screen has to collect before calling
     * submitIpg.
     */
    private val ipgUrl: SharedFlow<ResponseState<SubmitIpgEntity>> = _ipgUrl
    fun getIpgUrl(): SharedFlow<ResponseState<SubmitIpgEntity>> =
        ipgUrl
    /**
     * setPaymentTypeForTags runs before ipgTagsBasedOnPurchase is read for the request body below,
     * so both work with the wallet-increase payment type.
     */
    fun submitIpg(amount:Long){
        Log.i(TAG, "submitIpg: ")
        ipgTagsUseCase.setPaymentTypeForTags(PaymentType.walletIncrease)
        // The callback URL is the fixed prefix followed by what createPaymentCallBack returns for
        // a wallet-increase model that carries only the amount. For example, for amount 50000 the
        // model is (walletIncrease, 50000, null, "", null, null, null).
        val body = SubmitIpgRequest(
            amount = amount,
            callbackUrl = "prefix:ewano://app/payment/${ipgUseCase.createPaymentCallBack(
                PaymentModelEntity(
                    PaymentType.walletIncrease,
                    amount,
                    null,
                    "",
                    null,
                    null,
                    null
                )
            )}" ,
            ipgTagsUseCase.ipgTagsBasedOnPurchase
        )
        // Runs on the IO dispatcher, and every state that payByIpg emits is forwarded unchanged to
        // _ipgUrl.
        viewModelScope.launch(coroutineDispatchers.ioDispatchers()) {
            ipgUseCase.payByIpg(body).collect { _ipgUrl.emit(it) }
        }
    }
    /* END submit----------------------------------------------------------------*/

    /* START direct debit payment -----------------------------------------------------------------*/
    internal val _directDebitPayment = MutableSharedFlow<ResponseState<DirectDebitPaymentEntity>>()
    private val directDebitPayment: SharedFlow<ResponseState<DirectDebitPaymentEntity>> = _directDebitPayment.asSharedFlow()
    fun getDirectDebitPayment(): SharedFlow<ResponseState<DirectDebitPaymentEntity>> =
        directDebitPayment
    /**
     * Sends the contract id and amount with the fixed type DDEBIT; the responses are handed to
     * PayByDirectDebitCollector, which is given this view model.
     */
    fun payByDirectDebit(id: String, amount: Long) {
        Log.i(TAG, "payByDirectDebit: ")
        viewModelScope.launch(coroutineDispatchers.ioDispatchers()) {
            directDebitPaymentUseCase.pay(DirectDebitPayRequestModel(id, amount, "DDEBIT"))
                .collect(PayByDirectDebitCollector(this@WalletIncreaseFragmentVM))
        }
    }
    /* END direct debit payment -----------------------------------------------------------------*/

    /* START verify -----------------------------------------------------------------*/
    internal val _ipgVerifyStatus = MutableSharedFlow<ResponseState<String>>()
    private val ipgVerifyStatus: SharedFlow<ResponseState<String>> = _ipgVerifyStatus.asSharedFlow()
    fun getIpgVerifyStatus(): SharedFlow<ResponseState<String>> =
        ipgVerifyStatus
    /**
     * Passes the data string straight to the use case and hands each resulting state to
     * VerifyIpgStatusCollector.
     */
    fun verifyIpgStatus(data:String){
        Log.i(TAG, "verifyIpgStatus: ")
        viewModelScope.launch(coroutineDispatchers.ioDispatchers()) {
            ipgUseCase.verifyIpgStatus(data).collect(VerifyIpgStatusCollector(this@WalletIncreaseFragmentVM))
        }
    }
    /* END verify -----------------------------------------------------------------*/

    internal fun calculate(amount: String, direDebitEntity: WalletDirectDebitEntity?) {
        // Unlike the payment calls, this uses viewModelScope's default dispatcher. Each state the
        // use case emits launches its own badge lookup, so several quick emissions start lookups
        // that run side by side.
        viewModelScope.launch {
            calculateWithDireDebitUseCase.calculate(
                amount,
                direDebitEntity
            ).collect { state -> getDirectDebitBadgeData(state) }


        }
    }
    /**
     * The balance defaults to the text "0" and the amount to empty text; only their setters change
     * them.
     */
    private var balanceAmount: String="0"
    private var amount: String=""


    /**
     * Fed once by getMinAndMaxAmount during init, and with no replay, a collector that subscribes
     * after that emission never receives the config.
     */
    private val _increaseWalletCoreConfig = MutableSharedFlow<IncreaseWalletCoreConfigEntity>()
    private var increaseWalletCoreConfig: SharedFlow<IncreaseWalletCoreConfigEntity> = _increaseWalletCoreConfig.asSharedFlow()
    fun getIncreaseWalletCoreConfig(): SharedFlow<IncreaseWalletCoreConfigEntity> =
        increaseWalletCoreConfig

    /**
     * Replaces the flow that getIncreaseWalletCoreConfig returns; after this call the getter
     * yields the supplied flow and no longer exposes what getMinAndMaxAmount emits.
     */
    fun setIncreaseWalletCoreConfig(increaseWalletCoreConfig: SharedFlow<IncreaseWalletCoreConfigEntity>) {
        this.increaseWalletCoreConfig = increaseWalletCoreConfig
    }

    /* START get wallet balance from remote-----------------------------------------------------------------*/
      internal val _getWalletBalance = MutableSharedFlow<ResponseState<WalletBalanceEntity>>()
      private val getWalletBalance: SharedFlow<ResponseState<WalletBalanceEntity>> = _getWalletBalance.asSharedFlow()

    fun getGetWalletBalance(): SharedFlow<ResponseState<WalletBalanceEntity>> =
        getWalletBalance

    /**
     * Sends the payable amount as text, with order type DDEBIT, in the balance request; each
     * result goes to GetWalletBalanceForDirectDebitCollector.
     */
    fun getWalletBalanceForDirectDebit(payableAmount:String) {
        Log.i(TAG, "getWalletBalanceForDirectDebit: ")
        viewModelScope.launch(coroutineDispatchers.ioDispatchers()) {
            val body = WalletBalanceRequestModel(orderType = "DDEBIT", amount = payableAmount)
            walletBalanceUseCase.getWalletBalanceFromRemoteForPayment(body)
                .collect(GetWalletBalanceForDirectDebitCollector(this@WalletIncreaseFragmentVM))
        }
    }
    /* END get wallet balance from remote-----------------------------------------------------------------*/


    /* START direct debit badge data -----------------------------------------------------------------*/
    internal val _directDebitBadgeDataAndState = MutableSharedFlow<Pair<DirectDebitBadgeData,DirectDebitState>>()
    private val directDebitBadgeDataAndState: SharedFlow<Pair<DirectDebitBadgeData,DirectDebitState>> = _directDebitBadgeDataAndState.asSharedFlow()
    fun getDirectDebitBadgeDataAndState(): SharedFlow<Pair<DirectDebitBadgeData, DirectDebitState>> =
        directDebitBadgeDataAndState

    /**
     * Pairs each badge with the state it was built from, so the screen receives both in one
     * emission and never has to match a badge to a state by itself.
     */
    internal fun getDirectDebitBadgeData(state: DirectDebitState) {
        Log.i(TAG, "getDirectDebitBadgeData: ")
        viewModelScope.launch {
            directDebitBadgeDataUseCase.getBadgeData(state).collect { _directDebitBadgeDataAndState.emit(Pair(it, state)) }
        }
    }
    /* END direct debit badge data -----------------------------------------------------------------*/


    /* START content by code -----------------------------------------------------------------*/
     private val _informationContent: MutableStateFlow<InformationDialogEntity> = MutableStateFlow(InformationDialogEntity())
     /**
      * A StateFlow rather than a shared flow, so a screen that starts collecting late still gets
      * the latest content, or the empty default entity before loading finishes.
      */
     private val informationContent: StateFlow<InformationDialogEntity> = _informationContent.asStateFlow()
    fun getInformationContent(): StateFlow<InformationDialogEntity> =
        informationContent
      private fun loadInformationContent() {
          Log.i(TAG, "getInformationContent: ")
          this.viewModelScope.launch {
              // Takes the first entity whose serviceCategory is walletIncrease. A missing list and
              // a list with no match both end with the empty default entity, so collectors never
              // see null.
              contentSharedUseCase.getContentFromLocal().informationDialogEntities?.let { entities ->
                  val targetContent = entities.find { it.serviceCategory == "walletIncrease" }
                  Log.i(TAG,"getInfoContent -> targetContent: ${targetContent}" )
                  _informationContent.emit(targetContent ?: InformationDialogEntity())
              } ?: run {
                  // The JSON is only logged; the emitted value is a fresh default entity.
                  Log.i(TAG, "_informationContent: ${Gson().toJson(InformationDialogEntity())}")
                  _informationContent.emit(InformationDialogEntity())
              }
          }
      }
    /* END content by code -----------------------------------------------------------------*/



    /* START local wallet balance -----------------------------------------------------------------*/
    internal val _walletBalanceFlow = MutableSharedFlow<ResponseState<WalletBalanceEntity>>()
    private val walletBalanceFlow: SharedFlow<ResponseState<WalletBalanceEntity>> = _walletBalanceFlow.asSharedFlow()
    fun getWalletBalanceFlow(): SharedFlow<ResponseState<WalletBalanceEntity>> =
        walletBalanceFlow
    /**
     * Collects getWalletBalanceInMemoryOrLocal on IO and hands each result to
     * GetWalletBalanceCollector. It takes no request body, unlike getWalletBalanceForDirectDebit,
     * which sends an order type and an amount.
     */
    fun getWalletBalance() {
        Log.i(TAG, "getWalletBalance: ")
        viewModelScope.launch(coroutineDispatchers.ioDispatchers()){
            walletBalanceInMemoryOrLocalOrRemoteUseCase.getWalletBalanceInMemoryOrLocal().collect(GetWalletBalanceCollector(this@WalletIncreaseFragmentVM))
        }
    }
    /* END local wallet balance -----------------------------------------------------------------*/

    private fun getMinAndMaxAmount() {
        Log.d(TAG, "getMinAndMaxAmount: ")
        viewModelScope.launch {
            // Walks the config down to the wallet-increase section and emits its core config once;
            // the config is read directly, not collected as a flow.
            configSharedUseCase.getConfigFromMemoryOrLocal().configuration.coreServices.walletIncrease.increaseWalletCoreConfig.let {increaseWalletCoreConfig->
                _increaseWalletCoreConfig.emit(increaseWalletCoreConfig)

            }
        }
    }

    /* START payment priority -----------------------------------------------------------------*/
    /**
     * return ordered payment Services, with the first active one selected
     * **/
    fun getPaymentPriorityList(): List<PaymentTypeEntity> {
        Log.i(TAG, "getPaymentPriorityList: ")
        // The order follows the configured priority list. Each known type becomes an entity with
        // its configured minimum (0 when missing) and its active flag, starting unselected; types
        // other than IPG, MPG and DDEBIT are skipped.
        val listOfPaymentTypeEntity = mutableListOf<PaymentTypeEntity>()
        configSharedUseCase.getConfigFromMemoryOrLocal().configuration.basic.paymentPriorityList.forEach { item ->
            Log.i(TAG, "getPaymentPriorityList: item : ${item}")
            when (item.type) {
                "IPG" -> {
                    listOfPaymentTypeEntity.add(
                        PaymentTypeEntity(
                            "IPG",
                            configSharedUseCase.getConfigFromMemoryOrLocal().configuration.basic.minAmountIpg?:0,
                            null,
                            item.isActive,
                            false
                            )
                    )
                }
                "MPG" -> {
                    listOfPaymentTypeEntity.add(
                        PaymentTypeEntity(
                            "MPG",
                            configSharedUseCase.getConfigFromMemoryOrLocal().configuration.basic.minAmountMPG?:0,
                            null,
                            item.isActive,
                            false
                            )
                    )
                }
                "DDEBIT" -> {
                    // Unlike IPG and MPG, the direct debit minimum comes from coreServices, where
                    // the whole section may be absent; a missing section or a missing minimum both
                    // give 0.
                    listOfPaymentTypeEntity.add(
                        PaymentTypeEntity(
                            "DDEBIT",
                            configSharedUseCase.getConfigFromMemoryOrLocal().configuration.coreServices.directDebitEntity?.minAmount?:0,
                            null,
                            item.isActive,
                            false
                            )
                    )
                }
            }
            // Runs after every item, but find always returns the first active entry, so the same
            // entry is marked each time. Example: [IPG inactive, MPG active, DDEBIT active] ends
            // with only MPG selected, and with no active entries nothing is selected.
            listOfPaymentTypeEntity.find { it.isActive }?.isSelected = true
        }
        return listOfPaymentTypeEntity
    }
    /* END payment priority -----------------------------------------------------------------*/

    /* START direct debit contract-----------------------------------------------------------------*/
    internal val  _contractStatus= MutableStateFlow<ResponseState<*>?>(null)
    /**
     * Null means no contract change has been requested yet. A StateFlow keeps only the latest
     * value and skips a value equal to the current one.
     */
    private val contractStatus: StateFlow<ResponseState<*>?> = _contractStatus.asStateFlow()
    fun getContractStatus(): StateFlow<ResponseState<*>?> = contractStatus

    /**
     * Always requests the ACTIVE state for the given contract id, and each response state replaces
     * the previous one in _contractStatus.
     */
    fun activateDirectDebit(id:String){
        Log.i(TAG, "switchStats: called")
        this.viewModelScope.launch {
            dDebitManageUseCase.changeContractStatus(
                id,
                SwitchContractStateReq("ACTIVE")
            ).collect { _contractStatus.emit(it) }
        }
    }
    /* END direct debit contract-----------------------------------------------------------------*/
    fun getMaxAmountError(): String {
        return maxAmountError
    }

    /**
     * No method in this class reads the error texts; only these accessors read or write them.
     */
    fun setMaxAmountError(maxAmountError: String) {
        this.maxAmountError = maxAmountError
    }

    fun getMinAmountError(): String {
        return minAmountError
    }

    fun setMinAmountError(minAmountError: String) {
        this.minAmountError = minAmountError
    }

    fun getStepAmountError(): String {
        return stepAmountError
    }

    fun setStepAmountError(stepAmountError: String) {
        this.stepAmountError = stepAmountError
    }


    fun getSubmitPaymentId(): String {
        return submitPaymentId
    }

    /**
     * Stays empty until this setter runs; nothing else in the class assigns it.
     */
    fun setSubmitPaymentId(submitPaymentId: String) {
        this.submitPaymentId = submitPaymentId
    }

    fun getBalanceAmount(): String {
        return balanceAmount
    }

    fun setBalanceAmount(balanceAmount: String) {
        this.balanceAmount = balanceAmount
    }

    fun getAmount(): String {
        return amount
    }

    fun setAmount(amount: String) {
        this.amount = amount
    }

    fun getRemainingAmount(): Long? {
        return remainingAmount
    }
    /**
     * Accepts null, which resets the remaining amount to not known.
     */
    fun setRemainingAmount(remainingAmount: Long?) {
        this.remainingAmount = remainingAmount
    }
    fun getCommissionAmount(): Long? {
        return commissionAmount
    }
    /**
     * Nullable like remainingAmount, so passing null resets the commission to not known.
     */
    fun setCommissionAmount(commissionAmount: Long?) {
        this.commissionAmount = commissionAmount
    }
}
