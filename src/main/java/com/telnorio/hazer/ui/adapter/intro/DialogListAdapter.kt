/*
 * Shows DialogListModel entries as bullet rows in a delegate-based list. The parent adapter
 * matches items by the DialogListModel class, this adapter inflates each row, and bind writes the
 * text.
 */
package com.telnorio.hazer.ui.adapter.intro

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.telnorio.hazer.core.data.source.entity.other.DialogListModel
import com.telnorio.hazer.core.util.DelegateAdapterItem
import com.telnorio.hazer.databinding.ItemAdapterGeneralDialogListBinding
import com.telnorio.hazer.util.recyclerView.DelegateAdapter

class DialogListAdapter :
   DelegateAdapter<DialogListModel, DialogListAdapter.DialogViewHolder>(DialogListModel::class.java) {
   override fun createViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
      val binding =
         ItemAdapterGeneralDialogListBinding.inflate(LayoutInflater.from(parent.context),
            parent,
            false)
      return DialogViewHolder(binding)
   }

   override fun bindViewHolder(
      model: DialogListModel,
      viewHolder: DialogViewHolder,
      payloads: List<DelegateAdapterItem.Payloadable>,
      position: Int,
   ) {
      viewHolder.bind(model)
   }


   inner class DialogViewHolder(private val binding: ItemAdapterGeneralDialogListBinding) :
      RecyclerView.ViewHolder(binding.root) {
      fun bind(item: DialogListModel) {
         // The text is the model's toString() after a bullet character and spaces. Payloads are
         // ignored, so every update rewrites the whole row.
         binding.itemTv.text = "\u2022   " + item
      }
   }
}
