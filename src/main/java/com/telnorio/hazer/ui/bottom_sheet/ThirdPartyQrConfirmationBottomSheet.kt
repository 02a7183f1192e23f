/*
 * Shows the wallet balance next to a third-party QR payment's amount, branch and shop, and lets
 * the user confirm or cancel. All of this data comes only through the constructor. A sheet the
 * system rebuilds through the no-argument constructor has an empty entity and no callback, so
 * onViewCreated closes a restored sheet before initView fills in any field. Confirm hands the same
 * entity back to the callback.
 */
package com.telnorio.hazer.ui.bottom_sheet

import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.telnorio.hazer.core.data.source.entity.ThirdPartyQrEntity.ThirdPartyQrEntity
import com.telnorio.hazer.core.util.getMoneyFormat
import com.telnorio.hazer.databinding.BottomSheetThirdPartyQrConfirmationBinding
import com.telnorio.hazer.ui.activity.MainActivity

class ThirdPartyQrConfirmationBottomSheet(
    private val mainUserBalance: Long,
    private val thirdPartyQrData: ThirdPartyQrEntity,
    private var callback: ((ThirdPartyQrEntity) -> Unit)? = null
) : BaseBottomSheet() {

    private val TAG = ThirdPartyQrConfirmationBottomSheet::class.java.simpleName

    // The framework rebuilds a shown sheet through this constructor after a rotation or a restore.
    constructor() : this(0L, ThirdPartyQrEntity())

    private lateinit var binding: BottomSheetThirdPartyQrConfirmationBinding

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        Log.d(TAG, "onCreateView: ")
        binding =  BottomSheetThirdPartyQrConfirmationBinding.inflate(inflater, container, false)
        return binding.root

    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // A rebuilt sheet has lost the constructor's data and callback, so it closes.
        if (savedInstanceState != null) return dismiss()

        Log.i(TAG, "onViewCreated: ")

        requireActivity().let {
            (it as MainActivity).fbLogScreen(TAG)
        }

        initView()

    }


    private fun initView()
    {
        // The Long balance is turned into a string first, because getMoneyFormat is called on a
        // string here.
        binding.walletBalanceAmountTxt.setText(mainUserBalance.toString().getMoneyFormat())
        binding.paymentPriceAmountTxt.setText(thirdPartyQrData.amount.getMoneyFormat())
        binding.branchName.setText(thirdPartyQrData.branchTitle)
        binding.shopName.setText(thirdPartyQrData.providerTitle)

        binding.cancelBtn.setOnClickListener {
            dismiss()
        }

        binding.confirmOrderBtn.setOnClickListener {
            // The callback runs before dismiss(), so it fires while the sheet is still showing.
            callback?.invoke(thirdPartyQrData)
            dismiss()
        }

    }

}
