/*
 * Shows a screen that looks up an operator bill by phone number and lists previously saved bills.
 * The number is typed in or picked from the device contacts, and the inquiry button, or the
 * inquiry option of a saved bill, passes it to the view model's inquiryBill. Saved bills are
 * requested once in onCreate and shown through a paging adapter with a load-state footer.
 * Coroutines started in initObserver and observeLoadStateAdapter collect the view model's flows
 * and the adapter's load states and pass them to helper collectors that receive this fragment.
 * Those helpers call back into the internal members (alias, isFromHistory, error and the show
 * methods), so these members are state shared between the fragment and them.
 */
package com.telnorio.hazer.ui.fragments.bill.operator_bill

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.provider.ContactsContract
import android.util.Log
import android.view.View
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.whenStarted
import androidx.navigation.fragment.navArgs
import androidx.paging.LoadState
import androidx.paging.PagingData
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import com.telnorio.hazer.R
import com.telnorio.hazer.core.data.ResponseState
import com.telnorio.hazer.core.data.source.entity.payments.BillHistoryEntity
import com.telnorio.hazer.core.data.source.remote.apiModel.bill.EditBill
import com.telnorio.hazer.core.util.getCorrectPhoneNumber
import com.telnorio.hazer.data.enums.BillCallbackType
import com.telnorio.hazer.databinding.FragmentOperatorBillBinding
import com.telnorio.hazer.extension.ViewExtensions.hide
import com.telnorio.hazer.extension.ViewExtensions.invisible
import com.telnorio.hazer.extension.ViewExtensions.show
import com.telnorio.hazer.ui.adapter.transaction.LoadStateAdapter
import com.telnorio.hazer.ui.adapter.utilityBill.BillHistoryAdapter
import com.telnorio.hazer.ui.bottom_sheet.GeneralBillEditBSH
import com.telnorio.hazer.ui.bottom_sheet.GeneralBillOptionsBSH
import com.telnorio.hazer.ui.fragments.bill.service_bill.ServiceBillFragment
import com.telnorio.hazer.util.AppUtil
import com.telnorio.hazer.util.AppUtils
import com.telnorio.hazer.util.DialogUtil
import com.telnorio.hazer.util.KeyboardHandler
import com.telnorio.hazer.util.ValidationUtil
import com.telnorio.hazer.util.recyclerView.MainCompositePagingAdapter
import com.telnorio.hazer.util.view.AutomatedCollapsingToolbar
import com.telnorio.hazer.util.viewLifecycleLazy
import com.telnorio.hazer.ui.fragments.base.BaseFragment
import dagger.hilt.android.AndroidEntryPoint
import java.lang.ref.WeakReference
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

/**
 * With the base class named in the annotation, Hilt generates Hilt_OperatorBillFragment extending
 * BaseFragment, so this class gets BaseFragment's members through it and has its dependencies
 * injected when it is attached.
 */
@AndroidEntryPoint(BaseFragment::class)
class OperatorBillFragment : Hilt_OperatorBillFragment(R.layout.fragment_operator_bill) {
    val TAG: String = OperatorBillFragment::class.java.simpleName
    internal val binding by viewLifecycleLazy(FragmentOperatorBillBinding::bind)
    internal val viewModel by viewModels<OperatorBillFragmentVM>()
    /**
     * Set by the collector in initObserver when the adapter's refresh state becomes an error;
     * nothing here clears it, so it keeps the last error even after a later successful load.
     */
    internal var error: LoadState.Error? = null
    internal val args: OperatorBillFragmentArgs by navArgs()
    /**
     * Set to true only in the inquiry branch of onBillClicked, together with alias, and not reset
     * anywhere in this class.
     */
    internal var isFromHistory = false
    internal var alias = ""

    // created lazily with the current bill list from the view model
    internal val billAdapter by lazy {
        // The first access is the refresh call in onCreate, so the adapter is built with the value
        // viewModel.list holds at that moment and lives as long as the fragment instance, across
        // view recreations.
        MainCompositePagingAdapter.Builder()
            .add(BillHistoryAdapter(requireContext(), viewModel.list.value, ::onBillClicked))
            .build()
    }
    internal val loadStateAdapter by lazy {
        // The retry handler is given this fragment so a retry from the footer can act on its
        // adapter and view model.
        LoadStateAdapter(OperatorBillFragmentLoadStateRetry(this))
    }
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        Log.d(TAG, "onCreate: ")

        // Runs in onCreate rather than onViewCreated, so the history request below is made once
        // per fragment instance and not again when only the view is recreated after returning from
        // the back stack.
        billAdapter.refresh()
        // The empty PagingData is tied to the fragment lifecycle, not the view lifecycle, and
        // clears the list until the history arrives.
        billAdapter.submitData(lifecycle, PagingData.empty())
        invokeNeededApi()
        fbLogScreen(OperatorBillFragment::class.java.simpleName)

    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        Log.d(TAG, "onViewCreated ")
        getNationalCodeIfNeeded()
        // initView turns on loading mode and attaches the adapter before initObserver starts
        // collecting, so the first emissions find the list already in place.
        initView()
        initObserver()
        handleResult()
    }


    private fun initObserver() {
        // On each change the form scrolls to y = 25 and the button is enabled only for a non-empty
        // value; an empty value disables the button but leaves the previous viewModel.phoneNumber
        // in place.
        binding.etPhoneNumber.phoneNumberLiveData.observe(viewLifecycleOwner) {
            binding.scrollView.smoothScrollTo(0, 25)
            if (it.isNotEmpty()) {
                binding.btnInquiry.setLbIsEnable(true)
                viewModel.phoneNumber = it.getCorrectPhoneNumber()
            } else {
                binding.btnInquiry.setLbIsEnable(false)
            }
        }
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.informationContent.collect(InformationDialogCollector(this@OperatorBillFragment))
        }
        viewLifecycleOwner.lifecycleScope.launch {
            // whenStarted pauses collectInquiryBill while the view lifecycle is below STARTED and
            // resumes it when it is started again.
            whenStarted {
                collectInquiryBill(this)
            }
        }
        viewLifecycleOwner.lifecycleScope.launch {
            // collectLatest cancels an unfinished submitBillHistory call when a newer history list
            // is emitted.
            viewModel.billHistory.collectLatest { submitBillHistory(it) }
        }


        viewLifecycleOwner.lifecycleScope.launch {
            // Most refresh states are only logged; an Error is also stored in error for the
            // helpers to read.
            billAdapter.loadStateFlow.collectLatest { loadState ->
                when (val refresh = loadState.refresh) {
                    is LoadState.NotLoading -> {
                        Log.d(TAG, "initObserver: NotLoading")
                    }

                    is LoadState.Loading -> {
                        Log.d(TAG, "initObserver: Loading")
                    }

                    is LoadState.Error -> {
                        Log.d(TAG, "initObserver: LoadState.Error")
                        error = loadState.refresh as LoadState.Error
                    }

                    else -> {}
                }
            }
        }
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.removeBill.collect(RemoveBillStateCollector(this@OperatorBillFragment))
        }
    }

    private fun initView() {
        Log.d(TAG, "initView: ")
        // Starts in loading mode; the animation and wait text stay visible until a later call to
        // showLoading(false), showEmptyMode or errorMode changes them.
        showLoading(true)
        binding.etPhoneNumber.errorText.hide()
        binding.btnContact.setOnClickListener {
            Log.d(TAG, "initView: on btn contact clicked")
            startContactActivity()
        }
        AutomatedCollapsingToolbar(
            binding.appBarLayout,
            listOf(
                binding.scrollView,
                binding.appBarLayout,
                binding.rvBills
            ),
            function = {
                Log.i(TAG, "onViewCreated: automatedCollapsingToolbar: $it")
            }
        )
        // The callback receives whether the keyboard is shown: when it is, the app bar collapses,
        // and on every change the inquiry button is moved so it stays above the keyboard.
        KeyboardHandler(this) {
            Log.i(TAG, "onViewCreated: KeyboardHandler: $it")
            binding.appBarLayout.setExpanded(it.not(), true)
            smoothViewOverKeyboard(binding.btnInquiry)
        }
        var scrollRange = -1
        var isShow = false
        // The offset is zero when the app bar is fully expanded and grows more negative as it
        // collapses.
        binding.appBarLayout.addOnOffsetChangedListener { appBarLayout, verticalOffset ->
            if (view == null) return@addOnOffsetChangedListener
            if (scrollRange == -1) {
                scrollRange = appBarLayout.totalScrollRange
            }
            // Hides the bill image once the bar has collapsed more than 250 px; for example, -300
            // hides it and a later -100 shows it again, while isShow keeps show from being called
            // repeatedly at offsets from -250 up to 0.
            if (verticalOffset < -250) {
                isShow = true
                binding.ivBill.invisible()
            } else if (isShow) {
                isShow = false
                binding.ivBill.show()
            }
        }
        binding.btnInquiry.setClickListener {
            recordInTrackEvent("cl_operatorBill_inquiry", hashMapOf("inquiryFrom" to "input"))
            // The button shows its own loader until the inquiry answer arrives through
            // inquiryBill.
            binding.btnInquiry.showLoading(true)
            // Sends the typed text, normalized again, rather than viewModel.phoneNumber.
            viewModel.inquiryBill(
                binding.etPhoneNumber.textValue.getCorrectPhoneNumber()
            )
        }
        // the divider is prepared here but not attached to the list
        DividerItemDecoration(requireContext(), DividerItemDecoration.VERTICAL).apply {

            ContextCompat.getDrawable(
                requireContext(),
                R.drawable.shape_background_divider_with_margin_layer
            )!!.apply {
                setDrawable(this)
            }
        }
        binding.rvBills.apply {
            layoutManager = LinearLayoutManager(
                requireContext(), LinearLayoutManager.VERTICAL, false
            )
            // withLoadStateFooter wraps the adapter in a ConcatAdapter whose footer follows the
            // append load state.
            adapter = billAdapter.withLoadStateFooter(footer = loadStateAdapter)
        }
        // This second collector on loadStateFlow handles the UI reaction, while the one in
        // initObserver only records errors.
        observeLoadStateAdapter()
    }

    private fun handleResult() {
        Log.d(TAG, "handleResult: ")
    }

    private fun observeLoadStateAdapter() {
        viewLifecycleOwner.lifecycleScope.launch {
            // collect, unlike collectLatest, lets each load-state update finish in the handler
            // before the next one is processed.
            billAdapter.loadStateFlow.collect(OperatorBillFragmentObserveLoadState(this@OperatorBillFragment))
        }

    }

    override fun onDestroyView() {
        super.onDestroyView()
        Log.i(TAG, "onDestroyView: ")

    }

    /**
     * Internal so the inquiry helpers can show that the looked-up bill is already paid.
     */
    internal fun showInquiryResultDialog() {
        DialogUtil.showInfoDialog(
            context = WeakReference(requireContext()),
            title = getString(R.string.inquiry_result),
            message = getString(R.string.this_bill_paid),
            okBtnTitle = getString(R.string.understood),
            isTouchOutsideEnable = true
        )

    }

    private fun startContactActivity() {
        Log.d(TAG, "startContactActivity: ")
        val i = Intent(Intent.ACTION_PICK)
        // Restricting the pick to phone entries makes the picker return a chosen phone number row,
        // handled in resultLauncher.
        i.type = ContactsContract.CommonDataKinds.Phone.CONTENT_TYPE
        resultLauncher.launch(i)
    }

    internal fun showLoading(show: Boolean) {
        Log.d(TAG, "showLoading: $show")
        // The wait text is set on every call, so hiding also overwrites any error text already
        // shown.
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
     * With show true, the error text appears without the animation. With show false, the outcome
     * depends on the item count: showEmptyMode(false, 3) hides both views, while
     * showEmptyMode(false, 0) goes back to the loading animation with the wait text, replacing the
     * error text set just above.
     */
    internal fun showEmptyMode(show: Boolean, itemCount: Int) {
        Log.i(TAG, "showEmptyMode: $show")
        binding.statusMessage.text = getString(R.string.bill_error_message)
        if (show) {
            binding.loadingAnimation.invisible()
            binding.statusMessage.show()
        } else {
            if (itemCount > 0) {
                showLoading(false)
            } else {
                showLoading(true)
            }
        }
    }

    private fun invokeNeededApi() {
        Log.i(TAG, "invokeNeededApi: ")
        // The same request is made again after a successful edit in editBillBottomSheetCallBack.
        viewModel.getBillsHistory(
            AppUtils.getPreviousDate()
        )
    }

    internal fun showFullScreenLoading(show: Boolean) {
        // GONE rather than INVISIBLE, so the overlay takes no layout space while hidden.
        binding.loadingView.root.visibility = if (show) View.VISIBLE else View.GONE
    }

    internal fun errorMode() {
        Log.i(TAG, "errorMode: ")
        // Invisible rather than hidden, so the animation keeps its space and the message does not
        // shift.
        binding.loadingAnimation.invisible()
        binding.statusMessage.show()
        binding.statusMessage.text = getString(R.string.bill_error_message)
    }

    private fun showEditBillBottomSheet(
        billId: String,
        billType: String,
        id: String,
        beforeBillAlias: String
    ) {
        // The sheet reports back through editBillBottomSheetCallBack.
        GeneralBillEditBSH(
            beforeBillAlias = beforeBillAlias,
            billId = billId,
            id = id,
            billType = billType,
            status = ::editBillBottomSheetCallBack
        ).show(childFragmentManager, GeneralBillEditBSH::class.java.simpleName)
    }

    internal fun onBillClicked(bill: BillHistoryEntity) {
        Log.d(TAG, "onBillClicked: ")
        // The options sheet returns the chosen bill and an action; the inquiry and delete branches
        // only show a dialog or overlay here, and their results arrive through the collectors.
        GeneralBillOptionsBSH(bill) { billItem, billActionType ->
            when (billActionType) {
                BillCallbackType.inquiry -> {
                    recordInTrackEvent("cl_operatorBill_inquiry", hashMapOf("inquiryFrom" to "list"))
                    showFullScreenLoading(true)
                    // alias, isFromHistory and phoneNumber are set before inquiryBill so the code
                    // handling its result can tell that the inquiry came from a saved bill.
                    alias = billItem.alias
                    isFromHistory = true
                    viewModel.phoneNumber = billItem.transactionInfo.billUniqueId
                    viewModel.inquiryBill(billItem.transactionInfo.billUniqueId)
                }

                BillCallbackType.delete -> {
                    DialogUtil.showDialogWithAlert(
                        WeakReference(requireContext()),
                        getString(R.string.delete_saved_bill),
                        getString(R.string.are_you_sure_to_delete_bill),
                        "",
                        getString(R.string.yes_delete_bill),
                        getString(R.string.no_)
                    ) {
                        // Runs only if the user confirms, and removes the bill that was clicked,
                        // with the outcome arriving through the removeBill collector.
                        OperatorBillFragmentBillRemoval(this@OperatorBillFragment, bill).invoke()
                    }
                }

                BillCallbackType.edit -> {
                    showEditBillBottomSheet(
                        bill.transactionInfo.billUniqueId,
                        bill.billType,
                        bill.id,
                        bill.alias
                    )
                }

                else -> {}
            }
        }.show(
            childFragmentManager,
            ServiceBillFragment::class.java.simpleName
        )
    }

    internal fun editBillBottomSheetCallBack(status: Boolean, result: EditBill?) {
        // Reloads the history only on success; the returned EditBill is not used.
        if (status) {
            Log.i(TAG, "handleResult: going to call bill history")
            viewModel.getBillsHistory(
                AppUtils.getPreviousDate()
            )
        }
    }

    // result of the contact picker: reads the chosen phone number into the input
    private val resultLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (result.resultCode == Activity.RESULT_OK) {
                Log.d(TAG, "result : ${result.data?.data} ")
                // Only RESULT_OK is handled, so a cancelled pick leaves the input unchanged; the
                // picked number is first brought into standard mobile form and then validated.
                var phoneNumber = AppUtil.getStandardMobileNumber(
                    mobileNumber = AppUtil.getPhoneNumberFromActivityResult(
                        requireActivity(),
                        Activity.RESULT_OK,
                        result.data
                    )
                )
                Log.d(TAG, "phone number : $phoneNumber ")
                if (ValidationUtil.isNotValidPhoneNumber(phoneNumber)) {
                    showErrorMessage(getString(R.string.mobileNumberIsNotValid))
                } else {
                    phoneNumber = ValidationUtil.removePrefixIfNeeded(phoneNumber)
                    // The number is only written into the input field; an inquiry still needs a
                    // press of the button.
                    binding.etPhoneNumber.textInput.setText(phoneNumber)
                }

            }
        }

}
