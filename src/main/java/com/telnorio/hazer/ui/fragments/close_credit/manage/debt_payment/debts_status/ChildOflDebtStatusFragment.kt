/*
 * Shows one page of a debt-status pager: a list of DebtEntity items, or an empty-state image and
 * message when the list is empty. Page data arrives through constructor fields, is written to the
 * saved-state bundle in onSaveInstanceState and read back in onCreate, so registerUiConfig in
 * onViewCreated sees restored values. Tapping an item opens a details bottom sheet chosen by debt
 * type, and a bill sheet's buttons are forwarded to statusCallBacks.
 */
package com.telnorio.hazer.ui.fragments.close_credit.manage.debt_payment.debts_status

import android.os.Bundle
import androidx.fragment.app.Fragment
import android.util.Log
import android.view.View
import androidx.core.view.isVisible
import com.telnorio.hazer.R
import com.telnorio.hazer.core.data.source.entity.close_credit.DebtEntity
import com.telnorio.hazer.databinding.FragmentChildOfDebtsStatusBinding
import com.telnorio.hazer.ui.adapter.CloseCreditDebtsStatusAdapter
import com.telnorio.hazer.ui.bottom_sheet.close_credit_bottom_sheets.BillDebtDetailsBsh
import com.telnorio.hazer.ui.bottom_sheet.close_credit_bottom_sheets.BillDebtDetailsBshCallBacks
import com.telnorio.hazer.ui.bottom_sheet.close_credit_bottom_sheets.InstallmentDebtDetailsBsh
import com.telnorio.hazer.util.viewLifecycleLazy
import dagger.hilt.android.AndroidEntryPoint

/**
 * Constructor arguments are held only in fields, not in the arguments bundle. The system rebuilds it
 * with the defaults and gives back the data it saved; the pager then shows it in place of the page
 * its host makes anew for the same position, so a rebuilt page uses that page's callbacks.
 */
@AndroidEntryPoint(Fragment::class)
class ChildOflDebtStatusFragment(var positionOfViewPager:Int = 0 ,
                                 var isOrganizeUser: Boolean = false,
                                 var debtItems: List<DebtEntity> = listOf(),
                                 private val callBacks: DebtsStatusCallBacks? = null) :
    Hilt_ChildOflDebtStatusFragment(R.layout.fragment_child_of_debts_status) {
     private val TAG = javaClass.simpleName
     /**
      * Resolved on every access, not cached, so it runs only when a bill sheet button is pressed.
      * When callBacks is null, the parent fragment must be a DebtsStatusFragment or the cast
      * throws.
      */
     val statusCallBacks: DebtsStatusCallBacks
         get() = callBacks ?: ((parentFragment as DebtsStatusFragment).viewPagerAdapter.createFragment(positionOfViewPager) as ChildOflDebtStatusFragment).statusCallBacks
     val binding by viewLifecycleLazy { FragmentChildOfDebtsStatusBinding.bind(it) }
    /**
     * Built once per fragment instance, so it outlives each view; registerUiConfig attaches it to
     * every new RecyclerView.
     */
    private val closeCreditDebtsStatusAdapter: CloseCreditDebtsStatusAdapter = CloseCreditDebtsStatusAdapter {
        onMoreBtnClicked(it)
    }

    private fun onMoreBtnClicked(debtEntity: DebtEntity) {
        Log.i(TAG, "onMoreBtnClicked: ")
        // Types are compared as exact strings. A type other than INSTALLMENT, BILL or HOTBILL
        // opens no sheet.
        if (debtEntity.type == "INSTALLMENT"){
            InstallmentDebtDetailsBsh(debtEntity).show(childFragmentManager, InstallmentDebtDetailsBsh::class.simpleName)
        }
        if (debtEntity.type == "BILL" || debtEntity.type == "HOTBILL"){
            // The primary button maps to invoice navigation and the secondary button maps to
            // transaction navigation.
            BillDebtDetailsBsh(debtEntity, object : BillDebtDetailsBshCallBacks {
                override fun onPrimaryBtnClicked(debtEntity: DebtEntity) {
                    statusCallBacks.onNavigateToInvoice(debtEntity)
                }

                override fun onSecondaryBtnClicked(debtEntity: DebtEntity) {
                   statusCallBacks.onNavigateToTransactions(debtEntity)
                }
            }).show(childFragmentManager,BillDebtDetailsBsh::class.simpleName)
        }

    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        Log.i(TAG, "onCreate: ")
        // Null on a first creation, so the constructor values stay. After a rebuild, the fields
        // are overwritten from the keys that onSaveInstanceState writes, so the names in both
        // methods must match exactly.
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
    private fun registerUiConfig(){
        Log.i(TAG, "registerUiConfig: ")
        // Example: three items give showEmptyState(false), and the adapter receives all three. An
        // empty list shows the empty state and leaves the RecyclerView without an adapter.
        showEmptyState(debtItems.isEmpty())
        if (debtItems.isNotEmpty()){
            binding.recyclerView.adapter = closeCreditDebtsStatusAdapter
            closeCreditDebtsStatusAdapter.submitList(debtItems)
        }

    }

    /**
     * Public and reads binding, so it must only be called while the view exists. The two
     * containers are always set to opposite visibility.
     */
    fun showEmptyState(show:Boolean){
        Log.i(TAG, "showEmptyState: show : $show")
        binding.successfullyContentContainer.isVisible = !show
        binding.notSuccessfullyContentContainer.isVisible = show
        if (show){
            binding.covertSateIV.setImageResource(R.drawable.no_bill_data)
            // Positions 0 and 1 each have their own message. Any other position keeps the text the
            // layout already holds.
            if (positionOfViewPager == 0){
                binding.stateDescriptionTV.text = "قسطی برای پرداخت ندارید!"
            }
            if (positionOfViewPager == 1){
                binding.stateDescriptionTV.text = "هنوز صورت\u200cحسابی صادر نشده است."
            }
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putInt("position_of_view_pager", positionOfViewPager)
        outState.putBoolean("is_organize_user", isOrganizeUser)
        // Copied into an ArrayList because the Bundle method takes that type, and each DebtEntity
        // is stored as a Parcelable.
        outState.putParcelableArrayList("debt_items", ArrayList(debtItems))
    }

    override fun onDestroy() {
        super.onDestroy()
        Log.i(TAG, "onDestroy: ")
    }
}
