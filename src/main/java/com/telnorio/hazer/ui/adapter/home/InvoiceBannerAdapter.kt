/*
 * Feeds a looping carousel of balance-transaction banners. Assigning `list` refreshes every row.
 * getItemCount reports Int.MAX_VALUE, and onBindViewHolder maps each adapter position onto the
 * list with a modulo, so the banners repeat in order as the user scrolls. The image loader is
 * fetched once in init from a Hilt entry point on the application component. Taps send the bound
 * banner, or null, to bannerClickCallBack.
 */
package com.telnorio.hazer.ui.adapter.home

import android.content.Context
import android.util.Log
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.telnorio.hazer.core.data.source.entity.account.BalanceTransactionBannerEntity
import com.telnorio.hazer.databinding.LayoutInvoiceBannerBinding
import com.telnorio.hazer.extension.ViewExtensions.singleClick
import com.telnorio.hazer.util.view.image.BankCardUseCaseEntryPoint
import com.telnorio.hazer.util.view.image.ImageUtil
import dagger.hilt.android.EntryPointAccessors

class InvoiceBannerAdapter(private val context: Context,
                           private val bannerClickCallBack: (BalanceTransactionBannerEntity?) -> Unit,
) : RecyclerView.Adapter<InvoiceBannerAdapter.BannerViewHolder>() {
   private val TAG = InvoiceBannerAdapter::class.simpleName
   var list: List<BalanceTransactionBannerEntity> = ArrayList()
      set(value) {
         field = value
         notifyDataSetChanged()
      }
   private  var imageUtil: ImageUtil
   init {
      val adapterEntryPoint =
         EntryPointAccessors.fromApplication(
            context,
            BankCardUseCaseEntryPoint::class.java
         )
      imageUtil = adapterEntryPoint.getImageUtil()
   }

   inner class BannerViewHolder(private val binding: LayoutInvoiceBannerBinding) :
      RecyclerView.ViewHolder(binding.root) {

      fun bind(item: BalanceTransactionBannerEntity?) {
         Log.i(TAG, "bind: item: ${item?.title}")
         item?.imageUrl?.let {
            imageUtil.loadImage(
               binding.iv,
               it,binding.card)
         }

         // The item is nullable here because an empty list binds every row with null, and that
         // null reaches the callback unchanged.
         itemView.singleClick { bannerClickCallBack(item) }
      }
   }

   override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BannerViewHolder {

      val binding = LayoutInvoiceBannerBinding.inflate(LayoutInflater.from(parent.context),
         parent,
         false)
      return BannerViewHolder(binding)
   }

   override fun onBindViewHolder(holder: BannerViewHolder, position: Int) {
      // With an empty list every row binds null. This also keeps the modulo below from dividing by
      // zero.
      if (list.isEmpty()) {
         holder.bind(null)
      } else {
         // The position wraps onto the list. For example, with 3 banners position 7 gives 7 % 3 =
         // 1, the second banner.
         val p = position % list.size
         val banner = list.getOrNull(p)
         holder.bind(banner)
      }
   }

   // Effectively endless so the banners loop while scrolling
   override fun getItemCount(): Int {
      return Int.MAX_VALUE
   }
}
