/*
 * Renders the user's profile response onto the manage-direct-debit screen and seeds the view model
 * with the contract's values. Error swaps the contract layout for profileError, and Loading shows
 * the full-screen loader. Success restores the layout and fills the amount, the amount in words
 * and the end date from the first direct debit. When the screen was opened from activation, it
 * also shows a message chosen from the callback model, which is parsed with Gson.
 */
package com.telnorio.hazer.ui.fragments.direct_debit

import android.util.Log
import android.view.View
import com.telnorio.hazer.R
import com.telnorio.hazer.core.data.ResponseState
import com.telnorio.hazer.core.data.source.entity.profile.ProfileEntity
import com.telnorio.hazer.core.data.source.entity.direct_debit.ContractDetailEntity
import com.telnorio.hazer.extension.getMoneyFormat
import com.telnorio.hazer.extension.getPersianDateTwoDigitYear
import com.telnorio.hazer.util.MoneyUtils
import com.google.gson.Gson
import kotlinx.coroutines.flow.FlowCollector

internal class ManageDDebitProfileCollector(
    private val fragment: ManageDDebitFragment
) : FlowCollector<ResponseState<ProfileEntity>> {
    override suspend fun emit(profile: ResponseState<ProfileEntity>) {
        when (profile) {
            is ResponseState.Error -> {
                Log.e(
                    "ManageDDebitFragment",
                    "initObserver: profile Error ${profile.localException?.errorMessage}"
                )
                fragment.toggleFullScreen(false)
                // On error the contract section and info icon are hidden, so only profileError is
                // visible; every Success branch below reverses all three.
                fragment.binding.profileError.visibility = View.VISIBLE
                fragment.binding.header.infoIcon.visibility = View.GONE
                fragment.binding.contractStateLayout.visibility = View.GONE
            }
            is ResponseState.Loading -> {
                Log.d("ManageDDebitFragment", "initObserver: profile loading")
                fragment.toggleFullScreen(true)
            }
            is ResponseState.Success -> {
                Log.d("ManageDDebitFragment", "initObserver: profile success")
                fragment.toggleFullScreen(false)
                val result = profile.data
                // Every Success path, even with null data or no direct debits, shows the contract
                // layout and info icon and hides profileError, leaving previously filled field
                // values untouched.
                if (result != null) {
                    fragment.binding.contractStateLayout.visibility = View.VISIBLE
                    fragment.binding.profileError.visibility = View.GONE
                    fragment.binding.header.infoIcon.visibility = View.VISIBLE
                    Log.d(
                        "ManageDDebitFragment",
                        "initObserver: profile success result : ${result.attributes?.directDebits}"
                    )
                    val ddebit = result.attributes?.directDebits
                    if (ddebit != null) {
                        Log.d(
                            "ManageDDebitFragment",
                            "initObserver: profile success ddebit list: $ddebit"
                        )
                        // Only the first direct debit in the list is read; any further entries are
                        // ignored.
                        ddebit.firstOrNull()?.let {
                            // Copies the expiry duration, daily cap, bank code and id into the
                            // view model's mutable value holders.
                            fragment.viewModel.expDuration.value = it.expiryDuration
                            fragment.viewModel.maxAmount.value = it.maxDailyAmount
                            fragment.viewModel.bankCode.value = it.bankCode
                            fragment.viewModel.id.value = it.id
                            Log.d(
                                "ManageDDebitFragment",
                                "initObserver: profile success and current first ddebit is : $it"
                            )
                            // The same id is also kept on the fragment itself.
                            fragment.id = it.id
                            // The daily cap is shown twice: as digits formatted by getMoneyFormat,
                            // and as Persian words from MoneyUtils.
                            fragment.binding.amountTv.text =
                                it.maxDailyAmount.toString().getMoneyFormat()
                            fragment.binding.amountTextTv.text =
                                MoneyUtils.getPersianMoneyText(
                                    fragment.requireContext(),
                                    it.maxDailyAmount
                                )
                            fragment.binding.endDateOfContractTv.text =
                                it.expiry.getPersianDateTwoDigitYear()
                        } ?: run {
                            Log.d(
                                "ManageDDebitFragment",
                                "initObserver: profile success but no item founded"
                            )
                            fragment.binding.contractStateLayout.visibility = View.VISIBLE
                            fragment.binding.profileError.visibility = View.GONE
                            fragment.binding.header.infoIcon.visibility = View.VISIBLE
                        }
                    } else {
                        Log.d(
                            "ManageDDebitFragment",
                            "initObserver: profile success but no ddebit founded"
                        )
                        fragment.binding.contractStateLayout.visibility = View.VISIBLE
                        fragment.binding.profileError.visibility = View.GONE
                        fragment.binding.header.infoIcon.visibility = View.VISIBLE
                    }

                    // The activation message is shown only after the fields are filled and only
                    // when data is non-null; a Success with null data never reaches it.
                    if (fragment.args.isFromActivation) {
                        Log.d(
                            "ManageDDebitFragment",
                            "initObserver: args.ddebitCallbackModel: ${fragment.args.ddebitCallbackModel}"
                        )
                        // Gson returns null for a null JSON string, so a missing callback model
                        // yields a null contractDetail instead of throwing.
                        val contractDetail: ContractDetailEntity? = Gson().fromJson(
                            fragment.args.ddebitCallbackModel?.model, ContractDetailEntity::class.java
                        )
                        // The checks run in order. isRenew wins first, then a non-edit contract
                        // counts as newly activated. Everything else, including a null
                        // contractDetail, shows the updated message. For example, isRenew=false
                        // with isEdit=true gives ddebit_updated.
                        if (contractDetail != null && contractDetail.isRenew) {
                            fragment.showMessage(fragment.getString(R.string.ddebit_extended))
                        } else if (contractDetail != null && !contractDetail.isEdit) {
                            fragment.showMessage(fragment.getString(R.string.ddebit_is_activated))
                        } else {
                            fragment.showMessage(fragment.getString(R.string.ddebit_updated))
                        }
                    }
                } else {
                    Log.d("ManageDDebitFragment", "initObserver: profile success no data")
                    fragment.binding.contractStateLayout.visibility = View.VISIBLE
                    fragment.binding.profileError.visibility = View.GONE
                    fragment.binding.header.infoIcon.visibility = View.VISIBLE
                }
            }
        }
    }
}
