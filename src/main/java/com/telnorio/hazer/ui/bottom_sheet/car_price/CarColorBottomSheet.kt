/*
 * Lets the user pick one vehicle color from a list in an expanded bottom sheet, and passes the
 * chosen entry to the constructor's callback on confirm. The caller fills the list with setList,
 * which copies the entries into listOCarColors and hands them to the adapter. Taps on adapter rows
 * come back to onItemCLicked, which moves the isSelected flag between positions and stores
 * carColor. When the view opens, setUpListener pre-selects an entry that is already flagged, and
 * the confirm button acts only once carColor is set. onCreateDialog opens the sheet fully and
 * keeps it there while it is dragged.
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
import com.telnorio.hazer.core.data.source.entity.car_price.CarColorInquiryEntity
import com.telnorio.hazer.databinding.BottomSheetCarManufactrerBinding
import com.telnorio.hazer.extension.ViewExtensions.singleClick
import com.telnorio.hazer.ui.adapter.vehicle_price.CarColorAdapter
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint(BottomSheetDialogFragment::class)
class CarColorBottomSheet(private val colorSelected: (CarColorInquiryEntity) -> Unit) :
    Hilt_CarColorBottomSheet() {

    private var _binding: BottomSheetCarManufactrerBinding? = null

    /**
     * Valid only after onCreateView has set _binding; reading it while _binding is null throws.
     */
    private val binding get() = _binding!!

    val TAG: String = CarColorBottomSheet::class.java.simpleName
    /**
     * The adapter is built with the fragment, before any view exists, so setList can fill it
     * before the sheet is shown. Each tap reports the entry, its position and the previously
     * selected position.
     */
    val adapter: CarColorAdapter = CarColorAdapter(::onItemCLicked)


    /**
     * Set in the show listener; the slide callback uses it to push the sheet back to expanded.
     */
    var bottomSheetBehavior: BottomSheetBehavior<FrameLayout>? = null

    // The framework rebuilds a shown sheet through this constructor after a rotation or a restore.
    constructor() : this({})


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        Log.i(TAG, "onCreateView: ")
        // Inflate the layout for this fragment
        _binding = BottomSheetCarManufactrerBinding.inflate(layoutInflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        Log.i(TAG, "onViewCreated: ")
        super.onViewCreated(view, savedInstanceState)
        // A rebuilt sheet has lost the constructor's data and callback, so it closes.
        if (savedInstanceState != null) return dismiss()
        binding.titleTV.text = getString(R.string.vehicle_color)
        // For a pre-flagged entry to enable the button, setList must have run before the view is
        // created, because setUpListener reads listOCarColors at this point.
        setupAdapter()
        setUpListener()
    }

    private fun setUpListener() {
        Log.i(TAG, "setUpListener: ")

        // If any entry arrives already flagged isSelected, the first such entry becomes carColor
        // and confirm is enabled without a new tap. Otherwise the button keeps its layout state.
        if (listOCarColors.firstOrNull { it.isSelected } != null) {
            carColor = listOCarColors.firstOrNull { it.isSelected }
            binding.confirmBtn.setLbIsEnable(true)
        }

        binding.confirmBtn.singleClick {
            // Taps before any color is chosen do nothing; otherwise the callback runs, then the
            // sheet closes.
            if (carColor != null) {
                colorSelected(carColor!!)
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
        // The sheet's behavior can only be reached once the dialog is shown, so it is looked up in
        // the show listener through the Material design_bottom_sheet frame.
        return super.onCreateDialog(savedInstanceState).apply {
            (this as BottomSheetDialog).apply {
                setOnShowListener {
                    findViewById<FrameLayout>(R.id.design_bottom_sheet)?.let {
                        bottomSheetBehavior = BottomSheetBehavior.from(it)
                        bottomSheetBehavior?.apply {
                            state = BottomSheetBehavior.STATE_EXPANDED

                            addBottomSheetCallback(object : BottomSheetBehavior.BottomSheetCallback() {
                                override fun onStateChanged(
                                    bottomSheet: View,
                                    newState: Int
                                ) {
                                    Log.i(
                                        TAG,
                                        "onStateChanged: on state change : $newState"
                                    )
                                }

                                // Every slide event sets the state back to expanded, so a drag
                                // never collapses the sheet.
                                override fun onSlide(bottomSheet: View, slideOffset: Float) {
                                    Log.i(TAG, "onSlide: ")
                                    bottomSheetBehavior?.state =
                                        BottomSheetBehavior.STATE_EXPANDED
                                }

                            })
                        }


                    }
                }
            }
        }
    }

    /**
     * Holds entries in the order given to setList; adapter positions index straight into it.
     */
    val listOCarColors = ArrayList<CarColorInquiryEntity>()

    private fun onItemCLicked(
        brand: CarColorInquiryEntity,
        position: Int,
        lastPosition: Int
    ) {
        Log.d(TAG, "onItemCLicked: position: $position , lastPosition: $lastPosition")
        //clear click state
        Log.d(TAG, "onItemCLicked: brand : $brand")

        // Trace: with row 2 selected (lastPosition 2) and a tap on row 4, row 2 is cleared and
        // redrawn, then row 4 is flagged and redrawn. A lastPosition of -1 means nothing was
        // selected, so only the new row changes. Tapping the selected row again skips this block.
        if (position != lastPosition) {
            if (lastPosition != -1) {
                listOCarColors[lastPosition].isSelected = false
                adapter.notifyItemChanged(lastPosition)
            }
            listOCarColors[position].isSelected = true

            adapter.notifyItemChanged(position)
            binding.confirmBtn.setLbIsEnable(true)
        }


        // Set even on a repeated tap, so it always holds the last tapped entry.
        carColor = brand


    }

    /**
     * Null until a row is tapped or a pre-flagged entry is found.
     */
    var carColor: CarColorInquiryEntity? = null

    /**
     * listOCarColors ends up holding the same entry objects as arrayList, in the same order.
     * onItemCLicked indexes that list by adapter position, so the order given here must match the
     * adapter's order.
     */
    fun setList(arrayList: List<CarColorInquiryEntity>) {
        Log.i(TAG, "setList: ")
        listOCarColors.clear()
        listOCarColors.addAll(arrayList)
        adapter.setList(arrayList)
    }


}
