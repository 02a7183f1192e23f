/*
 * Shows a bottom-sheet list of ExpiryDateEntity items and reports the one the user confirms. The
 * caller passes the list through setList and a listener through onDurationChanged before the sheet
 * is shown. onViewCreated then builds the RecyclerView and the confirm button, and a confirm click
 * hands the selected entity to the listener and closes the sheet. The dialog is held in the
 * collapsed state at 70% of the screen height. A sheet restored from saved state closes itself,
 * because neither the list nor the listener is kept.
 */
package com.telnorio.hazer.ui.bottom_sheet.direct_debit

import com.telnorio.hazer.ui.bottom_sheet.BaseBottomSheet
import android.app.Dialog
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.core.view.isVisible
import androidx.recyclerview.widget.LinearLayoutManager
import com.telnorio.hazer.core.data.source.entity.config.configuration.ExpiryDateEntity
import com.telnorio.hazer.databinding.BottomSheetExpiryContractBinding
import com.telnorio.hazer.extension.ViewExtensions.singleClick
import com.telnorio.hazer.ui.adapter.direct_debit.ContractExpAdapter
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import dagger.hilt.android.AndroidEntryPoint

private const val TAG = "ContractDurationBSH"

@AndroidEntryPoint(BaseBottomSheet::class)
class ContractDurationBSH : Hilt_ContractDurationBSH() {

    /**
     * Set in onCreateView and cleared in onDestroyView; the binding getter throws a
     * NullPointerException if read outside that window.
     */
    private var _binding: BottomSheetExpiryContractBinding? = null

    private val binding get() = _binding!!

    private var bottomSheetBehavior: BottomSheetBehavior<FrameLayout>? = null

    /**
     * Set by onDurationChanged; if no caller registers one, confirming just closes the sheet.
     */
    private var action: (( item: ExpiryDateEntity) -> Unit)? = null

    /**
     * Must be set through setList before the view is created, since setupRv reads it and an unset
     * lateinit property throws.
     */
    private lateinit var list: List<ExpiryDateEntity>

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        Log.i(TAG, "onCreateDialog: ")
        val dialog = super.onCreateDialog(savedInstanceState) as BottomSheetDialog
        // The container frame is looked up when the dialog is shown; if it is not found, none of
        // the behavior settings below are applied.
        dialog.setOnShowListener {
            val bottomSheet = dialog.findViewById<FrameLayout>(com.obvaria.chuckmqtt.R.id.design_bottom_sheet)
            bottomSheet?.let {
                bottomSheetBehavior = BottomSheetBehavior.from(it)
                // Set initial state
                bottomSheetBehavior?.state = BottomSheetBehavior.STATE_COLLAPSED
                bottomSheetBehavior?.addBottomSheetCallback(object : BottomSheetBehavior.BottomSheetCallback() {
                    // Every state change, such as a drag toward expanded or hidden, is set
                    // straight back to collapsed, so the sheet stays at its peek height.
                    override fun onStateChanged(bottomSheet: View, newState: Int) {
                        Log.i(TAG, "onStateChanged: on state change : $newState")
                        val behavior = BottomSheetBehavior.from(bottomSheet)
                        behavior.state = BottomSheetBehavior.STATE_COLLAPSED
                    }
                    override fun onSlide(bottomSheet: View, slideOffset: Float) {
                        Log.i(TAG, "onSlide: ")
                    }
                })
                val displayMetrics = requireActivity().resources.displayMetrics
                val screenHeight = displayMetrics.heightPixels
                // Peek height and max height are both 70% of the screen height, truncated by
                // toInt; for example, a 2000 px screen gives 1400 px.
                val peekHeight = (screenHeight * 0.7).toInt()
                bottomSheetBehavior?.maxHeight = peekHeight
                dialog.behavior.peekHeight = peekHeight
            }
        }
        return dialog
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = BottomSheetExpiryContractBinding.inflate(inflater,container,false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // A rebuilt sheet has lost the list and listener it was given, so it closes.
        if (savedInstanceState != null) return dismiss()
        setupRv()
        initView()
    }
    /**
     * Stores the listener that receives the confirmed entity; it must be registered before the
     * user can confirm.
     */
    fun onDurationChanged(action:( item: ExpiryDateEntity) -> Unit) {
        this.action =action
    }

    fun setList(list: List<ExpiryDateEntity>) {
        this.list = list
    }

    /**
     * The last row tapped in the list; it stays null until a row is chosen.
     */
    private var expDateEntity: ExpiryDateEntity? = null

    private lateinit var expAdapter : ContractExpAdapter

    private fun initView() {
        with(binding) {
            confirmBtn.singleClick {
                // With no selection, the button only closes the sheet and does not call the
                // listener.
                if (expDateEntity != null ) {
                    action?.invoke(expDateEntity!!)
                    dismiss()
                } else {
                    dismiss()
                }
            }
        }
    }

    private fun setupRv() {
        Log.i(TAG, "setupRv: called")
        // Each row tap records the item, enables confirm, and passes the previous and new
        // positions to the adapter's updateSelection.
        expAdapter = ContractExpAdapter(list) { item,lastPos,currentPos ->
            expDateEntity = item
            binding.confirmBtn.isEnabled = true
            expAdapter.updateSelection(lastPos,currentPos)
        }
        binding.apply {
            recycler.isVisible = true
            recycler.layoutManager = LinearLayoutManager(requireContext())
            recycler.adapter = expAdapter
        }
    }

    /**
     * The binding is dropped before the superclass call, so the view tree is not referenced after
     * destruction.
     */
    override fun onDestroyView() {
        _binding = null
        super.onDestroyView()
    }
}
