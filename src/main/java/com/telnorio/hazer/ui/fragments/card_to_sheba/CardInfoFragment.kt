/*
 * Runs a card entry screen: the user types or picks a bank card, starts a payment, and once a
 * payment result arrives the screen asks the view model for a sheba using the used balances and
 * either a pan or a card id. The screen sends user actions to CardInfoViewModel as CardInfoEvent
 * values. Eight flow wrappers over the view model's single state flow are each collected
 * separately, while one-shot CardInfoEffect values go through CardInfoEffectCollector. A payment
 * result reaches the screen either as a paymentModel navigation argument, handled at most once
 * through a flag kept in saved state, or as a "PAYMENT_CONFIRMED" fragment result.
 */
package com.telnorio.hazer.ui.fragments.card_to_sheba

import com.telnorio.hazer.ui.fragments.base.BaseFragment
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.util.Log
import android.view.View
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.fragment.app.clearFragmentResult
import androidx.fragment.app.setFragmentResultListener
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.navArgs
import com.telnorio.hazer.R
import com.telnorio.hazer.core.data.source.entity.account.InvoiceNameType
import com.telnorio.hazer.core.data.source.entity.account.InvoiceTransactionType
import com.telnorio.hazer.core.data.source.entity.iban.IbanModel
import com.telnorio.hazer.core.data.source.entity.payments.PaymentNavigationResul
import com.telnorio.hazer.databinding.FragmentCardInfoBinding
import com.telnorio.hazer.extension.ViewExtensions.singleClick
import com.telnorio.hazer.extension.hideKeyboard
import com.telnorio.hazer.extension.inclusiveShow
import com.telnorio.hazer.extension.simpleClassName
import com.telnorio.hazer.ui.bottom_sheet.GeneralCardSelectionBSH
import com.telnorio.hazer.util.KeyboardHandler
import com.telnorio.hazer.util.view.AutomatedCollapsingToolbar
import com.telnorio.hazer.util.viewLifecycleLazy
import com.google.gson.Gson
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.launch

@AndroidEntryPoint(BaseFragment::class)
class CardInfoFragment : Hilt_CardInfoFragment(R.layout.fragment_card_info) {

    /**
     * Internal so that CardInfoEffectCollector can log under the same tag through its fragment
     * reference.
     */
    internal val TAG = CardInfoFragment::class.java.simpleName
    internal val binding by viewLifecycleLazy(initializer = FragmentCardInfoBinding::bind)
    internal val viewModel: CardInfoViewModel by viewModels()
    private val args: CardInfoFragmentArgs by navArgs()
    /**
     * Set before the argument check runs and saved across recreation, so a restored instance
     * neither sends GetSheba again nor navigates to the invoice again.
     */
    private var isIpgStatusHandled = false

    override fun onCreate(savedInstanceState: Bundle?) {
        Log.i(TAG, "onCreate: called")
        super.onCreate(savedInstanceState)
        // On a first creation the bundle is null, so the flag starts false.
        isIpgStatusHandled = savedInstanceState?.getBoolean("IPG_STATUS_HANDLED", false) ?: false
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // The key must match the one read in onCreate, or the flag is lost on recreation.
        outState.putBoolean("IPG_STATUS_HANDLED", isIpgStatusHandled)
    }

    /**
     * The lifecycleScope launches start on the main dispatcher immediately, so every observer and
     * the effect collector are subscribed before checkIpgStatusFromArg sends any event.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        getNationalCodeIfNeeded()
        initViews()
        initObservers()
        handleUIEffects()
        setClickListeners()
        handlePaymentIntents()
        // A payment model present in the arguments is handled only once per fragment instance,
        // not again when the view is recreated.
        if (!isIpgStatusHandled) {
            isIpgStatusHandled = true
            checkIpgStatusFromArg()
        }
    }

    /**
     * Runs in the view lifecycle scope, so effects stop being handled when the view is destroyed
     * and start again with the next view.
     */
    private fun handleUIEffects() {
        Log.i(TAG, "handleUIEffects: ")
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.uiEffect.collect(CardInfoEffectCollector(this@CardInfoFragment))
        }
    }

    private fun setClickListeners() {
        Log.i(TAG, "setClickListeners: ")
        // The keyboard is hidden before leaving so it does not stay open over the previous screen.
        binding.header.backView.setOnClickListener {
            hideKeyboard()
            onBackPressed()
        }
        binding.selectCardBtn.singleClick {
            viewModel.onEvent(CardInfoEvent.ShowCardBSH)
        }
        binding.continueBtn.singleClick {
            viewModel.onEvent(CardInfoEvent.PayTax)
        }
    }

    /**
     * Chooses how the card is identified: a number containing "*" is sent by the id of the current
     * bankCardInput with an empty pan, and any other number is sent as the pan with an empty id.
     * For example, "1234********5678" gives IbanModel(true, "", id), while a fully typed number
     * gives IbanModel(false, number, ""). If bankCardInput is null, the id is empty.
     */
    internal fun prepareCardInfoModel(): IbanModel {
        val haveId = viewModel.cardInfoState.value.cardNumber.contains("*")
        val id: String = when {
            haveId -> viewModel.cardInfoState.value.bankCardInput?.id ?: ""
            else -> ""
        }
        val cardNumber: String = when {
            haveId -> ""
            else -> viewModel.cardInfoState.value.cardNumber
        }
        val cardInfoModel = IbanModel(haveId, cardNumber, id)
        Log.d(TAG, "prepareCardInfoModel: pan: ${cardInfoModel.pan} and id: ${cardInfoModel.id}")
        return cardInfoModel
    }

    /**
     * Each flow wraps the same state and is deduplicated with distinctUntilChanged, so its
     * collector runs only when its own value changes, not on every state update. Each one gets its
     * own coroutine so a slow collector does not hold up the others.
     */
    private fun initObservers() {
        Log.i(TAG, "initObservers: called")
        val state = viewModel.cardInfoState
        viewLifecycleOwner.lifecycleScope.launch {
            CardsRequestedFlow(state).distinctUntilChanged().collect(LoadingCollector(this@CardInfoFragment))
        }
        viewLifecycleOwner.lifecycleScope.launch {
            ButtonEnabledFlow(state).distinctUntilChanged().collect(ButtonEnabledCollector(this@CardInfoFragment))
        }
        viewLifecycleOwner.lifecycleScope.launch {
            CaptionFlow(state).distinctUntilChanged().collect(CaptionCollector(this@CardInfoFragment))
        }
        viewLifecycleOwner.lifecycleScope.launch {
            CardNumberFlow(state).distinctUntilChanged().collect(BankInputCollector(this@CardInfoFragment))
        }
        viewLifecycleOwner.lifecycleScope.launch {
            BankCardsStateFlow(state).distinctUntilChanged().collect(BankCardStateCollector(this@CardInfoFragment))
        }
        viewLifecycleOwner.lifecycleScope.launch {
            InfoMapFlow(state).distinctUntilChanged().collect(InfoIconCollector(this@CardInfoFragment))
        }
        viewLifecycleOwner.lifecycleScope.launch {
            NavigateMapFlow(state).distinctUntilChanged().collect(NavigateCollector(this@CardInfoFragment))
        }
        viewLifecycleOwner.lifecycleScope.launch {
            ShebaMapFlow(state).distinctUntilChanged().collect(ShebaCollector(this@CardInfoFragment))
        }
    }

    private fun initViews() {
        Log.i(TAG, "initViews: called")
        setupHeaderUI()

        // Every emission of the card input's LiveData is sent with the input's current text, so
        // the view model's cardNumber follows what is shown.
        binding.bankInput.bankCardLiveData.observe(viewLifecycleOwner) { input ->
            Log.d(TAG, "initViews: bankCard input: ${binding.bankInput.textValue}")
            viewModel.onEvent(CardInfoEvent.UpdateBankCardNumber(input, binding.bankInput.textValue))
        }
    }

    /**
     * Sets the title from the navigation arguments and tints the title and back icon for the
     * colored header.
     */
    private fun setupHeaderUI() {
        // header tuning
        // set title
        binding.header.title.text = args.title
        // title and backView color
        binding.header.title.setTextColor(
            ContextCompat.getColor(
                requireContext(),
                R.color.text_color_for_coloredBackground
            )
        )
        binding.header.backView.setColorFilter(
            ContextCompat.getColor(
                requireContext(),
                R.color.text_color_for_coloredBackground
            )
        )

        // automated collapsing toolbar
        AutomatedCollapsingToolbar(
            binding.appBarLayout, listOf(binding.scrollView, binding.appBarLayout)
        ) {
            Log.i(TAG, "setupHeaderUI: automatedCollapsingToolbar: $it")
        }

        // keyboard handler
        KeyboardHandler(this) { isOpen ->
            Log.i(TAG, "setupHeaderUI: KeyboardHandler: $isOpen")
            // The app bar collapses while the keyboard is open and expands again when it closes,
            // with animation.
            binding.appBarLayout.setExpanded(!isOpen, true)
        }
    }

    /**
     * Does nothing when no paymentModel is passed. A successful status parses objectModel from
     * JSON into an IbanModel and requests the sheba with its id and pan. A failed status goes
     * straight to the invoice, using an empty payment id if none is given.
     */
    private fun checkIpgStatusFromArg() {
        Log.d(TAG, "checkIpgStatusFromArg: ${args.paymentModel}")
        args.paymentModel?.let { paymentModel ->
            Log.i(TAG, "checkIpgStatusFromArg: args : ${args.paymentModel}")
            // check ipg status
            paymentModel.run {
                if (paymentStatus) {
                    // Loading is shown before the request. It is hidden later only through the
                    // isCardsRequested state collected in initObservers.
                    toggleLoading(true)
                    // get sheba with pan or id
                    val cardInfoModel = Gson().fromJson(
                        args.paymentModel?.objectModel, IbanModel::class.java
                    )
                    // check usedBalance
                    args.paymentModel?.usedBalances?.let soloLet@{ usedBalance ->
                        viewModel.onEvent(
                            CardInfoEvent.GetSheba(
                                usedBalance, cardInfoModel.id, cardInfoModel.pan
                            )
                        )
                        // The labelled return yields Unit, so the elvis branch logs only when
                        // usedBalances is null. An empty list is still sent to the view model.
                        return@soloLet
                    } ?: Log.e(TAG, "checkIpgStatusFromArg: empty used balances")

                } else {
                    Log.d(TAG, "checkIpgStatusFromArg: navigate to invoice")
                    navigateToWithMaterialFadeTransition(
                        CardInfoFragmentDirections.actionToInvoiceFragment(
                            InvoiceTransactionType.PAYMENT.toString(),
                            arrayOf(args.paymentModel?.paymentId ?: ""),
                            InvoiceNameType.CARD_INFO.toString()
                        )
                    )
                }
            }
        }
    }

    /**
     * Both listeners are tied to the fragment's lifecycle rather than the view's, and a result is
     * delivered only while the fragment is at least started.
     */
    private fun handlePaymentIntents() {
        Log.i(TAG, "handlePaymentIntents: ")
        // handle payment result to get sheba by pan or id
        setFragmentResultListener("PAYMENT_CONFIRMED") { _, bundle ->
            val navigationResult = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                // On API 33 and above, the typed overload is used and returns null when the key is
                // missing.
                bundle.getParcelable("PAYMENT_CONFIRMED", PaymentNavigationResul::class.java)
            } else {
                Log.d(
                    TAG,
                    "handlePaymentIntents: args.paymentModel --> ${args.paymentModel}"
                )
                @Suppress("DEPRECATION")
                bundle.getParcelable<Parcelable>("PAYMENT_CONFIRMED") as PaymentNavigationResul
            }
            // A null result or null usedBalances is ignored, and an empty list is only logged.
            navigationResult?.usedBalances?.let { usedBalance ->
                if (usedBalance.isNotEmpty()) {
                    // The pan or id comes from the card state current when the result arrives, not
                    // from the navigation arguments.
                    val cardInfoModel = prepareCardInfoModel()
                    viewModel.onEvent(
                        CardInfoEvent.GetSheba(
                            usedBalance,
                            cardInfoModel.id,
                            cardInfoModel.pan
                        )
                    )
                } else {
                    Log.e(TAG, "handlePaymentIntents: empty used balances")
                }
            }
        }

        // handle back press from payment UI
        setFragmentResultListener("BACK_FROM_PAYMENT_TO_CONFIG_UI") { _, _ ->
            Log.i(TAG, "handlePaymentIntents: BACK_FROM_PAYMENT_TO_CONFIG_UI")
            // Passes this class's simple name to changeConfigUi.
            changeConfigUi(CardInfoFragment::class.simpleClassName())
        }
    }

    /**
     * Builds the sheet from the card list and fetch-failure flag in the effect. A refresh callback
     * with true sends GetCardsAgain, and picking a card sends UpdateBankCardInput.
     */
    internal fun showBankCardsBottomSheet(effect: CardInfoEffect.ShowCardBSH) {
        Log.i(TAG, "showBankCardsBottomSheet")
        GeneralCardSelectionBSH(
            true,
            effect.isFetchingCardsFailed,
            false,
            effect.cardList,
            { refresh ->
                if (refresh) viewModel.onEvent(CardInfoEvent.GetCardsAgain)
            }, { bankCard ->
                viewModel.onEvent(CardInfoEvent.UpdateBankCardInput(bankCard))
            }
        ).inclusiveShow(childFragmentManager, GeneralCardSelectionBSH::class.java.simpleName)
    }

    /**
     * Only changes the visibility of the loading overlay. The caller decides when to show or hide
     * it.
     */
    internal fun toggleLoading(show: Boolean) = with(binding.loadingContainer) {
        root.isVisible = show
    }

    override fun onDestroyView() {
        // Drops any PAYMENT_CONFIRMED result the fragment manager still holds, so it is not
        // delivered again later and does not send a second sheba request. The back-from-payment
        // key is not cleared.
        clearFragmentResult("PAYMENT_CONFIRMED")
        super.onDestroyView()
    }


    /**
     * Turns each effect into one UI action. ViewDetails and ShowBillInfoAlert are only logged.
     */
    private class CardInfoEffectCollector(
        private val fragment: CardInfoFragment,
    ) : FlowCollector<CardInfoEffect> {
        override suspend fun emit(value: CardInfoEffect) {
            when (value) {
                // on receive, navigate to invoice page
                is CardInfoEffect.NavigateToInvoice -> {
                    Log.i(fragment.TAG, "handleUIEffects: NavigateToInvoice: ${value.paymentId}")
                    // Uses the same invoice destination as a failed argument payment, but takes
                    // the payment id from the effect.
                    fragment.navigateToWithMaterialFadeTransition(
                        CardInfoFragmentDirections.actionToInvoiceFragment(
                            InvoiceTransactionType.PAYMENT.toString(),
                            arrayOf(value.paymentId),
                            InvoiceNameType.CARD_INFO.toString()
                        )
                    )
                }


                is CardInfoEffect.ShowError -> {
                    Log.i(fragment.TAG, "handleUIEffects: ShowError: ${value.message}")
                    fragment.showErrorMessage(value.message)
                }

                is CardInfoEffect.ViewDetails -> {
                    Log.i(fragment.TAG, "handleUIEffects: ShowDetails")
                }

                is CardInfoEffect.ShowBillInfoAlert -> {
                    Log.i(fragment.TAG, "handleUIEffects: ShowBillInfoAlert")
                }

                is CardInfoEffect.ShowCardBSH -> {
                    Log.i(fragment.TAG, "handleUIEffects: ShowCardBSH")
                    // show bank cards bottom sheet
                    fragment.showBankCardsBottomSheet(value)
                }
            }
        }
    }
}
