/*
 * Shows a credit account's debts in two swipeable tabs, lets the user pick items and pay them, and
 * finishes the payment after returning from the payment gateway. On view creation it first reads
 * any gateway result from the navigation arguments, which either loads the debts or sends the pay
 * request, and then starts collecting the view model's flows. A successful debts response is split
 * by the `current` flag into two child pages whose callbacks send selected items back to `DebtsVM`
 * and refresh the tab captions. The confirm button builds a `PaymentModelEntity` and navigates to
 * the payment screen. A confirmed result from that screen, or a successful gateway argument,
 * triggers `payCloseCredit`, whose success navigates to the invoice. `ipgResultHandled` is saved
 * with the instance state so a restored screen reloads the debts instead of paying a second time.
 */
package com.telnorio.hazer.ui.fragments.close_credit.manage.debt_payment.debts_pay

import android.os.Build
import com.telnorio.hazer.ui.fragments.base.BaseFragment
import android.os.Bundle
import android.os.Parcelable
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.core.view.isVisible
import androidx.fragment.app.clearFragmentResult
import androidx.fragment.app.setFragmentResultListener
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.telnorio.hazer.R
import com.telnorio.hazer.core.data.ResponseState
import com.telnorio.hazer.core.data.source.entity.account.InvoiceNameType
import com.telnorio.hazer.core.data.source.entity.account.InvoiceTransactionType
import com.telnorio.hazer.core.data.source.entity.close_credit.DebtEntity
import com.telnorio.hazer.core.data.source.entity.payments.CloseCreditNativePaymentEntity
import com.telnorio.hazer.core.data.source.entity.payments.PaymentInfoEntity
import com.telnorio.hazer.core.data.source.entity.payments.PaymentModelEntity
import com.telnorio.hazer.core.data.source.entity.payments.PaymentNavigationResul
import com.telnorio.hazer.core.data.source.entity.payments.PaymentType
import com.telnorio.hazer.core.util.joinToSpaceSeparator
import com.telnorio.hazer.databinding.FragmentDebtsBinding
import com.telnorio.hazer.extension.getMoneyFormat
import com.telnorio.hazer.extension.hideKeyboard
import com.telnorio.hazer.ui.adapter.ViewPagerAdapter
import com.telnorio.hazer.util.viewLifecycleLazy
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.google.gson.Gson
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import com.telnorio.hazer.extension.ViewExtensions.singleClick
import com.telnorio.hazer.extension.ViewExtensions.show
import com.telnorio.hazer.extension.ViewExtensions.hide

/**
 * Hilt generates `Hilt_DebtsFragment` as the superclass, and that class extends `BaseFragment`,
 * which supplies the navigation, error and back helpers used below.
 */
@AndroidEntryPoint(BaseFragment::class)
class DebtsFragment : Hilt_DebtsFragment(R.layout.fragment_debts) {
    val TAG = javaClass.simpleName
    val binding by viewLifecycleLazy { FragmentDebtsBinding.bind(it) }
    val viewModel: DebtsVM by viewModels()
    val args: DebtsFragmentArgs by navArgs()
    lateinit var viewPagerAdapter: ViewPagerAdapter
    /**
     * Becomes true once a successful gateway result has been turned into a pay request. It is
     * written in `onSaveInstanceState` and read back in `onCreate`, so a recreated fragment with
     * the same arguments goes to `apiCalls()` instead of paying again.
     */
    private var ipgResultHandled = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        Log.i(TAG, "onCreate: ")
        // A fresh instance has no saved bundle, so the flag starts false.
        ipgResultHandled = savedInstanceState?.getBoolean("ipg_result_handled") ?: false

    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        Log.i(TAG, "onViewCreated: ")

        //arguments
        checkIpgStatusFromArg()

        //register data and actions
        registerUiConfig()
        // Collectors are started here, after `checkIpgStatusFromArg()` may already have asked the
        // view model to load or pay; the view model's flows carry those results to these
        // collectors.
        registerObservers()
        handlePaymentResult()

        //args props
        viewModel.storeInstallmentCountArgument(args.count)

        //config visibility
        if (viewModel.isShouldBeShowTabBar()) {
            binding.tabLayout.show()
            binding.viewPager.setUserInputEnabled(true)
        } else {
            binding.tabLayout.hide()
            binding.viewPager.setUserInputEnabled(false)
        }
    }

    private fun apiCalls() {
        //api call
        Log.i(TAG, "apiCalls: ")
        // Called at start-up when there is no gateway result, when a gateway result was already
        // handled, and from the error screen's try-again button.
        viewModel.getAllDebts(args.creditAccountId)
    }

    private fun registerObservers() {
        Log.i(TAG, "registerObservers: ")
        //data
        viewLifecycleOwner.lifecycleScope.launch {
            // Every success rebuilds the adapter and both child pages, so a reload replaces the
            // earlier pages instead of updating them.
            viewModel.getDebtsData().collect { data ->
                Log.i(TAG, "registerObservers: collect : \$")
                when (data) {
                    is ResponseState.Success -> {
                        Log.i(TAG, "registerObservers: debtsData ResponseState.Success")

                        // `partition` puts items with `current == true` in `first` (the "riped"
                        // list) and the others in `second`. For example, bills [A current, B not,
                        // C current] give riped [A, C] and not riped [B]. A null data list leaves
                        // both stored lists as they were.
                        data.data?.let { bills ->
                            bills.partition { it.current }.let {
                                viewModel.storeRipedItems(it.first)
                                viewModel.storeNotRipedItems(it.second)
                            }
                        }

                        viewPagerAdapter = ViewPagerAdapter(this@DebtsFragment)

                        //not cur items
                        viewPagerAdapter.addFragment(
                            ChildOfDebtsFragment(
                                0,
                                args.isOrganizeUser,
                                viewModel.getNotRipedItems(),
                                object : DebtsCallBacks {
                                    // Fired by the page at index 0 when its selection changes. It
                                    // recomputes the future-debts amount in the view model and
                                    // rewrites tab 0's "selected of total" caption.
                                    override fun onCalculating(debtEntities: List<DebtEntity>) {
                                        Log.i(TAG, "onCalculating: items :$debtEntities ")
                                        viewModel.calculateFutureDebtsAmount(debtEntities)
                                        updateTabCaptionAt(
                                            0,
                                            generateTabCaption(debtEntities)
                                        )
                                    }

                                    override fun onNavigateToTransactions(debtEntity: DebtEntity) {

                                        // Only HOTBILL and BILL debts pass their balance id. Other
                                        // types, or a null id, pass an empty string.
                                        val accountBalanceId =
                                            if (debtEntity.type == "HOTBILL" || debtEntity.type == "BILL") debtEntity.accountBalanceId
                                                ?: "" else ""

                                        // On this tab, `from` gets the effective date only for
                                        // HOTBILL debts. The current-debts tab below always passes
                                        // it.
                                        navigateToWithMaterialFadeTransition(
                                            DebtsFragmentDirections.actionToCloseCreditTransactions(
                                                accountBalanceId, from = if(debtEntity.type == "HOTBILL") debtEntity.effDate else null,
                                            )
                                        )
                                    }

                                    override fun onNavigateToInvoice(debtId: String) {
                                        Log.i(TAG, "onNavigateToInvoice: ")

                                        navigateToWithMaterialFadeTransition(
                                            DebtsFragmentDirections.actionToInstallmentSummary(
                                                debtId
                                            )
                                        )
                                    }

                                }),
                            getString(R.string.debts_not_riped),
                            generateTabCaption(viewModel.getNotRipedItems())
                        )

                        //cur items
                        viewPagerAdapter.addFragment(
                            ChildOfDebtsFragment(
                                1,
                                args.isOrganizeUser,
                                viewModel.getRipedItems(),
                                object : DebtsCallBacks {
                                    // Same as tab 0's callback, but it updates the current-debts
                                    // amount and the caption of tab 1.
                                    override fun onCalculating(debtEntities: List<DebtEntity>) {
                                        viewModel.calculateCurrentDebtsItemsAmount(debtEntities)
                                        updateTabCaptionAt(
                                            1,
                                            generateTabCaption(debtEntities)
                                        )
                                    }

                                    override fun onNavigateToTransactions(debtEntity: DebtEntity) {
                                        val accountBalanceId =
                                            if (debtEntity.type == "HOTBILL" || debtEntity.type == "BILL") debtEntity.accountBalanceId
                                                ?: "" else ""

                                        navigateToWithMaterialFadeTransition(
                                            DebtsFragmentDirections.actionToCloseCreditTransactions(
                                                accountBalanceId,
                                                from = debtEntity.effDate
                                            )
                                        )
                                    }

                                    override fun onNavigateToInvoice(debtId: String) {
                                        Log.i(TAG, "onNavigateToInvoice: ")
                                        navigateToWithMaterialFadeTransition(
                                            DebtsFragmentDirections.actionToInstallmentSummary(
                                                debtId
                                            )
                                        )
                                    }
                                }),
                            getString(R.string.debts_riped),
                            generateTabCaption(viewModel.getRipedItems())
                        )


                        binding.viewPager.adapter = viewPagerAdapter
                        // Each tab gets an inflated `custom_tab` view. `updateTabCaptionAt` later
                        // finds the `tabCaption` TextView inside it, so the view ids must stay in
                        // step.
                        TabLayoutMediator(
                            binding.tabLayout, binding.viewPager
                        ) { tab, position ->

                            val tabView: View = LayoutInflater.from(requireContext())
                                .inflate(R.layout.custom_tab, binding.tabLayout, false)

                            val titleTv = tabView.findViewById<TextView>(R.id.tabTitle)
                            val captionTv = tabView.findViewById<TextView>(R.id.tabCaption)

                            titleTv.text = viewPagerAdapter.getPageTitle(position)
                            captionTv.text = viewPagerAdapter.getCaption(position)

                            tab.customView = tabView

                        }.attach()

                        // Opens on index 1, the current debts, with no scroll animation.
                        binding.viewPager.setCurrentItem(1, false)
                        showFullScreenLoading(false)
                        errorState(false)
                    }

                    is ResponseState.Error -> {
                        Log.i(TAG, "registerObservers: debtsData ResponseState.Error")
                        // Uses an empty message when the error carries no local exception.
                        showErrorMessage(data.localException?.errorMessage ?: "")
                        showFullScreenLoading(false)
                        errorState(true)
                    }

                    is ResponseState.Loading -> {
                        Log.i(TAG, "registerObservers: debtsData ResponseState.Loading")
                        errorState(false)
                        showFullScreenLoading(true)
                    }
                }
            }
        }
        //uiCalculatedAmountFormatted
        viewLifecycleOwner.lifecycleScope.launch {
            // For a non-empty value, shows "..." for 200 ms and then the real text. An empty value
            // shows "0" briefly and then ends up empty. The `delay` suspends this collector, so
            // the next value is handled only after the current one has been shown.
            viewModel.uICalculatedAmount.collect { formatedCalculatedAmount ->
                Log.i(TAG, "registerObservers: showCalculatedAmount -> $formatedCalculatedAmount")
                // short placeholder before the new amount is shown
                binding.payableAmountTV.text = if (formatedCalculatedAmount.isNotEmpty()) "..." else "0"
                delay(200)

                binding.payableAmountTV.text = formatedCalculatedAmount
                binding.payableAmountTV.show()
            }
        }
        //uIConfirmBtnEnable
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.uIConfirmBtnEnable.collect {
                Log.i(TAG, "registerObservers: flowOfEnableConfirmBtn -> $it")
                // Enabled state is computed in the view model from the selected items; this only
                // mirrors it on the button.
                binding.confirmBtn.setLbIsEnable(it)
            }
        }

        //pay
        viewLifecycleOwner.lifecycleScope.launch {
            // Result of `payCloseCredit`, whether it came from a gateway argument or from the
            // payment screen's fragment result.
            viewModel.getPayResponse().collect {
                when (it) {
                    is ResponseState.Loading -> {
                        Log.i(TAG, "registerObservers: pay response : $it")
                        showFullScreenLoading(true)
                    }

                    is ResponseState.Error -> {
                        Log.e(TAG, "registerObservers: pay response : $it")
                        showFullScreenLoading(false)
                        errorState(true)
                        showErrorMessage(it.localException)
                    }

                    is ResponseState.Success -> {
                        showFullScreenLoading(false)
                        Log.i(TAG, "registerObservers: pay response : $it")
                        Log.i(TAG, "registerObservers: navigate to invoice ")
                        // The invoice is opened as an ACCOUNT transaction using the returned id,
                        // or an empty id if the response has none.
                        navigateToWithMaterialFadeTransition(
                            DebtsFragmentDirections.actionToInvoice(
                                invoiceType = InvoiceTransactionType.ACCOUNT.toString(),
                                transActionId = arrayOf(it.data?.id ?: ""),
                                invoiceTypeName = InvoiceNameType.CREDIT_BILL.toString()
                            )
                        )
                    }
                }
            }
        }
    }

    /**
     * Showing the loader hides both the content and error containers. Hiding it only removes the
     * overlay, so callers follow up with `errorState` to choose which container appears.
     */
    fun showFullScreenLoading(show: Boolean) {
        Log.i(TAG, "showFullScreenLoading: show -> $show")
        if (show) {
            binding.successfullyContainer.isVisible = false
            binding.errorContainer.isVisible = false
        }
        binding.loadingContainer.root.isVisible = show
    }

    /**
     * Counts the items whose `paymentStatus.active` is true against the list size. For example, 5
     * items with 2 active produce a caption starting "2 از 5".
     */
    internal fun generateTabCaption(items: List<DebtEntity>): String {
        val count = items.count { it.paymentStatus.active }
        return "$count از ${items.size} مورد انتخاب شده".also { Log.i(TAG, "generateTabCaption: $it") }
    }

    /**
     * Returns quietly if the tab does not exist yet. Because `apply` is inlined, the `return`
     * inside it leaves the whole function once the caption view is found and updated.
     */
    internal fun updateTabCaptionAt(position: Int, caption: String) {
        val tab = binding.tabLayout.getTabAt(position) ?: return
        tab.customView?.findViewById<TextView>(R.id.tabCaption)?.apply {
            text = caption
            return
        }
        // When the tab has no custom view yet, the update is posted once so it runs after the
        // current layout pass. It does nothing if the view is still missing then.
        binding.tabLayout.post {
            binding.tabLayout.getTabAt(position)
                ?.customView
                ?.findViewById<TextView>(R.id.tabCaption)
                ?.apply { text = caption }
        }
    }

    private fun registerUiConfig() {
        Log.i(TAG, "registerUiConfig: ")

        // With exactly two pages, a limit of 2 keeps both child fragments alive, so their
        // selections persist while the user switches tabs.
        binding.viewPager.offscreenPageLimit = 2
        //header
        with(binding.header) {
            backView.singleClick {
                onBackPressed()
            }
            title.text = getString(R.string.debt_payment)
        }

        //tabLayout
        binding.tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab) {
                Log.d(TAG, "onTabSelected: #${tab.position}")
            }

            override fun onTabUnselected(tab: TabLayout.Tab?) {
                Log.d(TAG, "onTabUnselected: ${tab?.position}")
            }

            override fun onTabReselected(tab: TabLayout.Tab?) {
                Log.d(TAG, "onTabReselected: ${tab?.position}")
            }
        })

        // Pays the view model's current totals. `CC_RECHARGE` travels to the payment screen as the
        // order type inside `CloseCreditNativePaymentEntity`.
        binding.confirmBtn.singleClick {
            Log.i(TAG, "registerListeners: confirmBtn.singleClick")
            payTheCredit(
                viewModel.getTotalBillsAmount(),
                viewModel.getBillsFineAmount(),
                getString(R.string.pay_close_credit_bill_payment_title),
                "CC_RECHARGE"
            )
        }

    }

    /**
     * The footer holding the confirm button is hidden together with the content while the error
     * view is shown.
     */
    internal fun errorState(isError: Boolean) {
        Log.i(TAG, "ErrorState: isError -> $isError")
        binding.successfullyContainer.isVisible = !isError
        binding.errorContainer.isVisible = isError
        binding.footer.isVisible = !isError

        // Try-again simply repeats `apiCalls()`, whose Loading state then clears the error view.
        if (isError) binding.tryAgainBtn.singleClick {
            apiCalls()
        }
    }

    /**
     * Keeps the gateway-handled flag across configuration changes and process recreation.
     */
    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putBoolean("ipg_result_handled", ipgResultHandled)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        Log.i(TAG, "onDestroyView: ")
    }

    override fun onDestroy() {
        super.onDestroy()
        Log.i(TAG, "onDestroy: ")
    }

    /**
     * `amount` already includes `fine`, so the first row shows the base amount. For example,
     * amount 1,000,000 with fine 50,000 shows 950,000 rial, then two red fine rows of 50,000 (one
     * as colored text, one as a badge). The payment model itself carries the full 1,000,000.
     */
    private fun payTheCredit(amount: Int, fine: Int, title: String, orderType: String) {
        findNavController().currentDestination?.displayName!!.split("/")[1].let {
            Log.i(TAG, "payTheCredit: display name: $it")
            Log.d(TAG, "payTheCredit: display name is correct")
        }

        val paymentInfo = mutableListOf<PaymentInfoEntity>()

        paymentInfo.add(
            PaymentInfoEntity(
                key = getString(R.string.amount),
                value = (amount - fine).toString().getMoneyFormat().joinToSpaceSeparator() + getString(R.string.rial),
                hasBadge = false
            )
        )

        if (fine > 0) {
            paymentInfo.add(
                PaymentInfoEntity(
                    key = getString(R.string.your_fine),
                    value = fine.toString().getMoneyFormat().joinToSpaceSeparator() + getString(R.string.rial),
                    hasTextWithColour = true,
                    hexColor = R.color.red_error
                )
            )

            paymentInfo.add(
                PaymentInfoEntity(
                    key = getString(R.string.delay_fine),
                    value = fine.toString().getMoneyFormat().joinToSpaceSeparator() + getString(R.string.rial),
                    hasBadge = true,
                    hexColor = R.color.red_error
                )
            )
        }

        // The view model's request body is stored inside the payment model, which comes back from
        // the gateway in the `paymentModel` argument and is parsed again in
        // `checkIpgStatusFromArg`.
        val paymentModel = PaymentModelEntity(
            paymentType = PaymentType.closecredit,
            amount = amount.toLong(),
            title = title,
            objectModel = CloseCreditNativePaymentEntity(
                clientId = "YOUR_AUTHENTICATION_ID",
                creditAccountId = args.creditAccountId,
                isOrgUser = args.isOrganizeUser,
                orderType = orderType,
                balanceId = args.balanceId,
                requestBody = viewModel.createRequestBody(),
            ),
            extraPaymentInfoObj = ArrayList(paymentInfo)
        )

        // Navigation is posted to the activity's UI thread.
        requireActivity().runOnUiThread {
            navigateToWithMaterialFadeTransition(
                DebtsFragmentDirections.actionToPaymentFragment(paymentModel)
            )
        }
    }

    /**
     * A non-null `paymentModel` argument means the screen was reopened after the gateway, and its
     * three branches decide between reloading, paying or showing the failure invoice. With no
     * argument, it is an ordinary entry and the debts are loaded.
     */
    private fun checkIpgStatusFromArg() {
        Log.d(TAG, "checkIpgStatusFromArg: called")
        // Covers the screen right away, so nothing is shown before a branch settles. The failure
        // branch removes the loader before leaving.
        showFullScreenLoading(true)
        args.paymentModel?.let { paymentModel ->
            Log.i(TAG, "checkIpgStatusFromArg: args : $paymentModel")
            Log.i(TAG, " checkIpgStatusFromArg args.paymentModel.paymentStatus : ${paymentModel.paymentStatus}")
            // Checked before `paymentStatus`, so a restored instance reloads the debts instead of
            // sending the same payment again.
            if (ipgResultHandled) {
                apiCalls()
            } else if (paymentModel.paymentStatus) {
                Log.d(TAG, "checkIpgStatusFromArg: ipg was ok , go call pay credit ")
                // Set before the pay call, so if the instance is saved while the request is
                // pending, the restored instance will not repeat it.
                ipgResultHandled = true
                // `objectModel` holds the JSON of the `CloseCreditNativePaymentEntity` built in
                // `payTheCredit`; its account id and request body drive the pay request.
                val paymentModel =
                    Gson().fromJson(args.paymentModel?.objectModel, CloseCreditNativePaymentEntity::class.java)
                Log.i(TAG, "checkIpgStatusFromArg: payment model : $paymentModel")
                viewModel.payCloseCredit(paymentModel.creditAccountId, paymentModel.requestBody)
                showFullScreenLoading(true)
            } else {
                Log.i(TAG, "checkIpgStatusFromArg: navigate to invoice , ipg failed")
                showFullScreenLoading(false)
                // A failed gateway payment opens the invoice as a PAYMENT transaction using the
                // gateway's payment id.
                navigateToWithMaterialFadeTransition(
                    DebtsFragmentDirections.actionToInvoice(
                        invoiceType = InvoiceTransactionType.PAYMENT.toString(),
                        transActionId = arrayOf(args.paymentModel?.paymentId ?: ""),
                        invoiceTypeName = InvoiceNameType.CREDIT_BILL.toString()
                    )
                )
            }
        } ?: run {
            Log.i(TAG, "checkIpgStatusFromArg: is not from payment call back , go api call again  ")
            apiCalls()
        }
    }

    /**
     * Receives the result the payment screen sets under "PAYMENT_CONFIRMED". On API 33 and above
     * the typed `getParcelable` overload is used; older versions use the untyped call and a cast.
     */
    private fun handlePaymentResult() {
        Log.i(TAG, "handlePaymentResult: ")
        setFragmentResultListener("PAYMENT_CONFIRMED") { _, bundle ->
            val result =
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) bundle.getParcelable(
                    "PAYMENT_CONFIRMED",
                    PaymentNavigationResul::class.java
                )
                else bundle.getParcelable<Parcelable?>("PAYMENT_CONFIRMED") as PaymentNavigationResul
            Log.i(TAG, "handlePaymentIntents: setFragmentResultListener: ${result}")

            // Only a non-null result with `status == true` sends the pay request, here with just
            // the navigation argument's account id.
            if (result != null && result.status) {
                Log.i(TAG, "handlePaymentResult: payment is confirmed , pay close credit ")
                viewModel.payCloseCredit(creditAccountId = args.creditAccountId)
                hideKeyboard()
            }
            // Removes any result stored under this key, whatever its status.
            clearFragmentResult("PAYMENT_CONFIRMED")
        }
    }
}
