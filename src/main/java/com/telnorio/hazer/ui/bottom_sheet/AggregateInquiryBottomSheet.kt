package com.telnorio.hazer.ui.bottom_sheet

import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.telnorio.hazer.databinding.BottomSheetAggregateInquiryBinding
import com.telnorio.hazer.ui.activity.MainActivity
import com.telnorio.hazer.util.viewLifecycleLazy

/**
 * Asks before the all-violations inquiry: the commission content fills the description, and the
 * button runs buyStuffContract (the wage payment) once, just before the sheet dismisses itself.
 */
class AggregateInquiryBottomSheet(
    private val commissionContent: String,
    private val buyStuffContract: () -> Unit
) : BaseBottomSheet() {
    private val TAG = AggregateInquiryBottomSheet::class.java.simpleName
    private val binding by viewLifecycleLazy { BottomSheetAggregateInquiryBinding.bind(it) }

    // The framework rebuilds a shown sheet through this constructor after a rotation or a restore.
    constructor() : this("", {})

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return BottomSheetAggregateInquiryBinding.inflate(inflater, container, false).root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // A rebuilt sheet has lost the constructor's data and callback, so it closes.
        if (savedInstanceState != null) return dismiss()
        Log.i(TAG, "onViewCreated: ")
        (requireActivity() as MainActivity).fbLogScreen(TAG)
        binding.description.text = commissionContent
        binding.btn.setClickListener {
            buyStuffContract.invoke()
            dismiss()
        }
    }
}
