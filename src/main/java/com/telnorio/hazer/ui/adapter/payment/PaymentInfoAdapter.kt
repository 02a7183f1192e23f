/*
 * Shows payment details as title/value rows from a list fixed at construction, with no method to
 * replace it. A row's flags decide its styling: hasBadge colors and shows a badge, and
 * hasTextWithColour tints both texts. The color comes from hexColor in both cases. The last row is
 * also treated as a total, getting a bold title and its priceInLong written out as Persian money
 * text.
 */
package com.telnorio.hazer.ui.adapter.payment

import android.graphics.drawable.GradientDrawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.recyclerview.widget.RecyclerView
import com.telnorio.hazer.R
import com.telnorio.hazer.core.data.source.entity.payments.PaymentInfoEntity
import com.telnorio.hazer.databinding.ItemAdapterPaymentInfoBinding
import com.telnorio.hazer.util.MoneyUtils

class PaymentInfoAdapter(private val list: ArrayList<PaymentInfoEntity>) :
    RecyclerView.Adapter<PaymentInfoAdapter.ViewHolder>() {
    private val TAG = this::class.java.simpleName

    /**
     * The binding is public so onBindViewHolder can set the views directly.
     */
    class ViewHolder(val binding: ItemAdapterPaymentInfoBinding) :
        RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(
            ItemAdapterPaymentInfoBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.binding.titleTv.text = list[position].key
        holder.binding.valueTv.text = list[position].value
        if (list[position].hasBadge) {
            // The badge background is cast to GradientDrawable, so the item layout must give
            // badgeIv a shape background or this cast throws.
            val shape: GradientDrawable =
                holder.binding.badgeIv.background as GradientDrawable
            // hexColor is converted to Int and passed to getColor as a color resource id, and a
            // null hexColor passes 0.
            shape.setColor(
                ContextCompat.getColor(
                    holder.itemView.context,
                    list[position].hexColor?.toInt() ?: 0
                )
            )
            // Both branches set visibility, so a recycled row's badge matches the current entity.
            holder.binding.badgeIv.visibility = View.VISIBLE
        } else {
            holder.binding.badgeIv.visibility = View.GONE
        }
        if (list[position].hasTextWithColour) {
            holder.binding.titleTv.setTextColor(
                ContextCompat.getColor(
                    holder.itemView.context,
                    list[position].hexColor?.toInt() ?: 0
                )
            )
            holder.binding.valueTv.setTextColor(
                ContextCompat.getColor(
                    holder.itemView.context,
                    list[position].hexColor?.toInt() ?: 0
                )
            )
        }


        // Only the final index qualifies: with four items, only position 3 gets the bold title and
        // the amount text.
        if (position == list.size - 1) {
            val typeFace =
                ResourcesCompat.getFont(holder.itemView.context, R.font.iran_yekan_xfa_num_bold)
            holder.binding.titleTv.typeface = typeFace
            holder.binding.amountInTextTv.text =
                MoneyUtils.getPersianMoneyText(holder.itemView.context, list[position].priceInLong)
        }
    }

    override fun getItemCount(): Int {
        return list.size
    }
}
