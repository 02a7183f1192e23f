/*
 * Supplies the row for CarServiceItem models in a delegate-based adapter that is built with
 * CarServiceItem's class. It inflates its own row layout in createViewHolder and fills it in
 * bindViewHolder. Tapping a row passes that row's item to callback.
 */
package com.telnorio.hazer.ui.adapter.car

import android.util.Log
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.telnorio.hazer.core.data.source.entity.car.CarServiceItem
import com.telnorio.hazer.core.util.DelegateAdapterItem
import com.telnorio.hazer.databinding.ItemAdapterCarServiceBinding
import com.telnorio.hazer.util.recyclerView.DelegateAdapter

class CarServiceAdapter(val callback: (CarServiceItem) -> Unit) :
    DelegateAdapter<CarServiceItem, CarServiceAdapter.CarServiceViewHolder>(CarServiceItem::class.java) {

    inner class CarServiceViewHolder(private val binding: ItemAdapterCarServiceBinding) :
            RecyclerView.ViewHolder(binding.root) {
        fun bind(item: CarServiceItem) {
            binding.apply {
                icon.setImageResource(item.icon)
                // title holds a string resource id, resolved here with the row's context;
                // actionText is already text.
                title.text = root.context.getString(item.title)
                actionTv.text = item.actionText
                // Each bind sets a new listener over the old one, so a recycled row reports its
                // current item and not the one it showed before.
                root.setOnClickListener { callback(item) }
            }
        }
    }

    private val TAG = "CarServiceAdapter"
    override fun createViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        val binding = ItemAdapterCarServiceBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return CarServiceViewHolder(binding)
    }

    /**
     * Payloads are ignored: every call logs the model and does a full rebind.
     */
    override fun bindViewHolder(
        model: CarServiceItem,
        viewHolder: CarServiceViewHolder,
        payloads: List<DelegateAdapterItem.Payloadable>,
        position: Int
    ) {
        Log.i(TAG, "bindViewHolder: model: $model" )
        viewHolder.bind(model)
    }

}
