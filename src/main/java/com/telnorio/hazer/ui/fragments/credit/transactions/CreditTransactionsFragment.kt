/*
 * Shows a paged list of credit transactions for the date range passed as navigation arguments, and
 * opens an invoice screen when a row is tapped. When the view is created, the fragment sets up the
 * header and attaches a composite paging adapter with a load-state footer. It then starts
 * collecting the view model's transaction flow and asks the view model to load the range. Paging
 * load states control the empty placeholder, the footer's loading or retry mode, and error
 * messages. The loading overlay shows before the request and hides when non-null page data arrives
 * or an error is reported.
 */
package com.telnorio.hazer.ui.fragments.credit.transactions

import android.os.Bundle
import android.util.Log
import android.view.View
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.navArgs
import androidx.paging.LoadState
import androidx.paging.PagingData
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.telnorio.hazer.R
import com.telnorio.hazer.core.CreditTransactionType
import com.telnorio.hazer.core.TransactionStatus
import com.telnorio.hazer.core.data.LocalException
import com.telnorio.hazer.core.data.source.entity.account.InvoiceDataEntity
import com.telnorio.hazer.core.data.source.entity.account.InvoiceNameType
import com.telnorio.hazer.core.data.source.entity.account.InvoiceTransactionType
import com.telnorio.hazer.core.data.source.entity.account.InvoiceType
import com.telnorio.hazer.core.data.source.entity.account.OrderTransactionEntity
import com.telnorio.hazer.core.data.source.entity.account.WalletTransactionDetailsEntity
import com.telnorio.hazer.core.data.source.entity.credit.CreditTransactionDetailEntity
import com.telnorio.hazer.core.data.source.entity.credit.CreditTransactionsEntity
import com.telnorio.hazer.databinding.FragmentCreditTransactionsBinding
import com.telnorio.hazer.ui.adapter.credit.transactions.CreditTransactionsAdapter
import com.telnorio.hazer.ui.adapter.transaction.LoadStateAdapter
import com.telnorio.hazer.ui.fragments.base.BaseFragment
import com.telnorio.hazer.util.DateTimeUtils
import com.telnorio.hazer.util.recyclerView.MainCompositePagingAdapter
import com.telnorio.hazer.util.viewLifecycleLazy
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import com.telnorio.hazer.data.enums.InvoiceStatusEnum

@AndroidEntryPoint(BaseFragment::class)
class CreditTransactionsFragment :
    Hilt_CreditTransactionsFragment(R.layout.fragment_credit_transactions) {

    /**
     * Scoped to this fragment through viewModels(), so the same instance and its transactionList
     * flow are reused when the view is recreated.
     */
    private val viewModel: CreditTransactionsViewModel by viewModels()
    private val binding by viewLifecycleLazy { FragmentCreditTransactionsBinding.bind(it) }
    /**
     * startDate and endDate are passed unchanged to the view model in invokeNeededApi.
     */
    private val args: CreditTransactionsFragmentArgs by navArgs()

    private val TAG = CreditTransactionsFragment::class.java.simpleName

    /**
     * Footer below the list. Its callback retries failed loads on the main paging adapter, and
     * observeLoadStateAdapter switches it between loading and retry modes.
     */
    private val loadStateAdapter by lazy {
        LoadStateAdapter() { transactionsCompositePagingAdapter.retry() }
    }

    /**
     * Lazy because requireContext() needs an attached fragment; it is first read in onCreate. It
     * holds a single CreditTransactionsAdapter whose item clicks go to showReceipt.
     */
    private val transactionsCompositePagingAdapter by lazy {
        MainCompositePagingAdapter
            .Builder()
            .add(CreditTransactionsAdapter(requireContext(), ::showReceipt))
            .build()
    }



    override fun onCreate(savedInstanceState: Bundle?) {
        Log.i(TAG, "onCreate: ")
        super.onCreate(savedInstanceState)

        // Starts the adapter on empty PagingData bound to the fragment lifecycle; the view model's
        // data replaces it once initObservers receives a non-null value.
        transactionsCompositePagingAdapter.refresh()
        transactionsCompositePagingAdapter.submitData(lifecycle, PagingData.empty())

        fbLogScreen(CreditTransactionsFragment::class.java.simpleName)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        Log.d(TAG, "onViewCreated: ")
        // The header, adapter and both collectors are set up before invokeNeededApi shows the
        // overlay and requests data.
        initView()
        setAdapters()
        initObservers()
        invokeNeededApi()
    }

    private fun initObservers() {

        viewLifecycleOwner.lifecycleScope.launch {
            // collectLatest cancels a running submitData when newer PagingData arrives, since
            // submitData suspends while its generation is active. Null values are ignored and
            // leave the loading overlay visible.
            viewModel.transactionList.collectLatest { data ->
                if (data != null){
                    Log.i(TAG, "initObservers: data != null")
                    showLoading(false)
                    transactionsCompositePagingAdapter.submitData(data)
                }
            }
        }
    }

    private fun initView() {
        Log.i(TAG, "initView: ")
        // The placeholder animation and text stay hidden until load states report an empty list or
        // an error.
        binding.noTransactionImg.setAnimation(R.raw.no_transaction)
        binding.noTransactionImg.isVisible = false
        binding.noTransactionText.isVisible = false
        binding.header.title.text = getString(R.string.transactions)

        binding.header.title.setTextColor(ContextCompat.getColor(requireContext(), R.color.gray_dark))

        binding.header.backView.setOnClickListener {
            onBackPressed()
        }
    }

    private fun setAdapters() {
        Log.d(TAG, "setAdapters: ")

        val dividerItemDecoration = DividerItemDecoration(requireContext(),
            DividerItemDecoration.VERTICAL
        )
        val shape = ContextCompat.getDrawable(requireContext(), R.drawable.shape_background_divider_with_margin_layer)
        dividerItemDecoration.setDrawable(shape!!)

        binding.transactionsRv.run {
            layoutManager =
                LinearLayoutManager(requireContext(), RecyclerView.VERTICAL, false)

            // withLoadStateFooter wraps the paging adapter together with the footer, and the
            // footer follows the append load state.
            adapter =
                transactionsCompositePagingAdapter.withLoadStateFooter(loadStateAdapter)

        }
        observeLoadStateAdapter()
    }

    private fun observeLoadStateAdapter() {

        viewLifecycleOwner.lifecycleScope.launch {
            transactionsCompositePagingAdapter.loadStateFlow.collect { states ->
                Log.i(TAG, "observeLoadStateAdapter: $states")
                Log.i(TAG, "observeLoadStateAdapter: item count :" + transactionsCompositePagingAdapter.itemCount)
                Log.i(TAG, "observeLoadStateAdapter: source state : " + states.source)
                // The first error found wins, checked in the order append, prepend, refresh. For
                // example, an append error with refresh NotLoading yields the append error.
                val errorState = states.append as? LoadState.Error
                    ?: states.prepend as? LoadState.Error
                    ?: states.refresh as? LoadState.Error

                // The list counts as empty only after refresh has finished without error and the
                // adapter holds zero items. While the first load is Loading, this is false, so the
                // placeholder stays hidden.
                val isListEmpty = states.refresh is LoadState.NotLoading &&
                        transactionsCompositePagingAdapter.itemCount == 0

                // show empty list
                 binding.noTransactionImg.isVisible = isListEmpty || errorState != null
                 binding.noTransactionText.isVisible = isListEmpty || errorState != null

                if (errorState != null) {
                    val error = errorState.error
                    Log.i(TAG, "observeLoadStateAdapter: error: $error")
                    // In retry mode, tapping the footer calls the callback given to
                    // LoadStateAdapter, which calls retry() on the paging adapter.
                    loadStateAdapter.changeType(LoadStateAdapter.Companion.Type.RETRY)

                    showLoading(false)
                    showErrorMessage(
                        error as LocalException
                    )
                } else {
                    // With no error in any of the three states, the footer returns to loading
                    // mode.
                    loadStateAdapter.changeType(LoadStateAdapter.Companion.Type.LOADING)
                }
            }
        }
    }

    private fun invokeNeededApi() {
        Log.i(TAG, "invokeNeededApi: ")
        // The overlay is hidden later by initObservers on non-null data, or by
        // observeLoadStateAdapter when an error state appears.
        showLoading(true)
        viewModel.getTransactions(args.startDate, args.endDate)
    }

    /**
     * Converts a tapped transaction into the invoice screen's input: three rows (price from
     * amount, service type from title, tracking code from referenceId, in that order) plus a
     * wallet detail entity carrying title, time and amount.
     */
    private fun showReceipt(transactionEntity: CreditTransactionsEntity) {
        Log.i(TAG, "showReceipt: ")

        val listOfContent = arrayListOf(*arrayOf(
            InvoiceDataEntity(
                getString(R.string.price_with_value_added_rial),
                InvoiceType.PRICE.toString(),
                transactionEntity.amount.toString()
            ),
            InvoiceDataEntity(
                getString(R.string.service_type),
                InvoiceType.STRING.toString(),
                transactionEntity.title
            ),
            InvoiceDataEntity(
                getString(R.string.tracking_code),
                InvoiceType.STRING.toString(),
                transactionEntity.referenceId,
            ),
        ))

        // The status is always COMPLETED (shown as success), whatever the transaction's own
        // status.
        val walletTransactionDetailsEntity = WalletTransactionDetailsEntity(
            title = transactionEntity.title,
            status = InvoiceStatusEnum.COMPLETED.toString(),
            createdts = transactionEntity.timeTs,
            orderTransactionEntity = OrderTransactionEntity(),
            invoiceDataEntity = listOfContent,
            value = transactionEntity.amount
        )

        // The second action argument is passed an empty array; the invoice type and type name mark
        // this as a credit transaction invoice.
        navigateToWithMaterialFadeTransition(
            CreditTransactionsFragmentDirections.actionToInvoiceFragment(
                invoiceType = InvoiceTransactionType.CREDIT.toString(),
                arrayOf(),
                invoiceTypeName = InvoiceNameType.CREDIT_TRANSACTION.toString(),
                transactionEntity = walletTransactionDetailsEntity
            )
        )
    }

    private fun isBuyType(type: String): Boolean {
        return type == CreditTransactionType.BUY.toString()
    }

    private fun generateListForDetails(entity: CreditTransactionsEntity) = mutableListOf<CreditTransactionDetailEntity>().apply {
        add(CreditTransactionDetailEntity(getString(R.string.service_type), entity.type))
        add(CreditTransactionDetailEntity(getString(R.string.transaction_status), getTextForStatus(entity.status ?: "")))
        add(CreditTransactionDetailEntity(getString(R.string.date_time), DateTimeUtils(requireContext()).convertGregorianDateTimeToPersianDate(entity.timeTs)))
        add(CreditTransactionDetailEntity(getString(R.string.tracking_code), entity.referenceId))

    }

    private fun getTextForStatus(status: String) = when (status) {
        TransactionStatus.COMPLETED.toString() -> getString(R.string.success)
        TransactionStatus.CANCELED.toString() -> getString(R.string.failed)
        else -> ""
    }

    /**
     * Toggles only the included loading layout's root, leaving the list and the placeholder views
     * as they are.
     */
    private fun showLoading(show: Boolean) {
        Log.d(TAG, "showLoading: $show")
        binding.loading.root.isVisible = show
    }
}
