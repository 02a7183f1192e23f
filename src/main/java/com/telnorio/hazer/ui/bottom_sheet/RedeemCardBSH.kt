/*
 * Bottom sheet that lists gift products under a category title. When a product is tapped, it
 * passes that product to the callback and closes. The list, title and callback come from the
 * constructor. The composite adapter is built lazily on first use in onViewCreated, with
 * onItemClick wired into GiftProductAdapter as the tap handler.
 */
package com.telnorio.hazer.ui.bottom_sheet

import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.telnorio.hazer.core.data.source.entity.gift.GiftProductEntity
import com.telnorio.hazer.databinding.BottomSheetGiftCardProductBinding
import com.telnorio.hazer.ui.activity.MainActivity
import com.telnorio.hazer.ui.adapter.giftCard.GiftProductAdapter
import com.telnorio.hazer.util.recyclerView.MainCompositeAdapter

class RedeemCardBSH constructor(
        private val giftProductEntity: List<GiftProductEntity>,
        private val giftCategoryName: String,
        private val callback: (product: GiftProductEntity) -> Unit) : BaseBottomSheet() {
    private var _binding: BottomSheetGiftCardProductBinding? = null
    private val binding get() = _binding!!
    private val TAG = RedeemCardBSH::class.java.simpleName

    // The framework rebuilds a shown sheet through this constructor after a rotation or a restore.
    constructor() : this(emptyList(), "", {})

    /**
     * Lazy because requireContext() throws before the fragment is attached, and a plain field
     * initializer would run at construction time.
     */
    private val compositeAdapter by lazy {
        MainCompositeAdapter.Builder()
                .add(GiftProductAdapter(requireContext(), this::onItemClick))
                .build()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        Log.d(TAG, "onCreateView: ")
        _binding = BottomSheetGiftCardProductBinding.inflate(layoutInflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // A rebuilt sheet has lost the constructor's data and callback, so it closes.
        if (savedInstanceState != null) return dismiss()
        Log.i(TAG, "onViewCreated: ")
        (requireActivity() as MainActivity).fbLogScreen(TAG)
        binding.tvCategoryTitle.text = giftCategoryName
        binding.rvProduct.adapter = compositeAdapter
        // An empty list shows the title with no rows below it.
        compositeAdapter.submitList(giftProductEntity)
    }

    /**
     * Invokes the callback before dismiss(), so the caller receives the product while the sheet is
     * still attached.
     */
    private fun onItemClick(item: GiftProductEntity) {
        Log.d(TAG, "onItemClick: $item")
        callback.invoke(item)
        dismiss()
    }

}
