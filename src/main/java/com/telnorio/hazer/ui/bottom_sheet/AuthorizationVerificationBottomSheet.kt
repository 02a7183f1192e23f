/*
 * Asks the user for a verification code sent to a mobile number and reports the outcome through a
 * callback. The ViewModel holds two LiveData flags, one that toggles the countdown row against the
 * resend link and one that enables the confirm button, and initObservers binds them before
 * initView starts the first countdown. A one-minute CountDownTimer hides the resend link until it
 * finishes, and each resend restarts it and requests a new code. Tapping confirm locks the input,
 * shows loading for three seconds, then dismisses the sheet and calls the callback with true.
 */
package com.telnorio.hazer.ui.bottom_sheet

import com.telnorio.hazer.extension.ViewExtensions.singleClick

import android.os.Bundle
import android.os.CountDownTimer
import android.text.Editable
import android.text.InputFilter
import android.text.TextWatcher
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import com.telnorio.hazer.App
import com.telnorio.hazer.R
import com.telnorio.hazer.databinding.BottomSheetAuthorizationVerificationBinding
import com.telnorio.hazer.extension.ViewExtensions
import com.telnorio.hazer.extension.afterTextChanged
import com.telnorio.hazer.extension.getPersianNumber
import com.telnorio.hazer.extension.getValidMobileNumber
import com.telnorio.hazer.ui.activity.MainActivity
import dagger.hilt.android.AndroidEntryPoint
import java.text.DecimalFormat
import kotlin.time.Duration.Companion.minutes
import kotlin.time.Duration.Companion.seconds
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * The mobile number and callback live only in constructor fields, not in fragment arguments, so
 * they survive only while this instance exists.
 */
@AndroidEntryPoint(BaseBottomSheet::class)
class AuthorizationVerificationBottomSheet(
    private val mobileNumber: String,
    val callBack: (Boolean) -> Unit
) : Hilt_AuthorizationVerificationBottomSheet() {
    private val TAG = AuthorizationVerificationBottomSheet::class.java.simpleName
    private var _binding: BottomSheetAuthorizationVerificationBinding? = null
    /**
     * Throws if read before onCreateView or after onDestroyView, because _binding is null outside
     * that window.
     */
    private val binding get() = _binding!!
    private val viewModel: AuthorizationVerificationBottomSheetVM by viewModels()
    /**
     * Used only by the afterTextChanged handler, which enables the button solely at exactly 4
     * characters.
     */
    private val MAX_ALLOWED_CODE_LENGHT = 4
    private var timer: CountDownTimer? = null

    // The framework rebuilds a shown sheet through this constructor after a rotation or a restore.
    constructor() : this("", { _ -> })

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        Log.i(TAG, "onCreateView: ")
        _binding = BottomSheetAuthorizationVerificationBinding.inflate(layoutInflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // A rebuilt sheet has lost the constructor's data and callback, so it closes.
        if (savedInstanceState != null) return dismiss()
        Log.i(TAG, "onViewCreated: ")
        (requireActivity() as MainActivity).fbLogScreen(TAG)
        initObservers()
        initView()
    }

    private fun initObservers() {
        Log.i(TAG, "initObservers: ")
        // True shows the resend link and hides the countdown row; false does the reverse.
        viewModel.showResendCodeButton.observe(viewLifecycleOwner) {
            binding.leftSecondsLin.visibility = if (it) View.GONE else View.VISIBLE
            binding.tvResendCode.visibility = if (it) View.VISIBLE else View.GONE
        }
        viewModel.isButtonEnabled().observe(viewLifecycleOwner) {
            binding.confirmBtn.isEnabled = it
        }
    }

    private fun initView() {
        Log.i(TAG, "initView: ")
        binding.description.text =
            getString(R.string.authorization_verification_sheet).replace("xxx", mobileNumber)
        // The length filter caps typing and pasting at App.otpDigits characters.
        binding.textInputEdt.filters =
            arrayOf<InputFilter>(InputFilter.LengthFilter(App.otpDigits.toInt()))
        binding.textInputEdt.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(text: CharSequence?, start: Int, count: Int, after: Int) {

            }

            // Below App.otpDigits characters the box is gray and the button's loading state is
            // disabled; at the full length it turns green and becomes enabled.
            override fun onTextChanged(text: CharSequence?, start: Int, before: Int, count: Int) {
                Log.i(TAG, "afterTextChanged: ${text}")
                if (text?.length!! < App.otpDigits) {
                    binding.textInputLayout.setBoxStrokeColor(resources.getColor(R.color.gray_lightest))
                    binding.confirmBtn.setLbIsEnable(false)
                } else {
                    binding.textInputLayout.setBoxStrokeColor(resources.getColor(R.color.green_persian))
                    binding.confirmBtn.setLbIsEnable(true)
                }
            }

            override fun afterTextChanged(s: Editable?) {

            }
        })
        // Sets the LiveData that the observer in initObservers copies into confirmBtn.isEnabled.
        binding.textInputEdt.afterTextChanged {
            Log.i(TAG, "afterTextChanged: ${it}")
            viewModel.isButtonEnabled().value = it.length == MAX_ALLOWED_CODE_LENGHT
        }
        startResendCodeTimer()
        binding.confirmBtn.setClickListener {

            // Stops the user from editing the code while the loading state is shown.
            binding.textInputEdt.isFocusable = false
            binding.textInputEdt.isClickable = false
            binding.confirmBtn.showLoading(true)
            // Show the loading state briefly, then close and report success
            viewLifecycleOwner.lifecycleScope.launch {
                // The coroutine is tied to the view's lifecycle, so if the view is destroyed
                // within these 3000 ms, neither dismiss nor the callback runs.
                delay(3000)
                dismiss()
                callBack.invoke(true)
            }
        }
        binding.tvResendCode.singleClick {
            // Restarting first hides the resend link at once, so a second tap cannot queue another
            // request before the countdown shows.
            startResendCodeTimer()
            viewModel.requestOtpForLogin(mobileNumber.getValidMobileNumber())
        }
    }

    private fun startResendCodeTimer() {
        Log.i(TAG, "startResendCodeTimer: ")
        viewModel.showResendCodeButton.value = false
        // Cancelling the previous timer keeps two timers from both writing the label and both
        // firing onFinish.
        timer?.cancel()
        timer = object : CountDownTimer(1.minutes.inWholeMilliseconds, 1.seconds.inWholeMilliseconds) {

            override fun onTick(millisUntilFinished: Long) {
                Log.i(TAG, "onTick timer: $millisUntilFinished")
                val f: DecimalFormat = DecimalFormat("00")
                // For 45000 ms left, minute is 0 and second is 45, so the label reads 00:45. For
                // 60000 ms it reads 01:00.
                val minute: Long = (millisUntilFinished / 60000) % 60
                val second: Long = (millisUntilFinished / 1000) % 60
                binding.txtLeftSeconds.text =
                    "${f.format(minute).getPersianNumber()}" + ":" + "${
                        f.format(second).getPersianNumber()
                    }"
            }

            override fun onFinish() {
                viewModel.showResendCodeButton.value = true
                Log.i(TAG, "onFinish timer: ")
            }

        }
        timer?.start()

    }

    override fun onDestroyView() {
        Log.i(TAG, "onDestroyView: ")
        // Without this, a pending onTick or onFinish could run after _binding is cleared, and
        // binding would then throw.
        timer?.cancel()
        _binding = null
        super.onDestroyView()
    }
}
