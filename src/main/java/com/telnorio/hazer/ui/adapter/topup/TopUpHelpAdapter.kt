/*
 * Shows help sections as rows with a title, a Glide-loaded image and a description block that the
 * model's isShow flag shows or hides. The DelegateAdapter base is given the entity class and calls
 * createViewHolder and bindViewHolder. bind rebuilds the whole row from the model. A tap on
 * helpView passes the model and its position to the callback, and this adapter never changes
 * isShow itself.
 */
package com.telnorio.hazer.ui.adapter.topup

import android.util.Log
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.telnorio.hazer.core.data.source.entity.config.ServiceHelperSectionEntity
import com.telnorio.hazer.core.util.DelegateAdapterItem
import com.telnorio.hazer.databinding.ItemAdapterTopupHelpBinding
import com.telnorio.hazer.extension.ViewExtensions.singleClick
import com.telnorio.hazer.util.recyclerView.DelegateAdapter

class TopUpHelpAdapter(
    val callback: (service: ServiceHelperSectionEntity, position: Int) -> Unit,
) :
    DelegateAdapter<ServiceHelperSectionEntity, TopUpHelpAdapter.ViewHolder>(
        ServiceHelperSectionEntity::class.java
    ) {


    override fun createViewHolder(parent: ViewGroup): ViewHolder {
        val layoutBinding = ItemAdapterTopupHelpBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )
        return ViewHolder(layoutBinding)
    }

    override fun bindViewHolder(
        model: ServiceHelperSectionEntity,
        viewHolder: ViewHolder,
        payloads: List<DelegateAdapterItem.Payloadable>,
        position: Int,
    ) {
        viewHolder.bind(model)
    }

    inner class ViewHolder(val binding: ItemAdapterTopupHelpBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind(model: ServiceHelperSectionEntity) {
            Log.d("helperContent", "bind: title ${model.title}")
            binding.titleTv.text = model.title

            Glide.with(binding.root.context)
                .load(model.imageUrl)
                .into(binding.helperImg)

            // Each part ends in a newline, so description "A", subTitle "B" and body ["x", "y"]
            // give "A\nB\nx\ny\n".
            var section = model.description + "\n" + model.subTitle + "\n"
            model.bodySectionList.forEach {
                section += "$it\n"
            }
            Log.d("helperContent", "bind: sec: $section")
            Log.d("helperContent", "bind: desc: ${model.description}")

            // Visibility and rotation are set on every bind, so a recycled holder keeps no
            // expanded state from its previous row; 180 degrees turns the arrow for an open row.
            binding.descTv.isVisible = model.isShow
            binding.expandIv.rotation = if (model.isShow) 180f else 0f
            binding.descTv.text = section

            binding.helpView.singleClick {
                // The position is read when the tap happens, not when the row was bound.
                callback.invoke(model, absoluteAdapterPosition)
            }
        }
    }
}
