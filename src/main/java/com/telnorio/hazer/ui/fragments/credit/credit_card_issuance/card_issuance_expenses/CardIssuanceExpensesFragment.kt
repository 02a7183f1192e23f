/*
 * Loads the card issuance expenses through the view model on every resume and shows the issuance,
 * delivery and total amounts. A flow collected in the view's lifecycle drives the screen: Loading
 * hides the amounts and disables the button, Success fills the amounts and makes the button a
 * confirm action, and Error shows a message and makes it a retry action. fillExpensesValues stores
 * the total in viewModel.totalExpense, and onConfirmClick reads that value to pass to goTpPay.
 */
package com.telnorio.hazer.ui.fragments.credit.credit_card_issuance.card_issuance_expenses

import android.os.Bundle
import com.telnorio.hazer.ui.fragments.base.BaseFragment
import android.util.Log
import android.view.View
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import com.telnorio.hazer.R
import com.telnorio.hazer.core.data.ResponseState
import com.telnorio.hazer.core.data.source.entity.credit.credit_card_manage.CreditIssuanceEntity
import com.telnorio.hazer.databinding.FragmentCardIssuanceExpensesBinding
import com.telnorio.hazer.extension.toAmountFormat
import com.telnorio.hazer.util.viewLifecycleLazy
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch

@AndroidEntryPoint(BaseFragment::class)
class CardIssuanceExpensesFragment(
    private val goTpPay: (payableAmount: Long, requestName: String) -> Unit,
) : Hilt_CardIssuanceExpensesFragment(R.layout.fragment_card_issuance_expenses) {

    private val TAG = CardIssuanceExpensesFragment::class.java.simpleName
    private val viewModel: CardIssuanceExpensesVM by viewModels()
    private val binding by viewLifecycleLazy(FragmentCardIssuanceExpensesBinding::bind)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        fbLogScreen(CardIssuanceExpensesFragment::class.java.simpleName)

    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Observers are registered here rather than in onCreate, so collection is tied to
        // viewLifecycleOwner and stops when the view is destroyed.
        registerObservers()
        setClickListeners()
    }

    override fun onResume() {
        super.onResume()
        Log.i(TAG, "onResume: ")
        // Runs on every resume, so returning to this screen requests the expenses again.
        invokeNeededData()
    }

    private fun invokeNeededData() {
        Log.i(TAG, "invokeNeededData: ")
        viewModel.getIssuanceExpenses()
    }

    private fun setClickListeners() {
        Log.i(TAG, "setClickListeners: ")
        // Initial handler; the Success branch installs this same confirm action again because the
        // Error branch replaces it with retry.
        binding.loadingButton.setClickListener {
            onConfirmClick()
        }
    }

    private fun onConfirmClick() {
        fbLogEvent("final_activation")
        // Sends whatever total fillExpensesValues last stored; if no Success with data has
        // arrived, this is the view model's initial value.
        goTpPay(viewModel.totalExpense,getString(R.string.issuance_expensive_title))
    }

    private fun registerObservers() {
        Log.i(TAG, "registerObservers: ")
        // collect suspends for as long as the flow emits, and this scope cancels it when the view
        // is destroyed.
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.issuanceExpense.collect {
                when (it) {
                    is ResponseState.Success -> {
                        Log.d(TAG, "issuanceExpense ResponseState.Success: ")
                        showExpensesTextFields(true)
                        fillExpensesValues(it.data)

                        binding.loadingButton.apply {
                            setLbIsEnable(true)
                            setLbTitle(getString(R.string.confirmAndContinue))
                            setClickListener { onConfirmClick() }
                        }
                    }
                    is ResponseState.Loading -> {
                        Log.d(TAG, "issuanceExpense ResponseState.Loading: ")
                        // Disabling the button while loading keeps confirm or retry from firing
                        // during a request.
                        binding.loadingButton.setLbIsEnable(false)
                        showExpensesTextFields(false)
                    }
                    is ResponseState.Error -> {
                        Log.d(TAG, "issuanceExpense ResponseState.Error: ")
                        // Falls back to an empty message when the error carries no local exception
                        // or message.
                        showErrorMessage(it.localException?.errorMessage ?: "")
                        showExpensesTextFields(false)
                        // The button turns into a retry action after a failed load
                        binding.loadingButton.apply {
                            setLbIsEnable(true)
                            setLbTitle(getString(R.string.retry))
                            // Retry only re-requests; the Success branch later restores the
                            // confirm title and handler.
                            setClickListener { viewModel.getIssuanceExpenses() }
                        }
                    }
                }
            }
        }
    }

    private fun fillExpensesValues(it: CreditIssuanceEntity?) {
        Log.i(TAG, "fillExpensesValues: ${it}")
        // Null data changes neither the texts nor totalExpense, although Success has already made
        // the fields visible.
        it?.let {
            binding.cardIssuanceExpense.text =
                "${it.issuance.toString().toAmountFormat()} ${getString(R.string.rial)}"
            binding.cardIssuanceDeliveryExpense.text =
                "${it.delivery.toString().toAmountFormat()} ${getString(R.string.rial)}"
            binding.cardIssuanceTotalExpense.text =
                "${it.total.toString().toAmountFormat()} ${getString(R.string.rial)}"
            // Keeps the confirmed amount equal to the total shown on screen.
            viewModel.totalExpense = it.total
        }
    }

    private fun showExpensesTextFields(show: Boolean) {
        Log.i(TAG, "showExpensesTextFields: ${show}")
        binding.filedContainer.isVisible = show
        binding.informationBoxCl.isVisible = show
        // The error container is visible exactly when the amounts are hidden, so it also shows
        // during Loading.
        binding.errorLottieContainer.isVisible = !show
    }
}
