/*
 * Lets the user pick one car model from a list in a bottom sheet and hands the confirmed model to
 * the callback given at construction. setList fills listOCarModels and the adapter; onViewCreated
 * attaches the adapter, sets the model title and wires the confirm button. Each tap goes to
 * onItemCLicked, which moves the isSelected flag between rows and stores the model in carModel.
 * Confirm passes carModel on and closes the sheet, and is ignored while carModel is null.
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
import com.telnorio.hazer.core.data.source.entity.car_price.CarModelInquiryEntity
import com.telnorio.hazer.databinding.BottomSheetCarManufactrerBinding
import com.telnorio.hazer.extension.ViewExtensions.singleClick
import com.telnorio.hazer.ui.adapter.vehicle_price.CarModelAdapter
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetBehavior.BottomSheetCallback
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import dagger.hilt.android.AndroidEntryPoint

/**
 * Hilt generates the Hilt_CarModelBottomSheet base from this annotation, adding injection on top
 * of BottomSheetDialogFragment.
 */
@AndroidEntryPoint(BottomSheetDialogFragment::class)
class CarModelBottomSheet(
    private val modelSelected: (CarModelInquiryEntity) -> Unit,
) :
    Hilt_CarModelBottomSheet() {
    private var _binding: BottomSheetCarManufactrerBinding? = null
    /**
     * Throws if read before onCreateView has assigned _binding.
     */
    private val binding get() = _binding!!
    val TAG: String = CarModelBottomSheet::class.java.simpleName

    var bottomSheetBehavior: BottomSheetBehavior<FrameLayout>? = null
    /**
     * The adapter reports each tap with the tapped model, its position and the previously selected
     * position.
     */
    val adapter = CarModelAdapter(::onItemCLicked)
    val listOCarModels = ArrayList<CarModelInquiryEntity>()

    /**
     * The model confirm will deliver; stays null until a row is tapped or a preselected entry is
     * found.
     */
    var carModel: CarModelInquiryEntity? = null

    // The framework rebuilds a shown sheet through this constructor after a rotation or a restore.
    constructor() : this({})

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        Log.i(TAG, "onCreateView: ")
        // Inflates the same layout class as the manufacturer sheet; the title set in onViewCreated
        // marks it as the model list.
        _binding = BottomSheetCarManufactrerBinding.inflate(layoutInflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        Log.i(TAG, "onViewCreated: ")
        super.onViewCreated(view, savedInstanceState)
        // A rebuilt sheet has lost the constructor's data and callback, so it closes.
        if (savedInstanceState != null) return dismiss()
        binding.titleTV.text = getString(R.string.model)
        setupAdapter()
        setUpListener()
    }

    private fun setupAdapter() {
        Log.i(TAG, "setupAdapter: ")
        binding.carsManufacturerRv.layoutManager = LinearLayoutManager(requireContext())
        binding.carsManufacturerRv.adapter = adapter

    }

    private fun setUpListener() {
        Log.i(TAG, "setUpListener: ")
        // An entry flagged as selected before the view was built becomes the pending choice and
        // enables confirm without a tap.
        if (listOCarModels.firstOrNull { it.isSelected } != null) {
            carModel = listOCarModels.firstOrNull { it.isSelected }
            binding.confirmBtn.setLbIsEnable(true)
        }

        // With carModel still null the click does nothing and the sheet remains shown.
        binding.confirmBtn.singleClick {
            carModel?.let {
                modelSelected.invoke(it)
                dismiss()
            }

        }
    }

    @SuppressLint("RestrictedApi")
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        Log.i(TAG, "onCreateDialog: ")
        return super.onCreateDialog(savedInstanceState).apply {
            val bottomSheetDialog = (this as BottomSheetDialog)

            // The behavior is looked up from the Material container view once the dialog shows; if
            // the view is missing, the defaults stay.
            setOnShowListener { dialog ->
                val bottomSheet =
                    bottomSheetDialog.findViewById<FrameLayout>(com.google.android.material.R.id.design_bottom_sheet)
                // No maxHeight is set here, so the sheet's height follows its content and the
                // behavior's defaults.
                if (bottomSheet != null) {
                    bottomSheetBehavior = BottomSheetBehavior.from(bottomSheet)
                    bottomSheetBehavior?.state = BottomSheetBehavior.STATE_EXPANDED

                    bottomSheetBehavior?.addBottomSheetCallback(
                        object : BottomSheetCallback() {
                            // State changes are only logged; the push back to expanded happens in
                            // onSlide instead.
                            override fun onStateChanged(bottomSheet: View, newState: Int) {
                                Log.i(
                                    TAG,
                                    "onStateChanged: on state change : $newState"
                                )
                            }

                            override fun onSlide(bottomSheet: View, slideOffset: Float) {
                                Log.i(TAG, "onSlide: ")
                                // Each slide event resets the state to expanded, so a drag is
                                // pulled back open while it moves.
                                bottomSheetBehavior?.state = BottomSheetBehavior.STATE_EXPANDED
                            }
                        })
                }
            }
        }
    }

    private fun onItemCLicked(brand: CarModelInquiryEntity, position: Int, lastPosition: Int) {
        Log.d(TAG, "onItemCLicked: position: $position , lastPosition: $lastPosition")
        Log.d(TAG, "onItemCLicked: brand : $brand")
        // A repeat tap on the selected row leaves flags alone; otherwise the old row is cleared
        // (skipped when lastPosition is -1), the new row is marked and both are redrawn.
        if (position != lastPosition) {
            if (lastPosition != -1) {
                listOCarModels[lastPosition].isSelected = false
                adapter.notifyItemChanged(lastPosition)
            }
            listOCarModels[position].isSelected = true
            adapter.notifyItemChanged(position)
            binding.confirmBtn.setLbIsEnable(true)
        }
        // Stored on every tap, including a repeat of the same row.
        carModel = brand
    }

    /**
     * Takes any List and copies its entries into listOCarModels, so onItemCLicked indexes a list
     * this class owns.
     */
    fun setList(arrayList: List<CarModelInquiryEntity>) {
        Log.i(TAG, "setList: ")
        listOCarModels.clear()
        listOCarModels.addAll(arrayList)
        adapter.setList(arrayList)
    }
}
