/*
 * A bottom sheet that asks the user to confirm sending a one-time password to a phone number, then
 * reports the outcome through callbacks. The values passed to the constructor are kept in fields
 * and copied into the view model in onCreate. When the sheet is rebuilt through the no-argument
 * constructor, its empty fields are refilled from the view model instead. The confirm button
 * starts requestOtpForLogin, and a collector of otpResponse switches the loading state, toggles
 * whether the sheet can be cancelled, and dismisses the sheet.
 */
package com.telnorio.hazer.ui.bottom_sheet

import android.content.DialogInterface
import android.graphics.Typeface
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.style.StyleSpan
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.whenStarted
import com.telnorio.hazer.R
import com.telnorio.hazer.core.data.ResponseState
import com.telnorio.hazer.data.enums.FlowType
import com.telnorio.hazer.databinding.BottomSheetRequestOtpBinding
import com.telnorio.hazer.extension.ViewExtensions.singleClick
import com.telnorio.hazer.ui.activity.MainActivity
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch

@AndroidEntryPoint(BaseBottomSheet::class)
class GeneralRequestOtpBSH() : Hilt_GeneralRequestOtpBSH() {
    private var _binding: BottomSheetRequestOtpBinding? = null
    /**
     * Only valid between onCreateView and onDestroyView; reading it outside that window throws
     * because _binding is null.
     */
    private val binding get() = _binding!!

    private val TAG = GeneralRequestOtpBSH::class.java.simpleName
    private val viewModel: GeneralRequestOtpBSHVM by viewModels()

    /**
     * NONE acts as the "not set" marker that getData uses to decide whether to fall back to the
     * view model.
     */
    private var fellow: FlowType = FlowType.NONE
    private var bottomSheetTitle = ""
    private var bottomSheetDescription: String? = null
    private var userPhoneNumber = ""
    private var callBack: GeneralRequestOtpBSHCallBacks? = null

    constructor(
        fellow: FlowType,
        bottomSheetTitle: String,
        userPhoneNumber: String,
        callBack: GeneralRequestOtpBSHCallBacks,
        description: String? = null,
    ) : this() {
        this.fellow = fellow
        this.bottomSheetTitle = bottomSheetTitle
        this.bottomSheetDescription = description
        this.userPhoneNumber = userPhoneNumber
        this.callBack = callBack
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // getData must run before setData, so that a rebuilt instance first pulls values from the
        // view model and then writes the same values back, rather than overwriting the view model
        // with empty fields.
        getData()
        setData()
    }
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        _binding = BottomSheetRequestOtpBinding.inflate(layoutInflater, container, false)
        Log.i(TAG, "onCreateView : ${binding.root} ")
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        Log.i(TAG, "onViewCreated: $view ")
        initView()
        initObservers()
        (requireActivity() as MainActivity).fbLogScreen(TAG)
    }

    private fun initObservers() {
        Log.i(TAG, "initObservers: ")

        viewLifecycleOwner.lifecycleScope.launch {
            // whenStarted suspends collection while the view is below STARTED, so UI updates are
            // not applied to a stopped view.
            whenStarted {
                viewModel.otpResponse.collect {
                    when (it) {
                        is ResponseState.Success -> {
                            Log.i(TAG, "initObservers - otpResponse : ResponseState.Success  ")
                            // On success the sheet is made cancelable again and dismissed, and the
                            // confirm callback receives true along with the flow type.
                            viewModel.cancelableBottomSheet.value = true
                            dismiss()
                            callBack?.onConfirmRequestOtpBSH(true, fellow)
                        }

                        is ResponseState.Error -> {
                            Log.i(TAG, "initObservers - otpResponse : ResponseState.Error  ")
                            // On error, loading stops, the error is shown and the sheet closes
                            // without calling onConfirmRequestOtpBSH; only onDismissRequestOtpBSH
                            // runs, through onDismiss.
                            viewModel.cancelableBottomSheet.value = true
                            binding.confirmLoadingBtn.showLoading(false)
                            showErrorMessage(it.localException)
                            dismiss()
                        }

                        is ResponseState.Loading -> {
                            Log.i(TAG, "initObservers - otpResponse : ResponseState.Loading  ")
                            // Blocks dismissal while the request is in flight.
                            viewModel.cancelableBottomSheet.value = false
                            binding.confirmLoadingBtn.showLoading(true)
                        }
                    }
                }
            }
        }

        viewLifecycleOwner.lifecycleScope.launch {
            // Runs for the whole view lifecycle and mirrors each flag value onto the dialog; with
            // no dialog the safe call does nothing.
            viewModel.cancelableBottomSheet.collect {
                Log.i(TAG, "initObservers - cancelableBottomSheetFlow collected $it ")
                dialog?.setCancelable(it)
            }
        }
    }

    private fun initView() {
        Log.i(TAG, "initView: ")
        binding.title.text = viewModel.bottomSheetTitle
        // Get the string
        val string = getString(R.string.authorization_sheet)

        // Replace "xxx" with the dynamic phone number
        val filledString = string.replace("xxx", "0" + viewModel.userPhoneNumber)

        // Apply bold formatting to the phone number part
        val spannableString = SpannableString(filledString)

        // Fixed position of the phone number within the filled template
        val phoneNumberStart = 52
        // The fixed range covers 11 characters (indexes 52 to 62), matching "0" plus a ten-digit
        // number. It must lie within filledString for setSpan to accept it.
        val phoneNumberEnd = 63

        spannableString.setSpan(
            StyleSpan(Typeface.BOLD),
            phoneNumberStart,
            phoneNumberEnd,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )

        Log.i(
            TAG,
            "initView: fellow: $fellow bottomSheetDescription: ${bottomSheetDescription ?: ""} spannableString: $spannableString"
        )

        // The PLATE flow shows the plain description, or an empty string if it is null; every
        // other flow shows the bold phone-number text.
        binding.description.text = if (fellow == FlowType.PLATE) {
            bottomSheetDescription ?: ""
        } else {
            spannableString
        }

        binding.confirmLoadingBtn.singleClick {
            // Loading is shown at once on click, before the view model emits Loading.
            binding.confirmLoadingBtn.showLoading(true)
            viewModel.requestOtpForLogin(viewModel.userPhoneNumber, fellow)
            (requireActivity() as MainActivity).fbLogEvent("pass_confirm", true)
        }
    }


    override fun onDestroyView() {
        Log.i(TAG, "onDestroyView: ")
        // Releases the view references, because the fragment can outlive its view.
        _binding = null
        super.onDestroyView()
    }

    override fun onDismiss(dialog: DialogInterface) {
        // Runs for every dismissal, including the ones triggered from the success and error
        // branches.
        callBack?.onDismissRequestOtpBSH()
        super.onDismiss(dialog)
        Log.i(TAG, "onDismiss: ")
    }

    private fun setData() {
        Log.i(TAG, "setData: ")
        viewModel.fellow = fellow
        viewModel.callBack = callBack
        viewModel.bottomSheetTitle = bottomSheetTitle
        // A null description is stored as an empty string.
        viewModel.bottomSheetDescription = bottomSheetDescription ?: ""
        viewModel.userPhoneNumber = userPhoneNumber
    }

    private fun getData() {
        Log.i(TAG, "getData: ")
        // Only fellow uses NONE as its "unset" value; the other fields treat an empty or null
        // value as unset and take the view model's value instead.
        if (fellow == FlowType.NONE) fellow = viewModel.fellow ?: fellow
        callBack = callBack ?: viewModel.callBack
        bottomSheetTitle = bottomSheetTitle.ifEmpty { viewModel.bottomSheetTitle }
        bottomSheetDescription =
            if (!bottomSheetDescription.isNullOrEmpty()) bottomSheetDescription else viewModel.bottomSheetDescription
        userPhoneNumber = userPhoneNumber.ifEmpty { viewModel.userPhoneNumber }
    }

}
