/*
 * Shows a transaction amount twice, as formatted digits and as Persian words, above a horizontal
 * list of its detail entries. A receipt button is shown only when isBuyType is true. The binding
 * lives from onCreateView until onDestroyView. In between, onViewCreated runs initView, which
 * fills the texts and then calls setupRv to attach the composite adapter and submit the list.
 */
package com.telnorio.hazer.ui.bottom_sheet

import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.view.isVisible
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.telnorio.hazer.core.data.source.entity.credit.CreditTransactionDetailEntity
import com.telnorio.hazer.databinding.BottomSheetCreditTransactionBinding
import com.telnorio.hazer.extension.getMoneyFormat
import com.telnorio.hazer.ui.activity.MainActivity
import com.telnorio.hazer.ui.adapter.credit.managment.CreditDetailTransactionAdapter
import com.telnorio.hazer.util.MoneyUtils
import com.telnorio.hazer.util.recyclerView.MainCompositeAdapter

class CreditTransactionBottomSheet(
    private val list: List<CreditTransactionDetailEntity>,
    private val amount: Long,
    private val isBuyType: Boolean
) : BaseBottomSheet() {

    companion object {
        private const val TAG = "CreditTransactionBSH"
    }

    private var _binding: BottomSheetCreditTransactionBinding? = null
    /**
     * The binding is null before onCreateView and after onDestroyView. The !! uses below rely on
     * being called only between those two points.
     */
    private val binding get() = _binding

    /**
     * The adapter is built once per sheet instance on first use, and its one delegate renders the
     * detail entries.
     */
    private val compositeAdapter by lazy {
        MainCompositeAdapter.Builder()
            .add(CreditDetailTransactionAdapter())
            .build()
    }

    // The framework rebuilds a shown sheet through this constructor after a rotation or a restore.
    constructor() : this(emptyList(), 0L, false)

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = BottomSheetCreditTransactionBinding.inflate(layoutInflater, container, false)
        return binding!!.root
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
        binding?.apply {
            // The Long amount is turned into a string before formatting, for example 1500 becomes
            // "1500" and is then passed to getMoneyFormat.
            amountTv.text = amount.toString().getMoneyFormat()
            amountCharTv.text = MoneyUtils.getPersianMoneyText(requireContext(), amount)
            showReceiptBtn.isVisible = isBuyType
        }


        setupRv()
    }

    private fun setupRv() {
        binding!!.detailRv.apply {
            // Passing true for reverseLayout lays the list out from the end, so the first entry
            // sits at the far edge of the row.
            layoutManager = LinearLayoutManager(requireContext(), RecyclerView.HORIZONTAL, true)
            adapter = compositeAdapter
            compositeAdapter.submitList(list)
        }
    }

    override fun onDestroyView() {
        // Clearing the binding releases the destroyed view hierarchy while the fragment instance
        // itself may stay alive.
        _binding = null
        super.onDestroyView()
    }

}
