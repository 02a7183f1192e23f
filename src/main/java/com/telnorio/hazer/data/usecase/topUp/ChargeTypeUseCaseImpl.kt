/*
 * Derives top-up choices from the configured per-mno top-up list, fetched once when the instance
 * is built. Operator, charge-type and amount lists come from that list, each item carrying the
 * caller's clickable flag, while free-amount limits come from the operator's first recharge type
 * with a nonzero minimum.
 */
package com.telnorio.hazer.data.usecase.topUp

import android.util.Log
import com.telnorio.hazer.core.data.extension.config.toChargeOperatorList
import com.telnorio.hazer.core.data.extension.config.toChargeTypeList
import com.telnorio.hazer.core.data.source.entity.config.configuration.MnoTopUpBasedEntity
import com.telnorio.hazer.core.data.source.entity.topUp.ChargeAmountEntity
import com.telnorio.hazer.core.data.source.entity.topUp.ChargeOperatorEntity
import com.telnorio.hazer.core.data.source.entity.topUp.ChargeTypeEntity
import com.telnorio.hazer.core.data.source.entity.topUp.DesiredAmountModel
import com.telnorio.hazer.core.domain.appConfig.ConfigSharedUseCase
import com.telnorio.hazer.core.domain.topUp.ChargeTypeUseCase
import javax.inject.Inject

class ChargeTypeUseCaseImpl @Inject constructor(sharedUseCase: ConfigSharedUseCase) :
    ChargeTypeUseCase {
    private val TAG = ChargeTypeUseCaseImpl::class.simpleName
    /**
     * Captured once at construction, and every method reads this same reference, so a
     * configuration loaded later is not seen here.
     */
    private val mnoList: List<MnoTopUpBasedEntity> = sharedUseCase.getConfigFromMemoryOrLocal().configuration.coreServices.topup.topUpCoreConfig.mnoBasedList


    override fun getOperatorTypes(isDefault : Boolean, isClickable : Boolean): List<ChargeOperatorEntity> {
        return mnoList.toChargeOperatorList().also {
            Log.i(TAG, "getOperatorTypes: temp list : $it")
            // map is used only for its side effects: every operator is reset to unselected and
            // given the caller's clickable flag, and also then returns the same list.
            it.map { it.isSelected = false }
            it.map { it.isClickable = isClickable }
            it.forEach { it ->
                Log.d(
                    "ChargeTypeUseCaseImpl",
                    "getOperatorTypes: ${it.isClickable} , ${it.mno}"
                )
            }
        }
    }

    override fun getOperatorTypes(): List<MnoTopUpBasedEntity> {
        Log.i(TAG, "getOperatorTypes: ")
        return mnoList
    }

    override fun getChargeAmounts(
        operator: String,
        type: String,
        isDefault: Boolean,
        isClickable: Boolean
    ): List<ChargeAmountEntity> {
        // Matching mno entries, then matching recharge types, are walked in configuration order;
        // each amount passes through toInt() and back to String, so entries hold integer text.
        val amountList = mutableListOf<ChargeAmountEntity>()
        Log.d(TAG, "getChargeAmounts: ${isClickable}")
        // Collect amounts for the given operator and type
        mnoList.filter { it.mno == operator }.forEach { mnoTopUp ->
            mnoTopUp.rechargeTypes.filter { it.type == type }.forEach { rechargeType ->
                // Add all amounts for the given type
                amountList.addAll(rechargeType.amounts.map { ChargeAmountEntity(it.toInt().toString(), false, isClickable = isClickable) })
            }
        }

        // If type is "NORMAL", add a "-1" entry as the last element
        if (type == "NORMAL") {
            // Added after the loop, so it is always last; if nothing matched a NORMAL request, the
            // list holds only this item.
            amountList.add(ChargeAmountEntity("-1", false, isClickable = isClickable))
        }

        amountList.forEach {
            Log.d(TAG, "getChargeAmounts: ${it.amout}, ${it.isClickable}")
        }
        return (amountList)
    }

    override fun getChargeTypes(operator: String, isDefault: Boolean, isClickable: Boolean): List<ChargeTypeEntity> {
        val result = mnoList.toChargeTypeList(operator)
        // toChargeTypeList may yield null; the safe calls then skip flagging and logging, and the
        // method returns an empty list.
        result?.map { it.isClickable = isClickable }
        result?.forEach {
            Log.d(TAG, "getChargeTypes: ${it.type}, ${it.isClickable}")
        }
        return result ?: emptyList()
    }

    override fun getDesiredModelBasedOnMno(operator: String): DesiredAmountModel? {
        // The return leaves the whole function at the first recharge type, across matching entries
        // in order, with a nonzero minAmount; for example, minimums 0 then 1000 give the second
        // type's limits.
        mnoList.filter { it.mno == operator }.forEach { mnoTopUp ->
            mnoTopUp.rechargeTypes.forEach { rechargeType ->
                if (rechargeType.minAmount != 0L) {
                    return DesiredAmountModel(
                        minAmount = rechargeType.minAmount,
                        maxAmount = rechargeType.maxAmount,
                        stepAmount = rechargeType.stepAmount
                    )
                }
            }
        }
        // Reached when the operator is absent or all its recharge types have a zero minimum.
        return null
    }

}
