/*
 * Shows a fragment's installment bills in a RecyclerView, driven by two view-model flows collected
 * in the view lifecycle: server time and installment load state. The server-time collector stores
 * the latest time entity. The installment collector copies that time onto each bill, flags the
 * first active or pending bill, submits the list to the composite adapter and switches the
 * loading, error and empty views. Tapping a bill opens a bottom sheet whose callback navigates to
 * the detail screen, and the retry button asks the view model to fetch installments again.
 */
package com.telnorio.hazer.ui.fragments.credit.credit_managment.bill_detail.installment

import android.os.Bundle
import com.telnorio.hazer.ui.fragments.base.BaseFragment
import android.util.Log
import android.view.View
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.telnorio.hazer.R
import com.telnorio.hazer.core.data.ResponseState
import com.telnorio.hazer.core.data.source.entity.credit_managment.InstallmentBillEntity
import com.telnorio.hazer.core.data.source.entity.credit_managment.InstallmentDetailEntity
import com.telnorio.hazer.core.data.source.entity.device.AllTimeEntity
import com.telnorio.hazer.data.consts.InstallmentStatus
import com.telnorio.hazer.databinding.FragmentCreditInstallmentBinding
import com.telnorio.hazer.extension.ViewExtensions.hide
import com.telnorio.hazer.extension.ViewExtensions.show
import com.telnorio.hazer.extension.ViewExtensions.singleClick
import com.telnorio.hazer.ui.adapter.credit.managment.CreditInstallmentAdapter
import com.telnorio.hazer.ui.bottom_sheet.InstallmentDetailsBottomSheet
import com.telnorio.hazer.ui.fragments.credit.credit_managment.bill_detail.CreditBillFragmentDirections
import com.telnorio.hazer.util.recyclerView.MainCompositeAdapter
import com.telnorio.hazer.util.viewLifecycleLazy
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

/**
 * Hilt generates Hilt_CreditInstallmentFragment as a subclass of BaseFragment, and this class
 * extends that generated class so injection runs before onCreate.
 */
@AndroidEntryPoint(BaseFragment::class)
class CreditInstallmentFragment :
    Hilt_CreditInstallmentFragment(R.layout.fragment_credit_installment) {

    val TAG = CreditInstallmentFragment::class.java.simpleName
    private val viewModel: CreditInstallmentViewModel by viewModels()
    /**
     * Assigned only inside the compositeAdapter lazy initializer, so it must not be read before
     * compositeAdapter is first accessed.
     */
    private lateinit var installmentAdapter: CreditInstallmentAdapter
    /**
     * Set only when a successful server-time state arrives, and read only behind an isInitialized
     * check.
     */
    lateinit var serverTimeEntity: AllTimeEntity
    /**
     * Created with bind on the fragment's root view, so it is used only from onViewCreated onward
     * and in collectors scoped to viewLifecycleOwner.
     */
    val binding by viewLifecycleLazy(FragmentCreditInstallmentBinding::bind)

    /**
     * Building this lazily also creates installmentAdapter as a side effect, wiring item clicks to
     * onItemClicked.
     */
    val compositeAdapter by lazy {
        installmentAdapter = CreditInstallmentAdapter(::onItemClicked)
        MainCompositeAdapter.Builder()
            .add(installmentAdapter)
            .build()
    }

    /**
     * Navigation happens only through the bottom sheet's callback, and the tapped entity is passed
     * as the navigation argument.
     */
    private fun onItemClicked(installmentBillEntity: InstallmentBillEntity) {
        Log.i(TAG, "onItemClicked: $installmentBillEntity")
        val dialog = InstallmentDetailsBottomSheet(true) {
            this@CreditInstallmentFragment.navigateToWithMaterialFadeTransition(
                CreditBillFragmentDirections.actionToInstallmentDetailFragment(
                    installmentBillEntity
                )
            )
        }
        dialog.show(this.childFragmentManager, "")
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Runs in onCreate rather than onViewCreated, so the screen is logged once per fragment
        // instance, not each time its view is recreated.
        fbLogScreen(TAG)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView()
        observers()

    }

    private fun observers() {

        // collectLatest in the view's lifecycleScope stops when the view is destroyed. A success
        // with null data still stores a placeholder entity, so the lateinit property becomes
        // initialized.
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.serverTime.collectLatest { state ->
                if (state is ResponseState.Success) {
                    serverTimeEntity = state.data ?: AllTimeEntity("", "", "")
                }
            }
        }

        // Both collectors run concurrently, so installments can arrive before the server time; in
        // that case the bills keep whatever currentDate they already had.
        viewLifecycleOwner.lifecycleScope.launchWhenCreated {
            viewModel.installmentFlow.collect { state ->

                if (state is ResponseState.Success) {
                    Log.i(TAG, "observers: installment success: ${state.data}")
                    showLoading(false)
                    handleShowError(false)
                    binding.btnRetry.showLoading(false)

                    state.data?.forEach {
                        // This read is skipped until the server-time collector has assigned
                        // serverTimeEntity, so the lateinit property is never read unset. Every
                        // item gets the same localTime.
                        if (::serverTimeEntity.isInitialized) {
                            it.currentDate = serverTimeEntity.localTime
                        }
                    }

                    // Flag only the first installment that is active or pending
                    var firstIndexOfActiveOrPending: Int = -1
                    // The index doubles as a found flag. For statuses [other, PENDING, ACTIVE],
                    // only index 1 is marked.
                    state.data?.forEachIndexed { index, entity ->
                        if ((entity.status == InstallmentStatus.ACTIVE.toString()
                                    || entity.status == InstallmentStatus.PENDING.toString())
                            && firstIndexOfActiveOrPending == -1
                        ) {
                            firstIndexOfActiveOrPending = index
                            entity.isFirstActiveOrPending = true
                        }
                    }
                    compositeAdapter.submitList(state.data)

                    // This must run after handleShowError(false), which made the RecyclerView
                    // visible. A null list shows neither the list contents nor the empty state.
                    state.data?.let { list ->
                        if (list.isEmpty()) {
                            binding.emptyContainer.visibility = View.VISIBLE
                            binding.installmentRvRv.visibility = View.GONE
                        }
                    }

                } else if (state is ResponseState.Error) {
                    Log.i(TAG, "observers: installment error: ${state.localException}")
                    // Error hides the list and shows the retry area, then clears both loading
                    // indicators.
                    handleShowError(true)
                    binding.btnRetry.showLoading(false)
                    showLoading(false)
                    showErrorMessage(state.localException)

                } else if (state == ResponseState.Loading) {
                    Log.i(TAG, "observers: installment loading")
                    showLoading(true)
                }
            }
        }

    }

    private fun initView() {
        binding.installmentRvRv.apply {
            layoutManager = LinearLayoutManager(requireContext(), LinearLayoutManager.VERTICAL, false)
            adapter = compositeAdapter
        }
        Log.i(TAG, "initView: fakeData: ${fakeData()}")

        // The button shows its own spinner, and the next Success or Error state from the
        // installment collector clears it.
        binding.btnRetry.singleClick {
            binding.btnRetry.showLoading(true)
            viewModel.getInstallments()
        }


    }

    /**
     * Builds ten entities with ids "1" to "10" and amounts that step by 2000. For example, it = 2
     * gives id "3" and amount 6000.
     */
    private fun fakeData(): List<InstallmentBillEntity> {
        Log.d(TAG, "setupMockAdapter: ")

        val installments = mutableListOf<InstallmentBillEntity>()

        repeat(10) {
            installments.add(
                InstallmentBillEntity(
                    id = (it + 1).toString(),
                    amount = ((it + 1) * 2000).toLong(),
                    status = "\u0642\u0633\u0637 \u0627\u0633\u0641\u0646\u062f 1401",
                    installmentDetail = InstallmentDetailEntity()
                )
            )
        }

        return installments
    }

    fun showLoading(show: Boolean) {
        Log.d(TAG, "showLoading: $show")
        if (show) {
            binding.loading.root.show()
        } else {
            binding.loading.root.hide()
        }
    }

    /**
     * clRetry stays visible in both branches, and only btnRetry and clError inside it are toggled.
     */
    fun handleShowError(isShowError: Boolean) {
        if (isShowError) {
            binding.container.visibility = View.GONE
            binding.installmentRvRv.visibility = View.GONE
            binding.clRetry.visibility = View.VISIBLE
            binding.btnRetry.visibility = View.VISIBLE
            binding.clError.visibility = View.VISIBLE
        } else {
            binding.container.visibility = View.VISIBLE
            binding.installmentRvRv.visibility = View.VISIBLE
            binding.clRetry.visibility = View.VISIBLE
            binding.btnRetry.visibility = View.GONE
            binding.clError.visibility = View.GONE
        }
    }
}
