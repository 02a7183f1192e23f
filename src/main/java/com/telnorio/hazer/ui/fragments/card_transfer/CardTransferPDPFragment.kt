/*
 * Runs the card-to-card confirmation screen. It shows the destination and amount from the
 * navigation args, collects the CVV2, expiration date and dynamic (second) password, requests that
 * password by OTP and submits the transfer. On success it opens a confirmation bottom sheet whose
 * callback navigates to the invoice page. Entered values and the shared cardTransferModel live in
 * the view model, and the fragment reacts to the view model's flows. SMS user consent runs
 * alongside: onCreate prepares a result launcher and a receiver; requestOtpLogic starts consent;
 * the receiver launches the consent screen; the launcher's result fills otpCode, which is copied
 * into the password field. The OTP countdown is saved in onStop and restored in initData, so it
 * survives leaving the page.
 */
package com.telnorio.hazer.ui.fragments.card_transfer

import com.telnorio.hazer.ui.fragments.base.BaseFragment
import android.app.Activity
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.graphics.PorterDuff
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.view.MotionEvent
import android.view.View
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.core.widget.doAfterTextChanged
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import androidx.navigation.fragment.navArgs
import com.telnorio.hazer.R
import com.telnorio.hazer.core.data.ResponseState
import com.telnorio.hazer.core.data.source.entity.account.InvoiceNameType
import com.telnorio.hazer.core.data.source.entity.account.InvoiceTransactionType
import com.telnorio.hazer.core.data.source.entity.otp_timer_handling.BankCardStoredObject
import com.telnorio.hazer.databinding.FragmentCardTransferPdpBinding
import com.telnorio.hazer.extension.ViewExtensions.setViewClickable
import com.telnorio.hazer.extension.ViewExtensions.singleClick
import com.telnorio.hazer.extension.asInt
import com.telnorio.hazer.extension.getCreditCardFormat
import com.telnorio.hazer.extension.getMoneyFormat
import com.telnorio.hazer.extension.hideKeyboard
import com.telnorio.hazer.extension.isOreoPlus
import com.telnorio.hazer.extension.isTIRAMISU
import com.telnorio.hazer.ui.bottom_sheet.CardTransferPDPConfirmationBSH
import com.telnorio.hazer.ui.view.LoadingTimerButton.Companion.LoadingTimerButtonEnum
import com.telnorio.hazer.util.AppUtil
import com.telnorio.hazer.util.AppUtil.Companion.castPersianNumbersToEnglishNumbers
import com.telnorio.hazer.util.DateTimeUtils
import com.telnorio.hazer.util.KeyboardHandler
import com.telnorio.hazer.util.MoneyUtils
import com.telnorio.hazer.util.OnBackPressedDelegation
import com.telnorio.hazer.util.OnBackPressedDelegationImpl
import com.telnorio.hazer.util.calendar.getCurrentPersianDate
import com.telnorio.hazer.util.viewLifecycleLazy
import com.google.android.gms.auth.api.phone.SmsRetriever
import com.google.android.gms.common.api.CommonStatusCodes
import com.google.android.gms.common.api.Status
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch
import java.util.regex.Pattern

/**
 * Hilt injects this fragment, and back-press handling is delegated to OnBackPressedDelegationImpl,
 * which is wired up in initView.
 */
@AndroidEntryPoint(BaseFragment::class)
class CardTransferPDPFragment :
    Hilt_CardTransferPDPFragment(R.layout.fragment_card_transfer_pdp),
    OnBackPressedDelegation by OnBackPressedDelegationImpl() {
    val TAG: String = this::class.java.simpleName
    /**
     * Bound with FragmentCardTransferPdpBinding::bind through viewLifecycleLazy, so it is only
     * used from onViewCreated through onDestroyView.
     */
    val binding: FragmentCardTransferPdpBinding by viewLifecycleLazy(initializer = FragmentCardTransferPdpBinding::bind)
    /**
     * Scoped to this fragment, so entered fields, cardTransferModel and otpWasRequested survive
     * configuration changes while the fragment stays.
     */
    val viewModel: CardTransferPDPFragmentVM by viewModels()
    private val args: CardTransferPDPFragmentArgs by navArgs()
    /**
     * Both lateinit fields are set in onCreate, and registerSmsRetrieverService reads the
     * receiver, so registerSmsBroadcastReceiver must run first or the receiver access throws.
     */
    private lateinit var smsResultLauncher: ActivityResultLauncher<Intent>
    private lateinit var smsVerificationReceiver: BroadcastReceiver

    /**
     * registerForActivityResult is allowed here because the fragment is not yet started. The
     * receiver is built before it is registered with the activity, and it stays registered until
     * onDestroy.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        Log.i(TAG, "onCreate: ")
        fbLogScreen(TAG)
        registerSmsResultLauncher()
        registerSmsBroadcastReceiver()
        registerSmsRetrieverService()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        Log.i(TAG, "onViewCreated: ")
        super.onViewCreated(view, savedInstanceState)
        // initData runs before initView, so the expiration text it sets fires no
        // doAfterTextChanged listener; initData writes viewModel.expirationData itself for that
        // reason.
        prepareEssentials()
        initData()
        initView()
        initObservers()
    }

    private fun prepareEssentials() {
        Log.i(TAG, "prepareEssentials: ")
        // The view model observes the view lifecycle rather than the fragment's, so it follows
        // each recreated view.
        viewLifecycleOwner.lifecycle.addObserver(viewModel)
        // Only a log line reacts to the loaded informationContent in this fragment.
        viewModel.getInformationContent()
    }

    private fun initView() {
        Log.i(TAG, "initView: ")
        // The expiration field starts locked and grayed; initData unlocks it only when the args
        // carry no expiration date.
        binding.expirationDateInputEdittext.textInput.setViewClickable(false)
        binding.expirationDateInputEdittext.inputLayout.setViewClickable(false)
        binding.expirationDateInputEdittext.textInput.setTextColor(
            ContextCompat.getColor(
                requireContext(),
                R.color.gray_light
            )
        )
        binding.header.apply {
            title.text = getString(R.string.card_to_card)
            infoIcon.apply {
                visibility = View.VISIBLE
                setColorFilter(
                    ContextCompat.getColor(
                        requireContext(),
                        R.color.top_header_children_color
                    ),
                    PorterDuff.Mode.MULTIPLY
                )
                setImageDrawable(
                    ContextCompat.getDrawable(
                        requireContext(),
                        R.drawable.ic_snack_bar_info
                    )
                )
            }
            // Back goes through safeOnBackPressed so the OTP button's countdown is cancelled
            // before leaving.
            backView.setOnClickListener {
                safeOnBackPressed()
            }
            title.setTextColor(
                ContextCompat.getColor(
                    requireContext(),
                    R.color.top_header_children_color
                )
            )
            backView.setColorFilter(
                ContextCompat.getColor(
                    requireContext(),
                    R.color.top_header_children_color
                )
            )
        }
        // Fewer than 3 characters shows the CVV2 error and sets cvv2AlreadyEntered. The value is
        // stored after castPersianNumbersToEnglishNumbers. While viewModel.timerState is set, each
        // edit keeps the OTP button disabled in Timer style.
        binding.cvv2InputEdittext.textInput.doAfterTextChanged {
            Log.i(
                TAG,
                "binding.cvv2InputEdittext.getTextInput().doAfterTextChanged"
            )
            if (it.toString().length < 3) {
                binding.cvv2InputEdittext.setError(getString(R.string.minimum_cvv2_length_error))
                viewModel.cvv2AlreadyEntered.value = true
            } else {
                binding.cvv2InputEdittext.setError("")
            }
            viewModel.cvv2Data = castPersianNumbersToEnglishNumbers(it?.toString() ?: "")
            if (viewModel.timerState) {
                binding.getSecondPasswordBtn.changeStyle(
                    type = LoadingTimerButtonEnum.Timer
                )
                binding.getSecondPasswordBtn.setLbIsEnable(false)
            }
        }
        // Not validated here; requestOtpLogic and onClickConfirm both check it.
        binding.expirationDateInputEdittext.textInput.doAfterTextChanged {
            viewModel.expirationData = castPersianNumbersToEnglishNumbers(it?.toString() ?: "")
        }
        // The inline error asks for 5 characters, but onClickConfirm accepts 3 or more, so a
        // 4-character password shows this error yet still passes confirmation.
        binding.secondPasswordInputEdittext.textInput.doAfterTextChanged {
            Log.i(TAG, "secondPasswordInputEdittext character size ->  ${it.toString().length} ")
            if (it.toString().length < 5) {
                binding.secondPasswordInputEdittext.setError(
                    getString(R.string.minimum_dynamic_pass_length_error)
                )
            } else {
                binding.secondPasswordInputEdittext.setError("")
            }
            viewModel.secondPasswordData = castPersianNumbersToEnglishNumbers(it?.toString() ?: "")
        }
        // Starts the button with the full countdown length from the view model.
        binding.getSecondPasswordBtn.setLbTimerValue(viewModel.getTransferOtpTimer())
        binding.getSecondPasswordBtn.setClickListener {
            onGetSecondPasswordBtnClicked()
        }
        binding.confirmBtn.setClickListener {
            recordInTrackEvent("cl_cardTransfer_confirmation", hashMapOf())
            onClickConfirm()
        }
        // Tied to the fragment lifecycle, so the system back press also routes through
        // safeOnBackPressed.
        registerOnBackPressedDelegation(requireActivity(), this.lifecycle) {
            Log.i(TAG, "registerOnBackPressedDelegation: safeOnBackPressed called ")
            safeOnBackPressed()
        }
        // On each keyboard callback the confirm button is scrolled or moved over the keyboard.
        KeyboardHandler(this) {
            Log.i(TAG, "onViewCreated: KeyboardHandler: $it")
            smoothViewOverKeyboard(binding.confirmBtn)
        }
    }

    private fun initData() {
        Log.i(TAG, "initData: ")
        // Both values come from the nav args; submitCardTransferDoneSuccessfully later writes
        // cardsRequestTime back into the model.
        viewModel.cardTransferModel = args.cardTransferModel
        viewModel.cardsRequestTime = args.cardTransferModel.cardsRequestTime
        binding.apply {
            personNameTv.text = args.cardTransferModel.destinationCardNumberOwner
            bankCardNumberTv.text = args.cardTransferModel.destinationCardNumber.getCreditCardFormat()
            bankNameTv.text = viewModel.getBankName(args.cardTransferModel.destinationCardNumber)
            amountTv.text = args.cardTransferModel.amount.getMoneyFormat()
            // The spelled-out amount uses the amount as a Long.
            amountPersianTv.text =
                MoneyUtils.getPersianMoneyText(requireContext(), args.cardTransferModel.amount.toLong())
            // The stored date is shown as first/second. For example, "1403" and "05" give
            // "1403/05", 7 characters, which is the length requestOtpLogic and onClickConfirm
            // require.
            if (args.cardTransferModel.expirationDate.first.isNotEmpty()) {
                expirationDateInputEdittext.setText(
                    args.cardTransferModel.expirationDate.first + "/" + args.cardTransferModel.expirationDate.second
                )
                viewModel.expirationData =
                    castPersianNumbersToEnglishNumbers(
                        args.cardTransferModel.expirationDate.first + "/" + args.cardTransferModel.expirationDate.second
                    )
            }
            // With no stored date the field becomes clickable and opens a Persian date picker; the
            // picked value reaches the view model through the listener at 155.
            if (args.cardTransferModel.expirationDate.first.isEmpty()) {
                binding.expirationDateInputEdittext.textInput.setViewClickable(true)
                binding.expirationDateInputEdittext.inputLayout.setViewClickable(true)
                binding.expirationDateInputEdittext.singleClick {
                    // Only used when the text is non-empty, and then it expects year/month text so
                    // that index 1 exists.
                    val dateString =
                        binding.expirationDateInputEdittext.textInput.text.toString().split("/")
                    if (binding.expirationDateInputEdittext.textInput.text.toString().isNotEmpty()) {
                        // The picker starts at the current year, the field's month and day 1. For
                        // example, a current date of "1403/02/10" and a field of "1405/07" give
                        // "1403/07/1".
                        DateTimeUtils(requireContext()).openPersianDatePicker(
                            requireContext(),
                            "${DateTimeUtils(requireContext()).getCurrentPersianDate().split("/")[0]}/${dateString[1]}/1"
                        ) { pickedDate ->
                            onExpirationDatePicked(pickedDate.toString())
                        }
                    } else {
                        viewLifecycleOwner.lifecycleScope.launch {
                            DateTimeUtils(requireContext()).openPersianDatePicker(
                                requireContext(),
                                DateTimeUtils(requireContext()).getCurrentPersianDate()
                            ) { pickedDate ->
                                onExpirationDatePicked(pickedDate.toString())
                            }
                        }
                    }
                }
            }
        }
        // Restores an unfinished OTP countdown saved for this source card number.
        checkOtpTimer(viewModel.cardTransferModel.sourceCardNumber)
    }

    private fun onExpirationDatePicked(pickedDate: String) {
        binding.expirationDateInputEdittext.setText(pickedDate)
    }

    private fun initObservers() {
        Log.i(TAG, "initObservers: ")
        // Collection pauses while the fragment is not resumed, so an OTP posted while the consent
        // screen covers it is applied on return.
        viewLifecycleOwner.lifecycleScope.launchWhenResumed {
            viewModel.otpCode.collect { otp ->
                if (otp.isNotEmpty()) {
                    // Setting the text fires the listener at 158, which stores secondPasswordData
                    // and updates the length error.
                    binding.secondPasswordInputEdittext.textInput.setText(otp)
                }
            }
        }
        // This collector and the next three only log; their states are handled inside the view
        // model.
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.addCard.collect {
                Log.i(TAG, "addCard: state received")
            }
        }
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.informationContent.collect {
                Log.i(TAG, "informationContent: received")
            }
        }
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.updateCard.collect {
                Log.i(TAG, "updateCard: state received")
            }
        }
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.aesSecurity.collect {
                Log.i(TAG, "aesSecurity: state received")
            }
        }
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.cardSecondPassword.collect {
                Log.i(TAG, "cardSecondPassword: state received")
            }
        }
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.submitCardTransfer.collect {
                Log.i(TAG, "submitCardTransfer: state received")
                // The confirm button shows a spinner only for Loading; every other state hides it.
                binding.confirmBtn.showLoading(it is ResponseState.Loading)
                when (it) {
                    is ResponseState.Success -> it.data?.let { submit ->
                        submitCardTransferDoneSuccessfully(submit.paymentId, submit.otpRequired, submit.destinationOwner)
                    }
                    is ResponseState.Error -> showErrorMessage(it.localException?.errorMessage ?: "")
                    else -> {}
                }
            }
        }
        viewLifecycleOwner.lifecycleScope.launch {
            // Any state other than Loading counts, so the confirmation follows whether saving the
            // card succeeded or failed.
            viewModel.savingDestinationCard.collect {
                Log.i(TAG, "savingDestinationCard: state received")
                // Saved after a submit (its payment id is set): the confirmation follows
                if (it !is ResponseState.Loading && viewModel.cardTransferModel.paymentId.isNotEmpty()) showConfirmationBSH()
            }
        }
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.doneFlow.collect { done ->
                Log.i(TAG, "doneFlow: $done")
                // Shows the confirmation only when done is true and the payment id is already set.
                if (done && viewModel.cardTransferModel.paymentId.isNotEmpty()) showConfirmationBSH()
            }
        }
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.isButtonEnabled.collect { enabled ->
                binding.confirmBtn.setLbIsEnable(enabled)
            }
        }
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.showErrorMessage.collect { message ->
                showErrorMessage(message)
            }
        }
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.otpBtnLoadingState.collect { loading ->
                binding.getSecondPasswordBtn.changeStyle(
                    type = if (loading) LoadingTimerButtonEnum.Loading else LoadingTimerButtonEnum.Normal
                )
            }
        }
        // Pairs with refreshHubCards(fromRequestOtpFlow = true) at 385: after the card ids are
        // refreshed, the OTP request is retried.
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.otpRefreshCardIdSuccessFully.collect { success ->
                if (success) requestOtpLogic()
            }
        }
        // Form inputs are locked while the confirm flow is loading and unlocked when it stops.
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.confirmBtnLoadingState.collect { loading ->
                lockViews(loading)
            }
        }
        // Pairs with refreshHubCards(fromConfirmationBSHFlow = true) at 434: after the refresh,
        // the transfer is submitted.
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.confirmRefreshIdIsSuccess.collect { success ->
                if (success) submitCardTransfer()
            }
        }
        // When the countdown ends, otpWasRequested is cleared so onStop stops saving the timer,
        // and the button returns to Normal style.
        viewLifecycleOwner.lifecycleScope.launch {
            binding.getSecondPasswordBtn.loadingBtnTimerFinishedListener.observe(
                viewLifecycleOwner
            ) { finished ->
                if (finished) {
                    viewModel.otpWasRequested = false
                    binding.getSecondPasswordBtn.changeStyle(type = LoadingTimerButtonEnum.Normal)
                }
            }
        }
    }

    /**
     * Locks or unlocks the CVV2 and password inputs, their clear icons and the info icon. While
     * the OTP button is Loading or counting down (Timer), the info icon is passed in the button's
     * place, so the button's own state is left alone; otherwise the button is locked too.
     */
    fun lockViews(lock: Boolean) {
        Log.i(
            TAG,
            "lockViews -> $lock ",
        )
        Log.i(
            TAG,
            "lockViews - SecondPasswordBtn style -> ${binding.getSecondPasswordBtn.timerButtonStyle} ",
        )
        binding.header.apply {
            AppUtil.lockViews(
                lock,
                binding.cvv2InputEdittext.inputLayout,
                binding.cvv2InputEdittext.clearIcon,
                binding.secondPasswordInputEdittext.inputLayout,
                binding.secondPasswordInputEdittext.clearIcon,
                infoIcon,
                if (binding.getSecondPasswordBtn.timerButtonStyle == LoadingTimerButtonEnum.Loading || binding.getSecondPasswordBtn.timerButtonStyle == LoadingTimerButtonEnum.Timer) this.infoIcon else binding.getSecondPasswordBtn.binding.btn
            )
        }
    }


    private fun onGetSecondPasswordBtnClicked() {
        Log.i(TAG, "onGetSecondPasswordBtnClicked: ")
        binding.secondPasswordInputEdittext.textInput.requestFocus()
        // A synthetic ACTION_DOWN at (100, 100) is dispatched to the password input right after it
        // takes focus.
        val motionEvent = MotionEvent.obtain(
            0,
            0,
            MotionEvent.ACTION_DOWN,
            100.0f,
            100.0f,
            0.5f,
            5.0f,
            0,
            1.0f,
            1.0f,
            0,
            0
        )
        binding.secondPasswordInputEdittext.textInput.dispatchTouchEvent(motionEvent)
        // Expired card ids are refreshed first, and requestOtpLogic then runs from the
        // otpRefreshCardIdSuccessFully collector.
        if (viewModel.isCardsIdsExpired()) {
            viewModel.refreshHubCards(
                fromConfirmationBSHFlow = false,
                fromRequestOtpFlow = true
            )
        } else {
            requestOtpLogic()
        }
    }

    /**
     * Resets the countdown and shows Loading, then starts SMS consent before the expiration check,
     * so consent listening begins even when the date is rejected. A valid date sends the password
     * request by card id; an unknown source card is added first with justSendSecondPassword =
     * true.
     */
    fun requestOtpLogic() {
        binding.getSecondPasswordBtn.setLbTimerValue(viewModel.getTransferOtpTimer())
        binding.getSecondPasswordBtn.changeStyle(type = LoadingTimerButtonEnum.Loading)
        // For example, "1403/05" has length 7, and takeLast(2) gives "05", so 5 is checked.
        startGoogleSmsReceiverConsent()
        // The expiration string must be exactly 7 characters, and its last two characters are
        // parsed as the month passed to isExpireDateValid.
        if (viewModel.expirationData.length == 7 && DateTimeUtils().isExpireDateValid(
                viewModel.expirationData.takeLast(2).asInt()
            )
        ) {
            Log.d(
                TAG,
                "args.cardTransferModel.sourceCardId.isEmpty() ---> ${args.cardTransferModel.sourceCardId.isEmpty()} ",
            )
            if (args.cardTransferModel.sourceCardId.isEmpty()) {
                viewModel.addNewCard(justSendSecondPassword = true)
            } else {
                viewModel.getCardSecondPassword(byCardId = true)
            }
        } else {
            // A rejected date puts the button back to Normal so the user can try again.
            binding.getSecondPasswordBtn.changeStyle(type = LoadingTimerButtonEnum.Normal)
            showErrorMessage(getString(R.string.expireDateIsNotValid))
        }
    }

    /**
     * The checks run in order, and only the first failure is reported. CVV2 needs 3 or more
     * characters, the password needs 3 or more, and the expiration must be exactly 7 characters.
     * The password failure uses showMessage, unlike the other two, which use showErrorMessage.
     */
    fun onClickConfirm() {
        Log.d(TAG, "onClickConfirm: ")
        when {
            viewModel.cvv2Data.length < 3 -> {
                showErrorMessage(getString(R.string.yourCvv2IsNotValid))
            }
            viewModel.secondPasswordData.isEmpty() || viewModel.secondPasswordData.length < 3 -> {
                showMessage(getString(R.string.yourSecondPasswordIsNotValid))
            }
            viewModel.expirationData.length != 7 -> {
                showErrorMessage(getString(R.string.expireDateIsNotValid))
            }
            else -> {
                // Expired ids are refreshed with fromConfirmationBSHFlow = true, and the submit
                // then runs from the confirmRefreshIdIsSuccess collector.
                if (viewModel.isCardsIdsExpired()) {
                    viewModel.refreshHubCards(
                        fromConfirmationBSHFlow = true,
                        fromRequestOtpFlow = false
                    )
                } else {
                    submitCardTransfer()
                }
                // Runs on both branches, so the keyboard closes whether a refresh or a submit
                // starts.
                hideKeyboard()
            }
        }
    }

    /**
     * A source card without an id is added with justSendSecondPassword = false; a known card
     * starts with getAesSecurityKey for its id.
     */
    fun submitCardTransfer() {
        Log.d(TAG, "submitCardTransfer: ")
        if (args.cardTransferModel.sourceCardId.isEmpty()) {
            viewModel.addNewCard(justSendSecondPassword = false)
        } else {
            viewModel.getAesSecurityKey(cardId = viewModel.cardTransferModel.sourceCardId)
        }
    }

    /**
     * Copies the submit response and the view model's encrypted CVV2, encrypted password and
     * request time into the shared model that the bottom sheet receives. When the destination card
     * must be saved, the confirmation waits for the savingDestinationCard collector at 288, which
     * now sees a non-empty paymentId.
     */
    fun submitCardTransferDoneSuccessfully(paymentId: String, otpRequired: Boolean, destinationCardOwner: String) {
        Log.d(TAG, "submitCardTransferDoneSuccessfully: ")
        viewModel.cardTransferModel.apply {
            this.paymentId = paymentId
            this.otpRequired = otpRequired
            this.destinationCardNumberOwner = destinationCardOwner
            this.encryptedSecondPassword = viewModel.encryptedSecondPassword
            this.encryptedCvv2 = viewModel.encryptedCvv2
            this.cardsRequestTime = viewModel.cardsRequestTime
            this.sourceCardId = viewModel.cardTransferModel.sourceCardId
        }
        if (viewModel.cardTransferModel.saveDestinationBankCard) {
            viewModel.savingDestinationCard()
        } else {
            showConfirmationBSH()
        }
    }

    /**
     * The sheet gets the shared cardTransferModel. Its result callback navigates to the invoice,
     * and its dismiss callback unlocks the form.
     */
    fun showConfirmationBSH() {
        CardTransferPDPConfirmationBSH(
            cardTransferModel = viewModel.cardTransferModel,
            callBack = { isSuccess, error, referenceId, paymentId, paymentDate ->
                goToInvoicePage(isSuccess, error, referenceId, paymentId, paymentDate)
            },
            dismissCallback = { dismissBottomSheet() }
        ).show(childFragmentManager, CardTransferPDPConfirmationBSH::class.simpleName)
    }

    fun dismissBottomSheet() {
        Log.i(TAG, "dismissBottomSheet: ")
        lockViews(lock = false)
    }

    /**
     * Only paymentId reaches the invoice page, as a one-element transaction id array; isSuccess,
     * error, referenceId and paymentDate are not used here.
     */
    fun goToInvoicePage(isSuccess: Boolean, error: String, referenceId: String, paymentId: String, paymentDate: String) {
        Log.d(TAG, "showReceiptPage:")
        navigateToWithMaterialFadeTransition(
            navDirection = CardTransferPDPFragmentDirections.actionToInvoiceFragment(
                invoiceType = InvoiceTransactionType.PAYMENT.toString(),
                transActionId = arrayOf(paymentId),
                invoiceTypeName = InvoiceNameType.CARD_TO_CARD.toString()
            )
        )
    }

    /**
     * On RESULT_OK the SMS body from the consent result is parsed, and any non-null OTP is pushed
     * into otpCode for the collector at 243. Other result codes are ignored.
     */
    private fun registerSmsResultLauncher() {
        smsResultLauncher =
            registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
                Log.d(TAG, "registerSmsResultLauncher: ")
                when (it.resultCode) {
                    Activity.RESULT_OK -> {
                        it.data?.let { intent ->
                            val message =
                                intent.getStringExtra(SmsRetriever.EXTRA_SMS_MESSAGE)
                            message?.let {
                                Log.d(TAG, "registerSmsResultLauncher: message received")
                                val otp = getOtpFromMessage(message)
                                otp?.let { viewModel.otpCode.value = it }
                            }
                        }
                    }
                }
            }
    }

    /**
     * Lines holding the R.string.pass text are kept, the list is turned into text such as "[...
     * 12345 ...]", and only its digit characters remain. Digits from every kept line are joined,
     * so "code 12345 valid 2" gives "123452". With no matching line the list text is "[]" and the
     * result is "", which the otpCode collector ignores.
     */
    private fun getOtpFromMessage(message: String): String? {
        Log.i(TAG, "getOtpFromMessage: called")
        return try {
            // keep only the lines that mention the password, then pull out their digits
            val otp = message.split("\n").filter {
                it.contains(getString(R.string.pass))
            }.toString().filter {
                Pattern.matches("\\d+", it.toString())
            }
            Log.d(TAG, "getOtpFromMessage: otp extracted")
            otp
        } catch (e: Exception) {
            null
        }
    }

    /**
     * A null sender lets consent match an SMS from any sender. Success and failure are only
     * logged.
     */
    private fun startGoogleSmsReceiverConsent() {
        Log.d(TAG, "startGoogleSmsReceiver_consent: ")
        val smsRetrieverClient = SmsRetriever.getClient(requireActivity())
        val task = smsRetrieverClient.startSmsUserConsent(null)
        task.addOnSuccessListener {
            Log.d(TAG, "startGoogleSmsReceiver: google sms receiver success")
        }
        task.addOnFailureListener {
            Log.e(TAG, "google sms receiver failed")
        }
    }

    /**
     * Registered on the activity for the SMS retrieved action and restricted to senders holding
     * SmsRetriever.SEND_PERMISSION. The handler uses the looper current in onCreate. From Oreo the
     * flag is RECEIVER_EXPORTED on Tiramisu and RECEIVER_VISIBLE_TO_INSTANT_APPS below it; older
     * versions go through ContextCompat with RECEIVER_NOT_EXPORTED.
     */
    private fun registerSmsRetrieverService() {
        val intentFilter = IntentFilter()
        intentFilter.addAction("com.google.android.gms.auth.api.phone.SMS_RETRIEVED")
        if (isOreoPlus())
            requireActivity().registerReceiver(
                smsVerificationReceiver,
                intentFilter,
                SmsRetriever.SEND_PERMISSION,
                Handler(Looper.myLooper()!!),
                if (isTIRAMISU()) ContextCompat.RECEIVER_EXPORTED else ContextCompat.RECEIVER_VISIBLE_TO_INSTANT_APPS
            )
        else {
            ContextCompat.registerReceiver(
                requireActivity(),
                smsVerificationReceiver,
                intentFilter,
                SmsRetriever.SEND_PERMISSION,
                Handler(Looper.myLooper()!!),
                ContextCompat.RECEIVER_NOT_EXPORTED
            )
        }
    }

    /**
     * Pairs with registerSmsRetrieverService from onCreate and uses the same activity.
     */
    private fun unregisterSmsRetrieverService() {
        Log.d(TAG, "unregisterSmsRetrieverService: ")
        requireActivity().unregisterReceiver(smsVerificationReceiver)
    }

    /**
     * On a SUCCESS status the consent intent from the extras is launched through
     * smsResultLauncher, whose callback reads the SMS. Other status codes are ignored. The cast
     * expects EXTRA_STATUS to be present, because a missing status makes it throw.
     */
    private fun registerSmsBroadcastReceiver() {
        Log.i(TAG, "registerSmsBroadcastReceiver: ")
        smsVerificationReceiver = object : BroadcastReceiver() {
            override fun onReceive(context: Context, intent: Intent) {
                if (SmsRetriever.SMS_RETRIEVED_ACTION == intent.action) {
                    val extras = intent.extras
                    val smsRetrieverStatus =
                        extras?.get(SmsRetriever.EXTRA_STATUS) as Status
                    when (smsRetrieverStatus.statusCode) {
                        CommonStatusCodes.SUCCESS -> {
                            val consentIntent: Intent? =
                                extras?.getParcelable(SmsRetriever.EXTRA_CONSENT_INTENT)
                            consentIntent?.let {
                                try {
                                    // A failed launch is only printed, so the user can still type
                                    // the password.
                                    smsResultLauncher.launch(it)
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

    private fun safeOnBackPressed() {
        Log.i(TAG, "safeOnBackPressed: ")
        // Stops the countdown before leaving the page.
        binding.getSecondPasswordBtn.cancelTimer()
        onBackPressed()
    }

    /**
     * Saves the countdown for the source card with the exit time and the Persian date, for
     * checkOtpTimer to restore. The UI counter is used when positive, otherwise the full start
     * value, and anything outside 0..start becomes 0. For example, with a start of 120: a UI value
     * of 45 saves 45, 0 saves 120, and 200 saves 0.
     */
    private fun saveOtpTime() {
        val startOfTimer = viewModel.getTransferOtpTimer()
        Log.i(TAG, "saveOtpTime - startOfTimer  : $startOfTimer")
        val otpTimerOnUi = binding.getSecondPasswordBtn.lbCounterTimerValue
        val timerCount: Long = if (otpTimerOnUi > 0) otpTimerOnUi else startOfTimer.toLong()
        val validTimer: Long = if (timerCount in 0..startOfTimer) timerCount else 0
        Log.i(TAG, "saveOtpTime - timerCount :$validTimer")

        viewModel.saveOtpTimer(
            bankCardStoredObject = BankCardStoredObject(
                bankCardNumber = viewModel.cardTransferModel.sourceCardNumber,
                timerCount = validTimer,
                exitOfPageTimeMS = System.currentTimeMillis(),
                date = getCurrentPersianDate()
            )
        )
    }

    /**
     * A positive saved value resumes the countdown disabled in Timer style and sets
     * otpWasRequested, so leaving again saves it once more. Otherwise the button gets the full
     * length in Normal style.
     */
    private fun checkOtpTimer(cardNumber: String) {
        val savedOtpTime = viewModel.getOtpTimerIfNeeded(cardNumber)
        if (savedOtpTime > 0) {
            viewModel.otpWasRequested = true
            binding.getSecondPasswordBtn.setLbTimerValue(savedOtpTime.toInt())
            binding.getSecondPasswordBtn.setLbIsEnable(false)
            binding.getSecondPasswordBtn.changeStyle(type = LoadingTimerButtonEnum.Timer)
        } else {
            binding.getSecondPasswordBtn.setLbTimerValue(viewModel.getTransferOtpTimer())
            binding.getSecondPasswordBtn.changeStyle(type = LoadingTimerButtonEnum.Normal)
        }
    }

    override fun onDestroy() {
        // Unregisters before super, matching the activity registration made in onCreate.
        unregisterSmsRetrieverService()
        super.onDestroy()
        Log.i(TAG, "onDestroy: ")
    }

    override fun onDestroyView() {
        Log.i(TAG, "onDestroyView: ")
        // Cancels the countdown while the binding is still valid, before the view is released.
        binding.getSecondPasswordBtn.cancelTimer()
        super.onDestroyView()
    }

    override fun onStop() {
        // Saves only while an OTP countdown is running, because otpWasRequested is cleared when
        // the timer finishes.
        if (viewModel.otpWasRequested) saveOtpTime()
        super.onStop()
        Log.i(TAG, "onStop: ")
    }
}
