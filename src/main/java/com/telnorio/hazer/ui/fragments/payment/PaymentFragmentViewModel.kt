/*
 * Drives a payment screen. It records which purchase is being paid for, fetches wallet balances
 * and groups them by configured tag, computes how chosen balances cover the payable amount, and
 * starts payment by IPG redirect, by direct debit or by confirming balances against an order. Each
 * public action launches a coroutine in viewModelScope, collects a use case flow and passes the
 * values to a collector or action object built with this view model; most backing flows are
 * internal, so those classes in the same module can emit to them. getWalletBalance reads the model
 * that setPaymentModel or setCustomOrderType stores in paymentModelUseCase, and payByIpg reads
 * tags from the ipgTagsUseCase that setPaymentModel writes to, so the model is set first.
 */
package com.telnorio.hazer.ui.fragments.payment

import dagger.hilt.android.lifecycle.HiltViewModel
import android.util.Log
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.telnorio.hazer.core.data.CoroutineDispatchers
import com.telnorio.hazer.core.data.ResponseState
import com.telnorio.hazer.core.data.source.entity.ThirdPartyQrEntity.ThirdPartyQrPaymentModel
import com.telnorio.hazer.core.data.source.entity.account.CalculateAmountEntity
import com.telnorio.hazer.core.data.source.entity.account.WalletBalanceEntity
import com.telnorio.hazer.core.data.source.entity.account.WalletBalancesEntity
import com.telnorio.hazer.core.data.source.entity.account.WalletDirectDebitEntity
import com.telnorio.hazer.core.data.source.entity.car.ViolationPaymentObject
import com.telnorio.hazer.core.data.source.entity.charity.CharitySubmitModel
import com.telnorio.hazer.core.data.source.entity.direct_debit.CalculatedDirectDebitEntity
import com.telnorio.hazer.core.data.source.entity.direct_debit.DirectDebitPaymentEntity
import com.telnorio.hazer.core.data.source.entity.direct_debit.DirectDebitState
import com.telnorio.hazer.core.data.source.entity.direct_debit.IncreaseWalletType
import com.telnorio.hazer.core.data.source.entity.gift.GiftSubmitOrder
import com.telnorio.hazer.core.data.source.entity.payments.BalanceTypeCategory
import com.telnorio.hazer.core.data.source.entity.payments.BalancesEntity
import com.telnorio.hazer.core.data.source.entity.payments.CloseCreditNativePaymentEntity
import com.telnorio.hazer.core.data.source.entity.payments.CreditWebViewEntity
import com.telnorio.hazer.core.data.source.entity.payments.PaymentModelEntity
import com.telnorio.hazer.core.data.source.entity.payments.PaymentType
import com.telnorio.hazer.core.data.source.entity.payments.SubBalanceEntity
import com.telnorio.hazer.core.data.source.entity.payments.SubmitIpgEntity
import com.telnorio.hazer.core.data.source.entity.payments.ThirdPartyPaymentModelEntity
import com.telnorio.hazer.core.data.source.remote.apiModel.bill.BillPaymentObjectModel
import com.telnorio.hazer.core.data.source.remote.apiModel.direct_debit.SwitchContractStateReq
import com.telnorio.hazer.core.data.source.remote.apiModel.ipg.SubmitIpgRequest
import com.telnorio.hazer.core.data.source.remote.apiModel.payment.PaymentConfirmUsedBalances
import com.telnorio.hazer.core.data.source.remote.apiModel.qrcode.SubmitQrObjectModel
import com.telnorio.hazer.core.data.source.remote.apiModel.topUp.PackageSubmitRequest
import com.telnorio.hazer.core.data.source.remote.apiModel.topUp.SubmitCardChargeRequest
import com.telnorio.hazer.core.domain.appConfig.ConfigSharedUseCase
import com.telnorio.hazer.core.domain.direct_debit.DDebitManageUseCase
import com.telnorio.hazer.core.domain.ipgCallback.IpgCallbackUseCase
import com.telnorio.hazer.core.domain.payments.IpgTagsUseCase
import com.telnorio.hazer.core.domain.payments.PayByIpgUseCase
import com.telnorio.hazer.core.domain.thirdParty.ThirdPartyUseCase
import com.telnorio.hazer.core.domain.wallet.CalculateWithDireDebitUseCase
import com.telnorio.hazer.core.domain.wallet.DirectDebitPaymentUseCase
import com.telnorio.hazer.core.domain.wallet.NormalCalculateUseCase
import com.telnorio.hazer.core.domain.wallet.PaymentModelUseCase
import com.telnorio.hazer.core.domain.wallet.WalletBalanceUseCase
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

/**
 * Hilt builds this view model and supplies all twelve constructor dependencies. Three of them are
 * internal rather than private, so other code in the module that holds this instance can use them
 * directly.
 */
@HiltViewModel
class PaymentFragmentViewModel @Inject constructor(
    private val ipgCallbackUseCase: IpgCallbackUseCase,
    private val walletBalanceUseCase: WalletBalanceUseCase,
    private val paymentModelUseCase: PaymentModelUseCase,
    private val ipgUseCase: PayByIpgUseCase,
    private val thirdPartyUseCase: ThirdPartyUseCase,
    private val configSharedUseCase: ConfigSharedUseCase,
    internal val coroutineDispatchers: CoroutineDispatchers,
    private val ipgTagsUseCase: IpgTagsUseCase,
    private val newCalculate: NormalCalculateUseCase,
    internal val calculateWithDirectDebitUseCaseImp: CalculateWithDireDebitUseCase,
    internal val directDebitPaymentUseCase: DirectDebitPaymentUseCase,
    private val dDebitManageUseCase: DDebitManageUseCase
) : ViewModel() {
    internal val TAG: String = PaymentFragmentViewModel::class.java.simpleName


    /**
     * Shared flows created with no arguments keep no replay and no buffer. A value emitted while
     * nothing is collecting is dropped, and emit suspends until every current collector has taken
     * it, so the screen must subscribe before it triggers the matching action.
     */
    internal val _ipgUrl = MutableSharedFlow<ResponseState<SubmitIpgEntity>>()
    val ipgUrl = _ipgUrl.asSharedFlow()

    internal val _ipgVerifyStatus = MutableSharedFlow<ResponseState<*>>()
    val ipgVerifyStatus = _ipgVerifyStatus.asSharedFlow()

    internal val _balances = MutableSharedFlow<ResponseState<WalletBalanceEntity>>()
    val balances = _balances.asSharedFlow()

    /**
     * Starts empty and is overwritten by getWalletBalance with the stored model's order type, or
     * with an empty string when that is null.
     */
    internal var orderType = ""

    internal val _patchResult = MutableSharedFlow<ResponseState<Any>>()
    val patchResult = _patchResult.asSharedFlow()

    private val _calculate = MutableSharedFlow<ResponseState<CalculateAmountEntity>>()
    val calculate = _calculate.asSharedFlow()

    internal val _calculateForConfirmation =
        MutableSharedFlow<ResponseState<CalculatedDirectDebitEntity>>()
    val calculateForConfirmation = _calculateForConfirmation.asSharedFlow()

    internal val _directDebitPayment =
        MutableSharedFlow<ResponseState<DirectDebitPaymentEntity>>()
    val directDebitPayment = _directDebitPayment.asSharedFlow()

    /**
     * Starts at zero and is a public var, so both the holder and its value can be replaced from
     * outside.
     */
    var totalSelectedAmountLiveData: MutableLiveData<Long> =
        MutableLiveData(0)

    /**
     * Stays null until something outside this class assigns it.
     */
    var directDebitEntity:WalletDirectDebitEntity?=null


    /**
     * Unlike the shared flows, this starts at null to mean no result yet. It keeps the latest
     * value, so a collector that subscribes late still receives it.
     */
    internal val _contractStatus= MutableStateFlow<ResponseState<Any>?>(null)
    val contractStatus: StateFlow<ResponseState<Any>?> = this._contractStatus.asStateFlow()

    /**
     * Both stay null until assigned from outside this class.
     */
    var lastDirectDebitStateAfterPatch:DirectDebitState?=null
    var lastIncreaseWalletTypeAfterPatch:IncreaseWalletType?=null


    /**
     * Maps each purchase type onto one positional call to setWalletBalanceModel. Across the
     * branches, the second argument carries a client id, the third an order id, the fourth a
     * target id (charity, bill target or operator), the fifth an order type and the sixth the
     * amount. It then registers the type with ipgTagsUseCase for later IPG tags. Each cast of
     * objectModel throws ClassCastException when the entity does not match the type it was paired
     * with.
     */
    fun setPaymentModel(model: PaymentModelEntity, amount: Long) {
        Log.i(TAG, "setPaymentModel: $model")
        when (model.paymentType) {
            PaymentType.webViewServices -> {
                val objectModel =
                    model.objectModel as ThirdPartyPaymentModelEntity
                Log.i(TAG, "setPaymentModel: object model : $objectModel")
                Log.i(
                    TAG,
                    "setPaymentModel: type : ${model.paymentType}"
                )
                // Only the client id and order id come from the third-party entity; the target and
                // order type slots stay null.
                paymentModelUseCase.setWalletBalanceModel(
                    model.paymentType,
                    objectModel.clientId,
                    objectModel.orderId,
                    null,
                    null,
                    amount
                )
                ipgTagsUseCase.setPaymentTypeForTags(model.paymentType)
            }

            PaymentType.CREDIT_WEB_VIEW_SERVICE -> {
                val objectModel =
                    model.objectModel as CreditWebViewEntity
                Log.i(TAG, "setPaymentModel: object model : $objectModel")
                Log.i(
                    TAG,
                    "setPaymentModel: type : ${model.paymentType}"
                )
                paymentModelUseCase.setWalletBalanceModel(
                    model.paymentType,
                    objectModel.clientId,
                    null,
                    null,
                    objectModel.orderType,
                    amount
                )
                ipgTagsUseCase.setPaymentTypeForTags(model.paymentType)
            }

            // Fills the same slots as the credit web view branch: client id and order type, with
            // no order id or target.
            PaymentType.closecredit -> {
                val objectModel =
                    model.objectModel as CloseCreditNativePaymentEntity
                Log.i(TAG, "setPaymentModel: object model : $objectModel")
                Log.i(
                    TAG,
                    "setPaymentModel: type : ${model.paymentType}"
                )

                paymentModelUseCase.setWalletBalanceModel(
                    model.paymentType,
                    objectModel.clientId,
                    null,
                    null,
                    objectModel.orderType,
                    amount
                )
                ipgTagsUseCase.setPaymentTypeForTags(model.paymentType)
            }


            // A redeem card passes no client id, only the gift order id.
            PaymentType.redeemCard -> {
                val objectModel =
                    model.objectModel as GiftSubmitOrder

                paymentModelUseCase.setWalletBalanceModel(
                    model.paymentType,
                    null,
                    objectModel.orderId,
                    null,
                    null,
                    amount
                )

                ipgTagsUseCase.setPaymentTypeForTags(model.paymentType)
            }

            PaymentType.THIRD_PARTY_QR -> {
                val objectModel =
                    model.objectModel as ThirdPartyQrPaymentModel
                paymentModelUseCase.setWalletBalanceModel(
                    model.paymentType,
                    objectModel.clientId,
                    null,
                    null,
                    null,
                    amount
                )
                ipgTagsUseCase.setPaymentTypeForTags(model.paymentType)
            }

            PaymentType.charity -> {
                val objectModel =
                    model.objectModel as CharitySubmitModel
                // The charity id goes into the target slot, and the client id is a fixed string
                // rather than a value from the model.
                paymentModelUseCase.setWalletBalanceModel(
                    model.paymentType,
                    "CLIENT_ID_PLACEHOLDER",
                    null,
                    objectModel.charityId,
                    null,
                    amount
                )
                ipgTagsUseCase.setPaymentTypeForTags(model.paymentType)
            }

            PaymentType.serviceBill, PaymentType.operatorBill -> {
                val objectModel =
                    model.objectModel as BillPaymentObjectModel
                Log.i(TAG, "setPaymentModel: object model : $objectModel")
                Log.i(
                    TAG,
                    "setPaymentModel: type : ${model.paymentType}"
                )
                paymentModelUseCase.setWalletBalanceModel(
                    model.paymentType,
                    objectModel.clientId,
                    null,
                    objectModel.orderTargetId,
                    null,
                    amount
                )
                // Bills are the only branch that also passes the target id to the tag use case as
                // its second argument.
                ipgTagsUseCase.setPaymentTypeForTags(
                    model.paymentType,
                    objectModel.orderTargetId
                )
            }

            PaymentType.CREDIT -> {
                paymentModelUseCase.setWalletBalanceModel(
                    model.paymentType,
                    "CLIENT_ID_PLACEHOLDER",
                    null,
                    null,
                    null,
                    amount
                )
                ipgTagsUseCase.setPaymentTypeForTags(model.paymentType)
            }

            // Both card types are sent to the wallet model as CARD_ISSUANCE, but tags are still
            // registered under the original type, so the two use cases see different types.
            PaymentType.ewanoCardManagement, PaymentType.ewanoCardIssuance -> {
                Log.d(TAG, "sent PaymentType.CARD_ISSUANCE : ")
                paymentModelUseCase.setWalletBalanceModel(
                    PaymentType.CARD_ISSUANCE,
                    null,
                    null,
                    null,
                    null,
                    amount
                )
                ipgTagsUseCase.setPaymentTypeForTags(model.paymentType)
            }

            // These five vehicle and document types are all sent to the wallet model as
            // COMMISSION, while the tags keep each original type.
            PaymentType.drivingLicense, PaymentType.passport, PaymentType.activePlates, PaymentType.drivingNegativeScore, PaymentType.carPrice -> {
                paymentModelUseCase.setWalletBalanceModel(
                    PaymentType.COMMISSION,
                    null,
                    null,
                    null,
                    null,
                    amount
                )
                ipgTagsUseCase.setPaymentTypeForTags(model.paymentType)
            }

            PaymentType.qrScanner -> {
                Log.i(TAG, "setPaymentModel: BillPayment")
                val objectModel =
                    model.objectModel as SubmitQrObjectModel
                Log.i(TAG, "setPaymentModel: object model: $objectModel")
                // valueOf needs the exact name of an enum constant; any other string in
                // objectModel.type throws IllegalArgumentException. The wallet model gets the type
                // from the QR payload, while the tags get qrScanner.
                val type = PaymentType.valueOf(objectModel.type)
                paymentModelUseCase.setWalletBalanceModel(
                    type,
                    objectModel.clientId,
                    null,
                    null,
                    null,
                    amount
                )
                ipgTagsUseCase.setPaymentTypeForTags(model.paymentType)
            }

            PaymentType.topup, PaymentType.CHARGE -> {
                val objectModel =
                    model.objectModel as SubmitCardChargeRequest
                Log.i(TAG, "setPaymentModel: mno : " + objectModel.operatorId)
                paymentModelUseCase.setWalletBalanceModel(
                    model.paymentType,
                    "CLIENT_ID_PLACEHOLDER",
                    null,
                    objectModel.operatorId,
                    null,
                    amount
                )
                // Top-ups and charges put the operator id in the target slot and pass it to the
                // tags as the third argument, leaving the second null.
                ipgTagsUseCase.setPaymentTypeForTags(model.paymentType, null,objectModel.operatorId)
            }

            PaymentType.packages, PaymentType.PACKAGE -> {
                val objectModel =
                    model.objectModel as PackageSubmitRequest
                Log.i(TAG, "setPaymentModel: operator : " + objectModel.operatorId)
                paymentModelUseCase.setWalletBalanceModel(
                    model.paymentType,
                    "CLIENT_ID_PLACEHOLDER",
                    null,
                    objectModel.operatorId,
                    null,
                    amount
                )
                ipgTagsUseCase.setPaymentTypeForTags(model.paymentType, null,objectModel.operatorId)
            }

            PaymentType.carViolation -> {
                val objectModel =
                    model.objectModel as ViolationPaymentObject
                Log.i(
                    TAG,
                    "setPaymentModel: carViolation: object model: $objectModel"
                )
                // The wallet model uses the type carried by the violation object instead of
                // carViolation, while the tags use carViolation.
                paymentModelUseCase.setWalletBalanceModel(
                    objectModel.type,
                    "CLIENT_ID_PLACEHOLDER",
                    null,
                    null,
                    null,
                    amount
                )
                ipgTagsUseCase.setPaymentTypeForTags(model.paymentType)
            }

            else -> {
                // Any other type passes only its own type and the amount, with no ids.
                paymentModelUseCase.setWalletBalanceModel(
                    model.paymentType,
                    null,
                    null,
                    null,
                    null,
                    amount
                )
                ipgTagsUseCase.setPaymentTypeForTags(model.paymentType)
            }
        }

    }

    /**
     * Reads the config cached in memory or stored locally and falls back to 10000 when
     * minAmountIpg is null. For example, a config without that field yields 10000.
     */
    fun getIpgMinAmount(): Long {
        val config = configSharedUseCase.getConfigFromMemoryOrLocal()
        return config.configuration.basic.minAmountIpg ?: 10000
    }

    /**
     * Falls back to 1000 when either the direct debit section or its minAmount is null.
     */
    fun getDebitMinAmount(): Long {
        val config = configSharedUseCase.getConfigFromMemoryOrLocal()
        return config.configuration.coreServices.directDebitEntity?.minAmount
            ?: 1000
    }

    fun getMpgMinAmount(): Long {
        val config = configSharedUseCase.getConfigFromMemoryOrLocal()
        return config.configuration.basic.minAmountMPG ?: 15000
    }

    /**
     * Only the type and order type carry values; every other slot, including the amount, is passed
     * as null.
     */
    fun setCustomOrderType(
        paymentType: PaymentType,
        orderType: String
    ) {
        Log.i(TAG, "setCustomOrderType: orderType: $orderType")
        paymentModelUseCase.setWalletBalanceModel(
            paymentType,
            null,
            null,
            null,
            orderType,
            null
        )
    }

    /**
     * Runs on the IO dispatcher. It reads the stored model, records its order type, then sends
     * that same model to the remote balance request and hands every emitted state to the
     * collector.
     */
    fun getWalletBalance() {
        viewModelScope.launch(coroutineDispatchers.ioDispatchers()) {
            val tempBalanceModel = paymentModelUseCase.getWalletBalanceModel()
            Log.i(TAG, "getWalletBalance: payment model : $tempBalanceModel")
            setOrderTypeForLaterInDirectDebit(tempBalanceModel.orderType ?: "")
            walletBalanceUseCase.getWalletBalanceFromRemoteForPayment(
                tempBalanceModel
            ).collect(GetWalletBalanceCollector(this@PaymentFragmentViewModel))
        }
    }

    private fun setOrderTypeForLaterInDirectDebit(type: String) {
        Log.i(TAG, "setOrderTypeForLaterInDirectDebit: ")
        orderType = type

    }

    /**
     * The callback path is built from the payment model and the used balance ids, then placed
     * after a fixed scheme prefix. The body is fully built before the launch, so the tags are read
     * once at call time.
     */
    fun payByIpg(
        amount: Long,
        paymentModelEntity: PaymentModelEntity,
        usedBalances: java.util.ArrayList<String>
    ) {
        Log.i(TAG, "payByIpg: ")
        Log.i(TAG, "payByIpg: amount : $amount")
        val callbackUrl = ipgUseCase.createPaymentCallBack(paymentModelEntity, usedBalances)
        val body = SubmitIpgRequest(
            amount = amount,
            callbackUrl = "prefix:ewano://app/payment/$callbackUrl"
        )
        Log.d(TAG, "payByIpg: body : ${body.callbackUrl}")
        Log.i(
            TAG,
            "payByIpg: get ipg tags : ${ipgTagsUseCase.ipgTagsBasedOnPurchase}"
        )
        // Assigns tags only when the use case has some, so otherwise the request keeps whatever
        // default SubmitIpgRequest gives it.
        if (ipgTagsUseCase.ipgTagsBasedOnPurchase != null)
            body.tags = ipgTagsUseCase.ipgTagsBasedOnPurchase
        viewModelScope.launch(coroutineDispatchers.ioDispatchers()) {
            ipgUseCase.payByIpg(body).collect(PayByIpgCollector(this@PaymentFragmentViewModel))
        }
    }


    /**
     * Wraps the balance ids in PaymentConfirmUsedBalances and sends them with the order id on the
     * IO dispatcher.
     */
    fun sendOrderIdWithBalances(orderId: String, balances: ArrayList<String>) {
        Log.i(TAG, "sendOrderIdWithBalances: ")
        viewModelScope.launch(coroutineDispatchers.ioDispatchers()) {
            thirdPartyUseCase.sendOrderIdAndBalances(
                orderId,
                PaymentConfirmUsedBalances(
                    balances
                )
            ).collect(SendOrderIdWithBalancesCollector(this@PaymentFragmentViewModel))
        }
    }

    /**
     * The data string goes to the use case unchanged.
     */
    fun verifyIpgStatus(data: String) {
        viewModelScope.launch(coroutineDispatchers.ioDispatchers()) {
            ipgUseCase.verifyIpgStatus(data).collect(VerifyIpgStatusCollector(this@PaymentFragmentViewModel))
        }
    }

    /**
     * Builds one group per configured payment tag that at least one balance carries, in config
     * order rather than priority order. Balances whose tag is not configured are left out.
     * Example: config tags [A, B] and balances z(B, priority 1, value 300), x(B, 2, 500), y(A, 3,
     * 100) give groups A(priority 3) and B(priority 1). The second loop visits z, x, y, yielding A
     * total 100 with [header, y] and B total 800 with [header, z, x].
     */
    fun provideBalanceEntityList(walletBalanceEntity: WalletBalanceEntity): List<BalancesEntity> {
        val configBalances = configSharedUseCase.getConfigFromMemoryOrLocal()
        val listOfTags = configBalances.configuration.basic.walletTags.payment
        val entityList = walletBalanceEntity.balances
        val balanceEntityList = arrayListOf<BalancesEntity>()
        val hashMap = mutableMapOf<String?, String?>()
        // The map collects each distinct tag once, with key equal to value. Sorting here only
        // changes the map's insertion order, which is used for logging alone.
        for (items in entityList.sortedBy { it.priority }) {
            Log.i(TAG, "provideBalanceEntityList: items : ${items.priority}")
            Log.i(TAG, "provideBalanceEntityList: items : ${items.tags}")
            hashMap[items.tags] = items.tags
        }
        hashMap.entries.forEach {
            Log.i(TAG, "provideBalanceEntityList: each item in hashmap : ${it.key}")
            Log.i(TAG, "provideBalanceEntityList: each item in hashmap : ${it.value}")

        }
        Log.i(TAG, "provideBalanceEntityList : hashmap : $hashMap")
        // minOf cannot meet an empty list here: a key is found only when some balance carries that
        // tag, so the filter keeps at least one balance. The group's priority is the lowest among
        // its balances.
        for (tags in listOfTags.filterNotNull()) {
            val item = hashMap.keys.firstOrNull() { it == tags.key }
            if (item != null) {
                balanceEntityList.add(
                    BalancesEntity(
                        title = tags.title,
                        type = tags.key,
                        totalAmount = 0L,
                        subBalanceEntity = arrayListOf(),
                        priority = entityList.filter { it.tags == tags.key }.minOf { it.priority }
                    )
                )
            }
        }
        Log.i(TAG, "provideBalanceEntityList: list : $balanceEntityList")
        balanceEntityList.forEach() {
            Log.i(TAG, "provideBalanceEntityList: each item list : $it")
        }

        // Sorts by priority and breaks ties by tag, so within each group balances are added in
        // ascending priority. The first balance reached in a group supplies its header.
        for (items in entityList.sortedWith(compareBy<WalletBalancesEntity> { it.priority }.thenBy { it.tags })) {

            val findItem = balanceEntityList.firstOrNull() { it.type == items.tags }
            findItem?.apply {
                // Totals start at zero and add up every balance value in the group.
                this.totalAmount += items.value
            }

            // each group starts with a fixed header entry before its balances
            findItem?.subBalanceEntity?.apply {
                // The header takes its id from the first balance's balanceId and its main title
                // from the group. It is added only while the list is still empty, so each group
                // gets exactly one header.
                if (this.isEmpty()) {
                    add(
                        SubBalanceEntity(
                            mainTitle = findItem.title,
                            id = items.balanceId,
                            balanceType = items.tags ?: "",
                            balanceTypeCategory = BalanceTypeCategory.FIXED_HEADER,
                            title = items.title,
                            priority = items.priority,
                            notSelectableAtAll = items.notSelectableAtAll
                        )
                    )
                }
            }

            findItem?.subBalanceEntity?.apply {
                // Each balance entry keeps its own id and points back through parentBalanceId to
                // the balanceId that the header also uses.
                add(
                    SubBalanceEntity(
                        balanceType = items.tags ?: "",
                        parentBalanceId = items.balanceId,
                        balanceTypeCategory = BalanceTypeCategory.BALANCE,
                        id = items.id,
                        title = items.title,
                        amount = items.value,
                        priority = items.priority,
                        mainBalance = items.main,
                        notSelectableAtAll = items.notSelectableAtAll
                    )
                )
            }
        }



        Log.i(TAG, "provideBalanceEntityList: list of balance :$balanceEntityList")
        return balanceEntityList


    }


    /**
     * Inside this function, newCalculate followed by a member call resolves to the injected use
     * case property, not to this function. The state it returns is emitted to calculate from the
     * IO dispatcher.
     */
    fun newCalculate(
        payableAmount: String,
        availableSubBalances: ArrayList<SubBalanceEntity>
    ) {
        for (subBalance in availableSubBalances){
            Log.i(TAG, "newCalculate: available sub balances : $subBalance")
        }
        Log.i(TAG, "newCalculate: normal calculate : payable amount  : $payableAmount")


        viewModelScope.launch(coroutineDispatchers.ioDispatchers()) {

            val state = newCalculate.calculate(payableAmount, availableSubBalances)
            _calculate.emit(state)
        }

    }

    /**
     * balances defaults to null. All of the work is done by CalculateForConfirmationAction, which
     * receives this view model and so can reach its internal flows and use cases.
     */
    fun calculateForConfirmation(
        payableAmount: String,
        balances: ArrayList<String>? =null,
        availableSubBalances: java.util.ArrayList<SubBalanceEntity>
    ) {
        viewModelScope.launch(coroutineDispatchers.ioDispatchers()) {
            Log.i(TAG, "calculateForConfirmation: balances :$balances")
            Log.i(TAG, "calculateForConfirmation: payable amount  : $payableAmount")

            CalculateForConfirmationAction(
                this@PaymentFragmentViewModel,
                payableAmount,
                balances,
                availableSubBalances
            ).run()

        }
    }

    /**
     * Delegates on the IO dispatcher to PayByDirectDebitRequest, which is given the contract id,
     * the amount and this view model.
     */
    fun payByDirectDebit(id: String, amount: Long) {
        Log.i(TAG, "payByDirectDebit: ")
        Log.i(TAG, "payByDirectDebit: amount : $amount ")
        viewModelScope.launch(coroutineDispatchers.ioDispatchers()) {
            PayByDirectDebitRequest(id, amount, this@PaymentFragmentViewModel).run()
        }
    }

    fun removeIpgCallback() {
        ipgCallbackUseCase.removeIpgCallback()
    }

    /**
     * Always requests the ACTIVE state for the given contract. Unlike the other actions it
     * launches without the IO dispatcher, so it starts on viewModelScope's default main
     * dispatcher.
     */
    fun activateDirectDebit(id: String) {
        Log.i(TAG, "switchStats: called")
        viewModelScope.launch {
            val toggleState = "ACTIVE"
            val req = SwitchContractStateReq(toggleState)
            dDebitManageUseCase.changeContractStatus(id, req).collect(ActivateDirectDebitCollector(this@PaymentFragmentViewModel))
        }
    }

    /**
     * After this point viewModelScope is cancelled, which stops any collection still running from
     * the actions above.
     */
    override fun onCleared() {
        Log.i(TAG, "onCleared: ")
        super.onCleared()
    }


}
