/*
 * Shows the details of one store order taken from the navigation arguments: the store, dates,
 * order code, costs, total, address and the ordered items. initView fills almost every field once,
 * straight from args.orderItem. It also asks the view model for the profile, and initObserver
 * later uses that profile to fill the recipient name and phone when the shipment leaves them
 * empty. Tapping the contents row expands or collapses the item list, and a button opens the
 * invoice screen for this order.
 */
package com.telnorio.hazer.ui.fragments.bottom_navigation.shop.order

import com.telnorio.hazer.ui.fragments.base.BaseFragment
import android.os.Bundle
import android.util.Log
import android.view.View
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.navArgs
import com.telnorio.hazer.R
import com.telnorio.hazer.core.data.source.entity.account.InvoiceNameType
import com.telnorio.hazer.core.data.source.entity.account.InvoiceTransactionType
import com.telnorio.hazer.core.util.getMoneyFormat
import com.telnorio.hazer.databinding.FragmentStoreOrderDetailsBinding
import com.telnorio.hazer.extension.ViewExtensions.hide
import com.telnorio.hazer.extension.ViewExtensions.show
import com.telnorio.hazer.extension.ViewExtensions.singleClick
import com.telnorio.hazer.ui.adapter.shop.OrderItemAdapter
import com.telnorio.hazer.util.AppUtils
import com.telnorio.hazer.util.recyclerView.MainCompositeAdapter
import com.telnorio.hazer.util.view.image.ImageUtil
import com.telnorio.hazer.util.viewLifecycleLazy
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint(BaseFragment::class)
class StoreOrderDetailsFragment :
    Hilt_StoreOrderDetailsFragment(R.layout.fragment_store_order_details) {
    private val TAG = StoreOrderDetailsFragment::class.java.simpleName

    private val binding by viewLifecycleLazy(FragmentStoreOrderDetailsBinding::bind)
    private val args: StoreOrderDetailsFragmentArgs by navArgs()
    private val viewModel by viewModels<StoreOrderDetailsVM>()
    /**
     * Holds true while the item list is collapsed, so the next tap expands it.
     */
    private var showOrderItems = true

    @Inject
    lateinit var imageUtil: ImageUtil
    /**
     * Built lazily because requireContext needs an attached fragment. It is first read in
     * initView, during onViewCreated.
     */
    private val itemsAdapter by lazy {
        MainCompositeAdapter.Builder()
            .add(
                OrderItemAdapter(
                    requireContext(),
                )
            ).build()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView()
        initObserver()
    }

    private fun initView() {
        Log.d(TAG, "initView: ")
        // Starts loading the profile that feeds the fullname and phoneNumber values observed in
        // initObserver.
        viewModel.getProfile()
        binding.header.apply {
            title.text = getString(R.string.order_details_)
            backView.setOnClickListener {
                onBackPressed()
            }
        }
        imageUtil.loadImage(
            binding.ivStore,
            args.orderItem.clientImageUrl, binding.cvImage
        )
        binding.tvStoreName.text = args.orderItem.clientTitle
        // A missing creation timestamp is passed on as an empty string.
        binding.tvDate.text = AppUtils.dateStrPersianCalender(args.orderItem.createdts ?: "")
        binding.tvOrderNumber.text =
            args.orderItem.code?.ifEmpty { getString(R.string.blank) }
        val shipment = args.orderItem.shipment
        // A missing or non-positive packing amount is shown as free with no currency label. For
        // example, 0 shows the free text, while 5000 is shown in money format.
        when {
            (shipment?.packingAmount ?: 0L) <= 0L -> {
                binding.tvPackageCost.text = getString(R.string.free)
                binding.tvPackageCostCurrency.hide()
            }
            else -> {
                binding.tvPackageCost.text =
                    shipment?.packingAmount.toString().getMoneyFormat()
            }
        }
        binding.tvSendingFee.text = shipment?.amount.toString().getMoneyFormat()
        binding.tvDeliveryTime.text = AppUtils.dateStrPersianCalender(shipment?.deliveryTime ?: "")
        binding.tvAddress.text = shipment?.address
        binding.tvTotalAmount.text = args.orderItem.totalAmount.toString().getMoneyFormat()
        //Order items
        binding.tvOrderItemsCount.text = getString(R.string.order_items_count)
            .replace("عدد", args.orderItem.orderItems?.size.toString())

        // This value may be overwritten when the phoneNumber observer fires.
        binding.tvPhoneNumber.text =
            shipment?.phoneNumber
        args.orderItem.orderItems
        binding.clOrderContents.setOnClickListener {
            // Expands the list and points the arrow up on the first tap, then toggles on each
            // later tap.
            if (showOrderItems) {
                binding.orderListLayout.show()
                binding.ivArrow.setImageResource(R.drawable.ic_arrow_up)
                showOrderItems = false
            } else {
                binding.orderListLayout.hide()
                binding.ivArrow.setImageResource(R.drawable.ic_arrow_down)
                showOrderItems = true
            }
        }
        //Orders
        binding.rvOrderItems.adapter = itemsAdapter
        // The adapter receives the order's items exactly as they are in the arguments.
        itemsAdapter.submitList(args.orderItem.orderItems)
        binding.btnShowReceipt.singleClick {
            // Opens the invoice screen as a store order invoice and passes this order's id as a
            // one-element array, using an empty string when the id is missing.
            navigateToWithMaterialFadeTransition(
                StoreOrderDetailsFragmentDirections.actionToInvoice(
                    invoiceType = InvoiceTransactionType.ORDER.toString(),
                    invoiceTypeName = InvoiceNameType.STORE.toString(),
                    transActionId = arrayOf(args.orderItem.id ?: "")
                )
            )
        }
    }

    private fun initObserver() {
        Log.d(TAG, "initObserver: ")
        viewModel.fullname.observe(viewLifecycleOwner) {
            // Uses the profile full name only when the shipment first name is an empty string.
            // Otherwise it joins the shipment first and last names with a space.
            binding.tvName.text =
                if (args.orderItem.shipment?.fname?.isEmpty() == true)
                    it
                else args.orderItem.shipment?.fname + " " + args.orderItem.shipment?.lname
        }
        // Same rule as the name: the profile phone is used only when the shipment phone is an
        // empty string.
        viewModel.phoneNumber.observe(viewLifecycleOwner) {
            binding.tvPhoneNumber.text =
                if (args.orderItem.shipment?.phoneNumber?.isEmpty() == true) {
                    it
                } else {
                    args.orderItem.shipment?.phoneNumber
                }
        }
    }
}
