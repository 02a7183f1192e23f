/*
 * Backs a card refund confirmation bottom sheet by submitting cash-outs, refreshing the user's
 * bank cards and answering bank lookups and expiry checks. Cash-out results and refreshed cards
 * reach the UI through shared flows, and a state flow tells the sheet whether it may be dismissed.
 * Work runs in viewModelScope, so it stops when the ViewModel is cleared.
 */
package com.telnorio.hazer.ui.bottom_sheet

import android.util.Log
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.telnorio.hazer.core.data.ResponseState
import com.telnorio.hazer.core.data.source.entity.bankCard.BankCardEntity
import com.telnorio.hazer.core.data.source.entity.payments.PaymentConfirmEntity
import com.telnorio.hazer.core.data.source.remote.apiModel.cashOut.CashOutSubmitRequestByDestination
import com.telnorio.hazer.core.data.source.remote.apiModel.cashOut.CashOutSubmitRequestByID
import com.telnorio.hazer.core.data.source.remote.apiModel.mpg.PaymentConfirmRemoteRequest
import com.telnorio.hazer.core.domain.appConfig.AllConfigsFromRemoteUseCase
import com.telnorio.hazer.core.domain.appConfig.ConfigBanksUseCase
import com.telnorio.hazer.core.domain.bankCard.BankCardCrudUseCase
import com.telnorio.hazer.core.domain.payments.CashOutUseCase
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.launch

@HiltViewModel
class CardRefundConfirmationBSHVM@Inject constructor(
    private val cashOutUseCase: CashOutUseCase,
    private val configBanksUseCase: ConfigBanksUseCase,
    private val bankCardUseCase: BankCardCrudUseCase,
    private val allConfigsFromRemoteUseCase: AllConfigsFromRemoteUseCase

): ViewModel() {
    val TAG: String = CardRefundConfirmationBSHVM::class.java.simpleName


    /**
     * With the default replay of zero, a state emitted while nothing collects is dropped, so the
     * UI must be collecting before cashOut is called.
     */
    private val _confirmed = MutableSharedFlow<ResponseState<PaymentConfirmEntity>>()
    val confirmed: SharedFlow<ResponseState<PaymentConfirmEntity>> = _confirmed.asSharedFlow()

    private val _refreshIdIsSuccess = MutableSharedFlow<BankCardEntity>()
    val refreshIdIsSuccess: SharedFlow<BankCardEntity> = _refreshIdIsSuccess.asSharedFlow()


    /**
     * Starts true; only a Loading state from getRefreshedCard sets it false, so the sheet can't be
     * dismissed mid-refresh.
     */
    val cancelableBottomSheetFlow = MutableStateFlow(true)

    /**
     * A '*' in the card number marks it as masked, so the request goes by cardId; otherwise the
     * number itself is the destination. The amount must be plain digits, because toLong throws
     * NumberFormatException on text like "" or "1,000".
     */
    fun cashOut(amount: String, destinationCardNumber: String = "",cardId:String = "") {
        Log.i(TAG, "cashOut fun:")
        if (destinationCardNumber.contains("*")){
            // Mask card number
            Log.d(TAG, "cashOut is Mask cardNumber")
            viewModelScope.launch {
                cashOutUseCase.cashOutByID(
                    CashOutSubmitRequestByID(cardId, amount.toLong()),
                    PaymentConfirmRemoteRequest()
                ).collect {
                    Log.i(TAG, "PaymentConfirmRemoteRequest emitted: $it")
                    // Each state from the use case, such as loading, success or error, is
                    // forwarded unchanged.
                    _confirmed.emit(it)
                }
            }
        }
        else{
            Log.d(TAG, "cashOut is not Mask cardNumber")
            viewModelScope.launch {
                cashOutUseCase.cashOutByDestination(
                    CashOutSubmitRequestByDestination(amount.toLong(),destinationCardNumber),
                    PaymentConfirmRemoteRequest()
                ).collect {
                    Log.i(TAG, "PaymentConfirmRemoteRequest emitted: $it")
                    _confirmed.emit(it)
                }
            }
        }

    }

    /**
     * Both lookups are synchronous and defer fully to the banks config for the given card number.
     */
    fun getBankIconUrl(cardNumber: String):String{
        return configBanksUseCase.getBankIcon(cardNumber)
    }
    fun getBankName(cardNumber: String):String{
        return configBanksUseCase.getBankName(cardNumber)
    }

    /**
     * Only Success falls through to the search; Loading locks the sheet, Error unlocks it, and any
     * other state is skipped.
     */
    fun getRefreshedCard(targetCardNumber:String){
        Log.i(TAG, "getRefreshedCard: ")
        viewModelScope.launch {
            bankCardUseCase.getOriginBankCards().collect {
                when (it) {
                    is ResponseState.Success -> { cancelableBottomSheetFlow.emit(true) }
                    is ResponseState.Loading -> {
                        cancelableBottomSheetFlow.emit(false); return@collect
                    }
                    is ResponseState.Error -> { cancelableBottomSheetFlow.emit(true); return@collect }
                    else -> return@collect
                }

                // Needs an exact match on the full number, so a masked target finds nothing; null
                // data or no match emits nothing.
                val filteredBankCard = it.data?.firstOrNull { bankCard->
                    bankCard.cardNumber == targetCardNumber
                }
                Log.i(TAG, "getRefreshedCard: + $filteredBankCard ")
                filteredBankCard?.let {  bankCard->
                    _refreshIdIsSuccess.emit(bankCard)
                }

            }
        }
    }

    /**
     * Example: request 1000, submit 61000 and an expiry of 60000 give 60000, which counts as
     * expired because the test is >=.
     */
    fun isCardsIdsExpired(requestTime:Long,submitTime:Long) :Boolean{
        val time = submitTime - requestTime
        Log.i(TAG, "isCardsIdsExpired: ${time>=allConfigsFromRemoteUseCase.getExpireTimeMs()}")
        return time >= allConfigsFromRemoteUseCase.getExpireTimeMs()
    }

}
