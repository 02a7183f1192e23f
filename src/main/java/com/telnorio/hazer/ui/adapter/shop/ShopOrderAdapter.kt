/*
 * Shows shop orders as list rows, each with the client title, the formatted payable amount, a date
 * string, the client image and a coloured status label; tapping a row hands the order back through
 * onOrderClick. The adapter gets its ImageUtil once at construction from the application's Hilt
 * component through AdapterEntryPoint, and every view holder shares it. Rows are inflated in
 * createViewHolder and filled in bindViewHolder, which passes the model to
 * ShopOrderViewHolder.bind.
 */
package com.telnorio.hazer.ui.adapter.shop

import android.content.Context
import android.util.Log
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.telnorio.hazer.R
import com.telnorio.hazer.core.data.source.entity.thirdParty.ResultShopOrderEntity
import com.telnorio.hazer.core.data.source.entity.thirdParty.ShopOrderStatus
import com.telnorio.hazer.core.util.DelegateAdapterItem
import com.telnorio.hazer.core.util.getMoneyFormat
import com.telnorio.hazer.databinding.ItemAdapterStoreOrderBinding
import com.telnorio.hazer.util.AppUtils
import com.telnorio.hazer.util.recyclerView.DelegateAdapter
import com.telnorio.hazer.util.view.image.AdapterEntryPoint
import com.telnorio.hazer.util.view.image.ImageUtil
import dagger.hilt.android.EntryPointAccessors

/**
 * context is kept so that strings and colours can be looked up at bind time, and onOrderClick
 * receives the exact entity of the tapped row.
 */
class ShopOrderAdapter constructor(
    private val context: Context,
    private val onOrderClick: (item: ResultShopOrderEntity) -> Unit
) : DelegateAdapter<ResultShopOrderEntity, ShopOrderAdapter.ShopOrderViewHolder>(
    ResultShopOrderEntity::class.java
) {

    private val TAG = ShopOrderAdapter::class.java.simpleName
    /**
     * This is assigned in init before any holder can exist, so bind uses it without a null check.
     */
    private var imageUtil: ImageUtil

    init {
        Log.d(TAG, "init recyclerView: ")
        // fromApplication resolves the entry point from the application component, because the
        // adapter itself is not injected.
        val hiltEntryPoint =
            EntryPointAccessors.fromApplication(context, AdapterEntryPoint::class.java)
        imageUtil = hiltEntryPoint.imageUtil
    }

    inner class ShopOrderViewHolder(
        private val binding: ItemAdapterStoreOrderBinding
    ) : RecyclerView.ViewHolder(binding.root) {
        /**
         * Every view written here is set again on each call, so a recycled holder never keeps the
         * previous order's text, colour or listener.
         */
        fun bind(item: ResultShopOrderEntity) {
            binding.tvStoreName.text = item.clientTitle
            binding.tvPrice.text = item.payableAmount.toString().getMoneyFormat()
            // A null createdts is passed on as an empty string rather than being skipped.
            binding.tvDate.text = AppUtils.dateStrPersianCalender(item.createdts ?: "")
            imageUtil.loadImage(binding.ivStore, item.clientImageUrl ?: "", binding.clImage)

            // status is a plain string compared with enum toString() values, so it must match the
            // constant exactly; two raw statuses map to each of three labels, and SHIPPED, for
            // example, shows the completed label in green_success.
            if (item.status == ShopOrderStatus.AWAITING_FULFILLMENT.toString() ||
                item.status == ShopOrderStatus.SHIPPING.toString()
            ) {
                binding.tvOrderStatus.text =
                    "• ".plus(context.resources.getString(R.string.shop_order_status_awaiting_fulfilment))
                binding.tvOrderStatus.setTextColor(
                    ContextCompat.getColor(
                        context,
                        R.color.gray_light
                    )
                )
            } else if (item.status == ShopOrderStatus.COMPLETED.toString() ||
                item.status == ShopOrderStatus.SHIPPED.toString()
            ) {
                binding.tvOrderStatus.text =
                    "• ".plus(context.resources.getString(R.string.shop_order_status_completed))
                binding.tvOrderStatus.setTextColor(
                    ContextCompat.getColor(
                        context,
                        R.color.green_success
                    )
                )
            } else if (item.status == ShopOrderStatus.CANCELLED.toString() ||
                item.status == ShopOrderStatus.DECLINED.toString()
            ) {
                binding.tvOrderStatus.text =
                    "• ".plus(context.resources.getString(R.string.shop_order_status_cancelled))
                binding.tvOrderStatus.setTextColor(
                    ContextCompat.getColor(
                        context,
                        R.color.red_error
                    )
                )
            } else {
                // Any other value, including a null status, gets the unknown label in gray_middle.
                binding.tvOrderStatus.text =
                    "• ".plus(context.resources.getString(R.string.shop_order_status_unknown))
                binding.tvOrderStatus.setTextColor(
                    ContextCompat.getColor(
                        context,
                        R.color.gray_middle
                    )
                )
            }

            // The listener is replaced on each bind so that the lambda captures the item now
            // shown, not one from an earlier binding.
            binding.root.setOnClickListener {
                onOrderClick(item)
            }
        }

    }

    /**
     * Passing false inflates the row without attaching it to parent, since RecyclerView attaches
     * rows itself.
     */
    override fun createViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        return ShopOrderViewHolder(
            ItemAdapterStoreOrderBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )
    }

    override fun bindViewHolder(
        model: ResultShopOrderEntity,
        viewHolder: ShopOrderViewHolder,
        payloads: List<DelegateAdapterItem.Payloadable>,
        position: Int
    ) {
        // payloads and position are ignored, so a partial update redraws the whole row.
        viewHolder.bind(model)
    }
}
