/*
 * Lets the user pick a repayment day in one step of the credit activation flow and confirm it.
 * Taps on the suggestion card or on the day picker send a day and a SelectionSource to the view
 * model's selectDuration, and the confirm button calls confirm. One coroutine turns uiState into
 * loading indicators, error messages and the selected card. A second coroutine turns one-off
 * events into a snackbar or a move to the next step. The two sides share loadedSuggestedDay: the
 * state collector writes it and the suggestion card's listener reads it.
 */
package com.telnorio.hazer.ui.fragments.close_credit.activation.steps

import android.os.Bundle
import android.util.Log
import android.view.View
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.telnorio.hazer.R
import com.telnorio.hazer.databinding.FragmentPaymentConfigurationBinding
import com.telnorio.hazer.ui.fragments.base.BaseFragment
import com.telnorio.hazer.ui.fragments.close_credit.activation.CreditActivationParentFragment
import com.telnorio.hazer.ui.fragments.close_credit.activation.util.StepperNavigator
import com.telnorio.hazer.util.view.DayPickerDialog
import com.telnorio.hazer.util.viewLifecycleLazy
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch

@AndroidEntryPoint(BaseFragment::class)
class PaymentConfigurationFragment :
    Hilt_PaymentConfigurationFragment(
        R.layout.fragment_payment_configuration
    ){

    private val binding: FragmentPaymentConfigurationBinding by viewLifecycleLazy(
        FragmentPaymentConfigurationBinding::bind
    )

    private val viewModel: PaymentConfigurationVM by viewModels()

    /**
     * Holds the suggested day from the latest DurationLoaded state. If the suggestion card is
     * tapped before any state has loaded, day 1 is submitted.
     */
    private var loadedSuggestedDay = 1

    private val TAG = PaymentConfigurationFragment::class.java.simpleName

    /**
     * Listeners are set first, then the collectors start, so both run only once the view exists.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        Log.i(TAG, "onViewCreated: ")
        setupListeners()
        collectUi()
    }

    private fun setupListeners() {
        Log.i(TAG, "setupListeners: ")
        binding.suggestionCard.setOnClickListener {
            Log.i(TAG, "setupListeners: suggestionCard")
            // The suggestion card submits the suggestedDay held by the last loaded state.
            val suggestedDay = loadedSuggestedDay

            viewModel.selectDuration(
                day = suggestedDay,
                source = PaymentConfigurationVM.SelectionSource.SUGGESTION
            )
        }

        binding.customizationCard.setOnClickListener {
            Log.i(TAG, "setupListeners: customizationCard")
            // The picker opens on day 10.
            DayPickerDialog(
                requireContext(),
                defaultDay = 10
            ) { day, uiChanged->
                val source = if (uiChanged) {
                    PaymentConfigurationVM.SelectionSource.CUSTOMIZATION_PICKER_CHANGED
                } else {
                    PaymentConfigurationVM.SelectionSource.CUSTOMIZATION
                }

                // Both customization sources send the same picked day and differ only in the
                // source. Later, both lead to the same "changed" snackbar text.
                viewModel.selectDuration(day, source)

            }.show()
        }

        // The button's loading spinner is turned off again by a later state or by NavigateNext,
        // not here.
        binding.btnConfirm.setClickListener {
            Log.i(TAG, "setupListeners: ")
            viewModel.confirm()
        }
    }

    private fun collectUi() {
        Log.i(TAG, "collectUi: ")
        // This collector stays active for the whole life of the view scope and does not pause when
        // the fragment stops, unlike the events collector below.
        viewLifecycleOwner.lifecycleScope.launch {
            Log.i(TAG, "collectUi: ")
            Log.i(TAG, "collectUi: life cycle started ")
            viewModel.uiState.collect { state ->
                when {
                    // Loading only spins the confirm button, while FullScreenLoading uses the
                    // parent's loader. The safe cast means nothing is shown if the parent is not a
                    // CreditActivationParentFragment.
                    state == PaymentConfigurationVM.UiState.Loading -> {
                        Log.i(TAG, "collectUi: ui state  :  loading ")
                        binding.btnConfirm.showLoading(true)
                    }

                    state == PaymentConfigurationVM.UiState.FullScreenLoading -> {
                        Log.i(TAG, "collectUi: ui state  :  FullScreenLoading ")
                        val parent = parentFragment as? CreditActivationParentFragment
                        parent?.showLoading(true)
                    }

                    // Both loaders are cleared before the error is shown, whichever one was
                    // active.
                    state is PaymentConfigurationVM.UiState.Error -> {
                        Log.e(TAG, "collectUi: ui state : Error  ")
                        binding.btnConfirm.showLoading(false)
                        val parent = parentFragment as? CreditActivationParentFragment
                        parent?.showLoading(false)
                        showErrorMessage(state.exception)

                    }

                    state is PaymentConfigurationVM.UiState.DurationLoaded -> {
                        Log.i(TAG, "collectUi: duration loaded ")
                        binding.btnConfirm.showLoading(false)

                        val parent = parentFragment as? CreditActivationParentFragment
                        parent?.showLoading(false)

                        // Stored so the suggestion card can resubmit this day later.
                        loadedSuggestedDay = state.data.suggestedDay
                        // This decides which card is highlighted, based on whether the current day
                        // equals the suggested day.
                        updateCards(
                            current = state.data.currentDay,
                            suggested = state.data.suggestedDay
                        )
                        // Every "x" character in the hint is replaced by remainDays. For example,
                        // with remainDays = 5 each "x" becomes "5".
                        binding.tvMessage.text = getString(R.string.duration_hint_message)
                            .replace("x", "${state.data.remainDays}")
                    }


                    else -> {}
                }
            }
        }

        viewLifecycleOwner.lifecycleScope.launch {
            // Events are collected only while the view is at least STARTED, so events sent while
            // stopped are not handled here.
            viewLifecycleOwner.lifecycle.repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.events.collect { event ->
                    when (event) {
                        is PaymentConfigurationVM.Event.DurationChanged -> {
                            Log.i(TAG, "collectUi: PaymentConfigurationVM.Event.DurationChanged")
                            val parent = parentFragment as? CreditActivationParentFragment
                            parent?.showLoading(false)

                            // The match covers all three sources. A suggestion reads as
                            // "registered", and either customization source reads as "changed".
                            val message = when (event.source) {
                                PaymentConfigurationVM.SelectionSource.SUGGESTION -> {
                                    getString(R.string.your_repay_date_registered)
                                }
                                PaymentConfigurationVM.SelectionSource.CUSTOMIZATION -> {
                                    getString(R.string.your_repay_date_changed)
                                }
                                PaymentConfigurationVM.SelectionSource.CUSTOMIZATION_PICKER_CHANGED -> {
                                    getString(R.string.your_repay_date_changed)
                                }
                            }


                            showMessage(message, R.drawable.ic_snack_bar_info)
                        }


                        is PaymentConfigurationVM.Event.NavigateNext -> {

                            Log.i(TAG, "collectUi: PaymentConfigurationVM.Event.NavigateNext")
                            binding.btnConfirm.showLoading(false)
                            // Navigation goes through StepperNavigator rather than the parent's
                            // concrete type. If the parent does not implement it, confirming does
                            // nothing further.
                            val parent = parentFragment as? StepperNavigator
                            parent?.nextStep()
                        }

                    }

                }
            }
        }
    }

   /**
    * When current equals suggested, the suggestion card is selected and the customization card is
    * cleared. Otherwise the customization card is selected with a description that shows the
    * current day. For example, current 10 and suggested 15 selects customization with "x" replaced
    * by 10.
    */
   private fun updateCards(current: Int, suggested: Int) {
       Log.i(TAG, "updateCards: current=$current suggested=$suggested -> selecting customization=${current != suggested}")
        if (current == suggested) {
            binding.suggestionCard.changeState(true)
            binding.customizationCard.toggleState(false)
        } else {
            val desc = getString(R.string.payment_date_with_day).replace("x", "$current")
            binding.customizationCard.toggleState(true, description = desc)
            binding.suggestionCard.changeState(false)
        }
    }
}
