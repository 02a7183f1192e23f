/*
 * Shows the credit's bills in a RecyclerView fed by CreditBillStatusViewModel.combinedBills. As
 * states arrive it switches between the loading overlay, the list, an empty placeholder and an
 * error panel. A tapped row opens CreditBillStatusBottomSheet, whose two callbacks navigate
 * through the parent bill screen's directions. The fragment itself requests the bills again only
 * from the retry button, and a new collector starts with each view.
 */
package com.telnorio.hazer.ui.fragments.credit.credit_managment.bill_detail.statement

import android.os.Bundle
import android.util.Log
import android.view.View
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.telnorio.hazer.R
import com.telnorio.hazer.core.data.ResponseState
import com.telnorio.hazer.core.data.source.entity.credit_managment.CreditBillEntity
import com.telnorio.hazer.databinding.FragmentCreditBillStatusBinding
import com.telnorio.hazer.extension.ViewExtensions.hide
import com.telnorio.hazer.extension.ViewExtensions.show
import com.telnorio.hazer.extension.ViewExtensions.singleClick
import com.telnorio.hazer.ui.adapter.credit.detail.CreditBillDetailAdapter
import com.telnorio.hazer.ui.bottom_sheet.CreditBillStatusBottomSheet
import com.telnorio.hazer.ui.fragments.base.BaseFragment
import com.telnorio.hazer.ui.fragments.credit.credit_managment.bill_detail.CreditBillFragmentDirections
import com.telnorio.hazer.util.recyclerView.MainCompositeAdapter
import com.telnorio.hazer.util.viewLifecycleLazy
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch

/**
 * The bill-status tab of the credit bill screen: the credit's bills with the mid bill appended
 * (CreditBillStatusViewModel.combinedBills). A row's sheet opens the bill (and its payment) or
 * the purchases of the bill's period.
 */
@AndroidEntryPoint(BaseFragment::class)
class CreditBillStatusFragment :
    Hilt_CreditBillStatusFragment(R.layout.fragment_credit_bill_status) {

    /**
     * Used both as the log tag and as the screen name passed to fbLogScreen.
     */
    val TAG = CreditBillStatusFragment::class.java.simpleName
    private val viewModel: CreditBillStatusViewModel by viewModels()
    val binding by viewLifecycleLazy(FragmentCreditBillStatusBinding::bind)

    val compositeAdapter by lazy {
        MainCompositeAdapter.Builder()
            .add(CreditBillDetailAdapter(::onItemClicked))
            .build()
    }

    private fun onItemClicked(creditBillEntity: CreditBillEntity) {
        Log.i(TAG, "onItemClicked: $creditBillEntity")
        // The first callback opens the bill detail for the entity the sheet hands back. The second
        // opens the transaction list bounded by that entity's from and to.
        CreditBillStatusBottomSheet(
            creditBillEntity,
            {
                navigateToWithMaterialFadeTransition(
                    CreditBillFragmentDirections.actionToStatusBillDetailFragment(it)
                )
            },
            {
                navigateToWithMaterialFadeTransition(
                    CreditBillFragmentDirections.actionToCreditTransaction(it.from, it.to)
                )
            }
        ).show(childFragmentManager, "")
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        fbLogScreen(TAG)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView()
        observers()
    }

    private fun initView() {
        binding.billRv.apply {
            layoutManager = LinearLayoutManager(requireContext(), LinearLayoutManager.VERTICAL, false)
            adapter = compositeAdapter
        }
        // Retry turns on the button's spinner, and whichever of Success or Error arrives next
        // turns it off.
        binding.btnRetry.singleClick {
            binding.btnRetry.showLoading(true)
            viewModel.getCombinedBills()
        }
    }

    private fun observers() {
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.combinedBills.collect { state ->
                when (state) {
                    is ResponseState.Success -> {
                        Log.i(TAG, "observers: bills success: ${state.data}")
                        showLoading(false)
                        handleShowError(false)
                        binding.btnRetry.showLoading(false)
                        // A null list counts as empty, so the placeholder is shown instead of
                        // rows.
                        val list = state.data ?: emptyList()
                        compositeAdapter.submitList(list)
                        // These two lines must run after handleShowError(false), which makes the
                        // list visible whatever its size. For an empty list they hide it again and
                        // show the placeholder.
                        binding.emptyContainer.visibility = if (list.isEmpty()) View.VISIBLE else View.GONE
                        binding.billRv.visibility = if (list.isEmpty()) View.GONE else View.VISIBLE
                    }

                    is ResponseState.Error -> {
                        Log.i(TAG, "observers: bills error: ${state.localException}")
                        showLoading(false)
                        handleShowError(true)
                        binding.btnRetry.showLoading(false)
                        showErrorMessage(state.localException)
                    }

                    // Loading only shows the overlay. The list, the error panel and the retry
                    // spinner keep their state until a result arrives.
                    ResponseState.Loading -> showLoading(true)
                }
            }
        }
    }

    fun showLoading(show: Boolean) {
        if (show) binding.loading.root.show()
        else binding.loading.root.hide()
    }

    /**
     * Error mode hides the list and shows the retry and error views, and it also hides the empty
     * placeholder. Leaving error mode doesn't touch the placeholder, so the caller decides whether
     * it shows.
     */
    private fun handleShowError(isShowError: Boolean) {
        binding.billRv.visibility = if (isShowError) View.GONE else View.VISIBLE
        binding.clRetry.visibility = if (isShowError) View.VISIBLE else View.GONE
        binding.btnRetry.visibility = if (isShowError) View.VISIBLE else View.GONE
        binding.clError.visibility = if (isShowError) View.VISIBLE else View.GONE
        if (isShowError) binding.emptyContainer.visibility = View.GONE
    }
}
