/*
 * Drives a card-balance inquiry screen: the user picks a saved origin card from a bottom sheet or
 * types a number, then fills CVV2, a Persian-calendar expiration date and a second password, and
 * the confirm button sends the request through CardBalanceFragmentVM. Text watchers copy each
 * field into the view model, and coroutines tied to the view lifecycle collect its flows to fill
 * fields, lock views while loading and navigate to the invoice screen when the inquiry succeeds.
 * The get-second-password button starts Google SMS User Consent; a receiver registered on the
 * activity in onCreate opens the consent screen, and the code from the returned message is typed
 * into the second-password field. Each card number's OTP countdown is saved when the screen is
 * left with a request pending, and restored when that number is entered again.
 */
package com.telnorio.hazer.ui.fragments.balance

import com.telnorio.hazer.ui.fragments.base.BaseFragment
import android.app.Activity
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.Editable
import android.text.TextWatcher
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.whenStarted
import com.telnorio.hazer.core.data.ResponseState
import com.telnorio.hazer.core.data.source.entity.account.InvoiceNameType
import com.telnorio.hazer.core.data.source.entity.account.InvoiceTransactionType
import androidx.navigation.fragment.navArgs
import com.telnorio.hazer.R
import com.telnorio.hazer.core.data.source.entity.bankCard.BankCardEntity
import com.telnorio.hazer.core.data.source.entity.otp_timer_handling.BankCardStoredObject
import com.telnorio.hazer.databinding.FragmentCardBalanceBinding
import com.telnorio.hazer.extension.disableContextMenu
import com.telnorio.hazer.extension.getEnNumberAndRemoveColon
import com.telnorio.hazer.extension.hideKeyboard
import com.telnorio.hazer.extension.inclusiveShow
import com.telnorio.hazer.extension.isOreoPlus
import com.telnorio.hazer.extension.isTIRAMISU
import com.telnorio.hazer.extension.keyboardListener
import com.telnorio.hazer.extension.onBackClick
import com.telnorio.hazer.extension.asInt
import com.telnorio.hazer.extension.ViewExtensions.invisible
import com.telnorio.hazer.extension.ViewExtensions.setViewClickable
import com.telnorio.hazer.extension.ViewExtensions.show
import com.telnorio.hazer.extension.ViewExtensions.showKeyboard
import com.telnorio.hazer.extension.ViewExtensions.singleClick
import com.telnorio.hazer.ui.bottom_sheet.GeneralCardSelectionBSH
import com.telnorio.hazer.ui.bottom_sheet.GetNationalCodeBottomSheet
import com.telnorio.hazer.ui.view.LoadingTimerButton
import com.telnorio.hazer.util.AppUtil
import com.telnorio.hazer.util.AppUtils
import com.telnorio.hazer.util.AppUtils.isMaskBankCard
import com.telnorio.hazer.util.DateTimeUtils
import com.telnorio.hazer.util.ValidationUtil
import com.telnorio.hazer.util.calendar.getCurrentPersianDate
import com.telnorio.hazer.util.view.AutomatedCollapsingToolbar
import com.google.android.gms.auth.api.phone.SmsRetriever
import com.google.android.gms.auth.api.phone.SmsRetrieverClient
import com.google.android.gms.common.api.CommonStatusCodes
import com.google.android.gms.common.api.Status
import com.google.android.gms.tasks.Task
import com.google.android.material.appbar.AppBarLayout
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch

/**
 * Hilt entry point, so the view model and base-class dependencies are injected. The layout id is
 * passed to the superclass, but onCreateView inflates the view through view binding instead.
 */
@AndroidEntryPoint(BaseFragment::class)
class CardBalanceFragment : Hilt_CardBalanceFragment(R.layout.fragment_card_balance) {

    /**
     * Log tag used by every log call in this fragment, and also the screen name passed to
     * fbLogScreen.
     */
    val TAG = CardBalanceFragment::class.java.simpleName
    /**
     * Scoped to this fragment. It holds the form values written by the watchers below (cvv2,
     * secondPassword, manualCardNumber) and the flows that initObserves collects.
     */
    internal val viewModel by viewModels<CardBalanceFragmentVM>()
    internal val args by navArgs<CardBalanceFragmentArgs>()
    /**
     * Set when the select-card button is tapped while origin cards are still loading. The
     * isLoadingOriginCardsApiCall collector opens the bottom sheet once loading ends, then clears
     * this flag.
     */
    var isSelectCardBtnClicked = false
    /**
     * Non-null only between onCreateView and onDestroyView. The binding getter throws outside that
     * window, so callbacks that can fire later must check view first, as the app bar offset
     * listener does.
     */
    private var _binding: FragmentCardBalanceBinding? = null
    internal val binding get() = _binding!!
    private lateinit var dateTimeUtils: DateTimeUtils
    /**
     * The expiration text as shown right after a saved card is displayed. It is written in
     * showSelectedBankCard.
     */
    var holdSelectedBankCardExpireDate: String = ""

    /**
     * Assigned in onCreate, before any SMS consent intent can arrive at the receiver.
     */
    private lateinit var smsResultLauncher: ActivityResultLauncher<Intent>
    /**
     * Must be assigned before registerSmsRetrieverService reads it. That is why onCreate builds it
     * first; otherwise the lateinit access would throw.
     */
    private lateinit var smsVerificationReceiver: BroadcastReceiver

    /**
     * The order of the three calls matters. registerForActivityResult must run while the fragment
     * is being created. The receiver object must exist before it is registered on the activity.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        Log.i(TAG, "onCreate: ")
        fbLogScreen(TAG)
        registerSmsResultLauncher()  // This only Register ActivityResultLauncher , send consent launcher
        registerSmsVerificationBroadcast()
        registerSmsRetrieverService()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        // attachToParent is false because the fragment manager adds the returned root to the
        // container itself.
        _binding = FragmentCardBalanceBinding.inflate(layoutInflater, container, false)

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        Log.i(TAG, "onViewCreated: ")

        // init attaches listeners and creates dateTimeUtils before initObserves starts collecting.
        // The card request is started last, so its loading flag and results reach collectors that
        // are already running.
        getNationalCodeIfNeeded()
        init()
        initObserves()
        invokeNeededApi()
    }

    private fun invokeNeededApi() {
        Log.i(TAG, "invokeNeededApi: ")

        // Starts the origin-card request as soon as the view exists. A later tap on the select
        // button therefore finds the cards either still loading or already loaded.
        viewModel.getOriginBankCards(true)
    }

    private fun init() {
        Log.d(TAG, "init: ")
        // Later used by showExpireTimeDialog and dismissed in safeOnBack. Both therefore depend on
        // init having run.
        dateTimeUtils = DateTimeUtils(requireContext())

        // The OTP button starts with the full countdown length from the view model. checkOtpTimer
        // may later replace it with a remaining value for a particular card.
        binding.getSecondPasswordBtn.setLbTimerValue(viewModel.getCardBalanceOtpTimer())
        binding.balance.setImageResource(R.drawable.ic_new_invoice)
        binding.wageMessageTv.text = viewModel.getCardBalanceWageMessage()

        // The second-password field starts locked behind its selectable container. Tapping the
        // container runs failedSelectableCLicked, which warns only while no card number is
        // entered. The card-number observer later removes the overlay.
        binding.secondPasswordInputEdittext.inputLayout.setViewClickable(false)
        binding.secondPasswordInputEdittext.selectableContainer.visibility = View.VISIBLE
        binding.secondPasswordInputEdittext.selectableContainer.setOnClickListener(
            failedSelectableCLicked
        )

        binding.cvv2InputLayout.setInvalidCvv2Input(getString(R.string.invalid_cvv2))
        /* AutomatedCollapsingToolbar */
        AutomatedCollapsingToolbar(
            binding.appBarLayout,
            listOf(binding.scrollView, binding.appBarLayout),
        ) {
            Log.i(TAG, "onViewCreated: automatedCollapsingToolbar: $it")
        }
        /* keyboard listener */
        requireActivity().keyboardListener(requireView(), lifecycle) {
            Log.i(TAG, "onViewCreated: handleKeyboardAndAnimation: $it")
            // The app bar collapses while the keyboard is open and expands when it closes. The
            // confirm button is then kept above the keyboard.
            binding.appBarLayout.setExpanded(!it, true)
            smoothViewOverKeyboard(binding.confirmBtn)
        }

        // Next or Done on CVV2 moves on to the next missing input. With no saved card selected,
        // the user still has to pick an expiration date, so the picker opens. A selected card
        // already filled the date, so focus jumps to the second password. Returning true consumes
        // the action.
        binding.cvv2InputLayout.textInput.setOnEditorActionListener { _, actionId, _ ->
            return@setOnEditorActionListener when (actionId) {
                EditorInfo.IME_ACTION_NEXT, EditorInfo.IME_ACTION_DONE -> {
                    Log.d(TAG, "init: ccv2 ime ACTION NEXT: show expire time dialog")
                    binding.cvv2InputLayout.inputLayout.clearFocus()
                    if (viewModel.bankCard.value == null) {
                        Log.d(TAG, "init: cvv2: selected bank card is null")
                        showExpireTimeDialog()
                    } else {
                        Log.d(TAG, "init: cvv2: selected bank card is not null")
                        binding.secondPasswordInputEdittext.inputLayout.requestFocus()
                    }
                    true
                }
                else -> false
            }
        }

        // The header title and icons are tinted for the colored background behind the collapsing
        // toolbar.
        binding.header.title.setTextColor(
            ContextCompat.getColor(
                requireContext(),
                com.telnorio.hazer.R.color.text_color_for_coloredBackground
            )
        )
        binding.header.backView.setColorFilter(
            ContextCompat.getColor(
                requireContext(),
                com.telnorio.hazer.R.color.text_color_for_coloredBackground
            )
        )
        binding.header.firstIcon.setColorFilter(
            ContextCompat.getColor(
                requireContext(),
                com.telnorio.hazer.R.color.text_color_for_coloredBackground
            )
        )

        binding.cvv2InputLayout.textInput.disableContextMenu()
        binding.secondPasswordInputEdittext.isFocusableInTouchMode = true

        binding.cvv2InputLayout.textInput.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                // Reaching five characters advances the form exactly like the Next/Done action
                // above. The value is still copied into the view model on every change, and
                // onInquiryBtnClicked rejects anything shorter than three characters.
                if (s?.toString()?.length == 5) {
                    binding.cvv2InputLayout.inputLayout.clearFocus()
                    if (viewModel.bankCard.value == null) {
                        showExpireTimeDialog()
                    } else {
                        binding.secondPasswordInputEdittext.inputLayout.requestFocus()
                    }
                }
                viewModel.cvv2 = s.toString()
            }
        })

        binding.expirationDateInputEdittext.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                // Every change of the expiration text, including text set in code by the picker or
                // by showSelectedBankCard, runs ExpireDateChangedAction in a coroutine on the view
                // lifecycle.
                s?.toString()?.let {
                    viewLifecycleOwner.lifecycleScope.launch {
                        ExpireDateChangedAction(this@CardBalanceFragment, it).run()
                    }
                }
            }
        })

        binding.secondPasswordInputEdittext.textInput.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                // Mirrors the second password into the view model. This also catches the OTP typed
                // in by the SMS consent result.
                s?.toString()?.let {
                    viewModel.secondPassword = it
                }
            }
        })

        // Also fires when the whenStarted block in initObserves restores the checkbox from
        // saveInformation and the value actually changes.
        binding.saveCheckBox.setOnCheckedChangeListener { _, isChecked ->
            viewLifecycleOwner.lifecycleScope.launch {
                SaveInformationAction(this@CardBalanceFragment, isChecked).run()
            }
        }

        binding.selectCardBtn.singleClick {
            Log.i(TAG, "selectCardBtn clicked")
            // The first tap during loading only shows an overlay and defers opening the sheet. A
            // second tap while loading is still running finds the flag already set, so it opens
            // the sheet at once with whatever originCards holds.
            if (!isSelectCardBtnClicked && viewModel.isLoadingOriginCardsApiCall.value == true) {
                binding.loadingView.root.show()
                isSelectCardBtnClicked = true
            } else {
                showBankCardsBottomSheet()
            }
        }

        binding.getSecondPasswordBtn.setClickListener {
            // When the card ids have expired, the card list is refreshed first instead of
            // requesting the OTP. The initObserves collector for otpBtnRefreshSourceIdSuccessfully
            // calls onGetOtpButtonClicked again once it emits true.
            if (viewModel.isCardIdsExpired()) {
                viewModel.getOriginBankCards(true, true, false, true)
            } else {
                onGetOtpButtonClicked()
            }
        }

        binding.confirmBtn.setClickListener {
            // Same refresh-first path as the OTP button, with the last two flags swapped. Here
            // refreshSourceIdSuccessfully emitting true reruns onInquiryBtnClicked.
            if (viewModel.isCardIdsExpired()) {
                viewModel.getOriginBankCards(true, true, true, false)
            } else {
                onInquiryBtnClicked()
            }
        }
        binding.expirationDateInputEdittext.singleClick {
            showExpireTimeDialog()
        }
        //backPress Handler
        onBackClick {
            safeOnBack()
        }

        addOnOffsetAppbar()
    }

    private fun initObserves() {
        Log.i(TAG, "initObserves: ")

        viewLifecycleOwner.lifecycleScope.launch {
            // A non-null selection fills the card fields. Null is ignored here, so clearing the
            // selection leaves whatever the user typed.
            viewModel.bankCard.collect { bankCard ->
                bankCard?.let { showSelectedBankCard(it) }
            }
        }
        viewLifecycleOwner.lifecycleScope.launch {
            // These four states are only logged in this fragment. Their follow-up work happens in
            // the view model.
            viewModel.requestOtp.collect { state ->
                Log.i(TAG, "initObserves - requestOtp : $state")
            }
        }
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.addOriginCard.collect { state ->
                Log.i(TAG, "initObserves - addOriginCard : $state")
            }
        }
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.updateOriginCard.collect { state ->
                Log.i(TAG, "initObserves - updateOriginCard : $state")
            }
        }
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.aesSecurity.collect { state ->
                Log.i(TAG, "initObserves - aesSecurity : $state")
            }
        }
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.inquiry.collect { state ->
                Log.i(TAG, "initObserves - inquiry : $state")
                // The confirm button spins only while the state is Loading. On Success the invoice
                // screen receives the returned id, or an empty string when data or its id is null.
                binding.confirmBtn.showLoading(state is ResponseState.Loading)
                when (state) {
                    is ResponseState.Success -> navigateToWithMaterialFadeTransition(
                        CardBalanceFragmentDirections.actionToInvoiceFragment(
                            InvoiceTransactionType.PAYMENT.toString(),
                            arrayOf(state.data?.id ?: ""),
                            InvoiceNameType.CARD_BALANCE.toString()
                        )
                    )
                    is ResponseState.Error -> showErrorMessage(state.localException)
                    else -> {}
                }
            }
        }
        viewLifecycleOwner.lifecycleScope.launch {
            // runs once the fragment itself is started
            whenStarted {
                // Runs once, after the fragment reaches started, to restore the save checkbox.
                // Only an exact true checks it; false or null leaves it unchecked.
                binding.saveCheckBox.isChecked = viewModel.saveInformation.value == true
            }
        }
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.isConfirmBtnEnabled.collect { isEnabled ->
                binding.confirmBtn.isEnabled = isEnabled
            }
        }
        // Each card-number change updates manualCardNumber. A masked number, as isMaskBankCard
        // judges it, comes from a selected saved card, so the field stays locked. An unmasked
        // number means the user is typing, so the field unlocks and the saved selection is dropped
        // in favour of the typed number.
        binding.cardTextInputLayout.bankCardLiveData.observe(viewLifecycleOwner) { newCardNumber ->
            Log.i(TAG, "initObserves - bankCardLiveData changed")
            viewModel.manualCardNumber = newCardNumber
            if (newCardNumber.isMaskBankCard()) {
                binding.cardTextInputLayout.inputLayout.setViewClickable(false)
            } else {
                binding.cardTextInputLayout.inputLayout.setViewClickable(true)
                viewModel.bankCard.value = null
            }
            // For the second-password container, this visibility is overridden by the branch
            // below: visible when the number is empty, gone otherwise. The CVV2 container keeps
            // the value set here.
            binding.secondPasswordInputEdittext.selectableContainer.isVisible = newCardNumber.isNotEmpty()
            binding.cvv2InputLayout.selectableContainer.isVisible = newCardNumber.isNotEmpty()

            if (newCardNumber.isEmpty()) {
                // With no card number, the OTP button returns to Normal and is disabled, and every
                // field that depends on the card is cleared.
                binding.getSecondPasswordBtn.changeStyle(LoadingTimerButton.Companion.LoadingTimerButtonEnum.Normal)
                binding.getSecondPasswordBtn.setLbIsEnable(false)

                binding.expirationDateInputEdittext.setText("")
                binding.secondPasswordInputEdittext.textInput.setText("")
                binding.secondPasswordInputEdittext.inputLayout.setViewClickable(false)
                binding.secondPasswordInputEdittext.selectableContainer.visibility = View.VISIBLE

                binding.cvv2InputLayout.textInput.setText("")
            } else {
                binding.secondPasswordInputEdittext.inputLayout.setViewClickable(true)
                binding.secondPasswordInputEdittext.selectableContainer.visibility = View.GONE

                // A non-empty number unlocks CVV2 and moves focus there with the keyboard open.
                // checkOtpTimer then restores any countdown still running for this exact number.
                binding.cvv2InputLayout.inputLayout.setViewClickable(true)

                /* Open Soft Keyboard --------------------------------------------------------------------------------*/
                binding.cvv2InputLayout.inputLayout.requestFocus()
                requireActivity().showKeyboard()
                /* Open Soft Keyboard --------------------------------------------------------------------------------*/
                checkOtpTimer(newCardNumber)
            }
        }
        binding.cardTextInputLayout.setOnClearClicked {
            clearAllFocus()
        }

        //backPress Handler
        binding.header.backView.singleClick {
            safeOnBack()
        }

        viewLifecycleOwner.lifecycleScope.launch {
            // Dialog content and the origin-card list are handled by separate collector objects
            // that receive this fragment.
            viewModel.dialogInformationContent.collect(InformationDialogCollector(this@CardBalanceFragment))
        }
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.originCardsList.collect(OriginCardsCollector(this@CardBalanceFragment))
        }
        viewLifecycleOwner.lifecycleScope.launch {
            // Both loading flows drive the same lockViews call, so the latest emission from either
            // flow decides whether the views are locked.
            viewModel.otpBtnShowLoading.collect { showLoading ->
                lockViews(showLoading)
            }
        }
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.confirmBtnShowLoading.collect { showLoading ->
                lockViews(showLoading)
            }
        }
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.otpBtnRefreshSourceIdSuccessfully.collect { refreshed ->
                if (refreshed) onGetOtpButtonClicked()
            }
        }
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.refreshSourceIdSuccessfully.collect { refreshed ->
                if (refreshed) onInquiryBtnClicked()
            }
        }

        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.isLoadingOriginCardsApiCall.collect { isLoading ->
                // open the pending card selection once the cards have been loaded
                if (!isLoading && isSelectCardBtnClicked) {
                    binding.loadingView.root.isVisible = false
                    isSelectCardBtnClicked = false
                    showBankCardsBottomSheet()
                }
            }
        }
        binding.getSecondPasswordBtn.loadingBtnTimerFinishedListener.observe(viewLifecycleOwner) {
            Log.i(TAG, "initObserves: loadingBtnTimerFinished : $it")
            // When the countdown ends, otpWasRequested is cleared so leaving no longer saves a
            // timer. The stored timer for the card is deleted, keyed by the selected card's
            // number, or by manualCardNumber when that number is empty. The button is then reset
            // to the full countdown.
            if (it) {
                viewModel.otpWasRequested = false
                viewModel.deleteFinishedOtpTimerFromLocal(viewModel.bankCard.value?.cardNumber?.let { cardNumber ->
                    if (cardNumber.isEmpty()) viewModel.manualCardNumber else cardNumber
                }.toString())
                binding.getSecondPasswordBtn.setLbTimerValue(viewModel.getCardBalanceOtpTimer())
            }
        }
    }

    fun showBankCardsBottomSheet() {
        Log.i(TAG, "showBankCardsBottomSheet")

        // The sheet receives the latest request error status and card list, a retry callback and a
        // selection callback. A retry reloads the cards only when the sheet reports an origin-card
        // list.
        GeneralCardSelectionBSH(
            true,
            viewModel.originCardsRequestErrorStatus,
            false,
            viewModel.originCards,
            { onTryAgainFromBsh(it) },
            { onBankCardFromBsh(it) },
        ).inclusiveShow(childFragmentManager, GeneralCardSelectionBSH::class.java.simpleName)

    }

    fun onBankCardFromBsh(bankCardEntity: BankCardEntity?) {
        Log.i(TAG, "onBankCardFromBsh : $bankCardEntity")
        // Setting bankCard triggers the collector in initObserves, which fills the fields. A null
        // selection changes nothing on screen.
        viewModel.bankCard.value = bankCardEntity
    }

    fun lockViews(lock: Boolean) {
        Log.i(TAG, "lockViews - lock : $lock ")
        // A typed number (no '*') locks the whole card input. A masked number is already
        // non-clickable, so only its clear icon is locked.
        AppUtil.lockViews(
            lock,
            if (!binding.cardTextInputLayout.textInput.text.toString().contains("*")) {
                binding.cardTextInputLayout.inputLayout
            } else {
                binding.cardTextInputLayout.clearIcon
            },
            binding.secondPasswordInputEdittext.inputLayout,
            binding.secondPasswordInputEdittext.clearIcon,
            binding.header.firstIcon,
            binding.selectCardBtn,
            binding.saveCheckBox,
            binding.cardTextInputLayout.clearIcon,
            binding.cvv2InputLayout.inputLayout,
            binding.cvv2InputLayout.clearIcon,
            binding.expirationDateInputLayout
        )
        // The OTP button's enabled state changes only in Normal style. This keeps the Loading and
        // Timer styles from being re-enabled by an unlock.
        if (binding.getSecondPasswordBtn.currentStyle == LoadingTimerButton.Companion.LoadingTimerButtonEnum.Normal) {
            binding.getSecondPasswordBtn.setLbIsEnable(!lock)
        }
    }

    fun showSelectedBankCard(bankCardEntity: BankCardEntity) {
        Log.i(TAG, "showSelectedBankCard - bankCardEntity is $bankCardEntity")

        // Cleared first, so a CVV2 or password entered for the previous card never stays with the
        // new one.
        clearAllFields()

        binding.cardTextInputLayout.textInput.setText(
            bankCardEntity.cardNumber.replace("-", "")
        )

        val expireDate = bankCardEntity.expireDate
        Log.i(TAG, "showSelectedBankCard - expireDate : $expireDate")

        // Only a five-character value containing '/' is rebuilt from its first two and last two
        // characters around a slash. Any other value, including an empty one, is shown as stored.
        if (expireDate.isNotEmpty() && expireDate.length == 5 && expireDate.contains("/")) {
            val preparedExpireDateBySplash =
                expireDate.take(2) + "/" + expireDate.takeLast(2)
            binding.expirationDateInputEdittext.setText(preparedExpireDateBySplash)
        } else {
            binding.expirationDateInputEdittext.setText(expireDate)
        }

        // Read back from the field, so it holds the text exactly as displayed.
        holdSelectedBankCardExpireDate =
            binding.expirationDateInputEdittext.text.toString()
        binding.cardTextInputLayout.inputLayout.setViewClickable(false)
    }

    private fun clearAllFields() {
        Log.i(TAG, "clearAllFields: ")
        binding.cvv2InputLayout.textInput.setText("")
        binding.expirationDateInputEdittext.setText("")
        binding.secondPasswordInputEdittext.textInput.setText("")
    }

    private fun addOnOffsetAppbar() {
        Log.i(TAG, "addOnOffsetAppbar: ")
        binding.appBarLayout.addOnOffsetChangedListener(object :
            AppBarLayout.OnOffsetChangedListener {
            var scrollRange = -1
            var isShow = false
            override fun onOffsetChanged(appBarLayout: AppBarLayout, verticalOffset: Int) {
                // scrollRange is captured once, from the first offset event.
                if (scrollRange == -1) {
                    scrollRange = appBarLayout.totalScrollRange
                }
                // Scrolling the app bar more than 250 px up hides the balance icon. The isShow
                // flag makes the icon show again only on the way back, so an offset of -100 shows
                // it once and later -100 events do nothing. The view check avoids using the
                // binding after onDestroyView.
                if (verticalOffset < -250) {
                    isShow = true
                    if (view != null) binding.balance.invisible()
                } else if (isShow) {
                    isShow = false
                    if (view != null) binding.balance.show()
                }
            }
        }
        )
    }

    private fun safeOnBack() {
        Log.i(TAG, "safeOnBack: ")
        hideKeyboard()
        dateTimeUtils.dismiss()
        // A pending OTP countdown is stored before the timer is cancelled and the fragment
        // navigates back.
        if (viewModel.otpWasRequested) {
            saveOtpTime()
        }
        binding.getSecondPasswordBtn.cancelTimer()
        onBackPressed()
    }

    fun saveOtpTime() {
        /* Save the remaining OTP timer of this card together with the time it was saved. */
        viewModel.getCardBalanceOtpTimer().let {
            Log.i(TAG, "saveOtpTime - startOfTimer  : $it")
            val otpTimerOnUI = binding.getSecondPasswordBtn.lbCounterTimerValue
            var currentTimer =
                if (otpTimerOnUI > 0L) otpTimerOnUI.toLong() else it.toLong()
            if (currentTimer !in 0..it)
                currentTimer = 0L

            Log.i(TAG, "saveOtpTime - timerCount :$currentTimer")

            // Keyed by the selected card's number, or by manualCardNumber when no card is
            // selected. The save time in milliseconds is stored with it.
            viewModel.saveOtpTimer(
                BankCardStoredObject(
                    viewModel.bankCard.value?.cardNumber
                        ?: viewModel.manualCardNumber,
                    currentTimer,
                    System.currentTimeMillis(),
                    getCurrentPersianDate()
                )
            )
        }
    }

    private fun showExpireTimeDialog() {
        // The field holds a two-digit year, a slash and a month. To reopen at that date, the first
        // two digits of the current Persian year are prefixed and day 1 is added, so "cd/ef"
        // becomes "XXcd/ef/1" with XX taken from the current year.
        if (binding.expirationDateInputEdittext.text.toString().isNotEmpty()) {

            val persianDateArray =
                binding.expirationDateInputEdittext.text.toString().split("/")

            dateTimeUtils.openPersianDatePicker(
                requireContext(),
                DateTimeUtils(requireContext())
                    .getCurrentPersianDate().split("/")[0].substring(0, 2)
                    .plus(
                        "${persianDateArray[0]}/${persianDateArray[1]}/1"
                    )
            ) {
                // The picker returns year/month/day. The field keeps the year's last two digits
                // and the month, so "abcd/ef/gh" becomes "cd/ef". An empty result leaves the field
                // as it was.
                if (it.isNotEmpty()) {
                    val expireDateArr = it.split("/")
                    val preparedExpireDateBySplash =
                        "${expireDateArr[0].substring(2, 4)}/${expireDateArr[1]}"
                    binding.expirationDateInputEdittext.setText(
                        preparedExpireDateBySplash
                    )
                    // With a card number entered, focus moves on to the second password; otherwise
                    // focus is cleared and the keyboard hidden.
                    if (viewModel.manualCardNumber.isNotEmpty()) {
                        binding.secondPasswordInputEdittext.inputLayout.requestFocus()
                        requireActivity().showKeyboard()
                    } else {
                        clearAllFocus()
                    }
                }
            }
        } else {
            viewLifecycleOwner.lifecycleScope.launch {
                // With the field empty, the picker starts at the current date from the view model,
                // which is converted from the Gregorian second element of the returned pair.
                val currentRealDateTime = viewModel.getRealDate()
                val currentPersianDate =
                    dateTimeUtils.convertGregorianDateTimeToPersianDate(
                        currentRealDateTime.second
                    )

                dateTimeUtils.openPersianDatePicker(
                    requireContext(),
                    currentPersianDate
                ) {
                    if (it.isNotEmpty()) {
                        val expireDateArr = it.split("/")
                        val preparedExpireDateBySplash =
                            "${expireDateArr[0].substring(2, 4)}/${expireDateArr[1]}"
                        binding.expirationDateInputEdittext.setText(
                            preparedExpireDateBySplash
                        )
                        if (viewModel.manualCardNumber.isNotEmpty()) {
                            binding.secondPasswordInputEdittext.inputLayout.requestFocus()
                            requireActivity().showKeyboard()
                        } else {
                            clearAllFocus()
                        }
                    }
                }
            }
        }
    }

    fun onInquiryBtnClicked() {
        Log.i(TAG, "onInquiryBtnClicked: ")
        /* track Event -------------------------------------------------------------------------------*/
        recordInTrackEvent(
            "cl_get_card_balance",
            hashMapOf(
                "bankName" to viewModel.getBankCodeByCardNumber(viewModel.manualCardNumber)
            )
        )
        /* track Event -------------------------------------------------------------------------------*/

        hideKeyboard()

        // A typed number must pass ValidationUtil, and when nothing is typed a saved card must be
        // selected. The same check guards the OTP request.
        if (viewModel.manualCardNumber.isNotEmpty() && !ValidationUtil.isValidBankCardNumber(viewModel.manualCardNumber)
            || viewModel.manualCardNumber.isEmpty() && viewModel.bankCard.value == null
        ) {
            Log.i(TAG, "onGetOtpButtonClicked - viewModel.cardNumberData.value : ${viewModel.manualCardNumber}")
            Log.i(TAG, "onGetOtpButtonClicked - viewModel.bankCard.value : ${viewModel.bankCard.value}")

            binding.getSecondPasswordBtn.changeStyle(LoadingTimerButton.Companion.LoadingTimerButtonEnum.Normal)
            showErrorMessage(
                getString(R.string.yourCardNumberIsNotValid),
            )
            return
        }

        // Checks run in order and stop at the first failure with its own message. CVV2 and second
        // password each need at least three characters.
        if (viewModel.cvv2.length < 3) {
            showErrorMessage(
                getString(R.string.yourCvv2IsNotValid),
            )
            return
        }

        if (viewModel.secondPassword.length < 3) {
            showErrorMessage(
                getString(R.string.yourSecondPasswordIsNotValid),
            )
            return
        }

        // The expiration must be exactly five characters. Its last two characters, the month in
        // the field's format, go to isExpireDateValid.
        if (viewModel.expiration.length != 5 || !DateTimeUtils().isExpireDateValid(
                viewModel.expiration.takeLast(2).asInt(),
            )
        ) {
            showErrorMessage(
                getString(R.string.expireDateIsNotValid),
            )
            return
        }

        // Without a national code, the bottom sheet asks for one. On success, this method runs
        // again from the start, so every check repeats.
        if (!viewModel.hasUserNationalCode()) {
            getNationalCode(
                object :
                    GetNationalCodeBottomSheet.GetNationalCodeBottomSheetListener {
                    override fun onNationalCodeSavedSuccessfully(dialog: GetNationalCodeBottomSheet) {
                        Log.d(TAG, "onNationalCodeSavedSuccessfully: ")
                        dialog.dismiss()
                        onInquiryBtnClicked()
                    }

                    override fun onBottomSheetBackPressed() {
                        Log.i(TAG, "onBottomSheetBackPressed: ")
                        onCustomBackPressed()
                    }
                }
            )
            return
        }

        // Saving a new card adds it, and saving an edited card updates it. A selected card with no
        // save only requests the AES key for its id. A typed card without saving is also added.
        // The rest of the inquiry happens in the view model; this fragment only reacts to the
        // inquiry flow.
        if (viewModel.bankCard.value == null && viewModel.saveInformation.value == true) {
            viewModel.addNewOriginBankCard()
        } else if (viewModel.someEditTextValuesChanged && viewModel.saveInformation.value == true) {
            viewModel.updateOriginBankCard()
        } else if (viewModel.bankCard.value != null) {
            // request the AES security key for the selected card
            viewModel.bankCard.value?.id?.let { cardId ->
                viewModel.getAesSecurityKey(cardId)
            }
        } else {
            viewModel.addNewOriginBankCard()
        }
    }

    fun onGetOtpButtonClicked() {
        Log.i(TAG, "onGetOtpButtonClicked: ")
        // Posted so the scroll uses the button position after the current layout pass.
        binding.scrollView.post {
            binding.scrollView.smoothScrollTo(0, binding.getSecondPasswordBtn.bottom)
        }
        binding.getSecondPasswordBtn.changeStyle(LoadingTimerButton.Companion.LoadingTimerButtonEnum.Loading)
        // Listening for the SMS starts before validation, so it is already running when a check
        // below rejects the request.
        startGoogleSmsReceiverConsent()

        if (viewModel.manualCardNumber.isNotEmpty() && !ValidationUtil.isValidBankCardNumber(viewModel.manualCardNumber)
            || viewModel.manualCardNumber.isEmpty() && viewModel.bankCard.value == null
        ) {
            Log.i(TAG, "onGetOtpButtonClicked - viewModel.cardNumberData.value : ${viewModel.manualCardNumber}")
            Log.i(TAG, "onGetOtpButtonClicked - viewModel.bankCard.value : ${viewModel.bankCard.value}")

            binding.getSecondPasswordBtn.changeStyle(LoadingTimerButton.Companion.LoadingTimerButtonEnum.Normal)
            showErrorMessage(
                getString(R.string.yourCardNumberIsNotValid),
            )
            return
        }

        if (!viewModel.hasUserNationalCode()) {
            getNationalCode(
                object :
                    GetNationalCodeBottomSheet.GetNationalCodeBottomSheetListener {
                    override fun onNationalCodeSavedSuccessfully(dialog: GetNationalCodeBottomSheet) {
                        Log.d(TAG, "onNationalCodeSavedSuccessfully: ")
                        dialog.dismiss()
                        onGetOtpButtonClicked()
                    }

                    override fun onBottomSheetBackPressed() {
                        Log.i(TAG, "onBottomSheetBackPressed: ")
                        onCustomBackPressed()
                    }
                }
            )
            return
        }
        // A typed number is sent with English digits and no colons, flagged false. A selected card
        // is sent by id, flagged true. A selected card whose id is null sends nothing.
        if (viewModel.bankCard.value == null && viewModel.manualCardNumber.isNotEmpty()) {
            viewModel.getCardSecondPassword(
                false,
                viewModel.manualCardNumber.getEnNumberAndRemoveColon()
            )
        } else {
            viewModel.bankCard.value?.id?.let { cardId ->
                viewModel.getCardSecondPassword(true, cardId)
            }
        }
    }

    private fun getOtpFromMessage(str: String): String? {
        Log.i(TAG, "getOtpFromMessage: ")
        return try {
            // The first line containing the R.string.pass text is taken, and all of its digits are
            // kept. A line "pass: 12 34" yields "1234", and any other digits on that line join the
            // code. No matching line makes the !! throw, which the catch turns into null.
            val otp = str.split("\n").find {
                it.contains(getString(R.string.pass))
            }!!.filter { it.isDigit() }
            otp
        } catch (e: Exception) {
            null
        }
    }

    private fun registerSmsVerificationBroadcast() {
        Log.i(TAG, "registerSmsVerificationBroadcast: ")
        smsVerificationReceiver = object : BroadcastReceiver() {
            override fun onReceive(context: Context, intent: Intent) {

                // Only the SMS-retrieved action is handled. Status codes other than SUCCESS, such
                // as a timeout, are ignored, so nothing fills the field in those cases.
                if (SmsRetriever.SMS_RETRIEVED_ACTION == intent.action) {
                    val extras = intent.extras
                    val smsRetrieverStatus = extras?.get(SmsRetriever.EXTRA_STATUS) as Status

                    when (smsRetrieverStatus.statusCode) {
                        CommonStatusCodes.SUCCESS -> {
                            // An intent to be launched to show the user a dialog that reads their OTP for them.
                            // SMS has been found and we now have an intent to show the consent UI
                            // and receive the message.
                            extras.getParcelable<Intent>(SmsRetriever.EXTRA_CONSENT_INTENT)
                                ?.let {
                                    try {
                                        /* start for result  to get SMS messages */
                                        smsResultLauncher.launch(it)
                                    } catch (e: Exception) {
                                        e.printStackTrace()
                                        Log.d(TAG, "onReceive : Exception Message : ${e.message} ")
                                    }
                                }
                        }
                    }
                }
            }
        }
    }

    private fun startGoogleSmsReceiverConsent() {
        Log.d(TAG, "startGoogleSmsReceiver_consent: ")
        // Get an instance of SmsRetrieverClient, used to start listening for a matching
        // SMS message.
        val client: SmsRetrieverClient = SmsRetriever.getClient(requireActivity())

        // Starts SmsRetriever, which waits for ONE matching SMS message until timeout
        val task: Task<Void> = client.startSmsUserConsent(null)

        // Listen for success/failure of the start Task.
        task.addOnSuccessListener {
            Log.d(TAG, "startGoogleSmsReceiver: google sms receiver success")
            // Successfully started retriever,
        }
        task.addOnFailureListener {
            Log.e(TAG, "google sms receiver failed")
            // Failed to start retriever,
        }
    }

    private fun registerSmsResultLauncher() {
        smsResultLauncher = registerForActivityResult(
            ActivityResultContracts.StartActivityForResult()
        ) { result ->
            Log.d(TAG, "registerSmsResultLauncher: ")
            // A cancelled or refused consent is ignored. Text set here fires the second-password
            // watcher, which updates viewModel.secondPassword.
            if (result.resultCode == Activity.RESULT_OK) {
                result.data?.let { intent ->
                    //Extract additional information from the intent

                    val message = intent.getStringExtra(SmsRetriever.EXTRA_SMS_MESSAGE)
                    message?.let { sms ->
                        Log.d(TAG, "registerSmsResultLauncher: sms received")
                        //Extract one-time code from the message and complete verification

                        getOtpFromMessage(sms)?.let { otp ->
                            binding.secondPasswordInputEdittext.textInput.setText(otp)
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
        if (isOreoPlus())
            // Registered on the activity with SmsRetriever.SEND_PERMISSION, so only a sender
            // holding that permission can deliver the broadcast. The handler uses the calling
            // thread's looper, which onCreate provides on the main thread.
            requireActivity().registerReceiver(
                smsVerificationReceiver, intentFilter, SmsRetriever.SEND_PERMISSION,
                Handler(Looper.myLooper()!!),
                if (isTIRAMISU()) {
                    // On Tiramisu and later the receiver is exported; on Oreo up to that release
                    // the RECEIVER_VISIBLE_TO_INSTANT_APPS flag is passed. Below Oreo,
                    // ContextCompat registers it as not exported.
                    Context.RECEIVER_EXPORTED
                } else Context.RECEIVER_VISIBLE_TO_INSTANT_APPS
            )
        else
            ContextCompat.registerReceiver(
                requireActivity(),
                smsVerificationReceiver,
                intentFilter,
                SmsRetriever.SEND_PERMISSION,
                Handler(Looper.myLooper()!!),
                ContextCompat.RECEIVER_NOT_EXPORTED
            )
    }

    private fun unregisterSmsRetrieverService() {
        Log.d(TAG, "unregisterSmsRetrieverService: ")
        // Pairs with the activity-level registration in onCreate. Calling it twice, or without a
        // registration, would make unregisterReceiver throw.
        requireActivity().unregisterReceiver(smsVerificationReceiver)
    }

    fun clearAllFocus() {
        Log.i(TAG, "clearAllFocus: ")
        // Clears focus from all three inputs and hides the keyboard, so none of them stays active
        // after a picker closes or the card number is cleared.
        binding.cardTextInputLayout.inputLayout.clearFocus()
        binding.cvv2InputLayout.inputLayout?.clearFocus()
        binding.secondPasswordInputEdittext.inputLayout?.clearFocus()
        requireActivity().hideKeyboard()
    }

    // Registered on the activity in onCreate, so it is unregistered when this fragment goes.
    override fun onDestroy() {
        unregisterSmsRetrieverService()
        super.onDestroy()
    }

    override fun onDestroyView() {
        // Here the timer is cancelled before a pending countdown is saved. super runs before the
        // binding is released, and after that any binding access throws.
        binding.getSecondPasswordBtn.cancelTimer()
        if (viewModel.otpWasRequested) {
            saveOtpTime()
        }
        super.onDestroyView()
        _binding = null
    }

    private val failedSelectableCLicked = View.OnClickListener {
        // Warns only while no card number is entered; with a number, a tap on the overlay does
        // nothing.
        if (viewModel.manualCardNumber.isEmpty())
            showErrorMessage(getString(R.string.enter_card_number_error))

    }

    fun onTryAgainFromBsh(isOriginBankCard: Boolean) {
        Log.i(TAG, "onTryAgainFromBsh - isOriginBankCard type is $isOriginBankCard")
        // Retrying reloads origin cards with false as the argument, where the first load passed
        // true.
        if (isOriginBankCard) {
            viewModel.getOriginBankCards(false)
        }
    }

    private fun checkOtpTimer(cardNumber: String) {
        // Remaining seconds stored for this number, as the view model reports them. A positive
        // value means an OTP is still pending: the flag is set so leaving saves the countdown
        // again, and the button counts down from that value, disabled. For example, a stored 45
        // restarts the countdown at 45.
        val otpTimeS =
            viewModel.getOtpTimerIfNeeded(cardNumber)
        if (otpTimeS > 0) {
            viewModel.otpWasRequested = true

            binding.getSecondPasswordBtn.setLbTimerValue(otpTimeS.toInt())
            binding.getSecondPasswordBtn.setLbIsEnable(false)
            binding.getSecondPasswordBtn.changeStyle(LoadingTimerButton.Companion.LoadingTimerButtonEnum.Timer)

        } else {
            // With nothing pending, the button shows the full countdown length in Normal style.
            binding.getSecondPasswordBtn.setLbTimerValue(viewModel.getCardBalanceOtpTimer())
            binding.getSecondPasswordBtn.changeStyle(LoadingTimerButton.Companion.LoadingTimerButtonEnum.Normal)
        }
    }
}
