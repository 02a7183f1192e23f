/*
 * Shows car type entries in a bottom sheet dialog and lets the user mark one of them. When the
 * confirm button is pressed, the marked entry goes to the constructor's callback. setList copies
 * the entries into listOCarTypes and hands the same list to the adapter, so adapter positions
 * index listOCarTypes directly. The adapter reports taps to onItemCLicked, which moves the
 * isSelected flag and records carType.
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
import com.telnorio.hazer.core.data.source.entity.car_price.CarTypeInquiryEntity
import com.telnorio.hazer.databinding.BottomSheetCarManufactrerBinding
import com.telnorio.hazer.extension.ViewExtensions.singleClick
import com.telnorio.hazer.ui.adapter.vehicle_price.CarTypeAdapter
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetBehavior.BottomSheetCallback
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint(BottomSheetDialogFragment::class)
class CarTypeBottomSheet(private val brandSelected: (CarTypeInquiryEntity) -> Unit) : Hilt_CarTypeBottomSheet() {

    private val TAG = CarTypeBottomSheet::class.java.simpleName

    private var _binding: BottomSheetCarManufactrerBinding? = null
    /**
     * Non-null view of the inflated layout; it throws if read before onCreateView has set
     * _binding.
     */
    private val binding get() = _binding!!

    /**
     * Set only once the dialog is shown and its sheet container is found; it stays null otherwise.
     */
    private var bottomSheetBehavior: BottomSheetBehavior<FrameLayout>? = null

    val adapter = CarTypeAdapter(::onItemCLicked)

    /**
     * Holds the same entry objects the caller passed to setList, so changing isSelected here also
     * changes them in the caller's list.
     */
    val listOCarTypes = ArrayList<CarTypeInquiryEntity>()
    /**
     * Entry the confirm button will deliver. It is null until a flagged entry is found or a row is
     * tapped, and while it is null a confirm press does nothing.
     */
    var carType: CarTypeInquiryEntity? = null

    // The framework rebuilds a shown sheet through this constructor after a rotation or a restore.
    constructor() : this({})

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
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

        binding.titleTV.text = getString(R.string.vehicle_type)

        setupAdapter()
        setUpListener()

    }

    private fun setUpListener() {
        Log.i(TAG, "setUpListener: ")
        // set selected brand
        listOCarTypes.firstOrNull { return@firstOrNull it.isSelected }.also {
            if (it != null) {
                carType = listOCarTypes.firstOrNull { type -> type.isSelected }
                binding.confirmBtn.setLbIsEnable(true)
            }
        }

        binding.confirmBtn.singleClick {
            if (carType != null) {
                brandSelected(carType!!)
                dismiss()
            }
        }

    }

    private fun setupAdapter() {
        Log.i(TAG, "setupAdapter: ")

        binding.carsManufacturerRv.layoutManager = LinearLayoutManager(requireContext())
        binding.carsManufacturerRv.adapter = adapter

    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        Log.i(TAG, "onCreateDialog: ")
        // The show listener runs once the dialog is on screen, when the sheet container can be
        // found and expanded.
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

    private fun onItemCLicked(brand: CarTypeInquiryEntity, position: Int, lastPosition: Int) {
        Log.d(TAG, "onItemCLicked: position: $position , lastPosition: $lastPosition")
        Log.d(TAG, "onItemCLicked: brand : $brand")

        // Tapping the already selected row changes no flags, and lastPosition -1 means nothing was
        // selected before. Example: lastPosition 2 and position 5 clear entry 2, flag entry 5 and
        // redraw both rows.
        if (position != lastPosition) {

            if (lastPosition != -1) {
                listOCarTypes[lastPosition].isSelected = false
                adapter.notifyItemChanged(lastPosition)
            }

            listOCarTypes[position].isSelected = true
            adapter.notifyItemChanged(position)
            binding.confirmBtn.setLbIsEnable(true)
        }
        // Assigned even on a repeat tap, so carType always follows the last tapped entry.
        carType = brand
    }

    /**
     * Replaces the whole list. If this runs before onViewCreated, an entry that already carries
     * the isSelected flag becomes the initial selection.
     */
    fun setList(arrayList: ArrayList<CarTypeInquiryEntity>) {
        Log.i(TAG, "setList: ")
        listOCarTypes.clear()
        listOCarTypes.addAll(arrayList)
        adapter.setList(arrayList)
    }


}
