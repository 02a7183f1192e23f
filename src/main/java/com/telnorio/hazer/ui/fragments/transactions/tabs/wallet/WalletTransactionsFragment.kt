/*
 * Shows a paged list of wallet transactions and switches between list, empty, error and loading
 * views based on the paging refresh state. On creation it exchanges the callbacks object with the
 * view model, then asks the view model for the list using the optional order type. Once the view
 * exists, it attaches the composite paging adapter with a retry footer and collects three flows on
 * the view lifecycle: paging data, adapter load states, and the balances of a tapped row. A tap
 * requests balances. A successful result opens a details sheet whose receipt action navigates to
 * the invoice screen.
 */
package com.telnorio.hazer.ui.fragments.transactions.tabs.wallet

import com.telnorio.hazer.ui.fragments.base.BaseFragment
import android.os.Bundle
import android.util.Log
import android.view.View
import androidx.core.content.ContextCompat
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.paging.LoadState
import androidx.paging.PagingData
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import com.telnorio.hazer.R
import com.telnorio.hazer.ui.bottom_sheet.TransactionDetailsBSH
import com.telnorio.hazer.core.data.ResponseState
import com.telnorio.hazer.core.data.source.entity.account.InvoiceNameType
import com.telnorio.hazer.core.data.source.entity.account.InvoiceTransactionType
import com.telnorio.hazer.core.data.source.entity.account.WalletTransactionEntity
import com.telnorio.hazer.data.uiState.TransactionScreenState
import com.telnorio.hazer.databinding.FragmentTransactionsGeneralBinding
import com.telnorio.hazer.extension.ViewExtensions.hide
import com.telnorio.hazer.extension.ViewExtensions.show
import com.telnorio.hazer.ui.adapter.transaction.LoadStateAdapter
import com.telnorio.hazer.ui.adapter.transaction.TransactionAdapter
import com.telnorio.hazer.ui.fragments.transactions.tabs.TransactionsCallBacks
import com.telnorio.hazer.ui.fragments.transactions.tabs.container.TransactionsFragmentDirections
import com.telnorio.hazer.util.recyclerView.MainCompositePagingAdapter
import com.telnorio.hazer.util.viewLifecycleLazy
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.distinctUntilChangedBy
import kotlinx.coroutines.launch

/**
 * With this annotation form, Hilt generates the Hilt_WalletTransactionsFragment superclass, which
 * extends the BaseFragment named in the annotation.
 */
@AndroidEntryPoint(BaseFragment::class)
class WalletTransactionsFragment() : Hilt_WalletTransactionsFragment(R.layout.fragment_transactions_general) {


    private val TAG = WalletTransactionsFragment::class.java.simpleName
    /**
     * The binding belongs to the current view, so it is only touched from onViewCreated onward;
     * renderState is reached only through observers launched on viewLifecycleOwner's scope.
     */
    private val binding by viewLifecycleLazy(FragmentTransactionsGeneralBinding::bind)

    /**
     * The view model is scoped to this fragment and outlives configuration changes, so it can hold
     * callBacks for a recreated instance.
     */
    internal val viewModel by viewModels<WalletTransactionsFragmentVM>()

    /**
     * Built on first access, which is the refresh() call in onCreate, when the fragment is
     * attached and requireContext() is valid. Its single TransactionAdapter sends row taps to
     * moreTransactionInfoClicked.
     */
    private val transactionsCompositePagingAdapter by lazy {
        MainCompositePagingAdapter.Builder()
            .add(
                TransactionAdapter(
                    requireContext(),
                    this::moreTransactionInfoClicked
                )
            )
            .build()
    }
    /**
     * The footer's retry goes to the composite adapter, the same action as retryBtn.
     */
    private val loadStateAdapter by lazy {
        LoadStateAdapter {
            transactionsCompositePagingAdapter.retry()
        }
    }
    /**
     * This is null after the system recreates the fragment through the no-argument constructor,
     * until getData restores it, so every use is null-safe.
     */
    var callBacks: TransactionsCallBacks? = null
    /**
     * Only the secondary constructor sets this. When it is null, the view model receives no order
     * type.
     */
    private var orderType: String? = null

    /**
     * Android recreates fragments through the no-argument constructor, so these arguments live
     * only in this instance. callBacks is carried over through the view model in onCreate.
     */
    constructor(callBacks: TransactionsCallBacks, orderType: String? = null) : this() {
        this.callBacks = callBacks
        this.orderType = orderType
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        Log.d(TAG, "onCreate: ")
        // getData must run before setData. It first takes the view model's callbacks if this
        // instance has none, then setData writes the result back. Reversing the order would
        // overwrite the view model's copy with null on recreation.
        getData()
        setData()
        transactionsCompositePagingAdapter.refresh()
        // Starts the adapter from an empty data set before invokeNeededApi requests the real list.
        transactionsCompositePagingAdapter.submitData(lifecycle, PagingData.empty())
        Log.i(TAG, "onCreate: ")
        invokeNeededApi()
        fbLogScreen(TAG)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        Log.d(TAG, "onViewCreated: ")
        // init puts the empty-state views in their hidden start state before the observers begin
        // rendering into them.
        init()
        setAdapters()
        initObservers()
    }


    /**
     * This function initiates the empty state views and the click listeners
     */

    private fun init() {
        Log.d(TAG, "init: ")
        binding.apply {
            // The animation is loaded and started but stays hidden until renderState shows it.
            noTransactionImg.setAnimation(R.raw.no_transaction)
            noTransactionImg.playAnimation()
            noTransactionImg.visibility = View.GONE
            noTransactionText.visibility = View.GONE
            retryBtn.setClickListener {
                transactionsCompositePagingAdapter.retry()
            }
            btnFilter.setOnClickListener {
                navigateToWithMaterialFadeTransition(
                    WalletTransactionsFragmentDirections.actionTransactionsFragmentToFilterTransactionFragment(
                        "WALLET"
                    )
                )
            }
        }
    }

    /**
     * This function initiates all observers of this fragment:
     * the transaction list, the paging load state and the transaction balances
     * @see renderState => Fragment internal function which handle views visibility according viewState
     */

    private fun initObservers() {
        Log.i(TAG, "initObservers: ")
        viewLifecycleOwner.lifecycleScope.launch {
            // collectLatest cancels the pending submitData when a newer PagingData arrives, so
            // only the latest list is shown.
            viewModel.transactionList.collectLatest { pagingData ->
                transactionsCompositePagingAdapter.submitData(pagingData)
            }
        }
        //Loading state while paging
        viewLifecycleOwner.lifecycleScope.launch {
            // Reacts only to changes of the refresh state and ignores append or prepend changes.
            // For example, a refresh going from Loading to NotLoading with 0 items renders
            // NoTransaction, while the same change with 20 items renders Success. Loading falls
            // into the else branch, so the Loading case of renderState is not triggered from here.
            transactionsCompositePagingAdapter.loadStateFlow
                .distinctUntilChangedBy { it.refresh }
                .collectLatest { loadStates ->
                    when (loadStates.refresh) {
                        is LoadState.Error -> renderState(TransactionScreenState.Failed)
                        is LoadState.NotLoading -> renderState(
                            if (transactionsCompositePagingAdapter.itemCount == 0) TransactionScreenState.NoTransaction
                            else TransactionScreenState.Success
                        )
                        else -> Unit
                    }
                }
        }
        viewLifecycleOwner.lifecycleScope.launch {
            // Every Success with non-null data opens a new sheet, and other states are only
            // logged. The sheet takes the id currently held in viewModel.mTransactionId, not an id
            // passed from the tapped row.
            viewModel.transactionBalancesFlow.collect { responseState ->
                Log.d(TAG, "transactionBalances: $responseState")
                // The balances of the tapped row open its details, from which its receipt opens.
                if (responseState is ResponseState.Success) {
                    responseState.data?.let { balances ->
                        TransactionDetailsBSH(viewModel.mTransactionId.value, balances, ::onShowReceiptCallback)
                            .show(childFragmentManager, TransactionDetailsBSH::class.java.simpleName)
                    }
                }
            }
        }
    }

    private fun setAdapters() {
        Log.d(TAG, "setAdapters: ")
        val decorator = DividerItemDecoration(requireContext(), DividerItemDecoration.VERTICAL)
        ContextCompat.getDrawable(
            requireContext(),
            R.drawable.shape_background_divider_with_margin_layer
        )?.let { decorator.setDrawable(it) }
        binding.transactionsRv.apply {
            layoutManager = LinearLayoutManager(requireContext())
            // withLoadStateFooter wraps both adapters so loadStateAdapter appears after the rows
            // and reflects append loading or errors.
            adapter = transactionsCompositePagingAdapter.withLoadStateFooter(loadStateAdapter)
        }
    }

    private fun invokeNeededApi() {
        Log.i(TAG, "invokeNeededApi: ")
        viewModel.getWalletTransactionList(orderType)
    }

    fun setData() {
        Log.i(TAG, "setData: ")
        viewModel.callBacks = callBacks
    }

    fun getData() {
        Log.i(TAG, "getData: ")
        // Keeps the constructor-supplied callbacks when present and falls back to the view model's
        // copy otherwise.
        callBacks = callBacks ?: viewModel.callBacks
    }

    /**
     * this function is triggered when a transaction item click requested by the user
     */
    internal fun moreTransactionInfoClicked(transactionEntity: WalletTransactionEntity, position: Int) {
        // Asks for the balances of the tapped item; the observer in initObservers shows them.
        viewModel.getWalletTransactionBalances(transactionEntity.id)
        Log.d(TAG, "moreTransactionInfoClicked: ")
    }


    /**
     * This function navigates to the invoice requested by an adapter item
     */
    internal fun onShowReceiptCallback(transactionId: String) {
        Log.i(TAG, "onShowReceiptCallback: ")
        // This uses the container's TransactionsFragmentDirections, unlike the filter button, and
        // passes the id as a one-element array with ACCOUNT invoice type and name.
        navigateToWithMaterialFadeTransition(
            TransactionsFragmentDirections.actionTransactionsFragmentToInvoiceFragment2(
                invoiceType = InvoiceTransactionType.ACCOUNT.toString(),
                transActionId = arrayOf(transactionId),
                invoiceTypeName = InvoiceNameType.ACCOUNT.toString(),
                isFromTransactionList = true
            )
        )
    }

    /**
     * This is an internal function  which handle views visibility according viewState
     */
    internal fun renderState(transactionScreenState: TransactionScreenState) {
        Log.i(TAG, "renderState: " + transactionScreenState)
        // Each branch sets the list, retry button, filter button, image and text together, so no
        // view keeps a state left over from an earlier branch. Each branch also tells callBacks
        // whether a loading indicator should show, tagged with TAG.
        when (transactionScreenState) {
            TransactionScreenState.Success -> {
                callBacks?.transactionsShowLoading(false, TAG)
                binding.noTransactionImg.hide()
                binding.noTransactionText.hide()
                binding.transactionsRv.show()
                binding.retryBtn.hide()
                binding.btnFilter.show()
            }

            TransactionScreenState.NoTransaction -> {
                callBacks?.transactionsShowLoading(false, TAG)
                binding.transactionsRv.hide()
                binding.retryBtn.hide()
                binding.btnFilter.hide()
                binding.noTransactionImg.setAnimation(R.raw.no_transaction)
                binding.noTransactionImg.playAnimation()
                binding.noTransactionImg.show()
                binding.noTransactionText.setText(getString(R.string.there_is_no_transaction))
                binding.noTransactionText.show()
            }

            TransactionScreenState.Failed -> {
                callBacks?.transactionsShowLoading(false, TAG)
                binding.transactionsRv.hide()
                binding.btnFilter.hide()
                binding.retryBtn.show()
                // Failed swaps in the error animation and shows retryBtn, whose click re-runs the
                // failed load through the adapter.
                binding.noTransactionImg.setAnimation(R.raw.error_403)
                binding.noTransactionImg.playAnimation()
                binding.noTransactionImg.show()
                binding.noTransactionText.setText(getString(R.string.please_try_again))
                binding.noTransactionText.show()
            }

            is TransactionScreenState.Loading -> {
                // Loading is the only branch that asks callBacks to show loading, and it hides
                // every view in this layout.
                callBacks?.transactionsShowLoading(true, TAG)
                binding.transactionsRv.hide()
                binding.btnFilter.hide()
                binding.retryBtn.hide()
                binding.noTransactionImg.hide()
                binding.noTransactionText.hide()
            }
        }
    }

}
