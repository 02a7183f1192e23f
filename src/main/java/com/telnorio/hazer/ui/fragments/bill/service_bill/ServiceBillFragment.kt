/*
 * Lets the user type or scan a service bill number, starts an inquiry through
 * ServiceBillFragmentVM, and lists the saved bill history in a paged list whose items open
 * inquiry, edit or delete options. Typed text flows from billNumberLiveData into viewModel.billId
 * and the inquiry button. Scan results arrive under the key "BILL_QR" and are cut to 13 characters
 * before the inquiry. History PagingData goes into billAdapter, and its load states switch the
 * status area between waiting, empty and error text. The view is wired in onViewCreated, which
 * calls initView, then initObserver, then handleResult.
 */
package com.telnorio.hazer.ui.fragments.bill.service_bill

import android.os.Bundle
import android.util.Log
import android.view.View
import androidx.core.content.ContextCompat
import androidx.fragment.app.setFragmentResultListener
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.whenStarted
import androidx.navigation.fragment.navArgs
import androidx.paging.LoadState
import androidx.paging.PagingData
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import com.telnorio.hazer.R
import com.telnorio.hazer.core.data.source.entity.payments.BillHistoryEntity
import com.telnorio.hazer.core.data.source.remote.apiModel.bill.EditBill
import com.telnorio.hazer.data.enums.BillCallbackType
import com.telnorio.hazer.data.enums.BillType
import com.telnorio.hazer.databinding.FragmentServiceBillBinding
import com.telnorio.hazer.extension.ViewExtensions.hide
import com.telnorio.hazer.extension.ViewExtensions.invisible
import com.telnorio.hazer.extension.ViewExtensions.show
import com.telnorio.hazer.extension.getNavigationResult
import com.telnorio.hazer.extension.removeNavigationResult
import com.telnorio.hazer.ui.adapter.transaction.LoadStateAdapter
import com.telnorio.hazer.ui.adapter.utilityBill.BillHistoryAdapter
import com.telnorio.hazer.ui.bottom_sheet.GeneralBillEditBSH
import com.telnorio.hazer.ui.bottom_sheet.GeneralBillOptionsBSH
import com.telnorio.hazer.util.AppUtils
import com.telnorio.hazer.util.DialogUtil
import com.telnorio.hazer.util.KeyboardHandler
import com.telnorio.hazer.util.recyclerView.MainCompositePagingAdapter
import com.telnorio.hazer.util.view.AutomatedCollapsingToolbar
import com.telnorio.hazer.util.viewLifecycleLazy
import com.telnorio.hazer.ui.fragments.base.BaseFragment
import dagger.hilt.android.AndroidEntryPoint
import java.lang.ref.WeakReference
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

/**
 * Hilt injects this fragment; the Hilt base class it extends is given the layout id and builds on
 * BaseFragment.
 */
@AndroidEntryPoint(BaseFragment::class)
class ServiceBillFragment : Hilt_ServiceBillFragment(R.layout.fragment_service_bill) {

    val TAG = ServiceBillFragment::class.java.simpleName
    /**
     * The binding comes from the view, so it is read only from view callbacks, view-lifecycle
     * coroutines and sheet or dialog callbacks started from the view.
     */
    internal val binding by viewLifecycleLazy(FragmentServiceBillBinding::bind)
    internal val viewModel by viewModels<ServiceBillFragmentVM>()

    internal val args by navArgs<ServiceBillFragmentArgs>()
    /**
     * Becomes true only in the inquiry branch of onBillClicked, together with alias, to mark an
     * inquiry that was started from a saved history item.
     */
    var isFromHistory = false
    var alias = ""
    /**
     * Holds the last refresh error seen on billAdapter's load-state flow before errorMode runs.
     */
    var error: LoadState.Error? = null
    private var billHistoryEntity: List<BillHistoryEntity>? = null
    /**
     * Built on first access, which happens in onCreate, so requireContext() is available. Because
     * it is a fragment field, the same adapter is attached again each time the view is recreated.
     * Its one child adapter sends item clicks to onBillClicked.
     */
    internal val billAdapter: MainCompositePagingAdapter by lazy {
        MainCompositePagingAdapter.Builder()
            .add(
                BillHistoryAdapter(
                    requireContext(),
                    onItemClick = ::onBillClicked,
                )
            )
            .build()
    }
    /**
     * The footer's retry action asks billAdapter to retry the failed page load.
     */
    internal val loadStateAdapter: LoadStateAdapter by lazy {
        LoadStateAdapter { billAdapter.retry() }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        Log.d(TAG, "onCreate: ")
        billAdapter.refresh()
        // Seeds the adapter with empty paging data tied to the fragment lifecycle, so the list
        // starts empty until the history flow in initObserver submits real pages.
        billAdapter.submitData(lifecycle, PagingData.empty())
        fbLogScreen(TAG)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        Log.d(TAG, "onViewCreated: ")
        // initView attaches the adapter and its load-state observer before initObserver starts
        // feeding history into it.
        getNationalCodeIfNeeded()
        initView()
        initObserver()
        handleResult()
    }

    private fun initView() {
        Log.d(TAG, "initView: ")
        binding.etBillNumber.errorText.hide()
        // Every change scrolls the form to y=25. Only a non-empty value is copied to
        // viewModel.billId, so clearing the field leaves the previous id there.
        binding.etBillNumber.billNumberLiveData.observe(viewLifecycleOwner) {
            binding.scrollView.smoothScrollTo(0, 25)
            if (it.isNotEmpty()) {
                viewModel.billId = it
            }
        }
        binding.header.backView.setOnClickListener {
            onBackPressed()
        }
        // The inquiry uses viewModel.billId rather than the field text, and the button shows its
        // own spinner until a result comes back.
        binding.btnInquiry.setClickListener {
            recordInTrackEvent(
                "cl_serviceBill_inquiry",
                hashMapOf()
            )
            binding.btnInquiry.showLoading(true)
            viewModel.inquiryBill(viewModel.billId)
        }
        binding.btnScanBill.setOnClickListener {
            navigateToWithMaterialFadeTransition(
                ServiceBillFragmentDirections.actionToScannerFragment(
                    viewModel.scannerTitleFromConfig, true
                )
            )
        }
        binding.rvBills.apply {
            val decorator =
                DividerItemDecoration(requireContext(), DividerItemDecoration.VERTICAL)
            val drawable = ContextCompat.getDrawable(
                requireContext(),
                R.drawable.shape_background_divider_with_margin_layer
            )
            decorator.setDrawable(drawable!!)
            layoutManager =
                LinearLayoutManager(requireContext(), LinearLayoutManager.VERTICAL, false)
            // withLoadStateFooter appends loadStateAdapter, which shows paging progress or a retry
            // row below the bill items.
            adapter = billAdapter.withLoadStateFooter(loadStateAdapter)
        }
        observeLoadStateAdapter()

        AutomatedCollapsingToolbar(
            appBar = binding.appBarLayout,
            scrollOffsetAbleViews = listOf(
                binding.scrollView,
                binding.appBarLayout,
                binding.rvBills
            )
        ) {
            Log.i(TAG, "onViewCreated: automatedCollapsingToolbar: $it")
        }
        // When the keyboard opens, the app bar collapses; when it closes, the app bar expands. In
        // both cases the inquiry button is then moved with smoothViewOverKeyboard.
        KeyboardHandler(this) { isKeyboard ->
            Log.i(TAG, "onViewCreated: KeyboardHandler: $isKeyboard")
            binding.appBarLayout.setExpanded(!isKeyboard, true)
            smoothViewOverKeyboard(binding.btnInquiry)
        }
        // These locals are captured by the offset listener below and keep their values across its
        // calls.
        var scrollRange = -1
        var isShow = false
        binding.appBarLayout?.addOnOffsetChangedListener { appBarLayout, verticalOffset ->
            if (view == null) return@addOnOffsetChangedListener
            if (scrollRange == -1) {
                scrollRange = appBarLayout?.totalScrollRange!!
            }
            // The bill icon is hidden once the bar scrolls more than 250 px. Example: offset -300
            // hides it and sets isShow. A later offset of -100 shows it again and clears isShow,
            // so further offsets above -250 do nothing until -250 is crossed again.
            if (verticalOffset < -250) {
                isShow = true
                binding.ivBill.invisible()
            } else if (isShow) {
                isShow = false
                binding.ivBill.show()
            }
        }
    }

    private fun initObserver() {
        Log.d(TAG, "initObserver: ")
        // A second observer on the same LiveData enables the inquiry button only while the field
        // is non-empty.
        binding.etBillNumber.billNumberLiveData.observe(viewLifecycleOwner) {
            Log.i(TAG, "billNumberLiveData : $it")
            if (it.isNotEmpty())
                binding.btnInquiry.setLbIsEnable(true)
            else
                binding.btnInquiry.setLbIsEnable(false)

        }
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.informationContent.collect(InformationCollector(this@ServiceBillFragment))
        }
        viewLifecycleOwner.lifecycleScope.launch {
            // Inquiry results are collected only while the view is at least STARTED.
            whenStarted {
                collectInquiryBill()
            }
        }
        viewLifecycleOwner.lifecycleScope.launch {
            // collectLatest drops work on an older PagingData as soon as the view model emits a
            // newer one.
            viewModel.getBillHistory().collectLatest {
                billAdapter.submitData(it)
            }
        }
        viewLifecycleOwner.lifecycleScope.launch {
            billAdapter.loadStateFlow.collectLatest { loadStates ->
                val refresh = loadStates.refresh
                // Only a refresh error switches to the error message. Append and prepend errors
                // are left to the footer's retry row.
                if (refresh is LoadState.Error) {
                    error = refresh
                    errorMode()
                }
            }
        }
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.getRemoveBill().collect(RemoveBillCollector(this@ServiceBillFragment))

        }
    }

    private fun handleResult() {
        Log.d(TAG, "handleResult: ")
        // Scanner results can arrive either as a navigation result or as a fragment result. Both
        // use the key "BILL_QR" and end in openFromBarcodeScannerPage.
        getNavigationResult<String>("BILL_QR")?.observe(viewLifecycleOwner) {
            Log.d(TAG, "handleResult barcode: $it")
            removeNavigationResult<String>("BILL_QR")
            openFromBarcodeScannerPage(it)
        }
        setFragmentResultListener("BILL_QR") { _, bundle ->
            val result = bundle.getString("BILL_QR")
            openFromBarcodeScannerPage(result ?: "")
        }
    }

    /**
     * Shows a one-button dialog telling the user that the inquired bill is already paid.
     */
    fun showInquiryResultDialog() {
        DialogUtil.showInfoDialog(
            context = WeakReference(requireContext()),
            title = getString(R.string.inquiry_result),
            message = getString(R.string.this_bill_paid),
            okBtnTitle = getString(R.string.understood)
        )
    }

    override fun onDestroyView() {
        super.onDestroyView()
        Log.i(TAG, "onDestroyView: ")
    }


    /**
     * A barcode shorter than 13 characters, including an empty result from the fragment-result
     * path (""), is ignored.
     */
    private fun openFromBarcodeScannerPage(barcode: String) {
        Log.d(TAG, "openFromBarcodeScannerPage: ")
        // Only the first 13 characters are used as the bill number. For example, a 30-character
        // barcode fills the field with characters 0–12, and that same 13-character id is sent to
        // the inquiry.
        if (barcode.length < 13) return
        binding.etBillNumber.setText(
            barcode.substring(
                0,
                13
            )
        )
        // The inquiry is started on the main dispatcher, and then the button spinner is shown.
        viewLifecycleOwner.lifecycleScope.launch(Dispatchers.Main) {
            viewModel.inquiryBill(
                barcode.substring(
                    0,
                    13
                )
            )
            binding.btnInquiry.showLoading(true)
        }
    }

    /**
     * Opens an options sheet for a saved bill. Its callback receives the chosen item and an action
     * type.
     */
    fun onBillClicked(bill: BillHistoryEntity) {
        Log.d(TAG, "onBillClicked: ")
        GeneralBillOptionsBSH(
            bill = bill,
            callback = { billItem: BillHistoryEntity, type: BillCallbackType ->
                when (type) {
                    BillCallbackType.inquiry -> {
                        showFullScreenLoading(true)
                        alias = billItem.alias
                        isFromHistory = true
                        // Gas bills are inquired by transactionInfo.billUniqueId. All other types
                        // use billId, judged by comparing billType with BillType.gas.toString().
                        viewModel.inquiryBill(
                            if (billItem.billType == BillType.gas.toString())
                                billItem.transactionInfo.billUniqueId
                            else
                                billItem.billId
                        )
                    }

                    // The edit and delete branches use the clicked bill, not the billItem passed
                    // back by the sheet.
                    BillCallbackType.edit -> {
                        // edit
                        showEditBillBottomSheet(
                            bill.billId,
                            bill.billType,
                            bill.id,
                            bill.alias
                        )
                    }

                    BillCallbackType.delete -> {
                        // delete
                        DialogUtil.showDialogWithAlert(
                            WeakReference(requireContext()),
                            getString(R.string.delete_saved_bill),
                            getString(R.string.are_you_sure_to_delete_bill),
                            "",
                            getString(R.string.yes_delete_bill),
                            getString(R.string.no_)
                        ) {
                            // Removal runs only after the user confirms in the alert dialog.
                            RemoveBillAction(this@ServiceBillFragment, bill).invoke()
                        }
                    }
                }
            },
        )
            .show(childFragmentManager, ServiceBillFragment::class.java.simpleName)
    }


    /**
     * Shows or removes the full-screen loading overlay, which is separate from the status area
     * that showLoading controls.
     */
    fun showFullScreenLoading(show: Boolean) {
        binding.loadingView.root.visibility = if (show) View.VISIBLE else View.GONE
    }

    /**
     * The waiting text is set even when hiding, so the last text left in the message view is
     * always the waiting text. The animation is made invisible rather than hidden.
     */
    fun showLoading(show: Boolean) {
        Log.d(TAG, "showLoading: $show")
        binding.statusMessage.text = getString(R.string.waitForAMoment)
        if (show) {
            binding.loadingAnimation.show()
            binding.statusMessage.show()
        } else {
            binding.loadingAnimation.invisible()
            binding.statusMessage.hide()
        }
    }

    /**
     * Shows the bill error text with the animation invisible. Later load-state emissions sent to
     * showEmptyMode can replace this text.
     */
    fun errorMode() {
        Log.i(TAG, "errorMode: ")
        binding.loadingAnimation.invisible()
        binding.statusMessage.show()
        binding.statusMessage.text = getString(R.string.bill_error_message)
    }

    /**
     * With show true, the error text is shown as the empty state. Otherwise, the item count
     * decides: for example, a refresh that is still loading with 0 items shows the waiting state,
     * while 5 items hide it.
     */
    fun showEmptyMode(show: Boolean, billHistoryEntitiesSize: Int) {
        Log.i(TAG, "showEmptyMode: $show")
        binding.statusMessage.text = getString(R.string.bill_error_message)
        if (show) {
            binding.loadingAnimation.invisible()
            binding.statusMessage.show()
        } else {
            if (billHistoryEntitiesSize > 0)
                showLoading(false)
            else
                showLoading(true)
        }
    }

    private fun observeLoadStateAdapter() {
        viewLifecycleOwner.lifecycleScope.launch {
            // Every load-state emission is checked. The list counts as empty only when refresh has
            // finished (NotLoading) and the adapter holds no items.
            billAdapter.loadStateFlow.collect { loadStates ->
                showEmptyMode(
                    loadStates.refresh is LoadState.NotLoading && billAdapter.itemCount == 0,
                    billAdapter.itemCount
                )
            }
        }
    }

    private fun showEditBillBottomSheet(
        billId: String,
        billType: String,
        id: String,
        beforeBillAlias: String
    ) {
        Log.i(TAG, "showEditBillBottomSheet: ")
        // The edit sheet reports back through editBillBottomSheetCallBack with a success flag and
        // the edit result.
        GeneralBillEditBSH(
            billId = billId,
            id = id,
            billType = billType,
            beforeBillAlias = beforeBillAlias,
            status = ::editBillBottomSheetCallBack
        ).show(
            childFragmentManager,
            GeneralBillEditBSH::class.java.simpleName
        )
    }


    /**
     * A failed edit (status false) is ignored, and its result is not read.
     */
    fun editBillBottomSheetCallBack(status: Boolean, result: EditBill) {
        Log.i(TAG, "editBillBottomSheetCallBack: ")
        // Only a successful edit reloads the history, starting from AppUtils.getPreviousDate().
        if (status) viewModel.getBillsHistory(AppUtils.getPreviousDate())
    }

}
