/*
 * Collects a national code from the user, checks it on the device, and hands valid input to the
 * view model. When the view opens, the input takes focus and the keyboard is shown. The confirm
 * button runs submitNationalCode, which stops on empty or invalid input or calls
 * viewModel.saveNationalCode. The result comes back through the saveNationalCode flow collected in
 * initObservers. That collector drives the button's loading state, navigates to the bottom nav
 * graph on success, or marks the field red on error.
 */
package com.telnorio.hazer.ui.fragments.submit_national_code

import android.content.res.ColorStateList
import android.os.Bundle
import android.util.Log
import android.view.View
import androidx.core.widget.doAfterTextChanged
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.whenStarted
import com.telnorio.hazer.R
import com.telnorio.hazer.core.data.ResponseState
import com.telnorio.hazer.databinding.FragmentSubmitNationalCodeBinding
import com.telnorio.hazer.extension.hideKeyboard
import com.telnorio.hazer.extension.showKeyboard
import com.telnorio.hazer.ui.fragments.base.BaseFragment
import com.telnorio.hazer.util.AppUtils
import com.telnorio.hazer.util.ValidationUtil
import com.telnorio.hazer.util.viewLifecycleLazy
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch

@AndroidEntryPoint(BaseFragment::class)
class SubmitNationalCodeFragment : Hilt_SubmitNationalCodeFragment(R.layout.fragment_submit_national_code) {

    private val TAG = SubmitNationalCodeFragment::class.java.simpleName
    /**
     * Built from the fragment's root view on first access, which happens in initView, so it must
     * not be read before onViewCreated.
     */
    private val binding: FragmentSubmitNationalCodeBinding by viewLifecycleLazy {
        FragmentSubmitNationalCodeBinding.bind(
            it
        )
    }
    private val viewModel: SubmitNationalCodeViewModel by viewModels()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        Log.i(TAG, "onViewCreated: ")
        fbLogScreen(TAG)
        initView()
        initObservers()
    }

    private fun initView() {
        Log.d(TAG, "initView: ")
        val input = binding.edtNationalCode.textInput
        input.requestFocus()
        // Posting defers showKeyboard until the view has processed the focus request above, so the
        // keyboard opens for the focused input.
        input.post {
            showKeyboard()
        }
        // Any edit turns the field back to green styling after a failed attempt; this branch does
        // not touch customError, so it does not clear the error text.
        binding.edtNationalCode.textInput.doAfterTextChanged {
            updateNationalCodeInputStatus(true)
        }
        binding.btnConfirm.setClickListener {
            submitNationalCode()
        }
    }

    private fun initObservers() {
        Log.d(TAG, "initObservers: ")
        // Tied to the view lifecycle so collection ends with the view, and whenStarted suspends
        // the block while the fragment is below STARTED.
        viewLifecycleOwner.lifecycleScope.launch {
            whenStarted {
                // Only Success moves on to the bottom nav graph; an error keeps the user here to
                // correct the code.
                viewModel.saveNationalCode.collect {
                    if (it is ResponseState.Success) {
                        Log.d(TAG, "initObservers: saveNationalCode : Success")
                        binding.btnConfirm.showLoading(false)
                        hideKeyboard()
                        navigateToWithMaterialFadeTransition(SubmitNationalCodeFragmentDirections.actionToBottomNavGraph())
                    } else if (it is ResponseState.Error) {
                        Log.e(TAG, "initObservers: saveNationalCode : Error")
                        binding.btnConfirm.showLoading(false)
                        hideKeyboard()
                        // Codes 1041, 1042 and 1043 all show the returned message under the field,
                        // or an empty string when it is null.
                        when (it.localException?.localCode) {
                            1041 -> {
                                updateNationalCodeInputStatus(
                                    false,
                                    it.localException?.errorMessage ?: ""
                                )
                            }
                            1042 -> {
                                updateNationalCodeInputStatus(
                                    false,
                                    it.localException?.errorMessage ?: ""
                                )
                            }
                            1043 -> {
                                updateNationalCodeInputStatus(
                                    false,
                                    it.localException?.errorMessage ?: ""
                                )
                            }
                            else -> {
                                // Any other code, including a null localException, goes to the
                                // generic error display instead of the field.
                                showErrorMessage(it.localException)
                            }
                        }
                    } else if (it is ResponseState.Loading) {
                        Log.d(TAG, "initObservers: saveNationalCode : Loading")
                        // Only Loading turns the spinner on; Success and Error each turn it off,
                        // and any other state is ignored.
                        binding.btnConfirm.showLoading(true)
                    }
                }
            }
        }

    }

    private fun submitNationalCode() {
        // The digits are converted before both checks, so the value validated and the value saved
        // are the converted text.
        val nationalCode =
            AppUtils.castPersianNumbersToEnglishNumbers(binding.edtNationalCode.textValue)
        // Empty input is checked first, so it shows the required-field message and never reaches
        // isValidNationalCode.
        if (nationalCode.isNullOrEmpty()) {
            val error = getString(R.string.CompletingThisFieldIsRequired)
            updateNationalCodeInputStatus(false, error)
        } else if (!ValidationUtil.isValidNationalCode(nationalCode)) {
            val error = getString(R.string.nationalCodeIsNotValid_)
            updateNationalCodeInputStatus(false, error)
        } else {
            // Only input that passes both checks reaches the view model; its outcome arrives
            // through the collector in initObservers.
            viewModel.saveNationalCode(nationalCode)
        }
    }

    /**
     * True only recolors the stroke and hint green; false also moves focus and sets the error
     * text, which defaults to empty.
     */
    private fun updateNationalCodeInputStatus(isValid: Boolean, errorText: String = "") {
        Log.d(TAG, "updateNationalCodeInputStatus: ")
        if (isValid) {
            binding.edtNationalCode.inputLayout.setBoxStrokeColor(resources.getColor(R.color.green_dark))
            binding.edtNationalCode.inputLayout.hintTextColor =
                ColorStateList.valueOf(resources.getColor(R.color.green_dark))
        } else {
            binding.edtNationalCode.inputLayout.requestFocus()
            binding.edtNationalCode.customError = errorText
            binding.edtNationalCode.inputLayout.setBoxStrokeColor(resources.getColor(R.color.red_error))
            binding.edtNationalCode.inputLayout.hintTextColor =
                ColorStateList.valueOf(resources.getColor(R.color.red_error))
        }
    }



    override fun onPause() {
        super.onPause()
        // Hides the keyboard whenever the screen pauses, including when it navigates away.
        hideKeyboard()
    }
}
