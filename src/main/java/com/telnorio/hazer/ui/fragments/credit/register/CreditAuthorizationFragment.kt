/*
 * Collects a national code, a Persian-calendar birthday and a serial number, stores each in the
 * view model, and sends them as a credit registration request when the button is pressed. Input
 * listeners push validity booleans, and the chosen birthday string, into view model flows. A
 * collected button-status flow turns the button on or off. A successful registration starts a
 * profile fetch, and only a successful profile result moves on to credit activation. An error at
 * either step stops the spinner and shows a message.
 */
package com.telnorio.hazer.ui.fragments.credit.register

import android.os.Bundle
import android.util.Log
import android.view.View
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.whenStarted
import com.telnorio.hazer.R
import com.telnorio.hazer.core.data.ResponseState
import com.telnorio.hazer.core.data.source.entity.account.RegisterCreditRemoteRequest
import com.telnorio.hazer.databinding.FragmentCreditAuthorizationBinding
import com.telnorio.hazer.extension.ViewExtensions.singleClick
import com.telnorio.hazer.ui.fragments.base.BaseFragment
import com.telnorio.hazer.util.AppUtils
import com.telnorio.hazer.util.DateTimeUtils
import com.telnorio.hazer.util.KeyboardHandler
import com.telnorio.hazer.util.view.GeneralFiledBoxInputLayout
import com.telnorio.hazer.util.viewLifecycleLazy
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch

@AndroidEntryPoint(BaseFragment::class)
class CreditAuthorizationFragment : Hilt_CreditAuthorizationFragment(R.layout.fragment_credit_authorization) {

    /**
     * The binding is built lazily from the layout's view through viewLifecycleLazy, and every use
     * in this class runs from callbacks set up in onViewCreated.
     */
    private val binding by viewLifecycleLazy(FragmentCreditAuthorizationBinding::bind)
    /**
     * The view model is scoped to this fragment by viewModels(), so the stored inputs outlive a
     * configuration change.
     */
    private val viewModel: CreditAuthorizationViewModel by viewModels()
    val TAG: String = CreditAuthorizationFragment::class.java.simpleName

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        fbLogScreen(CreditAuthorizationFragment::class.java.simpleName)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        Log.i(TAG, "onViewCreated: ")
        super.onViewCreated(view, savedInstanceState)

        // These setup calls register collectors on viewLifecycleOwner, so they must run here, once
        // the view exists, and not in onCreate.
        inputsObservers()
        setUpClickListeners()
        setupHeader()
        initObserver()
        // The callback runs on every keyboard change, and it scrolls only when the keyboard opens.
        KeyboardHandler(this@CreditAuthorizationFragment) { isOpen ->
            Log.i(TAG, "onViewCreated: KeyboardHandler: $isOpen")
            if (isOpen) {
                // post defers the scroll until the layout has reacted to the keyboard, and the
                // RESUMED check skips it if the fragment was paused in the meantime.
                binding.scrollView.post {
                    Log.i(TAG, "onViewCreated: smooth scroll ")
                    if (lifecycle.currentState.isAtLeast(Lifecycle.State.RESUMED) == true) {
                        binding.scrollView.scrollTo(0, binding.root.bottom)
                    }
                }
            }
            // This runs whether the keyboard opened or closed, so the button is repositioned both
            // ways.
            smoothViewOverKeyboard(binding.loadingButton)
        }
    }

    private fun setupHeader() {
        Log.i(TAG, "setupHeader: ")
        binding.header.title.text = getString(R.string.authorization)
        binding.header.infoIcon.visibility = View.GONE
    }

    private fun setUpClickListeners() {
        Log.i(TAG, "setUpClickListeners: ")

        binding.birthDayTextInputEdt.singleClick {
            Log.i(TAG, "setUpClickListeners: on click")
            // The picker opens on today's Persian date, but if the field already has text, the
            // earlier choice is reopened instead.
            var date: String = DateTimeUtils(requireContext()).getCurrentPersianDate()
            var dateText = binding.birthDayTextInputEdt.text?.toString() ?: ""
            if (dateText.isNotEmpty()) date = dateText
            DateTimeUtils(requireContext()).openPersianDatePickerWithDay(
                requireContext(), date, 1386
            ) { birthday ->
                Log.i(TAG, "setUpClickListeners: birthday : $birthday")
                // The field shows the Persian date, while the view model stores its Gregorian
                // conversion for the request; the Persian string itself is emitted to the birthday
                // flow.
                binding.birthDayTextInputEdt.setText(birthday)
                viewModel.setBirthDay(viewModel.convertPersianDateToGregorian(birthday))
                viewLifecycleOwner.lifecycleScope.launch {
                    viewModel.getBirthdayFlow().emit(birthday)
                }
            }
        }

        binding.loadingButton.setClickListener {
            Log.i(TAG, "setUpClickListeners: loading Button Click")
            fbLogEvent("credit_confirm_auth", true)
            // The spinner is shown at once, before any Loading state arrives from the request.
            binding.loadingButton.showLoading(true)
            viewModel.registerCredit(
                RegisterCreditRemoteRequest(
                    AppUtils.castPersianNumbersToEnglishNumbers(viewModel.getNationalCode()),
                    viewModel.getBirthDay(),
                    viewModel.getSerialNumber()
                )
            )
        }

        binding.header.backView.singleClick {
            onBackPressed()
        }
    }

    private fun inputsObservers() {
        Log.i(TAG, "inputsObservers: ")

        binding.nationalCodeEt.editTextLiveData.observe(viewLifecycleOwner) { nationalCode ->
            Log.i(TAG, "inputsObservers: nationalCodeEt: $nationalCode")
            // Only exactly 10 characters counts as valid and is stored. Any other length just
            // emits false, so an earlier stored code stays in the view model.
            if (nationalCode.length == 10) {
                Log.i(TAG, "inputsObservers: national code length: 10 : $nationalCode")
                viewModel.setNationalCode(nationalCode)
                viewLifecycleOwner.lifecycleScope.launch {
                    viewModel.getNationalCodeFlow().emit(true)
                }
            } else {
                Log.i(TAG, "inputsObservers: national code : Error ")
                viewLifecycleOwner.lifecycleScope.launch {
                    viewModel.getNationalCodeFlow().emit(false)
                }
            }

            // Serial number observer is registered on every national code change
            binding.serialNumberEt.editTextLiveData.observe(viewLifecycleOwner) {
                // A Success value carries the text as data, cast here to String, and an Error
                // emits false. Any other value is ignored.
                if (it is GeneralFiledBoxInputLayout.EditTextValue.Success<*>) {
                    val serial = it.data as String
                    viewModel.setSerialNumber(serial)
                    Log.i(TAG, "inputsObservers: serial number : $serial")
                    viewLifecycleOwner.lifecycleScope.launch {
                        viewModel.getSerialNumberFlow().emit(true)
                    }
                } else if (it is GeneralFiledBoxInputLayout.EditTextValue.Error) {
                    Log.i(TAG, "inputsObservers: serial number error ")
                    viewLifecycleOwner.lifecycleScope.launch {
                        viewModel.getSerialNumberFlow().emit(false)
                    }
                }
            }
        }

        viewLifecycleOwner.lifecycleScope.launch {
            // The button's enabled state follows whatever the view model derives from the validity
            // flows.
            viewModel.getButtonStatus().collect {
                Log.i(TAG, "inputsObservers: ")
                binding.loadingButton.setLbIsEnable(it)
            }
        }
    }

    private fun initObserver() {
        Log.d(TAG, "initObserver: ")
        viewLifecycleOwner.lifecycleScope.launch {
            // A registration Success does not navigate; it triggers the profile fetch, whose
            // result is handled by the second collector.
            viewModel.getRegisterCredit().collect {
                if (it is ResponseState.Success) {
                    Log.d(TAG, "initObserver: registerCredit Success")
                    viewModel.getProfileDetails()
                } else if (it is ResponseState.Error) {
                    Log.d(TAG, "initObserver: registerCredit Error")
                    binding.loadingButton.showLoading(false)
                    showErrorMessage(it.localException)
                } else if (it is ResponseState.Loading) {
                    Log.d(TAG, "initObserver: registerCredit Loading")
                    binding.loadingButton.showLoading(true)
                }
            }
        }
        viewLifecycleOwner.lifecycleScope.launch {
            // whenStarted suspends this collection while the fragment is below STARTED, so
            // navigation happens only while it is visible.
            whenStarted {
                viewModel.getProfile().collect {
                    if (it is ResponseState.Success) {
                        Log.d(TAG, "initObserver: profile Success")
                        binding.loadingButton.showLoading(false)
                        // Navigation to credit activation happens only after the profile loads,
                        // not right after registration.
                        navigateToWithMaterialFadeTransition(
                            CreditAuthorizationFragmentDirections.actionToCreditActivationFragment()
                        )
                    } else if (it is ResponseState.Error) {
                        Log.d(TAG, "initObserver: profile Error")
                        binding.loadingButton.showLoading(false)
                        showErrorMessage(it.localException)
                    } else if (it is ResponseState.Loading) {
                        Log.d(TAG, "initObserver: profile Loading")
                        binding.loadingButton.showLoading(true)
                    }
                }
            }
        }
    }
}
