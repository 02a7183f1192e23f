/*
 * Collects a national code, a birthday and an ID card serial number, writes each valid value into
 * AuthorizeViewModel and emits a true or false validity flag into its flows. The submit button's
 * enabled state follows the view model's buttonStatus. Tapping submit calls identifyUser, and
 * identifyUserState then drives the button spinner, shows errors, or on success asks the parent
 * StepperNavigator for the next step. onViewCreated registers the input observers, click listeners
 * and state collector, all scoped to the view lifecycle.
 */
package com.telnorio.hazer.ui.fragments.close_credit.activation.steps

import android.os.Bundle
import android.util.Log
import android.view.View
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import com.telnorio.hazer.R
import com.telnorio.hazer.core.data.ResponseState
import com.telnorio.hazer.databinding.FragmentAuthorizeBinding
import com.telnorio.hazer.extension.ViewExtensions.singleClick
import com.telnorio.hazer.ui.fragments.base.BaseFragment
import com.telnorio.hazer.ui.fragments.close_credit.activation.util.StepperNavigator
import com.telnorio.hazer.util.DateTimeUtils
import com.telnorio.hazer.util.view.GeneralFiledBoxInputLayout
import com.telnorio.hazer.util.viewLifecycleLazy
import com.telnorio.hazer.util.widgets.persianDatePickerLibrary.PersianDate
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch

@AndroidEntryPoint(BaseFragment::class)
class AuthorizeFragment : Hilt_AuthorizeFragment(R.layout.fragment_authorize) {
    private val viewModel: AuthorizeViewModel by viewModels()
    /**
     * The binding is tied to the view lifecycle, so it is only usable between onViewCreated and
     * view destruction.
     */
    private val binding: FragmentAuthorizeBinding by viewLifecycleLazy { FragmentAuthorizeBinding.bind(it) }
    private val TAG = AuthorizeFragment::class.java.simpleName
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        Log.i(TAG, "onViewCreated: ")
        inputsObservers()
        setUpClickListeners()
        initObserver()
    }

    private fun initObserver() {
        Log.i(TAG, "initObserver: ")
        // Collection runs in the view lifecycle scope, so it stops with the view and restarts on
        // each onViewCreated.
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.identifyUserState.collect { state ->
                when (state) {
                    is ResponseState.Loading -> {
                        Log.i(TAG, "ResponseState identifyUserState Loading")
                        binding.loadingButton.showLoading(true)
                    }

                    is ResponseState.Success -> {
                        Log.i(TAG, "ResponseState identifyUserState Success: ${state.data}")
                        // On success the spinner stops and the parent advances; if the parent is
                        // not a StepperNavigator, the safe cast skips navigation silently.
                        binding.loadingButton.showLoading(false)

                        //go to next step
                        (parentFragment as? StepperNavigator)?.nextStep()
                    }

                    is ResponseState.Error -> {
                        Log.e(TAG, "ResponseState identifyUserState Error: ${state.localException?.message}")
                        binding.loadingButton.showLoading(false)
                        // localException may be null here; showErrorMessage receives it as is.
                        showErrorMessage(state.localException)
                    }
                }
            }
        }
    }

    private fun inputsObservers() {
        Log.i(TAG, "inputsObservers: ")
        binding.nationalCodeEt.editTextLiveData.observe(viewLifecycleOwner) {
            Log.i(TAG, "inputsObservers: nationalCodeEt: $it")
            // Only an exact length of 10 counts as valid, e.g. "1234567890" is stored and emits
            // true, while "123456789" emits false. nationalCode is not cleared on invalid input,
            // so it keeps the last valid value.
            if (it.length == 10) {
                viewModel.nationalCode = it
                // emit is a suspend call, so each update launches its own coroutine in the view
                // scope.
                viewLifecycleOwner.lifecycleScope.launch {
                    viewModel.nationalCodeFlow.emit(true)
                }
            } else {
                viewLifecycleOwner.lifecycleScope.launch {
                    viewModel.nationalCodeFlow.emit(false)
                }
            }
        }
        binding.serialNumberEt.editTextLiveData.observe(viewLifecycleOwner) {
            when (it) {
                is GeneralFiledBoxInputLayout.EditTextValue.Success<*> -> {
                    // The Success value is star-projected, so a non-String payload would throw
                    // ClassCastException here.
                    val serial = it.data as String
                    viewModel.serialNumber = serial
                    Log.i(TAG, "inputsObservers: serial number : $serial")
                    viewLifecycleOwner.lifecycleScope.launch {
                        viewModel.serialNumberFlow.emit(true)
                    }
                }

                is GeneralFiledBoxInputLayout.EditTextValue.Error -> {
                    Log.i(TAG, "inputsObservers: serial number error")
                    viewLifecycleOwner.lifecycleScope.launch {
                        viewModel.serialNumberFlow.emit(false)
                    }
                }
            }
        }
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.buttonStatus.collect {
                Log.i(TAG, "inputsObservers: ")
                binding.loadingButton.setLbIsEnable(it)
            }
        }
    }

    private fun setUpClickListeners() {
        Log.i(TAG, "setUpClickListeners: ")
        binding.birthDayTextInputEdt.singleClick {
            Log.i(TAG, "setUpClickListeners: on click")

            val dateTimeUtils = DateTimeUtils(requireContext())
            val today = PersianDate()
            val persianYear = today.shYear

            // Default birthday is the last day of month 12 of the Persian year sixteen years back.
            // For example, if the current year is 1403, the target is 1387, giving 1387/12/30 when
            // that year is leap and 1387/12/29 otherwise.
            val targetYear = persianYear - 16
            val targetMonth = 12

            // Check if target year is a leap year
            val isLeap = PersianDate.isJalaliLeap(targetYear)
            val lastDayOfTargetMonth = if (isLeap) 30 else 29

            val defaultPersianDate = String.format("%04d/%02d/%02d", targetYear, targetMonth, lastDayOfTargetMonth)

            Log.i(TAG, "Default birthday (16 years ago): $defaultPersianDate (leap=$isLeap)")

            val currentText = binding.birthDayTextInputEdt.text?.toString()?.trim().orEmpty()
            // Any text already in the field wins over the default, so the picker reopens at the
            // previous choice.
            val finalDateString = if (currentText.isEmpty()) defaultPersianDate else currentText

            // Pass the Persian target year to the picker
            dateTimeUtils.openPersianDatePickerWithDay(
                requireContext(),
                finalDateString,
                targetYear
            ) { selectedDate ->
                Log.i(TAG, "Selected birthday: $selectedDate")
                binding.birthDayTextInputEdt.setText(selectedDate)
                binding.ivBirthday.setImageResource(R.drawable.ic_close_gray)
                binding.serialNumberEt.requestFocus()
                // birthDay is stored as Gregorian, while birthdayFlow below receives the Persian
                // string exactly as the picker returned it.
                viewModel.birthDay = viewModel.convertPersianDateToGregorian(selectedDate)
                viewLifecycleOwner.lifecycleScope.launch {
                    viewModel.birthdayFlow.emit(selectedDate)
                }
            }
        }
        binding.loadingButton.setClickListener {
            Log.i(TAG, "setUpClickListeners: loading Button Click")
            // The spinner is shown right on click, before the Loading state arrives from
            // identifyUserState.
            binding.loadingButton.showLoading(true)
            viewModel.identifyUser()
        }
        binding.btnSerialNumber.setOnClickListener {
            Log.i(TAG, "setUpClickListeners: ")
            // The help dialog is shown through parentFragmentManager under the tag IdSerialHelp.
            IdSerialHelpFragment().show(parentFragmentManager, "IdSerialHelp")
        }
    }
}
