/*
 * Draws package rows with a title, category title, formatted price and a badge that appears when
 * dateUntil has text. Clicks on the buy button go through singleClick to onItemClick, along with
 * the item and the row's current absolute position. Payloads are ignored, so every bind redraws
 * the whole row.
 */
package com.telnorio.hazer.ui.adapter.packages

import android.util.Log
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import com.telnorio.hazer.core.data.source.entity.packs.PackagesListItemEntity
import com.telnorio.hazer.core.util.DelegateAdapterItem
import com.telnorio.hazer.databinding.ItemAdapterPackagesListBinding
import com.telnorio.hazer.extension.ViewExtensions.singleClick
import com.telnorio.hazer.extension.formatLngToStr
import com.telnorio.hazer.extension.toAmountFormat
import com.telnorio.hazer.util.recyclerView.DelegateAdapter

class PackageDetailsAdapter(
    val onItemClick: (PackagesListItemEntity, Int) -> Unit
) : DelegateAdapter<PackagesListItemEntity, PackageDetailsAdapter.PackagesListItemViewHolder>(
    PackagesListItemEntity::class.java
) {
    private val TAG = PackageDetailsAdapter::class.java.simpleName
    override fun createViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        val binding =
            ItemAdapterPackagesListBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return PackagesListItemViewHolder(binding)
    }

    override fun bindViewHolder(
        model: PackagesListItemEntity,
        viewHolder: PackagesListItemViewHolder,
        payloads: List<DelegateAdapterItem.Payloadable>,
        position: Int
    ) {
        // Payloads and position are dropped here, so partial updates cost a full rebind.
        viewHolder.bind(model)
    }

    inner class PackagesListItemViewHolder(private val binding: ItemAdapterPackagesListBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(item: PackagesListItemEntity) {
            Log.d(TAG, "bind: dateUntil ${item.dateUntil}")
            // The badge shows for any non-empty dateUntil, and both null and "" hide it.
            binding.specialBadgeView.isVisible = !item.dateUntil.isNullOrEmpty()
            binding.titleTxt.text = item.titleName
            binding.duration.text = item.categoryTitle
            // displayAmount is first turned into a string by formatLngToStr and then passed to
            // toAmountFormat.
            binding.priceTxt.text = item.displayAmount.formatLngToStr().toAmountFormat()

            binding.buyBtn.singleClick {
                Log.d(TAG, "bind: ${item.titleName} called")
                // absoluteAdapterPosition is read at click time rather than at bind time, and it
                // is NO_POSITION (-1) if the holder is no longer bound.
                onItemClick.invoke(item, absoluteAdapterPosition)
            }
        }
    }
}
