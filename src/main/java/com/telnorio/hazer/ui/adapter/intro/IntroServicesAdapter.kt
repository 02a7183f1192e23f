/*
 * Shows intro service cards in a RecyclerView as the delegate that a DelegateAdapter uses for
 * IntroEntity items. The constructor gets an ImageUtil from the application's Hilt graph through
 * an entry point, because the adapter is built by hand and not injected. createViewHolder inflates
 * the card layout, and bindViewHolder passes the model to the holder. The holder loads the image,
 * sets the title and gives both the item and its card to onItemClick. The card's transition name
 * is set to the image string.
 */
package com.telnorio.hazer.ui.adapter.intro

import android.content.Context
import android.util.Log
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.cardview.widget.CardView
import androidx.recyclerview.widget.RecyclerView
import com.telnorio.hazer.core.data.source.entity.config.IntroEntity
import com.telnorio.hazer.core.util.DelegateAdapterItem
import com.telnorio.hazer.databinding.ItemAdapterIntroServiceBinding
import com.telnorio.hazer.util.recyclerView.DelegateAdapter
import com.telnorio.hazer.util.view.image.AdapterEntryPoint
import com.telnorio.hazer.util.view.image.ImageUtil
import dagger.hilt.android.EntryPointAccessors

class IntroServicesAdapter(
    context: Context,
    val onItemClick: (IntroEntity, CardView) -> Unit,
) :
    DelegateAdapter<IntroEntity, IntroServicesAdapter.IntroServiceViewHolder>(IntroEntity::class.java) {
    private val TAG = IntroServicesAdapter::class.java.simpleName
    private var imageUtil: ImageUtil

    init {
        Log.d(TAG, "init recyclerView: ")
        val entryPoint =
            EntryPointAccessors.fromApplication(context, AdapterEntryPoint::class.java)

        // Every holder in this adapter loads images through this one instance, so the entry point
        // lookup runs once per adapter and not once per bind.
        imageUtil = entryPoint.imageUtil
    }

    override fun createViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        return IntroServiceViewHolder(
            ItemAdapterIntroServiceBinding.inflate(
                LayoutInflater.from(parent.context), parent, false
            )
        )
    }

    override fun bindViewHolder(
        model: IntroEntity,
        viewHolder: IntroServiceViewHolder,
        payloads: List<DelegateAdapterItem.Payloadable>,
        position: Int,
    ) {
        // Payloads and position are ignored, so each bind rewrites the image, title, transition
        // name and click listener.
        viewHolder.bind(model)
    }


    inner class IntroServiceViewHolder(
        private val binding: ItemAdapterIntroServiceBinding
    ) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(item: IntroEntity) {

            imageUtil.loadImage(
                binding.ivItem,
                item.image,
                binding.card
            )
            // Two items with the same image string get the same transition name.
            binding.card.transitionName = item.image
            binding.tvTitle.text = item.title
            // The listener is replaced on every bind and captures the current item, so a recycled
            // holder reports the entity it now shows.
            binding.card.setOnClickListener {
                onItemClick(item, binding.card)
            }
        }

    }
}
