/*
 * Runs a card payment screen: the user picks a stored card or types a 16-digit card number, fills
 * in CVV2, expiry and a one-time password, then pays an amount passed in the navigation arguments.
 * onCreate sets up SMS user consent so that an incoming OTP message can be parsed and typed into
 * the password field. onViewCreated then starts collectors on MpgViewModel, loads the amount and
 * card list, and binds the views. The card in use is held in two view-model values,
 * selectedOriginCard and manualPanData, and each path here that sets one clears the other. The OTP
 * countdown is saved per card number on stop and restored by checkOtpTimer when that card is
 * chosen again.
 */
package com.telnorio.hazer.ui.fragments.mpg

import com.telnorio.hazer.ui.fragments.base.BaseFragment
import android.app.Activity
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.view.View
import android.view.inputmethod.EditorInfo
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.core.widget.doAfterTextChanged
import androidx.fragment.app.setFragmentResult
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.whenStarted
import androidx.navigation.fragment.navArgs
import com.telnorio.hazer.R
import com.telnorio.hazer.extension.setNavigationResult
import com.telnorio.hazer.core.data.ResponseState
import com.telnorio.hazer.core.data.source.entity.account.InvoiceNameType
import com.telnorio.hazer.core.data.source.entity.account.InvoiceTransactionType
import com.telnorio.hazer.core.data.source.entity.otp_timer_handling.BankCardStoredObject
import com.telnorio.hazer.core.data.source.remote.apiModel.BaseResponse
import com.telnorio.hazer.core.data.source.remote.apiModel.mpg.MpgOtpRequestBody
import com.telnorio.hazer.databinding.FragmentMpgBinding
import com.telnorio.hazer.extension.getMoneyFormat
import com.telnorio.hazer.extension.ViewExtensions.hide
import com.telnorio.hazer.extension.hideKeyboard
import com.telnorio.hazer.extension.ViewExtensions.invisible
import com.telnorio.hazer.extension.isOreoPlus
import com.telnorio.hazer.extension.isTIRAMISU
import com.telnorio.hazer.extension.onBackClick
import com.telnorio.hazer.extension.simpleClassName
import com.telnorio.hazer.extension.ViewExtensions.show
import com.telnorio.hazer.ui.activity.MainActivity
import com.telnorio.hazer.ui.bottom_sheet.GeneralCardSelectionBSH
import com.telnorio.hazer.ui.fragments.mpg.MpgViewModel.Companion.BankCardRequestType
import com.telnorio.hazer.ui.fragments.wallet.WalletIncreaseFragment
import com.telnorio.hazer.ui.view.LoadingTimerButton
import com.telnorio.hazer.util.MoneyUtils
import com.telnorio.hazer.util.ValidationUtil
import com.telnorio.hazer.util.calendar.getCurrentPersianDate
import com.telnorio.hazer.util.viewLifecycleLazy
import com.google.android.gms.auth.api.phone.SmsRetriever
import com.google.android.gms.common.api.CommonStatusCodes
import com.google.android.gms.common.api.Status
import com.google.android.material.textfield.TextInputEditText
import dagger.hilt.android.AndroidEntryPoint
import java.util.regex.Pattern
import kotlinx.coroutines.launch
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.collectLatest

/**
 * Hilt injects this fragment, which gets BaseFragment behavior through Hilt_MpgFragment; the
 * layout id passed to it is inflated as the fragment's view.
 */
@AndroidEntryPoint(BaseFragment::class)
class MpgFragment : Hilt_MpgFragment(R.layout.fragment_mpg) {

    val TAG = MpgFragment::class.java.simpleName
    /**
     * Bound to the view lifecycle, so it is only usable between onViewCreated and onDestroyView;
     * onDestroyView touches it before calling super for that reason.
     */
    internal val binding by viewLifecycleLazy(FragmentMpgBinding::bind)
    internal val viewModel: MpgViewModel by viewModels()
    internal val args by navArgs<MpgFragmentArgs>()

    private lateinit var smsVerificationReceiver: BroadcastReceiver
    private lateinit var smsResultLauncher: ActivityResultLauncher<Intent>
    /**
     * Holds the collector started by the card-selection button so a later tap can cancel it
     * instead of adding a second collector that would open a second sheet.
     */
    private var originCardsJob: Job? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The launcher must be registered in onCreate, before the fragment is started, and before
        // the receiver that launches it is created.
        registerSmsResultLauncher()
        registerSmsBroadcastReceiver()
        registerSmsRetrieverService()
    }

    private fun registerSmsResultLauncher() {
        smsResultLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            Log.d(TAG, "registerSmsResultLauncher: ")
            if (result.resultCode == Activity.RESULT_OK && result.data != null) {
                // Runs only after the user accepts the consent dialog; EXTRA_SMS_MESSAGE then
                // holds the full text of the message.
                result.data?.let { intent ->
                    val message = intent.getStringExtra(SmsRetriever.EXTRA_SMS_MESSAGE)
                    if (message != null) {
                        Log.d(TAG, "registerSmsResultLauncher: sms message received")
                        val otp = getOtpFromMessage(message)
                        if (otp != null) {
                            // Writing the field also fires its doAfterTextChanged listener, so
                            // viewModel.otpData is updated as if the user had typed the code.
                            binding.secondPasswordInput.textInput.setText(otp)
                        }
                    }
                }
            }
        }
    }


    private fun registerSmsBroadcastReceiver() {
        Log.i(TAG, "registerSmsBroadcastReceiver: ")
        smsVerificationReceiver = object : BroadcastReceiver() {
            override fun onReceive(context: Context, intent: Intent) {
                if (SmsRetriever.SMS_RETRIEVED_ACTION == intent.action) {
                    val extras = intent.extras
                    // The retriever broadcast carries a Status; only SUCCESS is handled, and any
                    // other code, such as a timeout, is ignored.
                    val smsRetrieverStatus = extras?.get(SmsRetriever.EXTRA_STATUS) as Status
                    when (smsRetrieverStatus.statusCode) {
                        CommonStatusCodes.SUCCESS -> {
                            // Get consent intent
                            val consentIntent = extras.getParcelable<Intent?>(SmsRetriever.EXTRA_CONSENT_INTENT)
                            if (consentIntent != null) {
                                try {
                                    // Launching the consent intent shows the system dialog that
                                    // asks the user to share the message; its result arrives in
                                    // smsResultLauncher.
                                    smsResultLauncher.launch(consentIntent)
                                } catch (e: Exception) {
                                    e.printStackTrace()
                                }
                            }
                        }
                    }
                }
            }

        }
    }

    private fun registerSmsRetrieverService() {
        val intentFilter = IntentFilter().apply {
            addAction(SmsRetriever.SMS_RETRIEVED_ACTION)
        }

        // The receiver is registered on the activity, not the fragment, so it is unregistered from
        // that activity in onDestroy.
        if (isOreoPlus()) {
            // SEND_PERMISSION limits the senders to holders of that permission. The Handler is
            // built from the calling thread's looper, which is the main looper in onCreate, so
            // onReceive runs on the main thread.
            requireActivity().registerReceiver(
                smsVerificationReceiver,
                intentFilter,
                SmsRetriever.SEND_PERMISSION,
                Handler(Looper.myLooper()!!),
                if (isTIRAMISU()) Context.RECEIVER_EXPORTED else Context.RECEIVER_VISIBLE_TO_INSTANT_APPS,
            )
        } else {

            // Below Oreo, the ContextCompat overload is used so that the not-exported flag is
            // still applied.
            ContextCompat.registerReceiver(
                requireActivity(),
                smsVerificationReceiver,
                intentFilter,
                SmsRetriever.SEND_PERMISSION,
                Handler(Looper.myLooper()!!),
                ContextCompat.RECEIVER_NOT_EXPORTED,
            )
        }
    }

    private fun startGoogleSmsReceiverConsent() {
        Log.d(TAG, "startGoogleSmsReceiver_consent: ")

        val client = SmsRetriever.getClient(requireActivity())

        // A null sender number lets the consent listener match a message from any sender. The
        // listener is started on every OTP request, just before the request is sent.
        val task = client.startSmsUserConsent(null)

        task.addOnSuccessListener {
            Log.d(TAG, "startGoogleSmsReceiver: google sms receiver success")
        }

        task.addOnFailureListener {
            Log.e(TAG, "google sms receiver failed")

        }

    }

    private fun getOtpFromMessage(message: String): String? =
        try {
            // Keeps only the lines that contain the R.string.pass text, then turns that list into
            // its bracketed string form and keeps only the digits. For example, a single line
            // "<pass> 4821" gives "[<pass> 4821]" and then "4821". Digits from several matching
            // lines are joined together, and when no line matches, the result is an empty string
            // rather than null.
            val otp = message
                .split("\n")
                .filter { line -> line.contains(getString(R.string.pass)) }
                .toString()
                .filter { character -> Pattern.matches("\\d+", character.toString()) }
            Log.d(TAG, "getOtpFromMessage: otp extracted")
            otp
        } catch (ex: Exception) {
            null
        }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Collectors are started before prepareData requests the card list, and initView comes
        // last because it reads the payableAmount that prepareData sets.
        registerObservers()
        prepareData()
        initView()
    }


    private fun prepareData() {
        Log.i(TAG, "neededData: ")
        val amount = args.amount
        // An empty text becomes "0", because initView later parses this value with toLong for the
        // amount in words.
        viewModel.payableAmount = amount.toString().ifEmpty { "0" }
        Log.i(TAG, "prepareData - payableAmount : ${viewModel.payableAmount}")
        viewModel.getBankCardList(BankCardRequestType.NORMAL)
    }

    private fun registerObservers() {
        viewLifecycleOwner.lifecycleScope.launch {
            // A null value is skipped, while true shows the loading view in place of the form and
            // false swaps them back; showLoading feeds this flow.
            viewModel.showLoadingFlow.collectLatest {
                if (it != null) {
                    if (it) {
                        binding.loadingView.root.show()
                        binding.container.invisible()
                    } else {
                        binding.loadingView.root.hide()
                        binding.container.show()
                    }
                }
            }
        }
        // Each input mirrors its text into the view model on every change, and a null Editable is
        // stored as an empty string.
        binding.cvv2Input.textInput.doAfterTextChanged { viewModel.cvv2Data.value = it?.toString() ?: "" }
        binding.expirationMonthInput.textInput.doAfterTextChanged { viewModel.expiryMonthData.value = it?.toString() ?: "" }
        binding.expirationYearInput.textInput.doAfterTextChanged { viewModel.expiryYearData.value = it?.toString() ?: "" }
        binding.secondPasswordInput.textInput.doAfterTextChanged { viewModel.otpData.value = it?.toString() ?: "" }

        // The card list result opens the sheet, the OTP request or the payment that asked for it.
        viewLifecycleOwner.lifecycleScope.launch { whenStarted { collectOriginCards() } }


        binding.bankCardTextInput.bankCardLiveData
            .observe(viewLifecycleOwner) { pan ->

                if (pan.length == 16) {
                    if (pan.contains('*')) {
                        Log.i(TAG, "registerObservers: pan length is 16 and contain *, means the pan is selected by user")
                        viewModel.manualPanData.value = ""
                        checkOtpTimer(pan)
                        binding.saveCheckBox.isEnabled = false

                    } else {
                        Log.d(TAG, "registerObservers: set save checkbox to false")
                        binding.saveCheckBox.isEnabled = true
                    }
                } else {
                    Log.d(TAG, "registerObservers: set save checkbox to false")
                    binding.saveCheckBox.isEnabled = true

                }

                // A plain 16-character value is a typed number. The selected card is dropped so
                // the OTP and pay requests use the encrypted typed number, and its stored
                // countdown is restored.
                if (pan.length == 16 && !pan.contains("*")) {
                    Log.d(TAG, "registerObservers: pan length is 16 and not contains *, means the pan is written by user")
                    viewModel.selectedOriginCard.value = null
                    viewModel.manualPanData.value = pan
                    checkOtpTimer(pan)
                }

                // Once the number is complete, the form scrolls to CVV2 and moves focus there,
                // which starts the field-to-field chain set up in setupIMEOption.
                if (pan.length == 16) {
                    binding.scrollView.smoothScrollTo(0, binding.cvv2Input.y.toInt())
                    binding.cvv2Input.textInput.requestFocus()
                    lifecycleScope.launchWhenStarted { showCvv2KeyboardDelayed() }


                }
            }

        viewLifecycleOwner.lifecycleScope.launch { whenStarted { observeSubmit() } }
        viewLifecycleOwner.lifecycleScope.launch { whenStarted { observeConfirm() } }
        viewLifecycleOwner.lifecycleScope.launch { whenStarted { collectRandomKey() } }
        viewLifecycleOwner.lifecycleScope.launch { whenStarted { collectOtpFlow() } }
        viewLifecycleOwner.lifecycleScope.launch { whenStarted { collectAddNewCard() } }
        viewLifecycleOwner.lifecycleScope.launch { whenStarted { collectUpdateBankCard() } }
        // Unlike the collectors above it, this one is not wrapped in whenStarted, so it also runs
        // while the view is only created.
        viewLifecycleOwner.lifecycleScope.launch { collectPayButtonEnable() }

        binding.secondPasswordBtn.loadingBtnTimerFinishedListener.observe(
            viewLifecycleOwner
        ) { isFinished ->
            Log.i(TAG, "loadingBtnTimerFinishedListener : $isFinished")
            // When the countdown ends, the OTP is treated as no longer pending: onStop will not
            // save it, the button returns to its full period, and the stored timer for the current
            // card (selected card number, else typed number) is deleted.
            if (isFinished) {
                viewModel.otpWasRequested = false
                binding.secondPasswordBtn.changeStyle(LoadingTimerButton.Companion.LoadingTimerButtonEnum.Normal)
                binding.secondPasswordBtn.setLbTimerValue(viewModel.getMpgOtpTime())

                val mpgData = viewModel.selectedOriginCard.value
                val cardNumber = mpgData?.cardNumber ?: viewModel.manualPanData.value
                viewModel.deleteFinishedOtpTimerFromLocal(cardNumber)

            }
        }
    }

    private fun initView() {
        Log.i(TAG, "initView: ")
        with(binding) {

            header.apply {
                title.text = getString(R.string.mpg_header_title)
                backView.setOnClickListener {
                    mpgBackPressed()

                }
            }

            // The amount is shown twice, once as grouped digits with the rial unit and once
            // spelled out in words.
            amountRialTv.text = "${viewModel.payableAmount.getMoneyFormat()} ${getString(R.string.rial)}"
            amountPersianTv.text = MoneyUtils.getPersianMoneyText(requireContext(), viewModel.payableAmount.toLong())
            serviceValueTv.text = args.serviceName
            setupIMEOption()
        }
        clickOnClearIconOfBankCardInput()
        onBackClick { mpgBackPressed() }
        with(binding) {
            binding.selectCardButton.setOnClickListener {
                startCollectingOriginCards()
            }

            binding.payButton.setClickListener { onPayButtonClicked() }

            binding.secondPasswordBtn.setClickListener { onOtpButtonClicked() }
        }
    }

    private fun mpgBackPressed() {
        Log.i(TAG, "mpgBackPressed: ")
        // Stopping the timer first keeps it from ticking after the screen is left.
        binding.secondPasswordBtn.cancelTimer()

        // When opened from the wallet increase screen, the activity UI is switched back to that
        // destination's configuration before popping.
        if (args.fromIncreaseWallet) {
            (tempActivity as MainActivity).changeConfigUiByDestinationName(
                WalletIncreaseFragment::class.simpleClassName()
            )
        }
        onBackPressed()
    }

    private fun clickOnClearIconOfBankCardInput() {
        Log.i(TAG, "clickOnClearIconOfBankCardInput: ")
        // Clearing the card also clears every dependent field and both card sources, so no stale
        // CVV2, expiry or OTP can be sent with a different card.
        binding.bankCardTextInput.setOnClearClicked {

            clearTextAndRemoveFocus(binding.bankCardTextInput.textInput)
            clearTextAndRemoveFocus(binding.cvv2Input.textInput)
            clearTextAndRemoveFocus(binding.expirationMonthInput.textInput)
            clearTextAndRemoveFocus(binding.expirationYearInput.textInput)
            clearTextAndRemoveFocus(binding.secondPasswordInput.textInput)
            binding.secondPasswordBtn.changeStyle(LoadingTimerButton.Companion.LoadingTimerButtonEnum.Normal)
            hideKeyboard()
            viewModel.manualPanData.value = ""
            viewModel.selectedOriginCard.value = null

        }
    }

    private fun clearTextAndRemoveFocus(textInputEditText: TextInputEditText) {
        Log.i(TAG, "clearTextAndRemoveFocus: ")
        textInputEditText.setText("")
        textInputEditText.clearFocus()
    }


    fun onOtpButtonClicked() {
        Log.i(TAG, "onOtpButtonClicked: ")
        try {
            hideKeyboard()
            val currentFocus = requireView().findFocus()
            Log.i(TAG, "onOtpButtonClicked: current focus: $currentFocus")
            currentFocus?.clearFocus()
        } catch (ex: Exception) {
            Log.e(TAG, "onOtpButtonClicked: exception clearing focus of view")
        }


        // An expired card list is fetched again with the OTP type instead of sending this request;
        // the request itself is not re-sent here.
        if (viewModel.bankCardsIsExpired()) {
            Log.d(TAG, "onOtpButtonClicked: bank card is expired")
            viewModel.getBankCardList(BankCardRequestType.OTP)
            return
        }

        val manualPan = viewModel.manualPanData.value
        // True when a typed number is present but fails bank card validation, which is treated as
        // an error just like having no card at all.
        val isManualPanValid = manualPan.isNotEmpty() && !ValidationUtil.isValidBankCardNumber(manualPan)
        val areManualAndSelectedCardEmpty = manualPan.isEmpty() && viewModel.selectedOriginCard.value == null
        Log.i(TAG, "handleOtpButton: isManualPanValid: $isManualPanValid areManualAndSelectedCardEmpty: $areManualAndSelectedCardEmpty")

        if (isManualPanValid || areManualAndSelectedCardEmpty) {
            showErrorMessage(getString(R.string.yourCardNumberIsNotValid))
            binding.secondPasswordBtn.changeStyle(LoadingTimerButton.Companion.LoadingTimerButtonEnum.Normal)
            return
        }


        val defaultRequestBody = MpgOtpRequestBody(amount = viewModel.payableAmount)
        // A typed card is sent as an encrypted pan, while a stored card is sent only by its id;
        // both carry the payable amount.
        val mpgOtpRequestBody = if (viewModel.selectedOriginCard.value == null) defaultRequestBody.copy(
            pan = viewModel.encryptPan(),
        )
        else defaultRequestBody.copy(
            cardId = viewModel.selectedOriginCard.value?.id,
        )


        // Consent is started before the request so that the listener is already waiting when the
        // SMS arrives.
        startGoogleSmsReceiverConsent()
        Log.i(TAG, "handleOtpButton: going to call get second password")
        viewModel.getOtp(mpgOtpRequestBody)


    }

    fun onPayButtonClicked() {
        Log.i(TAG, "onPayButtonClicked: ")
        try {
            hideKeyboard()
        } catch (ex: Exception) {
            Log.e(TAG, "onPayButtonClicked: exception in hiding keyboard ", ex)
        }
        // As with the OTP button, an expired card list is refetched with the PAY type and this
        // click does nothing more.
        if (viewModel.bankCardsIsExpired()) {
            Log.d(TAG, "onPayButtonClicked: bank card is expired")
            viewModel.getBankCardList(BankCardRequestType.PAY)
            return
        }

        // There are three routes. A typed card is added first, with the save checkbox deciding
        // whether it is kept. A stored card whose expiry was edited is updated when saving is
        // checked. Otherwise the stored card's id goes straight to getRandomKey.
        if (
            viewModel.selectedOriginCard.value == null
        ) {
            Log.d(TAG, "onPayButtonClicked: user enter pan manually")
            viewModel.addNewCard(binding.saveCheckBox.isChecked)
        } else {
            if (doesCardExpiryValueChange() && binding.saveCheckBox.isChecked) {
                Log.d(TAG, "onPayButtonClicked: isCardExpiryDateChange is true")
                viewModel.updateBankCard()
            } else {
                Log.d(TAG, "onPayButtonClicked: user select card from bottom sheet")
                viewModel.getRandomKey(viewModel.selectedOriginCard.value?.id ?: "")
            }
        }
    }

    private fun doesCardExpiryValueChange(): Boolean {
        Log.i(TAG, "isCardExpiryDateChange: ")
        val isPanSelectedFromOrigin = viewModel.selectedOriginCard.value != null

        if (!isPanSelectedFromOrigin) {
            Log.d(TAG, "doesCardExpiryDateChange: isPanSelectedFromOrigin is false")
            return false
        }


        val expiryMonthValue = binding.expirationMonthInput.textValue
        val expiryYearValue = binding.expirationYearInput.textValue
        // Builds year first, then month, joined by a slash, the same layout that setExpiryDate
        // splits, so an unedited stored card compares equal to its expireDate.
        val manualExpiryDateOfCard = expiryYearValue + "/" + expiryMonthValue
        Log.i(TAG, "isCardExpiryDateChange: manual expiry: $manualExpiryDateOfCard")
        Log.i(TAG, "isCardExpiryDateChange: selected card expiry: ${viewModel.selectedOriginCard.value}")
        // Any difference, including empty fields, counts as a change.
        return manualExpiryDateOfCard != viewModel.selectedOriginCard.value?.expireDate
    }

    private fun setupIMEOption() {
        Log.i(TAG, "setupIMEOption: ")
        binding.expirationMonthInput.textInput.doAfterTextChanged {
            // Auto-advance only happens for a two-character value that passes month validation, so
            // an invalid month keeps the focus where it is.
            if (it != null && it.length == 2 && com.telnorio.hazer.util.view.ValidationUtil.isValidMonth(it.toString())) {
                Log.d(TAG, "setupIMEOption: month length is 2 and move to year input")
                // The extra 100 pixels scroll slightly past the field's top so that it is not
                // flush with the edge.
                binding.scrollView.smoothScrollTo(0, binding.expirationYearInput.y.toInt() + 100)
                binding.expirationYearInput.requestFocus()
            }
        }
        binding.expirationMonthInput.textInput.setOnEditorActionListener { _, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_NEXT) {
                binding.scrollView.smoothScrollTo(0, binding.expirationYearInput.y.toInt() + 100)
                binding.expirationYearInput.textInput.requestFocus()
                true
            } else {
                false
            }
        }

        // The year has no validity check, and any two characters move focus on to the one-time
        // password.
        binding.expirationYearInput.textInput.doAfterTextChanged {
            if (it != null && it.length == 2) {
                Log.d(TAG, "setupIMEOption: year length is 2 and move to year input")
                binding.scrollView.smoothScrollTo(0, binding.secondPasswordContainer.y.toInt())
                binding.secondPasswordInput.textInput.requestFocus()
            }
        }

        binding.expirationYearInput.textInput.setOnEditorActionListener { _, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_NEXT) {
                binding.scrollView.smoothScrollTo(0, binding.secondPasswordContainer.y.toInt())
                binding.secondPasswordInput.textInput.requestFocus()
                true
            } else {
                false
            }
        }

        // The keyboard's Next key follows the order CVV2, month, year, one-time password, the same
        // order used by the auto-advance listeners.
        binding.cvv2Input.textInput.setOnEditorActionListener { _, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_NEXT) {
                binding.scrollView.smoothScrollTo(0, binding.expirationMonthInput.y.toInt() + 100)
                binding.expirationMonthInput.textInput.requestFocus()
                true
            } else {
                false
            }
        }
    }

    /**
     * This uses the view's lifecycleScope and replaces any earlier collector, and it opens the sheet on Success
     * and also on Error, so an error state can still offer a retry from inside the sheet.
     */
    private fun startCollectingOriginCards() {
        Log.i(TAG, "startCollectingOriginCards: ")
        // Cancelling first means repeated taps on the button never leave two collectors running,
        // each opening its own sheet.
        originCardsJob?.cancel()
        originCardsJob = viewLifecycleOwner.lifecycleScope.launch {
            whenStarted {
                viewModel.originCards.collect { (_, responseState) ->
                    when (responseState) {
                        is ResponseState.Success -> {
                            setNavigationResult(responseState.data.orEmpty().toList())
                            // The list is stored before the sheet opens, because
                            // showCardSelectionBottomSheet reads it from the view model.
                            viewModel.listOfOriginCards = responseState.data.orEmpty()
                            showCardSelectionBottomSheet()
                        }
                        is ResponseState.Error -> {
                            showCardSelectionBottomSheet()
                        }
                        else -> Unit
                    }
                }
            }
        }
    }

    fun showCardSelectionBottomSheet() {
        Log.i(TAG, "showCardSelectionBottomSheet: ")
        // The second flag is true when the last card-list fetch failed. The first lambda retries
        // the fetch, and the second handles a card picked in the sheet.
        GeneralCardSelectionBSH(
            true,
            viewModel.originCardsData.second is ResponseState.Error,
            false,
            viewModel.listOfOriginCards,
            { viewModel.getBankCardList(BankCardRequestType.NORMAL) },
            { bankCardEntity ->
                viewModel.selectedOriginCard.value = bankCardEntity
                viewModel.manualPanData.value = ""
                binding.bankCardTextInput.textInput.setText(removeSpacesOfCardNumber(bankCardEntity.cardNumber))
                setExpiryDate(bankCardEntity.expireDate)
                checkOtpTimer(viewModel.selectedOriginCard.value?.cardNumber ?: "")
            }
        ).show(childFragmentManager, GeneralCardSelectionBSH::class.java.simpleName)
    }

    private fun setExpiryDate(expiryDate: String) {
        Log.i(TAG, "setExpiryDate: expiryDate: $expiryDate")
        // Only a five-character value with a slash is used. Its first two characters fill the year
        // and its last two fill the month; any other shape leaves both fields unchanged.
        if (expiryDate.isEmpty() || expiryDate.length != 5 || !expiryDate.contains('/')) {
            return
        }
        val year = expiryDate.take(2)
        val month = expiryDate.takeLast(2)
        if (year.isNotEmpty()) binding.expirationYearInput.textInput.setText(year)
        if (month.isNotEmpty()) binding.expirationMonthInput.textInput.setText(month)
    }


    fun navigateToInvoice(id: String) {
        Log.i(TAG, "navigateToInvoice: id: $id")
        navigateToWithMaterialFadeTransition(
            MpgFragmentDirections.actionToInvoiceFragment(
                InvoiceTransactionType.PAYMENT.toString(),
                arrayOf(id),
                InvoiceNameType.WALLET_INCREASE.toString(),
                false,
                false
            )
        )
    }

    fun backToPaymentWithResult() {
        // The bundle is empty, so the listener for "MPG_RESULT" learns only that this screen
        // finished, with no data.
        setFragmentResult(
            "MPG_RESULT",
            bundleOf()
        )
        onBackPressed()
    }

    private fun removeSpacesOfCardNumber(cardNumber: String): String {
        // Only hyphens are removed, so "1234-56**-****-7890" becomes the 16-character
        // "123456******7890".
        val cardNumberWithoutSpaces = cardNumber.replace("-", "")
        Log.i(TAG, "removeSpacesOfCardNumber: $cardNumberWithoutSpaces")
        return cardNumberWithoutSpaces
    }

    fun showLoading(show: Boolean) {
        Log.i(TAG, "showLoading: show: $show")
        viewLifecycleOwner.lifecycleScope.launch {
            // The emission goes through showLoadingFlow, whose collector in registerObservers
            // switches between the loading view and the form.
            viewModel.showLoadingFlow.emit(show)
        }
    }

    private fun checkOtpTimer(cardNumber: String) {
        Log.i(TAG, "checkOtpTimer: ")
        // An empty number is skipped, so clearing the card never restores or resets a countdown.
        if (cardNumber.isEmpty())
            return
        val otpTimer = viewModel.getOtpTimerIfNeeded(cardNumber)
        Log.i(TAG, "checkOtpTimer: otpTimeS: $otpTimer")
        // When time remains for this card, the button resumes counting from it, disabled, and
        // otpWasRequested is set so the next onStop saves it again. Otherwise the button is reset
        // to the full OTP period.
        if (otpTimer > 0) {
            viewModel.otpWasRequested = true
            binding.secondPasswordBtn.setLbTimerValue(otpTimer.toInt())
            binding.secondPasswordBtn.setLbIsEnable(false)
            binding.secondPasswordBtn.changeStyle(LoadingTimerButton.Companion.LoadingTimerButtonEnum.Timer)
        } else {
            viewModel.otpWasRequested = false
            binding.secondPasswordBtn.setLbTimerValue(viewModel.getMpgOtpTime())
            binding.secondPasswordBtn.changeStyle(LoadingTimerButton.Companion.LoadingTimerButtonEnum.Normal)
        }


    }

    fun saveOtpTime() {
        Log.i(TAG, "saveOtpTime: ")
        val startOfTimer = viewModel.getMpgOtpTime()
        Log.i(TAG, "saveOtpTime - startOfTimer  : $startOfTimer")
        val timerOnUi = binding.secondPasswordBtn.lbCounterTimerValue
        // A zero counter on the button is read as "not started" and replaced by the full period.
        val timerCount =
            if (timerOnUi > 0) timerOnUi
            else startOfTimer.toLong()

        // Values outside 0 to the full period are stored as 0. With a 120-second period, a counter
        // of 45 stores 45, a counter of 0 stores 120, and a counter of 300 stores 0.
        val finalCount = if (timerCount in 0..startOfTimer) timerCount else 0L
        Log.i(TAG, "saveOtpTime - timerCount :$finalCount")
        val mpgData = viewModel.selectedOriginCard.value
        val cardNumber = mpgData?.cardNumber ?: viewModel.manualPanData.value
        // The entry is keyed by the selected card's number or else the typed number, with the
        // current time in millis and the Persian calendar date, so checkOtpTimer can later work
        // out the time left.
        viewModel.saveOtpTimer(
            BankCardStoredObject(
                cardNumber.orEmpty(),
                finalCount, System.currentTimeMillis(),
                getCurrentPersianDate()
            )
        )
    }

    override fun onStop() {
        super.onStop()
        Log.i(TAG, "onStop: ")
        // Only a countdown that is still pending is saved; the timer-finished listener clears this
        // flag.
        if (viewModel.otpWasRequested)
            saveOtpTime()
    }

    override fun onDestroyView() {
        // The timer lives on a view from the binding, so it is cancelled before super tears the
        // view down.
        binding.secondPasswordBtn.cancelTimer()
        super.onDestroyView()
    }

    override fun onDestroy() {
        // Unregistering from the same activity that registerSmsRetrieverService used balances the
        // registration made in onCreate.
        requireActivity().unregisterReceiver(smsVerificationReceiver)
        super.onDestroy()
    }
}
