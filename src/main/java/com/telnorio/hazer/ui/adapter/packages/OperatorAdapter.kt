/*
 * Shows a list of operators, each with an image loaded through ImageUtil and a gray stroke marking
 * the selected one, and reports the chosen operator's mno string to the caller. Items arrive
 * through ListAdapter's submitList and are diffed by id and by equals. The selected row is tracked
 * in selectedPosition: binding sets it from an item's isSelected flag, and a click moves it.
 * Clicking a different row notifies the old and new rows and then invokes onOperatorSelected.
 * ImageUtil is pulled from a Hilt entry point when the adapter is built, so the context's
 * application must be a Hilt application.
 */
package com.telnorio.hazer.ui.adapter.packages

import android.content.Context
import android.util.Log
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.telnorio.hazer.R
import com.telnorio.hazer.core.data.source.entity.packs.PackageOperatorEntity
import com.telnorio.hazer.databinding.ItemAdapterOperatorTypeBinding
import com.telnorio.hazer.util.view.image.AdapterEntryPoint
import com.telnorio.hazer.util.view.image.ImageUtil
import dagger.hilt.android.EntryPointAccessors

class OperatorAdapter(
    context: Context,
    private val onOperatorSelected: (operatorName: String) -> Unit
) : ListAdapter<PackageOperatorEntity, OperatorAdapter.OperatorViewHolder>(
    DIFF_CALLBACK
) {
    /**
     * Holds NO_POSITION (-1) until a bound item reports isSelected or a row is clicked.
     */
    private var selectedPosition = RecyclerView.NO_POSITION

    private val imageUtil: ImageUtil

    /**
     * The lookup goes through the application component, so one ImageUtil serves the whole
     * adapter.
     */
    init {
        val adapterEntryPoint =
            EntryPointAccessors.fromApplication(context, AdapterEntryPoint::class.java)
        imageUtil = adapterEntryPoint.imageUtil
    }


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): OperatorViewHolder =
        OperatorViewHolder(
            ItemAdapterOperatorTypeBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )

    override fun onBindViewHolder(holder: OperatorViewHolder, position: Int) {
        val item = getItem(position)
        holder.bind(item, position)
    }

    inner class OperatorViewHolder(
        private val binding: ItemAdapterOperatorTypeBinding
    ) : RecyclerView.ViewHolder(binding.root) {

        fun bind(item: PackageOperatorEntity, position: Int) {
            Log.d("TAG", "bind: pos: $position ${item.isSelected}")
            // Selection is learned only at bind time, so a selected item that has not been bound
            // yet leaves selectedPosition at its earlier value.
            if (item.isSelected)
                selectedPosition = position

            imageUtil.loadImageNormal(
                binding.type.findViewById<ImageView>(R.id.imageGreenTickIcon),
                item.imageUrl
            )

            // position is captured when the row is bound, so the comparison and the notify calls
            // use that index rather than the row's current adapter position.
            binding.root.setOnClickListener {
                if (selectedPosition != position) {
                    // Both rows are rebound, and on rebind the stroke is drawn from
                    // item.isSelected, not from selectedPosition.
                    notifyItemChanged(selectedPosition)
                    notifyItemChanged(position)
                    selectedPosition = position
                    onOperatorSelected.invoke(item.mno)
                }
            }

            binding.type.setGrayBackgroundStroke(item.isSelected)
        }
    }

    companion object {
        /**
         * Rows match by id, and a matching row is redrawn only when == on the entity reports a
         * difference.
         */
        private val DIFF_CALLBACK = object : DiffUtil.ItemCallback<PackageOperatorEntity>() {
            override fun areItemsTheSame(
                oldItem: PackageOperatorEntity,
                newItem: PackageOperatorEntity
            ): Boolean = oldItem.id == newItem.id

            override fun areContentsTheSame(
                oldItem: PackageOperatorEntity,
                newItem: PackageOperatorEntity
            ): Boolean = oldItem == newItem
        }
    }
}
