/*
 * Lists intro service cards, outlines the selected one and reports taps on the others. Selection
 * lives in each IntroEntity's selected flag, which the adapter only reads. The adapter-wide
 * lastItemEnable, shared by all holders, is updated whenever bind draws a selected item. The click
 * handler compares against it, so a tap on the card recorded as selected does nothing. Any other
 * tap sends the item, its card, its current position and the recorded position to onItemClick. The
 * outline moves only when the items are rebound with new flags.
 */
package com.telnorio.hazer.ui.adapter.intro

import android.content.Context
import android.util.Log
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.cardview.widget.CardView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.telnorio.hazer.R
import com.telnorio.hazer.core.data.source.entity.config.IntroEntity
import com.telnorio.hazer.core.util.DelegateAdapterItem
import com.telnorio.hazer.databinding.ItemAdapterIntroServicesDetailsBinding
import com.telnorio.hazer.extension.ViewExtensions.singleClick
import com.telnorio.hazer.util.recyclerView.DelegateAdapter
import com.telnorio.hazer.util.view.image.AdapterEntryPoint
import com.telnorio.hazer.util.view.image.ImageUtil
import dagger.hilt.android.EntryPointAccessors

class IntroServiceDetailsAdapter(context: Context,
                                 val onItemClick: (data: IntroEntity, view: CardView, pos: Int, lastPosition: Int) -> Unit,
) : DelegateAdapter<IntroEntity, IntroServiceDetailsAdapter.IntroServiceDetailsViewHolder>(
   IntroEntity::class.java) {
   val TAG = IntroServiceDetailsAdapter::class.simpleName

   // Position of the item currently shown as selected
   private var lastItemEnable = -1

   /**
    * Assigned in init from a Hilt entry point resolved against the application, before any holder
    * can bind.
    */
   private var imageUtil: ImageUtil

   init {
      val adapterEntryPoint =
         EntryPointAccessors.fromApplication(context, AdapterEntryPoint::class.java)

      imageUtil = adapterEntryPoint.imageUtil

   }

   override fun createViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
      val binding =
         ItemAdapterIntroServicesDetailsBinding.inflate(LayoutInflater.from(parent.context),
            parent,
            false)
      return IntroServiceDetailsViewHolder(binding)
   }

   override fun bindViewHolder(
      model: IntroEntity,
      viewHolder: IntroServiceDetailsViewHolder,
      payloads: List<DelegateAdapterItem.Payloadable>,
      position: Int,
   ) {

      viewHolder.bind(item = model, position = position)
   }


   inner class IntroServiceDetailsViewHolder(private val binding: ItemAdapterIntroServicesDetailsBinding) :
      RecyclerView.ViewHolder(binding.root) {

      /**
       * `position` is the position at bind time. It is captured by the click handler below, while
       * absoluteAdapterPosition is read when the tap happens.
       */
      fun bind(item: IntroEntity, position: Int) {
         Log.i(TAG, "bind: is selected => ${item.selected}")
         // `selected` is a nullable Boolean, and both null and false take the unselected branch.
         if(item.selected == true){
            Log.i(TAG, "bind: selected true")
             // The value comes from binding, so it reflects the selected item bound most recently,
             // not a scan of the whole list.
             lastItemEnable = position
            binding.card.setStrokeColor( ContextCompat.getColor(binding.root.context, R.color.orange))
         }else
         {

            Log.i(TAG, "bind: selected false")

            binding.card.setStrokeColor(ContextCompat.getColor(binding.root.context, R.color.stroke_Color ) )
         }

         // This block disables the card for a non-clickable item. A clickable item has the card
         // enabled again.
         if (item.clickable != true) {
            binding.card.isClickable = false
            binding.card.isEnabled = false
         } else {
            binding.card.isClickable = true
            binding.card.isEnabled = true
         }

         imageUtil.loadImage(binding.ivItem, item.image, binding.card)
         binding.tvTitle.text = item.title
         binding.card.singleClick {

            // For example, with the selected card bound at 2, tapping the card bound at 5 calls
            // onItemClick(item, card, 5, 2). Tapping the card at 2 does nothing.
            if (position != lastItemEnable) {
               onItemClick(item, binding.card, absoluteAdapterPosition, lastItemEnable)

            }
         }
      }
   }

}
