/*
 * Shows a bottom sheet with balance filter items in a vertical list, tracks which ones are
 * checked, and reports the result through caller-set callbacks. The caller sets items,
 * forceEnableClear and the callbacks before the view is created, because initView reads them only
 * once. Each row change from the adapter replaces the matching entry in items and updates
 * selectedBalances. Apply passes that set to onSelectBalances, or null if nothing is checked, and
 * Clear calls onClearFilter; both then dismiss the sheet, which fires onDismiss. The dialog is
 * kept expanded and its height is capped at 70% of the screen.
 */
package com.telnorio.hazer.ui.bottom_sheet.new_shop

import android.app.Dialog
import android.content.DialogInterface
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.telnorio.hazer.databinding.BottomSheetFilterShopBalancesBinding
import com.telnorio.hazer.ui.adapter.new_shop.FilterShopBalanceAdapter
import com.telnorio.hazer.ui.bottom_sheet.BaseBottomSheet
import com.google.android.material.R
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog

class FilterShopBalanceBottomSheet : BaseBottomSheet() {

    val TAG = FilterShopBalanceBottomSheet::class.java.simpleName

    /**
     * When true, the Clear button is enabled even if no item starts checked.
     */
    var forceEnableClear : Boolean = false

    private lateinit var  binding: BottomSheetFilterShopBalancesBinding

    /**
     * This list is changed in place when a row toggles, so a list the caller passed in shows the
     * new checked states.
     */
    var items: MutableList<BalanceFilterItem> = mutableListOf()
    private var adapter : FilterShopBalanceAdapter? = null

    var onSelectBalances : ((balances: Set<BalanceFilterItem>?) -> Unit)? = null
    /**
     * Rebuilt from the checked items each time the view is created, then kept in sync by the
     * adapter callback.
     */
    private val selectedBalances = mutableSetOf<BalanceFilterItem>()

    var onDismiss : (() -> Unit)? = null

    var onClearFilter : (() -> Unit)? = null

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        Log.i(TAG, "onCreateDialog: ")

        val dialog = super.onCreateDialog(savedInstanceState) as BottomSheetDialog

        // The sheet container is looked up on show, once the dialog's content is in place.
        dialog.setOnShowListener {
            val bottomSheet: FrameLayout? =
                (dialog as BottomSheetDialog).findViewById<FrameLayout?>(R.id.design_bottom_sheet)

            Log.d(TAG,"frameLayout is not null : ${bottomSheet != null}")

            if (bottomSheet != null) {
                // Get the BottomSheetBehavior of the bottom sheet.
                val behavior = BottomSheetBehavior.from(bottomSheet)

                // Posting defers the expand until after the current layout pass.
                bottomSheet.post {
                    behavior.state = BottomSheetBehavior.STATE_EXPANDED
                }

                behavior.addBottomSheetCallback(object: BottomSheetBehavior.BottomSheetCallback() {
                    override fun onStateChanged(bottomSheet: View, newState: Int) {
                        Log.i(TAG, "onStateChanged: on state change : ${newState}")

                        // Keep the sheet expanded instead of letting it collapse.
                        if (newState == BottomSheetBehavior.STATE_COLLAPSED) {
                            val behaviorTemp = BottomSheetBehavior.from(bottomSheet)
                            behaviorTemp.state = BottomSheetBehavior.STATE_EXPANDED
                        }

                    }

                    override fun onSlide(bottomSheet: View, slideOffset: Float) {
                        Log.i(TAG, "onSlide: ")
                    }
                })

                val displayMetrics = requireActivity().resources.displayMetrics
                val height = displayMetrics.heightPixels
                // For example, a 2400 px tall screen gives a maxHeight of 1680 px.
                val maxHeight = (height * 0.70).toInt()

                // The maxHeight is use to set the maximum height of the BottomSheet
                behavior.setMaxHeight(maxHeight)

                // This is a raw pixel value and is not scaled by screen density.
                val peekHeightInPixels = 2000

                // Set the peek height.
                dialog.behavior.peekHeight = peekHeightInPixels

                // Enable dragging
                dialog.behavior.isDraggable = true
            }
        }

        return dialog
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = BottomSheetFilterShopBalancesBinding.inflate(layoutInflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Clearing first stops selections from an earlier view of this same instance from carrying
        // over.
        selectedBalances.clear()
        super.onViewCreated(view, savedInstanceState)

        initView()
    }

    private fun initView() {

        items.filter {

            it.isChecked

        }.forEach {

            selectedBalances.add(it)

        }

       adapter = FilterShopBalanceAdapter() { updatedItem ->

           Log.i(TAG, "initView: updatedItem: title: ${updatedItem.title} id: ${updatedItem.id} isChecked: ${updatedItem.isChecked}")

           // Matching by id finds the entry even when the updated item differs in isChecked. A
           // result of -1 leaves items unchanged.
           val updatedItemIndex = items.indexOfFirst { it.id == updatedItem.id }
           Log.i(TAG, "initView: updatedItem index: ${updatedItemIndex}")

           if(updatedItemIndex != -1) {
               items[updatedItemIndex] =
                   updatedItem
           }

           // Set membership uses data class equality, which includes isChecked, so any older
           // version is first dropped by id. The checked version is then added back.
           selectedBalances.removeAll { it.id == updatedItem.id }

           if(updatedItem.isChecked){

               Log.d(TAG, "initView: add item to selected balance")

               selectedBalances.add(updatedItem)
           } else {

               Log.d(TAG, "initView: remove item from selected balance")
               selectedBalances.remove(updatedItem)
           }

       }

        binding.rvBalances.layoutManager = LinearLayoutManager(binding.root.context, RecyclerView.VERTICAL, false)
        binding.rvBalances.adapter = adapter

        // The adapter receives this same list object, the one the callback above updates.
        adapter?.items = items

        binding.btnApplyFilter.setOnClickListener {

            // The sheet's own set is passed, not a copy. Unchecking every row and then pressing
            // Apply sends null rather than an empty set.
            onSelectBalances?.invoke(if(selectedBalances.isEmpty()) null else selectedBalances)

            dismiss()
        }

        binding.btnClearFilter.setOnClickListener {

            onClearFilter?.invoke()
            dismiss()
        }

        if(forceEnableClear) {

            binding.btnClearFilter.isEnabled = true
        } else {

            // This is decided only when the sheet opens; toggling rows later does not change the
            // button's state.
            val isButtonEnable = items.firstOrNull { it.isChecked  } != null
            binding.btnClearFilter.isEnabled = isButtonEnable
        }

        // Find the position of the target item
        val targetPosition = items.indexOfFirst {
            it.isChecked
        }

        if (targetPosition != -1) {
            // Posting waits for the list's first layout. runCatching logs any exception from the
            // scroll instead of letting it propagate.
            binding.rvBalances.post {
                runCatching {
                    binding.rvBalances.smoothScrollToPosition(targetPosition)
                }.onFailure {
                    Log.e(TAG, "initView: exception in scrolling to target position", it)
                }
            }
        }
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)

        Log.i(TAG, "onDismiss: ")

        // Runs on every dismissal of the dialog, including after Apply or Clear, so it fires after
        // those callbacks.
        onDismiss?.invoke()
    }

    override fun dismiss() {
        super.dismiss()
        Log.i(TAG, "dismiss: ")
    }

}
