/*
 * Shows car year entries in a bottom sheet dialog and passes the one the user confirms to the
 * yearSelected callback. setList copies the entries into carYears and gives the same list to the
 * adapter, so a position from the adapter indexes carYears. onItemCLicked keeps exactly one
 * isSelected flag set and stores carYear. The confirm button then delivers carYear and dismisses
 * the sheet.
 */
package com.telnorio.hazer.ui.bottom_sheet.car_price

import android.app.Dialog
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout

import androidx.recyclerview.widget.LinearLayoutManager

import com.telnorio.hazer.R
import com.telnorio.hazer.core.data.source.entity.car_price.CarYearsEntity
import com.telnorio.hazer.databinding.BottomSheetCarYearsBinding
import com.telnorio.hazer.extension.ViewExtensions.singleClick
import com.telnorio.hazer.ui.adapter.vehicle_price.CarYearAdapter
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetBehavior.BottomSheetCallback
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint(BottomSheetDialogFragment::class)
class CarYearBottomSheet(
    private val yearSelected: (CarYearsEntity) -> Unit
) : Hilt_CarYearBottomSheet() {
    private val TAG = CarYearBottomSheet::class.java.simpleName

    private var _binding: BottomSheetCarYearsBinding? = null
    /**
     * Throws if read before onCreateView has assigned _binding.
     */
    private val binding get() = _binding!!
    /**
     * Filled in by the show listener in onCreateDialog; it stays null if the sheet container is
     * not found.
     */
    private var bottomSheetBehavior: BottomSheetBehavior<FrameLayout>? = null

    val adapter = CarYearAdapter(::onItemCLicked)

    /**
     * Shares its entry objects with the list given to setList, so selection flags written here are
     * also visible to the caller.
     */
    private val carYears = ArrayList<CarYearsEntity>()
    /**
     * Null until a flagged year is found at setup or a row is tapped. Confirm presses are ignored
     * while it is null.
     */
    private var carYear: CarYearsEntity? = null

    // The framework rebuilds a shown sheet through this constructor after a rotation or a restore.
    constructor() : this({})

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        Log.i(TAG, "onCreateView: ")
        _binding = BottomSheetCarYearsBinding.inflate(layoutInflater, container, false)

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        Log.i(TAG, "onViewCreated: ")
        super.onViewCreated(view, savedInstanceState)
        // A rebuilt sheet has lost the constructor's data and callback, so it closes.
        if (savedInstanceState != null) return dismiss()

        binding.titleTv.text = getString(R.string.year)

        setupAdapter()
        setUpListener()

    }

    private fun setUpListener() {
        Log.i(TAG, "setUpListener: ")
        // Only the first year with isSelected set is taken. With none flagged, the confirm button
        // is left as the layout defines it.
        carYears.firstOrNull { return@firstOrNull it.isSelected }.also {
            if (it != null) {
                carYear = carYears.firstOrNull { year -> year.isSelected }
                binding.confirmBtn.setLbIsEnable(true)
            }
        }

        binding.confirmBtn.singleClick {
            if (carYear != null) {
                yearSelected(carYear!!)
                dismiss()
            }
        }

    }

    private fun setupAdapter() {
        Log.i(TAG, "setupAdapter: ")

        binding.recyclerView.layoutManager = LinearLayoutManager(requireContext())
        binding.recyclerView.adapter = adapter

    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        Log.i(TAG, "onCreateDialog: ")
        // The sheet container exists only after the dialog is shown, which is why expansion waits
        // for the show listener.
        val bottomSheetDialog = super.onCreateDialog(savedInstanceState) as BottomSheetDialog

        bottomSheetDialog.setOnShowListener {
            val bottomSheet =
                bottomSheetDialog.findViewById<View>(R.id.design_bottom_sheet) as FrameLayout?
            bottomSheet?.let {
                bottomSheetBehavior = BottomSheetBehavior.from(it)
                bottomSheetBehavior?.setState(BottomSheetBehavior.STATE_EXPANDED)
                bottomSheetBehavior?.addBottomSheetCallback(object : BottomSheetCallback() {
                    override fun onStateChanged(bottomSheet: View, newState: Int) {
                        Log.i(TAG, "onStateChanged: on state change : $newState")
                    }

                    override fun onSlide(bottomSheet: View, slideOffset: Float) {
                        Log.i(TAG, "onSlide: ")
                        // keep the sheet fully expanded while it is dragged
                        bottomSheetBehavior?.state = BottomSheetBehavior.STATE_EXPANDED
                    }
                })
            }
        }
        return bottomSheetDialog
    }

    private fun onItemCLicked(brand: CarYearsEntity, position: Int, lastPosition: Int) {
        Log.d(TAG, "onItemCLicked: position: $position , lastPosition: $lastPosition")
        Log.d(TAG, "onItemCLicked: brand : $brand")

        // A tap on the row that is already selected leaves the flags alone, and lastPosition -1
        // means no year was selected yet. Example: lastPosition 0 and position 3 unflag entry 0,
        // flag entry 3 and redraw those two rows.
        if (position != lastPosition) {

            if (lastPosition != -1) {
                carYears[lastPosition].isSelected = false
                adapter.notifyItemChanged(lastPosition)
            }

            carYears[position].isSelected = true
            adapter.notifyItemChanged(position)
            binding.confirmBtn.setLbIsEnable(true)
        }
        // Set on every tap, including a repeat, so it always holds the most recently tapped year.
        carYear = brand
    }

    /**
     * Replaces all entries. A year that already carries the isSelected flag becomes the initial
     * choice only if this is called before onViewCreated.
     */
    fun setList(arrayList: ArrayList<CarYearsEntity>) {
        Log.i(TAG, "setList: ")
        carYears.clear()
        carYears.addAll(arrayList)
        adapter.setList(arrayList)
    }
}
