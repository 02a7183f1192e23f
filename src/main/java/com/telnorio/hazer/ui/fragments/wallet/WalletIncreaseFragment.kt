/*
 * Runs the wallet top-up screen. The user types an amount or taps a preset chip, and confirming
 * checks that amount against the view model's limits before asking for the balance. onViewCreated
 * first sets up the views. It then starts one view-lifecycle coroutine per view-model flow, each
 * collected by an object that is given this fragment. It then requests the wallet balance and
 * replays any gateway result carried in the navigation arguments. The internal fields exist so
 * those collectors can reach the binding, view model and chip list. directDebitCallBack later
 * reads back the amount that onConfirmClicked stored in the view model.
 */
package com.telnorio.hazer.ui.fragments.wallet

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.util.Log
import android.view.View
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.telnorio.hazer.R
import com.telnorio.hazer.core.data.LocalException
import com.telnorio.hazer.core.data.ResponseState
import com.telnorio.hazer.core.data.source.entity.direct_debit.DirectDebitState
import com.telnorio.hazer.core.data.source.entity.direct_debit.IncreaseWalletType
import com.telnorio.hazer.core.data.source.entity.topUp.ChargeAmountEntity
import com.telnorio.hazer.core.util.removeMoneyFormat
import com.telnorio.hazer.databinding.FragmentWalletIncreaseBinding
import com.telnorio.hazer.extension.ViewExtensions.singleClick
import com.telnorio.hazer.ui.adapter.topup.AmountsAdapter
import com.telnorio.hazer.ui.fragments.base.BaseFragment
import com.telnorio.hazer.util.DialogUtil
import com.telnorio.hazer.util.recyclerView.MainCompositeAdapter
import com.telnorio.hazer.util.viewLifecycleLazy
import dagger.hilt.android.AndroidEntryPoint
import java.lang.ref.WeakReference
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.launch

@AndroidEntryPoint(BaseFragment::class)
class WalletIncreaseFragment : Hilt_WalletIncreaseFragment(R.layout.fragment_wallet_increase) {
    internal val viewModel: WalletIncreaseFragmentVM by viewModels()
    internal val binding: FragmentWalletIncreaseBinding by viewLifecycleLazy(BindFragmentWalletIncreaseBinding)
    internal val TAG = WalletIncreaseFragment::class.java.simpleName
    internal val args by navArgs<WalletIncreaseFragmentArgs>()

    /** The preset amounts from the config, shown as chips under the input. */
    internal val amounts = mutableListOf<ChargeAmountEntity>()
    /**
     * One shared adapter instance: initViews attaches it to the list, and amountSelected resubmits
     * chip lists to it.
     */
    internal val amountCompositeAdapter: MainCompositeAdapter by lazy {
        MainCompositeAdapter.Builder().add(AmountsAdapter(AmountSelectedFunction(this))).build()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        Log.i(TAG, "onCreate: ")
        fbLogScreen(TAG)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        Log.i(TAG, "onViewCreated: ")
        // Collectors are started before the balance request is made, so its result already has
        // observers waiting; the gateway callback is handled last, once views and observers exist.
        initViews()
        initObservers()
        viewModel.getWalletBalance()
        handleIpgCallBack()
    }

    private fun initViews() {
        // A null title argument falls back to the generic string. The header text is also passed
        // on as serviceName when navigating to MPG, so whatever is shown there is what that screen
        // receives.
        binding.header.title.text = args.title ?: getString(R.string.increase_wallet_2)
        binding.header.backView.singleClick { onBackPressed() }
        // Horizontal row of amount chips.
        binding.amountsRv.layoutManager =
            LinearLayoutManager(requireContext(), RecyclerView.HORIZONTAL, false)
        binding.amountsRv.adapter = amountCompositeAdapter
        binding.confirmBtn.setClickListener { onConfirmClicked() }
    }

    private fun initObservers() {
        // The pair's second part is shown as the caption; the first part is ignored here.
        binding.amountInputEt.amountLiveData.observe(viewLifecycleOwner) { (_, persianAmount) ->
            binding.captionAmountTv.text = persianAmount
        }
        // First to build the view model: the config it sends when built is kept for no late
        // collector, and its sending launch (nested in this one) runs once this collect waits.
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.getIncreaseWalletCoreConfig().collect(AmountConfigCollector(this@WalletIncreaseFragment))
        }
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.getInformationContent().collect(WalletIncreaseInformationDialogCollector(this@WalletIncreaseFragment))
        }
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.getWalletBalanceFlow().collect(WalletBalanceCollector(this@WalletIncreaseFragment))
        }
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.getGetWalletBalance().collect(RemoteWalletBalanceCollector(this@WalletIncreaseFragment))
        }
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.getDirectDebitBadgeDataAndState().collect(DirectDebitBadgeCollector(this@WalletIncreaseFragment))
        }
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.getDirectDebitPayment().collect(DirectDebitPaymentCollector(this@WalletIncreaseFragment))
        }
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.getIpgUrl().collect(IpgUrlCollector(this@WalletIncreaseFragment))
        }
        viewLifecycleOwner.lifecycleScope.launch {
            // Null statuses are dropped, so the collector only ever sees real contract states.
            viewModel.getContractStatus().filterNotNull().collect(ContractStatusCollector(this@WalletIncreaseFragment))
        }
        viewLifecycleOwner.lifecycleScope.launch { collectIpgVerifyStatus() }
        viewLifecycleOwner.lifecycleScope.launch { walletIncreaseInitObservers3() }
    }

    /**
     * The amount must lie within the configured limits; then the balance is asked for with it, and
     * its direct-debit part opens the payment sheet (DirectDebitBadgeCollector).
     */
    private fun onConfirmClicked() {
        val amount = binding.amountInputEt.textValue.removeMoneyFormat()
        Log.i(TAG, "onConfirmClicked: $amount")
        // Empty or non-numeric text becomes 0, which then fails the minimum check whenever
        // minAmount is positive.
        val value = amount.toLongOrNull() ?: 0L
        when {
            value < viewModel.minAmount -> showErrorMessage(viewModel.getMinAmountError())
            // True only when 1 <= maxAmount < value, so a maxAmount of 0 or less means there is no
            // upper limit. Example: with a max of 500000, 600000 shows the max error while 500000
            // passes.
            viewModel.maxAmount in 1 until value -> showErrorMessage(viewModel.getMaxAmountError())
            else -> {
                // Stored as a string so that directDebitCallBack can read it back with getAmount
                // after the payment sheet returns.
                viewModel.setAmount(value.toString())
                viewModel.getWalletBalanceForDirectDebit(value.toString())
            }
        }
    }

    internal fun amountSelected(model: ChargeAmountEntity, position: Int, lastPosition: Int) {
        Log.i(TAG, "amountSelected: ${model.amout} $position $lastPosition")
        // Only the tapped chip stays selected; the shared entities are mutated in place.
        amounts.forEachIndexed { index, item -> item.isSelected = index == position }
        // The submitted copy holds the same mutated objects. The two notifyItemChanged calls make
        // sure both the previous and the new chip redraw.
        amountCompositeAdapter.submitList(amounts.toList())
        amountCompositeAdapter.notifyItemChanged(lastPosition)
        amountCompositeAdapter.notifyItemChanged(position)
        binding.amountInputEt.setText(model.amout)
    }

    /** The way of payment picked in the direct-debit sheet. */
    internal fun directDebitCallBack(paymentType: IncreaseWalletType?, state: DirectDebitState?) {
        Log.i(TAG, "directDebitCallBack: $paymentType $state")
        // Returns without doing anything if no numeric amount has been stored, for example before
        // any successful confirm.
        val amount = viewModel.getAmount().toLongOrNull() ?: return
        when (paymentType) {
            IncreaseWalletType.IPG -> viewModel.submitIpg(amount)
            IncreaseWalletType.MPG -> navigateToWithMaterialFadeTransition(
                WalletIncreaseFragmentDirections.actionToMpg(
                    amount = amount,
                    serviceName = binding.header.title.text.toString(),
                    fromIncreaseWallet = true
                )
            )
            // Only the DIRECT_DEBIT way of payment depends on the contract state.
            IncreaseWalletType.DIRECT_DEBIT -> when (state) {
                is DirectDebitState.Active -> viewModel.payByDirectDebit(
                    state.directDebitEntity?.id ?: "",
                    amount + (viewModel.getCommissionAmount() ?: 0L)
                )
                is DirectDebitState.Renew -> navigateToWithMaterialFadeTransition(
                    WalletIncreaseFragmentDirections.actionGlobalToManageDDebitFragment(directDebitModel = state.data)
                )
                is DirectDebitState.Inactive -> DialogUtil.showInfoDialog(
                    WeakReference(requireContext()),
                    getString(R.string.direct_debit_dialog_title),
                    getString(R.string.direct_debit_dialog_inactive_message), getString(R.string.cancel), getString(R.string.yes_im_sure),
                    callback = { confirmed -> if (confirmed) viewModel.activateDirectDebit(state.data?.id ?: "") }
                )
                // An object state, so it is matched by equality rather than with is; any other
                // state falls to the empty else branch.
                DirectDebitState.FirstTimeActivation -> navigateToWithMaterialFadeTransition(
                    WalletIncreaseFragmentDirections.actionGlobalToDdebitIntroFragment()
                )
                else -> {}
            }
            // No payment type chosen: nothing happens.
            null -> {}
        }
    }

    fun openIpgPaymentPage(url: String) {
        Log.i(TAG, "openIpgPaymentPage: ")
        try {
            // Hands the gateway URL to whatever app handles ACTION_VIEW. A failure such as having
            // no matching activity is only logged.
            startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
        } catch (e: Exception) {
            Log.e(TAG, "openIpgPaymentPage: error happened: $e")
        }
    }

    /** Back from the gateway: the callback's payment id opens its receipt. */
    private fun handleIpgCallBack() {
        // Only runs when the navigation arguments carry a gateway result.
        args.paymentModel?.let { paymentModel ->
            Log.i(TAG, "handleIpgCallBack: $paymentModel")
            viewLifecycleOwner.lifecycleScope.launch {
                // Feeds the result straight into a verify collector. A true paymentStatus becomes
                // Success with the payment id; false becomes Error with a LocalException and the
                // same id.
                IpgVerifyCollector(this@WalletIncreaseFragment).emit(
                    if (paymentModel.paymentStatus) ResponseState.Success(paymentModel.paymentId)
                    else ResponseState.Error(LocalException(), paymentModel.paymentId)
                )
            }
        }
    }
}
