/*
 * Shows a bottom sheet listing wallet balance actions, built locally in prepareList and rendered
 * through a composite adapter whose rows call onItemClicked. A tap hands the chosen entry's type
 * to clickCallback and then dismisses the sheet. Every dismissal, tapped or not, ends in onDismiss
 * calling the optional dismissCallBack. Setup runs only on a fresh creation, because a sheet
 * rebuilt from saved state dismisses itself before the list is built. The view binding exists only
 * between onCreateView and onDestroyView.
 */
package com.telnorio.hazer.ui.bottom_sheet

import android.content.DialogInterface
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.LinearLayoutManager

import com.telnorio.hazer.R
import com.telnorio.hazer.core.data.source.entity.home.HomeBalanceCashTypeEntity
import com.telnorio.hazer.core.data.source.entity.home.HomeBalanceCashTypeEntity.HomeBalanceCashTypeEntityType
import com.telnorio.hazer.databinding.BottomSheetHomeBalanceCashTypeBinding
import com.telnorio.hazer.ui.activity.MainActivity
import com.telnorio.hazer.ui.adapter.home.HomeBalanceCashTypeAdapter
import com.telnorio.hazer.util.recyclerView.MainCompositeAdapter
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

import dagger.hilt.android.AndroidEntryPoint

/**
 * Hilt generates Hilt_HomeBalanceCashTypeBottomSheet from this annotation, and the class must
 * extend it for injection to work.
 */
@AndroidEntryPoint(BottomSheetDialogFragment::class)
class HomeBalanceCashTypeBottomSheet(
    private val isIncludedVeeCardIssuance: Boolean,
    private val dismissCallBack: (() -> Unit)? = null,
    private val clickCallback: (HomeBalanceCashTypeEntityType) -> Unit,
) :
    Hilt_HomeBalanceCashTypeBottomSheet() {

    private val TAG = HomeBalanceCashTypeBottomSheet::class.java.simpleName
    private var _binding: BottomSheetHomeBalanceCashTypeBinding? = null
    /**
     * Throws IllegalStateException if read before onCreateView or after onDestroyView, so view
     * code must run inside that window.
     */
    private val binding get() = checkNotNull(_binding)

    // The framework rebuilds a shown sheet through this constructor after a rotation or a restore.
    constructor() : this(false, clickCallback = {})

    /**
     * Built on first use in setupRecycler and kept by the fragment, so a recreated view reuses the
     * same adapter.
     */
    private val cashAdapter: MainCompositeAdapter by lazy {
        MainCompositeAdapter.Builder().add(HomeBalanceCashTypeAdapter(this::onItemClicked)).build()
    }

    /**
     * Reports only the enum type, not the whole entity, and closes the sheet afterwards, which
     * also triggers onDismiss.
     */
    private fun onItemClicked(item: HomeBalanceCashTypeEntity) {
        Log.i(TAG, "onItemClicked: ")
        clickCallback.invoke(item.type)
        dismiss()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        _binding = BottomSheetHomeBalanceCashTypeBinding.inflate(layoutInflater, container, false)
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
        cashAdapter.submitList(prepareList())
    }

    private fun prepareList(): List<HomeBalanceCashTypeEntity> {
        Log.i(TAG, "prepareList: ")
        return listOf(
            HomeBalanceCashTypeEntity(
                HomeBalanceCashTypeEntityType.Increase_Wallet,
                getString(R.string.increase_money),
                "",
                com.telnorio.hazer.R.raw.increase_dot,
            ),
            HomeBalanceCashTypeEntity(
                HomeBalanceCashTypeEntityType.Cash_Out,
                getString(R.string.cash_out),
                "",
                com.telnorio.hazer.R.raw.cashout_dot,
            ),
            HomeBalanceCashTypeEntity(
                HomeBalanceCashTypeEntityType.Issuance_Vee_Card,
                getString(R.string.issuance_vee_card),
                "",
                com.telnorio.hazer.R.raw.card_dot,
            ),
        ).let {
            // With the flag false the card row is cut off, giving Increase_Wallet, Cash_Out and
            // Wallet_To_Wallet (3 rows); with it true the card row stays before Wallet_To_Wallet
            // (4 rows).
            if (isIncludedVeeCardIssuance.not()) {
                it.take(2)
            } else it
        } + HomeBalanceCashTypeEntity(
            HomeBalanceCashTypeEntityType.Wallet_To_Wallet,
            getString(R.string.wallet_to_wallet),
            "",
            com.telnorio.hazer.R.raw.cashout_dot,
        )
    }

    override fun onDestroyView() {
        Log.i(TAG, "onDestroyView: ")
        // Cleared before super so the fragment holds no view references once the view is gone.
        _binding = null
        super.onDestroyView()
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        // Runs after every dismissal, including item taps and the restore-time close; the no-arg
        // constructor leaves it null.
        dismissCallBack?.invoke()
    }
}
