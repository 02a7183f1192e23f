/*
 * Renders charity entries in a delegate-based RecyclerView. DelegateAdapter is keyed on
 * AllCharitiesEntity, gets holders from createViewHolder and routes each model to bindViewHolder,
 * which hands it to the holder. Binding shows a pin icon for pinned items, the title, and the icon
 * loaded with Glide. It also wires a single tap to onItemClick and a long press to onItemLongClick
 * with the bound position.
 */
package com.telnorio.hazer.ui.adapter.charity

import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.telnorio.hazer.core.data.source.entity.charity.AllCharitiesEntity
import com.telnorio.hazer.core.util.DelegateAdapterItem
import com.telnorio.hazer.databinding.ItemAdapterCharityBinding
import com.telnorio.hazer.extension.ViewExtensions.singleClick
import com.telnorio.hazer.util.recyclerView.DelegateAdapter

class CharityAdapter(
    val onItemClick: (AllCharitiesEntity) -> Unit,
    private val onItemLongClick: (item: AllCharitiesEntity, position: Int) -> Unit

) : DelegateAdapter<AllCharitiesEntity, CharityAdapter.CharityViewHolder>(AllCharitiesEntity::class.java) {
    private val TAG = CharityAdapter::class.java.simpleName

    override fun createViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        val binding = ItemAdapterCharityBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return CharityViewHolder(binding)
    }

    override fun bindViewHolder(
        model: AllCharitiesEntity,
        viewHolder: CharityViewHolder,
        payloads: List<DelegateAdapterItem.Payloadable>,
        position: Int
    ) {
        // Payloads are ignored, so every bind redraws the whole row.
        viewHolder.bind(model, position)
    }

    inner class CharityViewHolder(
        private val binding: ItemAdapterCharityBinding
    ) : RecyclerView.ViewHolder(binding.root) {
        fun bind(item: AllCharitiesEntity, position: Int) {
            // GONE rather than INVISIBLE lets the row take back the pin icon's space.
            binding.pinIv.visibility = if (item.isPinned) View.VISIBLE else View.GONE
            binding.title.text = item.title
            itemView.run {
                Glide.with(binding.root.context)
                    .load(item.iconUrl)
                    .into(binding.iv)

                // Listeners are set again on each bind, replacing those of the item a recycled
                // holder showed before.
                binding.root.singleClick {
                    onItemClick.invoke(item)
                }

                //long click on charity item
                binding.root.setOnLongClickListener {
                    // The position passed here is the one given at bind time.
                    onItemLongClick(item, position)
                    // Returning true consumes the long press, so no click is delivered after it.
                    true
                }
            }

            Log.i(TAG, "bind: ")
        }
    }


}
