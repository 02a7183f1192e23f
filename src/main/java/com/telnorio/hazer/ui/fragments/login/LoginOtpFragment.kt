/*
 * Runs the one-time-code step of login: it builds a row of single-digit boxes sized from the
 * navigation arguments and lets the user type or paste a code. It can also fill the code from an
 * SMS through the SMS User Consent flow. An SMS arrives as a broadcast to a receiver registered on
 * the activity in onCreate, and the consent dialog's result is parsed and pushed into
 * viewModel.otpCode. A collector of that flow fills the boxes and asks the view model for a token,
 * as the submit button does. Other collectors react to the token, session, banner and profile
 * states, turning banner success into a profile fetch and profile success into navigation.
 */
package com.telnorio.hazer.ui.fragments.login

import android.app.Activity
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.Editable
import android.text.InputFilter
import android.text.InputType
import android.text.TextWatcher
import android.util.Log
import android.util.TypedValue
import android.view.Gravity
import android.view.KeyEvent
import android.view.View
import android.widget.EditText
import android.widget.LinearLayout
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.whenResumed
import androidx.lifecycle.whenStarted
import androidx.navigation.fragment.navArgs
import com.telnorio.hazer.R
import com.telnorio.hazer.core.data.ResponseState
import com.telnorio.hazer.core.data.source.entity.profile.ProfileEntity
import com.telnorio.hazer.databinding.FragmentLoginOtp2Binding
import com.telnorio.hazer.extension.hideKeyboard
import com.telnorio.hazer.extension.isOreoPlus
import com.telnorio.hazer.extension.isTIRAMISU
import com.telnorio.hazer.extension.showKeyboard
import com.telnorio.hazer.util.AppUtils
import com.telnorio.hazer.util.KeyboardHandler
import com.telnorio.hazer.util.viewLifecycleLazy
import com.google.android.gms.auth.api.phone.SmsRetriever
import com.google.android.gms.common.api.CommonStatusCodes
import com.google.android.gms.common.api.Status
import dagger.hilt.android.AndroidEntryPoint
import ir.beltetra.android.sdk.InTrack
import ir.beltetra.android.sdk.UserDetails
import kotlinx.coroutines.launch
import com.telnorio.hazer.ui.fragments.base.BaseFragment

/**
 * Hilt injects this fragment, and the layout id given to the constructor is the view that binding
 * later binds to.
 */
@AndroidEntryPoint(BaseFragment::class)
class LoginOtpFragment : Hilt_LoginOtpFragment(R.layout.fragment_login_otp_2) {
    // sms retriever
    private lateinit var smsResultLauncher: ActivityResultLauncher<Intent>
    /**
     * Assigned in registerSmsBroadcastReceiver; being lateinit, it must be set before
     * registerSmsRetrieverService or unregisterSmsRetrieverService touch it, or those calls throw.
     */
    private lateinit var smsVerificationReceiver: BroadcastReceiver

    /**
     * Binds the view the fragment already inflated from its layout; it is read only from view
     * callbacks, click listeners and collectors scoped to viewLifecycleOwner.
     */
    private val binding: FragmentLoginOtp2Binding by viewLifecycleLazy(
        FragmentLoginOtp2Binding::bind
    )
    private val TAG = LoginOtpFragment::class.java.simpleName
    private val viewModel: LoginOtpFragmentViewModel by viewModels()
    private val args: LoginOtpFragmentArgs by navArgs()

    /**
     * Empty until setupOtpInputs runs, so fill, clear and enable helpers do nothing before
     * initView; after it there is always at least one box.
     */
    private var otpEditTexts: List<EditText> = emptyList()

    /**
     * The order of the three calls matters: the launcher must exist before the receiver can launch
     * it, and the receiver object must exist before it is registered. registerForActivityResult
     * must also be called before the fragment is started, which onCreate satisfies.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        Log.i(TAG, "onCreate: ")
        fbLogScreen(LoginOtpFragment::class.java.simpleName)
        registerSmsResultLauncher()
        registerSmsBroadcastReceiver()
        registerSmsRetrieverService()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        Log.i(TAG, "onViewCreated: ")
        initView()
        initObserver()
    }

    /**
     * Acts only on SMS_RETRIEVED_ACTION with a SUCCESS status; any other status code falls through
     * the when and is ignored. On success it hides the keyboard and launches the consent intent,
     * whose dialog asks the user to share the message; launch errors are logged and swallowed, so
     * typing by hand still works.
     */
    private fun registerSmsBroadcastReceiver() {
        smsVerificationReceiver = object : BroadcastReceiver() {
            override fun onReceive(context: Context, intent: Intent) {
                if (SmsRetriever.SMS_RETRIEVED_ACTION == intent.action) {
                    val extras = intent.extras
                    val smsRetrieverStatus: Status =
                        extras?.get(SmsRetriever.EXTRA_STATUS) as Status

                    when (smsRetrieverStatus.statusCode) {
                        CommonStatusCodes.SUCCESS -> {
                            // Get consent intent
                            val consentIntent =
                                extras.getParcelable<Intent>(SmsRetriever.EXTRA_CONSENT_INTENT)
                            try {
                                // Start activity to show consent dialog to user
                                this@LoginOtpFragment.hideKeyboard()
                                consentIntent?.let { smsResultLauncher.launch(it) }
                            } catch (e: Exception) {
                                e.printStackTrace()
                                Log.i(TAG, "onReceive - exception message is : ${e.message}")
                            }

                        }
                    }
                }
            }
        }
    }

    /**
     * Handles the consent dialog result. A denial or missing data does nothing, while an accepted
     * message is parsed by getOtpFromMessage and written to viewModel.otpCode rather than to the
     * boxes, so the collector in initObserver fills them and requests the token once the fragment
     * is resumed again.
     */
    private fun registerSmsResultLauncher() {
        smsResultLauncher =
            registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result: ActivityResult ->

                Log.d(TAG, "onActivityResult: ")
                if (result.resultCode == Activity.RESULT_OK && result.data != null) {

                    // Get SMS message content
                    val message = result.data?.getStringExtra(SmsRetriever.EXTRA_SMS_MESSAGE)
                    // Extract one-time code from the message
                    if (message != null) {

                        Log.d(TAG, "onActivityResult: message received")
                        getOtpFromMessage(message)?.let {

                            viewModel.otpCode.value = it
                        }
                    }

                }
            }

    }

    /**
     * Builds the boxes, then focuses the first one from a posted runnable, so it runs after the
     * box is attached; the RESUMED check skips the focus if the fragment has already paused by
     * then.
     */
    private fun initView() {
        Log.i(TAG, "initView: ")

        setupOtpInputs()
        otpFields().firstOrNull()?.post {
            if (lifecycle.currentState.isAtLeast(Lifecycle.State.RESUMED)) {
                otpFields().firstOrNull()?.requestFocus()
            }
        }

        // Re-positions the submit button each time the keyboard shows or hides.
        KeyboardHandler(this) { isShowing: Boolean ->
            Log.i(TAG, "onViewCreated: KeyboardHandler: $isShowing")
            smoothViewOverKeyboard(binding.btnSubmit)

        }

        // Starts a fresh listening period each time the view is created; a matching SMS reaches
        // the receiver registered in onCreate.
        startGoogleSmsReceiverConsent()
        showKeyboard()
        smoothViewOverKeyboard(binding.btnSubmit)
        // Editing the number is done by going back to the previous screen.
        binding.tvEditNumber.setOnClickListener {
            onBackPressed()
        }
        // Submits whatever the boxes hold.
        binding.btnSubmit.setClickListener {
            submitOtp()
        }
    }

    /**
     * Each flow gets its own coroutine because collect suspends until its flow ends, so a second
     * collect in the same coroutine would wait behind the first. All of them stop when the view is
     * destroyed.
     */
    private fun initObserver() {
        Log.i(TAG, "initObserver: ")
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.otpCode.collect { code ->

                Log.d(TAG, "initObserver: otpCode received")
                // The block waits until the fragment is resumed, so a code that arrives from the
                // consent dialog is applied only once the screen is back in front.
                whenResumed {
                    // A non-empty code is spread over the boxes and the request uses the
                    // fragment's own otpCode getter, not the raw value. For example, "12345" with
                    // 5 boxes sends "12345", but with 6 boxes it sends "12345" while the last box
                    // stays empty. An empty value, set after a token success, clears the boxes.
                    if (code.isNotEmpty()) {
                        fillOtpFields(code)
                        binding.btnSubmit.showLoading(true)
                        viewModel.getToken(verifyCode = otpCode, nationalCode = args.nationalCode)

                    } else {
                        clearOtpFields()
                    }
                }


            }
        }
        viewLifecycleOwner.lifecycleScope.launch {
            // Only an error changes the screen here: boxes become usable again and a message is
            // shown, falling back to the generic error string.
            viewModel.otpResponse.collect { response ->
                if (response is ResponseState.Success) {
                    Log.d(TAG, "initObservers: requestForOtp => Success")
                } else if (response is ResponseState.Error) {
                    Log.e(TAG, "initObservers: requestForOtp => Failed")
                    enableOtpFields()
                    showErrorMessage(response.localException?.errorMessage ?: getString(R.string.error))
                } else if (response is ResponseState.Loading) {
                    Log.d(TAG, "initObservers: requestForOtp => Loading")
                }
            }
        }
        viewLifecycleOwner.lifecycleScope.launch {
            // On success the spinner is left on; the session and profile collectors turn it off.
            // Resetting viewModel.otpCode to empty makes the first collector clear the boxes. On
            // error the boxes are made usable again so the user can retry.
            viewModel.tokenResponse.collect { response ->
                if (response is ResponseState.Success) {
                    Log.d(TAG, "initObservers: requestForToken => Success")
                    viewModel.otpCode.value = ""
                    viewModel.otpVerified = true
                } else if (response is ResponseState.Error) {
                    Log.d(TAG, "initObservers: requestForToken => Error")
                    enableOtpFields()
                    binding.btnSubmit.showLoading(false)
                    showErrorMessage(response.localException)
                } else if (response is ResponseState.Loading) {
                    Log.d(TAG, "initObservers: requestForToken => Loading")
                    binding.btnSubmit.showLoading(true)
                }
            }

        }
        viewLifecycleOwner.lifecycleScope.launch {
            // Only a successful banner response leads to the profile fetch; any other state is
            // just logged, so the profile step never starts without it.
            viewModel.shopBannerFirstLogin.collect { response ->
                if (response is ResponseState.Success) {
                    Log.d(TAG, "initObserver: shopBannerFirstLogin")
                    viewModel.getProfileDetails()
                }else{
                    Log.d(TAG, "initObserver: shopBannerFirstLogin")
                }
            }
        }
        viewLifecycleOwner.lifecycleScope.launch {
            // Session success moves on to the banner request; an error re-enables the boxes, stops
            // the spinner and shows the message before calling logOutTheUser.
            viewModel.activeSession.collect { response ->
                if (response is ResponseState.Success) {
                    Log.d(TAG, "initObservers: requestForActiveSession => Success")
                    viewModel.provideShopBannerFirstLogin()
                    binding.btnSubmit.showLoading(false)
                } else if (response is ResponseState.Error) {
                    Log.d(TAG, "initObservers: requestForActiveSession => Error")
                    enableOtpFields()
                    binding.btnSubmit.showLoading(false)
                    showErrorMessage(response.localException?.errorMessage ?: getString(R.string.error))
                    logOutTheUser()
                } else if (response is ResponseState.Loading) {
                    Log.d(TAG, "initObservers: requestForActiveSession => Loading")
                    binding.btnSubmit.showLoading(true)
                }

            }
        }

        viewLifecycleOwner.lifecycleScope.launch {
            // The collector runs only while the fragment is at least started, so the navigation
            // below never fires while it is stopped.
            whenStarted {
                viewModel.profile.collect { response ->
                    if (response is ResponseState.Success) {
                        Log.d(TAG, "initObservers: requestForProfile => Success")
                        viewModel.setHasShowAppIntro(true)
                        binding.btnSubmit.showLoading(false)
                        recordInTrackLogin(response.data)

                        // When signUp is false the SIGN_UP event is sent and the user goes to the
                        // bottom navigation graph; when true they go to the national code screen
                        // instead.
                        if (!viewModel.signUp) {
                            // send event to adtrace log for event "sign up"
                            adTraceCallEvent("SIGN_UP")
                            navigateToWithMaterialFadeTransition(LoginOtpFragmentDirections.actionToBottomNavGraph())
                        } else {
                            navigateToWithMaterialFadeTransition(
                                LoginOtpFragmentDirections.actionLoginOtpFragmentToSubmitNationalCodeFragment(),
                            )
                        }

                    } else if (response is ResponseState.Error) {
                        Log.d(TAG, "initObservers: requestForProfile => Error")
                        enableOtpFields()
                        binding.btnSubmit.showLoading(false)
                        showErrorMessage(response.localException?.errorMessage ?: getString(R.string.error))
                    } else if (response is ResponseState.Loading) {
                        Log.d(TAG, "initObservers: requestForProfile => Loading")
                        binding.btnSubmit.showLoading(true)
                    }
                }
            }
        }
    }

    /**
     * Builds the login details from the profile. A null or empty creator leaves userId and
     * hashedPhone unset, and an empty saved device id leaves the attributes unset. For example,
     * creator "abc" with device id "" gives userId "abc", hashedPhone "abc" and no attributes.
     */
    private fun recordInTrackLogin(data: ProfileEntity?) {
        Log.i(TAG, "recordInTrackLogin: ${data?.creator}")
        val userDetails = UserDetails()

        val deviceId = viewModel.getSavedDeviceId()
        val userId = data?.creator ?: ""

        if (userId.isNotEmpty()) {
            userDetails.userId = data?.creator
            // Set user hashedPhone number
            userDetails.hashedPhone = userId
        }
        if (deviceId.isNotEmpty())
            userDetails.userAttributes = mapOf("deviceId" to deviceId)

        Log.d(
            TAG,
            "recordInTrackLogin: userId: ${userDetails.userId} , deviceId: ${userDetails.userAttributes}"
        )

        Log.d(TAG, "recordInTrackLogin: hashedPhone: ${userDetails.hashedPhone}")
        // Send login event to InTrack
        InTrack.recordLogin(userDetails)
    }

    private fun logOutTheUser() {
        Log.d(TAG, "logOutTheUser: ")
    }

    /**
     * Passing null as the sender lets a message from any sender be offered. Success and failure
     * are only logged; on failure no SMS auto-fill happens and manual entry is the only path.
     */
    private fun startGoogleSmsReceiverConsent() {
        Log.d(TAG, "startGoogleSmsReceiver_consent: ")
        val client = SmsRetriever.getClient(requireActivity())
        val task = client.startSmsUserConsent(null)
        task.addOnSuccessListener {
            Log.d(TAG, "startGoogleSmsReceiver: google sms receiver success")
        }
        task.addOnFailureListener {
            Log.e(TAG, "google sms receiver failed")
        }
    }

    /**
     * The receiver is registered on the activity with SmsRetriever.SEND_PERMISSION, so only
     * senders holding that permission can deliver to it. The handler uses the calling thread's
     * looper, which onCreate's main thread has. When isOreoPlus() is true, the flag is
     * RECEIVER_EXPORTED if isTIRAMISU() is true and RECEIVER_VISIBLE_TO_INSTANT_APPS otherwise; in
     * the other case ContextCompat registers it as not exported.
     */
    private fun registerSmsRetrieverService() {
        val intentFilter = IntentFilter()
        intentFilter.addAction(SmsRetriever.SMS_RETRIEVED_ACTION)
        if (isOreoPlus())
            requireActivity().registerReceiver(
                smsVerificationReceiver, intentFilter,
                SmsRetriever.SEND_PERMISSION, Handler(Looper.myLooper()!!),
                if (isTIRAMISU()) Context.RECEIVER_EXPORTED else Context.RECEIVER_VISIBLE_TO_INSTANT_APPS
            )
        else
            ContextCompat.registerReceiver(
                requireActivity(), smsVerificationReceiver, intentFilter,
                SmsRetriever.SEND_PERMISSION, Handler(Looper.myLooper()!!),
                ContextCompat.RECEIVER_NOT_EXPORTED
            )

    }

    private fun unregisterSmsRetrieverService() {
        Log.d(TAG, "unregisterSmsRetrieverService: ")
        // Unregistering a receiver that is not registered throws IllegalArgumentException, so this
        // must run once per registration made in onCreate.
        requireActivity().unregisterReceiver(smsVerificationReceiver)
    }

    /**
     * Takes the first line containing the lowercase word "code" and keeps only its digits. For
     * example, "Your code: 48213\nThanks" gives "48213". If no line matches, indexing the empty
     * list throws and null is returned, so nothing is emitted. A matching line without digits
     * gives "", which the collector treats as a reset.
     */
    private fun getOtpFromMessage(message: String): String? {
        return try {
            val otpPattern = message.split("\n").filter { it.contains("code") }[0]
            otpPattern.filter { it.isDigit() }

        } catch (e: Exception) {
            null
        }

    }

    /**
     * The box count comes from the navigation argument and is never below 1. removeAllViews keeps
     * a recreated view from stacking a second set of boxes. Resizing is posted because the
     * container has no width until it is laid out, and submit starts disabled until every box is
     * filled.
     */
    private fun setupOtpInputs() {
        val otpLength = args.otpLength.coerceAtLeast(1)
        otpEditTexts = List(otpLength) { createOtpEditText() }

        binding.layoutOtpInputs.removeAllViews()
        otpEditTexts.forEach(binding.layoutOtpInputs::addView)
        binding.layoutOtpInputs.post {
            resizeOtpFieldsToFitParent()
        }

        val fields = otpFields()
        binding.btnSubmit.setLbIsEnable(false)

        fields.forEachIndexed { index, field ->
            field.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(
                    s: CharSequence?,
                    start: Int,
                    count: Int,
                    after: Int,
                ) = Unit

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                    val value = s?.toString().orEmpty()
                    // Multi-character input, such as a paste, is spread across all boxes by
                    // fillOtpFields, which also updates the button, so nothing else is done here.
                    if (value.length > 1) {
                        fillOtpFields(value)
                        return
                    }

                    // A single typed digit moves focus forward, except in the last box.
                    if (value.isNotEmpty() && index < fields.lastIndex) {
                        fields[index + 1].requestFocus()
                    }

                    updateSubmitButtonState()
                }

                override fun afterTextChanged(s: Editable?) = Unit
            })

            // Delete pressed in an empty box jumps to the previous box with the cursor at its end,
            // and the event is consumed. In a non-empty box it returns false so the normal delete
            // removes the digit.
            field.setOnKeyListener { _, keyCode, event ->
                val isDeleteKey =
                    keyCode == KeyEvent.KEYCODE_DEL && event.action == KeyEvent.ACTION_DOWN
                if (isDeleteKey && field.text.isNullOrEmpty() && index > 0) {
                    fields[index - 1].requestFocus()
                    fields[index - 1].setSelection(fields[index - 1].text.length)
                    true
                } else {
                    false
                }
            }
        }
    }

    /**
     * Each box is a 56dp square with R.dimen.space4 margins on all sides, as a starting size
     * before resizeOtpFieldsToFitParent runs. Typing "7" into a box that already holds "3" is
     * rejected by the one-character limit unless the "3" is selected. Text direction is forced
     * left to right so digits keep their order in right-to-left layouts.
     */
    private fun createOtpEditText(): EditText {
        val horizontalMargin = resources.getDimensionPixelSize(R.dimen.space4)
        val fieldSize = 56.toPx()

        return EditText(requireContext()).apply {
            layoutParams = LinearLayout.LayoutParams(fieldSize, fieldSize).apply {
                setMargins(
                    horizontalMargin,
                    horizontalMargin,
                    horizontalMargin,
                    horizontalMargin
                )
            }
            background = ContextCompat.getDrawable(requireContext(), R.drawable.bg_otp_box)
            // Each box holds one typed character. This is why a full code equals the field count in
            // updateSubmitButtonState. Longer pasted or autofilled text passes through so the
            // text watcher can spread it across the boxes.
            filters = arrayOf(InputFilter { source, start, end, dest, dstart, dend ->
                if (end - start > 1) null
                else InputFilter.LengthFilter(1).filter(source, start, end, dest, dstart, dend)
            })
            gravity = Gravity.CENTER
            inputType = InputType.TYPE_CLASS_NUMBER
            maxLines = 1
            textAlignment = View.TEXT_ALIGNMENT_CENTER
            textDirection = View.TEXT_DIRECTION_LTR
            textSize = 18f
            setTextColor(ContextCompat.getColor(requireContext(), R.color.blue_hazer))
        }
    }

    /**
     * Divides the container's inner width among the boxes after their horizontal margins, capped
     * at 56dp and never below 1px. For example, 300px wide with no padding, 8px margins and 6
     * boxes gives (300 - 96) / 6 = 34px each. It returns early while the container has no width.
     */
    private fun resizeOtpFieldsToFitParent() {
        val fields = otpFields()
        if (fields.isEmpty()) return

        val horizontalMargin = resources.getDimensionPixelSize(R.dimen.space4)
        val maxFieldSize = 56.toPx()
        val availableWidth = binding.layoutOtpInputs.width -
                binding.layoutOtpInputs.paddingStart -
                binding.layoutOtpInputs.paddingEnd

        if (availableWidth <= 0) return

        val horizontalMargins = horizontalMargin * 2 * fields.size
        val fieldSize = ((availableWidth - horizontalMargins) / fields.size)
            .coerceAtMost(maxFieldSize)
            .coerceAtLeast(1)

        fields.forEach { field ->
            field.layoutParams = LinearLayout.LayoutParams(fieldSize, fieldSize).apply {
                setMargins(
                    horizontalMargin,
                    horizontalMargin,
                    horizontalMargin,
                    horizontalMargin
                )
            }
        }
    }

    /**
     * Boxes are locked and the spinner shown before the request; the error collectors unlock them
     * through enableOtpFields.
     */
    private fun submitOtp() {
        setOtpFieldsEnabled(false)
        binding.btnSubmit.showLoading(true)
        viewModel.getToken(verifyCode = otpCode, nationalCode = args.nationalCode)
    }

    /**
     * Keeps only the digits after the number conversion and puts one per box; boxes past the
     * code's length are cleared, and digits past the box count are dropped. For example, "12-34"
     * with 5 boxes fills 1, 2, 3, 4 and an empty box, which leaves submit disabled.
     */
    private fun fillOtpFields(code: String) {
        val normalizedCode =
            AppUtils.castPersianNumbersToEnglishNumbers(code).filter(Char::isDigit)
        otpFields().forEachIndexed { index, field ->
            field.setText(normalizedCode.getOrNull(index)?.toString().orEmpty())
        }
        updateSubmitButtonState()
    }

    private fun clearOtpFields() {
        otpFields().forEach { field -> field.text?.clear() }
        updateSubmitButtonState()
    }

    private fun enableOtpFields() {
        setOtpFieldsEnabled(true)
        // Focuses the first empty box, or the first box if all are filled.
        firstIncompleteOtpField().requestFocus()
    }

    /**
     * Only focus and clicks are toggled, not isEnabled, so setText from fillOtpFields or
     * clearOtpFields still changes locked boxes.
     */
    private fun setOtpFieldsEnabled(enabled: Boolean) {
        otpFields().forEach {
            it.isFocusableInTouchMode = enabled
            it.isFocusable = enabled
            it.isClickable = enabled
        }
    }

    private fun updateSubmitButtonState() {
        binding.btnSubmit.setLbIsEnable(otpCode.length == otpFields().size)
    }

    /**
     * Rebuilt from the boxes on each read. Inside initObserver the bare name otpCode refers to
     * this getter, not to viewModel.otpCode.
     */
    private val otpCode: String
        get() = AppUtils.castPersianNumbersToEnglishNumbers(
            otpFields().joinToString(separator = "") { it.text?.toString().orEmpty() }
        )

    /**
     * first() cannot throw once setupOtpInputs has run, because it always creates at least one
     * box.
     */
    private fun firstIncompleteOtpField(): EditText =
        otpFields().firstOrNull { it.text.isNullOrEmpty() } ?: otpFields().first()

    private fun otpFields(): List<EditText> = otpEditTexts

    /**
     * Converts dp to pixels and truncates. For example, 56dp at density 2.625 gives 147px.
     */
    private fun Int.toPx(): Int =
        TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_DIP,
            toFloat(),
            resources.displayMetrics
        ).toInt()

    // Registered on the activity in onCreate, so it is unregistered when this fragment goes.
    override fun onDestroy() {
        unregisterSmsRetrieverService()
        super.onDestroy()
    }

    override fun onDestroyView() {
        Log.i(TAG, "onDestroyView: ")
        super.onDestroyView()
    }

    /**
     * The keyboard is hidden whenever the fragment pauses, including when the consent dialog comes
     * to the front.
     */
    override fun onPause() {
        super.onPause()
        hideKeyboard()
    }

}
