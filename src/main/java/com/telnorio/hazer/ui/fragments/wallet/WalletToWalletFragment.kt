/*
 * Runs the wallet-to-wallet transfer screen. The user picks a recipient number in a bottom sheet,
 * enters a national code and an amount (typed or from a chip), then confirms in a second sheet.
 * Field changes go to WalletToWalletVM as events or direct value writes. The view model's flows
 * drive the chips and limits, the balance text, the confirm button's enabled state and the
 * transfer result. onAmountChanged checks the limits that onConfig last copied into the view
 * model. A successful transfer navigates to the invoice screen with the returned id.
 */
package com.telnorio.hazer.ui.fragments.wallet

import android.os.Bundle
import android.util.Log
import android.view.View
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.whenStarted
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.telnorio.hazer.R
import com.telnorio.hazer.core.data.ResponseState
import com.telnorio.hazer.core.data.source.entity.account.InvoiceNameType
import com.telnorio.hazer.core.data.source.entity.account.InvoiceTransactionType
import com.telnorio.hazer.core.data.source.entity.config.configuration.WalletTransferCoreConfigEntity
import com.telnorio.hazer.core.data.source.entity.credit_transfer.TransferIdEntity
import com.telnorio.hazer.core.data.source.entity.topUp.ChargeAmountEntity
import com.telnorio.hazer.core.util.getMoneyFormat
import com.telnorio.hazer.databinding.FragmentWalletToWalletBinding
import com.telnorio.hazer.extension.ViewExtensions.singleClick
import com.telnorio.hazer.ui.adapter.topup.AmountsAdapter
import com.telnorio.hazer.ui.bottom_sheet.walletTransfer.WalletTransferBSH
import com.telnorio.hazer.ui.bottom_sheet.walletTransfer.WalletTransferConfirmationBSH
import com.telnorio.hazer.ui.fragments.base.BaseFragment
import com.telnorio.hazer.util.recyclerView.MainCompositeAdapter
import com.telnorio.hazer.util.viewLifecycleLazy
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch

@AndroidEntryPoint(BaseFragment::class)
class WalletToWalletFragment : Hilt_WalletToWalletFragment(R.layout.fragment_wallet_to_wallet) {
    internal val viewModel: WalletToWalletVM by viewModels()
    internal val binding by viewLifecycleLazy(FragmentWalletToWalletBinding::bind)
    internal val TAG = WalletToWalletFragment::class.java.simpleName
    internal val args by navArgs<WalletToWalletFragmentArgs>()

    private val amounts = mutableListOf<ChargeAmountEntity>()
    private val amountCompositeAdapter: MainCompositeAdapter by lazy {
        MainCompositeAdapter.Builder().add(AmountsAdapter(::amountSelected)).build()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        Log.i(TAG, "onViewCreated: ")
        fbLogScreen(TAG)
        initViews()
        initObservers()
        // Requested only after the collectors have started, so the balance flow already has an
        // observer.
        viewModel.getWalletBalance()
    }

    private fun initViews() {
        // With no title argument the header is left blank.
        binding.header.title.text = args.title ?: ""
        binding.header.backView.singleClick { onBackPressed() }
        binding.amountsRv.layoutManager =
            LinearLayoutManager(requireContext(), RecyclerView.HORIZONTAL, false)
        binding.amountsRv.adapter = amountCompositeAdapter
        // The recipient row opens the number picker, whose result sets the phone number.
        binding.clEditMobileNumber.singleClick { showNumbersBottomSheet() }
        binding.btnConfirm.setClickListener { onConfirmClicked() }
    }

    private fun initObservers() {
        // The raw number goes to validation and the words go to the caption.
        binding.amountInputEt.amountLiveData.observe(viewLifecycleOwner) { (number, persianAmount) ->
            binding.captionAmountTv.text = persianAmount
            onAmountChanged(number)
        }
        binding.nationalCodeInput.editTextLiveData.observe(viewLifecycleOwner) {
            // The national code is written into the view model as typed; no check is made here.
            viewModel.nationalCode.value = it
        }
        viewLifecycleOwner.lifecycleScope.launch {
            // Each config replaces the limits and the chips; see onConfig.
            viewModel.walletTransferCoreConfig.collect { onConfig(it) }
        }
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.walletBalanceFlow.collect { balance ->
                binding.tvBalanceAmount.text = balance.toString().getMoneyFormat()
            }
        }
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.buttonState.collect { binding.btnConfirm.setLbIsEnable(it) }
        }
        viewLifecycleOwner.lifecycleScope.launch {
            // whenStarted suspends the collection while the screen is below STARTED, so a result
            // does not navigate while the fragment is stopped.
            whenStarted { viewModel.transferResp.collect { onTransferResult(it) } }
        }
    }

    private fun onConfig(config: WalletTransferCoreConfigEntity) {
        // The limits are copied into the view model, where onAmountChanged reads them.
        viewModel.minAmount = config.minAmount
        viewModel.maxAmount = config.maxAmount
        viewModel.minAmountError = config.minAmountError
        viewModel.maxAmountError = config.maxAmountError
        amounts.clear()
        // Chips are rebuilt from the config amounts, all unselected.
        config.amounts.forEach { amounts.add(ChargeAmountEntity(amout = it.toString(), isSelected = false)) }
        amountCompositeAdapter.submitList(amounts.toList())
    }

    /** An amount outside the configured limits keeps the button off and shows the limit's error. */
    private fun onAmountChanged(number: String) {
        // Null for empty text or for a number too large for a Long.
        val value = number.toLongOrNull()
        when {
            // Empty text and both out-of-range cases send IsAmountOK; only an amount within limits
            // sends UpdateAmount.
            value == null -> viewModel.onEvent(WalletToWalletEvent.IsAmountOK)
            value < viewModel.minAmount -> {
                viewModel.onEvent(WalletToWalletEvent.IsAmountOK)
                binding.amountInputEt.setError(viewModel.minAmountError)
            }
            // The same rule as the top-up screen: the check applies only when 1 <= maxAmount <
            // value. Example: with a max of 1000000, 1000001 shows maxAmountError, and a max of 0
            // disables the check.
            viewModel.maxAmount in 1 until value -> {
                viewModel.onEvent(WalletToWalletEvent.IsAmountOK)
                binding.amountInputEt.setError(viewModel.maxAmountError)
            }
            else -> {
                // An empty string clears the error shown by an earlier out-of-range value.
                binding.amountInputEt.setError("")
                viewModel.onEvent(WalletToWalletEvent.UpdateAmount(value.toString()))
            }
        }
    }

    private fun amountSelected(model: ChargeAmountEntity, position: Int, lastPosition: Int) {
        // Marks only the tapped chip; the explicit notifyItemChanged calls redraw the old and new
        // positions, since the list holds the same mutated objects.
        amounts.forEachIndexed { index, item -> item.isSelected = index == position }
        amountCompositeAdapter.submitList(amounts.toList())
        amountCompositeAdapter.notifyItemChanged(lastPosition)
        amountCompositeAdapter.notifyItemChanged(position)
        binding.amountInputEt.setText(model.amout)
    }

    private fun showNumbersBottomSheet() {
        val bsh = WalletTransferBSH.newInstance(ArrayList(viewModel.getHistoryWithImage()))
        bsh.listener = { enteredMobile, selectedEntity ->
            val mobile = if (enteredMobile.isNullOrEmpty()) selectedEntity?.msisdn ?: "" else enteredMobile
            binding.selectedNumberTv.text = mobile
            viewModel.onEvent(WalletToWalletEvent.UpdatePhoneNumber(mobile))
        }
        bsh.show(childFragmentManager, WalletTransferBSH::class.java.simpleName)
    }

    private fun onConfirmClicked() {
        // A non-numeric stored amount counts as 0. An amount equal to the balance is allowed; only
        // a larger one is refused.
        val amount = viewModel.amount.toLongOrNull() ?: 0L
        if (amount > viewModel.balanceAmount) {
            showErrorMessage(getString(R.string.your_wallet_balance_is_not_enough))
            return
        }
        // The transfer is submitted only from this sheet's listener, never directly from the
        // button.
        val bsh = WalletTransferConfirmationBSH.newInstance(
            viewModel.phoneNumber.value, viewModel.nationalCode.value, amount
        )
        bsh.listener = { viewModel.submitTransfer() }
        bsh.show(childFragmentManager, WalletTransferConfirmationBSH::class.java.simpleName)
    }

    private fun onTransferResult(state: ResponseState<TransferIdEntity>) {
        when (state) {
            is ResponseState.Loading -> binding.btnConfirm.showLoading(true)
            is ResponseState.Success -> {
                binding.btnConfirm.showLoading(false)
                navigateToWithMaterialFadeTransition(
                    WalletToWalletFragmentDirections.actionToInvoiceFragment(
                        invoiceType = InvoiceTransactionType.ACCOUNT.toString(),
                        transActionId = arrayOf(state.data?.id ?: ""),
                        invoiceTypeName = InvoiceNameType.ACCOUNT.toString(),
                    )
                )
            }
            is ResponseState.Error -> {
                // Every branch that ends loading turns the button's spinner off before navigating
                // or showing the error.
                binding.btnConfirm.showLoading(false)
                showErrorMessage(state.localException)
            }
        }
    }
}
