/*
 * Shows a bottom sheet where the user enters a national code, checks it locally and passes it to
 * the view model to be saved. A click on confirm rejects empty or invalid text on the field
 * itself. Valid text goes to viewModel.saveNationalCode. That call's LiveData then drives the
 * button's loading state, field errors or a general error message. On success the sheet dismisses
 * itself and notifies the optional listener, and a user cancel reports onBottomSheetBackPressed
 * instead.
 */
package com.telnorio.hazer.ui.bottom_sheet

import android.content.DialogInterface
import android.content.res.ColorStateList
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.widget.doAfterTextChanged
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.whenStarted
import com.telnorio.hazer.R
import com.telnorio.hazer.core.data.ResponseState
import com.telnorio.hazer.databinding.BottomSheetGetNationalCodeBinding
import com.telnorio.hazer.extension.hideKeyboard
import com.telnorio.hazer.ui.activity.MainActivity
import com.telnorio.hazer.util.AppUtils
import com.telnorio.hazer.util.ValidationUtil
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch

@AndroidEntryPoint(BaseBottomSheet::class)
class GetNationalCodeBottomSheet : Hilt_GetNationalCodeBottomSheet() {

    private val TAG = GetNationalCodeBottomSheet::class.java.simpleName

    private val viewModel: GetNationalCodeBottomSheetVM by viewModels()

    private var _binding: BottomSheetGetNationalCodeBinding? = null
    /**
     * Non-null access to _binding; it throws if read before onCreateView assigns it, so every use
     * sits in view callbacks.
     */
    private val binding get() = _binding!!

    /**
     * Set by the host; every call goes through ?., so with no listener the events are simply
     * dropped.
     */
    var listener: GetNationalCodeBottomSheetListener? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        Log.d(TAG, "onCreateView: ")
        // attachToRoot is false because the fragment framework attaches the returned root itself.
        _binding = BottomSheetGetNationalCodeBinding.inflate(layoutInflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        Log.i(TAG, "onViewCreated: ")
        (requireActivity() as MainActivity).fbLogScreen(TAG)
        // Both steps read binding, so they must run after onCreateView has assigned it.
        initView()
        initObservers()
    }

    /**
     * onCancel runs when the user cancels the dialog, not on dismiss(), so the dismiss() on the
     * success path does not also report a back press.
     */
    override fun onCancel(dialog: DialogInterface) {
        super.onCancel(dialog)
        listener?.onBottomSheetBackPressed()
    }

    fun dismissBottomSheet() {
        Log.i(TAG, "dismissBottomSheet: ")
        dismiss()
    }

    //region \ Init Section \
    private fun initObservers() {
        Log.d(TAG, "initObservers: ")
        viewModel.saveNationalCode.observe(viewLifecycleOwner) { response ->
            viewLifecycleOwner.lifecycleScope.launch {
                // Suspends until the view lifecycle is at least STARTED, so binding updates and
                // dismiss() do not run while the fragment is stopped.
                whenStarted {
                    when (response) {
                        is ResponseState.Success -> {
                            Log.d(TAG, "initObservers: saveNationalCode : Success")
                            binding.btnConfirm.showLoading(false)
                            requireContext().hideKeyboard(binding.mainLayout)
                            dismiss()
                            // The sheet is dismissed before the listener is called, and the
                            // listener receives this instance.
                            listener?.onNationalCodeSavedSuccessfully(this@GetNationalCodeBottomSheet)
                        }
                        is ResponseState.Error -> {
                            Log.e(TAG, "initObservers: saveNationalCode  : Success")
                            binding.btnConfirm.showLoading(false)
                            // These codes concern the entered value, so the error is shown on the input itself
                            val localCode = response.localException?.localCode
                            if (localCode == 1041
                                || localCode == 1042
                                || localCode == 1043
                            ) {
                                // A null errorMessage becomes an empty string, so setCustomError
                                // always gets a non-null value.
                                updateNationalCodeInputStatus(
                                    false,
                                    response.localException?.errorMessage ?: ""
                                )
                            } else {
                                Log.i(TAG, "saveNationalCode showErrorMessage: ${response.localException}")
                                // Any other code, or a missing localException, is handed to
                                // showErrorMessage unchanged rather than marked on the field.
                                showErrorMessage(response.localException)
                            }
                        }
                        is ResponseState.Loading -> {
                            Log.d(TAG, "initObservers: saveNationalCode : Loading")
                            binding.btnConfirm.showLoading(true)
                        }
                    }
                }
            }
        }

        // Hides the keyboard once the text is exactly 10 characters long. For example, typing the
        // tenth digit closes it, while null, shorter or longer text leaves it open.
        binding.edtNationalCode.editTextLiveData.observe(viewLifecycleOwner) {
            if (it != null && it.length == 10) {
                requireActivity().hideKeyboard()
            }
        }

    }

    private fun initView() {
        Log.d(TAG, "initView:")
        // Any edit restores the green styling and the info message left by a previous failed
        // attempt.
        binding.edtNationalCode.textInput.doAfterTextChanged {
            updateNationalCodeInputStatus(true)
        }
        binding.btnConfirm.setClickListener {
            Log.i(TAG, "edtNationalCode text: ${binding.edtNationalCode.textValue}")
            // The empty check runs before the format check, so empty input gets the "required"
            // message instead of the "not valid" one.
            if (binding.edtNationalCode.textValue.isNullOrEmpty()) {
                updateNationalCodeInputStatus(
                    false,
                    getString(R.string.CompletingThisFieldIsRequired)
                )
            } else if (ValidationUtil.isNotValidNationalCode(binding.edtNationalCode.textValue)) {
                updateNationalCodeInputStatus(
                    false,
                    getString(R.string.nationalCodeIsNotValid_)
                )

            } else {
                (requireActivity() as MainActivity).fbLogEvent("confirm_national_code")
                // ValidationUtil checked the raw text, but the view model receives it after
                // castPersianNumbersToEnglishNumbers.
                viewModel.saveNationalCode(
                    AppUtils.castPersianNumbersToEnglishNumbers(
                        binding.edtNationalCode.textValue
                    )
                )
            }
        }
    }

    //endregion Init Section

    //region \ Functional Section \
    private fun updateNationalCodeInputStatus(status: Boolean, errorMessage: String = "") {
        // Passing true gives the green styling and shows txtInfoMessage. Passing false focuses the
        // field, sets errorMessage, turns it red and hides txtInfoMessage. The default empty
        // message only matters in the false branch.
        Log.d(TAG, "updateNationalCodeInputStatus:")
        if (status) {
            binding.edtNationalCode.inputLayout.setBoxStrokeColor(resources.getColor(R.color.green_dark))
            binding.edtNationalCode.inputLayout.setHintTextColor(ColorStateList.valueOf(resources.getColor(R.color.green_dark)))
            binding.txtInfoMessage.visibility = View.VISIBLE
        } else {
            binding.edtNationalCode.inputLayout.requestFocus()
            binding.edtNationalCode.setCustomError(errorMessage)
            binding.edtNationalCode.inputLayout.setBoxStrokeColor(resources.getColor(R.color.red_error))
            binding.edtNationalCode.inputLayout.setHintTextColor(ColorStateList.valueOf(resources.getColor(R.color.red_error)))
            binding.txtInfoMessage.visibility = View.GONE
        }
    }

    //endregion Functional Section
    //region \ Listeners and Interfaces \

    interface GetNationalCodeBottomSheetListener {
        /**
         * Called only after a successful save, with the sheet already dismissed.
         */
        fun onNationalCodeSavedSuccessfully(bottomSheetDialog: GetNationalCodeBottomSheet)

        /**
         * Called from onCancel, when the user backs out or cancels, and not after a save.
         */
        fun onBottomSheetBackPressed()
    }

    //endregion Listeners and Interfaces

}
