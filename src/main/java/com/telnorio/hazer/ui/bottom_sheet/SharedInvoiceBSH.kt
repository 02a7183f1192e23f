/*
 * Bottom sheet offering two share formats, text and image. Tapping either one reports the matching
 * SharedType through the constructor's callback and then closes the sheet. It holds no other
 * state, and the view binding exists only after onCreateView has inflated the layout.
 */
package com.telnorio.hazer.ui.bottom_sheet

import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.telnorio.hazer.data.enums.SharedType
import com.telnorio.hazer.databinding.BottomSheetSharedInvoiceBinding
import com.telnorio.hazer.ui.activity.MainActivity

class SharedInvoiceBSH constructor(private val onShareTypeClick: (sharedType: SharedType) -> Unit) : BaseBottomSheet() {
    private var _binding: BottomSheetSharedInvoiceBinding? = null
    /**
     * Throws if read before onCreateView sets _binding.
     */
    private val binding get() = _binding!!
    private val TAG = SharedInvoiceBSH::class.java.simpleName

    // The framework rebuilds a shown sheet through this constructor after a rotation or a restore.
    constructor() : this({ _ -> })

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        Log.d(TAG, "onCreateView: ")
        _binding = BottomSheetSharedInvoiceBinding.inflate(layoutInflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // A rebuilt sheet has lost the constructor's data and callback, so it closes.
        if (savedInstanceState != null) return dismiss()
        (requireActivity() as MainActivity).fbLogScreen(TAG)
        Log.i(TAG, "onViewCreated: ")
        // Each row reports its type first and dismisses second, so the callback runs while the
        // sheet is still showing.
        binding.linearTextShare.setOnClickListener {
            onShareTypeClick(SharedType.TEXT)
            dismiss()
        }
        binding.linearImageShare.setOnClickListener {
            onShareTypeClick(SharedType.IMAGE)
            dismiss()
        }
    }

}
