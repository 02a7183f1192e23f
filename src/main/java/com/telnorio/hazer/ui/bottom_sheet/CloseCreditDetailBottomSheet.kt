/*
 * Offers up to four actions for a credit in a bottom sheet: collateral status, support,
 * regulations and leaving the plan. Each row is an included layout filled with its own title,
 * description and icon. Tapping a row closes the sheet and then runs the matching callback passed
 * to the constructor. isOrg and userCancelSupported decide which rows are made visible and which
 * wording the regulations row uses.
 */
package com.telnorio.hazer.ui.bottom_sheet

import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.telnorio.hazer.R
import com.telnorio.hazer.databinding.BottomSheetCloseCreditDetailsBinding
import com.telnorio.hazer.extension.ViewExtensions.show
import com.telnorio.hazer.extension.ViewExtensions.singleClick
import com.telnorio.hazer.ui.activity.MainActivity

class CloseCreditDetailBottomSheet(
    private val isOrg: Boolean = false,
    private val userCancelSupported: Boolean = false,
    private val onCollateralItemClicked: () -> Unit,
    private val onSupportItemClicked: () -> Unit,
    private val onRegulationsItemClicked: () -> Unit,
    private val onExitItemClicked: () -> Unit,
) : BaseBottomSheet() {

    private val TAG = CreditRulesBottomSheet::class.java.simpleName

    /**
     * Set in onCreateView. Reading it earlier throws because it is lateinit.
     */
    private lateinit var binding: BottomSheetCloseCreditDetailsBinding

    // The framework rebuilds a shown sheet through this constructor after a rotation or a restore.
    constructor() : this(
        onCollateralItemClicked = {},
        onSupportItemClicked = {},
        onRegulationsItemClicked = {},
        onExitItemClicked = {},
    )

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        Log.i(TAG, "onCreateView: ")
        // attachToRoot is false because the sheet attaches the returned root itself.
        binding = BottomSheetCloseCreditDetailsBinding.inflate(
            LayoutInflater.from(requireContext()),
            container,
            false
        )

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // A rebuilt sheet has lost the constructor's data and callback, so it closes.
        if (savedInstanceState != null) return dismiss()
        Log.i(TAG, "onViewCreated: ")
        (requireActivity() as MainActivity).fbLogScreen(TAG)

        // Only non-organisation users get the collateral row, and among them only those with
        // userCancelSupported also get the exit row. For organisations neither row is shown here,
        // so both keep the visibility set in the layout.
        if(!isOrg){
            Log.i(TAG, "onViewCreated: is not org ")
            binding.collateralContainer.root.show()
            if(userCancelSupported){
                Log.i(TAG, "onViewCreated: is not org and support cancel ")
                binding.exitContainer.root.show()
            }
        }


        // All four rows are filled in even when hidden, so each row's text and click handler are
        // ready whatever the flags are.
        binding.collateralContainer.apply {
            title.text = getString(R.string.collateral_status_title)
            description.text = getString(R.string.collateral_status_subtitle)
            icon.setImageResource(R.drawable.ic_close_credit_details_collateral)
            root.singleClick {
                // The sheet is dismissed before the callback runs, so a callback that opens
                // another screen or sheet does so with this one already closing.
                dismiss()
                onCollateralItemClicked()
            }
        }
        binding.supportContainer.apply {
            title.text = getString(R.string.credit_support)
            description.text = getString(R.string.credit_support_subtitle)
            icon.setImageResource(R.drawable.ic_close_credit_details_support)
            root.singleClick {
                dismiss()
                onSupportItemClicked()
            }
        }
        binding.regulationsContainer.apply {
            // One row has two wordings: organisations see the regulations title and subtitle, and
            // others see the credit rules texts.
            title.text = getString(
                if (isOrg) R.string.regulations_title
                else R.string.close_credit_item_rules
            )
            description.text = getString(
                if (isOrg) R.string.regulations_subtitle
                else R.string.credit_rules_sub
            )
            icon.setImageResource(R.drawable.ic_close_credit_details_regulation)
            root.singleClick {
                dismiss()
                onRegulationsItemClicked()
            }
        }

        binding.exitContainer.apply {
            title.text = getString(R.string.exit_credit_plan_title)
            description.text = getString(R.string.exit_credit_plan_subtitle)
            icon.setImageResource(R.drawable.ic_close_credit_details_exit)
            root.singleClick {
                dismiss()
                onExitItemClicked()
            }
        }

    }


}
