/*
 * Shows a bottom sheet that confirms a payment: it displays the model's title and amount, lists
 * the sub-balances being used, and, when an amount is still due, lists payment types to choose
 * from. The pay button calls the caller's payFunc with the chosen wallet type, the direct debit
 * state and the commission, then closes the sheet. The payment-type list comes from the view
 * model, and each badge emission from it updates the "DDEBIT" entry and rebuilds the list. Picking
 * a type goes through onPaymentItemClick, which updates paymentTypeState and the amount, hint and
 * button text.
 */
package com.telnorio.hazer.ui.bottom_sheet

import android.app.Dialog
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.telnorio.hazer.R
import com.telnorio.hazer.core.data.source.entity.account.UsedBalanceEntity
import com.telnorio.hazer.core.data.source.entity.account.WalletDirectDebitEntity
import com.telnorio.hazer.core.data.source.entity.direct_debit.DirectDebitState
import com.telnorio.hazer.core.data.source.entity.direct_debit.IncreaseWalletType
import com.telnorio.hazer.core.data.source.entity.payments.DirectDebitExtra
import com.telnorio.hazer.core.data.source.entity.payments.PaymentModelEntity
import com.telnorio.hazer.core.data.source.entity.payments.PaymentType
import com.telnorio.hazer.core.data.source.entity.payments.PaymentTypeEntity
import com.telnorio.hazer.core.util.getMoneyFormat
import com.telnorio.hazer.databinding.BottomSheetPaymentConfirmBinding
import com.telnorio.hazer.ui.activity.MainActivity
import com.telnorio.hazer.ui.adapter.payment.PaymentTypeAdapter
import com.telnorio.hazer.ui.adapter.payment.SubBalanceConfirmationAdapter
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch

/**
 * The constructor values live only in fields and are never written to a Bundle, which is why a
 * restored instance closes itself in onViewCreated.
 */
@AndroidEntryPoint(BottomSheetDialogFragment::class)
class PaymentConfirmBottomSheet(
    private val payFunc: (type: IncreaseWalletType?, state: DirectDebitState?, commissionAmount: Long) -> Unit,
    private val model: PaymentModelEntity,
    private val subBalances: ArrayList<UsedBalanceEntity>,
    private var payableAmount: Long,
    private var directDebitState: DirectDebitState?,
    var directDebitEntity: WalletDirectDebitEntity?,
) : Hilt_PaymentConfirmBottomSheet() {

    /**
     * Holds the view binding only between onCreateView and onDestroyView; reading binding outside
     * that window throws through the !! in its getter.
     */
    private var _binding: BottomSheetPaymentConfirmBinding? = null
    private var increaseWalletType: IncreaseWalletType? = null

    val TAG: String = PaymentConfirmBottomSheet::class.java.simpleName

    private val viewModel: PaymentConfirmBottomSheetVM by viewModels()

    private val binding get() = _binding!!
    /**
     * Holds the type string of the selected payment entry. It stays empty when nothing is due,
     * because the type list is never built then; the pay button maps it to a wallet type through
     * the view model.
     */
    var paymentTypeState: String = ""
    /**
     * Read only when the dialog is shown, to decide whether the sheet can be dragged or hidden, so
     * it must be set before the sheet is shown.
     */
    var canTouch = true

    // The framework rebuilds a shown sheet through this constructor after a rotation or a restore.
    constructor() : this({ _, _, _ -> }, PaymentModelEntity(PaymentType.serviceBill, 0L, title = ""), arrayListOf(), 0L, null, null)

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        Log.i(TAG, "onCreateView: ")
        _binding = BottomSheetPaymentConfirmBinding.inflate(layoutInflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        Log.i(TAG, "onViewCreated: ")
        (requireActivity() as MainActivity).fbLogScreen(TAG)
        super.onViewCreated(view, savedInstanceState)
        // A rebuilt sheet has lost the constructor's data and callback, so it closes.
        if (savedInstanceState != null) return dismiss()

        // Reads payableAmount when the button is tapped, so it sees the clamped value below. With
        // nothing due, the callback gets nulls and zero commission; otherwise the commission falls
        // back to 0 when there is no direct debit entity. The sheet closes after the callback in
        // both cases.
        binding.payBtn.setOnClickListener {
            if (payableAmount <= 0) {
                payFunc(null, null, 0)
            } else {
                val walletType =
                    viewModel.getEnumValueBasedOnPayment(paymentTypeState)
                payFunc(
                    walletType,
                    directDebitState,
                    directDebitEntity?.commissionAmount ?: 0
                )
            }
            dismiss()
        }

        Log.i(TAG, "onViewCreated: payable amount : $payableAmount")
        // Clamps a negative amount to zero; for example, -500 becomes 0. The later checks then
        // only need to test for zero.
        payableAmount = if (payableAmount <= 0) {
            0
        } else {
            payableAmount
        }

        binding.apply {
            paymentTypeTv.text = model.title
            // Shows the model's full amount; the amount after sub-balances are applied is shown
            // separately in payableAmountTv by the caption logic.
            amountTv.text =
                model.amount.toString().getMoneyFormat() + " " + getString(R.string.rial)
        }

        // Starts the badge request before registerDirectDebitStateForRecyclerView collects the
        // badge flow. With no direct debit state, no request is made.
        directDebitState?.let { viewModel.getDirectDebitBadge(it) }

        initAdapter()
        // With nothing due, the type list is never built, so no caption is computed and the button
        // keeps its layout text.
        if (payableAmount > 0) {
            initPaymentTypeAdapter()
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        Log.i(TAG, "onCreateDialog: ")
        val bottomSheetDialog = super.onCreateDialog(savedInstanceState) as BottomSheetDialog


        // The sheet's container view can be found only once the dialog is showing, so the behavior
        // is set up here.
        bottomSheetDialog.setOnShowListener {
            val bottomSheet: FrameLayout? =
                bottomSheetDialog.findViewById(R.id.design_bottom_sheet)
            bottomSheet?.let {
                val behavior = BottomSheetBehavior.from(it)
                behavior.isHideable = canTouch
                behavior.isDraggable = canTouch
                // Posted so that expansion runs after the sheet has been laid out.
                it.post {
                    behavior.state = BottomSheetBehavior.STATE_EXPANDED
                }
                behavior.addBottomSheetCallback(object :
                    BottomSheetBehavior.BottomSheetCallback() {
                    override fun onStateChanged(bottomSheet: View, newState: Int) {
                        Log.i(TAG, "onStateChanged: on state change : $newState")
                        // Keep the sheet expanded instead of letting it collapse
                        if (newState == BottomSheetBehavior.STATE_COLLAPSED) {
                            val bottomSheetBehavior: BottomSheetBehavior<View?> =
                                BottomSheetBehavior.from(bottomSheet)
                            bottomSheetBehavior.state = BottomSheetBehavior.STATE_EXPANDED
                        }
                    }

                    override fun onSlide(bottomSheet: View, slideOffset: Float) {
                        Log.i(TAG, "onSlide: ")
                    }
                })
            }
            // Sets a large peek height in pixels, so even the collapsed state shows most of the
            // content; the callback above also pushes a collapsed sheet back to expanded.
            val peekHeightInPixels = 2000
            bottomSheetDialog.behavior.peekHeight = peekHeightInPixels
        }

        return bottomSheetDialog
    }

    override fun onDestroyView() {
        Log.i(TAG, "onDestroyView: ")
        _binding = null
        super.onDestroyView()
    }

    private fun initAdapter() {
        Log.i(TAG, "initAdapter: ")

        binding.recyclerView.layoutManager =
            LinearLayoutManager(requireContext())
        binding.recyclerView.adapter = SubBalanceConfirmationAdapter(subBalances)

        // With no sub-balances, the title and the divider above the empty list are hidden.
        if (subBalances.isEmpty()) {
            binding.paymentMethodTitleTv.visibility = View.GONE
            binding.view.visibility = View.GONE
        }
    }

    private fun initPaymentTypeAdapter() {
        Log.i(TAG, "initPaymentTypeAdapter: ")
        binding.paymentTypeRv.layoutManager =
            LinearLayoutManager(requireContext())
        val listOfPayment = viewModel.getPaymentPriorityList()

        // The first entry marked selected sets the initial state, or an empty string if none is
        // marked.
        paymentTypeState = listOfPayment.firstOrNull { it.isSelected }?.type ?: ""
        registerDirectDebitStateForRecyclerView(listOfPayment)
    }


    private fun registerDirectDebitStateForRecyclerView(
        listOfPaymentType: List<PaymentTypeEntity>,
    ) {
        Log.i(TAG, "registerDirectDebitStateForRecyclerView: ")
        // Collection is tied to the view lifecycle and stops in onDestroyView. Each badge emission
        // reruns the whole block on the same entity list.
        viewLifecycleOwner.lifecycleScope.launch {

            viewModel.badgeEntity.collect { badge ->
                Log.i(TAG, "registerDirectDebitStateForRecyclerView: badge : $badge")
                // This let returns the "DDEBIT" entry or null, so the following ?.apply runs only
                // when a direct debit state exists and the list has a "DDEBIT" entry.
                directDebitState?.let { directDebitState ->
                    listOfPaymentType.find { it.type == "DDEBIT" }
                        ?.apply {
                            this.directDebitExtras = DirectDebitExtra(
                                directDebitBadgeData = badge,
                                directDebitState = directDebitState,
                                commission = directDebitEntity?.commissionAmount,
                                remain = directDebitEntity?.remainingAmount,
                            )

                        }

                }?.apply {
                    listOfPaymentType.find { it.type == "DDEBIT" }?.let { debit ->
                        if (debit.isActive && debit.directDebitExtras?.directDebitState is DirectDebitState.Active) {
                            debit.isSelected = true
                            listOfPaymentType.forEach {
                                if(it.type!="DDEBIT"){
                                    it.isSelected =false
                                }
                            }
                        }
                    }
                }
                // Uses the current paymentTypeState, which may still hold the earlier choice; the
                // onPaymentItemClick call below recomputes the caption for whatever entry ends up
                // selected.
                viewModel.getEnumValueBasedOnPayment(paymentTypeState)?.let {
                    checkInfoHintAndButtonCaptionForPayments(
                        it,
                        payableAmount,
                        directDebitEntity?.commissionAmount ?: 0
                    )
                }
                Log.i(
                    TAG,
                    "registerDirectDebitStateForRecyclerView: listOfPaymentType: $listOfPaymentType"
                )

                val foundSelectedItem = listOfPaymentType.find { it.isSelected }
                Log.i(
                    TAG,
                    "registerDirectDebitStateForRecyclerView: foundSelectedItem: $foundSelectedItem"
                )

                foundSelectedItem?.let {
                    // A null type becomes an empty string, which leaves no entry selected unless
                    // some entry's type is also empty.
                    onPaymentItemClick(foundSelectedItem.type ?: "", listOfPaymentType)
                }

                // The adapter goes into paymentTypeRv, leaving the sub-balance adapter set by
                // initAdapter in recyclerView.
                binding.paymentTypeRv.adapter =
                    PaymentTypeAdapter(list = listOfPaymentType) { type ->
                        onPaymentItemClick(type, listOfPaymentType)
                    }
            }
        }
    }

    /**
     * Keeps exactly the entries whose type equals the tapped type selected. The entities are
     * changed in place, and the adapter holds the same list, so it sees the change after
     * notifyDataSetChanged.
     */
    fun onPaymentItemClick(
        type: String,
        listOfPaymentType: List<PaymentTypeEntity>,
    ) {
        Log.i(TAG, "onPaymentItemClick: type: $type")
        listOfPaymentType.forEach {
            it.isSelected = it.type == type
        }

        paymentTypeState = type

        // If the type does not map to a wallet type, the caption and button keep their previous
        // text.
        viewModel.getEnumValueBasedOnPayment(type)?.let {
            checkInfoHintAndButtonCaptionForPayments(
                it,
                payableAmount,
                directDebitEntity?.commissionAmount ?: 0
            )
        }
        // Notifies whichever adapter paymentTypeRv holds, so the selected state redraws in
        // PaymentTypeAdapter once it is installed.
        binding.paymentTypeRv.adapter?.notifyDataSetChanged()

    }

    /**
     * Works out the amount to show and which caption applies. For example, with payableAmount
     * 100000 and commission 5000, DIRECT_DEBIT shows 105000, while IPG or MPG shows 100000 and
     * ignores the commission. The payableAmount parameter hides the field of the same name.
     */
    fun checkInfoHintAndButtonCaptionForPayments(
        increaseWalletType: IncreaseWalletType,
        payableAmount: Long,
        commissionAmount: Long,
    ) {
        Log.i(TAG, "checkInfoHintAndButtonCaption: ")

        // Direct debit payments also carry the commission amount
        val (builder, finalAmount) = when (increaseWalletType) {
            IncreaseWalletType.DIRECT_DEBIT -> {
                Pair(
                    DebitCaptionCreator(requireContext()),
                    payableAmount + commissionAmount
                )
            }

            IncreaseWalletType.IPG, IncreaseWalletType.MPG -> {
                Pair(
                    IpgCaptionCreator(requireContext()),
                    payableAmount
                )
            }
        }

        // The factory compares the final amount with the minimum the view model gives for this
        // wallet type and returns a CaptionState with the amount text and any hint.
        val state = CaptionCreatorAndPayableAmountFactory(builder).prepareCaption(
            payableAmount = finalAmount,
            minAmount = (viewModel.getIpgMinAmount(increaseWalletType))
        )

        binding.payableAmountTv.text = state.tvAmountText
        Log.i(
            TAG,
            "checkInfoHintAndButtonCaptionForPayments: state : $state"
        )
        // Each branch changes only some views and none restores the others; for example, after
        // LessThanZero the type list and separator stay hidden on later calls.
        when (state) {
            is CaptionState.LessThanZero -> {
                binding.paymentTypeRv.visibility = View.GONE
                binding.paymentPaySectionSeparator.visibility = View.GONE
            }

            is CaptionState.AboveMinAmount -> {
                binding.informationBoxCl.visibility = View.GONE
                binding.payBtn.text = getString(R.string.confirmAndContinue)
            }

            is CaptionState.LessThanMinAmount -> {
                // Below the minimum, the information box shows the hint from the caption state,
                // while the button still reads confirm and continue.
                binding.informationBoxCl.visibility = View.VISIBLE
                binding.infoHintTv.text = state.infoCaption
                binding.payBtn.text = getString(R.string.confirmAndContinue)
            }
        }
    }

}
