/*
 * Runs the mobile-number login screen. The user types a number and ticks the rules checkbox, and
 * the confirm button asks the view model for a device id. When that succeeds, the screen requests
 * an OTP for the collected number. View-model flows reach the UI through coroutines tied to the
 * view lifecycle, and the fragment keeps its own copy of the latest number so the device-id
 * success branch can pass it on. An OTP success opens the OTP screen with the "0"-prefixed number,
 * the national code and the configured OTP length, while either error state re-enables the input
 * and stops the button spinner.
 */
package com.telnorio.hazer.ui.fragments.login

import com.telnorio.hazer.extension.ViewExtensions.setViewClickable

import android.graphics.Color
import android.graphics.Typeface
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.StyleSpan
import android.text.style.UnderlineSpan
import android.util.Log
import android.view.View
import androidx.core.content.ContextCompat
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.whenStarted
import com.telnorio.hazer.App
import com.telnorio.hazer.R
import com.telnorio.hazer.core.data.ResponseState
import com.telnorio.hazer.databinding.FragmentLoginEnterMobileNumber2Binding
import com.telnorio.hazer.extension.ViewExtensions
import com.telnorio.hazer.extension.afterTextChanged
import com.telnorio.hazer.extension.hideKeyboard
import com.telnorio.hazer.extension.showKeyboard
import com.telnorio.hazer.ui.fragments.base.BaseFragment
import com.telnorio.hazer.util.AppUtils
import com.telnorio.hazer.util.DeviceUtils
import com.telnorio.hazer.util.KeyboardHandler
import com.telnorio.hazer.util.viewLifecycleLazy
import com.google.android.material.transition.MaterialSharedAxis
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

@AndroidEntryPoint(BaseFragment::class)
class LoginEnterMobileNumberFragment : Hilt_LoginEnterMobileNumberFragment(R.layout.fragment_login_enter_mobile_number_2) {

    val TAG = LoginEnterMobileNumberFragment::class.java.simpleName

    /**
     * Built from the fragment's view through viewLifecycleLazy, so it is read only from
     * onViewCreated onward and from callbacks registered there.
     */
    private val binding by viewLifecycleLazy {
        FragmentLoginEnterMobileNumber2Binding.bind(it)
    }

    private val viewModel: LoginEnterMobileNumberFragmentViewModel by viewModels()

    /**
     * Copy of viewModel.mobileNumber, written only by the resumed-only collector in initObservers.
     * It is read when the device-id request succeeds and when building the navigation argument,
     * and it stays empty until that collector has received a value.
     */
    var mobileNumber: String = ""
    /**
     * Prepended when navigating, so a stored "9121234567" is sent as "09121234567".
     */
    var mobileNumberWithZero = "0"

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Shared-axis Z transitions: forward when this screen is left for the next one, backward
        // when it is shown again on return.
        exitTransition = MaterialSharedAxis(MaterialSharedAxis.Z, true)
        reenterTransition = MaterialSharedAxis(MaterialSharedAxis.Z, false)

        fbLogScreen(LoginEnterMobileNumberFragment::class.java.simpleName)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        Log.i(TAG, "onViewCreated: ")
        initView()
        initObservers()
        // Called on every view creation, so it also runs when the user comes back to this screen
        // from the back stack.
        viewModel.removeWalletInstance()
    }

    override fun onPause() {
        super.onPause()
        hideKeyboard()
    }

    private fun initObservers() {

        Log.i(TAG, "initObservers: ")

        // launchWhenResumed suspends this collector while the view is below RESUMED, and the same
        // applies to the mobile-number collector below.
        viewLifecycleOwner.lifecycleScope.launchWhenResumed {
            viewModel.rulesCheckBoxStatus.collect {
                // Setting isChecked to a new value fires the checked-change listener from
                // initView, which writes it back to the view model. Because CompoundButton only
                // notifies on an actual change, this does not loop.
                binding.rulesCheckBox.isChecked = it
                Log.i(TAG, "initObservers: rules checkBox ")

            }
        }


        // Unlike the resumed-only collectors, button state is collected for the whole view
        // lifecycle.
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.buttonState.collect {
                Log.d(TAG, "initObservers: buttonState >>> $it")
                binding.confirmButton.setLbIsEnable(it)
            }
        }



        viewLifecycleOwner.lifecycleScope.launchWhenResumed {
            viewModel.mobileNumber.collect {
                Log.d(TAG, "initObservers: mobileNumber: $it")
                mobileNumber = it
            }
        }

        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.deviceIdResponse.collect {
                // First step of the confirm chain: an error undoes the input lock set in the
                // confirm click handler, and a success starts the OTP request.
                when (it) {
                    is ResponseState.Error -> {
                        Log.e(TAG, "initObservers: deviceIdResponse : Error")
                        binding.mobileNumberIl.setViewClickable(true)
                        binding.mobileNumberEdt.apply {
                            isFocusableInTouchMode = true
                            requestFocus()
                            isFocusable = true
                            isClickable = true
                        }
                        binding.confirmButton.showLoading(false)
                        showErrorMessage(it.localException)
                    }

                    is ResponseState.Loading -> {
                        Log.d(TAG, "initObservers: deviceIdResponse : Loading")
                        binding.mobileNumberIl.setViewClickable(false)
                        binding.confirmButton.showLoading(true)
                    }

                    is ResponseState.Success -> {
                        Log.d(TAG, "initObservers: deviceIdResponse : Success")
                        // Sends the fragment's copy of the number, which is the last value the
                        // resumed collector stored.
                        viewModel.requestOtpForLogin(mobileNumber = mobileNumber)
                    }
                }
            }
        }


        viewLifecycleOwner.lifecycleScope.launch {
            // whenStarted suspends the block below STARTED, so OTP results, and the navigation
            // they trigger, are handled only while the fragment is at least started.
            whenStarted {
                viewModel.otpResponse.collect {

                    when (it) {
                        is ResponseState.Error -> {
                            Log.e(TAG, "initObservers: requestForOtp => Failed")
                            binding.mobileNumberIl.setViewClickable(true)
                            binding.mobileNumberEdt.apply {
                                isFocusableInTouchMode = true
                                requestFocus()
                                isFocusable = true
                                isClickable = true
                            }
                            showErrorMessage(it.localException!!)
                            binding.confirmButton.showLoading(false)
                        }

                        is ResponseState.Loading -> {
                            binding.mobileNumberIl.setViewClickable(false)
                            binding.confirmButton.showLoading(true)
                            Log.e(TAG, "initObservers: requestForOtp => Loading")
                        }

                        is ResponseState.Success -> {
                            Log.d(TAG, "initObservers: requestForOtp => Success")
                            binding.mobileNumberIl.setViewClickable(true)
                            // The spinner is left on while the screen navigates away.
                            binding.confirmButton.showLoading(true)
                            // App.otpDigits is converted with toInt() because the navigation
                            // argument takes an Int.
                            val otpLength = App.otpDigits
                            val actionToLoginEnterOtpFragment =
                                LoginEnterMobileNumberFragmentDirections.actionToLoginOtpFragment(
                                    mobileNumberWithZero + mobileNumber,
                                    viewModel.nationalCode.value,
                                    otpLength.toInt()
                                )
                            navigateToWithMaterialFadeTransition(actionToLoginEnterOtpFragment)


                        }
                    }
                }
            }
        }
    }

    private fun initView() {

        ruleAndTermTextConfig()

        // The callback repositions the confirm button on every keyboard show or hide; the
        // open/closed flag is only logged.
        KeyboardHandler(this) { isKeyboardOpen ->
            Log.i(TAG, "onViewCreated: KeyboardHandler: $isKeyboardOpen")
            smoothViewOverKeyboard(binding.confirmButton)
        }

        Log.i(TAG, "initView: ")

        binding.mobileNumberEdt.requestFocus()
        binding.mobileNumberEdt.hasFocus()
        // Shows the keyboard on the main thread 200 ms after focus was requested on the number
        // field.
        viewLifecycleOwner.lifecycleScope.launch(Dispatchers.Main) {
            delay(200)
            showKeyboard()
        }

        setupRulesAndCaptionsTextView()
        // Keeps the view model's checkbox state in step with user taps; together with the
        // collector above, the view and the flow stay two-way bound.
        binding.rulesCheckBox.setOnCheckedChangeListener { _, isChecked ->
            viewModel.rulesCheckBoxStatus.value = isChecked
            Log.d(TAG, "initView: rulesCheckBoxStatus: $isChecked")
        }

        // Every text change is pushed to the view model, which drives buttonState. If the field is
        // empty or the rules are unchecked, the scroll view scrolls to its bottom. The !! throws
        // if rulesCheckBoxStatus holds null.
        binding.mobileNumberEdt.afterTextChanged { validPhoneNumber ->
            viewModel.mobileNumber.value = validPhoneNumber
            Log.i(TAG, "initView: observe live data : $validPhoneNumber ")
            Log.i(TAG, "initView: observe mobile : ${viewModel.mobileNumber} ")
            if (validPhoneNumber.isEmpty() || !viewModel.rulesCheckBoxStatus.value!!)
                binding.scrollView.smoothScrollTo(0, binding.scrollView.bottom)
        }


        // Locks the number field and starts the chain getDeviceId → deviceIdResponse Success →
        // requestOtpForLogin → otpResponse Success → navigation; either error state unlocks the
        // field.
        binding.confirmButton.setClickListener {
            Log.d(TAG, "confirmButton:")
            binding.confirmButton.showLoading(true)
            binding.mobileNumberEdt.isFocusable = false
            binding.mobileNumberEdt.isClickable = false

            viewModel.getDeviceId(
                screenWidth = DeviceUtils.getScreenWidth(requireActivity()),
                screenHeight = DeviceUtils.getScreenHeight(requireActivity())
            )

        }
    }



    /**
     * Turns the rules text inside the checkbox label into a tappable link that opens the rule URL
     * from config. This requires R.string.rules to occur in R.string.accept_rules: otherwise
     * indexOf returns -1 and setSpan rejects the range.
     */
    private fun setupRulesAndCaptionsTextView() {
        Log.i(TAG, "setupRulesAndCaptionsTextView: ")
        val content = getString(R.string.accept_rules)
        val clickableSpan = object : ClickableSpan() {
            override fun onClick(textView: View) {
                AppUtils.openWebPage(viewModel.getRuleUrlFromConfig(), requireActivity())
            }

            override fun updateDrawState(ds: TextPaint) {
                super.updateDrawState(ds)
                // Link drawn in green_persian and underlined, overriding the default link colour.
                ds.color = ContextCompat.getColor(requireContext(), R.color.green_persian)
                ds.isUnderlineText = true
            }
        }
        val linkText = getString(R.string.rules)
        val startIndex = content.indexOf(linkText)
        val endIndex = startIndex + getString(R.string.rules).length
        val spannableString = SpannableString(content)
        spannableString.setSpan(clickableSpan, startIndex, endIndex, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        binding.rulesCheckBox.apply {
            text = spannableString
            // LinkMovementMethod is what lets the ClickableSpan receive taps; a transparent
            // highlight hides the tap flash.
            movementMethod = LinkMovementMethod.getInstance()
            highlightColor = Color.TRANSPARENT
        }
    }

    /**
     * Bolds and underlines the phrase inside the hard-coded sentence shown in ruleTv. The phrase
     * starts after the 4-character first word and space and is 15 characters long, so the spans
     * cover indices 4 to 19 with the end exclusive.
     */
    private fun ruleAndTermTextConfig() {
        val fullText = "همه قوانین و مقررات را خوانده ام و می پذیرم."
        val underlineText = "قوانین و مقررات"

        val spannable = SpannableString(fullText)

        val startIndex = fullText.indexOf(underlineText)
        val endIndex = startIndex + underlineText.length

        // If the phrase is not found, the sentence is shown without styling instead of passing a
        // -1 range to setSpan.
        if (startIndex != -1) {

            spannable.setSpan(
                StyleSpan(Typeface.BOLD),
                startIndex,
                endIndex,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )

            spannable.setSpan(
                UnderlineSpan(),
                startIndex,
                endIndex,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
        }

        binding.ruleTv.text = spannable
    }


}
