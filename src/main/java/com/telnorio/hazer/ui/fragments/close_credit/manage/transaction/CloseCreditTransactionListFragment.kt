/*
 * Shows a paged list of closed-credit transactions for the balance ids passed as navigation
 * arguments, and switches the screen among loading, list, empty and error views. onViewCreated
 * sets up the header and RecyclerView, starts three collectors on the view lifecycle scope, and
 * then asks the view model to load. Paging data from the view model goes into a composite paging
 * adapter, and that adapter's load states drive renderState. A separate balances flow only toggles
 * the loading overlay or shows an error message. Tapping a row opens the invoice screen for that
 * transaction's id.
 */
package com.telnorio.hazer.ui.fragments.close_credit.manage.transaction

import android.os.Bundle
import com.telnorio.hazer.ui.fragments.base.BaseFragment
import android.util.Log
import android.view.View
import androidx.core.content.ContextCompat
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.navArgs
import androidx.paging.LoadState
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import com.telnorio.hazer.R
import com.telnorio.hazer.core.data.ResponseState
import com.telnorio.hazer.core.data.source.entity.account.InvoiceNameType
import com.telnorio.hazer.core.data.source.entity.credit.credit_card_manage.CloseCreditTransactionEntity
import com.telnorio.hazer.data.uiState.TransactionScreenState
import com.telnorio.hazer.databinding.FragmentCloseCreditTransactionBinding
import com.telnorio.hazer.extension.ViewExtensions.hide
import com.telnorio.hazer.extension.ViewExtensions.show
import com.telnorio.hazer.ui.adapter.transaction.CloseCreditTransactionAdapter
import com.telnorio.hazer.ui.adapter.transaction.LoadStateAdapter
import com.telnorio.hazer.util.recyclerView.MainCompositePagingAdapter
import com.telnorio.hazer.util.viewLifecycleLazy
import dagger.hilt.android.AndroidEntryPoint
import java.lang.ref.WeakReference
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

@AndroidEntryPoint(BaseFragment::class)
class CloseCreditTransactionListFragment : Hilt_CloseCreditTransactionListFragment(R.layout.fragment_close_credit_transaction) {

    private val TAG = CloseCreditTransactionListFragment::class.java.simpleName

    private val viewModel by viewModels<CloseCreditTransactionListViewModel>()

    private val binding by viewLifecycleLazy { FragmentCloseCreditTransactionBinding.bind(it) }

    private val args: CloseCreditTransactionListFragmentArgs by navArgs()

    /**
     * initView runs first because it attaches the paging adapter and footer that the collectors
     * started in registerObservers then feed and read.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView()
        registerObservers()
        getTransactions()
    }

    /**
     * Passes the three navigation arguments through unchanged; results come back only through the
     * flows collected in registerObservers.
     */
    private fun getTransactions() {
        viewModel.getCreditTransactionList(args.entranceBalanceId, args.accountBalanceId, args.from)
    }

    private fun setAdapters() {
        Log.d(TAG, "setAdapters: ")
        val divider = DividerItemDecoration(
            requireContext(),
            LinearLayoutManager.VERTICAL
        ).apply {
            // If the drawable lookup returns null, the decoration keeps its default divider
            // drawable.
            ContextCompat.getDrawable(
                requireContext(),
                R.drawable.shape_background_divider_with_margin_layer
            )?.let {
                setDrawable(it)
            }
        }
        with(binding.transactionsRv) {
            layoutManager =
                LinearLayoutManager(requireContext(), LinearLayoutManager.VERTICAL, false)
            // withLoadStateFooter wraps the list in a concat adapter whose footer follows the
            // append load state, so it appears only while later pages load or fail.
            adapter = transactionsCompositePagingAdapter.withLoadStateFooter(loadStateAdapter)

        }
    }

    private fun registerObservers() {
        viewLifecycleOwner.lifecycleScope.launch {
            // collectLatest cancels a still-suspended submitData when newer paging data arrives,
            // so only the latest list is shown. A null emission means there is no list, and it is
            // rendered as a failure with the overlay hidden.
            viewModel.transactionList.collectLatest {
                Log.i(TAG, "initObservers: transactionList: transaction is null? ${it == null}")
                if (it != null) {
                    transactionsCompositePagingAdapter.submitData(it)
                } else {
                    renderState(TransactionScreenState.Failed)
                    Log.d(TAG, "transactionList isNULL -> showLoading.invoke(false) ")
                    showLoading(false)
                }
            }
        }
        viewLifecycleOwner.lifecycleScope.launch {
            transactionsCompositePagingAdapter.loadStateFlow.collectLatest { loadStates ->
                val refresh = loadStates.source.refresh
                val append = loadStates.append
                val prepend = loadStates.prepend
                val isLoading = refresh is LoadState.Loading
                // Append errors are left out here, so a failed next page keeps the list visible
                // and is handled by the footer instead.
                val isError = (refresh is LoadState.Error || prepend is LoadState.Error)
                val isEmpty =
                    refresh is LoadState.NotLoading && transactionsCompositePagingAdapter.itemCount == 0
                // Counts only when rows are already shown; with zero items, a refresh outcome
                // decides the screen instead.
                val appendError =
                    transactionsCompositePagingAdapter.itemCount > 0 && append is LoadState.Error
                // The footer is reset to LOADING on every emission, so after a successful retry it
                // stops showing RETRY.
                loadStateAdapter.changeType(LoadStateAdapter.Companion.Type.LOADING)
                Log.i(TAG, "registerObservers: appendError: $appendError")
                if (appendError)
                    loadStateAdapter.changeType(LoadStateAdapter.Companion.Type.RETRY)
                // The first matching branch wins: a refresh or prepend error beats everything
                // else. Refresh NotLoading with 0 items gives NoTransaction, with 5 items gives
                // Success, and refresh Loading gives Loading.
                if (isError) {
                    renderState(TransactionScreenState.Failed)
                } else if (isEmpty) {
                    renderState(TransactionScreenState.NoTransaction)
                } else if (refresh is LoadState.NotLoading && transactionsCompositePagingAdapter.itemCount > 0) {
                    renderState(TransactionScreenState.Success)
                } else if (isLoading) {
                    renderState(TransactionScreenState.Loading)
                }
            }
        }
        viewLifecycleOwner.lifecycleScope.launch {
            // Uses collect rather than collectLatest, so each event is handled in full. The
            // Success payload is not used; it only hides the overlay.
            viewModel.transactionBalancesFlow.collect { event ->
                when (event) {
                    is ResponseState.Success -> {
                        Log.i(TAG, "initObservers: ResponseState.Success")
                        showLoading(false)
                        event.data
                    }
                    is ResponseState.Loading -> {
                        Log.i(TAG, "initObservers: ResponseState.Loading")
                        showLoading(true)
                    }
                    is ResponseState.Error -> {
                        Log.i(TAG, "initObservers: ResponseState.Error")
                        showLoading(false)
                        showErrorMessage(event.localException)
                    }
                }

            }
        }

    }

    private fun initView() {
        binding.header.title.text = getString(R.string.transactions_with_half_space)
        binding.header.title.setTextColor(
            ContextCompat.getColor(
                requireContext(),
                R.color.top_header_children_color
            )
        )
        binding.header.backView.setColorFilter(
            ContextCompat.getColor(
                requireContext(),
                R.color.top_header_children_color
            )
        )

        binding.header.backView.setOnClickListener {
            onBackPressed()
        }
        // The empty/error container stays hidden until renderState picks a state.
        binding.noTransactionContainer.hide()
        binding.noTransactionImg.setAnimation(R.raw.no_transaction)
        binding.retryBtn.setClickListener {
            // Re-runs the paging loads that failed, which leads to new load-state emissions
            // handled above.
            transactionsCompositePagingAdapter.retry()
        }
        setAdapters()
    }


    /**
     * Each state sets the visibility of the overlay, list, retry button and empty/error container.
     * Failed reuses the empty container with a different animation and text, and the else branch
     * ignores any other state.
     */
    internal fun renderState(state: TransactionScreenState) {
        Log.i(TAG, "renderState: $state")
        when (state) {
            TransactionScreenState.Success -> {
                showLoading(false)
                binding.noTransactionContainer.hide()
                binding.transactionsRv.show()
                binding.retryBtn.hide()
            }
            TransactionScreenState.NoTransaction -> {
                showLoading(false)
                binding.transactionsRv.hide()
                binding.retryBtn.hide()
                binding.noTransactionImg.setAnimation(R.raw.no_transaction)
                binding.noTransactionImg.playAnimation()
                binding.noTransactionContainer.show()
                binding.noTransactionText.text = getString(R.string.there_is_no_transaction)

            }
            TransactionScreenState.Failed -> {
                showLoading(false)
                binding.transactionsRv.hide()
                binding.retryBtn.show()
                binding.noTransactionImg.setAnimation(R.raw.error_403)
                binding.noTransactionImg.playAnimation()
                binding.noTransactionText.text = getString(R.string.please_try_again)
                binding.noTransactionContainer.show()
            }
            is TransactionScreenState.Loading -> {
                showLoading(true)
                binding.transactionsRv.hide()
                binding.retryBtn.hide()
                binding.noTransactionContainer.hide()
            }
            else -> {}
        }
    }

    /**
     * Only toggles the overlay's root view; list and container visibility are left to renderState.
     */
    internal fun showLoading(show: Boolean) {
        Log.i(TAG, "showLoading: $show")
        if (show) {
            binding.loadingContainer.root.show()
        } else {
            binding.loadingContainer.root.hide()
        }
    }

    /**
     * The lazy delegate belongs to the fragment, not the view, so the same adapter is reused when
     * the view is recreated. It calls requireContext on first access, so it must first be touched
     * while the fragment is attached, as setAdapters does.
     */
    private val transactionsCompositePagingAdapter: MainCompositePagingAdapter by lazy {
        MainCompositePagingAdapter.Builder()
            .add(
                CloseCreditTransactionAdapter(WeakReference(requireContext())) { entity: CloseCreditTransactionEntity, position: Int ->
                    moreTransactionInfoClicked(entity, position)
                }
            )
            .build()
    }
    /**
     * The footer's retry does the same thing as the full-screen retry button.
     */
    private val loadStateAdapter: LoadStateAdapter by lazy {
        LoadStateAdapter {
            transactionsCompositePagingAdapter.retry()
        }
    }

    /**
     * Navigates with the ACCOUNT invoice type as a string and a one-element array holding the
     * tapped transaction's id.
     */
    internal fun moreTransactionInfoClicked(
        transactionEntity: CloseCreditTransactionEntity,
        position: Int,
    ) {
        Log.d(TAG, "moreTransactionInfoClicked: transactionEntity: $transactionEntity")
        navigateToWithMaterialFadeTransition(
            CloseCreditTransactionListFragmentDirections.actionToInvoice(
                InvoiceNameType.ACCOUNT.toString(),arrayOf(
                    transactionEntity.id)
            )
        )
    }

}
