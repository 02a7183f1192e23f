/*
 * Offers two links, one to the contract and one to the terms and conditions, in a bottom sheet.
 * onCreateView inflates the binding. onViewCreated logs the screen and wires both items, unless
 * the sheet is being rebuilt from saved state. Each click first dismisses the sheet and then calls
 * the matching callback, which is a no-op when the sheet was built by the empty constructor.
 */
package com.telnorio.hazer.ui.bottom_sheet

import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.telnorio.hazer.databinding.BottomSheetCreditRulesBinding
import com.telnorio.hazer.extension.ViewExtensions.singleClick
import com.telnorio.hazer.ui.activity.MainActivity

class CreditRulesBottomSheet(
    private val itemContractCallBack: () -> Unit,
    private val itemTermsAndConditionsCallBack: () -> Unit,
) : BaseBottomSheet() {
    private lateinit var binding: BottomSheetCreditRulesBinding
    private val TAG = CreditRulesBottomSheet::class.java.simpleName

    // The framework rebuilds a shown sheet through this constructor after a rotation or a restore.
    constructor() : this({}, {})

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        Log.i(TAG, "onCreateView: ")
        binding = BottomSheetCreditRulesBinding.inflate(LayoutInflater.from(requireContext()), container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // A rebuilt sheet has lost the constructor's data and callback, so it closes.
        if (savedInstanceState != null) return dismiss()
        Log.i(TAG, "onViewCreated: ")
        (requireActivity() as MainActivity).fbLogScreen(TAG)

        // The sheet is dismissed before the callback runs, so whatever the callback opens appears
        // after the sheet has closed.
        binding.itemContract.singleClick {
            dismiss()
            itemContractCallBack()
        }

        binding.itemTermsAndConditions.singleClick {
            dismiss()
            itemTermsAndConditionsCallBack()
        }
    }
}
