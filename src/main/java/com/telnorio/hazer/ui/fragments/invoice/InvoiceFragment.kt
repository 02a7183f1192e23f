/*
 * Shows the receipt for one wallet transaction. onCreate uses the navigation args to decide
 * whether to refresh the balance and profile and whether to ask InvoiceViewModel for invoice
 * details; credit invoices skip that request and are drawn in onViewCreated from the transaction
 * entity passed in the args. onViewCreated then wires back handling, the snapping horizontal
 * banner list, the button listeners and two flow collectors that hand view-model output to
 * InvoiceDetailsCollector and InvoiceBannerResultCollector along with this fragment. The internal
 * helpers share the view binding and args to switch layout sections, colour the header by status
 * and send analytics events.
 */
package com.telnorio.hazer.ui.fragments.invoice

import android.os.Bundle
import android.util.Log
import android.view.View
import androidx.core.content.ContextCompat
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.whenStarted
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.PagerSnapHelper
import androidx.recyclerview.widget.RecyclerView
import com.telnorio.hazer.R
import com.telnorio.hazer.core.data.ResponseState
import com.telnorio.hazer.core.data.source.entity.account.BalanceTransactionBannerEntity
import com.telnorio.hazer.core.data.source.entity.account.GiftCardDetailsEntity
import com.telnorio.hazer.core.data.source.entity.account.InvoiceTransactionType
import com.telnorio.hazer.core.data.source.entity.account.WalletTransactionDetailsEntity
import com.telnorio.hazer.data.enums.InvoiceStatusEnum
import com.telnorio.hazer.data.enums.SharedType
import com.telnorio.hazer.databinding.FragmentInvoiceBinding
import com.telnorio.hazer.extension.ViewExtensions.hide
import com.telnorio.hazer.extension.ViewExtensions.show
import com.telnorio.hazer.extension.ViewExtensions.singleClick
import com.telnorio.hazer.ui.adapter.home.InvoiceBannerAdapter
import com.telnorio.hazer.ui.adapter.invoice.InvoiceAdapter
import com.telnorio.hazer.ui.bottom_sheet.SharedInvoiceBSH
import com.telnorio.hazer.ui.fragments.base.BaseFragment
import com.telnorio.hazer.util.AppUtils
import com.telnorio.hazer.util.OnBackPressedDelegation
import com.telnorio.hazer.util.OnBackPressedDelegationImpl
import com.telnorio.hazer.util.recyclerView.MainCompositeAdapter
import com.telnorio.hazer.util.viewLifecycleLazy
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch

/**
 * Back presses go through the OnBackPressedDelegation mixin; the callback is registered in
 * onViewCreated against this fragment's lifecycle.
 */
@AndroidEntryPoint(BaseFragment::class)
class InvoiceFragment : Hilt_InvoiceFragment(R.layout.fragment_invoice), OnBackPressedDelegation by OnBackPressedDelegationImpl() {
    /**
     * TAG is the class's simple name and also forms the prefix of analytics event names in
     * setEventClick and getPureNameForEvent.
     */
    val TAG = InvoiceFragment::class.java.simpleName
    /**
     * The binding is tied to the view lifecycle, so it may only be read between onViewCreated and
     * the view's destruction; the collectors and banner auto-scroll run in viewLifecycleOwner
     * scope for the same reason.
     */
    internal val binding by viewLifecycleLazy(FragmentInvoiceBinding::bind)
    internal val viewModel by viewModels<InvoiceViewModel>()
    internal val args: InvoiceFragmentArgs by navArgs()

    var bannerList: List<BalanceTransactionBannerEntity> = listOf()
    /**
     * It is assigned in onCreate and then replaced in setupBannerRecyclerView, so the instance
     * actually attached to the banner RecyclerView is the second one.
     */
    internal lateinit var bannersListLayoutManager: LinearLayoutManager
    /**
     * Both adapters are lazy because they need requireContext(), which is only available once the
     * fragment is attached.
     */
    internal val bannerAdapter by lazy {
        InvoiceBannerAdapter(requireContext(), ::onBannerClickListener)
    }
    internal val invoiceAdapter by lazy {
        MainCompositeAdapter.Builder().add(InvoiceAdapter(requireContext())).build()
    }
    override fun onCreate(savedInstanceState: Bundle?) {
        Log.i(TAG, "onCreate: ")
        super.onCreate(savedInstanceState)
        bannersListLayoutManager =
            LinearLayoutManager(requireContext(), RecyclerView.HORIZONTAL, true)
        // The balance refresh runs only when the receipt was not opened from the transaction list.
        if (args.isFromTransactionList == false) {
            viewModel.updateWalletBalance()
        }

        if (args.isNeedUpdateProfile) {
            viewModel.updateProfile()
        }

        // condition for fetching data from server
        if (args?.invoiceType != InvoiceTransactionType.CREDIT.toString()) {
            Log.d(
                TAG,
                "onCreate: like others , going to show get data from server "
            )
            viewModel.getInvoiceDetails(
                transactionId = args.transActionId?.get(0) ?: "",
                invoiceType = args.invoiceType
            )
        }

    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        Log.d(TAG, "onViewCreated: ")
        registerOnBackPressedDelegation(requireActivity(),lifecycle){
            handleBackPressed()
        }
        setupBannerRecyclerView()
        initView()
        initObserver()
        // For credit invoices args.transactionEntity must be non-null or the assertion throws. The
        // header and rows come straight from it, and handleShowButton(false) shows the plain
        // button row because there are no gift-card details.
        if (args.invoiceType == InvoiceTransactionType.CREDIT.toString()) {
            Log.d(TAG, "onViewCreated: it is from credit transaction , we have to do it manually ")
            initInvoiceHeader(args.transactionEntity!!)
            invoiceAdapter.submitList(args.transactionEntity?.invoiceDataEntity)
            handleShowButton(false)
        }

    }
    internal fun handleBackPressed() {
        Log.d(TAG, "handleBackPressed: ${args.isFromTransactionList}")
        // Receipts opened from the transaction list, or credit receipts, defer to the base
        // fragment's back handling. Any other receipt clears the activity's whole back stack and
        // navigates home.
        if (args.isFromTransactionList) {
            super.onBackPressed()
        } else if (args.invoiceType == InvoiceTransactionType.CREDIT.toString()) {
            super.onBackPressed()
        }
        else {
            lifecycleScope.launch {
                requireActivity().supportFragmentManager.let { fm ->
                    Log.i(
                        TAG,
                        "test: handleBackPressed: back stack count: ${fm.backStackEntryCount}"
                    )
                    // The repeat count is read once before popping. popBackStack is asynchronous,
                    // so the count logged afterwards can still show the earlier value.
                    repeat(fm.backStackEntryCount) {
                        fm.popBackStack()
                    }
                    Log.i(
                        TAG,
                        "test: handleBackPressed: back stack count after remove: ${fm.backStackEntryCount}"
                    )
                }
                navigateToWithMaterialFadeTransition(InvoiceFragmentDirections.actionToHome())
            }
        }
    }

    private fun initView() {
        Log.d(TAG, "initView: ")
        Log.i(
            TAG,
            "initView: transactionId: ${
                args?.transActionId
            } type: ${args?.invoiceType}"
        )
        binding.header.run {
            title.text = getString(R.string.service_receipt)
            title.setTextColor(ContextCompat.getColor(requireContext(), R.color.top_header_children_color))
            backView.setColorFilter(ContextCompat.getColor(requireContext(), R.color.top_header_children_color))
            // The header back arrow is clickable only when the receipt was opened from the
            // transaction list; otherwise it is hidden.
            if(args.isFromTransactionList) backView.singleClick {
                onBackPressed()
            } else backView.visibility = View.GONE
        }
        binding.rvInvoice.run {
            layoutManager = LinearLayoutManager(requireContext())
            adapter = invoiceAdapter
        }
        binding.btnBackToHome.setOnClickListener {
            lifecycleScope.launch {
                handleBackPressed()
            }
        }
        binding.btnBackToHome2.setOnClickListener {
            lifecycleScope.launch {
                handleBackPressed()
            }
        }
        binding.btnDetails.setOnClickListener {
            // The gift-card screen always gets a one-element array, holding a default
            // GiftCardDetailsEntity when the view model has no details.
            val action = InvoiceFragmentDirections.actionToGiftCardDetails(
                arrayOf(viewModel.giftCardDetails ?: GiftCardDetailsEntity())
            )
            navigateToWithMaterialFadeTransition(action)
        }
        // Retry shows the button's loading state and repeats the request made in onCreate with the
        // same id and type.
        binding.btnRetry.setClickListener {
            binding.btnRetry.showLoading(true)
            viewModel.getInvoiceDetails(
                transactionId = args.transActionId?.get(0) ?: "",
                invoiceType = args.invoiceType
            )
        }
        binding.btnShare.singleClick {
            val bsh = SharedInvoiceBSH(::onShareTypeClicked)
            bsh.show(childFragmentManager, InvoiceFragment::class.java.simpleName)
        }
        if (args.invoiceType == InvoiceTransactionType.CREDIT.toString()) {
           binding.btnBackToHome.text = getString(R.string.back_to_credit_management)

        }
        binding.bannerRecycler?.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                Log.i(TAG, "onScrollStateChanged: newState: ${newState}")
                // RecyclerView reports 1 for dragging and 2 for settling, so the flag is true
                // while the user drags the banners or a fling settles, and false only at 0 (idle).
                viewModel.userIsTouchingBannerListView.value = newState == 1 || newState == 2
            }
        })
    }
    private fun doBannerAction(actionCode: String?) {
        // A null action code is ignored; otherwise the view model checks the code against its
        // config and the result arrives through the doBannerAction flow.
        actionCode?.let { code ->
            viewModel.getConfigAndCheckThisActionCode(code)
        }
    }
    internal fun onShareTypeClicked(shareType: SharedType) {
        Log.i(TAG, "onShareTypeClicked: ")
        when (shareType) {
            SharedType.TEXT -> {
                Log.i(TAG, "onShareTypeClicked: ${viewModel.shareContent.value}")

                // The share text stores line breaks as "<CR>" tokens, which are turned into real
                // newlines before the share intent is built.
                requireContext().startActivity(
                    AppUtils.shareText(
                        requireContext(),
                        text = viewModel.shareContent.value.replace("<CR>", "\n")
                    )
                )
                setEventClick("share")
            }

            SharedType.IMAGE -> {
                val site = requireContext().getString(R.string.ewanoSite)
                // Image sharing passes the card frame view and a site string from resources to
                // AppUtils, then starts the returned intent.
                requireContext().startActivity(
                    AppUtils.shareImageUriAndCaption(
                        requireContext(),
                        binding.cardViewFrame,
                        site
                    )
                )
                setEventClick("share")
            }

            else -> {
            }
        }
    }
    internal fun setEventClick(event: String) {
        Log.i(TAG, "setEventClick: ")
        // The event name joins TAG, the invoice type name and the event, giving
        // "InvoiceFragment_<invoiceTypeName>_share" for both share paths.
        fbLogEvent(eventName = "${TAG}_${args.invoiceTypeName}_$event")
    }

    internal fun isValidStatus(status: String?): Boolean {
        return try {
            status?.let {
                // The match is exact and case-sensitive against the enum constant names; null
                // gives false.
                val isExist = InvoiceStatusEnum.entries.any { it.name == status }
                Log.i(TAG, "isValidStatus: isExist: ${isExist}")
                isExist
            } ?: false
        } catch (throwable: Exception) {
            Log.e(TAG, "isValidStatus: e", throwable)
            false
        }
    }
    private fun initObserver() {
        Log.d(TAG, "initObserver: ")
        viewLifecycleOwner.lifecycleScope.launch {
            // Both collectors run in the view lifecycle scope, so they stop when the view is
            // destroyed and restart with a new view.
            viewModel.invoiceDetails.collect(InvoiceDetailsCollector(this@InvoiceFragment))
        }

        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.doBannerAction.collect(InvoiceBannerResultCollector(this@InvoiceFragment))
        }
    }

    internal fun recordInTrack(data: WalletTransactionDetailsEntity?, invoiceType: String) {
        Log.i(TAG, "recordInTrack: called")
        // The event is recorded only when a creation timestamp exists and the invoice rows contain
        // an item of type "PRICE".
        if (data?.createdts == null) return
        data.invoiceDataEntity?.find {
            it.type == "PRICE"
        }?.let { price ->
            val createdTs = data.createdts!!
            // Only the text before the first 'T' of the timestamp is reported as the transaction
            // date.
            val createdTsForReport = createdTs.substring(0, createdTs.indexOf('T'))
            Log.d(
                TAG,
                "recordInTrack: created ts: $createdTs and created ts we report $createdTsForReport"
            )
            // The raw status goes through two maps: mapStatusByEnum turns it into one of three
            // escaped display literals, and getStatusForInTrack turns that into the event-name
            // prefix, so the event is "<prefix>_transaction_receipt".
            val status = mapStatusByEnum(data.status)
            val statusForInTrack = getStatusForInTrack(status)
            recordInTrackEvent(
                "${statusForInTrack}_transaction_receipt", hashMapOf(
                    "transactionType" to invoiceType.lowercase(),
                    "transactionAmount" to price.value.toString(),
                    "transactionDate" to createdTs.substring(0, createdTs.indexOf('T'))
                )
            )
        }
    }

    /**
     * success -> موفق
     * fail -> ناموفق
     * unknow -> نامشخص
     */
    internal fun getStatusForInTrack(status: String?): String {
        // The first two display literals map to string resources; anything else, including the
        // empty string mapStatusByEnum returns for unrecognised statuses, falls back to the third
        // literal.
        return when (status) {
            "\u0645\u0648\u0641\u0642" -> getString(R.string.successful_status)
            "\u0646\u0627\u0645\u0648\u0641\u0642" -> getString(R.string.failed_status)
            else -> "\u0646\u0627\u0645\u0634\u062e\u0635"
        }
    }

    internal fun mapStatusByEnum(status: String?): String {
        // Only the three exact upper-case values are mapped; any other value, or null, becomes an
        // empty string, which initInvoiceHeader and getStatusForInTrack treat through their
        // fallback branches.
        return when (status) {
            "COMPLETED" -> "\u0645\u0648\u0641\u0642"
            "FAILED" -> "\u0646\u0627\u0645\u0648\u0641\u0642"
            "UNKNOWN" -> "\u0646\u0627\u0645\u0634\u062e\u0635"
            else -> ""
        }
    }
    /**
     * Convert fragment's name to valid event for logEvent and track
     * for example InvoiceFragment -> invoice_
     **/
    internal fun getPureNameForEvent(): String {
        // The name is lowercased before the replace: "InvoiceFragment" becomes "invoicefragment",
        // then "invoice_".
        return TAG.lowercase().replace("fragment", "_")
    }

    internal fun showLoading(show: Boolean) {
        Log.d(TAG, "showLoading: $show")
        // The logo and header sections are hidden while the loading view is shown, and shown again
        // when it is hidden.
        if (show) {
            binding.loading.root.show()
            binding.ewanoLogoConstraint.visibility = View.GONE
            binding.headerConstraint.visibility = View.GONE
        } else {
            binding.loading.root.hide()
            binding.ewanoLogoConstraint.visibility = View.VISIBLE
            binding.headerConstraint.visibility = View.VISIBLE
        }
    }


    internal fun initInvoiceHeader(data: WalletTransactionDetailsEntity) {
        Log.d(TAG, "initInvoiceHeader")
        val status = mapStatusByEnum(data.status)
        binding.tvStatus.text = status
        binding.tvServiceName.text = data.title
        binding.tvDate.text = AppUtils.dateStrPersianCalender(data.createdts ?: "")
        // The acceptor badge is hidden when the client title is empty.
        binding.acceptorBadgeTV.visibility =
            if (data.clientTitle.isNotEmpty()) View.VISIBLE else View.GONE
        binding.acceptorBadgeTV.text = data.clientTitle
        Log.i(TAG, "initInvoiceHeader - acceptorBadgeTV : ${data.clientTitle} ")
        // Header colour, text colour and icon are chosen by comparing the display literal from
        // mapStatusByEnum. An empty literal matches no branch, so the layout's default styling
        // stays.
        when (status) {
            "\u0645\u0648\u0641\u0642" -> {
                binding.headerConstraint.setBackgroundResource(R.drawable.shape_background_invoice_success)
                binding.tvStatus.setTextColor(
                    ContextCompat.getColor(
                        requireContext(),
                        R.color.green_success
                    )
                )
                binding.ivStatus.setImageResource(R.drawable.ic_green_circle_tick)
            }

            "\u0646\u0627\u0645\u0648\u0641\u0642" -> {
                binding.headerConstraint.setBackgroundResource(R.drawable.shape_background_invoice_error)
                binding.tvStatus.setTextColor(
                    ContextCompat.getColor(
                        requireContext(),
                        R.color.red_error
                    )
                )
                binding.ivStatus.setImageResource(R.drawable.ic_error_cross_red)


            }

            "\u0646\u0627\u0645\u0634\u062e\u0635" -> {
                binding.headerConstraint.setBackgroundResource(R.drawable.shape_background_invoice_unknown)
                binding.tvStatus.setTextColor(
                    ContextCompat.getColor(
                        requireContext(),
                        R.color.yellow_alert
                    )
                )
                binding.ivStatus.setImageResource(R.drawable.ic_info_yellow)
            }

            else -> {
            }
        }

    }


    // Handle show buttons according to can user see details of gift card or not
    internal fun handleShowButton(hasDetails: Boolean) {
        Log.d(TAG, "handleShowButton: ")
        // From the transaction list, the details row replaces the second home button and the
        // button row; without details, the button row is shown with its first home button hidden.
        // From other entry points, only the details row or the button row is made visible.
        if (args.isFromTransactionList) {
            if (hasDetails) {
                binding.apply {
                    clDetails.visibility = View.VISIBLE
                    btnBackToHome2.visibility = View.GONE
                    btnConstrain.visibility = View.GONE
                }
            } else {
                binding.apply {
                    btnConstrain.visibility = View.VISIBLE
                    btnBackToHome.visibility = View.GONE
                }

            }

        } else {
            if (hasDetails) {
                binding.apply {
                    clDetails.visibility = View.VISIBLE
                }
            } else {
                binding.apply {
                    btnConstrain.visibility = View.VISIBLE
                }
            }
        }
    }

    internal fun handleShowError(isShowError: Boolean) {
        Log.i(TAG, "handleShowError: $isShowError")
        // Only these two invoice type strings count as credit, and only they show the credit
        // caption when there is no error.
        val isCredit =
            (args.invoiceType == "HAMPA_CREDIT_BILL") || (args.invoiceType == "HAMPA_CREDIT_INSTALLMENT")

        Log.d(TAG, "handleShowError: isCredit: $isCredit")
        // The error state hides the main content and caption and shows the error and retry
        // sections; the other state reverses this.
        if (isShowError) {
            binding.clMain.visibility = View.GONE
            binding.clError.visibility = View.VISIBLE
            binding.clRetry.visibility = View.VISIBLE
            binding.creditCaptionTv.visibility = View.GONE
        } else {
            binding.clMain.visibility = View.VISIBLE
            binding.clError.visibility = View.GONE
            binding.clRetry.visibility = View.GONE
            if (isCredit) {
                binding.creditCaptionTv.show()
            } else {
                binding.creditCaptionTv.hide()
            }
        }
    }


    private fun setupBannerRecyclerView() {
        val rv = binding.bannerRecycler
        // The horizontal layout is reversed, so position 0 sits at the start edge for
        // right-to-left reading. PagerSnapHelper snaps one banner per swipe.
        bannersListLayoutManager = LinearLayoutManager(requireContext(),RecyclerView.HORIZONTAL, true)
        rv.layoutManager = bannersListLayoutManager
        rv.adapter = bannerAdapter
        PagerSnapHelper().attachToRecyclerView(rv)
        autoScrollBannerList()
    }

    private fun autoScrollBannerList() {
        Log.i(TAG, "autoScrollBannerList: ")
        viewLifecycleOwner.lifecycleScope.launch {
            // whenStarted runs the block only while the fragment is at least STARTED, suspending
            // it otherwise. It resets to the first banner and then hands off to the
            // autoScrollBannerList overload that takes this fragment.
            this@InvoiceFragment.whenStarted {
                scrollToPositionZeroBalance(binding.bannerRecycler)
                autoScrollBannerList(this@InvoiceFragment)
            }
        }
    }

    internal fun scrollToPositionZeroBalance(rv: RecyclerView) {
        // Any exception from the scroll is logged and swallowed, so the auto-scroll setup
        // continues.
        try {
            rv.scrollToPosition(0)
        } catch (e: Exception) {
            Log.e(TAG, "initObservers: walletBalanceFlow catch", e)
        }
    }

    internal fun onBannerClickListener(bannerEntity: BalanceTransactionBannerEntity?) {
        // A null banner is ignored, and doBannerAction also ignores a banner with no action code.
        bannerEntity ?: return
        Log.i(TAG, "onBannerClickListener: ${bannerEntity.title}")
        doBannerAction(bannerEntity.action?.code)
    }
    companion object {

        const val INVOICE_BANNER_REQUEST_CODE = "invoiceBannerRequestCode"
        const val INVOICE_BANNER_KEY = "invoiceBannerKey"
    }
}
