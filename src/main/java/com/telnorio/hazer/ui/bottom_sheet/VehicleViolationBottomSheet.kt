/*
 * Offers four inquiry and payment choices for a vehicle's violations and reports the tapped choice
 * to the caller. Each of the four views calls callBack with its matching Type and then closes the
 * sheet. A sheet rebuilt by the framework closes at once in onViewCreated, before any listener is
 * set.
 */
package com.telnorio.hazer.ui.bottom_sheet

import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.telnorio.hazer.databinding.BottomSheetVehicleViolationBinding
import com.telnorio.hazer.ui.activity.MainActivity
import com.telnorio.hazer.util.viewLifecycleLazy

/**
 * callBack receives the chosen Type; the no-argument constructor passes a callback that ignores
 * it.
 */
class VehicleViolationBottomSheet(val callBack: (type: Type) -> Unit) :
    BaseBottomSheet() {


    private val TAG = "VehicleViolationBottomS"

    private val binding by viewLifecycleLazy {
        BottomSheetVehicleViolationBinding.bind(it)
    }

    // The framework rebuilds a shown sheet through this constructor after a rotation or a restore.
    constructor() : this({ _ -> })


    /**
     * Each value matches one clickable view in initView.
     */
    enum class Type{
        ALL_INQUIRY,
        VIOLATION_DETAILS,
        PAY_BILL,
        LATEST_INQUIRY
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val binding = BottomSheetVehicleViolationBinding.inflate(inflater,container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // A rebuilt sheet has lost the constructor's data and callback, so it closes.
        if (savedInstanceState != null) return dismiss()
        Log.i(TAG, "onViewCreated: ")
        (requireActivity() as MainActivity).fbLogScreen(TAG)
        initView()
    }

    private fun initView() {
        binding.apply {
            // violationInquiry maps to VIOLATION_DETAILS and aggregateInquiry to ALL_INQUIRY, so
            // the view names and the Type names differ. In every listener the callback runs before
            // dismiss.
            violationInquiry.setOnClickListener {
                callBack.invoke(Type.VIOLATION_DETAILS)
                dismiss()
            }
            aggregateInquiry.setOnClickListener {
                callBack.invoke(Type.ALL_INQUIRY)
                dismiss()
            }
            payViolationBillContainer.setOnClickListener {
                callBack.invoke(Type.PAY_BILL)
                dismiss()
            }
            seeLatestInquiry.setOnClickListener {
                callBack.invoke(Type.LATEST_INQUIRY)
                dismiss()
            }
        }

    }
}
