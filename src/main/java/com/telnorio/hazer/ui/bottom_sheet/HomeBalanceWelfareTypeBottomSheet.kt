/*
 * Shows a bottom sheet listing the wallet balances passed in by the caller, each rendered by a
 * composite adapter whose rows report taps through onItemClicked. The tapped WalletBalancesEntity
 * goes to clickCallback unchanged, and the sheet does not dismiss itself on a tap. Any dismissal
 * invokes the optional dismissCallBack. A sheet rebuilt from saved state dismisses itself before
 * showing the list.
 */
package com.telnorio.hazer.ui.bottom_sheet

import android.content.DialogInterface
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.LinearLayoutManager

import com.telnorio.hazer.core.data.source.entity.account.WalletBalancesEntity
import com.telnorio.hazer.databinding.BottomSheetHomeBalanceWelfareTypeBinding
import com.telnorio.hazer.ui.activity.MainActivity
import com.telnorio.hazer.ui.adapter.home.HomeBalanceWelfareTypeAdapter
import com.telnorio.hazer.util.recyclerView.MainCompositeAdapter
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

import dagger.hilt.android.AndroidEntryPoint

/**
 * Hilt's generated base class Hilt_HomeBalanceWelfareTypeBottomSheet supplies injection, and the
 * annotation requires the class to extend it.
 */
@AndroidEntryPoint(BottomSheetDialogFragment::class)
class HomeBalanceWelfareTypeBottomSheet(
    private val balanceList: List<WalletBalancesEntity>,
    private val dismissCallBack: (() -> Unit)? = null,
    private val clickCallback: (WalletBalancesEntity) -> Unit,
) :
    Hilt_HomeBalanceWelfareTypeBottomSheet() {

    private val TAG = HomeBalanceWelfareTypeBottomSheet::class.java.simpleName
    private var _binding: BottomSheetHomeBalanceWelfareTypeBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView; any other read throws
     * IllegalStateException.
     */
    private val binding get() = checkNotNull(_binding)

    private val cashAdapter: MainCompositeAdapter by lazy {
        MainCompositeAdapter.Builder().add(HomeBalanceWelfareTypeAdapter(this::onItemClicked))
            .build()
    }

    // The framework rebuilds a shown sheet through this constructor after a rotation or a restore.
    constructor() : this(emptyList(), clickCallback = { _ -> })

    /**
     * Unlike the cash-type sheet, no dismiss follows here, so the sheet stays visible after the
     * callback returns unless something else closes it.
     */
    private fun onItemClicked(item: WalletBalancesEntity) {
        Log.i(TAG, "onItemClicked: ")
        clickCallback(item)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        _binding =
            BottomSheetHomeBalanceWelfareTypeBinding.inflate(layoutInflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // A rebuilt sheet has lost the constructor's data and callback, so it closes.
        if (savedInstanceState != null) return dismiss()
        Log.i(TAG, "onViewCreated: ")
        (requireActivity() as MainActivity).fbLogScreen(TAG)
        setupRecycler()
    }

    private fun setupRecycler() {
        Log.i(TAG, "setupRecycler: ")
        binding.recycler.apply {
            layoutManager = LinearLayoutManager(requireContext())
            adapter = cashAdapter
        }
        // Submits the constructor list as given; an empty list, as from the no-arg constructor,
        // shows no rows.
        cashAdapter.submitList(balanceList)
    }

    override fun onDestroyView() {
        Log.i(TAG, "onDestroyView: ")
        _binding = null
        super.onDestroyView()
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        // Fires for every dismissal; it is null when the sheet is built through the no-arg
        // constructor.
        dismissCallBack?.invoke()
    }
}
