/*
 * Shows one tab of a vehicle's latest violations inquiry, chosen by `type`, and lets the user
 * select unpaid items and pay for them. Lists, selection, totals and the plate live in a
 * `CarViolationLastInquiryVM` shared with the parent fragment. `onViewCreated` runs `initView`,
 * `observers`, `setupViolationsList` and then `checkIpgStatusFromArg`. Row taps and checks go to
 * the view model, and its flows drive the list, counts and pay button back. A payment starts in
 * `goToPaymentFragment`, which packs the plate and selected ids into JSON. The outcome comes back
 * either through `getParentFragmentResult` or as an `IpgCallBackModel` passed to the constructor,
 * and both paths mark the SUBMITTED items as in progress and call `payViolations`.
 */
package com.telnorio.hazer.ui.fragments.car.last_inquiry

import android.os.Bundle
import android.util.Log
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.telnorio.hazer.R
import com.telnorio.hazer.core.ViolationPaymentStatus
import com.telnorio.hazer.core.data.ResponseState
import com.telnorio.hazer.core.data.source.entity.account.InvoiceNameType
import com.telnorio.hazer.core.data.source.entity.account.InvoiceTransactionType
import com.telnorio.hazer.core.data.source.entity.car.LatestInquiryPaymentModel
import com.telnorio.hazer.core.data.source.entity.car.PlateItem
import com.telnorio.hazer.core.data.source.entity.car.ViolationAllDetailsEntity
import com.telnorio.hazer.core.data.source.entity.car.ViolationPaymentObject
import com.telnorio.hazer.core.data.source.entity.car.ViolationPhotoItem
import com.telnorio.hazer.core.data.source.entity.payments.IpgCallBackModel
import com.telnorio.hazer.core.data.source.entity.payments.PaymentModelEntity
import com.telnorio.hazer.core.data.source.entity.payments.PaymentNavigationResul
import com.telnorio.hazer.core.data.source.entity.payments.PaymentType
import com.telnorio.hazer.databinding.FragmentViolationDetailsBinding
import com.telnorio.hazer.extension.ViewExtensions.hide
import com.telnorio.hazer.extension.ViewExtensions.show
import com.telnorio.hazer.extension.ViewExtensions.singleClick
import com.telnorio.hazer.extension.isValidIndex
import com.telnorio.hazer.extension.toAmountFormat
import com.telnorio.hazer.ui.adapter.car.NewViolationDetailsAdapter
import com.telnorio.hazer.ui.bottom_sheet.ViolationPhotoDialog
import com.telnorio.hazer.ui.fragments.base.BaseFragment
import com.telnorio.hazer.util.AppUtils
import com.telnorio.hazer.util.viewLifecycleLazy
import com.google.gson.Gson
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.receiveAsFlow

class LastInquiryViolationDetailsFragment(
    private val plateItem: PlateItem?,
    private val type: ViolationPaymentStatus,
    private val paymentModel:IpgCallBackModel? =null
) : BaseFragment(R.layout.fragment_violation_details) {
    /**
     * The type is part of the tag so that log lines from instances built with different types can
     * be told apart.
     */
    private val TAG = "${LastInquiryViolationDetailsFragment::class.simpleName}:$type"

    private val binding by viewLifecycleLazy { FragmentViolationDetailsBinding.bind(it) }
    /**
     * Scoped to the parent fragment, so every child fragment of the same parent gets one instance
     * and shares its lists, selection and plate.
     */
    private val viewModel by viewModels<CarViolationLastInquiryVM>({ requireParentFragment() })
    /**
     * Ids of the balances used in a gateway payment, taken from the callback model and handed to
     * `payViolations`.
     */
    private var balancesId: ArrayList<String> = ArrayList()
            /**
             * Set only when a constructor-supplied callback reports success; it stays null
             * otherwise.
             */
            var paymentModelEntity: LatestInquiryPaymentModel?=null

    /**
     * Lazy, so one adapter lives for the whole fragment instance while views come and go; its
     * callbacks are method references to this fragment.
     */
    private val violationDetailsAdapter by lazy {
        NewViolationDetailsAdapter(
            type,
            ::onItemClicked,
            ::itemCheckStateChanged,
            ::showExtraInformation
        )
    }

    /**
     * Invoked at the start of `initView`, once the view exists, so whoever set it learns that this
     * page can now show a list.
     */
    var readyToReceiveList: (() -> Unit)? = null
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        Log.i(TAG, "onViewCreated: ")
        initView()
        observers()
        setupViolationsList()
        // Runs last because it writes to views and the adapter that the calls before it set up.
        checkIpgStatusFromArg()

    }

    /**
     * On success, the nested JSON is decoded in two steps and the plate is restored from it. For
     * SUBMITTED, the items are then marked in progress and paid. On failure, only the SUBMITTED
     * tab opens the invoice for `paymentId`; other types do nothing.
     */
    private fun checkIpgStatusFromArg() {
        Log.d(TAG, "checkIpgStatusFromArg: called")
        if(paymentModel!=null) {
            Log.i(TAG, "checkIpgStatusFromArg: SUBMITTED, payment model : $paymentModel}")
            if (paymentModel.paymentStatus) {
                Log.d(TAG, "checkIpgStatusFromArg: payment status is true")
                val godPaymentModel =
                    Gson().fromJson(paymentModel.objectModel, ViolationPaymentObject::class.java)
                // The inner decode undoes the `toJson` of `LatestInquiryPaymentModel` that
                // `goToPaymentFragment` wraps in `ViolationPaymentObject`.
                paymentModelEntity =
                    Gson().fromJson(
                        godPaymentModel.objectModel,
                        LatestInquiryPaymentModel::class.java
                    )
                Log.i(TAG, "checkIpgStatusFromArg: LatestInquiryPaymentModel: $paymentModelEntity")
                // The decoded plate replaces the one `initView` took from the constructor, so the
                // header is filled again.
                viewModel.plateItem = paymentModelEntity?.plateItem
                binding.plateView.fillPlate(viewModel.plateItem?.plate)
                binding.vehicleNameTv.text = viewModel.plateItem?.vehicleName ?: ""
                if (type == ViolationPaymentStatus.SUBMITTED) {
                    // A null `usedBalances` becomes an empty list.
                    balancesId = paymentModel.usedBalances ?: ArrayList()
                    changeViolationItemToInPaymentType()
                    viewModel.payViolations(type, balancesId, paymentModelEntity)
                }

            } else {
                if (type == ViolationPaymentStatus.SUBMITTED) {
                    Log.d(TAG, "checkIpgStatusFromArg: type is SUBMITTED")
                    navigateToWithMaterialFadeTransition(
                        LastInquiryViolationDetailsFragmentDirections.actionToInvoiceFragment(
                            InvoiceTransactionType.PAYMENT.toString(),
                            arrayOf(paymentModel.paymentId),
                            InvoiceNameType.CAR_VIOLATION.toString(),
                            isFromTransactionList = false
                        )
                    )
                }

            }
        }
    }

    private fun observers() {
        // Each collector runs in the view lifecycle scope and is cancelled when the view is
        // destroyed.
        viewLifecycleOwner.lifecycleScope.launch {
            // A null flow makes the safe call skip collecting, and this coroutine just ends. Each
            // emission refreshes the counts, amount and select-all box, then refills the list.
            viewModel.getPurchaseDetailsByType(type)?.collect {
                binding.selectedItemsCountTv.text = " " + it.selectedCount + " "
                binding.purchaseValueTv.setAmount(it.amount.toAmountFormat())
                // The selected count comes from the emission, but the total count is read from the
                // current list.
                binding.itemsCountTv.text = " " + viewModel.getList(type).size + " "
                binding.selectAllCheckbox.isChecked = it.areAllItemsChecked
                fillList()
            }
        }
        viewLifecycleOwner.lifecycleScope.launch {
            // A list that the container's request fills after this page first showed it empty is
            // shown when it comes, with the unpaid tab's purchase bar that the empty state hid.
            viewModel.latestViolationsFlow.collect {
                // An empty adapter means nothing has been shown yet. Later Success emissions,
                // after the list is filled, are therefore ignored here.
                if (it is ResponseState.Success && violationDetailsAdapter.list.isEmpty() && viewModel.getList(type).isNotEmpty()) {
                    if (type == ViolationPaymentStatus.SUBMITTED) binding.purchaseContainer.show()
                    fillList()
                }
            }
        }

        // Collection pauses while the lifecycle is below STARTED, so no photo dialog is shown on a
        // stopped fragment.
        viewLifecycleOwner.lifecycleScope.launchWhenStarted {
            viewModel.violationImage.collect {
                Log.i(TAG, "observers: violationImage: $it")
                val data = it.first.data
                // The image flow is shared by all tabs, and the second element is the requesting
                // type. Results for another type only hide the loader, but Loading from any type
                // falls through and shows it.
                if (it.second != type && it.first !is ResponseState.Loading) {
                    Log.d(TAG, "observers: violationImage type is incorrect: current type: $type response type: $data")
                    showLoading(false)
                    return@collect
                }
                val first = it.first
                if (first is ResponseState.Success) {
                    Log.i(TAG, "observers: violationImage success: ${data?.violationItem}")
                    try {
                        // Missing violation fields become empty strings; the stream may still be
                        // null.
                        val photoItem = ViolationPhotoItem(
                            data?.inputStream,
                            data?.violationItem?.violationType.orEmpty(),
                            data?.violationItem?.violationAddress.orEmpty(),
                            data?.violationItem?.violationOccurDate.orEmpty()
                        )
                        ViolationPhotoDialog(photoItem).show(childFragmentManager, "")
                    } catch (e: Exception) {
                        Log.e(TAG, "observers: violation image success and catch error ", e)
                    }
                    showLoading(false)
                } else if (first is ResponseState.Error) {
                    Log.e(TAG, "observers: violationImage failure", it.first.localException)
                    showLoading(false)
                    showErrorMessage(it.first.localException)
                } else if (first == ResponseState.Loading) {
                    Log.i(TAG, "observers: violationImage loading")
                    showLoading(true)
                }
            }
        }
        viewLifecycleOwner.lifecycleScope.launch {
            // The pay button's enabled state follows the view model's per-type flag.
            viewModel.getButtonState(type).collect {
                Log.i(TAG, "observers: button state: $it")
                binding.payButton.setLbIsEnable(it)
            }
        }
        viewLifecycleOwner.lifecycleScope.launch {
            // Only the SUBMITTED tab receives from the channel. Received, not consumed: the view is
            // destroyed while checkout shows, and consuming would cancel the channel with it.
            if (type == ViolationPaymentStatus.SUBMITTED)
                // `it.second` is converted to an adapter position, and only pairs whose first
                // element is SUBMITTED refresh a row.
                viewModel.payViolationChannel.receiveAsFlow().collect {
                    Log.i(TAG, "observers: payViolationChannel: $it type: $type")
                    if (it.first == ViolationPaymentStatus.SUBMITTED) {
                        Log.d(TAG, "observers: payViolationChannel: payment status is SUBMITTED")
                        violationDetailsAdapter.notifyItemChanged(it.second.toInt())
                    }
                }
        }
    }

    /**
     * An empty or null list hides the purchase bar, but a non-empty one does not show it again.
     * The `latestViolationsFlow` collector does that for SUBMITTED.
     */
    private fun showEmptyContainerIfDetailsEmpty(data: List<*>?) {
        Log.i(TAG, "showEmptyContainerIfDetailsEmpty: is empty: ${data?.isEmpty()}")
        if (data.isNullOrEmpty()) {
            Log.d(TAG, "observers: list is empty and show empty container")
            binding.selectAllCheckbox.hide()
            binding.selectedItemRangeContainer.hide()
            binding.list.hide()
            binding.emptyListContainer.show()
            binding.purchaseContainer.hide()

        } else {
            binding.selectAllCheckbox.show()
            binding.selectedItemRangeContainer.show()
            binding.list.show()
            binding.emptyListContainer.hide()
        }
    }

    private fun initView() {
        // Called before anything else in `initView`.
        readyToReceiveList?.invoke()
        viewModel.plateItem = plateItem
        Log.i(TAG, "initView: plate: ${viewModel.plateItem}")
        binding.successfulHint.hide()
        binding.header.root.hide()
        binding.header.title.text = getString(R.string.see_latest_inquiry)
        binding.header.backView.singleClick {
            onBackPressed()
        }
        binding.plateView.addSupportFragmentManager(childFragmentManager)
        binding.plateView.fillPlate(viewModel.plateItem?.plate)

        binding.vehicleNameTv.text = viewModel.plateItem?.vehicleName ?: ""

        // COMPLETED and FAILED tabs have no purchase bar. The list gets 12dp left, top and right
        // margins and none at the bottom.
        if (type == ViolationPaymentStatus.COMPLETED || type == ViolationPaymentStatus.FAILED) {
            Log.i(TAG, "initView: set margin")
            val params = binding.list.layoutParams as (ConstraintLayout.LayoutParams)
            params.setMargins(
                AppUtils.convertDpToPixel(12f, requireContext()).toInt(),
                AppUtils.convertDpToPixel(12f, requireContext()).toInt(),
                AppUtils.convertDpToPixel(12f, requireContext()).toInt(),
                0
            )
            binding.list.layoutParams = params
            binding.purchaseContainer.hide()
        }

        // The `isPressed` check lets only user taps reach the view model. Otherwise the
        // programmatic `isChecked` set in the purchase-details collector would call
        // `selectAllItems` again.
        binding.selectAllCheckbox.setOnCheckedChangeListener { buttonView, isChecked ->
            if (buttonView.isPressed) {
                viewModel.selectAllItems(type, isChecked)
                // Every row's check state may change, so the whole adapter is refreshed.
                violationDetailsAdapter.notifyDataSetChanged()
            }
        }

        binding.payButton.setClickListener {
            goToPaymentFragment()
        }

    }

    private fun setupViolationsList() {
        binding.list.layoutManager =
            LinearLayoutManager(requireContext(), LinearLayoutManager.VERTICAL, false)
        binding.list.adapter = violationDetailsAdapter
    }

    private fun goToPaymentFragment() {
        Log.i(TAG, "goToPaymentFragment: ")
        // Stored in the view model so that `getParentFragmentResult` can rebuild the payment model
        // after checkout returns.
        viewModel.inPaymentItemsId = viewModel.getInPaymentItemsId(type).toMutableList()
        val data = LatestInquiryPaymentModel(viewModel.plateItem, viewModel.getInPaymentItemsId(type))

        val objectModel = ViolationPaymentObject(
            PaymentType.LATEST_VIOLATION_DETAILS_INQUIRY, Gson().toJson(
                data,
                LatestInquiryPaymentModel::class.java
            )
        )

        // The amount is read from the purchase-details flow's current value, and 0 is used if the
        // flow or its value is null.
        val payment =  PaymentModelEntity(PaymentType.carViolation,viewModel.getPurchaseDetailsByType(type)?.value?.amount?.toLong() ?: 0L,  title =  getString(R.string.vehicle_violation),
            objectModel = objectModel)
        navigateToWithMaterialFadeTransition(
            LastInquiryViolationDetailsFragmentDirections.actionToPayment(
              payment
            )
        )
    }

    /**
     * Toggles `isShow` on the clicked model and copies it to the list entry at that position. An
     * out-of-range position still toggles the model but refreshes nothing.
     */
    private fun onItemClicked(model: ViolationAllDetailsEntity, position: Int) {
        Log.i(TAG, "onItemClicked: model: $model position: $position")
        model.isShow = !model.isShow
        if (position >= 0 && position < viewModel.getList(type).size && position.isValidIndex()) {
            viewModel.getList(type)[position].isShow = model.isShow
            violationDetailsAdapter.notifyItemChanged(position)
        }
    }

    private fun itemCheckStateChanged(model: ViolationAllDetailsEntity, position: Int) {
        Log.i(TAG, "itemCheckStateChanged: model: $model position: $position")
        // Positions outside the list are ignored.
        if (position >= 0 && position < viewModel.getList(type).size) {
            viewModel.changeSelectionStatus(model, position, type)
        }
    }

    /**
     * Paid items open their invoice. Otherwise an image is requested for this type, and the answer
     * arrives through the `violationImage` collector.
     */
    private fun showExtraInformation(
        showInvoice: Boolean,
        invoiceId: String,
        violationDetailsItem: ViolationAllDetailsEntity
    ) {
        Log.i(TAG, "onShowPhotoClicked: showInvoice: $showInvoice invoiceId: $invoiceId")
        if (showInvoice)
            navigateToWithMaterialFadeTransition(
                LastInquiryViolationDetailsFragmentDirections.actionToInvoiceFragment(
                    InvoiceTransactionType.PAYMENT.toString(),
                    arrayOf(invoiceId),
                    InvoiceNameType.CAR_VIOLATION.toString()
                )
            )
        else
            viewModel.getViolationImage(violationDetailsItem.id, violationDetailsItem, type)
    }

    /**
     * Called from outside with the checkout result; a null result or a false status does nothing.
     * A success reuses the ids saved in `goToPaymentFragment`.
     */
    fun getParentFragmentResult(result: PaymentNavigationResul?) {
        Log.i(TAG, "getParentFragmentResult: result: $result")
        result?.let {
            if (it.status) {
                changeViolationItemToInPaymentType()
                viewModel.payViolations(
                    type, it.usedBalances, LatestInquiryPaymentModel(viewModel.plateItem,
                        viewModel.inPaymentItemsId)
                )
            }
        }
    }

    /**
     * Only the SUBMITTED tab is affected. Every item is marked in progress, the totals and
     * selection controls are hidden, and the list gets the same margins as the COMPLETED and
     * FAILED tabs.
     */
    private fun changeViolationItemToInPaymentType() {
        Log.i(TAG, "changeViolationItemToInPaymentType: ")
        if (type == ViolationPaymentStatus.SUBMITTED) {
            viewModel.updateList(ViolationPaymentStatus.SUBMITTED) {
                it.inPaymentProgress = true
            }
            violationDetailsAdapter.notifyDataSetChanged()
            binding.purchaseContainer.hide()
            binding.sumOfFreewayTollsTv.hide()
            binding.sumOfViolationsValue.hide()
            binding.withoutDeptTv.hide()
            binding.selectAllCheckbox.hide()
            binding.selectedItemRangeContainer.hide()
            Log.i(TAG, "initView: set margin")
            val params = binding.list.layoutParams as (ConstraintLayout.LayoutParams)
            params.setMargins(
                AppUtils.convertDpToPixel(12f, requireContext()).toInt(),
                AppUtils.convertDpToPixel(12f, requireContext()).toInt(),
                AppUtils.convertDpToPixel(12f, requireContext()).toInt(),
                0
            )
            binding.list.layoutParams = params
        }
    }

    /**
     * Points the adapter at the view model's list and sums each item's amount. For example, items
     * of 150000 and 250000 give 400000 before formatting.
     */
    private fun fillList() {
        Log.i(TAG, "fillList:")
        val list = viewModel.getList(type)
        Log.i(TAG, "fillList: size: ${list.size}")
        violationDetailsAdapter.list = list
        val totalAmount = list.asSequence().map {
            it.amount
        }.sum()
        Log.i(TAG, "fillList: totalAmount: $totalAmount")

        binding.sumOfViolationsValue.setAmount(totalAmount.toString().toAmountFormat())

        showEmptyContainerIfDetailsEmpty(list)
        // This must come after `showEmptyContainerIfDetailsEmpty`, which may have just shown the
        // select-all box and range container that non-SUBMITTED tabs keep hidden.
        if (type != ViolationPaymentStatus.SUBMITTED) {
            binding.sumOfFreewayTollsTv.hide()
            binding.sumOfViolationsValue.hide()
            binding.withoutDeptTv.hide()
            binding.selectAllCheckbox.hide()
            binding.selectedItemRangeContainer.hide()
        }
    }

    private fun showLoading(show: Boolean) {
        Log.i(TAG, "showLoading: $show")
        if (show) {
            binding.loadingContainer.root.show()
        } else {
            binding.loadingContainer.root.hide()
        }
    }

}
