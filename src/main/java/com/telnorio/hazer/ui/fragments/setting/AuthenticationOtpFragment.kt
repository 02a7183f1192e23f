/*
 * Runs the one-time-code screen: it asks Google Play services for consent to read the next
 * incoming SMS, pulls a four-digit code out of that message and stores it in the view model, whose
 * flow then fills the input field. onCreate builds the pieces in a fixed order, because the
 * consent broadcast is handled by the receiver, which in turn launches the result launcher. The
 * confirm button sends the typed code through the view model. A 60-second timer swaps the
 * countdown for a resend link, which requests a new code for the phone number passed as a
 * navigation argument. View model responses stop the loading state, unlock the input on error and
 * show messages.
 */
package com.telnorio.hazer.ui.fragments.setting

import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Bundle
import android.os.CountDownTimer
import android.os.Handler
import android.os.Looper
import android.text.Editable
import android.text.TextWatcher
import android.util.Log
import android.view.View
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.navArgs
import com.telnorio.hazer.R
import com.telnorio.hazer.core.data.ResponseState
import com.telnorio.hazer.databinding.FragmentAuthenticationOtpBinding
import com.telnorio.hazer.extension.getPersianNumber
import com.telnorio.hazer.extension.getValidMobileNumber
import com.telnorio.hazer.extension.hideKeyboard
import com.telnorio.hazer.extension.isOreoPlus
import com.telnorio.hazer.extension.isTIRAMISU
import com.telnorio.hazer.extension.showKeyboard
import com.telnorio.hazer.util.viewLifecycleLazy
import com.google.android.gms.auth.api.phone.SmsRetriever
import com.google.android.gms.auth.api.phone.SmsRetrieverClient
import com.google.android.gms.common.api.CommonStatusCodes
import com.google.android.gms.common.api.Status
import dagger.hilt.android.AndroidEntryPoint
import java.text.DecimalFormat
import java.util.regex.Pattern
import kotlinx.coroutines.launch
import com.telnorio.hazer.ui.fragments.base.BaseFragment

@AndroidEntryPoint(BaseFragment::class)
class AuthenticationOtpFragment : Hilt_AuthenticationOtpFragment(R.layout.fragment_authentication_otp) {

    private val binding by viewLifecycleLazy { FragmentAuthenticationOtpBinding.bind(it) }

    private val viewModel by viewModels<AuthenticationOtpFragmentVM>()

    private val args: AuthenticationOtpFragmentArgs by navArgs()

    private val TAG = AuthenticationOtpFragment::class.simpleName

    /**
     * Assigned in registerSmsBroadcastReceiver, which onCreate calls before
     * registerSmsRetrieverService registers it; onDestroy unregisters it.
     */
    private lateinit var smsVerificationReceiver: BroadcastReceiver

    /**
     * Null until the first startResendCodeTimer call; kept so that a restart or onDestroyView can
     * cancel the running countdown.
     */
    private var timer: CountDownTimer? = null

    /**
     * Assigned in onCreate because registerForActivityResult must be called before the fragment is
     * started; the receiver launches it later with the consent intent.
     */
    private lateinit var smsResultLauncher: ActivityResultLauncher<Intent>

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        Log.i(TAG, "onCreate: ")

        // Order matters: the launcher and receiver object must exist before the receiver is
        // registered and listening starts, since the SUCCESS branch of the receiver uses the
        // launcher.
        registerSmsResultLauncher()
        registerSmsBroadcastReceiver()
        registerSmsRetrieverService()
        startGoogleSmsReceiverConsent()

        fbLogScreen(AuthenticationOtpFragment::class.java.simpleName)
    }

    private fun registerSmsBroadcastReceiver() {
        smsVerificationReceiver = object : BroadcastReceiver() {
            // Runs on the looper of the thread that registered it, here the one that ran onCreate.
            // The flow is: SMS_RETRIEVED broadcast, then the consent prompt, then the launcher
            // callback, then the code in the view model.
            override fun onReceive(context: Context, intent: Intent) {
                Log.i(TAG, "onReceive: ")
                hideKeyboard()
                if (SmsRetriever.SMS_RETRIEVED_ACTION == intent.action) {
                    val extras = intent.extras
                    val smsRetrieverStatus = extras!!.get(SmsRetriever.EXTRA_STATUS) as Status
                    Log.i(
                        TAG,
                        "onReceive: extras: $extras smsRetrieverStatus: $smsRetrieverStatus"
                    )
                    // Only SUCCESS carries a consent intent. TIMEOUT is only logged, and nothing
                    // here restarts listening, because startGoogleSmsReceiverConsent runs only
                    // from onCreate.
                    when (smsRetrieverStatus.statusCode) {
                        CommonStatusCodes.SUCCESS -> {
                            Log.i(TAG, "onReceive: SUCCESS")

                            val consentIntent: Intent? =
                                extras.getParcelable(SmsRetriever.EXTRA_CONSENT_INTENT)
                            consentIntent?.let {
                                try {
                                    // Opens the system prompt that lets the user share the
                                    // message. The answer arrives in the callback set up in
                                    // registerSmsResultLauncher. A launch failure is only printed,
                                    // which leaves manual entry.
                                    smsResultLauncher.launch(it)
                                } catch (e: ActivityNotFoundException) {
                                    e.printStackTrace()
                                } catch (e: java.lang.Exception) {
                                    e.printStackTrace()
                                }
                            }
                        }
                        CommonStatusCodes.TIMEOUT -> {
                            Log.i(TAG, "onReceive: TIMEOUT ")
                        }
                    }
                }
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initViews()
        initObserver()
    }

    private fun initViews() {
        Log.d(TAG, "initViews: ")

        binding.auth.setAnimation(R.raw.security)

        binding.header.title.text = getString(R.string.transactions)
        binding.header.backView.setOnClickListener {
            onBackPressed()
        }

        // Opens the keyboard on the code field so the user can type at once, before any SMS
        // arrives.
        showKeyboard()
        binding.etOtpNumber.requestFocus()

        // Overwrites the title set above, so this is the text the header shows.
        binding.header.title.text = getString(R.string.authorization)

        // Also sets showResendCodeButton to false, which hides the resend link for the first
        // minute.
        startResendCodeTimer()

        binding.etOtpNumber.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(p0: Editable?) {}

            override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {}

            override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
                // Fewer than four characters gives a gray outline and a disabled confirm button.
                // Four or more gives green and enabled; for example, an autofilled "1234" enables
                // it.
                if (p0!!.length < 4) {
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
        })

        binding.confirmBtn.setClickListener {
            // Locks the field while the request is in flight; the Error branches in initObserver
            // unlock it again.
            binding.etOtpNumber.apply {
                isFocusable = false
                isClickable = false
            }
            binding.confirmBtn.showLoading(true)
            // The text is sent as typed. Only the four-character minimum is enforced, through the
            // button state.
            viewModel.sendOtp(binding.etOtpNumber.text.toString())
        }

        // Restarting the timer first hides the link again, so it cannot be tapped repeatedly
        // within the 60 seconds.
        binding.resendCodeTv.setOnClickListener {
            startResendCodeTimer()
            viewModel.requestOtp(args.phoneNumber.getValidMobileNumber())
        }
    }

    private fun initObserver() {
        // true shows the resend link and hides the countdown, false does the reverse, so only one
        // of the two is visible.
        viewModel.showResendCodeButton.observe(viewLifecycleOwner) {
            binding.leftSecondsLin.isVisible = !it
            binding.resendCodeTv.isVisible = it
        }
        viewModel.transferSubmitResp.observe(viewLifecycleOwner) {
            if (it is ResponseState.Success) {
                Log.d(TAG, "initObservers: Success")
                showMessage("موفق بود! خوش به حالت")
            } else if (it is ResponseState.Error) {
                Log.d(TAG, "initObservers: Error")
                // isFocusableInTouchMode is set before requestFocus so the field can take focus
                // while the device is in touch mode.
                binding.etOtpNumber.apply {
                    isFocusableInTouchMode = true
                    requestFocus()
                    isFocusable = true
                    isClickable = true
                }
                showErrorMessage(it.localException)
            } else if (it is ResponseState.Loading) {
                Log.d(TAG, "initObservers: Loading")
            }
        }

        // Collection is suspended whenever the view is not resumed. Empty values are skipped,
        // including the "" that getVerificationCode returns when nothing matches.
        viewLifecycleOwner.lifecycleScope.launchWhenResumed {
            viewModel.otpCode.collect {
                if (it.isNotEmpty()) {
                    // Setting the text fires the TextWatcher above, so a four-digit code also
                    // enables the confirm button.
                    binding.etOtpNumber.setText(it)
                }
            }
        }

        viewLifecycleOwner.lifecycleScope.launch {
            // Both Success and Error stop the spinner that the confirm click started.
            viewModel.otpResponse.collect {
                if (it is ResponseState.Success) {
                    Log.d(TAG, "initObservers: requestForOtp => Success")
                    binding.confirmBtn.showLoading(false)
                } else if (it is ResponseState.Error) {
                    Log.e(TAG, "initObservers: requestForOtp => Failed")
                    binding.confirmBtn.showLoading(false)
                    binding.etOtpNumber.apply {
                        isFocusableInTouchMode = true
                        requestFocus()
                        isFocusable = true
                        isClickable = true
                    }
                    showErrorMessage(it.localException!!)
                } else if (it is ResponseState.Loading) {
                    Log.d(TAG, "initObservers: requestForOtp => Loading")
                }
            }
        }


        viewLifecycleOwner.lifecycleScope.launch {
            // Only Error changes the screen: it unlocks the field and shows the exception. Success
            // and Loading are just logged.
            viewModel.otpReq.collect {
                if (it is ResponseState.Success) {
                    Log.d(TAG, "initObserver: otp req is success")
                } else if (it is ResponseState.Loading) {
                    Log.d(TAG, "initObserver: otp req is loading")
                } else if (it is ResponseState.Error) {
                    Log.d(TAG, "initObserver: otp req is error")
                    binding.etOtpNumber.apply {
                        isFocusableInTouchMode = true
                        requestFocus()
                        isFocusable = true
                        isClickable = true
                    }
                    showErrorMessage(it.localException)
                }
            }
        }
    }

    private fun startResendCodeTimer() {
        Log.d(TAG, "startResendCodeTimer: ")
        viewModel.showResendCodeButton.value = false
        timer?.cancel()
        // Counts down 60000 ms in 1000 ms ticks, and onFinish brings back the resend link.
        timer = object : CountDownTimer(60000, 1000) {
            override fun onTick(millisUntilFinished: Long) {
                val f = DecimalFormat("00")
                // Uses integer division. For example, 59000 ms gives min 0 and sec 59, which
                // formats as "00:59" before each part is passed to getPersianNumber. The % 60
                // keeps sec in the range 0 to 59.
                val min = millisUntilFinished / 60000 % 60
                val sec = millisUntilFinished / 1000 % 60
                binding.txtLeftSeconds.text =
                    f.format(min).getPersianNumber() + ":" + f.format((sec)).getPersianNumber()
                Log.d(TAG, "startResendCodeTimer: onTick: $sec s|$min m")
            }

            override fun onFinish() {
                Log.d(TAG, "startResendCodeTimer: onFinish: ")
                viewModel.showResendCodeButton.value = true
            }
        }
        timer?.start()
    }

    private fun startGoogleSmsReceiverConsent() {
        Log.d(TAG, "startGoogleSmsReceiver_consent: ")

        // The client is bound to the hosting activity, like the receiver registration.
        val client: SmsRetrieverClient = SmsRetriever.getClient(requireActivity())
        // A null sender means the consent applies to a message from any number. A matching SMS
        // produces the SMS_RETRIEVED broadcast handled above.
        val task = client.startSmsUserConsent(null)
        task.addOnSuccessListener { _ -> Log.d(TAG, "startGoogleSmsReceiver: google sms receiver success") }
        task.addOnFailureListener { Log.e(TAG, "google sms receiver failed") }
    }

    private fun registerSmsRetrieverService() {
        Log.i(TAG, "registerSmsRetrieverService: ")
        val smsFilter = IntentFilter().apply {
            addAction(SmsRetriever.SMS_RETRIEVED_ACTION)
        }
        // Both branches require SmsRetriever.SEND_PERMISSION from the broadcaster and deliver on
        // the current looper. Because this runs from onCreate, that is the main thread, and
        // myLooper is non-null there.
        if (isOreoPlus()) {
            requireActivity().registerReceiver(
                smsVerificationReceiver,
                smsFilter,
                SmsRetriever.SEND_PERMISSION,
                Handler(Looper.myLooper()!!),
                if (isTIRAMISU()) Context.RECEIVER_EXPORTED else Context.RECEIVER_VISIBLE_TO_INSTANT_APPS
            )
        } else {
            ContextCompat.registerReceiver(
                requireActivity(),
                smsVerificationReceiver,
                smsFilter,
                SmsRetriever.SEND_PERMISSION,
                Handler(Looper.myLooper()!!),
                ContextCompat.RECEIVER_NOT_EXPORTED
            )
        }
    }

    private fun unregisterSmsRetrieverService() {
        Log.d(TAG, "unregisterSmsRetrieverService: ")
        // unregisterReceiver throws if the receiver is not registered, so this relies on the
        // registration made in onCreate.
        requireActivity().unregisterReceiver(smsVerificationReceiver)
    }

    private fun registerSmsResultLauncher() {
        smsResultLauncher =
            registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
                Log.d(TAG, "registerSmsResultLauncher: ")
                // A denied prompt or missing data does nothing, and the user must type the code.
                if (result.resultCode == Activity.RESULT_OK && result.data != null) {
                    val message = result.data?.getStringExtra(SmsRetriever.EXTRA_SMS_MESSAGE)
                    message?.let {
                        Log.d(TAG, "registerSmsResultLauncher: message received")
                        val verificationCode: String = getVerificationCode(it)
                        // Picked up by the otpCode collector in initObserver, which writes it into
                        // the field.
                        viewModel.otpCode.value = verificationCode
                    }
                }

            }
    }

    private fun getVerificationCode(textMessage: String): String {
        Log.d(TAG, "onReceive: ")
        var code = ""
        try {
            // Matches a colon, one whitespace character and four digits, taking only the first
            // match. For "code: 4821." the group is ": 4821" and substring(2) gives "4821". For ":
            // 48215" it also gives "4821", because find does not require the digits to end there.
            val smsMatcherPattern = Pattern.compile(":\\s\\d\\d\\d\\d")
            val matcher = smsMatcherPattern.matcher(textMessage)
            if (matcher.find()) {
                // we have found our Code then lets extract only OTP
                code = matcher.group().toString().substring(2)
            }
        } catch (e: Exception) {
            Log.e(TAG, "getVerificationCode: $e")
            e.printStackTrace()
        }
        // Stays "" when no match is found or an exception occurs.
        return code
    }

    // Registered on the activity in onCreate, so it is unregistered when this fragment goes.
    override fun onDestroy() {
        unregisterSmsRetrieverService()
        super.onDestroy()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The timer is cancelled here rather than in onDestroy because onTick writes to the
        // binding, which belongs to the view that is being destroyed.
        timer?.cancel()
        Log.i(TAG, "onDestroyView: ")
    }
}
