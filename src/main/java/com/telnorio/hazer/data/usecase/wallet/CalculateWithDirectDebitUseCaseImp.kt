/*
 * Works out how a payment is split between selected wallet sub balances and direct debit, and
 * whether direct debit can cover what is left. The first calculate walks the selected balance ids
 * in order, deducts each matching sub balance from the payable amount and records how much of each
 * is used. It then reads the current direct debit state once from DirectDebitStatusUseCase on the
 * IO dispatcher. It changes Active to MoreThanDailyRemain when the remainder plus commission
 * exceeds the direct debit's remaining amount. The second calculate runs only that status check,
 * on the full amount.
 */
package com.telnorio.hazer.data.usecase.wallet

import android.util.Log
import com.telnorio.hazer.core.data.ResponseState
import com.telnorio.hazer.core.data.source.entity.account.CalculateAmountEntity
import com.telnorio.hazer.core.data.source.entity.account.UsedBalanceEntity
import com.telnorio.hazer.core.data.source.entity.account.WalletDirectDebitEntity
import com.telnorio.hazer.core.data.source.entity.direct_debit.CalculatedDirectDebitEntity
import com.telnorio.hazer.core.data.source.entity.direct_debit.DirectDebitState
import com.telnorio.hazer.core.data.source.entity.payments.BalanceTypeCategory
import com.telnorio.hazer.core.data.source.entity.payments.SubBalanceEntity
import com.telnorio.hazer.core.domain.direct_debit.DirectDebitStatusUseCase
import com.telnorio.hazer.core.domain.wallet.CalculateWithDireDebitUseCase
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.withContext

 class CalculateWithDirectDebitUseCaseImp @Inject constructor(val directDebitStatusUseCase: DirectDebitStatusUseCase):
    CalculateWithDireDebitUseCase {
    val TAG: String = CalculateWithDirectDebitUseCaseImp::class.java.simpleName


    override
    fun calculate(
        payableAmount :String,
        usedBalances:ArrayList<String> ,
        availableBalances: ArrayList<SubBalanceEntity>,
        directDebitEntity: WalletDirectDebitEntity?
    ):Flow<ResponseState<CalculatedDirectDebitEntity>> = flow {
        Log.i(TAG, "calculate: ")
        // This shadows the parameter and becomes the running remainder; toLong throws
        // NumberFormatException for non-numeric text, and the exception surfaces when the flow is
        // collected.
        var payableAmount = payableAmount.toLong()
        // Holds what was still owed before the current balance, so an overshooting balance can be
        // charged exactly that much.
        var lastRemainAmount = payableAmount.toLong()
        val listOfSubBalancesForCalculateResponse:ArrayList<UsedBalanceEntity> = ArrayList()


        // Deduct each selected balance from the payable amount, recording how much of it is used
        usedBalances.forEach{
            balances->
            val foundedBalance= availableBalances.firstOrNull{
                it.balanceTypeCategory == BalanceTypeCategory.BALANCE && it.id == balances
            }
            if (foundedBalance!=null){
                // A null amount counts as 0, which leaves the remainder unchanged but still
                // records the balance with value 0.
                payableAmount -= foundedBalance.amount ?:0
                Log.i(TAG, "calculate: founded sub balance :" +foundedBalance)
                if (payableAmount < 0){
                    Log.i(TAG, "calculate: if remain amount is less than 0 , add balance with payable amount , and make it 0 for next step ")
                    // Once the running total drops below zero, this balance is charged only
                    // lastRemainAmount, the amount still owed before it. Example: 1000 owed,
                    // balance 1500, so 1000 is recorded. lastRemainAmount then becomes 0, so
                    // any later matching balance records 0.
                    listOfSubBalancesForCalculateResponse.add(UsedBalanceEntity(balanceId = foundedBalance.id ?: "", title = foundedBalance.title ?: "", value = lastRemainAmount))
                    lastRemainAmount = 0L
                }else{
                    Log.i(TAG, "calculate: if remain amount is greater that 0 , we need more balance with their  usage ")
                    listOfSubBalancesForCalculateResponse.add(UsedBalanceEntity(balanceId = foundedBalance.id ?: "", title = foundedBalance.title ?: "", value = foundedBalance.amount ?: 0))
                    // A balance that did not overshoot moves lastRemainAmount forward.
                    // Example: 1000 owed, balance 300 records 300 and leaves 700 for the next
                    // balance.
                    lastRemainAmount = payableAmount
                    Log.i(TAG, "calculate: last remain amount : "  +lastRemainAmount)
                }

            }
            Log.i(TAG, "calculate: amount in each step : "  +payableAmount)
        }
        // The clamped remainder is what direct debit must cover. Example: 1000 owed and balances
        // of 300 and 900 leave -200, which becomes 0.
        if (payableAmount < 0) payableAmount = 0
        Log.i(TAG, "calculate:  list of subBalances : " + listOfSubBalancesForCalculateResponse)
        Log.i(TAG, "calculate: final remain : " +payableAmount)




        // first() takes only the current status, so this flow finishes after one emission instead
        // of following later status changes.
        var status = withContext(Dispatchers.IO) {
            directDebitStatusUseCase.getStatus().first()
        }

        Log.i(TAG, "calculate: status : " + status)

        if (directDebitEntity != null) {
            val directDebitAmount = directDebitEntity.remainingAmount ?: 0L
            val commission = directDebitEntity.commissionAmount ?: 0L

            // Example: remainder 500 plus commission 20 is 520, which exceeds a remaining amount
            // of 510, so the result is MoreThanDailyRemain. Only Active is ever replaced, and a
            // null directDebitEntity skips the check entirely.
            if (status is DirectDebitState.Active && (payableAmount + commission) > directDebitAmount) {
                status = DirectDebitState.MoreThanDailyRemain
            }
        }
        val calculateAmountEntity = CalculateAmountEntity(listOfSubBalancesForCalculateResponse , payableAmount)
        val data = CalculatedDirectDebitEntity(calculateAmountEntity , status)
        // Only Success is emitted here; exceptions from parsing or from getStatus reach the
        // collector instead of becoming a response state.
        emit(ResponseState.Success<CalculatedDirectDebitEntity>(data))

    }

    /**
     * This variant deducts no balances and checks the whole payable amount against the direct
     * debit limit.
     */
    override fun calculate(
        payableAmount: String,
        directDebitEntity: WalletDirectDebitEntity?
    ): Flow<DirectDebitState> = flow {
        val payableAmount = payableAmount.toLong()


        var status = withContext(Dispatchers.IO) {
            directDebitStatusUseCase.getStatus().first()
        }
        Log.i(TAG, "calculate: status : " + status)

        Log.i(TAG, "calculate: ")
        if (directDebitEntity != null) {


            // A null remaining amount becomes 0, so with an Active status any positive total is
            // reported as MoreThanDailyRemain.
            val directDebitAmount = directDebitEntity.remainingAmount ?: 0
            val commission = directDebitEntity.commissionAmount ?: 0

            Log.i(TAG, "calculate:  payable amount : " + payableAmount)
            Log.i(TAG, "calculate:  direct debit amount  : " + directDebitAmount)
            Log.i(TAG, "calculate:  commission  : " + commission)

            if (status is DirectDebitState.Active && (payableAmount + commission) > directDebitAmount) {
                status = DirectDebitState.MoreThanDailyRemain
            }
        }
        emit(status)
    }

}
