/*
 * Shows one gift-card voucher in a bottom sheet and passes its id and title to the caller's
 * callback when the register button is tapped. The details and the callback arrive only through
 * the constructor. onViewCreated fills the title, description and background from them, and closes
 * any sheet rebuilt from saved state instead of showing it empty.
 */
package com.telnorio.hazer.ui.bottom_sheet

import android.annotation.SuppressLint
import android.graphics.Color
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.telnorio.hazer.core.data.source.entity.gift.GiftCardDetailsEntity
import com.telnorio.hazer.databinding.BottomSheetVoucherBinding
import com.telnorio.hazer.extension.ViewExtensions.singleClick
import com.telnorio.hazer.ui.activity.MainActivity

class VoucherBottomSheet(
    private val voucherDetails: GiftCardDetailsEntity?,
    val addVoucherSerialCard: (String, String) -> Unit
) :
    BaseBottomSheet() {

    private val TAG: String = VoucherBottomSheet::class.java.simpleName

    private lateinit var binding: BottomSheetVoucherBinding

    // The framework rebuilds a shown sheet through this constructor after a rotation or a restore.
    constructor() : this(null, { _, _ -> })


    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        Log.d(TAG, "onCreateView: ")
        // The binding is created here and read in onViewCreated, so the two must run in that
        // order.
        binding = BottomSheetVoucherBinding.inflate(inflater, container, false)
        return binding.root
    }

    @SuppressLint("CheckResult")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // A rebuilt sheet has lost the constructor's data and callback, so it closes.
        if (savedInstanceState != null) return dismiss()
        Log.i(TAG, "onViewCreated: ")
        (requireActivity() as MainActivity).fbLogScreen(TAG)

        // Both fields take the nullable values directly, so a sheet without details shows empty
        // text.
        binding.tvPrice.text = voucherDetails?.description
        binding.tvTitle.text = voucherDetails?.title
        // Color.parseColor throws on a string it cannot parse; runCatching turns that into null,
        // so the container keeps its layout background instead of crashing.
        voucherDetails?.color?.let { runCatching { Color.parseColor(it) }.getOrNull() }
            ?.let { binding.container.setBackgroundColor(it) }

        // The sheet is closed before the callback runs, so the caller gets the voucher's id and
        // title after this sheet has started to go away.
        binding.btnRegisterVoucher.singleClick {
            Log.d(TAG, "onViewCreated: btnRegisterVoucher")
            dismiss()
            addVoucherSerialCard(voucherDetails?.id!!, voucherDetails.title)
        }
    }


}
