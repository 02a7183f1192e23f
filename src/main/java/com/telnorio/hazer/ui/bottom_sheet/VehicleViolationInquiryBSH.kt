/*
 * Shows a bottom sheet with a given description and one button; a click on the button runs the
 * caller's callback, then closes the sheet. The view is inflated in onCreateView, and
 * onViewCreated logs the screen through the host MainActivity before initView fills the text and
 * wires the click, so the host must be MainActivity or the cast throws.
 */
package com.telnorio.hazer.ui.bottom_sheet

import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.telnorio.hazer.databinding.BottomSheetVehicleViolationInquiryBinding
import com.telnorio.hazer.ui.activity.MainActivity
import com.telnorio.hazer.util.viewLifecycleLazy

class VehicleViolationInquiryBSH(private val description: String, private val callBack: () -> Unit) :
    BaseBottomSheet() {
    private val TAG = VehicleViolationInquiryBSH::class.java.simpleName
    /**
     * Uses bind on the view from onCreateView rather than inflating again, so it must only be read
     * once that view exists.
     */
    private val binding by viewLifecycleLazy { BottomSheetVehicleViolationInquiryBinding.bind(it) }

    // The framework rebuilds a shown sheet through this constructor after a rotation or a restore.
    constructor() : this("", {})

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return BottomSheetVehicleViolationInquiryBinding.inflate(inflater, container, false).root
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
        // The callback runs before dismiss, so the caller acts while the sheet is still attached.
        binding.btn.setClickListener {
            callBack.invoke()
            dismiss()

        }
        binding.description.text = description
    }

}
