/*
 * Runs the OTP step of a credit transfer: it shows a prompt with the phone number, enables confirm
 * once four or more characters are typed, and sends the code with the transfer arguments to the
 * view model. It also asks Google Play services for SMS user consent. A receiver registered on the
 * activity gets the retrieval broadcast and opens the consent dialog through an activity-result
 * launcher. The parsed code goes into the view model's otpCode, which is collected back into the
 * input field. A 60-second countdown switches between the timer row and the resend link through
 * showResendCodeButton, and transfer results either open the invoice screen or unlock input and
 * show an error.
 */
package com.telnorio.hazer.ui.fragments.creditTransfer

import android.app.Activity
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
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.whenStarted
import androidx.navigation.fragment.navArgs
import com.telnorio.hazer.R
import com.telnorio.hazer.core.data.ResponseState
import com.telnorio.hazer.core.data.source.entity.account.InvoiceNameType
import com.telnorio.hazer.core.data.source.entity.account.InvoiceTransactionType
import com.telnorio.hazer.core.data.source.entity.credit_transfer.TransferIdEntity
import com.telnorio.hazer.databinding.FragmentAuthenticationOtpBinding
import com.telnorio.hazer.extension.getPersianNumber
import com.telnorio.hazer.extension.getValidMobileNumber
import com.telnorio.hazer.extension.hideKeyboard
import com.telnorio.hazer.extension.isOreoPlus
import com.telnorio.hazer.extension.isTIRAMISU
import com.telnorio.hazer.extension.showKeyboard
import com.telnorio.hazer.ui.fragments.base.BaseFragment
import com.telnorio.hazer.util.viewLifecycleLazy
import com.google.android.gms.auth.api.phone.SmsRetriever
import com.google.android.gms.common.api.CommonStatusCodes
import com.google.android.gms.common.api.Status
import dagger.hilt.android.AndroidEntryPoint
import java.text.DecimalFormat
import java.util.regex.Pattern
import kotlinx.coroutines.launch

@AndroidEntryPoint(BaseFragment::class)
class OtpCreditTransferFragment : Hilt_OtpCreditTransferFragment(R.layout.fragment_authentication_otp) {
  val TAG = OtpCreditTransferFragment::class.simpleName

  private var timer: CountDownTimer? = null
  private lateinit var smsVerificationReceiver: BroadcastReceiver
  private lateinit var smsResultLauncher: ActivityResultLauncher<Intent>
  val binding: FragmentAuthenticationOtpBinding by viewLifecycleLazy(FragmentAuthenticationOtpBinding::bind)
  private val viewModel: OtpCreditTransferVM by viewModels()
  private val args: OtpCreditTransferFragmentArgs by navArgs()
  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    Log.i(TAG, "onCreate: ")
    fbLogScreen(OtpCreditTransferFragment::class.java.simpleName)
    // The order here matters. The launcher must be registered during creation, before the fragment
    // is started. The receiver object must exist before registerSmsRetrieverService reads the
    // lateinit field. The consent request comes last, so the receiver is already listening when a
    // broadcast can arrive.
    registerSmsResultLauncher()
    registerSmsVerificationReceiver()
    registerSmsRetrieverService()
    startGoogleSmsReceiverConsent()
  }

  /**
   * Only builds the receiver; registerSmsRetrieverService registers it. On SUCCESS it hands the
   * consent intent to smsResultLauncher, which must already be registered. TIMEOUT only logs, and
   * any other status code is ignored.
   */
  private fun registerSmsVerificationReceiver() {
    smsVerificationReceiver = object : BroadcastReceiver() {
      override fun onReceive(
          context: Context,
          intent: Intent
      ) {
        Log.i(TAG, "onReceive: ")
        hideKeyboard()
        if (SmsRetriever.SMS_RETRIEVED_ACTION == intent.action) {
          val extras = intent.extras
          // Extras are assumed present for SMS_RETRIEVED_ACTION; the status tells which branch
          // below runs.
          val smsRetrieverStatus = extras!![SmsRetriever.EXTRA_STATUS] as Status
          Log.i(
              TAG,
              "onReceive: extras: $extras smsRetrieverStatus: $smsRetrieverStatus"
          )
          when (smsRetrieverStatus.statusCode) {
            CommonStatusCodes.SUCCESS -> {
              Log.i(TAG, "onReceive: SUCCESS")
              val consentIntent =
                extras.getParcelable<Intent>(SmsRetriever.EXTRA_CONSENT_INTENT)
              // Start activity to show consent dialog to user
              try {
                // A null consent intent is skipped silently, and an exception from launching is
                // logged, not rethrown, so the receiver never crashes the app here.
                if (consentIntent != null)
                  smsResultLauncher.launch(consentIntent)
              } catch (e: Exception) {
                e.printStackTrace()
                Log.d(TAG, "onReceive: Exception message is ${e.message} ")
              }
            }
            CommonStatusCodes.TIMEOUT -> {
              // Waiting for SMS timed out
              Log.i(TAG, "onReceive: TIMEOUT ")
            }
          }
        }
      }
    }
  }

  override fun onViewCreated(
      view: View,
      savedInstanceState: Bundle?
  ) {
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
    val otpMessage = getString(R.string.authorization_verification_sheet)
    // The resource's "xxx" placeholder becomes the number with a leading "0". For example,
    // phoneNumber "9121234567" is shown as "09121234567".
    binding.enterOtpTv.text = otpMessage.replace("xxx", "0" + args.phoneNumber)
    showKeyboard()
    binding.etOtpNumber.requestFocus()
    binding.header.title.text = getString(R.string.authorization)
    startResendCodeTimer()
    binding.etOtpNumber.addTextChangedListener(object : TextWatcher {
      override fun beforeTextChanged(
          s: CharSequence?,
          start: Int,
          count: Int,
          after: Int
      ) {
      }

      override fun onTextChanged(
          s: CharSequence?,
          start: Int,
          before: Int,
          count: Int
      ) {
        // Four characters is the length the SMS parser extracts. For example, "123" keeps a gray
        // border and a disabled button, while "1234" or longer turns the border green and enables
        // confirm.
        val number = s!!.length
        if (number < 4) {
          binding.textInputLayout.setBoxStrokeColor(
              ContextCompat.getColor(
                  requireContext(),
                  R.color.gray_light
              )
          )
          binding.confirmBtn.setLbIsEnable(false)

        } else {
          binding.textInputLayout.setBoxStrokeColor(
              ContextCompat.getColor(
                  requireContext(),
                  R.color.green_secondary
              )
          )
          binding.confirmBtn.setLbIsEnable(true)

        }
      }

      override fun afterTextChanged(s: Editable?) {}
    })
    // The field is locked and loading shown whether or not transferSubmit is present. Only the
    // Error branch of transferSubmitResp unlocks it again.
    binding.confirmBtn.setClickListener {
      args.transferSubmit?.let {
        viewModel.submitTransfer(
            binding.etOtpNumber.text.toString().toInt(),
            it
        )
      }
      binding.etOtpNumber.isFocusable = false
      binding.etOtpNumber.isClickable = false
      binding.confirmBtn.showLoading(true)
    }
    // Restarting the timer hides the resend link again before a new code is requested for the
    // normalized number.
    binding.resendCodeTv.setOnClickListener {
      startResendCodeTimer()
      viewModel.requestOtp(args.phoneNumber.getValidMobileNumber())
    }
  }

  private fun initObserver() {
    // True shows the resend link and hides the countdown row; false does the reverse.
    viewModel.showResendCodeButton.observe(viewLifecycleOwner) {
      binding.leftSecondsLin.visibility = if (it) View.GONE else View.VISIBLE
      binding.resendCodeTv.visibility = if (it) View.VISIBLE else View.GONE
    }
    val transferSubmitResponseState = viewModel.transferSubmitResp
    transferSubmitResponseState.observe(viewLifecycleOwner) {
      when (it) {
        is ResponseState.Success -> {
          Log.d(TAG, "initObservers: Success")
          // whenStarted holds navigation until the view lifecycle is at least STARTED, so a result
          // that arrives in the background navigates on return.
          viewLifecycleOwner.lifecycleScope.launch {
            whenStarted {
              // The invoice screen gets the transfer id as a one-element array, with "" when the
              // id is missing.
              val destinationAction =
                OtpCreditTransferFragmentDirections.actionToInvoiceFragment(
                    InvoiceTransactionType.ACCOUNT.toString(),
                    arrayOf(it.data?.id ?: ""),
                    InvoiceNameType.WELFARE_TRANSFER.toString(),
                    isFromTransactionList = false
                )
              navigateToWithMaterialFadeTransition(
                  destinationAction,
              )
            }
          }
        }
        is ResponseState.Error -> {
          Log.d(TAG, "initObservers: Error")
          binding.etOtpNumber.isFocusableInTouchMode = true
          binding.etOtpNumber.requestFocus()
          binding.etOtpNumber.isFocusable = true
          binding.etOtpNumber.isClickable = true
          binding.confirmBtn.showLoading(false)
          // An error whose payload still has a non-empty transfer id is treated as a created
          // transfer and opens the invoice like Success. With no id, the error is shown and the
          // user can edit and confirm again.
          when {
            it.data?.id.isNullOrEmpty() -> showErrorMessage(it.localException)
            else -> {
              viewLifecycleOwner.lifecycleScope.launch {
                whenStarted {
                  val destinationAction =
                    OtpCreditTransferFragmentDirections.actionToInvoiceFragment(
                        InvoiceTransactionType.ACCOUNT.toString(),
                        arrayOf(it.data?.id ?: ""),
                        InvoiceNameType.WELFARE_TRANSFER.toString(),
                        isFromTransactionList = false
                    )
                  navigateToWithMaterialFadeTransition(
                      destinationAction
                  )
                }
              }
            }
          }
        }
        is ResponseState.Loading -> {
          Log.d(TAG, "initObservers: Loading")
        }
      }
    }
    // Collection pauses while the fragment is not resumed, for example while the consent activity
    // is on top. The code is then written into the field on return. Setting the text fires
    // onTextChanged, so a four-digit code enables confirm. Empty codes, such as from a failed
    // parse, are skipped.
    viewLifecycleOwner.lifecycleScope.launchWhenResumed {
      viewModel.otpCode.collect { otpCode ->
        if (otpCode.isNotEmpty()) {
          binding.etOtpNumber.setText(otpCode)
        }
      }
    }
    viewLifecycleOwner.lifecycleScope.launch {
      // A failed OTP response unlocks the field the same way a transfer error does, so the user
      // can type again.
      viewModel.otpResponse.collect { otpResponse ->
        when (otpResponse) {
          is ResponseState.Success -> {
            Log.d(TAG, "initObservers: requestForOtp => Success")
          }
          is ResponseState.Error -> {
            Log.e(TAG, "initObservers: requestForOtp => Failed")
            binding.etOtpNumber.isFocusableInTouchMode = true
            binding.etOtpNumber.requestFocus()
            binding.etOtpNumber.isFocusable = true
            binding.etOtpNumber.isClickable = true
            showErrorMessage(otpResponse.localException!!)
          }
          is ResponseState.Loading -> {
            Log.d(TAG, "initObservers: requestForOtp => Loading")
          }
        }
      }
    }
    viewLifecycleOwner.lifecycleScope.launch {
      // otpReq errors get the same unlock-and-report handling. Success and Loading only log.
      viewModel.otpReq.collect { otpReq ->
        when (otpReq) {
          is ResponseState.Success -> {
            Log.d(TAG, "initObserver: otp req is success")
          }
          is ResponseState.Loading -> {
            Log.d(TAG, "initObserver: otp req is loading")
          }
          is ResponseState.Error -> {
            Log.d(TAG, "initObserver: otp req is error")
            binding.etOtpNumber.isFocusableInTouchMode = true
            binding.etOtpNumber.requestFocus()
            binding.etOtpNumber.isFocusable = true
            binding.etOtpNumber.isClickable = true
            showErrorMessage(otpReq.localException)
          }
        }
      }
    }
  }

  /**
   * Any running timer is cancelled first, so two countdowns never write to the same label. The new
   * one runs 60 s with a tick every second and shows the resend link when it finishes.
   */
  private fun startResendCodeTimer() {
    Log.d(TAG, "startResendCodeTimer: ")
    viewModel.showResendCodeButton.value = false
    timer?.cancel()
    timer = object : CountDownTimer((60 * 1000), 1000) {
      override fun onTick(millisUntilFinished: Long) {
        val df = DecimalFormat("00")
        // For example, millisUntilFinished 45300 gives 0 minutes and 45 seconds.
        // DecimalFormat("00") pads them to "00:45", and then the digits are converted to Persian
        // numerals.
        val minutes = (millisUntilFinished / 60000 % 60)
        val seconds = (millisUntilFinished / 1000 % 60)
        binding.txtLeftSeconds.text =
          "${df.format(minutes).getPersianNumber()}:${df.format(seconds).getPersianNumber()}"
        Log.d(TAG, "startResendCodeTimer: onTick: $seconds s|$minutes m")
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
    val client = SmsRetriever.getClient(requireActivity())
    // A null sender means any sender's message can trigger consent. The message itself comes later
    // as the SMS_RETRIEVED_ACTION broadcast; these listeners only log whether the request started.
    val googleSmsVerificationServiceCodeTask = client.startSmsUserConsent(null)
    googleSmsVerificationServiceCodeTask.addOnSuccessListener {
      Log.d(TAG, "startGoogleSmsReceiver: google sms receiver success")
    }
    googleSmsVerificationServiceCodeTask.addOnFailureListener {
      Log.e(TAG, "google sms receiver failed")
    }
  }

  /**
   * The receiver is registered on the activity and requires senders to hold
   * SmsRetriever.SEND_PERMISSION. It runs on the calling thread's looper, the main one since it is
   * called from onCreate. From Oreo up the flag depends on the Tiramisu check; older versions go
   * through ContextCompat with RECEIVER_NOT_EXPORTED.
   */
  private fun registerSmsRetrieverService() {
    Log.i(TAG, "registerSmsRetrieverService: ")
    val intent = IntentFilter()
    intent.addAction(SmsRetriever.SMS_RETRIEVED_ACTION)
    if (isOreoPlus()) {
      requireActivity().registerReceiver(
          smsVerificationReceiver,
          intent,
          SmsRetriever.SEND_PERMISSION,
          Handler(Looper.myLooper()!!),
          if (isTIRAMISU()) Context.RECEIVER_EXPORTED else Context.RECEIVER_VISIBLE_TO_INSTANT_APPS
      )
    } else {
      ContextCompat.registerReceiver(
          requireActivity(),
          smsVerificationReceiver,
          intent,
          SmsRetriever.SEND_PERMISSION,
          Handler(Looper.myLooper()!!),
          ContextCompat.RECEIVER_NOT_EXPORTED
      )
    }
  }

  private fun unregisterSmsRetrieverService() {
    Log.d(TAG, "unregisterSmsRetrieverService: ")
    // Each registration must be matched by exactly one unregister. Unregistering a receiver that
    // is not registered throws IllegalArgumentException.
    requireActivity().unregisterReceiver(smsVerificationReceiver)
  }

  private fun registerSmsResultLauncher() {
    // Processing happens only when the user allowed access (RESULT_OK) and both the result data
    // and EXTRA_SMS_MESSAGE are non-null. The extracted code, possibly "", is then published
    // through otpCode to the collector in initObserver.
    smsResultLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result: ActivityResult ->
      Log.d(TAG, "registerSmsResultLauncher: ")
      if (result.resultCode == Activity.RESULT_OK) {
        // Get SMS message contents
        val data = result.data
        if (data != null) {
          val message = data.getStringExtra(SmsRetriever.EXTRA_SMS_MESSAGE)
          if (message != null) {
            Log.d(TAG, "registerSmsResultLauncher: message received")
            val verificationCode = getVerificationCode(message)
            viewModel.otpCode.value = verificationCode
          }
        }
      }
    }
  }

  // Takes the four digits that follow ": " in the SMS text
  private fun getVerificationCode(textMessage: String): String {
    Log.d(TAG, "onReceive: ")
    try {
      val pattern = Pattern.compile(":\\s\\d\\d\\d\\d")
      val matcher = pattern.matcher(textMessage)
      if (matcher.find()) {
        // For example, "Code: 4821 sent" matches ": 4821", and substring(2) drops the colon and
        // whitespace to give "4821". If no match is found, "" is returned.
        return matcher.group().toString().substring(2)
      }
    } catch (e: Exception) {
      Log.e(TAG, "getVerificationCode: $e")
      e.printStackTrace()
    }
    return ""
  }

  // Registered on the activity in onCreate, so it is unregistered when this fragment goes.
  override fun onDestroy() {
    unregisterSmsRetrieverService()
    super.onDestroy()
  }

  /**
   * The timer is cancelled with the view because onTick writes to binding, which exists only while
   * the view does. The receiver stays registered until onDestroy.
   */
  override fun onDestroyView() {
    super.onDestroyView()
    timer?.cancel()
    Log.i(TAG, "onDestroyView: ")
  }
}
