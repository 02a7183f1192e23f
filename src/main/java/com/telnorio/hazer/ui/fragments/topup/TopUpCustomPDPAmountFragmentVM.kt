/*
 * Checks a custom top-up amount against the NORMAL recharge type configured for a mobile operator,
 * and keeps a short list of recently used top-up numbers. At creation the stored history is loaded
 * into topUpHistoryTempList. savePhoneNumber edits that list in place, sends it as the
 * "topupHistory" profile attribute, then emits each result on updateHistory and stores the list
 * locally. calculateAmountValidation returns an enum value that getAmountError turns into the
 * configured message for the same operator.
 */
package com.telnorio.hazer.ui.fragments.topup

import android.util.Log
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.telnorio.hazer.core.data.CoroutineDispatchers
import com.telnorio.hazer.core.data.ResponseState
import com.telnorio.hazer.core.data.extension.profile.toPhoneNumbersHistoryEntity
import com.telnorio.hazer.core.data.source.entity.profile.PhoneNumbersHistoryEntity
import com.telnorio.hazer.core.data.source.entity.profile.TopUpHistoryEntity
import com.telnorio.hazer.core.data.source.entity.topUp.TopUpInquiryEntity
import com.telnorio.hazer.core.domain.appConfig.ConfigSharedUseCase
import com.telnorio.hazer.core.domain.general.GeneralUseCase
import com.telnorio.hazer.core.domain.profile.ProfileTopUpUseCase
import com.telnorio.hazer.core.domain.profile.ProfileUpdateUseCase
import com.telnorio.hazer.core.domain.topUp.ChargeUseCase
import com.telnorio.hazer.data.enums.ChargeAmountErrorMessageEnum
import com.telnorio.hazer.extension.formatForQta
import com.telnorio.hazer.util.ValidationUtil
import com.google.gson.Gson
import dagger.hilt.android.lifecycle.HiltViewModel
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asSharedFlow
import javax.inject.Inject

@HiltViewModel
class TopUpCustomPDPAmountFragmentVM @Inject constructor(
    private val chargeUseCase: ChargeUseCase,
    private val profileUpdateUseCase: ProfileUpdateUseCase,
    private val generalUseCase: GeneralUseCase,
    private val updateTopUpUseCase: ProfileTopUpUseCase,
    private val configSharedUseCase: ConfigSharedUseCase,
    private val coroutineDispatchers: CoroutineDispatchers,
) : ViewModel() {

    private val TAG = this::class.java.simpleName
    val amount = MutableStateFlow("")
    /**
     * The ArrayList inside is changed in place and the flow's value is never reassigned, so
     * StateFlow collectors get no new emission for these edits.
     */
    var topUpHistoryTempList = MutableStateFlow(ArrayList<TopUpHistoryEntity>())

    init {
        // Fills the list from stored history before any savePhoneNumber call, so duplicate and
        // size checks see earlier entries; the sorted list returned here is discarded.
        getTopUpHistory()
    }

    /**
     * Returns an empty string when the operator, its NORMAL type or the message is missing, and
     * for NONE or null.
     */
    fun getAmountError(mno: String , chargeAmountErrorType: ChargeAmountErrorMessageEnum?): String {

        val mnoBasedList =
            configSharedUseCase.getConfigFromMemoryOrLocal().configuration.coreServices.topup.topUpCoreConfig.mnoBasedList
        val rechargeTypes = mnoBasedList.find { it.mno == mno }

        return when (chargeAmountErrorType) {
            ChargeAmountErrorMessageEnum.MAX -> {
                rechargeTypes?.rechargeTypes?.find { it.type == "NORMAL" }?.maxAmountError
                    ?: ""
            }

            ChargeAmountErrorMessageEnum.MiN -> {
                rechargeTypes?.rechargeTypes?.find { it.type == "NORMAL" }?.minAmountError
                    ?: ""
            }

            ChargeAmountErrorMessageEnum.STEP -> {
                rechargeTypes?.rechargeTypes?.find { it.type == "NORMAL" }?.stepAmountError
                    ?: ""
            }

            else -> {
                ""
            }
        }

    }

    fun calculateAmountValidation(
        amount: Long,
        mno: String
    ): ChargeAmountErrorMessageEnum? {
        /**
         * STEP -> Invalid amount.
         * MIN -> Amount < Min
         * MAX -> Amount > Max
         * NONE -> there are no error
         * */

        var chargeAmountValidation: ChargeAmountErrorMessageEnum? = null
        val mnoBasedList =
            configSharedUseCase.getConfigFromMemoryOrLocal().configuration.coreServices.topup.topUpCoreConfig.mnoBasedList
        val rechargeTypes = mnoBasedList.find { it.mno == mno }

        // A missing operator or NORMAL type makes all three limits 0, so any positive amount falls
        // into MAX.
        val maxAmount = rechargeTypes?.rechargeTypes?.find { it.type == "NORMAL" }?.maxAmount ?: 0
        val minAmount = rechargeTypes?.rechargeTypes?.find { it.type == "NORMAL" }?.minAmount ?: 0
        val stepAmount = rechargeTypes?.rechargeTypes?.find { it.type == "NORMAL" }?.stepAmount ?: 0


        // Branches are tried in order, so an amount below min reports MiN even if it is also
        // off-step. With min 1000, max 50000 and step 1000, the amount 2500 gives a quotient of
        // 2.5 and is flagged as STEP. With step 0 the division gives Infinity, or NaN for amount
        // 0, and does not throw.
        when {
            amount < minAmount -> chargeAmountValidation = ChargeAmountErrorMessageEnum.MiN
            amount > maxAmount -> chargeAmountValidation = ChargeAmountErrorMessageEnum.MAX
            ((amount.toDouble() / stepAmount).formatForQta()
                .contains('.')) -> chargeAmountValidation = ChargeAmountErrorMessageEnum.STEP

            // Reached only when the three error branches fail, so NONE means the amount is in
            // range and the formatted quotient has no '.'.
            amount in minAmount..maxAmount && !((amount.toDouble() / stepAmount).formatForQta()
                .contains('.')) -> chargeAmountValidation = ChargeAmountErrorMessageEnum.NONE

        }

        // Null only if no branch matched.
        return chargeAmountValidation
    }

    private fun getTopUpHistory(): List<PhoneNumbersHistoryEntity> {
        Log.i(TAG, "getTopUpHistory: ")
        // Loads from generalUseCase only when the list is empty, so repeated calls do not add the
        // stored entries twice.
        if (topUpHistoryTempList.value.isEmpty()){
            topUpHistoryTempList.value.addAll(generalUseCase.topUpHistory.orEmpty())
        }

        Log.d(TAG, "getTopUpHistory: ${topUpHistoryTempList.value.size}")
        val array = topUpHistoryTempList.value
        // Converts entries and orders them newest first by ts.
        return array.toPhoneNumbersHistoryEntity().sortedByDescending { it.ts }
    }

    /**
     * With no replay, values emitted while nothing is collecting are not delivered later.
     */
    private val _buyChargeFlow = MutableSharedFlow<ResponseState<TopUpInquiryEntity>>()
    val buyChargeFlow = _buyChargeFlow.asSharedFlow()

    private val _updateHistory = MutableSharedFlow<ResponseState<Any>>()
    val updateHistory = _updateHistory.asSharedFlow()

    fun savePhoneNumber(entity: TopUpHistoryEntity) {
        Log.d(TAG, "savePhoneNumber: called")
        ValidationUtil.removeZeroIfNeeded(entity.msisdn)

        // Normalises the msisdn first, so the duplicate check compares numbers in the same form as
        // stored entries.
        val entity = entity.copy(msisdn = ValidationUtil.removeZeroIfNeeded(entity.msisdn))

        val isDuplicate = topUpHistoryTempList.value.find { it.msisdn == entity.msisdn }

        if (isDuplicate != null) {
            Log.d(TAG, "savePhoneNumber: remove duplicate")
            topUpHistoryTempList.value.remove(isDuplicate)
        }
        // Any existing entry for this msisdn is dropped first, so a repeated number is not counted
        // twice. The oldest entry (smallest ts) is then removed before adding, so a list of three stays at three.
        if (topUpHistoryTempList.value.size >= 3) {
            val oldest = topUpHistoryTempList.value.minBy { it.ts }
            Log.d(TAG, "savePhoneNumber: size is more than 3 ${oldest.msisdn}")
            topUpHistoryTempList.value.remove(oldest)
        }
        topUpHistoryTempList.value.add(entity)
        val data = mutableMapOf<String, Any>(
            "topupHistory" to topUpHistoryTempList.value
        )
        // The profile update runs on the IO dispatcher. Each collected state is handed to the main
        // dispatcher before it is emitted.
        viewModelScope.launch(coroutineDispatchers.ioDispatchersWithSupervisorJob()) {
            profileUpdateUseCase.updateProfileAttributes(data).collect {
                withContext(coroutineDispatchers.mainDispatchers()) {
                    _updateHistory.emit(it)
                    // The local history is written once for every emitted state, whatever its
                    // kind, always after that state reaches updateHistory.
                    updateTopUpUseCase.addTopUpHistory(topUpHistoryTempList.value)
                }
                Log.i(TAG, "_updateHistory emitted : ${Gson().toJson(it.data)}")
            }
        }
    }
}
