/*
 * Lets the user move money from the wallet balance to a bank card. On view creation it styles the
 * views, subscribes to the amount and card inputs and to the view-model flows, then requests the
 * wallet balance and the origin cards. Each amount is checked against minimum, maximum and step
 * limits; a passing amount goes to validAmount, a failing one sends an empty string there. The
 * confirm tap checks balance, card number and card-id freshness, then either refreshes the cards
 * or opens the confirmation sheet. The cash-out result, from the sheet callback or from the
 * cashOutResult flow, leads to the invoice screen when an invoice id exists, otherwise to an error
 * message.
 */
package com.telnorio.hazer.ui.fragments.wallet

import com.telnorio.hazer.ui.fragments.base.BaseFragment
import android.os.Bundle
import android.util.Log
import android.view.View
import androidx.core.content.ContextCompat
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.whenStarted
import androidx.navigation.fragment.navArgs
import com.telnorio.hazer.R
import com.telnorio.hazer.core.data.ResponseState
import com.telnorio.hazer.core.data.source.entity.account.InvoiceNameType
import com.telnorio.hazer.core.data.source.entity.account.InvoiceTransactionType
import com.telnorio.hazer.core.data.source.entity.bankCard.BankCardEntity
import com.telnorio.hazer.core.data.source.entity.payments.PaymentConfirmEntity
import com.telnorio.hazer.databinding.FragmentCardRefundBinding
import com.telnorio.hazer.extension.ViewExtensions.show
import com.telnorio.hazer.extension.ViewExtensions.singleClick
import com.telnorio.hazer.extension.removeMoneyFormat
import com.telnorio.hazer.ui.bottom_sheet.CardRefundConfirmationBSH
import com.telnorio.hazer.ui.bottom_sheet.GeneralCardSelectionBSH
import com.telnorio.hazer.util.KeyboardHandler
import com.telnorio.hazer.util.MoneyUtils
import com.telnorio.hazer.util.ValidationUtil
import com.telnorio.hazer.util.view.AutomatedCollapsingToolbar
import com.telnorio.hazer.util.viewLifecycleLazy
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch

@AndroidEntryPoint(BaseFragment::class)
class CardRefundFragment : Hilt_CardRefundFragment(R.layout.fragment_card_refund) {
    internal val viewModel: CardRefundFragmentVM by viewModels()
    internal val binding: FragmentCardRefundBinding by viewLifecycleLazy(FragmentCardRefundBinding::bind)
    internal val TAG = CardRefundFragment::class.java.simpleName
    internal val args by navArgs<CardRefundFragmentArgs>()
    /**
     * True while a tap on the card picker waits for the cards request. It is set by the
     * destinationCardsCv click handler and cleared by the isResponseIsLoading collector, which
     * then opens the picker.
     */
    internal var isSelectCardBtnClicked = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        Log.i(TAG, "onCreate: ")
        fbLogScreen(TAG)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        Log.i(TAG, "onViewCreated: ")
        getNationalCodeIfNeeded()
        initViews()
        initObservers()
        // Runs after initObservers, so the collectors are registered before the balance and card
        // requests are issued.
        invokeNeededData()
    }


    private fun invokeNeededData() {
        Log.i(TAG, "invokeNeededData: ")
        viewModel.getWalletBalance()
        // Passes true for doingBackground; the retry path in onTryAgainGetOriginBankCards passes
        // false.
        viewModel.getOriginCards(true)
    }

    private fun initObservers() {
        Log.i(TAG, "initObservers: ")
        // Each emission pairs the typed amount (number) with its spelled-out caption
        // (persianAmount), and both are pushed on every change.
        binding.amountInputEt.amountLiveData.observe(viewLifecycleOwner) { (number, persianAmount) ->
            Log.i(
                TAG,
                "initObservers: amountLiveData: first: $number second: $persianAmount"
            )

            binding.amountCaptionTv.text = persianAmount
            viewModel.amount.value = number
            // Limit checks run only from two characters up; a single character just clears the
            // error.
            if (number.length >= 2) {
                Log.d(TAG, "initObservers: ${number.length}")
                if (ValidationUtil.isCashOutAmountSmall(
                        number.removeMoneyFormat().toLong(),
                        viewModel.getMinCashOut()
                    )
                ) {
                    Log.d(TAG, "initObservers: isCashOutAmountSmall true")
                    // emit suspends, so it runs in a coroutine; an empty string marks the amount
                    // as invalid for the view model.
                    viewLifecycleOwner.lifecycleScope.launch { viewModel.validAmount.emit("") }
                    binding.amountInputEt.setError(
                        getString(R.string.cashout_minimum_limit_message)
                            .replace(
                                "xxx", MoneyUtils.getPersianMoneyText(
                                    requireContext(),
                                    viewModel.getMinCashOut()
                                )
                            )
                    )
                } else if (ValidationUtil.isCashOutAmountBig(
                        number.removeMoneyFormat().toLong(),
                        viewModel.getMaxCashOut()
                    )
                ) {
                    Log.i(TAG, "initObservers: isCashOutAmountBig true")
                    viewLifecycleOwner.lifecycleScope.launch { viewModel.validAmount.emit("") }
                    val errorMessage = viewModel.getMaxAmountErrorMessage()
                    if (errorMessage.isNotEmpty()) {
                        showErrorMessage(errorMessage)
                    }
                    // An over-limit amount is replaced with the maximum, and the cursor is moved
                    // to the end of the new text.
                    binding.amountInputEt.textInput.setText(viewModel.getMaxCashOut().toString().removeMoneyFormat())
                    binding.amountInputEt.textInput.setSelection(binding.amountInputEt.textInput.length())
                } else {
                    // The amount must be a whole multiple of the step. With a step of 10000,
                    // "25000" gives 25000 % 10000 = 5000, so the step error is shown; "30000"
                    // gives 0 and passes.
                    if (number.toInt() % viewModel.getStepCashOut().toInt() != 0) {
                        viewLifecycleOwner.lifecycleScope.launch { viewModel.validAmount.emit("") }
                        binding.amountInputEt.setError(getString(R.string.cashout_step_limit_message))
                    } else {
                        binding.amountInputEt.errorText.text = ""
                        viewLifecycleOwner.lifecycleScope.launch { viewModel.validAmount.emit(number) }
                        binding.amountInputEt.setError("")
                    }
                }
            } else binding.amountInputEt.setError("")

            // A leading zero wipes the input, so amounts like "05000" cannot be entered.
            if (number.startsWith("0")) binding.amountInputEt.textInput.setText("")

            // The caption is shown only while there is no error text; INVISIBLE keeps its space,
            // so the layout does not jump.
            if (binding.amountInputEt.errorText.text.isEmpty()) {
                binding.amountCaptionTv.visibility = View.VISIBLE
            } else binding.amountCaptionTv.visibility = View.INVISIBLE
        }

        binding.cardInput.bankCardLiveData.observe(viewLifecycleOwner) {
            viewModel.cardNumber.value = it
        }

        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.isButtonEnable.collect { isEnable ->
                binding.confirmBtn.isEnabled = isEnable
            }
        }

        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.informationContent.collect(InformationDialogCollector(this@CardRefundFragment))
        }
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.walletBalanceFlow.collect { state ->
                if (state is ResponseState.Success) {
                    binding.walletBalanceTv.text =
                        MoneyUtils.getPersianMoneyText(requireContext(), state.data ?: 0L)
                }
            }
        }

        viewLifecycleOwner.lifecycleScope.launch {
            // whenStarted suspends collection below STARTED, so the confirmation sheet is not
            // opened while the fragment is stopped.
            whenStarted {
                viewModel.refreshCardsConfirm.collect { showConfirmationBottomSheet() }
            }
        }

        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.findDefaultCard.collect { cards ->
                findAndSelectDefaultCard(cards)
            }
        }

        viewLifecycleOwner.lifecycleScope.launch {
            whenStarted {
                viewModel.errorMessage.collect { showErrorMessage(it) }
            }
        }

        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.loadingBtnState.collect { isLoading ->
                binding.confirmBtn.showLoading(isLoading)
            }
        }

        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.isResponseIsLoading.collect { isLoading ->
                // a pending card selection click waits for the cards response
                if (!isLoading && isSelectCardBtnClicked) {
                    binding.loadingView.root.visibility = View.GONE
                    // Cleared before opening, so later loading changes do not reopen the picker.
                    isSelectCardBtnClicked = false
                    showBankCardsBottomSheet()
                }
            }
        }

        viewLifecycleOwner.lifecycleScope.launch {
            whenStarted {
                viewModel.cashOutResult.collect { cashOutResult(it) }
            }
        }

        viewLifecycleOwner.lifecycleScope.launch { collectRefundCommission() }
    }

    private fun initViews() {
        Log.i(TAG, "initViews: ")
        // The header title, back icon and info icon all get the same colored-background text
        // color.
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
        binding.header.infoIcon.setColorFilter(
            ContextCompat.getColor(
                requireContext(),
                R.color.text_color_for_coloredBackground
            )
        )

        binding.confirmBtn.setClickListener {
            Log.i(TAG, "confirmBtn SetOnClickListener: ")

            // The event records the bank code derived from whatever card number is currently
            // entered.
            recordInTrackEvent(
                event = "cl_card_refund_confirm",
                eventMap = hashMapOf(
                    "bankName" to viewModel.getBankCodeByCardNumber(
                        viewModel.cardNumber.value
                    )
                )
            )

            // A null amount counts as "0" and a non-numeric one as 0. With a balance of 50000, an
            // amount of "60000" fails here (60000 > 50000) and shows the not-enough-balance
            // message; a zero balance always fails.
            if (viewModel.walletBalanceValue > 0 && ((viewModel.amount.value ?: "0").toLongOrNull() ?: 0L) <= viewModel.walletBalanceValue) {
                // An empty amount also ends in the not-enough-balance message rather than a
                // separate prompt.
                if (viewModel.amount.value.isNotEmpty()) {
                    // If the card number is invalid or the caption is empty, the tap does nothing.
                    if (!ValidationUtil.isNotValidBankCardNumber(viewModel.cardNumber.value) && binding.amountCaptionTv.text.toString()
                            .isNotEmpty()
                    ) {

                        // When the card ids are older than the view model allows, a refresh runs
                        // instead. Its completion arrives through refreshCardsConfirm, whose
                        // collector opens the confirmation sheet.
                        if (viewModel.isCardsIdsExpired(viewModel.cardsRequestTime, System.currentTimeMillis())) {
                            viewModel.refreshListAndSourceCardIdConfirm()
                            return@setClickListener Unit
                        }

                        showConfirmationBottomSheet()
                    }
                } else {
                    val errorMessage = getString(R.string.your_wallet_balance_is_not_enough)
                    showErrorMessage(message = errorMessage)
                }
            } else {
                val errorMessage = getString(R.string.your_wallet_balance_is_not_enough)
                showErrorMessage(message = errorMessage)
            }
        }

        // The callback only logs the toolbar state.
        AutomatedCollapsingToolbar(
            binding.appBarLayout, listOf(
                binding.scrollView,
                binding.appBarLayout
            )
        ) {
            Log.i(TAG, "onViewCreated: automatedCollapsingToolbar: $it")
        }

        // The app bar collapses while the keyboard is open and expands when it closes, and the
        // confirm button is kept above the keyboard.
        KeyboardHandler(this) { isOpen ->
            Log.i(TAG, "onViewCreated: KeyboardHandler: $isOpen")
            binding.appBarLayout.setExpanded(!isOpen, true)
            smoothViewOverKeyboard(binding.confirmBtn)
        }


        binding.destinationCardsCv.singleClick {
            Log.i(TAG, "selectCardBtn clicked")
            // While cards are still loading, the first tap shows the loading view and defers the
            // picker to the isResponseIsLoading collector. A second tap while one is pending falls
            // to the else branch and opens the picker at once.
            if (isSelectCardBtnClicked.not() && viewModel.isResponseIsLoading.value) {
                Log.d(TAG, "isSelectCardBtnClicked :${isSelectCardBtnClicked.not()} --- isResponseIsLoading : ${viewModel.isResponseIsLoading.value}")
                binding.loadingView.root.show()
                isSelectCardBtnClicked = true
            } else {
                showBankCardsBottomSheet()
            }
        }
    }


    //region bottom sheet function

    internal fun showBankCardsBottomSheet() {
        Log.i(TAG, "showBankCardsBottomSheet: ")
        // The picker is told not to request cards itself; it shows the view model's saved list and
        // error flag, and its retry goes to onTryAgainGetOriginBankCards.
        GeneralCardSelectionBSH(
            isOriginBankCards = true,
            isErrorStatus = viewModel.isErrorStatus,
            shouldCallOriginCardRequest = false,
            bankCardsList = viewModel.savedOriginCards,
            onTrayAgain = ::onTryAgainGetOriginBankCards,
        ) { bankCardEntity ->
            Log.i(TAG, "init: select bank card: $bankCardEntity")
            onCardSelected(bankCardEntity)
        }.show(childFragmentManager, GeneralCardSelectionBSH::class.java.simpleName)
    }

    private fun showConfirmationBottomSheet() {
        Log.i(TAG, "showConfirmationBottomSheet: ")
        // The sheet receives the selected card id, the displayed amount and card text and the card
        // request time, and reports its result straight to cashOutResult.
        CardRefundConfirmationBSH(
            cardID = viewModel.selectedCardId,
            amount = binding.amountInputEt.textValue,
            cardNumber = binding.cardInput.textValue,
            viewModel.cardsRequestTime,
            ::cashOutResult
        ).show(childFragmentManager, CardRefundConfirmationBSH::class.java.simpleName)
    }

    private fun onCardSelected(bankCardEntity: BankCardEntity) {
        // A card without an id leaves selectedCardId as an empty string.
        viewModel.selectedCardId = bankCardEntity.id ?: ""
        viewModel.selectedCard = bankCardEntity
        // The entity is changed in place, so selectedCard also holds the dash-free number, e.g.
        // "1234-5678" becomes "12345678". The input is then disabled so the chosen card cannot be
        // edited.
        bankCardEntity.cardNumber =
            bankCardEntity.cardNumber.filter { element -> element != '-' }.toString()
        binding.cardInput.textInput.setText(bankCardEntity.cardNumber)
        binding.cardInput.textInput.isEnabled = false
    }

    private fun findAndSelectDefaultCard(cards: List<BankCardEntity>) {
        Log.i(TAG, "findAndSelectDefaultCard:  ")
        // Only the first card flagged as default is selected; if none is flagged, the current
        // selection stays.
        cards.firstOrNull { it.isDefault }?.let { bankCardEntity ->
            onCardSelected(bankCardEntity)
        }
    }

    //endregion

    private fun cashOutResult(responseState: ResponseState<PaymentConfirmEntity>) {
        // Success and an Error that still carries an invoice id both open the invoice screen. Only
        // Success clears the inputs first, and a Success without data navigates with an empty id.
        // An Error without an invoice id shows the local exception message, and Loading only logs.
        when (responseState) {
            is ResponseState.Success -> {
                Log.i(TAG, "ResponseState.Success: ")
                binding.amountInputEt.textInput.setText("")
                binding.cardInput.textInput.setText("")

                navigateToWithMaterialFadeTransition(
                    CardRefundFragmentDirections.actionToInvoiceFragment(
                        invoiceType = InvoiceTransactionType.PAYMENT.toString(),
                        transActionId = arrayOf(responseState.data?.invoiceId ?: ""),
                        invoiceTypeName = InvoiceNameType.CARD_REFUND.toString(),
                        isFromTransactionList = false,
                    )
                )
            }

            is ResponseState.Loading -> {
                Log.i(TAG, "ResponseState.Loading: ")
            }

            is ResponseState.Error -> {
                Log.e(TAG, "ResponseState.Error: ")
                if (responseState.data?.invoiceId.isNullOrEmpty()) {
                    Log.d(TAG, "cashOutResult: payment id is null ")
                    showErrorMessage(message = responseState.localException?.errorMessage.toString())
                } else {
                    navigateToWithMaterialFadeTransition(
                        CardRefundFragmentDirections.actionToInvoiceFragment(
                            invoiceType = InvoiceTransactionType.PAYMENT.toString(),
                            transActionId = arrayOf(responseState.data?.invoiceId ?: ""),
                            invoiceTypeName = InvoiceNameType.CARD_REFUND.toString(),
                            isFromTransactionList = false,
                        )
                    )
                }
            }
        }
    }

    // region BankCard Callback
    private fun onTryAgainGetOriginBankCards(isOriginBankCard: Boolean) {
        // Only origin-card retries are handled; a false flag is ignored.
        if (isOriginBankCard) viewModel.getOriginCards(doingBackground = false)
    }
    //endregion
}
