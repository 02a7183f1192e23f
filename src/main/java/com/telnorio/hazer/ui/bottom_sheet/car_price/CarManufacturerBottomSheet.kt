/*
 * Shows car brands in a bottom sheet held open and expanded, and passes the brand the user
 * confirms to the callback given at construction. The caller fills the list with setList, which
 * copies it into listOfBrands and hands it to the adapter; onViewCreated then attaches the adapter
 * and wires the confirm button. Taps reach onItemCLicked, which moves the isSelected flag from the
 * old row to the new one, refreshes both rows and remembers the brand in carBrand. Confirm sends
 * carBrand to the callback and dismisses the sheet, and does nothing while no brand has been
 * chosen.
 */
package com.telnorio.hazer.ui.bottom_sheet.car_price

import android.annotation.SuppressLint
import android.app.Dialog
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.recyclerview.widget.LinearLayoutManager
import com.telnorio.hazer.R
import com.telnorio.hazer.core.data.source.entity.car_price.CarBrandInquiryEntity
import com.telnorio.hazer.databinding.BottomSheetCarManufactrerBinding
import com.telnorio.hazer.extension.ViewExtensions.singleClick
import com.telnorio.hazer.ui.adapter.vehicle_price.ManufacturerAdapter
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetBehavior.BottomSheetCallback
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import dagger.hilt.android.AndroidEntryPoint

/**
 * Hilt generates Hilt_CarManufacturerBottomSheet from this annotation, and the class extends it to
 * get injection on top of BottomSheetDialogFragment.
 */
@AndroidEntryPoint(BottomSheetDialogFragment::class)
class CarManufacturerBottomSheet(
    private val brandSelected: (CarBrandInquiryEntity) -> Unit,
) :
    Hilt_CarManufacturerBottomSheet() {
    private var _binding: BottomSheetCarManufactrerBinding? = null
    /**
     * Reading this before onCreateView has set _binding throws, so it belongs only in view
     * callbacks and click handlers.
     */
    private val binding get() = _binding!!
    val TAG: String = CarManufacturerBottomSheet::class.java.simpleName

    var bottomSheetBehavior: BottomSheetBehavior<FrameLayout>? = null
    /**
     * The adapter reports each tap with the tapped brand, its position and the position that was
     * selected before it.
     */
    val adapter = ManufacturerAdapter(::onItemCLicked)
    /**
     * Holds the same entry objects that setList passes to the adapter, so isSelected changes made
     * here touch those same objects.
     */
    val listOfBrands = ArrayList<CarBrandInquiryEntity>()

    /**
     * The brand confirm will deliver; null until a row is tapped or a preselected entry is found.
     */
    private var carBrand: CarBrandInquiryEntity? = null

    // The framework rebuilds a shown sheet through this constructor after a rotation or a restore.
    constructor() : this({})

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        Log.i(TAG, "onCreateView: ")
        _binding = BottomSheetCarManufactrerBinding.inflate(layoutInflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        Log.i(TAG, "onViewCreated: ")
        super.onViewCreated(view, savedInstanceState)
        // A rebuilt sheet has lost the constructor's data and callback, so it closes.
        if (savedInstanceState != null) return dismiss()
        binding.titleTV.text = getString(R.string.manufacture)
        setupAdapter()
        setUpListener()
    }

    private fun setUpListener() {
        Log.i(TAG, "setUpListener: ")
        // If setList ran before the view was built with an entry already flagged, that entry
        // becomes the pending choice and confirm is enabled without a tap.
        if (listOfBrands.firstOrNull { it.isSelected } != null) {
            carBrand = listOfBrands.firstOrNull { it.isSelected }
            binding.confirmBtn.setLbIsEnable(true)
        }

        // While carBrand is still null the click is ignored and the sheet stays open.
        binding.confirmBtn.singleClick {
            carBrand?.let {
                brandSelected.invoke(it)
                dismiss()
            }

        }
    }

    private fun setupAdapter() {
        Log.i(TAG, "setupAdapter: ")
        binding.carsManufacturerRv.layoutManager = LinearLayoutManager(requireContext())
        binding.carsManufacturerRv.adapter = adapter

    }

    @SuppressLint("RestrictedApi")
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        Log.i(TAG, "onCreateDialog: ")
        return super.onCreateDialog(savedInstanceState).apply {
            val bottomSheetDialog = (this as BottomSheetDialog)

            // The behavior is taken from the Material container view when the dialog shows; if
            // that view is not found, nothing below runs and the default behavior stays.
            setOnShowListener { dialog ->
                val bottomSheet =
                    bottomSheetDialog.findViewById<FrameLayout>(com.google.android.material.R.id.design_bottom_sheet)
                if (bottomSheet != null) {
                    bottomSheetBehavior = BottomSheetBehavior.from(bottomSheet)
                    bottomSheetBehavior?.state = BottomSheetBehavior.STATE_EXPANDED

                    bottomSheetBehavior?.addBottomSheetCallback(
                        object : BottomSheetCallback() {
                            override fun onStateChanged(bottomSheet: View, newState: Int) {
                                Log.i(
                                    TAG,
                                    "onStateChanged: on state change : $newState"
                                )
                                // Every state change, including one started by a drag toward
                                // collapse or hide, is answered by setting the state back to
                                // expanded.
                                bottomSheetBehavior?.state = BottomSheetBehavior.STATE_EXPANDED
                            }

                            override fun onSlide(bottomSheet: View, slideOffset: Float) {
                                Log.i(TAG, "onSlide: ")
                            }
                        })
                    val displayMetrics =
                        requireActivity().resources.displayMetrics
                    val height = displayMetrics.heightPixels
                    // The sheet is capped at 70% of the screen height; on a display 2000 px tall,
                    // maxHeight becomes 1400 px.
                    val maxHeight = (height * 0.7).toInt()
                    bottomSheetBehavior?.maxHeight = maxHeight
                }

            }
        }
    }

    private fun onItemCLicked(brand: CarBrandInquiryEntity, position: Int, lastPosition: Int) {
        Log.d(TAG, "onItemCLicked: position: $position , lastPosition: $lastPosition")
        Log.d(TAG, "onItemCLicked: brand : $brand")
        // Tapping the row already selected changes no flags; otherwise the old row is cleared
        // (skipped when lastPosition is -1), the new one is marked, and each is redrawn through
        // notifyItemChanged.
        if (position != lastPosition) {
            if (lastPosition != -1) {
                listOfBrands[lastPosition].isSelected = false
                adapter.notifyItemChanged(lastPosition)
            }
            listOfBrands[position].isSelected = true
            adapter.notifyItemChanged(position)
            binding.confirmBtn.setLbIsEnable(true)
        }
        // Set on every tap, even when the same row is tapped again.
        carBrand = brand
    }

    /**
     * Clears and refills the existing list rather than replacing it, so the positions used in
     * onItemCLicked index the new entries.
     */
    fun setList(arrayList: ArrayList<CarBrandInquiryEntity>) {
        Log.i(TAG, "setList: ")
        listOfBrands.clear()
        listOfBrands.addAll(arrayList)
        adapter.setList(arrayList)
    }
}
