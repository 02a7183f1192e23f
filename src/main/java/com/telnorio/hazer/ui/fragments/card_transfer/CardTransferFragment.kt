/*
 * Runs a card-to-card transfer screen. It gathers the source card, destination card, amount and
 * description into CardTransferFragmentVM, checks them when continue is pressed, and then asks the
 * view model for the destination card owner. Source cards come from a de-duplicated hub card list
 * shown in CardTransferHubBSH. A card that is not registered yet is sent to a web page, and the
 * intent data that comes back is passed to inquiryHubCard in onResume. View-model flows are
 * collected by collector objects that each receive this fragment. onViewCreated starts the
 * collectors before it makes the hub card request.
 */
package com.telnorio.hazer.ui.fragments.card_transfer

import android.content.Context
import android.os.Bundle
import android.os.SystemClock
import android.text.Editable
import android.text.TextWatcher
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.whenStarted
import androidx.navigation.fragment.navArgs
import com.telnorio.hazer.R
import com.telnorio.hazer.core.data.source.entity.bankCard.BankCardEntity
import com.telnorio.hazer.core.data.source.entity.hub.HubAddCardEntity
import com.telnorio.hazer.databinding.FragmentCardTransferBinding
import com.telnorio.hazer.extension.ViewExtensions.singleClick
import com.telnorio.hazer.extension.toAmountFormat
import com.telnorio.hazer.extension.getCreditCardFormat
import com.telnorio.hazer.extension.hideKeyboard
import com.telnorio.hazer.extension.inclusiveShow
import com.telnorio.hazer.ui.bottom_sheet.CardTransferBshCallBacks
import com.telnorio.hazer.ui.bottom_sheet.CardTransferHubBSH
import com.telnorio.hazer.ui.bottom_sheet.GeneralCardSelectionBSH
import com.telnorio.hazer.util.AppUtil
import com.telnorio.hazer.util.AppUtils
import com.telnorio.hazer.util.DialogUtil
import com.telnorio.hazer.util.KeyboardHandler
import com.telnorio.hazer.util.ValidationUtil
import com.telnorio.hazer.util.calendar.getCurrentPersianDate
import com.telnorio.hazer.util.security.AesUtil
import com.telnorio.hazer.util.view.AutomatedCollapsingToolbar
import com.telnorio.hazer.util.view.image.ImageUtil
import com.google.gson.Gson
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch
import java.lang.ref.WeakReference
import com.telnorio.hazer.ui.fragments.base.BaseFragment
import javax.inject.Inject

@AndroidEntryPoint(BaseFragment::class)
class CardTransferFragment : Hilt_CardTransferFragment(R.layout.fragment_card_transfer), CardTransferBshCallBacks {
    /**
     * Filled in onCreateView. The binding getter throws while this is null, so binding may only be
     * read after onCreateView has run.
     */
    private var _binding: FragmentCardTransferBinding? = null
    internal val binding get() = _binding!!

    /**
     * Assigned only when the attached context is an AppCompatActivity. onResume and onAddHubCard
     * read it, so with any other host they would throw an uninitialized lateinit error.
     */
    private lateinit var activity: AppCompatActivity
    internal val TAG: String = CardTransferFragment::class.java.simpleName
    internal val viewModel: CardTransferFragmentVM by viewModels()

    internal val args: CardTransferFragmentArgs by navArgs()

    private var hubCardBottomSheet: CardTransferHubBSH? = null

    /**
     * Set when the source card is tapped while hub cards are still loading. While it is true, the
     * loading branch in onOriginCardSelectBtnClicked is skipped and a later tap goes straight to
     * showHubCardsBottomSheet.
     */
    internal var isHubCardsBtnClicked: Boolean = false

    // minimum gap between source and destination card clicks, in milliseconds
    private val legalDiffTime: Long = 700
    /**
     * Both timestamps come from SystemClock.uptimeMillis() and start at 0, so the first tap on
     * either side is always far enough from the other to pass the 700 ms check.
     */
    private var desCardClickedTime: Long = 0
    private var sourceCardClickedTime: Long = 0

    @Inject
    lateinit var imageUtil: ImageUtil

    override fun onAttach(context: Context) {
        super.onAttach(context)
        if (context is AppCompatActivity) {
            activity = context
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        Log.i(TAG, "onCreate: ")
        fbLogScreen(TAG)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = FragmentCardTransferBinding.inflate(layoutInflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        Log.i(TAG, "onViewCreated $view ")
        getNationalCodeIfNeeded()
        initObservers()
        initView()
        invokeNeededApi()
    }

    /**
     * Skips the request when hub cards are already held and their ids have not expired. A
     * recreated view then reuses the list the view model kept instead of fetching it again.
     */
    private fun invokeNeededApi() {
        Log.i(TAG, "invokeNeededApi: ")
        if (viewModel.hubCards.isEmpty() || viewModel.isCardsIdsExpired(System.currentTimeMillis())) {
            viewModel.getHubCards(true)
        }
    }

    private fun initObservers() {
        Log.i(TAG, "initObservers: ")
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.informationContent.collect(InformationDialogCollector(this@CardTransferFragment))
        }
        // This collector is suspended whenever the view is below RESUMED, so loading changes are
        // applied to the screen only while it is resumed.
        viewLifecycleOwner.lifecycleScope.launchWhenResumed {
            viewModel.showFullScreenLoading.collect(ShowFullScreenLoadingCollector(this@CardTransferFragment))
        }
        // Stores the raw destination value, which may be a masked number. lockViews and the
        // transfer checks read it later.
        binding.destinationCardInputLayout.bankCardLiveData.observe(viewLifecycleOwner) {
            Log.i(TAG, "initObservers: destination bank card = $it")
            viewModel.destinationBankCardData = it
        }

        // The first value of the pair is the amount kept in the view model. The second is put into
        // amountPersianTv, which is hidden whenever that text is empty.
        binding.amountInput.amountLiveData.observe(viewLifecycleOwner) { pairData ->
            Log.i(TAG, "initObservers: amount -> ${pairData.first}")
            viewModel.amountData = pairData.first
            with(binding.amountPersianTv) {
                isVisible = pairData.second.isNotEmpty()
                text = pairData.second
            }
            checkValidDestinationCard()
        }
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.isButtonEnabled.collect(ButtonEnabledCollector(this@CardTransferFragment))
        }
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.addHubCardResponse.collect(HubAddCardResponseCollector(this@CardTransferFragment))
        }

        viewLifecycleOwner.lifecycleScope.launch {
            // whenStarted runs the owner-name observer only while the view lifecycle is at least
            // STARTED and suspends it otherwise.
            whenStarted {
                DestinationCardOwnerNameObserver(this@CardTransferFragment).observe()
            }
        }
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.verifyHubCard.collect(VerifyHubCardCollector(this@CardTransferFragment))
        }

        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.waitingMode.collect(WaitingModeCollector(this@CardTransferFragment))
        }

        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.refreshCardIdSuccessFully.collect(RefreshIdCollector(this@CardTransferFragment))
        }
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.selectedHubCard.collect(HubCardClickCollector(this@CardTransferFragment))
        }
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.isHubCardsResponseIsLoading.collect(HubCardsLoadingCollector(this@CardTransferFragment))
        }

        viewLifecycleOwner.lifecycleScope.launch {
            whenStarted {
                viewModel.allHubBankCards.collect(AllHubBankCardsResponseCollector(this@CardTransferFragment))
            }
        }
    }

    /**
     * Chooses what to lock on the destination side. A non-empty number without '*' locks the whole
     * input layout. An empty or masked one passes clearIcon in that slot, so clearIcon is listed
     * twice. For example, "6037 99** **** 1234" contains '*', so only the clear icon is locked.
     */
    internal fun lockViews(lock: Boolean) {
        Log.i(TAG, "lockViews: $lock ")
        AppUtil.lockViews(
            lock,
            if (viewModel.destinationBankCardData.isNotEmpty() && !viewModel.destinationBankCardData.contains("*")) binding.destinationCardInputLayout.inputLayout
            else binding.destinationCardInputLayout.clearIcon,
            binding.destinationCardInputLayout.clearIcon,
            binding.amountInput.inputLayout,
            binding.amountInput.clearIcon,

            binding.descriptionInputLayout,

            binding.destinationCardSelectBtn,
            binding.sourceCardBankContainer,
            binding.sourceCardSelectBtn,
            binding.header.firstIcon,

            binding.saveCb
        )
    }


    private fun checkValidDestinationCard() {
        Log.i(TAG, "checkValidDestination: ")
        val destinationCardNumberWithoutSpacesAndFirstLastSpaceCharacter =
            if (viewModel.destinationBankCardData.isEmpty()) ""
            else viewModel.destinationBankCardData
    }

    private fun initView() {
        Log.i(TAG, "initView: ")

        binding.header.title.setTextColor(ContextCompat.getColor(requireContext(), R.color.text_color_for_coloredBackground))
        binding.header.backView.setColorFilter(
            ContextCompat.getColor(requireContext(), R.color.text_color_for_coloredBackground)
        )
        binding.header.firstIcon.setColorFilter(
            ContextCompat.getColor(requireContext(), R.color.text_color_for_coloredBackground)
        )
        binding.header.firstIcon.setImageDrawable(ContextCompat.getDrawable(requireContext(), R.drawable.ic_snack_bar_info))
        binding.header.backView.setOnClickListener {
            Log.i(TAG, "initView backView.setOnClickListener ")
            onBackPressed()
        }
        // The source container and the source select button share one timestamp and the same 700
        // ms gap against the last destination tap. For example, a destination tap at 10,000 ms
        // followed by a source tap at 10,400 ms gives 400, so the source sheet is not opened.
        binding.sourceCardBankContainer.singleClick {
            sourceCardClickedTime = SystemClock.uptimeMillis()
            Log.d(TAG, "initView: source clicked ${sourceCardClickedTime - desCardClickedTime}")
            if (sourceCardClickedTime - desCardClickedTime > legalDiffTime) onOriginCardSelectBtnClicked()
        }

        binding.sourceCardSelectBtn.singleClick {
            sourceCardClickedTime = SystemClock.uptimeMillis()
            Log.d(TAG, "initView: source clicked ${sourceCardClickedTime - desCardClickedTime}")
            if (sourceCardClickedTime - desCardClickedTime > legalDiffTime) onOriginCardSelectBtnClicked()
        }
        binding.destinationCardSelectBtn.singleClick {
            desCardClickedTime = SystemClock.uptimeMillis()
            Log.d(TAG, "initView: des clicked ${desCardClickedTime - sourceCardClickedTime}")
            if (desCardClickedTime - sourceCardClickedTime > legalDiffTime) onDestinationCardSelectBtnClicked()
        }

        // The tracking event is recorded before validation, so it is logged even when
        // onClickContinueBtn then stops on an error.
        binding.continueBtn.setClickListener {
            recordInTrack()
            onClickContinueBtn()
        }
        binding.descriptionInputEdittext.apply {
            addTextChangedListener(object: TextWatcher{
                override fun beforeTextChanged(text: CharSequence?, start: Int, count: Int, after: Int) = Unit

                override fun onTextChanged(text: CharSequence?, start: Int, before: Int, count: Int) = Unit

                // Every edit copies the whole description into the view model.
                override fun afterTextChanged(s: Editable?) {
                    s?.toString()?.let {
                        viewModel.descriptionData = it
                        checkValidDestinationCard()
                    }
                }
            })
        }
        binding.saveCb.setOnCheckedChangeListener { _, isChecked ->
           viewModel.storeDestinationCardData = isChecked
        }
        AutomatedCollapsingToolbar(binding.appBarLayout, listOf(binding.appBarLayout, binding.scrollView)) {
            Log.i(TAG, "onViewCreated: automatedCollapsingToolbar: shouldExpand $it")
        }
        // The app bar is expanded with animation when the handler reports false and collapsed when
        // it reports true.
        KeyboardHandler(this) {
            Log.i(TAG, "onViewCreated: KeyboardHandler: $it")
            binding.appBarLayout.setExpanded(!it, true)
        }
        smoothViewOverKeyboard(binding.continueBtn)
    }

    /**
     * The event is sent only when bank codes are found for both cards. The destination is looked
     * up first, and the source is looked up only if the destination lookup gave a non-empty code.
     */
    private fun recordInTrack() {
        Log.i(TAG, "recordInTrack: ")
        val destinationBankName =
            viewModel.getBankCodeByCardNumber(viewModel.destinationBankCardData)

        if (destinationBankName.isNotEmpty()) {
            val sourceBankName =
                viewModel.getBankCodeByCardNumber(viewModel.sourceBankCardData)
            if (sourceBankName.isNotEmpty()) {
                recordInTrackEvent(
                    "cl_cardTransfer_continue",
                    hashMapOf(Pair("transferFBank", sourceBankName), Pair("transferToBank", destinationBankName))
                )
            }
        }
    }

    /**
     * Checks run in a fixed order and the first failure returns. The order is: a masked source
     * with no id, identical cards, an unregistered source, whether the bank allows the transfer,
     * the minimum amount and the maximum amount. Only a request that passes every check reaches
     * getDestinationCardOwner. amountData is read with toLong, so it must hold plain digits by
     * then.
     */
    internal fun onClickContinueBtn() {
        Log.d(TAG, "onClickContinueBtn: ")
        if (binding.sourceCardBankNumber.text.contains("*") && viewModel.sourceIdData.isEmpty()) {
            val message = getString(R.string.plzCheckSourceCard)
            showErrorMessage(message)
            return
        }
        // Both numbers are first passed through castPersianNumbersToEnglishNumbers, so the same
        // card typed in Persian digits and in Latin digits still compares as the same card.
        if (ValidationUtil.isSourceCardAndDestinationCardSame(
                AppUtils.castPersianNumbersToEnglishNumbers(viewModel.sourceBankCardData),
                AppUtils.castPersianNumbersToEnglishNumbers(viewModel.destinationBankCardData)
            )
        ) {
            val message = getString(R.string.sourceAndDestinationCardNumberAreSameError)
            showErrorMessage(message)
            return
        }
        // With no source id, the source card is not registered, so the user is offered
        // registration instead of continuing.
        if (viewModel.sourceIdData.isEmpty()) {
            showHubInfoDialog()
            return
        }
        val (possibility, minimumAmount, maximumAmount) = viewModel.getTransferFromBankCardPossibilityAndMinimumAmount()
        if (!possibility) {
            val message = getString(R.string.cardTransferNotAvailableForThisBank)
            showErrorMessage(message)
            return
        }
        // For example, if minimumAmount is 1000 and amountData is "500", "xxx" in the message is
        // replaced by 1000 in amount format and the transfer stops.
        if (viewModel.amountData.toLong() < minimumAmount) {
            val message = getString(R.string.transfer_minimum_transfer_amount)
            val msg = message.replace("xxx", "${minimumAmount.toString().toAmountFormat()}")
            showErrorMessage(msg)
            return
        }
        if (viewModel.amountData.toLong() > maximumAmount) {
            val message = getString(R.string.transfer_maximum_transfer_amount)
            val msg = message.replace("xxx", "${maximumAmount.toString().toAmountFormat()}")
            showErrorMessage(msg)
            return
        }
        getDestinationCardOwner()
    }

    /**
     * The first tap while hub cards are loading only shows the full-screen loader and sets the
     * flag, and the sheet is not opened here. Any tap after that, or any tap once loading is not
     * true, opens the sheet.
     */
    private fun onOriginCardSelectBtnClicked() {
        Log.i(TAG, "onOriginCardSelectBtnClicked")
        if (isHubCardsBtnClicked.not() && viewModel.isHubCardsResponseIsLoading.value == true) {
            showLoading(true)
            isHubCardsBtnClicked = true
            return
        }

        showHubCardsBottomSheet()
    }

    internal fun showHubCardsBottomSheet() {
        Log.i(TAG, "showHubCardsBottomSheet: hubCards -> ${viewModel.hubCards}")

        // distinctBy keeps the first card for each cardNumber, and the result is written back into
        // the same list. For example, [A 1111, B 2222, C 1111] becomes [A, B]. The sheet is built
        // from this list.
        viewModel.hubCards.distinctBy { it.cardNumber }.also {
            viewModel.hubCards.clear()
            viewModel.hubCards.addAll(it)
        }

        // Any exception from dismissing the old sheet or showing the new one is caught and dropped
        // here.
        runCatching {
            // The previous sheet is dismissed before a new one is made, so this fragment keeps at
            // most one hub card sheet in hubCardBottomSheet.
            hubCardBottomSheet?.dismiss()

            hubCardBottomSheet = CardTransferHubBSH(
                hubCards = viewModel.hubCards,
                isParentApiErrorStatus = viewModel.isHubCardsErrorStatus, callBack = this
            )
            hubCardBottomSheet?.inclusiveShow(childFragmentManager, CardTransferHubBSH::class.java.simpleName)
        }
    }

    private fun showSourceBankCardData(bankCardNumber: String) {
        Log.i(TAG, "showSourceBankCardData: ")
        // The card number is decrypted with the stored shared secret key. When decrypt returns
        // null, nothing is updated, and neither the number nor the icon changes.
        AesUtil.decrypt("", bankCardNumber, clientSecretKey = viewModel.getSharedSecretKeyFromStorage())?.run {
            viewModel.sourceBankCardData = this
            with(binding.sourceCardBankNumber) {
                text = this@run.getCreditCardFormat()
            }
            binding.sourceCardBankIvContainer.visibility = View.VISIBLE
            imageUtil.loadImage(binding.sourceCardBankIv, viewModel.getBankIconByCardNumber(this))
        }
    }

    private fun onDestinationCardSelectBtnClicked() {
        Log.i(TAG, "onDestinationCardSelectBtnClicked: ")
        // The picked card is written both to the view model and into the destination input text.
        GeneralCardSelectionBSH(
            false,
            viewModel.isHubCardsErrorStatus,
            false,
            onTrayAgain = this::onTryAgainGetOriginBankCards,
            callback = {
                viewModel.destinationBankCardData = it.cardNumber
                binding.destinationCardInputLayout.textInput.setText(it.cardNumber)
            }
        ).show(childFragmentManager, GeneralCardSelectionBSH::class.java.simpleName)
    }

    private fun showHubInfoDialog() {
        Log.i(TAG, "showHubInfoDialog: ")
        DialogUtil.showInfoDialog(
            context = WeakReference(requireContext()),
            title = getString(R.string.authentication),
            message = getString(R.string.hub_description),
            cancelBtnTitle = getString(R.string.cancel),
            okBtnTitle = getString(R.string.register_on_hub),
        ){
            // addNewHubCard is called only when the user confirms. Its result comes back through
            // addHubCardResponse, which is collected in initObservers.
            if (it) {
                Log.i(TAG, "showHubInfoDialog - addHubApi Calling... :) ")
                viewModel.addNewHubCard()
            }
        }
    }

    internal fun showLoading(show: Boolean) {
        Log.i(TAG, "showLoading-  show : $show")
        // The loading state is applied by ShowFullScreenLoadingCollector, and only while the view
        // is resumed.
        viewModel.showFullScreenLoading.value = show
    }

    internal fun getDestinationCardOwner() {
        Log.i(TAG, "getDestinationCardOwner: ")
        hideKeyboard()
        // When the card ids have expired, hub cards are requested again and the owner request is
        // not made from here.
        if (viewModel.isCardsIdsExpired(System.currentTimeMillis()))
            viewModel.getHubCards(true, true)
        else
            viewModel.getDestinationCardOwner()
    }

    internal fun onTryAgainGetOriginBankCards(isOriginBankCard: Boolean) {
        Log.i(TAG, "onTryAgainGetOriginBankCards: ")
    }

    override fun onResume() {
        super.onResume()
        Log.i(TAG, "onResume: ")
        // The intent data is used once. Setting the intent to null stops a later onResume from
        // running inquiryHubCard again with the same data.
        this.activity.intent?.dataString?.let {
            Log.d(TAG, "onResume: received intent is: $it")
            viewModel.inquiryHubCard(it)
            this.activity.intent = null
        }
        // The source card shown on screen is rebuilt from the selected hub card each time the
        // fragment resumes.
        viewModel.selectedHubCard.value?.let {
            showSourceBankCardData(it.cardNumber)
        }
    }


    override fun onAddHubCard(hubAddCardEntity: HubAddCardEntity, isFromBottomSheet: Boolean) {
        Log.i(TAG, "onAddBankCardCallBack - hubAddCardEntity : $hubAddCardEntity")
        Log.i(TAG, "onAddBankCardCallBack - isFromBottomSheet : $isFromBottomSheet")
        viewModel.isHubCardAddedFromBottomSheet = isFromBottomSheet
        // The id is stored before the web page opens, so sourceIdData is already set when the user
        // returns and onResume runs.
        viewModel.sourceIdData = hubAddCardEntity.id
        AppUtils.openWebPage(hubAddCardEntity.url, this.activity)
    }

    /**
     * The expiry is decrypted first. For example, "140512" (six characters) gives year "1405" and
     * month "12". A four-character "0512" takes "14" from a current Persian date such as "1403/…"
     * and gives year "1405" and month "12".
     */
    override fun onHubCardClick(bankCardEntity: BankCardEntity) {
        Log.i(TAG, "onBankCardClickCallBack: ${Gson().toJson(bankCardEntity)}")
        AesUtil.decrypt("", bankCardEntity.expireDate, clientSecretKey = viewModel.getSharedSecretKeyFromStorage())?.run {
            // a two-digit year is prefixed with the first two digits of the current Persian year
            val (year, month) = if (length > 4)
                // An expiry longer than four characters is read as a four-digit year followed by
                // the month. Here take(4) keeps its first four characters as the year.
                take(4) to takeLast(2)
            else
                "${getCurrentPersianDate().split("/")[0].substring(0, 2)}${take(2)}" to takeLast(2)
            // expirationDateData changes only when decryption succeeds, but sourceIdData and
            // selectedHubCard are updated in either case.
            viewModel.expirationDateData = Pair(year, month)
        }
        viewModel.sourceIdData = bankCardEntity.id
        // Writing selectedHubCard also emits to HubCardClickCollector, and it lets onResume redraw
        // this card later.
        viewModel.selectedHubCard.value = bankCardEntity
        showSourceBankCardData(bankCardEntity.cardNumber)
    }

    override fun onCardTransferBshDisMiss() {
        Log.i(TAG, "onDisMissCallBack: ")
    }

    override fun onCardTransferBshTryAgain() {
        Log.i(TAG, "onTryAgain : means is -> get hubCards in foreground")
        // The retry from the sheet calls getHubCards with false, whereas invokeNeededApi passes
        // true.
        viewModel.getHubCards(false)
    }

}
