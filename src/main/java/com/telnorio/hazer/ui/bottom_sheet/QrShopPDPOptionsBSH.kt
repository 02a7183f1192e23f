/*
 * Bottom sheet that shows a shop branch's name and offers two actions, call and address. Each
 * action hands the caller a value and the tapped row's label through onClick, then closes the
 * sheet. The branch and the callback come only from the primary constructor, so the sheet is
 * useful only when code creates it directly, not when it is restored.
 */
package com.telnorio.hazer.ui.bottom_sheet

import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.telnorio.hazer.core.data.source.entity.config.configuration.ShopBranchesEntity
import com.telnorio.hazer.databinding.BottomSheetQrShopPdpOptionsBinding
import com.telnorio.hazer.ui.activity.MainActivity

class QrShopPDPOptionsBSH(private val branch: ShopBranchesEntity, private val onClick: (uri: String, type: String) -> Unit) : BaseBottomSheet() {
    private var _binding: BottomSheetQrShopPdpOptionsBinding? = null
    /**
     * Reading this while _binding is null throws, so it is valid only after onCreateView has
     * inflated the layout.
     */
    private val binding get() = _binding!!
    private val TAG = QrShopPDPOptionsBSH::class.java.simpleName

    // The framework rebuilds a shown sheet through this constructor after a rotation or a restore.
    constructor() : this(ShopBranchesEntity("", "", "", "", ""), { _, _ -> })

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        Log.i(TAG, "onCreateView: ")
        _binding = BottomSheetQrShopPdpOptionsBinding.inflate(layoutInflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // A rebuilt sheet has lost the constructor's data and callback, so it closes.
        if (savedInstanceState != null) return dismiss()
        Log.i(TAG, "onViewCreated: ")
        (requireActivity() as MainActivity).fbLogScreen(TAG)
        binding.tvBranchName.text = branch.name
        binding.clCall.setOnClickListener {
            // The second argument is the row's displayed label, not a fixed key.
            onClick(branch.tel, binding.tvCall.text.toString())
            dismiss()
        }
        binding.clAddress.setOnClickListener {
            Log.d(TAG, "clAddress clicked:" + branch.lat + "," + branch.lng)
            // Sends the coordinates as one string: lat "24.7" and lng "46.6" give "24.7,46.6".
            onClick(branch.lat + "," + branch.lng, binding.tvAddress.text.toString())
            dismiss()
        }
    }

}
