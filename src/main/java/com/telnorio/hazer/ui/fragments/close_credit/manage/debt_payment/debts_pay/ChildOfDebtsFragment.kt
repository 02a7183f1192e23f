/*
 * Shows one pager page of debts. An empty list gets an image and message chosen by page position
 * and isOrganizeUser. Otherwise the items fill a list adapter, and a header toggle is wired to
 * select or clear the rows. The adapter reports back through three method references: selection
 * changes go through onCalculating to the host's DebtsCallBacks, and a "more" tap opens a details
 * sheet whose buttons also reach the host. Position, flag and items are saved in
 * onSaveInstanceState and read back in onCreate, before the view is built.
 */
package com.telnorio.hazer.ui.fragments.close_credit.manage.debt_payment.debts_pay

import android.os.Bundle
import android.util.Log
import android.view.View
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import com.telnorio.hazer.R
import com.telnorio.hazer.core.data.source.entity.close_credit.DebtEntity
import com.telnorio.hazer.databinding.FragmentChildOfDebtsBinding
import com.telnorio.hazer.extension.ViewExtensions.singleClick
import com.telnorio.hazer.ui.adapter.CloseCreditDebtsAdapter
import com.telnorio.hazer.ui.bottom_sheet.close_credit_bottom_sheets.BillDebtDetailsBsh
import com.telnorio.hazer.ui.bottom_sheet.close_credit_bottom_sheets.BillDebtDetailsBshCallBacks
import com.telnorio.hazer.ui.bottom_sheet.close_credit_bottom_sheets.InstallmentDebtDetailsBsh
import com.telnorio.hazer.ui.view.MultiStateToggleImageView
import com.telnorio.hazer.util.viewLifecycleLazy
import dagger.hilt.android.AndroidEntryPoint

/**
 * Takes its data and callback through the constructor. The system rebuilds it with the defaults and
 * gives back the data it saved; the pager then shows it in place of the page its host makes anew for
 * the same position, so a rebuilt page uses that page's callback.
 */
@AndroidEntryPoint(Fragment::class)
class ChildOfDebtsFragment(
    var positionOfViewPager: Int = 0,
    var isOrganizeUser: Boolean = false,
    var debtItems: List<DebtEntity> = listOf(),
    private val callBack: DebtsCallBacks? = null
): Hilt_ChildOfDebtsFragment(R.layout.fragment_child_of_debts) {
    private val TAG: String = this::class.java.simpleName
    /**
     * Uses the constructor callback when there is one. For a page the system rebuilt with a null
     * callback, it asks the parent DebtsFragment's pager adapter to create the page for the same
     * position and takes that page's callback. The parent must be a DebtsFragment or the cast
     * throws.
     */
    val debtCallBack: DebtsCallBacks
        get() = callBack ?: ((parentFragment as DebtsFragment).viewPagerAdapter.createFragment(positionOfViewPager) as ChildOfDebtsFragment).debtCallBack
    val binding by viewLifecycleLazy(FragmentChildOfDebtsBinding::bind)
    /**
     * Built with the fragment, so it exists before any view. The three references are, in order,
     * the selection result, the "more" button and the header checkbox state.
     */
    private val closeCreditDebtsAdapter = CloseCreditDebtsAdapter(
        this::onCalculating,
        this::onMoreBtnClicked,
        this::onParentCheckBoxState,
    )

    /**
     * Mirrors the rows' combined selection state into the header toggle.
     */
    fun onParentCheckBoxState(state: MultiStateToggleImageView.State) {
        Log.i(TAG, "onParentCheckBoxState: ${state.name}")
        binding.multiStateToggle.setState(state)
    }

    private fun onMoreBtnClicked(debtEntity: DebtEntity) {
        Log.i(TAG, "onMoreBtnClicked: ")
        // Any type other than these three strings opens nothing.
        when(debtEntity.type){
            "HOTBILL","BILL"->{
                // The primary button opens the invoice by the debt's id; the secondary opens
                // transactions with the whole entity.
                BillDebtDetailsBsh(debtEntity,object :BillDebtDetailsBshCallBacks{
                    override fun onPrimaryBtnClicked(debtEntity: DebtEntity) {
                        debtCallBack.onNavigateToInvoice(debtEntity.id)
                    }

                    override fun onSecondaryBtnClicked(debtEntity: DebtEntity) {
                        debtCallBack.onNavigateToTransactions(debtEntity)
                    }
                }).show(childFragmentManager, BillDebtDetailsBsh::class.simpleName)
            }
            "INSTALLMENT"->{
                InstallmentDebtDetailsBsh(
                    debtEntity,
                ).show(childFragmentManager,InstallmentDebtDetailsBsh::class.simpleName)
            }
        }
    }

    fun onCalculating(debts: List<DebtEntity>) {
        Log.i(TAG, "onCalculating: $debts ")
        // Passes the adapter's list to the host unchanged.
        debtCallBack.onCalculating(debts)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Null on a first creation, so the constructor values stand. After recreation, the saved
        // values replace the defaults the system built the fragment with. The list key is always
        // written in onSaveInstanceState, so it is present here.
        savedInstanceState?.let {
            positionOfViewPager = it.getInt("position_of_view_pager")
            isOrganizeUser = it.getBoolean("is_organize_user")
            @Suppress("DEPRECATION")
            debtItems = it.getParcelableArrayList<DebtEntity>("debt_items")!!
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        Log.i(TAG, "onViewCreated: isOrganizeUser args is $isOrganizeUser")
        registerUiConfig()
    }




    private fun registerUiConfig() {
        Log.i(TAG, "registerUiConfig: ")
        // With no items, only the empty state shows; the adapter and toggle stay unwired.
        showEmptyState(show = debtItems.isEmpty())
        if (debtItems.isNotEmpty()){
            binding.recyclerView.adapter = closeCreditDebtsAdapter
            closeCreditDebtsAdapter.submitList(debtItems)

            //setup multi selection
            binding.multiStateToggleTv.singleClick {
                binding.multiStateToggle.toggle()
            }
            // Each header state change is applied to every row through doSelectAll.
            binding.multiStateToggle.setOnStateChangedListener { state->
                closeCreditDebtsAdapter.doSelectAll(state)
            }
            closeCreditDebtsAdapter.checkSelectedAll()
        }
    }

    /**
     * Empty-state content depends on the flag and page. For example, isOrganizeUser true at
     * position 1 sets the btb2 image and the not-ripped message. Positions other than 0 and 1 keep
     * the layout's own image and text.
     */
    fun showEmptyState(show: Boolean) {
        Log.i(TAG, "showEmptyState: show : $show")
        binding.successfullyContentContainer.isVisible = !show
        binding.notSuccessfullyContentContainer.isVisible = show
        if (show) {
            if (isOrganizeUser){
                if (positionOfViewPager == 0) {
                    binding.covertSateIV.setImageResource(R.drawable.btb1)
                    binding.stateDescriptionTV.text = getString(R.string.ripped_debts_message)
                }
                if (positionOfViewPager == 1) {
                    binding.covertSateIV.setImageResource(R.drawable.btb2)
                    binding.stateDescriptionTV.text = getString(R.string.not_ripped_message)
                }
            }else{
                if (positionOfViewPager == 0) {
                    binding.covertSateIV.setImageResource(R.drawable.btc1)
                    binding.stateDescriptionTV.text = getString(R.string.ripped_debts_message)
                }
                if (positionOfViewPager == 1){
                    binding.covertSateIV.setImageResource(R.drawable.btc2)
                    binding.stateDescriptionTV.text = context?.getString(R.string.not_ripped_message)
                }
            }

        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putInt("position_of_view_pager", positionOfViewPager)
        outState.putBoolean("is_organize_user", isOrganizeUser)
        // These keys must match those read in onCreate. The list is copied into an ArrayList
        // because putParcelableArrayList takes that type.
        outState.putParcelableArrayList("debt_items", ArrayList(debtItems))
    }

    override fun onDestroy() {
        super.onDestroy()
        Log.i(TAG, "onDestroy: ")
    }

}
