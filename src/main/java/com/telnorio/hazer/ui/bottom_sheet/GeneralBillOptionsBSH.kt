/*
 * Shows a bottom sheet of three actions for one bill (inquiry, edit and delete) and reports the
 * choice to the caller. The bill and the callback come in through the constructor, and each
 * action's click hands both back with its BillCallbackType before closing the sheet. The binding
 * is filled in onCreateView and read in onViewCreated, so that order must hold.
 */
package com.telnorio.hazer.ui.bottom_sheet

import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.telnorio.hazer.core.data.source.entity.payments.BillHistoryEntity
import com.telnorio.hazer.core.data.source.entity.payments.BillTransactionInfoEntity
import com.telnorio.hazer.data.enums.BillCallbackType
import com.telnorio.hazer.databinding.BottomSheetGenerelBillOptionsBinding
import com.telnorio.hazer.extension.ViewExtensions.singleClick
import com.telnorio.hazer.ui.activity.MainActivity

class GeneralBillOptionsBSH(
    private val bill: BillHistoryEntity,
    private val callback: (BillHistoryEntity, BillCallbackType) -> Unit
) : BaseBottomSheet() {

    private val TAG: String = GeneralBillOptionsBSH::class.java.simpleName

    private var _binding: BottomSheetGenerelBillOptionsBinding? = null
    /**
     * Throws if read before onCreateView has set _binding.
     */
    private val binding get() = _binding!!

    // The framework rebuilds a shown sheet through this constructor after a rotation or a restore.
    constructor() : this(BillHistoryEntity("", "", "", "", BillTransactionInfoEntity(), ""), { _, _ -> })

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        Log.i(TAG, "onCreateView: ")
        _binding =
            BottomSheetGenerelBillOptionsBinding.inflate(layoutInflater, container, false)
        return binding.root
    }

    /**
     * The restore check comes before logging and the click listeners, so a rebuilt sheet holding
     * the empty bill and do-nothing callback never wires any action.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // A rebuilt sheet has lost the constructor's data and callback, so it closes.
        if (savedInstanceState != null) return dismiss()
        Log.i(TAG, "onViewCreated: ")
        (requireActivity() as MainActivity).fbLogScreen(TAG)

        binding.clInquiryBill.singleClick {
            // The callback runs before dismiss, so the caller gets the bill while the sheet is
            // still shown.
            callback(
                bill,
                BillCallbackType.inquiry
            )
            dismiss()
        }

        binding.clEditBill.singleClick {
            callback(
                bill,
                BillCallbackType.edit
            )
            dismiss()
        }

        binding.clDeleteBill.singleClick {
            callback(
                bill,
                BillCallbackType.delete
            )
            dismiss()
        }
    }
}
