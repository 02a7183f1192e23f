/*
 * A screen where the user types an OTP code and submits it through the view model, and which calls
 * onBackPressed once the submission succeeds. onViewCreated sets up the views and then the
 * observers. A 60-second CountDownTimer writes the view model's showResendCodeButton, and that
 * value switches the screen between the countdown text and the resend link. Confirming locks the
 * input and shows loading. An error from otpResponse or otpReq unlocks the input and shows the
 * error message. Resending restarts the timer and asks the view model for a new code.
 */
package com.telnorio.hazer.ui.authorization

import android.os.Bundle
import android.os.CountDownTimer
import android.text.Editable
import android.text.TextWatcher
import android.util.Log
import android.view.View
import androidx.core.content.ContextCompat
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import com.telnorio.hazer.R
import com.telnorio.hazer.core.data.ResponseState
import com.telnorio.hazer.databinding.FragmentAuthenticationOtpBinding
import com.telnorio.hazer.extension.getPersianNumber
import com.telnorio.hazer.extension.showKeyboard
import com.telnorio.hazer.ui.fragments.setting.AuthenticationOtpFragmentVM
import com.telnorio.hazer.util.viewLifecycleLazy
import dagger.hilt.android.AndroidEntryPoint
import java.text.DecimalFormat
import kotlinx.coroutines.launch
import com.telnorio.hazer.ui.fragments.base.BaseFragment

@AndroidEntryPoint(BaseFragment::class)
class AuthorizationOtpForWebViewFragment : Hilt_AuthorizationOtpForWebViewFragment(R.layout.fragment_authentication_otp) {

    /**
     * Tag used by every Log call in this fragment.
     */
    val TAG = AuthorizationOtpForWebViewFragment::class.simpleName


    /**
     * Holds the running countdown so it can be cancelled on a restart or when the view is
     * destroyed. It is null until the first start.
     */
    private var timer: CountDownTimer? = null

    val binding: FragmentAuthenticationOtpBinding by viewLifecycleLazy(FragmentAuthenticationOtpBinding::bind)
    private val viewModel: AuthenticationOtpFragmentVM by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        fbLogScreen(AuthorizationOtpForWebViewFragment::class.java.simpleName)

    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Views are set up before observers. startResendCodeTimer has already set
        // showResendCodeButton to false by the time the observer attaches.
        initViews()
        initObserver()

    }

    private fun initViews() {
        showKeyboard()

        binding.etOtpNumber.requestFocus()
        binding.header.apply {
            title.setText(getString(R.string.authorization))
        }
        startResendCodeTimer()

        binding.etOtpNumber.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {}

            override fun onTextChanged(s: CharSequence?, p1: Int, p2: Int, p3: Int) {
                // The `!!` throws if the text is null. Fewer than four characters gives a gray
                // stroke and a disabled button. For example, "123" stays disabled and "1234"
                // enables confirm.
                if (s?.length!! < 4) {
                    binding.textInputLayout.setBoxStrokeColor(
                        ContextCompat.getColor(
                            requireContext(),
                            R.color.gray_lightest
                        )
                    )
                    binding.confirmBtn.setLbIsEnable(false)


                } else {
                    binding.textInputLayout.setBoxStrokeColor(
                        ContextCompat.getColor(
                            requireContext(),
                            R.color.green_persian
                        )
                    )
                    binding.confirmBtn.setLbIsEnable(true)

                }
            }

            override fun afterTextChanged(p0: Editable?) {}
        })

        binding.confirmBtn.setClickListener {
            // The input stays locked while the request runs. Only an Error branch in the observers
            // unlocks it again.
            binding.etOtpNumber.isFocusable = false
            binding.etOtpNumber.isClickable = false
            binding.confirmBtn.showLoading(true)
            viewModel.sendOtp(binding.etOtpNumber.text.toString())
        }
        // The countdown restarts before requestOtp runs. This hides the resend link again for 60
        // seconds.
        binding.resendCodeTv.setOnClickListener {
            Log.d(TAG, "initViews: on resendCode tv clicked")
            startResendCodeTimer()
            viewModel.requestOtp()
        }
    }

    private fun initObserver() {
        viewModel.showResendCodeButton.observe(viewLifecycleOwner) {
            binding.leftSecondsLin.visibility = if (it) View.GONE else View.VISIBLE
            binding.resendCodeTv.visibility = if (it) View.VISIBLE else View.GONE

        }

        // Collection runs in the view lifecycle scope, so it stops when the view is destroyed.
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.otpResponse.collect {
                if (it is ResponseState.Success) {
                    Log.d(TAG, "initObservers: requestForOtp => Success")
                    onBackPressed()
                } else if (it is ResponseState.Error) {
                    Log.e(TAG, "initObservers: requestForOtp => Failed")
                    // Touch-mode focusability is turned on before requestFocus, so the field can
                    // take focus again after the confirm click cleared it.
                    binding.etOtpNumber.isFocusableInTouchMode = true
                    binding.etOtpNumber.requestFocus()
                    binding.etOtpNumber.isFocusable = true
                    binding.etOtpNumber.isClickable = true
                    binding.confirmBtn.showLoading(false)

                    // The `!!` throws if the error carries no localException.
                    showErrorMessage((it.localException)!!)
                } else if (it is ResponseState.Loading) {
                    Log.d(TAG, "initObservers: requestForOtp => Loading")

                }
            }
        }
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.otpReq.collect {
                if (it is ResponseState.Success) {
                    Log.d(TAG, "initObserver: otp req is success")
                } else if (it is ResponseState.Loading) {
                    Log.d(TAG, "initObserver: otp req is loading")
                } else if (it is ResponseState.Error) {
                    Log.d(TAG, "initObserver: otp req is error")
                    // Restores the input after a failed resend request, in the same way as the
                    // otpResponse error branch.
                    binding.etOtpNumber.isFocusableInTouchMode = true
                    binding.etOtpNumber.requestFocus()
                    binding.etOtpNumber.isFocusable = true
                    binding.etOtpNumber.isClickable = true

                    showErrorMessage((it.localException))
                }
            }
        }


    }


    private fun startResendCodeTimer() {
        Log.d(TAG, "startResendCodeTimer: ")
        // The resend link is hidden and the countdown shown before the new timer starts.
        viewModel.showResendCodeButton.value = false
        // Cancelling any earlier timer means only one countdown writes to the text.
        timer?.cancel()
        // Runs for 60,000 ms in total and ticks every 1,000 ms.
        timer = object : CountDownTimer(60 * 1000, 1000) {
            override fun onTick(millisUntilFinished: Long) {
                Log.d(TAG, "startResendCodeTimer: onTick: ")
                val formatter = DecimalFormat("00")
                // Worked example: with 45,300 ms left, minutes = 0 and seconds = 45. The text
                // becomes "00:45", formatted by DecimalFormat("00") and then passed through
                // getPersianNumber.
                val minutes = millisUntilFinished / 60000 % 60
                val seconds = millisUntilFinished / 1000 % 60
                binding.txtLeftSeconds.setText("${formatter.format(minutes).getPersianNumber()}:${formatter.format(seconds).getPersianNumber()}")


            }

            override fun onFinish() {
                Log.d(TAG, "startResendCodeTimer: onFinish: ")
                // When the countdown ends, the observer swaps the countdown text for the resend
                // link.
                viewModel.showResendCodeButton.value = true

            }
        }
        timer?.start()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Cancelling the timer stops later ticks from writing to the binding after the view is
        // gone.
        timer?.cancel()
    }

}
