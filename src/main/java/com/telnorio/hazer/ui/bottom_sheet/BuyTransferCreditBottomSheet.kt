/*
 * Offers two actions for one wallet balance, transferring credit or buying from the shop, and
 * reports each to the caller through a constructor lambda. The title comes from a string resource
 * with the balance title put in place of its placeholder. Every dismissal runs onDismissCallback,
 * whatever triggered it. A sheet rebuilt from saved state holds only placeholder data, so it
 * closes before any view is set up.
 */
package com.telnorio.hazer.ui.bottom_sheet

import android.content.DialogInterface
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.telnorio.hazer.R
import com.telnorio.hazer.core.data.source.entity.account.WalletBalancesEntity
import com.telnorio.hazer.databinding.BottomSheetBuyTransferCreditBinding
import com.telnorio.hazer.extension.ViewExtensions.singleClick
import com.telnorio.hazer.ui.activity.MainActivity

class BuyTransferCreditBottomSheet(
    private val item: WalletBalancesEntity,
    private val isTransferCreditClickedCallBack: ((isClicked: Boolean) -> Unit),
    private val buyShopCallback: ((item: WalletBalancesEntity) -> Unit),
    private val onDismissCallback: (() -> Unit)
) : BaseBottomSheet() {
    private var _binding: BottomSheetBuyTransferCreditBinding? = null
    /**
     * This is a non-null view of _binding, and reading it before onCreateView assigns it throws.
     */
    private val binding get() = _binding!!
    private val TAG = BuyTransferCreditBottomSheet::class.java.simpleName

    // The framework rebuilds a shown sheet through this constructor after a rotation or a restore.
    constructor() : this(
        WalletBalancesEntity(
            attributes = null, balanceId = "", balanceType = "", createdts = "", creator = "", effts = "",
            id = "", main = false, reserved = emptyList(), status = "", title = "", updatedts = "",
            value = 0L, linkedCard = null, tags = "", priority = 0
        ),
        { _ -> }, { _ -> }, {}
    )

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        _binding = BottomSheetBuyTransferCreditBinding.inflate(layoutInflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // A rebuilt sheet has lost the constructor's data and callback, so it closes.
        if (savedInstanceState != null) return dismiss()
        Log.d(TAG, "onViewCreated: ")
        (requireActivity() as MainActivity).fbLogScreen(TAG)
        initView()
    }

    private fun initView() {
        Log.d(TAG, "initView: ")
        // Each "xxx" in the resource text is replaced by item.title, so a title of "Gift" goes
        // into every placeholder. If context is null, the text is set to null.
        binding.transactionsDetailsTitleText.text =
            context?.getString(R.string.welfare_details)?.replace("xxx", item.title)
        // The transfer action leaves the sheet open and lets the caller decide what happens next.
        binding.transferCreditRel.singleClick {
            isTransferCreditClickedCallBack(true)
        }
        binding.shopRel.singleClick {
            buyShopCallback(item)
            // buyShopCallback runs before dismiss, so it fires ahead of onDismissCallback.
            dismiss()
        }
    }


    override fun onDismiss(dialog: DialogInterface) {
        // The caller's callback runs before the framework finishes the dismissal.
        onDismissCallback()
        super.onDismiss(dialog)
        Log.d(TAG, "onDismiss: ")
    }

}
