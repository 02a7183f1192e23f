/*
 * Shows the paged transactions that match filters received as a JSON argument. onCreate decodes
 * the filter map into the view model and starts loading once per fragment instance, not per view.
 * The transactionType argument picks card or wallet throughout: which load runs, which flow is
 * collected and which item adapter is used. The paging adapter's refresh state drives renderState,
 * which shows exactly one of loading, empty, retry or the list. Wallet rows fetch balances, whose
 * success opens a details sheet that can open the receipt; card rows open the receipt directly.
 */
package com.telnorio.hazer.ui.fragments.transactions

import android.os.Bundle
import android.util.Log
import android.view.View
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.navArgs
import androidx.paging.LoadState
import androidx.recyclerview.widget.LinearLayoutManager
import com.telnorio.hazer.R
import com.telnorio.hazer.core.data.ResponseState
import com.telnorio.hazer.core.data.source.entity.account.InvoiceNameType
import com.telnorio.hazer.core.data.source.entity.account.InvoiceTransactionType
import com.telnorio.hazer.core.data.source.entity.account.TransferTransactionEntity
import com.telnorio.hazer.core.data.source.entity.account.WalletTransactionEntity
import com.telnorio.hazer.core.data.source.entity.config.FilterCategory
import com.telnorio.hazer.data.uiState.TransactionScreenState
import com.telnorio.hazer.databinding.FragmentFilterResultBinding
import com.telnorio.hazer.extension.ViewExtensions.hide
import com.telnorio.hazer.extension.ViewExtensions.show
import com.telnorio.hazer.extension.ViewExtensions.singleClick
import com.telnorio.hazer.ui.adapter.transaction.BankCardTransactionAdapter
import com.telnorio.hazer.ui.adapter.transaction.LoadStateAdapter
import com.telnorio.hazer.ui.adapter.transaction.TransactionAdapter
import com.telnorio.hazer.ui.bottom_sheet.TransactionDetailsBSH
import com.telnorio.hazer.ui.fragments.base.BaseFragment
import com.telnorio.hazer.util.recyclerView.MainCompositePagingAdapter
import com.telnorio.hazer.util.viewLifecycleLazy
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.distinctUntilChangedBy
import kotlinx.coroutines.launch

/** The transactions that match the filters the filter screen sends, wallet or card ones. */
@AndroidEntryPoint(BaseFragment::class)
class FilterResultFragment : Hilt_FilterResultFragment(R.layout.fragment_filter_result) {
    /**
     * These members are internal, so other code in the module can read them; the adapter's
     * ItemClickListener receives this fragment.
     */
    internal val TAG = FilterResultFragment::class.java.simpleName
    internal val binding by viewLifecycleLazy(FragmentFilterResultBinding::bind)
    internal val viewModel by viewModels<FilterResultViewModel>()
    internal val args by navArgs<FilterResultFragmentArgs>()

    /**
     * The match is exact and case-sensitive: any other value, "card" included, means wallet
     * transactions.
     */
    private val isCardTransactions get() = args.transactionType == "CARD"

    /**
     * The item adapter is chosen once, on first use. Only one is added, so the paged items must be
     * of the type that matches transactionType.
     */
    private val pagingAdapter by lazy {
        val builder = MainCompositePagingAdapter.Builder()
        if (isCardTransactions) builder.add(BankCardTransactionAdapter(requireContext(), ::onCardItemClicked))
        else builder.add(TransactionAdapter(requireContext(), ItemClickListener(this)))
        builder.build()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // TypeToken carries the generic map type to Gson, which a plain class literal would lose
        // to erasure.
        val type = object : TypeToken<MutableMap<FilterCategory, List<String>>>() {}.type
        // A null parse result falls back to an empty, mutable map.
        viewModel.filterMap = Gson().fromJson(args.filterMap, type) ?: mutableMapOf()
        Log.i(TAG, "onCreate: filterMap: ${viewModel.filterMap}")
        // Running in onCreate means returning to this screen with a new view doesn't reload. The
        // new observers resubscribe to the view model's flows instead.
        loadTransactions()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.ivBack.singleClick { onBackPressed() }
        binding.btnEditFilter.singleClick { onBackPressed() }
        binding.btnDeleteFilter.singleClick {
            navigateToWithMaterialFadeTransition(FilterResultFragmentDirections.actionTransaction())
        }
        // Retries the failed refresh shown by the retry state, while the footer below offers retry
        // for failed appends.
        binding.retryBtn.setClickListener { pagingAdapter.retry() }
        binding.rvTransaction.layoutManager = LinearLayoutManager(requireContext())
        binding.rvTransaction.adapter = pagingAdapter.withLoadStateFooter(LoadStateAdapter { pagingAdapter.retry() })
        initObservers()
    }

    private fun loadTransactions() {
        if (isCardTransactions) viewModel.getTransferTransactionsList() else viewModel.getWalletTransactionList()
    }

    private fun initObservers() {
        viewLifecycleOwner.lifecycleScope.launch {
            // collectLatest cancels the submission of an older PagingData when a newer one
            // arrives.
            if (isCardTransactions) viewModel.cardTransactionList.collectLatest { pagingAdapter.submitData(it) }
            else viewModel.transactionList.collectLatest { pagingAdapter.submitData(it) }
        }
        viewLifecycleOwner.lifecycleScope.launch {
            // Every successful balances emission opens a new sheet, using the transaction id held
            // at that moment.
            viewModel.transactionBalancesFlow.collect { state ->
                if (state is ResponseState.Success) state.data?.let { balances ->
                    TransactionDetailsBSH(viewModel.mTransactionId.value, balances, ::onShowReceipt)
                        .show(childFragmentManager, TransactionDetailsBSH::class.java.simpleName)
                }
            }
        }
        viewLifecycleOwner.lifecycleScope.launch {
            // Only changes to refresh pass through, so page appends don't re-render the screen. A
            // refresh that ends NotLoading with 0 items shows NoTransaction; with items it shows
            // the list.
            pagingAdapter.loadStateFlow.distinctUntilChangedBy { it.refresh }.collectLatest { loadStates ->
                when (loadStates.refresh) {
                    is LoadState.Loading -> renderState(TransactionScreenState.Loading)
                    is LoadState.Error -> renderState(TransactionScreenState.Failed)
                    is LoadState.NotLoading -> renderState(
                        if (pagingAdapter.itemCount == 0) TransactionScreenState.NoTransaction
                        else TransactionScreenState.Success
                    )
                }
            }
        }
    }

    private fun renderState(state: TransactionScreenState) {
        Log.i(TAG, "renderState: $state")
        // Everything is hidden first so that exactly one group ends up visible.
        binding.loadingContainer.root.hide()
        binding.noTransactionImg.hide()
        binding.noTransactionText.hide()
        binding.retryBtn.hide()
        binding.rvTransaction.hide()
        when (state) {
            TransactionScreenState.Success -> binding.rvTransaction.show()
            TransactionScreenState.NoTransaction -> {
                binding.noTransactionImg.setAnimation(R.raw.no_transaction)
                binding.noTransactionImg.playAnimation()
                binding.noTransactionImg.show()
                binding.noTransactionText.text = getString(R.string.there_is_no_transaction)
                binding.noTransactionText.show()
            }
            TransactionScreenState.Failed -> binding.retryBtn.show()
            else -> binding.loadingContainer.root.show()
        }
    }

    /** A wallet row's balances are asked for and shown in its details sheet, which opens the receipt. */
    internal fun onItemClicked(item: WalletTransactionEntity, position: Int) {
        Log.i(TAG, "onItemClicked: $position")
        // Only the id is used; the position is just logged.
        viewModel.getWalletTransactionBalances(item.id)
    }

    private fun onShowReceipt(transactionId: String) {
        navigateToWithMaterialFadeTransition(
            FilterResultFragmentDirections.actionToInvoice(
                transActionId = arrayOf(transactionId),
                invoiceType = InvoiceTransactionType.ACCOUNT.toString(),
                isFromTransactionList = true,
                invoiceTypeName = InvoiceNameType.ACCOUNT.toString()
            )
        )
    }

    private fun onCardItemClicked(item: TransferTransactionEntity, position: Int) {
        Log.i(TAG, "onCardItemClicked: $position")
        // A null id is passed as "" in the one-element id array.
        navigateToWithMaterialFadeTransition(
            FilterResultFragmentDirections.actionToInvoice(
                transActionId = arrayOf(item.id ?: ""),
                invoiceType = InvoiceTransactionType.PAYMENT.toString(),
                isFromTransactionList = true,
                invoiceTypeName = InvoiceNameType.CARD_TRANSFER.toString()
            )
        )
    }
}
