/*
 * Shows the details of one package before purchase and reports the choice through a callback. The
 * texts are filled once, from the constructor values, in onViewCreated. Confirm closes the sheet
 * and then passes the package to onBuyClicked, while cancel only closes it.
 */
package com.telnorio.hazer.ui.bottom_sheet

import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.telnorio.hazer.R
import com.telnorio.hazer.core.data.source.entity.packs.PackagesListItemEntity
import com.telnorio.hazer.databinding.BottomSheetPackagesPdpBinding
import com.telnorio.hazer.extension.ViewExtensions.singleClick
import com.telnorio.hazer.extension.toAmountFormat
import com.telnorio.hazer.ui.activity.MainActivity
import com.telnorio.hazer.util.MoneyUtils

class PackagesPDPBSH(
     val entity: PackagesListItemEntity,
     val tax: Int,
     val onBuyClicked: (PackagesListItemEntity) -> Unit,
    private val duration: String = ""
) : BaseBottomSheet() {
    private val TAG = PackagesPDPBSH::class.java.simpleName

    private var _binding: BottomSheetPackagesPdpBinding? = null
    private val binding get() = _binding!!

    // The framework rebuilds a shown sheet through this constructor after a rotation or a restore.
    constructor() : this(PackagesListItemEntity(), 0, { _ -> })

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = BottomSheetPackagesPdpBinding.inflate(layoutInflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // A rebuilt sheet has lost the constructor's data and callback, so it closes.
        if (savedInstanceState != null) return dismiss()
        Log.i(TAG, "onViewCreated: ")
        (requireActivity() as MainActivity).fbLogScreen(TAG)
        setAllTexts()
        binding.confirm.setOnClickListener {
            // The sheet is dismissed before onBuyClicked runs, so the callback fires while the
            // sheet is already closing.
            dismiss()
            onBuyClicked(entity)
        }
        binding.cancel.singleClick {
            dismiss()
        }

    }

    private fun setAllTexts() {
        Log.i(TAG, "setAllTexts: ")
        binding.title.text = entity.titleName
        binding.durationTv.text = duration
        // The price is shown twice: as digits formatted by toAmountFormat here, and in words from
        // MoneyUtils two lines below.
        binding.amountTv.text = entity.priceAmount.toString().toAmountFormat()
        // Every occurrence of the letter x in the resource string is replaced by the tax value; a
        // tax of 9, for example, turns each x into 9.
        binding.taxAlertTv.text = getString(R.string.tax_alert).replace("x", tax.toString())
        binding.txtPersianAmount.text = MoneyUtils.getPersianMoneyText(requireContext(), entity.priceAmount)
        binding.taxAlertTv.text = getString(R.string.tax_alert).replace("x", tax.toString())
    }

    override fun onDestroyView() {
        Log.i(TAG, "onDestroyView: ")
        // Released because the view is destroyed while the fragment may live on.
        _binding = null
        super.onDestroyView()
    }

}
