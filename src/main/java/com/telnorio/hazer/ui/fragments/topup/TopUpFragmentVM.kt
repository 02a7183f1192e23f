/*
 * Backs the mobile top-up screen. Selection state (operator, phone number, charge type, amount and
 * list positions) is held in MutableStateFlows that the UI writes to. Lists of operators, charge
 * types, amounts and prefixes are read from use cases. On creation it loads the "topup"
 * information dialog content and fills an in-memory list of recent top-ups. buyCharge relays
 * purchase results through a shared flow and records the request amount. savePhoneNumber parses
 * that amount, stores the number in the recent-history list and pushes the list to the profile,
 * reporting through a second shared flow.
 */
package com.telnorio.hazer.ui.fragments.topup

import android.util.Log

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.telnorio.hazer.core.data.CoroutineDispatchers
import com.telnorio.hazer.core.data.ResponseState
import com.telnorio.hazer.core.data.extension.profile.toPhoneNumbersHistoryEntity
import com.telnorio.hazer.core.data.source.entity.config.InformationDialogEntity
import com.telnorio.hazer.core.data.source.entity.config.ServiceHelperMnoBaseEntity
import com.telnorio.hazer.core.data.source.entity.profile.PhoneNumbersHistoryEntity
import com.telnorio.hazer.core.data.source.entity.profile.TopUpHistoryEntity
import com.telnorio.hazer.core.data.source.entity.topUp.ChargeAmountEntity
import com.telnorio.hazer.core.data.source.entity.topUp.ChargeOperatorEntity
import com.telnorio.hazer.core.data.source.entity.topUp.ChargeTypeEntity
import com.telnorio.hazer.core.data.source.entity.topUp.ConfirmTopUpEntity
import com.telnorio.hazer.core.data.source.remote.apiModel.payment.PaymentConfirmUsedBalances
import com.telnorio.hazer.core.data.source.remote.apiModel.topUp.SubmitCardChargeRequest
import com.telnorio.hazer.core.domain.appConfig.ContentSharedUseCase
import com.telnorio.hazer.core.domain.general.GeneralUseCase
import com.telnorio.hazer.core.domain.profile.ProfileTopUpUseCase
import com.telnorio.hazer.core.domain.profile.ProfileUpdateUseCase
import com.telnorio.hazer.core.domain.topUp.ChargeTypeUseCase
import com.telnorio.hazer.core.domain.topUp.ChargeUseCase
import com.telnorio.hazer.core.domain.topUp.PrefixUseCase
import com.telnorio.hazer.util.DateTimeUtils
import com.telnorio.hazer.util.ValidationUtil

import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

@HiltViewModel
class TopUpFragmentVM @Inject constructor(
    private val contentSharedUseCase: ContentSharedUseCase,
    private val chargeTypeUseCase: ChargeTypeUseCase,
    private val generalUseCase: GeneralUseCase,
    private val prefixUseCase: PrefixUseCase,
    private val chargeUseCase: ChargeUseCase,
    private val profileUpdateUseCase: ProfileUpdateUseCase,
    private val updateTopUpUseCase: ProfileTopUpUseCase,
    private val coroutineDispatchers: CoroutineDispatchers,
) : ViewModel() {

    private val TAG = TopUpFragmentVM::class.simpleName

    var phoneNumberWithZero = false

    /**
     * In-memory recent top-up history. Most methods mutate the current ArrayList in place, and
     * only reassignments of value publish a new instance to collectors.
     */
    var topUpHistoryTempList = MutableStateFlow<ArrayList<TopUpHistoryEntity>>(arrayListOf())

    /**
     * Keeps the last non-null reference id reported by buyCharge results. It stays empty until one
     * arrives.
     */
    var referenceId = ""
    private val _informationContent =
        MutableStateFlow(InformationDialogEntity())
    val informationContent: StateFlow<InformationDialogEntity> = _informationContent.asStateFlow()

    /**
     * Has no replay, so content emitted before the UI starts collecting is dropped.
     */
    private val _helperContent =
        MutableSharedFlow<ServiceHelperMnoBaseEntity>()
    val helperContent = _helperContent.asSharedFlow()

    /**
     * Runs before the property initializers declared below it, so these calls may only touch
     * fields declared above, such as topUpHistoryTempList.
     */
    init {
        loadInformationContent()
        getTopUpHistory()
    }
    fun loadInformationContent() {
        Log.i(TAG, "getInfoContent: ")

        viewModelScope.launch {
            // Picks the first dialog entry whose serviceCategory is "topup". An empty entity is
            // emitted when there is no match or the list is null, so the UI always gets a value.
            contentSharedUseCase.getContentFromLocal()
                .informationDialogEntities?.let { entities ->
                    val targetContent = entities.firstOrNull { it.serviceCategory == "topup" }
                    Log.i(TAG, "getInfoContent -> targetContent: $targetContent")

                    _informationContent.emit(targetContent ?: InformationDialogEntity())
                } ?: _informationContent.emit(InformationDialogEntity())
        }
    }

    fun getHelperContentBasedOnMno(mno: String = "MCI") {
        viewModelScope.launch {
            // Walks serviceHelperEntity to the "topup" service, then to the entry for the given
            // mno. A miss at either level yields an empty ServiceHelperMnoBaseEntity.
            val targetContent = contentSharedUseCase.getContentFromLocal()
                .serviceHelperEntity.firstOrNull { it.serviceCode == "topup" }
                ?.ServiceHelperMnoBasedList?.firstOrNull { it.mno == mno }
            Log.d(TAG, "getHelperContentBasedOnMno: res ${contentSharedUseCase.getContentFromLocal().serviceHelperEntity}")

            _helperContent.emit(targetContent ?: ServiceHelperMnoBaseEntity())
        }
    }

    val operator = MutableStateFlow("MCI")
    val phoneNumber = MutableStateFlow("")
    val type = MutableStateFlow(NORMAL_RECHARGE_TYPE)
    val amount = MutableStateFlow("")
    val title = MutableStateFlow("معمولی")

    /**
     * -1 means no operator position is known yet. detectOperator replaces it with the operator's
     * index in getOperatorList().
     */
    val mnoPosition = MutableStateFlow(-1)
    val typePosition = MutableStateFlow(0)
    val amountPosition = MutableStateFlow(-1)

    val isDesiredAmountSelected = MutableStateFlow(false)

    val deactivateSelection = MutableStateFlow(true)

    val bottomSheetExpandedState = MutableStateFlow(false)

    fun getChargeTypeList(isDefault: Boolean): List<ChargeTypeEntity> {
        // Resets type to NORMAL before querying, and only NORMAL entries are kept in the result.
        type.value = NORMAL_RECHARGE_TYPE
        // When no operator is set, the number's prefix is used instead. detectOperator also writes
        // operator and mnoPosition as a side effect when it recognises the prefix.
        return (if (operator.value.isNotEmpty()) {
            chargeTypeUseCase.getChargeTypes(
                operator.value,
                isDefault,
                phoneNumber.value.isNotEmpty()
            )
        } else chargeTypeUseCase.getChargeTypes(
            detectOperator(phoneNumber.value),
            isDefault,
            phoneNumber.value.isNotEmpty()
        )).orEmpty()
            .filter {
                it.type == NORMAL_RECHARGE_TYPE
            }
    }

    fun getOperatorList(isDefault: Boolean = true): List<ChargeOperatorEntity> {
        return chargeTypeUseCase.getOperatorTypes(isDefault, phoneNumber.value.isNotEmpty())
    }

    fun getChargeAmountList(isDefault: Boolean): List<ChargeAmountEntity> {
        type.value = NORMAL_RECHARGE_TYPE
        Log.d(
            TAG,
            "getChargeAmountList: ${operator.value}, ${type.value}"
        )
        // Runs after type is forced to NORMAL, so amounts are always for the normal recharge type
        // and the current operator.
        return chargeTypeUseCase.getChargeAmounts(
            operator.value,
            type.value,
            isDefault,
            phoneNumber.value.isNotEmpty()
        )
    }

    fun loadPhoneNumber() {
        // With no recent history, the account's own number is offered only if its prefix maps to
        // an operator; otherwise the field is cleared.
        if (topUpHistoryTempList.value.isEmpty()) {
            phoneNumber.value = generalUseCase.phoneNumber
            if (isPrePaidNumber()) deactivateSelection.value = true
            else phoneNumber.value = ""
        } else {
            // The non-null assertion holds because this branch runs only for a non-empty list. The
            // entry with the greatest ts, the newest, supplies the number.
            val maxElem = topUpHistoryTempList.value.maxByOrNull { it.ts }!!
            phoneNumber.value = maxElem.msisdn
        }
    }

    fun getImageUrl(mno: String) =
        getOperatorList().firstOrNull { it.mno == mno }?.imageUrl ?: ""

    fun getIconUrl(mno: String) =
        getOperatorList().firstOrNull { it.mno == mno }?.iconUrl ?: ""

    fun getAllPrefixes() = prefixUseCase.getAllValidPrefixes(operator.value)

    /**
     * Valid prefixes come first, tagged true, followed by postpaid prefixes tagged false. For
     * example, valid ["a"] and postpaid ["b"] give [("a", true), ("b", false)].
     */
    fun getCombinedPrefixes(): List<Pair<String, Boolean>> {
        val combinedList = mutableListOf<Pair<String, Boolean>>()

        val validPrefixes = prefixUseCase.getAllValidPrefixes(operator.value).map { it to true }
        val postpaidPrefixes = prefixUseCase.getPostpaidPrefixes(operator.value).map { it to false }

        combinedList.addAll(validPrefixes)
        combinedList.addAll(postpaidPrefixes)
        Log.d(TAG, "getCombinedPrefixes: result: $combinedList")

        return combinedList
    }


    /**
     * An empty detection result leaves operator and mnoPosition unchanged, and the empty string is
     * returned.
     */
    fun detectOperator(phoneNumber: String): String {
        val result = prefixUseCase.operatorDetector(phoneNumber)
        if (result.isNotEmpty()) {
            operator.value = result
            mnoPosition.value = findMnoPosition()
        }
        return result
    }

    private fun findMnoPosition(): Int {
        // If no operator matches, find yields null and indexOf(null) returns -1, which matches the
        // unselected value of mnoPosition.
        return getOperatorList().find { it.mno == operator.value }.let {
            getOperatorList().indexOf(it)
        }
    }

    fun getTopUpHistory(): List<PhoneNumbersHistoryEntity> {
        Log.d(TAG, "getTopUpHistory: ")
        // On the first call the list is filled from the stored history. Later calls clear it in
        // place and refill it, keeping only entries whose msisdn starts with a valid prefix for
        // that entry's mno.
        if (topUpHistoryTempList.value.isEmpty()) {
            val list = generalUseCase.topUpHistory.orEmpty().sortedByDescending { it.ts }.take(4)
            list.forEach { entity ->
                prefixUseCase.getAllValidPrefixes(entity.mno).any {
                    entity.msisdn.startsWith(it)
                }
            }
            topUpHistoryTempList.value.addAll(generalUseCase.topUpHistory.orEmpty())
        } else {
            topUpHistoryTempList.value.removeAll(topUpHistoryTempList.value)
            generalUseCase.topUpHistory.orEmpty().forEach { entity ->
                if (prefixUseCase.getAllValidPrefixes(entity.mno).any {
                        entity.msisdn.startsWith(it)
                    }) topUpHistoryTempList.value.add(entity)
            }
        }
        return topUpHistoryTempList.value.toPhoneNumbersHistoryEntity()
    }

    fun getDesiredAmountBasedOnMno() = chargeTypeUseCase.getDesiredModelBasedOnMno(operator.value)

    fun getMnoImageUrl() =
        getOperatorList().find { it.mno == operator.value }?.iconUrl

    private fun isPrePaidNumber(): Boolean {
        return prefixUseCase.operatorDetector(phoneNumber.value).isNotEmpty()
    }

    /**
     * Emits true only while operator, phone number, type and amount are all non-empty. title does
     * not affect it.
     */
    val isButtonEnable: Flow<Boolean> =
        combine(
            operator,
            phoneNumber,
            type,
            amount
        ) { operator, number, type, amount ->
            operator.isNotEmpty() && number.isNotEmpty() && type.isNotEmpty() && amount.isNotEmpty()
        }


    /**
     * Has no replay, so results emitted while nothing collects are lost.
     */
    private val _buyChargeFlow = MutableSharedFlow<ResponseState<ConfirmTopUpEntity>>()
    private val buyChargeFlow = _buyChargeFlow.asSharedFlow()

    fun getBuyChargeFlow(): SharedFlow<ResponseState<ConfirmTopUpEntity>> {
        return buyChargeFlow
    }

    fun buyCharge(body: SubmitCardChargeRequest, usedBalances: ArrayList<String>) {
        Log.d(TAG, "buyCharge: called")
        // Records the request amount so savePhoneNumber can later parse it with toInt.
        amount.value = body.amount

        body.mobileNumber = ValidationUtil.removeZeroIfNeeded(body.mobileNumber)
        body.rechargeType = NORMAL_RECHARGE_TYPE
        // The purchase flow is collected on the IO dispatcher. Each state is then emitted on the
        // main dispatcher, so referenceId is written from the main thread.
        viewModelScope.launch(coroutineDispatchers.ioDispatchers()) {
            chargeUseCase.buyCharge(
                body,
                PaymentConfirmUsedBalances(usedBalances)
            ).collect {
                withContext(coroutineDispatchers.mainDispatchers()) {
                    // A state without data, such as one whose data is null, keeps the previous
                    // reference id rather than clearing it.
                    referenceId = it.data?.referenceId ?: referenceId
                    _buyChargeFlow.emit(it)
                }
            }
        }
    }

    fun getTitleByType(): String {
        // Looks up the title of the current type among NORMAL charge types. If nothing matches,
        // the existing title is kept.
        title.value = getChargeTypeList(false).find { it.type == type.value }?.title ?: title.value
        return title.value
    }

    private val _updateHistory = MutableSharedFlow<ResponseState<Any>>()
    private val updateHistory = _updateHistory.asSharedFlow()

    fun getUpdateHistory(): SharedFlow<ResponseState<Any>> {
        return updateHistory
    }

    fun savePhoneNumber() {
        Log.d(TAG, "savePhoneNumber: called")
        Log.d(TAG, "savePhoneNumber: history initial size ${topUpHistoryTempList.value.size}")
        // Normalised with the same helper buyCharge applies to mobileNumber, so the comparison
        // below matches entries stored in that form.
        phoneNumber.value = ValidationUtil.removeZeroIfNeeded(phoneNumber.value)

        // Drops any earlier entry for the same number so it reappears only once, with the new
        // timestamp.
        topUpHistoryTempList.value = ArrayList(topUpHistoryTempList.value.filterNot {
            it.msisdn == phoneNumber.value
        })

        Log.d(
            TAG,
            "savePhoneNumber: history after removing duplicates size ${topUpHistoryTempList.value.size}"
        )

        // amount.value must parse as an Int here; buyCharge sets it from the request body.
        val newModel = TopUpHistoryEntity(
            msisdn = phoneNumber.value,
            mno = operator.value,
            amount = amount.value.toInt(),
            rechargeType = NORMAL_RECHARGE_TYPE,
            ts = DateTimeUtils().getCurrentDateJavaFormat()
        )
        Log.d(TAG, "savePhoneNumber: new model to save ${newModel.msisdn}")
        topUpHistoryTempList.value.add(newModel)
        Log.d(TAG, "savePhoneNumber: add in last step $newModel")

        val profileData: MutableMap<String, Any> = LinkedHashMap()
        // Newest first, one entry per msisdn, at most four. For example, with history A, B, C, D
        // and a new save of E, E goes first and the oldest of the four is dropped. Saving B again
        // instead moves B to the front and keeps four entries.
        topUpHistoryTempList.value = ArrayList(
            topUpHistoryTempList.value
                .sortedByDescending { it.ts }
                .distinctBy { it.msisdn }
                .take(4)
        )
        // The trimmed list is sent to the profile under the "topupHistory" key of a LinkedHashMap.
        profileData["topupHistory"] = topUpHistoryTempList.value

        for (each in topUpHistoryTempList.value) {
            Log.d(TAG, "savePhoneNumber: put value msisdn ---> ${each.msisdn}")
        }
        Log.d(TAG, "savePhoneNumber: put value: {${profileData["topupHistory"]}}")

        viewModelScope.launch(coroutineDispatchers.ioDispatchers()) {
            profileUpdateUseCase.updateProfileAttributes(profileData).collect {
                withContext(coroutineDispatchers.mainDispatchers()) {
                    _updateHistory.emit(it)
                    // The local history is updated for every state the profile update flow emits,
                    // not just a final one. It uses the list as it stands when that state arrives.
                    updateTopUpUseCase.addTopUpHistory(topUpHistoryTempList.value)
                }
            }
        }
    }

    companion object {
        /**
         * Every request and list query in this class is pinned to this value.
         */
        @Deprecated("use ChargeTypeEntity type field")
        const val NORMAL_RECHARGE_TYPE = "NORMAL"

    }

}
