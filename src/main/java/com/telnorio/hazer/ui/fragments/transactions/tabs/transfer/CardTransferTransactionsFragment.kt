/*
 * Shows a paged list of card transfer transactions and switches the screen among loading, error,
 * empty and list views. Paging data from the view model is collected into a composite paging
 * adapter with a retry footer, and the adapter's load states are mapped to a screen state that
 * renderState draws. Callbacks and payment type given to the secondary constructor are copied into
 * the view model in onCreate, before any data is requested. onViewCreated then binds the views and
 * starts both collectors, which stop with the view lifecycle.
 */
package com.telnorio.hazer.ui.fragments.transactions.tabs.transfer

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
import androidx.recyclerview.widget.RecyclerView
import com.telnorio.hazer.R
import com.telnorio.hazer.core.data.source.entity.account.InvoiceNameType
import com.telnorio.hazer.core.data.source.entity.account.InvoiceTransactionType
import com.telnorio.hazer.core.data.source.entity.account.TransferTransactionEntity
import com.telnorio.hazer.data.uiState.TransactionScreenState
import com.telnorio.hazer.databinding.FragmentTransactionsGeneralBinding
import com.telnorio.hazer.extension.ViewExtensions.hide
import com.telnorio.hazer.extension.ViewExtensions.show
import com.telnorio.hazer.ui.adapter.transaction.BankCardTransactionAdapter
import com.telnorio.hazer.ui.adapter.transaction.LoadStateAdapter
import com.telnorio.hazer.ui.fragments.transactions.tabs.TransactionsCallBacks
import com.telnorio.hazer.ui.fragments.transactions.tabs.container.TransactionsFragmentDirections
import com.telnorio.hazer.util.recyclerView.MainCompositePagingAdapter
import com.telnorio.hazer.util.viewLifecycleLazy
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.distinctUntilChangedBy
import kotlinx.coroutines.launch

@AndroidEntryPoint(BaseFragment::class)
class CardTransferTransactionsFragment() : Hilt_CardTransferTransactionsFragment(R.layout.fragment_transactions_general) {
    val TAG = CardTransferTransactionsFragment::class.java.simpleName
    private val binding by viewLifecycleLazy {
        FragmentTransactionsGeneralBinding.bind(it)
    }
    private val viewModel: CardTransferTransactionsFragmentVM by viewModels()

    /**
     * Built on first use; its retry button delegates to the composite adapter, so footer retries
     * and the main retry button take the same path.
     */
    private val loadStateAdapter: LoadStateAdapter by lazy {
        LoadStateAdapter { transactionsCompositePagingAdapter.retry() }
    }
    /**
     * Holds a single child adapter whose item clicks open the invoice screen; requireContext means
     * it must not be touched before the fragment is attached.
     */
    private val transactionsCompositePagingAdapter: MainCompositePagingAdapter by lazy {
        MainCompositePagingAdapter.Builder()
            .add(
                BankCardTransactionAdapter(requireContext(), ::moreBankCardsTransactionInfoClicked), )
            .build()
    }
    private var paymentType :String=""
    private var callBacks: TransactionsCallBacks? = null

    /**
     * Used when a parent creates the tab with its callbacks; the no-arg constructor leaves
     * callBacks null and paymentType empty, so getData falls back to the view model.
     */
    constructor(callBacks: TransactionsCallBacks,paymentType :String="TRANSFER") : this() {
        this.callBacks = callBacks
        this.paymentType= paymentType
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        Log.i(TAG, "onCreate: ")
        // getData must run before setData: it first recovers callbacks kept in the view model,
        // which outlives a recreated fragment, and setData then writes the resulting value back.
        getData()
        setData()
        setPaymentType()
        // Clears any old pages and shows an empty list until the request started by
        // invokeNeededApi emits new data.
        transactionsCompositePagingAdapter.refresh()
        transactionsCompositePagingAdapter.submitData(lifecycle, PagingData.empty())
        invokeNeededApi()

        fbLogScreen(TAG)
    }

    private fun setPaymentType() {
        viewModel.typeState.value=paymentType

    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        Log.d(TAG, "onViewCreated: ")
        init()
        setAdapters()
        initObservers()
    }

    private fun initObservers() {
        Log.i(TAG, "initObservers: ")
        viewLifecycleOwner.lifecycleScope.launch {
            // collectLatest drops work on an older PagingData when a newer one arrives; a null
            // emission is treated as a failure rather than an empty list.
            viewModel.transactionList.collectLatest { pagingData ->
                pagingData?.let {
                    Log.i(TAG, "initObservers - transferTransactionEntity collected by nonNull pagingData ")
                    transactionsCompositePagingAdapter.submitData(it)

                } ?: let {
                    renderState(TransactionScreenState.Failed)
                    Log.d(TAG, "transactionList isNULL -> showLoading.invoke(false) ")
                }

            }
        }

        viewLifecycleOwner.lifecycleScope.launch {
            // Only changes in the source refresh state reach the collector, so append or prepend
            // states are read only when a refresh change is emitted.
            transactionsCompositePagingAdapter.loadStateFlow.distinctUntilChangedBy { it.source.refresh }
                .collectLatest { state ->
                    val refresh = state.source.refresh
                    val append = state.append
                    val prepend = state.prepend

                    // Checks run in order, so an error anywhere wins; for example a refresh of
                    // NotLoading with 0 items gives NoTransaction, while the same refresh with 5
                    // items gives Success.
                    val isLoading = refresh is LoadState.Loading
                    val isError = refresh is LoadState.Error || append is LoadState.Error || prepend is LoadState.Error
                    val isSuccess = refresh is LoadState.NotLoading && transactionsCompositePagingAdapter.itemCount > 0
                    val isNoTransaction = refresh is LoadState.NotLoading && transactionsCompositePagingAdapter.itemCount == 0

                    if (isError)
                        renderState(TransactionScreenState.Failed)
                    else if (isNoTransaction)
                        renderState(TransactionScreenState.NoTransaction)
                    else if (isSuccess)
                        renderState(TransactionScreenState.Success)
                    else if (isLoading)
                        renderState(TransactionScreenState.Loading)
                }
        }
    }

    /**
     * Empty-state views and the filter button start hidden; renderState shows the filter only in
     * the Success state.
     */
    private fun init() {
        Log.d(TAG, "init: ")
        binding.apply {
            noTransactionImg.setAnimation(R.raw.no_transaction)
            noTransactionImg.visibility = View.GONE
            noTransactionText.visibility = View.GONE
            btnFilter.visibility = View.GONE
            retryBtn.setClickListener {
                transactionsCompositePagingAdapter.retry()
            }
            btnFilter.setOnClickListener {
                // Opens the filter screen with the "CARD" argument.
                navigateToWithMaterialFadeTransition(
          CardTransferTransactionsFragmentDirections.actionTransactionsFragmentToFilterTransactionFragment("CARD")
                )
            }
        }
    }

    private fun invokeNeededApi() {
        Log.i(TAG, "invokeNeededApi: ")
        // Asks the view model to start loading; results arrive through transactionList, which
        // initObservers collects.
        viewModel.getTransferTransactionsList()
    }

    fun setData() {
        Log.i(TAG, "setData: ")
        // Saves the callbacks into the view model so a later recreation can read them back in
        // getData.
        viewModel.callBacks=callBacks
    }

    fun getData() {
        Log.i(TAG, "getData: ")
        callBacks = callBacks ?: viewModel.callBacks
    }

    private fun setAdapters() {
        Log.d(TAG, "setAdapters: ")
         DividerItemDecoration(requireContext(), DividerItemDecoration.VERTICAL).apply {
            setDrawable(ContextCompat.getDrawable(requireContext(), R.drawable.shape_background_divider_with_margin_layer)!!)
        }
        binding.transactionsRv.apply {
            layoutManager = LinearLayoutManager(requireContext(), RecyclerView.VERTICAL, false)
            // The load state adapter is attached as a footer, so paging progress and append
            // retries appear below the last item.
            adapter = transactionsCompositePagingAdapter.withLoadStateFooter(loadStateAdapter)
        }
    }

    private fun moreBankCardsTransactionInfoClicked(transactionEntity: TransferTransactionEntity, position: Int) {
        // Opens the invoice for this one transfer, passing its id as a single-element array along
        // with the payment and card-transfer type names.
        navigateToWithMaterialFadeTransition(
  TransactionsFragmentDirections.actionTransactionsFragmentToInvoiceFragment2(
                InvoiceTransactionType.PAYMENT.toString(),
                arrayOf(transactionEntity.id!!),
                InvoiceNameType.CARD_TRANSFER.toString(),
              isNeedUpdateProfile = false,
      true
            )
        )
        Log.d(TAG, "moreTransactionInfoClicked: ")
    }


    /**
     * Every branch tells the host through callBacks whether to show its loading indicator, tagged
     * with this fragment's name; only Loading passes true.
     */
    private fun renderState(state: TransactionScreenState) {
        Log.i(TAG, "renderState: " + state)

        when (state) {
            TransactionScreenState.Success -> {
                callBacks?.transactionsShowLoading(false,TAG)
                binding.apply {
                    noTransactionImg.hide()
                    noTransactionText.hide()
                    transactionsRv.show()
                    retryBtn.hide()
                    btnFilter.show()
                }
            }

            TransactionScreenState.Failed -> {
                callBacks?.transactionsShowLoading(false,TAG)
                binding.apply {
                    transactionsRv.hide()
                    btnFilter.hide()
                    retryBtn.show()
                    // Replaces the empty-state animation and text with the error pair;
                    // NoTransaction sets its own pair back, since the same views serve both
                    // states.
                    noTransactionImg.setAnimation(R.raw.error_403)
                    noTransactionImg.playAnimation()
                    noTransactionImg.show()
                    noTransactionText.setText(getString(R.string.please_try_again))
                    noTransactionText.show()
                }
            }

            TransactionScreenState.Loading -> {
                callBacks?.transactionsShowLoading(true,TAG)
                binding.apply {
                    transactionsRv.hide()
                    btnFilter.hide()
                    retryBtn.hide()
                    noTransactionImg.hide()
                    noTransactionText.hide()
                }
            }

            TransactionScreenState.NoTransaction -> {
                callBacks?.transactionsShowLoading(false,TAG)
                binding.apply {
                    transactionsRv.hide()
                    retryBtn.hide()
                    btnFilter.hide()
                    // Resets the animation because an earlier Failed state may have left the error
                    // animation loaded.
                    noTransactionImg.setAnimation(R.raw.no_transaction)
                    noTransactionImg.playAnimation()
                    noTransactionImg.show()
                    noTransactionText.setText(getString(R.string.there_is_no_transaction))
                    noTransactionText.show()
                }
            }
        }

    }


}
