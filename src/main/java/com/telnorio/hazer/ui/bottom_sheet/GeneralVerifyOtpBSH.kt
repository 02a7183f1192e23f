/*
 * Shows a bottom sheet where the user enters a one-time code sent to a mobile number, either typed
 * or filled in from an SMS that the user agrees to share. onViewCreated first merges the
 * constructor arguments with the values held in the view model, then starts a 60-second resend
 * countdown, the SMS consent listener and the view-model observers. An allowed SMS runs through
 * the broadcast receiver, the result launcher and getOtpFromMessage into viewModel.otpCode.
 * Confirming either asks the view model to verify the code or hands the code to callBacks and
 * dismisses. onDestroyView cancels the timer and unregisters the receiver that onViewCreated
 * registered, so each view lifetime registers exactly one receiver.
 */
package com.telnorio.hazer.ui.bottom_sheet

import android.app.Activity
import android.app.Dialog
import android.content.ActivityNotFoundException
import android.content.BroadcastReceiver
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.content.IntentFilter
import android.os.Bundle
import android.os.CountDownTimer
import android.os.Handler
import android.os.Looper
import android.text.Editable
import android.text.InputFilter
import android.text.SpannableString
import android.text.TextWatcher
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.whenStarted
import com.telnorio.hazer.App
import com.telnorio.hazer.R
import com.telnorio.hazer.data.enums.FlowType
import com.telnorio.hazer.databinding.BottomSheetGeneralVerifyOtpBinding
import com.telnorio.hazer.extension.ViewExtensions.hideKeyboard
import com.telnorio.hazer.extension.ViewExtensions.singleClick
import com.telnorio.hazer.extension.getPersianNumber
import com.telnorio.hazer.extension.hideKeyboard
import com.telnorio.hazer.extension.isOreoPlus
import com.telnorio.hazer.extension.isTIRAMISU
import com.telnorio.hazer.extension.showKeyboard
import com.telnorio.hazer.ui.activity.MainActivity
import com.google.android.gms.auth.api.phone.SmsRetriever
import com.google.android.gms.common.api.CommonStatusCodes
import com.google.android.gms.common.api.Status
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import dagger.hilt.android.AndroidEntryPoint
import java.text.DecimalFormat
import kotlinx.coroutines.launch

/**
 * The no-arg primary constructor is what the framework uses when it recreates the sheet, and it
 * leaves every argument field at its "unset" default so that getData can take the values from the
 * view model instead.
 */
@AndroidEntryPoint(BaseBottomSheet::class)
class GeneralVerifyOtpBSH() : Hilt_GeneralVerifyOtpBSH() {
    lateinit var binding: BottomSheetGeneralVerifyOtpBinding
    private lateinit var smsResultLauncher: ActivityResultLauncher<Intent>
    private lateinit var smsVerificationReceiver: BroadcastReceiver
    val TAG = GeneralVerifyOtpBSH::class.java.simpleName
    internal val viewModel: LoginOtpBottomSheetViewModel by viewModels()
    /**
     * FlowType.NONE means "not given" here; getData then falls back to the view model's flow type.
     */
    var flowType: FlowType = FlowType.NONE
    private var mobileNumber: String = ""
    /**
     * Null only when the no-arg constructor was used; the secondary constructor always sets it,
     * defaulting to true.
     */
    var shouldVerifyOtp: Boolean? = null
    var callBacks: GeneralVerifyOtpBSHCallBacks? = null

    /**
     * Used when the sheet is first opened in code; every argument is copied into the fields, which
     * setData later pushes into the view model so they outlive a recreation of the fragment.
     */
    constructor(
        flowType: FlowType,
        mobileNumber: String,
        shouldVerifyOtp: Boolean = true,
        callBacks: GeneralVerifyOtpBSHCallBacks
    ) : this() {
        this.flowType = flowType
        this.mobileNumber = mobileNumber
        this.shouldVerifyOtp = shouldVerifyOtp
        this.callBacks = callBacks
    }

    /**
     * Kept as a field so a restart or onDestroyView can cancel the running countdown before its
     * onTick writes to a binding that is gone.
     */
    var timer: CountDownTimer? = null


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = BottomSheetGeneralVerifyOtpBinding.inflate(layoutInflater, container, false)

        return binding.root
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        Log.i(TAG, "onCreateDialog: ")
        val bottomSheetDialog = super.onCreateDialog(savedInstanceState) as BottomSheetDialog
        bottomSheetDialog.setOnShowListener {
            val bottomSheet =
                bottomSheetDialog.findViewById<FrameLayout>(R.id.design_bottom_sheet)
            bottomSheet?.let {
                val behavior = BottomSheetBehavior.from(bottomSheet)
                behavior.state = BottomSheetBehavior.STATE_COLLAPSED
                // Only when canTouch is true can the sheet be swiped away; reaching STATE_HIDDEN
                // then dismisses the dialog through the callback below.
                behavior.isHideable = canTouch
                behavior.addBottomSheetCallback(
                    object : BottomSheetBehavior.BottomSheetCallback() {
                        override fun onStateChanged(bottomSheet: View, newState: Int) {
                            if (newState == BottomSheetBehavior.STATE_HIDDEN) dismiss()
                        }

                        override fun onSlide(bottomSheet: View, slideOffset: Float) {}
                    }
                )
                // A 2000 px peek height opens the collapsed sheet at nearly full height on most
                // screens.
                val peekHeightInPixels = 2000
                bottomSheetDialog.behavior.peekHeight = peekHeightInPixels
                bottomSheetDialog.behavior.isDraggable = true
            }
        }
        return bottomSheetDialog
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        Log.i(TAG, "onViewCreated: ")
        // getData must run before setData: it first fills any unset field from the view model, and
        // setData then writes the merged values back, so neither source's values are lost.
        getData()
        setData()
        (requireActivity() as MainActivity).fbLogScreen(TAG)
        initView()
        initObserver()
        // The launcher has to exist before the receiver can fire, and registerForActivityResult
        // must be called before the fragment is started, which onViewCreated satisfies.
        registerSmsResultLauncher()// start launcher for google user consent sms
        registerSmsBroadcastReceiver()//registerBroadcast for receive google user consent sms
        registerSmsRetrieverService()// register broadcast receiver for google user consent sms
    }


    private fun registerSmsBroadcastReceiver() {
        Log.i(TAG, "registerSmsBroadcastReceiver: ")
        smsVerificationReceiver = object : BroadcastReceiver() {
            override fun onReceive(context: Context, intent: Intent) {
                // Only the Play services SMS broadcast is handled; every other status code, such
                // as a timeout, is ignored.
                if (SmsRetriever.SMS_RETRIEVED_ACTION == intent.action) {
                    val extras = intent.extras
                    val smsRetrieverStatus = extras!![SmsRetriever.EXTRA_STATUS] as Status?
                    when (smsRetrieverStatus!!.statusCode) {
                        // consent dialog is opened with the received intent
                        CommonStatusCodes.SUCCESS -> {
                            // On success the extras hold an intent for the system dialog that asks
                            // the user whether to share the message; the keyboard is hidden first
                            // so it does not cover that dialog.
                            val consentIntent =
                                extras.getParcelable<Intent>(SmsRetriever.EXTRA_CONSENT_INTENT)
                            try {
                                hideKeyboard()
                                consentIntent?.let { smsResultLauncher.launch(it) }
                            } catch (e: ActivityNotFoundException) {
                                e.printStackTrace()
                            } catch (e: Exception) {
                                e.printStackTrace()
                            }
                        }
                    }
                }
            }
        }
    }

    private fun registerSmsResultLauncher() {
        smsResultLauncher =
            registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result: ActivityResult ->
                Log.d(TAG, "registerSmsResultLauncher: ")
                // RESULT_OK means the user allowed sharing; if the user denies, nothing changes
                // and the code must be typed.
                if (result.resultCode == Activity.RESULT_OK && result.data != null) {
                    val data = result.data
                    data?.let {
                        val message = data.getStringExtra(SmsRetriever.EXTRA_SMS_MESSAGE)
                        if (message != null) {
                            Log.d(TAG, "registerSmsResultLauncher: $message")
                            val otp = getOtpFromMessage(message)
                            if (otp != null) {
                                // Writing to otpCode hands the code to the collector started in
                                // initObserver rather than filling the field directly.
                                viewModel.otpCode.value = otp
                            }
                        }
                    }
                }
            }
    }


    private fun initObserver() {
        Log.i(TAG, "initObserver: ")
        viewModel.showResendCodeButton.observe(this.viewLifecycleOwner) { aBoolean ->
            binding.leftSecondsLin.visibility =
                if (aBoolean!!) View.GONE else View.VISIBLE
            binding.tvResendCode.visibility =
                if (aBoolean) View.VISIBLE else View.GONE
        }
        // A code read from the SMS is written into the field and then verified (or handed on).
        this.viewLifecycleOwner.lifecycleScope.launch {
            viewModel.otpCode.collect(OtpCodeCollector(this@GeneralVerifyOtpBSH))
        }
        // Results of a resent code, of the verification and of the card-manage verification are
        // handled only while the view is at least started.
        viewLifecycleOwner.lifecycleScope.launch {
            whenStarted { observeRequestForOtp() }
        }
        viewLifecycleOwner.lifecycleScope.launch {
            whenStarted { observeOtpVerify() }
        }
        viewLifecycleOwner.lifecycleScope.launch {
            whenStarted { observeOtpVerifyForEwanoCardManage() }
        }
        // The sheet cannot be cancelled while a request is loading.
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.cancelableBottomSheetFlow.collect(CancelableBottomSheetCollector(this@GeneralVerifyOtpBSH))
        }
    }

    private fun initView() {
        Log.i(TAG, "initView: ")
        // Starts consent listening for the first code, which was requested before the sheet
        // opened.
        startGoogleSmsReceiverConsent()//register google user consent sms
        showKeyboard()
        binding.etOtpNumber.requestFocus()
        startResendCodeTimer()
        // Caps typing at App.otpDigits characters, the same length the watcher below needs before
        // it enables confirm.
        binding.etOtpNumber.filters = arrayOf<InputFilter>(
            InputFilter.LengthFilter(
                App.otpDigits.toInt()
            )
        )

        binding.etOtpNumber.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // For example, if App.otpDigits were 5, four characters keep the gray stroke and a
                // disabled button, and the fifth turns the stroke green and enables confirm.
                if (s!!.length < App.otpDigits) {
                    binding.textInputLayout.setBoxStrokeColor(resources.getColor(R.color.gray_light))
                    binding.btnConfirm.setLbIsEnable(false)
                } else {
                    Log.i(TAG, "initView: it is 6 or more ")
                    binding.textInputLayout.setBoxStrokeColor(resources.getColor(R.color.green_persian))
                    binding.btnConfirm.setLbIsEnable(true)
                }
            }

            override fun afterTextChanged(s: Editable?) {

            }

        })


        binding.tvResendCode.setOnClickListener {
            startResendCodeTimer()
        }

        binding.btnConfirm.singleClick {
            // The field is locked while the code is handled; otpInputErrorMode unlocks it again.
            binding.etOtpNumber.setFocusable(false)
            binding.etOtpNumber.setClickable(false)
            when (viewModel.shouldVerifyOtp) {
                true -> {
                    verifyOtpCode(binding.etOtpNumber.text.toString())
                }
                else -> {
                    callBacks?.onConfirmGeneralVerifyOtpBSH(
                        true,
                        binding.etOtpNumber.text.toString().toInt(), viewModel.flowType
                    )
                    this.dismiss()
                }
            }
        }

        binding.tvResendCode.setOnClickListener {
            // Each resend starts a fresh consent request, so the new SMS can also be read, and
            // restarts the countdown before the new code is requested.
            startGoogleSmsReceiverConsent() //  register google user consent sms
            startResendCodeTimer()
            // Only the PLATE flow uses the add-plate request; every other flow, NONE included,
            // uses the login request.
            if (flowType == FlowType.PLATE) {
                Log.d(
                    TAG,
                    "initView: fellow is PLATE and call otp request for add plate service"
                )
                viewModel.requestOtpForAddPlate(viewModel.mobileNumber)
            } else {
                Log.d(
                    TAG,
                    "initView: fellow is ${flowType.name} and call normal otp request"
                )
                viewModel.requestOtpForLogin(viewModel.mobileNumber)
            }
        }
        // The string resource holds the placeholder "xxx", which is replaced by the number with a
        // leading zero, e.g. "9120000000" becomes "09120000000".
        val text = getString(R.string.authorization_verification_sheet).replace(
            "xxx", "0${viewModel.mobileNumber}"
        )
        val textWithStyle = SpannableString(text)
        binding.description.setText(textWithStyle)
    }

    private fun registerSmsRetrieverService() {
        val intentFilter = IntentFilter()
        intentFilter.addAction(SmsRetriever.SMS_RETRIEVED_ACTION)

        // Receivers are registered on the activity. SEND_PERMISSION limits delivery to senders
        // holding the SMS Retriever permission, and the handler runs onReceive on the looper of
        // the calling thread. On API 33+ the receiver is marked exported so the broadcast from
        // Play services, which is another app, can reach it.
        if (isOreoPlus()) {
            requireActivity().registerReceiver(
                smsVerificationReceiver,
                intentFilter,
                SmsRetriever.SEND_PERMISSION,
                Handler(Looper.myLooper()!!),
                if (isTIRAMISU()) Context.RECEIVER_EXPORTED else Context.RECEIVER_VISIBLE_TO_INSTANT_APPS
            )
        } else {
            requireActivity().registerReceiver(
                smsVerificationReceiver,
                intentFilter,
                SmsRetriever.SEND_PERMISSION,
                Handler(Looper.myLooper()!!)
            )
        }
    }


    private fun startGoogleSmsReceiverConsent() {

        Log.d(TAG, "startGoogleSmsReceiver_consent: ")
        val client = SmsRetriever.getClient(requireActivity())

        // A null sender means a message from any number can trigger the consent prompt.
        val task = client.startSmsUserConsent(null)
        task.addOnSuccessListener {
            Log.d(TAG, "startGoogleSmsReceiver: google sms receiver success")
        }
        task.addOnFailureListener {
            Log.e(TAG, "google sms receiver failed")
        }
    }


    private fun startResendCodeTimer() {
        Log.d(TAG, "startResendCodeTimer: ")
        // The countdown row is made visible first, and any running timer is cancelled so two
        // timers never update the label at once.
        viewModel.showResendCodeButton.value = false
        timer?.cancel()
        timer = object : CountDownTimer(60000, 1000) {
            override fun onTick(millisUntilFinished: Long) {
                Log.d(TAG, "startResendCodeTimer: onTick: ")
                val f = DecimalFormat("00")
                // Each tick formats the remaining time as two-digit minutes and seconds, e.g.
                // 59000 ms gives 0 and 59, shown as "00:59" after getPersianNumber.
                val min: Long = millisUntilFinished / 60000 % 60
                val sec = millisUntilFinished / 1000 % 60
                binding.txtLeftSeconds.text =
                    "${f.format(min).getPersianNumber()}:${f.format(sec).getPersianNumber()}"
            }

            override fun onFinish() {
                Log.d(TAG, "startResendCodeTimer: onFinish: ")
                // At zero the resend link replaces the countdown through the showResendCodeButton
                // observer.
                viewModel.showResendCodeButton.value = true
            }
        }
        timer?.start()
    }

    /**
     * Gives -1 when the field is empty or not a number that fits in an Int.
     */
    internal val otpText: Int
        get() = try {
            binding.etOtpNumber.text.toString().toInt()
        } catch (e: Exception) {
            Log.e(TAG, "getOtp: exception", e)
            -1
        }


    /**
     * Restores what the confirm click locked, so the user can edit the code again after a failed
     * attempt.
     */
    internal fun otpInputErrorMode() {
        Log.i(TAG, "otpInputErrorMode: ")
        binding.etOtpNumber.setFocusableInTouchMode(true)
        binding.etOtpNumber.setFocusable(true)
        binding.etOtpNumber.setClickable(true)
        binding.etOtpNumber.hideKeyboard()
    }

    internal fun verifyOtpCode(otpCode: String?) {
        Log.i(TAG, "verifyOtpCode: ")
        // A null code does nothing. The card-management flow calls its own verification method,
        // and both calls have a matching observer started in initObserver.
        if (otpCode != null)
            when (viewModel.flowType) {
                FlowType.EWANO_CARD_MANAGEMENT -> {
                    viewModel.verifyOtpForEwanoCardManageFeature(otpCode)
                }
                else -> {
                    viewModel.verifyOtp(otpCode)
                }

            }
    }

    private fun getOtpFromMessage(message: String): String? {
        return try {
            // Takes the first line that contains "code" and keeps only its digits, e.g. "Your code
            // is 4821\nThanks" gives "4821". Digits elsewhere on that line are joined in too, and
            // if no line contains "code" the index throws and null is returned.
            message.split("\n")
                .filter {
                    it.contains("code")
                }[0]
                .filter {
                    Character.isDigit(it)
                }
        } catch (e: Exception) {
            null
        }
    }

    private fun setData() {
        Log.i(TAG, "setData: ")
        // Copies the merged fields into the view model, which is kept across configuration
        // changes, so a sheet recreated with the no-arg constructor can read them back in getData.
        viewModel.shouldVerifyOtp = shouldVerifyOtp
        viewModel.flowType = flowType
        viewModel.mobileNumber = mobileNumber
        viewModel.callBacks = callBacks
    }

    private fun getData() {
        Log.i(TAG, "getData: ")
        // Each field keeps a value given to the constructor and only falls back to the view model
        // when it is at its unset default: null, NONE, an empty number or no callbacks.
        shouldVerifyOtp = shouldVerifyOtp ?: viewModel.shouldVerifyOtp
        flowType = if (flowType != FlowType.NONE) flowType else viewModel.flowType
        mobileNumber = if (mobileNumber.length > 0) mobileNumber else viewModel.mobileNumber
        callBacks = callBacks ?: viewModel.callBacks

    }

    override fun onDestroyView() {
        this.timer?.cancel()
        // Pairs with the registration in onViewCreated; the timer is stopped first because its
        // ticks write to the binding.
        requireActivity().unregisterReceiver(smsVerificationReceiver)
        this.hideKeyboard()
        super.onDestroyView()

    }

    override fun onDismiss(dialog: DialogInterface) {
        // The caller is told about every dismissal, including the one after a confirm that skips
        // verification.
        callBacks?.onDismissGeneralVerifyOtpBSH()
        binding.etOtpNumber.hideKeyboard()
        super.onDismiss(dialog)
    }


}
