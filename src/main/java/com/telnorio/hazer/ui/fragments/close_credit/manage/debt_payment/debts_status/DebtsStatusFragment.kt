/*
 * Shows a credit account's debts split across two pager tabs: installment debts and all other
 * debts. onViewCreated sets up the header and pager, asks DebtsStatusVM to fetch debts for
 * args.creditAccountId, then collects debtsStatus on the view lifecycle. On success it builds a
 * fresh ViewPagerAdapter with two ChildOflDebtStatusFragment pages. Loading and error states
 * switch between the loading, success and error containers through showFullScreenLoading and
 * errorState. Callbacks from each page navigate either to the transactions screen or to the
 * installment summary.
 */
package com.telnorio.hazer.ui.fragments.close_credit.manage.debt_payment.debts_status

import android.os.Bundle
import com.telnorio.hazer.ui.fragments.base.BaseFragment
import android.util.Log
import android.view.View
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.navArgs
import com.telnorio.hazer.R
import com.telnorio.hazer.core.data.ResponseState
import com.telnorio.hazer.core.data.source.entity.close_credit.DebtEntity
import com.telnorio.hazer.databinding.FragmentDebtsStatusBinding
import com.telnorio.hazer.extension.ViewExtensions.hide
import com.telnorio.hazer.extension.ViewExtensions.show
import com.telnorio.hazer.extension.ViewExtensions.singleClick
import com.telnorio.hazer.ui.adapter.ViewPagerAdapter
import com.telnorio.hazer.util.viewLifecycleLazy
import com.google.android.material.tabs.TabLayoutMediator
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch

/**
 * Hilt generates Hilt_DebtsStatusFragment as the superclass; it extends BaseFragment and performs
 * injection before the fragment is used.
 */
@AndroidEntryPoint(BaseFragment::class)
class DebtsStatusFragment : Hilt_DebtsStatusFragment(R.layout.fragment_debts_status) {

    val TAG = javaClass.simpleName

    /**
     * Binds the already inflated layout view; the binding is scoped to the view lifecycle through
     * viewLifecycleLazy.
     */
    val binding: FragmentDebtsStatusBinding by viewLifecycleLazy(FragmentDebtsStatusBinding::bind)

    val viewModel: DebtsStatusVM by viewModels()
    /**
     * Assigned only on a Success that carries data, so reading it before then throws
     * UninitializedPropertyAccessException.
     */
    lateinit var viewPagerAdapter: ViewPagerAdapter

    val args: DebtsStatusFragmentArgs by navArgs()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        Log.i(TAG, "registerListeners: ")
        uiConfig()
        apiCalls()
        registerObservers()
        // Runs after the fetch has started; the tab-bar check below reads the view model after
        // this value is stored.
        viewModel.storeInstallmentCountArgument(args.count)

        // When the tab bar is hidden, swiping is also disabled, so the user stays on the page
        // selected programmatically later (item 1).
        if (viewModel.isShouldBeShowTabBar()) {
            binding.tabLayout.show()
            binding.viewPager.isUserInputEnabled = true
        } else {
            binding.tabLayout.hide()
            binding.viewPager.isUserInputEnabled = false
        }
    }

    private fun uiConfig() {
        Log.i(TAG, "uiConfig: ")
        // With only two pages, a limit of 2 keeps both pages' views alive, so switching tabs does
        // not recreate them.
        binding.viewPager.offscreenPageLimit = 2

        binding.header.backView.singleClick {
            onBackPressed()
        }
        binding.header.title.setText(getString(R.string.payable_status))
    }

    private fun registerObservers() {
        Log.i(TAG, "registerObservers: ")

        // Collection is cancelled when the view is destroyed, because it runs in the view
        // lifecycle scope, and is started again on the next onViewCreated.
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.debtsStatus.collect {
                Log.i(TAG, "registerObservers: $it")
                when (it) {
                    is ResponseState.Success -> {
                        Log.i(TAG, "registerObservers: debtsStatus - success")
                        // A Success with null data does nothing, so a visible loading container
                        // stays visible.
                        it.data?.let { notNullResult ->
                            Log.i(TAG, "registerObservers: debtsStatus - success  - data -> $notNullResult")
                            viewPagerAdapter = ViewPagerAdapter(this@DebtsStatusFragment)

                            val list = notNullResult
                            // Type "INSTALLMENT" goes to page 0 and every other type goes to page
                            // 1; for example, types [INSTALLMENT, BILL, HOTBILL] give page 0 one
                            // item and page 1 two items.
                            val installmentList = list.filter { it.type == "INSTALLMENT" }
                            val billList = list.filter { it.type != "INSTALLMENT" }
                            val childOflDebtStatusFragmentInstallmentDebts = ChildOflDebtStatusFragment(
                                positionOfViewPager = 0, args.isOrganizeUser,
                                debtItems = installmentList,
                                callBacks = object : DebtsStatusCallBacks {
                                    // accountBalanceId is passed only for HOTBILL or BILL, and
                                    // becomes an empty string when it is null or the type differs;
                                    // from is effDate only for HOTBILL. For example, a BILL with
                                    // id "x" gives accountBalanceId "x" and from null.
                                    override fun onNavigateToTransactions(debtEntity: DebtEntity) {
                                        Log.i(TAG, "onNavigateToTransactions - [DebtStatus[0]] debtEntity -> $debtEntity")
                                        navigateToWithMaterialFadeTransition(DebtsStatusFragmentDirections.actionToCloseCreditTransactions(
                                            accountBalanceId = if (debtEntity.type == "HOTBILL" ||
                                                debtEntity.type == "BILL") debtEntity.accountBalanceId ?: "" else "",
                                            from = if (debtEntity.type == "HOTBILL") debtEntity.effDate else null,
                                        ))
                                    }

                                    // Opens the installment summary keyed by the debt's id.
                                    override fun onNavigateToInvoice(debtEntity: DebtEntity) {
                                        navigateToWithMaterialFadeTransition(DebtsStatusFragmentDirections.actionToInstallmentSummary(
                                            debtEntity.id
                                        ))
                                    }
                                })
                            viewPagerAdapter.addFragment(childOflDebtStatusFragmentInstallmentDebts, getString(R.string.installment))

                            val childOflDebtStatusFragmentNonInstallmentDebts = ChildOflDebtStatusFragment(
                                positionOfViewPager = 1, args.isOrganizeUser,
                                debtItems = billList,
                                callBacks = object : DebtsStatusCallBacks {
                                    // Applies the same type-to-argument mapping as page 0, so the
                                    // transactions screen gets identical arguments whichever tab
                                    // it is opened from.
                                    override fun onNavigateToTransactions(debtEntity: DebtEntity) {
                                        Log.i(TAG, "onNavigateToTransactions - [DebtStatus[1]] debtEntity -> $debtEntity")
                                        navigateToWithMaterialFadeTransition(DebtsStatusFragmentDirections.actionToCloseCreditTransactions(
                                            accountBalanceId = if (debtEntity.type == "HOTBILL" ||
                                                debtEntity.type == "BILL") debtEntity.accountBalanceId ?: "" else "",
                                            from = if (debtEntity.type == "HOTBILL") debtEntity.effDate else null,
                                        ))
                                    }

                                    override fun onNavigateToInvoice(debtEntity: DebtEntity) {
                                        Log.i(TAG, "onNavigateToTransactions - [DebtStatus[1]] debtEntity -> $debtEntity")
                                        navigateToWithMaterialFadeTransition(DebtsStatusFragmentDirections.actionToInstallmentSummary(
                                            debtEntity.id
                                        ))
                                    }
                                })

                            viewPagerAdapter.addFragment(childOflDebtStatusFragmentNonInstallmentDebts, getString(R.string.credit_statement))

                            // Each Success installs a new adapter and attaches a new mediator, so
                            // repeated emissions rebuild both pages from the latest list.
                            binding.viewPager.adapter = viewPagerAdapter
                            TabLayoutMediator(binding.tabLayout, binding.viewPager) { tab, position ->
                                tab.text = viewPagerAdapter.getPageTitle(position)
                            }.attach()

                            // Opens on page 1 (the non-installment list) without animation after
                            // every successful load, including after a retry.
                            binding.viewPager.setCurrentItem(1, false)

                            showFullScreenLoading(false)
                            errorState(false)
                        }
                    }
                    is ResponseState.Loading -> {
                        Log.i(TAG, "registerObservers: debtsStatus - loading")
                        showFullScreenLoading(true)
                    }
                    is ResponseState.Error -> {
                        Log.i(TAG, "registerObservers: debtsStatus - error")
                        // Falls back to an empty message when the error carries no local
                        // exception.
                        showErrorMessage(it.localException?.errorMessage ?: "")
                        showFullScreenLoading(false)
                        errorState(true)
                    }
                }
            }
        }
    }

    private fun apiCalls() {
        Log.i(TAG, "apiCalls: ")
        viewModel.getDebtsStatus(args.creditAccountId)
    }

    /**
     * Retrying only calls apiCalls again; the existing collector keeps running and receives the
     * new Loading, Success or Error states.
     */
    fun errorState(isError: Boolean) {
        Log.i(TAG, "ErrorState: isError -> $isError")
        binding.errorContainer.visibility = if (isError) View.VISIBLE else View.GONE
        binding.successfullyContainer.visibility = if (isError) View.GONE else View.VISIBLE
        // The retry click handler is registered on every error call.
        if (isError) binding.tryAgainBtn.singleClick { apiCalls() }
    }

    /**
     * Hiding affects only the loading container; the success and error containers are left
     * unchanged, so callers follow it with errorState to pick the visible one.
     */
    fun showFullScreenLoading(show: Boolean) {
        Log.i(TAG, "showFullScreenLoading: show -> $show")
        if (show) {
            binding.successfullyContainer.visibility = View.GONE
            binding.errorContainer.visibility = View.GONE
        }
        binding.loadingContainer.root.visibility = if (show) View.VISIBLE else View.GONE
    }
}
