/*
 * Shows a bottom sheet that lists GeneralShopFilterItem entries for picking one, then reports the
 * pick, a clear request or a dismissal through optional callbacks. The callbacks are read when a
 * button is pressed, but items and forceEnableClear are read only once, in initView, so the caller
 * must set them before the sheet's view is created. onCreateDialog makes the dialog open expanded,
 * resist collapsing and stop at 70% of the screen height. initView binds the title, list and
 * buttons. The adapter's selection callback keeps the latest pick in selectedBalances until Apply
 * forwards it.
 */
package com.telnorio.hazer.ui.bottom_sheet.new_shop

import android.annotation.SuppressLint
import android.app.Dialog
import android.content.DialogInterface
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.recyclerview.widget.LinearLayoutManager
import com.telnorio.hazer.R
import com.telnorio.hazer.core.data.source.entity.new_shop.GeneralShopFilterItem
import com.telnorio.hazer.databinding.BottomSheetFilterShopBalancesBinding
import com.telnorio.hazer.extension.ViewExtensions.invisible
import com.telnorio.hazer.extension.ViewExtensions.show
import com.telnorio.hazer.ui.adapter.new_shop.GeneralFilterShopAdapter
import com.telnorio.hazer.ui.bottom_sheet.BaseBottomSheet
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog

class GeneralFilterShopBottomSheet(private val title: String? = null) : BaseBottomSheet() {
    val TAG = GeneralFilterShopBottomSheet::class.java.simpleName
    private lateinit var binding: BottomSheetFilterShopBalancesBinding
    private var adapter: GeneralFilterShopAdapter? = null
    /**
     * Holds the latest item reported by the adapter. It stays null until a row is picked, and
     * while it is null Apply only dismisses.
     */
    private var selectedBalances: GeneralShopFilterItem? = null

    var onClearFilter: (() -> Unit)? = null

    var onDismiss: (() -> Unit)? = null

    var onSelectBalances: ((GeneralShopFilterItem) -> Unit)? = null

    /**
     * When true, Clear is enabled even if no item is selected. It is read once in initView.
     */
    var forceEnableClear: Boolean = false

    /**
     * Handed to the adapter only in initView, so reassigning it after the view exists does not
     * update the list.
     */
    var items: List<GeneralShopFilterItem> = mutableListOf()

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        Log.i(TAG, "onCreateDialog: ")
        val dialog =
            super.onCreateDialog(savedInstanceState) as BottomSheetDialog  // Cast to BottomSheetDialog

        dialog.setOnShowListener {

            // Looks up the Material sheet container inside the shown dialog. If it is missing,
            // none of the expansion or sizing below is applied.
            val frameLayout = dialog.findViewById<FrameLayout>(com.obvaria.chuckmqtt.R.id.design_bottom_sheet)

            Log.d(TAG, "frameLayout is not null : ${frameLayout != null}")
            if (frameLayout != null) {

                val bottomSheetBehavior = BottomSheetBehavior.from(frameLayout)

                // Posted so the expanded state is set after the sheet's pending layout pass.
                frameLayout.post {
                    bottomSheetBehavior.state = BottomSheetBehavior.STATE_EXPANDED
                }
                // Add BottomSheetCallback to forcibly keep it expanded
                bottomSheetBehavior.addBottomSheetCallback(object :
                    BottomSheetBehavior.BottomSheetCallback() {
                    override fun onStateChanged(bottomSheet: View, newState: Int) {
                        Log.i(TAG, "onStateChanged: on state change : $newState")
                        // Only a collapse is reverted. Dragging to the hidden state is not
                        // intercepted, so the sheet can still be swiped away.
                        if (newState == BottomSheetBehavior.STATE_COLLAPSED) {
                            // Forcefully expand the BottomSheet when the user tries to collapse it
                            val behavior = BottomSheetBehavior.from(bottomSheet)
                            behavior.state = BottomSheetBehavior.STATE_EXPANDED
                        }
                    }

                    override fun onSlide(bottomSheet: View, slideOffset: Float) {
                        Log.i(TAG, "onSlide: ")
                    }
                })

                // Set the maximum height (70% of the screen height)
                val displayMetrics = requireActivity().resources.displayMetrics
                val screenHeight = displayMetrics.heightPixels
                // For example, a screen 2400 px tall gives a maximum height of 1680 px.
                val maxHeight = (screenHeight * 0.7).toInt()
                bottomSheetBehavior.maxHeight = maxHeight

                // Set peekHeight to a high value to prevent collapse
                val peekHeightInPixels = 2000
                dialog.behavior.peekHeight = peekHeightInPixels

                dialog.behavior.isDraggable = true // Allow the sheet to be draggable
            }
        }
        return dialog // Return the customized dialog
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
        super.onViewCreated(view, savedInstanceState)
        initView()
    }

    @SuppressLint("SetTextI18n")
    private fun initView() {
        // A null title shows the default heading plus the multi-choice subtitle. A given title
        // hides the subtitle with invisible, which keeps its space in the layout.
        if (title == null) {
            binding.tvSubtitle.show()
            binding.tvSubtitle.text = getString(R.string.choose_more_than_one_items)
            binding.tvTitle.text = getString(R.string.usable_cards)
        } else {
            binding.tvSubtitle.invisible()
            binding.tvTitle.text = title
        }

        adapter = GeneralFilterShopAdapter { selectedItem ->
            Log.i(TAG, "initView: selectedItem: $selectedItem")
            // Each call overwrites the previous pick, so only the last reported item is kept.
            selectedBalances = selectedItem
        }
        binding.rvBalances.layoutManager = LinearLayoutManager(binding.root.context, LinearLayoutManager.VERTICAL, false)
        binding.rvBalances.adapter = adapter
        adapter?.items = items

        binding.btnApplyFilter.setOnClickListener {

            // With no pick, onSelectBalances is skipped but the sheet still closes.
            selectedBalances?.let {
                onSelectBalances?.invoke(it)
            }
            dismiss()
        }

        binding.btnClearFilter.setOnClickListener {
            onClearFilter?.invoke()
            dismiss()
        }

        if (this.forceEnableClear) {
            binding.btnClearFilter.isEnabled = true
        } else {
            // Otherwise Clear is enabled only when some incoming item is already marked selected.
            val enabled = this.items.any { it.isSelected }
            binding.btnClearFilter.isEnabled = enabled
        }

        // Scrolls to the first preselected item. The scroll is posted so the list lays out first,
        // and any error during scrolling is logged rather than thrown.
        val targetIndex = this.items.indexOfFirst { it.isSelected }
        if (targetIndex != -1) {
            binding.rvBalances.post {
                runCatching {
                    binding.rvBalances.smoothScrollToPosition(targetIndex)
                }.onFailure {
                    Log.e(TAG, "initView: exception in scrolling to target position", it)
                }
            }
        }
    }

    /**
     * Runs on each dismissal of the dialog, so after Apply or Clear the onDismiss callback runs
     * after their callbacks.
     */
    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        Log.i(TAG, "onDismiss: ")
        onDismiss?.invoke()
    }

    override fun dismiss() {
        super.dismiss()
        Log.i(TAG, "dismiss: ")
    }
}
