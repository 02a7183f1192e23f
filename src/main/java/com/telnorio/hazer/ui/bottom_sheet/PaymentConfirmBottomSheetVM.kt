/*
 * A view model for the payment-confirmation sheet. It reads payment minimums and the payment
 * priority list from the app config, maps string type codes to IncreaseWalletType, and relays
 * direct-debit badge data into a shared flow. The config is fetched fresh through
 * configSharedUseCase on every call, so results follow the current in-memory or local config.
 * Badge data reaches observers only after getDirectDebitBadge has been called.
 */
package com.telnorio.hazer.ui.bottom_sheet

import android.util.Log
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.telnorio.hazer.core.data.source.entity.direct_debit.DirectDebitBadgeData
import com.telnorio.hazer.core.data.source.entity.direct_debit.DirectDebitState
import com.telnorio.hazer.core.data.source.entity.direct_debit.IncreaseWalletType
import com.telnorio.hazer.core.data.source.entity.payments.PaymentTypeEntity
import com.telnorio.hazer.core.domain.appConfig.ConfigSharedUseCase
import com.telnorio.hazer.core.domain.wallet.DirectDebitBadgeDataUseCase
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.launch

@HiltViewModel
class PaymentConfirmBottomSheetVM @Inject constructor(
    private val configSharedUseCase: ConfigSharedUseCase,
    private val directDebitBadgeDataUseCase: DirectDebitBadgeDataUseCase
) : ViewModel() {

    /**
     * replay = 1 lets a collector that subscribes after an emission still receive the latest
     * badge.
     */
    private val _badgeEntity = MutableSharedFlow<DirectDebitBadgeData>(replay = 1)

    val badgeEntity: SharedFlow<DirectDebitBadgeData> = _badgeEntity.asSharedFlow()


    private val TAG = this::class.java.simpleName


    /**
     * The fallback minimum when the config has no value is 15000 for IPG and MPG and 0 for direct
     * debit. For example, a null minAmountIpg returns 15000. getPaymentPriorityList uses 0 for all
     * three instead.
     */
    fun getIpgMinAmount(paymentType: IncreaseWalletType): Long {

        Log.i(TAG, "getIpgMinAmount: ")


        return when (paymentType) {

            IncreaseWalletType.IPG -> {
                Log.i(TAG, "getIpgMinAmount: ipg ")
                configSharedUseCase.getConfigFromMemoryOrLocal().configuration.basic.minAmountIpg
                    ?: 15000L
            }

            IncreaseWalletType.MPG -> {
                Log.i(TAG, "getIpgMinAmount: direct debit ")
                configSharedUseCase.getConfigFromMemoryOrLocal().configuration.basic.minAmountMPG
                    ?: 15000L
            }

            IncreaseWalletType.DIRECT_DEBIT -> {
                Log.i(TAG, "getIpgMinAmount: direct debit ")
                configSharedUseCase.getConfigFromMemoryOrLocal().configuration.coreServices.directDebitEntity?.minAmount
                    ?: 0L
            }
        }

    }


    /**
     * Each call starts a new collection in viewModelScope. Repeated calls add more collectors, all
     * emitting into the same flow. Every collection is cancelled when the view model is cleared.
     */
    fun getDirectDebitBadge(directDebitState: DirectDebitState) {

        viewModelScope.launch {

            directDebitBadgeDataUseCase.getBadgeData(directDebitState).collect {


                Log.i(TAG, "getDirectDebitBadge: data : " + it + " ")

                _badgeEntity.emit(it)
            }

        }
    }

    /**
     * Entries keep the config's order. Types other than IPG, MPG and DDEBIT are dropped.
     */
    fun getPaymentPriorityList(): List<PaymentTypeEntity> {

        Log.i(TAG, "getPaymentPriorityList: ")
        val listOfPaymentTypeEntity = arrayListOf<PaymentTypeEntity>()
        configSharedUseCase.getConfigFromMemoryOrLocal().configuration.basic.paymentPriorityList.forEach {


            Log.i(TAG, "getPaymentPriorityList: items in config : ${it}")

            val paymentTypeEntity = when (it.type) {
                "IPG" -> {
                    PaymentTypeEntity(
                        "IPG",
                        configSharedUseCase.getConfigFromMemoryOrLocal().configuration.basic.minAmountIpg
                            ?: 0L,
                        isActive = it.isActive
                    )
                }

                "MPG" -> {
                    PaymentTypeEntity(
                        "MPG",
                        configSharedUseCase.getConfigFromMemoryOrLocal().configuration.basic.minAmountMPG
                            ?: 0L,
                        isActive = it.isActive
                    )
                }

                "DDEBIT" -> {
                    PaymentTypeEntity(
                        "DDEBIT",
                        configSharedUseCase.getConfigFromMemoryOrLocal().configuration.coreServices.directDebitEntity?.minAmount
                            ?: 0L,
                        isActive = it.isActive
                    )
                }

                else -> null
            }
            paymentTypeEntity?.let {
                listOfPaymentTypeEntity.add(it)
            }
            // This runs after every item and always finds the first active entry in the list. The
            // net effect is that only the first active entry gets isSelected set. For example,
            // with MPG inactive, IPG active and DDEBIT active, IPG is marked. If no entry is
            // active, nothing is marked.
            listOfPaymentTypeEntity.find {
                it.isActive
            }?.isSelected = true
        }

        return listOfPaymentTypeEntity
    }

    /**
     * This uses the same codes as getPaymentPriorityList, so every entry that method returns maps
     * to a non-null value here. Any other string gives null.
     */
    fun getEnumValueBasedOnPayment(type: String): IncreaseWalletType? {

        return when (type) {

            "IPG" -> {
                IncreaseWalletType.IPG
            }


            "MPG" -> {
                IncreaseWalletType.MPG
            }

            "DDEBIT" -> {
                IncreaseWalletType.DIRECT_DEBIT
            }

            else -> {
                null
            }
        }
    }

}
