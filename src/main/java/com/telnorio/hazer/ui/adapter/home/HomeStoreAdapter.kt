/*
 * Shows home-page store shortcuts as cards in a delegate-based list. The parent DelegateAdapter is
 * keyed on the HomePageStoreShortcutEntity class and calls createViewHolder to inflate a card,
 * then bindViewHolder to fill it. Each bind replays a scale-up animation, sets the title, hides
 * the discount label, loads the logo with Glide and sends taps to the constructor's callback.
 */
package com.telnorio.hazer.ui.adapter.home

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.AnimationUtils
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.telnorio.hazer.R
import com.telnorio.hazer.core.data.source.entity.config.HomePageStoreShortcutEntity
import com.telnorio.hazer.core.util.DelegateAdapterItem
import com.telnorio.hazer.databinding.ItemHazerStoreHomeBinding
import com.telnorio.hazer.extension.ViewExtensions.singleClick
import com.telnorio.hazer.util.recyclerView.DelegateAdapter

class HomeStoreAdapter(private val context: Context, private val clickCallback: (HomePageStoreShortcutEntity) -> Unit) :
   DelegateAdapter<HomePageStoreShortcutEntity, HomeStoreAdapter.StoreViewHolder>(
      HomePageStoreShortcutEntity::class.java) {
   override fun createViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
      val binding = ItemHazerStoreHomeBinding.inflate(LayoutInflater.from(parent.context), parent,
         false)
      return StoreViewHolder(binding)
   }

   override fun bindViewHolder(
      model: HomePageStoreShortcutEntity,
      viewHolder: StoreViewHolder,
      payloads: List<DelegateAdapterItem.Payloadable>,
      position: Int,
   ) {
      // The animation is loaded and started on every bind, because payloads are not checked, so
      // recycled rows and partial updates animate too.
      val animation =
         AnimationUtils.loadAnimation(viewHolder.itemView.context, R.anim.scale_up)
      viewHolder.itemView.startAnimation(animation)
      viewHolder.bind(model)
   }


   inner class StoreViewHolder(private val binding: ItemHazerStoreHomeBinding) :
      RecyclerView.ViewHolder(binding.root) {

      fun bind(item: HomePageStoreShortcutEntity) {
         binding.txtName.text = item.title
         // The discount label is hidden on every bind, whatever the item holds.
         binding.txtDiscount.visibility = View.GONE

         // Fall back to the default shop icon when no logo URL is given
         Glide.with(binding.imgLogo)
            .load(item.imageUrl ?: R.drawable.ic_shop_unselected)

            .into(binding.imgLogo)

         // The listener is set again on each bind, so a recycled holder reports the item it shows
         // now and not one it showed before.
         binding.root.singleClick {
            clickCallback(item)
         }
      }
   }
}
