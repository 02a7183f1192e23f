/*
 * Lists payment captions. Each caption's text is colored from its fgColor string, and the dot icon
 * beside it is tinted the same color. Assigning list replaces the data and redraws every row.
 * Tapping any row calls onItemClick with no arguments.
 */
package com.telnorio.hazer.ui.adapter.credit.close

import android.annotation.SuppressLint
import android.graphics.Color
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.telnorio.hazer.R
import com.telnorio.hazer.core.data.source.entity.close_credit.PaymentCaptionEntity
import com.telnorio.hazer.databinding.ItemCloseCreditManagementPayDeptBinding
import com.telnorio.hazer.extension.ViewExtensions.singleClick

class CloseCreditManagementPayDeptItemsAdapter(private val onItemClick: () -> Unit) : RecyclerView.Adapter<CloseCreditManagementPayDeptItemsAdapter.CloseCreditManagementPayDeptItemsViewHolder>() {
    /**
     * The setter stores the new list and calls notifyDataSetChanged with no diffing, so every
     * visible row is rebound even if only one caption changed.
     */
    var list :List<PaymentCaptionEntity> = listOf()
    @SuppressLint("NotifyDataSetChanged")
    set(value) {
        field = value
        notifyDataSetChanged()
    }

    inner class CloseCreditManagementPayDeptItemsViewHolder(private val binding: ItemCloseCreditManagementPayDeptBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(item: PaymentCaptionEntity){
            binding.itemTv.apply{
                text = item.message
                // Color.parseColor accepts forms such as "#1A2B3C". A string it cannot parse
                // throws, and the catch falls back to the caption_TextColor resource.
                setTextColor(
                    try {
                        Color.parseColor(item.fgColor)
                    }catch (e:Exception){
                        ContextCompat.getColor(binding.root.context,R.color.caption_TextColor)
                    }

                )

                // The color is parsed a second time with the same fallback, so the dot always
                // matches the text color.
                binding.dotIv.setColorFilter(
                    try {
                        Color.parseColor(item.fgColor)
                    }catch (e:Exception){
                        ContextCompat.getColor(binding.root.context,R.color.caption_TextColor)

                    }
                )
            }

            // The callback carries no item or position, so the receiver cannot tell which row was
            // tapped.
            itemView.singleClick {
            onItemClick()
            }

        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): CloseCreditManagementPayDeptItemsViewHolder {
        return CloseCreditManagementPayDeptItemsViewHolder(ItemCloseCreditManagementPayDeptBinding.inflate(
            LayoutInflater.from(parent.context),parent,false))
    }


    override fun onBindViewHolder(
        holder: CloseCreditManagementPayDeptItemsViewHolder,
        position: Int
    ) {
        // Position indexes straight into list, which getItemCount keeps in range.
        holder.bind(list[position])
    }

    override fun getItemCount(): Int = list.size
}
