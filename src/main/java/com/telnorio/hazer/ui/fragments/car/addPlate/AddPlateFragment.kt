/*
 * Drives the screen that adds a vehicle plate, or edits one passed in through navigation
 * arguments, in front of the view model AddPlateVM. Field values flow from the custom input views
 * into the view model's states, and the view model's flows and UI events flow back to toggle the
 * loading overlay, the submit button and messages. Adding goes through two bottom sheets: one
 * requests a one-time code, and the other collects it and hands it to submitPlate. Editing skips
 * the code and sends only the id and the new name. The isReceived flag links a successful response
 * to the later back-to-list event, so the screen pops only after the server has accepted the
 * change.
 */
package com.telnorio.hazer.ui.fragments.car.addPlate

import android.os.Bundle
import android.util.Log
import android.view.View
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.whenStarted
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.telnorio.hazer.App
import com.telnorio.hazer.R
import com.telnorio.hazer.core.data.ResponseState
import com.telnorio.hazer.core.util.removeZeroIfNeeded
import com.telnorio.hazer.data.enums.FlowType
import com.telnorio.hazer.databinding.FragmentAddPlateBinding
import com.telnorio.hazer.extension.getEnglishNumber
import com.telnorio.hazer.extension.getValidMobileNumber
import com.telnorio.hazer.extension.hideKeyboard
import com.telnorio.hazer.extension.ViewExtensions.hide
import com.telnorio.hazer.extension.ViewExtensions.setViewClickable
import com.telnorio.hazer.extension.ViewExtensions.show
import com.telnorio.hazer.extension.ViewExtensions.singleClick
import com.telnorio.hazer.ui.bottom_sheet.GeneralRequestOtpBSH
import com.telnorio.hazer.ui.bottom_sheet.GeneralRequestOtpBSHCallBacks
import com.telnorio.hazer.ui.bottom_sheet.GeneralVerifyOtpBSH
import com.telnorio.hazer.ui.bottom_sheet.GeneralVerifyOtpBSHCallBacks
import com.telnorio.hazer.ui.bottom_sheet.VINBottomSheet
import com.telnorio.hazer.ui.fragments.car.vehicle_violation.addPlate.AddPlateVM
import com.telnorio.hazer.util.KeyboardHandler
import com.telnorio.hazer.util.viewLifecycleLazy
import com.telnorio.hazer.ui.fragments.base.BaseFragment
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch

@AndroidEntryPoint(BaseFragment::class)
class AddPlateFragment : Hilt_AddPlateFragment(R.layout.fragment_add_plate) {

    internal val TAG = "AddPlateFragment"
    internal val viewModel by viewModels<AddPlateVM>()
    val binding by viewLifecycleLazy { FragmentAddPlateBinding.bind(it) }
    private val args: AddPlateFragmentArgs by navArgs()

    /**
     * Set by either success branch and cleared after the pop. A ShowMessageEvent with backToList
     * leaves the screen only while this is true, so it relies on the success being collected
     * before that event.
     */
    private var isReceived = false


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        fbLogScreen(AddPlateFragment::class.java.simpleName)
    }

    /**
     * Plates are requested before the views are wired, and observers start last, so the first flow
     * values meet a fully configured binding.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        Log.i(TAG, "onViewCreated: ")
        getPlates()
        initView()
        observers()
    }

    private fun getPlates() {
        viewModel.getPlates()
    }

    private fun observers() {
        // Runs only while the view is at least started. Error and Success both hide the overlay
        // that Loading showed.
        viewLifecycleOwner.lifecycleScope.launchWhenStarted {
            viewModel.getAddPlateFlow().collect {
                when (it) {
                    is ResponseState.Loading -> {
                        showLoading(true)
                    }
                    is ResponseState.Error -> {
                        showErrorMessage(it.localException)
                        showLoading(false)
                    }
                    is ResponseState.Success -> {
                        showLoading(false)
                        isReceived = true
                    }
                    else -> {}
                }
            }
        }

        // An edit returns to the list the same way, once its update has succeeded.
        viewLifecycleOwner.lifecycleScope.launchWhenStarted {
            viewModel.getUpdatePlateFlow().collect { if (it is ResponseState.Success) isReceived = true }
        }

        // whenStarted is bound to the fragment's own lifecycle
        viewLifecycleOwner.lifecycleScope.launch {
            whenStarted {
                viewModel.uiEvents.collect {
                    when (it) {
                        is ButtonEnabledEvent -> {
                            // The button is also driven by buttonState below. Whichever emits last
                            // sets its enabled look.
                            binding.submitBtn.setLbIsEnable(it.textFieldsValid)
                        }
                        is ShowMessageEvent -> {
                            if (it.backToList) {
                                // A separate coroutine, so the pop runs apart from the event
                                // collector. The message below is shown whether or not a pop
                                // happens.
                                viewLifecycleOwner.lifecycleScope.launch {
                                    findNavController().run {
                                        if (isReceived) {
                                            // Back to the plate list that opened this screen (the
                                            // app graph's start destination, the splash, is no
                                            // longer on the back stack here).
                                            popBackStack()
                                            // Reset so that a later backToList event, with no new
                                            // success, does not pop a second time.
                                            isReceived = false
                                        }
                                    }
                                }
                                showMessage(it.message)
                            } else {
                                showErrorMessage(it.message)
                            }
                        }
                        is ShowAlertMessageEvent -> {
                            showErrorMessage(it.message)
                        }
                    }
                }
            }
        }
        // Starts once created rather than started, so button state can update before the view is
        // visible.
        viewLifecycleOwner.lifecycleScope.launchWhenCreated {
            viewModel.buttonState.collect {
                binding.submitBtn.setLbIsEnable(it)
            }
        }
    }

    private fun initView() {

        binding.plateEt.addSupportFragmentManager(childFragmentManager)
        binding.plateEt.setReqActivity(requireActivity())
        binding.plateEt.setNextInputTextFocus(binding.vehicleName.getTextInput())
        binding.header.title.text = getString(R.string.add_plate)
        binding.header.backView.singleClick {
            onBackPressed()
        }
        // On a keyboard change, the submit button is moved above the keyboard.
        KeyboardHandler(this) {
            Log.i(TAG, "onViewCreated: KeyboardHandler: $it")
            smoothViewOverKeyboard(binding.submitBtn)
        }

        // These three observers mirror the owner's national code, phone number and
        // plate-completeness values into the view model's state fields, which the view model reads
        // when building requests.
        binding.nationalCodeOwner.editTextLiveData.observe(viewLifecycleOwner) {
            viewModel.nationalCodeState.value = it
        }
        binding.phoneNumberOwner.phoneNumberLiveData.observe(viewLifecycleOwner) {
            viewModel.phoneNumberCodeState.value = it
        }

        binding.plateEt.isPlateNumberFull.observe(viewLifecycleOwner) {
            viewModel.plateNumberState.value = it
        }

        binding.whereIsVimBtn.setOnClickListener {
            VINBottomSheet().show(childFragmentManager, "VIMBottomSheet")
        }

        // Edit mode needs both the flag and a plate. The owner fields and the plate are locked and
        // only the vehicle name stays editable, which fits the update sending just the id and
        // title.
        if (args.editMode && args.plate != null) {
            Log.i(TAG, "initView: plate: ${args.plate}")
            binding.phoneNumberOwner.inputLayout.setViewClickable(false)
            binding.nationalCodeOwner.inputLayout.setViewClickable(false)
            binding.submitBtn.setLbTitle(getString(R.string.save))
            binding.vehicleName.getTextInput().setText(args.plate?.vehicleName ?: "")
            binding.phoneNumberOwner.getTextInput().setText(args.plate?.plate?.msisdn ?: "")
            binding.nationalCodeOwner.getTextInput()
                .setText(args.plate?.plate?.nationalCode ?: "")
            binding.vinNumber.getTextInput().setText(args.plate?.plate?.vin ?: "")
            binding.plateEt.fillPlate(args.plate?.plate)
            binding.plateEt.readOnly()
            binding.nationalCodeOwner.hideClearIconNow()
            binding.phoneNumberOwner.hideClearIconNow()
        }

        // Runs a local check on the plate parts, then either updates directly in edit mode or
        // starts the one-time-code flow for a new plate.
        binding.submitBtn.setClickListener {
            val plate = binding.plateEt.getPlate()

            Log.i(TAG, "initView: add plate click: plate: $plate")
            val firstPart = plate.prefix.getEnglishNumber()
            val letter = plate.postFix.getEnglishNumber()
            // Only the first digit of the city code is checked.
            val secondPart = plate.cityCode.getEnglishNumber().take(1)

            // Any 0 in the prefix or the letter part, or a city code starting with 0, stops the
            // click with an error. For example, prefix "10" is rejected, while prefix "12" with
            // city code "45" passes.
            if (firstPart.contains("0") || letter.contains("0") || secondPart.contains("0")) {
                showErrorMessage(getString(R.string.entered_info_is_not_correct_))
                return@setClickListener Unit
            }
            hideKeyboard()
            if (args.editMode) {
                // A missing plate id falls back to an empty string.
                viewModel.updatePlate(
                    id = args.plate?.plate?.id ?: "",
                    title = binding.vehicleName.getTextValue()
                )
            } else {
                Log.i(TAG, "initView: show GeneralRequestOtpBSH")
                GeneralRequestOtpBSH(
                    fellow = FlowType.PLATE,
                    bottomSheetTitle = getString(R.string.authentication),
                    userPhoneNumber = viewModel.phoneNumberCodeState.value.getValidMobileNumber(),
                    callBack = object : GeneralRequestOtpBSHCallBacks {
                        // A false status shows nothing further, so no plate is added.
                        override fun onConfirmRequestOtpBSH(status: Boolean, fellow: FlowType) {
                            // Once the code is sent, the verify sheet only collects it: the
                            // add-plate request carries it to the server.
                            if (status) GeneralVerifyOtpBSH(
                                flowType = fellow,
                                mobileNumber = viewModel.phoneNumberCodeState.value.getValidMobileNumber(),
                                shouldVerifyOtp = false,
                                callBacks = object : GeneralVerifyOtpBSHCallBacks {
                                    override fun onDismissGeneralVerifyOtpBSH() {}
                                    override fun onConfirmGeneralVerifyOtpBSH(status: Boolean, otpCode: Int, flowType: FlowType) {
                                        // The Int code loses leading zeros, so it is padded back
                                        // to App.otpDigits characters. With 5 digits, 123 becomes
                                        // "00123".
                                        this@AddPlateFragment.verifyOtpBSHCallBack(status, otpCode.toString().padStart(App.otpDigits.toInt(), '0'))
                                    }
                                }
                            ).show(childFragmentManager, GeneralVerifyOtpBSH::class.java.simpleName)
                        }

                        // Dismissing either sheet makes no request and leaves the form as it was.
                        override fun onDismissRequestOtpBSH() {}
                    },
                    description = viewModel.plateBottomSheetContent
                ).show(childFragmentManager, GeneralRequestOtpBSH::class.java.simpleName)
            }
        }
    }

    /**
     * Reads the fields again at send time rather than the values checked at click, so edits made
     * while the sheets were open are sent. The phone number goes through removeZeroIfNeeded.
     */
    private fun submitPlate(otp: String) {
        Log.i(TAG, "submitPlate: ")
        viewModel.addPlate(
            title = binding.vehicleName.getTextValue(),
            plate = binding.plateEt.getPlate(),
            nationalCode = binding.nationalCodeOwner.getValue().getEnglishNumber(),
            otp = otp,
            msisdn = binding.phoneNumberOwner.getValue().removeZeroIfNeeded()
        )
    }

    private fun showLoading(show: Boolean) {
        Log.i(TAG, "showLoading: $show")
        if (show) binding.loadingContainer.root.show() else binding.loadingContainer.root.hide()
    }

    /**
     * Reached only from the verify sheet in add mode. A false status drops the code without
     * calling the server.
     */
    private fun verifyOtpBSHCallBack(status: Boolean, otp: String) {
        Log.i(TAG, "ewanoCardManageOtpBottomSheetCallBack: status: $status otp: $otp")
        if (status) submitPlate(otp)
    }

}
