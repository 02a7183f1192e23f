/*
 * Splits a payable amount across the BALANCE-category sub-balances in list order and reports how
 * much is taken from each. The balances are drawn on in order until the amount is covered. Every
 * BALANCE balance left untouched is then appended with a zero. Anything still unpaid is returned
 * as remain, and the result is always wrapped in Success.
 */
package com.telnorio.hazer.data.usecase.wallet

import android.util.Log
import com.telnorio.hazer.core.data.ResponseState
import com.telnorio.hazer.core.data.source.entity.account.CalculateAmountEntity
import com.telnorio.hazer.core.data.source.entity.account.UsedBalanceEntity
import com.telnorio.hazer.core.data.source.entity.payments.BalanceTypeCategory
import com.telnorio.hazer.core.data.source.entity.payments.SubBalanceEntity
import com.telnorio.hazer.core.domain.wallet.NormalCalculateUseCase

class NormalCalculateUseCaseImpl : NormalCalculateUseCase {


    private val TAG = NormalCalculateUseCaseImpl::class.java.simpleName

    override fun calculate(
        payableAmount: String,
        availableBalances: List<SubBalanceEntity>
    ): ResponseState<CalculateAmountEntity> {
        Log.i(TAG, "calculate: availableBalances : $availableBalances ")
        Log.i(TAG, "calculate: payable amount  : $payableAmount ")

        // toLong throws NumberFormatException on non-numeric text, and nothing here catches it, so
        // such input ends the call with an exception instead of a ResponseState.
        var remainAmount = payableAmount.toLong()
        // This is a copy of the input. Balances are removed from it as they are drawn on, so what
        // is left afterwards is every balance that was not touched.
        val remainedBalances = mutableListOf<SubBalanceEntity>().apply {
            addAll(availableBalances)
        }
        val listOfUsedBalance = mutableListOf<UsedBalanceEntity>()
        // Balances are visited in the given order, so earlier ones are drawn first. The label lets
        // the inner when end the whole loop.
        label@ for (items in availableBalances) {
            when (items.balanceTypeCategory) {
                BalanceTypeCategory.BALANCE -> {
                    // A null amount counts as zero.
                    remainAmount -= (items.amount ?: 0L)
                    Log.i(TAG, "calculate: remain  amount in each step  : ${remainAmount}")
                    when {
                        // At this point remainAmount is zero or negative, so amount plus
                        // remainAmount is exactly what was still owed before this balance. With 0
                        // payable, the first BALANCE entry is therefore 0.
                        remainAmount <= 0L -> {
                            Log.i(
                                TAG,
                                "calculate: if remain amount is less than 0 , add balance with payable amount , and make it 0 for next step "
                            )
                            // Records only the part of the payable amount this balance covered.
                            // With 300 payable and balances 100 and 500, the entries are 100 and
                            // 200.
                            listOfUsedBalance.add(
                                UsedBalanceEntity(
                                    items.parentBalanceId ?: "",
                                    items.title ?: "",
                                    (items.amount ?: 0L) + remainAmount
                                )
                            )
                            // Nothing is still owed, so remain in the result is 0 whenever the
                            // balances are enough.
                            remainAmount = 0
                            remainedBalances.remove(items)
                            // Stops so that later balances are not drawn on; they stay in
                            // remainedBalances.
                            break@label

                        }

                        else -> {
                            Log.i(
                                TAG,
                                "calculate: if remain amount is greater that 0 , we need more balance with their  usage "
                            )
                            // This balance does not cover what is owed, so its whole amount is
                            // used and the loop moves on.
                            listOfUsedBalance.add(
                                UsedBalanceEntity(
                                    items.parentBalanceId ?: "",
                                    items.title ?: "",
                                    items.amount ?: 0L
                                )
                            )
                            remainedBalances.remove(items)

                        }
                    }

                }

                else -> {
                    // Balances of other categories are never drawn on and stay in
                    // remainedBalances.
                    Log.i(TAG, "calculate: just skip for now ")
                }
            }
            Log.i(TAG, "calculate: remain amount : $remainAmount")
        }

        // Untouched BALANCE balances are listed after the used ones with zero. For example, 300
        // payable over 100, 500 and 400 gives entries 100, 200 and 0, and other categories are
        // left out.
        for (items in remainedBalances) {
            when (items.balanceTypeCategory) {
                BalanceTypeCategory.BALANCE -> {
                    listOfUsedBalance.add(
                        UsedBalanceEntity(
                            items.parentBalanceId ?: "",
                            items.title ?: "",
                            0L
                        )
                    )
                }

                else -> {
                    // skip other balance types
                }
            }

        }

        // remain is what is still unpaid when the BALANCE amounts fall short. For example, 300
        // payable over 100 and 50 gives entries 100 and 50 and remain 150.
        val response = CalculateAmountEntity(
            balances = ArrayList(listOfUsedBalance),
            remain = remainAmount
        )
        Log.i(TAG, "calculate: response : $response")
        return ResponseState.Success(response)
    }
}
