/*
 * Handles results of the view model's calculate flow. Every Success replaces
 * usedBalancesForBottomSheet with the returned balances. Only the first Success, guarded by
 * firstTimeCalculate, also applies the result to the selection state. It matches sub-balances to
 * returned balances, marks used ones and their categories, and records their ids. It then hides
 * the sub-balances of unselected categories, refreshes both adapters and writes the payable
 * amount. It reads balanceCategoryList and totalSubBalancesList as BalancesCollector filled them.
 */
package com.telnorio.hazer.ui.fragments.payment

import android.util.Log
import com.telnorio.hazer.R
import com.telnorio.hazer.core.data.ResponseState
import com.telnorio.hazer.core.data.source.entity.account.CalculateAmountEntity
import com.telnorio.hazer.core.data.source.entity.payments.BalanceTypeCategory
import com.telnorio.hazer.core.data.source.entity.payments.SubBalanceEntity
import com.telnorio.hazer.core.util.getMoneyFormat
import kotlinx.coroutines.flow.FlowCollector

class CalculateCollector(
    private val paymentFragment: PaymentFragment
) : FlowCollector<ResponseState<CalculateAmountEntity>> {

    override suspend fun emit(value: ResponseState<CalculateAmountEntity>) {

        Log.i(paymentFragment.TAG, "initObserver: calculate")

        when (value) {
            is ResponseState.Loading -> {
                paymentFragment.showLoading(true)
            }
            is ResponseState.Error -> {
                paymentFragment.showLoading(false)
                paymentFragment.showErrorMessage(value.localException)
            }
            is ResponseState.Success -> {
                Log.i(paymentFragment.TAG, "initObserver: calculate : Success ")
                paymentFragment.showLoading(false)

                // The flag is cleared at once, so any later Success takes the else branch and only
                // refreshes the bottom-sheet list.
                if (paymentFragment.firstTimeCalculate) {
                    paymentFragment.firstTimeCalculate = false

                    // Each sub-balance is compared with every returned balance by parentBalanceId
                    // == balanceId. If data or balances is null, the inner loop is skipped and
                    // nothing is matched.
                    paymentFragment.totalSubBalancesList.forEach { subBalanceItem ->

                        value.data?.balances?.forEach { calculateBalance ->

                            if (subBalanceItem.parentBalanceId == calculateBalance.balanceId) {

                                val balanceTypeInCalculatedList =
                                    subBalanceItem.balanceType

                                // find returns the first category whose type equals the
                                // sub-balance's balanceType, or null if there is none.
                                val balanceTypeInBalanceList =
                                    paymentFragment.balanceCategoryList.find { it.type == balanceTypeInCalculatedList }

                                // used balance [subBalanceItem] found in the calculate result!
                                // so we must update values related to this balance
                                if (calculateBalance.value != 0L) {
                                    Log.i(
                                        paymentFragment.TAG,
                                        "initObserver: calcualte balance : ${calculateBalance.title}"
                                    )

                                    // Adds the sub-balance's own amount, not the calculated value,
                                    // with a null amount counting as 0. For example, used items of
                                    // 500 and 300 give a total of 800.
                                    paymentFragment.totalSelectedAmount += subBalanceItem.amount ?: 0L

                                    subBalanceItem.isSelected = true
                                    subBalanceItem.isClickableAnyMore = true

                                    // This needs a category whose type matches the sub-balance.
                                    // With none, indexOf gives -1 and the indexed access below
                                    // throws.
                                    val selectedBalanceCategoryIndex =
                                        paymentFragment.balanceCategoryList.indexOf(
                                            balanceTypeInBalanceList
                                        )
                                    Log.i(
                                        paymentFragment.TAG,
                                        "initObserver: index : $selectedBalanceCategoryIndex"
                                    )

                                    paymentFragment.balanceCategoryList[selectedBalanceCategoryIndex].isSelected =
                                        true
                                    paymentFragment.balanceCategoryList[selectedBalanceCategoryIndex].isClickableAnyMore =
                                        true

                                    // A FIXED_HEADER item marks its category as selected but does
                                    // not add to the counter. For example, a header plus two used
                                    // items gives a counter of 2.
                                    if (subBalanceItem.balanceTypeCategory != BalanceTypeCategory.FIXED_HEADER) {
                                        paymentFragment.balanceCategoryList[selectedBalanceCategoryIndex].counter += 1
                                    }

                                }

                                // check if this item is used, add it to [usedBalances] list then
                                if (subBalanceItem.balanceTypeCategory != BalanceTypeCategory.FIXED_HEADER && calculateBalance.value != 0L) {
                                    Log.i(
                                        paymentFragment.TAG,
                                        "initObserver: add item : $subBalanceItem"
                                    )
                                    // Only used, non-header items are recorded, and a null id is
                                    // stored as an empty string.
                                    paymentFragment.usedBalances.add(subBalanceItem.id ?: "")
                                }

                                // add subBalanceItem to be in SubBalances list
                                paymentFragment.subBalancesListToShowInAdapter.add(subBalanceItem)
                            }
                        }


                    }

                    // then remove the sub balances of all balanceTypes that were not selected

                    // first detect the balanceTypes that were not selected
                    val balanceCategoriesPendingRemoval =
                        paymentFragment.balanceCategoryList.filter { !it.isSelected }

                    // this [mustBeenRemovedFromSubBalances] holds those subBalances which
                    // user did not used any amount of them
                    val mustBeenRemovedFromSubBalances = arrayListOf<SubBalanceEntity>()
                    // Every matched sub-balance was added for display whether used or not. This
                    // collects the sub-balances of categories that have no used item so they can
                    // be removed. For example, with category A used and B unused, only A's
                    // sub-balances stay shown.
                    balanceCategoriesPendingRemoval.forEach {
                        Log.i(
                            paymentFragment.TAG,
                            "initObserver: items which are going to be removed : $it"
                        )
                        mustBeenRemovedFromSubBalances.addAll(it.subBalanceEntity)
                    }

                    // remove all bad subBalances from sub balances list
                    // and then notify the adapter
                    paymentFragment.subBalancesListToShowInAdapter.removeAll(
                        mustBeenRemovedFromSubBalances
                    )

                    Log.i(
                        paymentFragment.TAG,
                        "initObserver: after find : ${paymentFragment.subBalancesListToShowInAdapter.size}"
                    )

                    // The type adapter gets the updated categories and the view scrolls before the
                    // sub-balance adapter is refreshed.
                    paymentFragment.balanceTypeAdapter.setList(paymentFragment.balanceCategoryList)
                    paymentFragment.smoothScrollForTypes()

                    paymentFragment.subBalanceAdapter.setList(paymentFragment.subBalancesListToShowInAdapter)

                    // A null remain becomes 0 before getValidAmount. That extension is reached
                    // through the fragment's scope, hence the with block.
                    val payableAmount =
                        with(paymentFragment) { (value.data?.remain ?: 0L).getValidAmount() }

                    // Shows the money-formatted amount followed by the rial label.
                    paymentFragment.binding.payableAmountTv.text =
                        "${payableAmount.toString().getMoneyFormat()} ${
                            paymentFragment.getString(
                                R.string.rial
                            )
                        }"
                    Log.i(
                        paymentFragment.TAG,
                        "initObserver: total selected amount :${paymentFragment.totalSelectedAmount}"
                    )

                    // clear followed by addAll replaces the contents, and null balances leave the
                    // list empty.
                    paymentFragment.usedBalancesForBottomSheet.clear()

                    paymentFragment.usedBalancesForBottomSheet.addAll(
                        value.data?.balances ?: arrayListOf()
                    )
                } else {
                    // Later successes only replace the bottom-sheet balances and leave the
                    // selection and adapters as they are.
                    paymentFragment.usedBalancesForBottomSheet.clear()
                    paymentFragment.usedBalancesForBottomSheet.addAll(
                        value.data?.balances ?: arrayListOf()
                    )
                }
            }
        }
    }
}
