/*
 * Shows a confirmation sheet for a SubmitQrEntity passed in at construction, with the provider
 * title, branch title and formatted amount. Confirming hands that same entity to the callback and
 * closes the sheet. The sheet keeps the entity and callback only in memory and saves neither.
 */
package com.telnorio.hazer.ui.bottom_sheet

import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.telnorio.hazer.R
import com.telnorio.hazer.core.data.source.entity.payments.SubmitQrEntity
import com.telnorio.hazer.core.util.getMoneyFormat
import com.telnorio.hazer.databinding.BottomSheetBarcodeDetailsBinding
import com.telnorio.hazer.ui.activity.MainActivity

class BarcodeDetailsBottomSheet(
    private val submitQrEntity: SubmitQrEntity,
    private val callback: (SubmitQrEntity) -> Unit
) : BaseBottomSheet() {

    private lateinit var binding: BottomSheetBarcodeDetailsBinding
    private val TAG: String = BarcodeDetailsBottomSheet::class.java.simpleName

    // The framework rebuilds a shown sheet through this constructor after a rotation or a restore.
    constructor() : this(SubmitQrEntity(), {})

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        Log.d(TAG, "onCreateView: ")
        // Inflates without attaching to the container, because the fragment returns the root and
        // the framework adds it to the layout.
        binding = BottomSheetBarcodeDetailsBinding.inflate(inflater, container, false)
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
        Log.d(TAG, "initView: ")
        binding.shopName.text = submitQrEntity.providerTitle
        binding.branchName.text = submitQrEntity.branchTitle
        // The formatted amount is followed by a single space and the rial string resource.
        binding.paymentPriceAmountTxt.text =
            submitQrEntity.amount.getMoneyFormat() + " " + getString(R.string.rial)
        binding.confirmOrderBtn.setOnClickListener {
            // The callback runs before dismiss, so the caller receives the entity while the sheet
            // is still attached.
            callback(submitQrEntity)
            this.dismiss()
        }
    }


}
