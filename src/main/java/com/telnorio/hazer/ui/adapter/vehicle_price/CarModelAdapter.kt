/*
 * Shows model entries as buttons whose look follows each entry's isSelected flag, and forwards
 * taps to itemClick. Binding and clicking share lastItemEnable: each tap passes the previously
 * recorded position to the callback and then records the tapped one, so the caller receives both
 * the earlier and the current choice.
 */
package com.telnorio.hazer.ui.adapter.vehicle_price

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.telnorio.hazer.core.data.source.entity.car_price.CarModelInquiryEntity
import com.telnorio.hazer.databinding.CarPriceBottomsheetsItemAdaptersBinding
import com.telnorio.hazer.extension.ViewExtensions.singleClick

class CarModelAdapter(
    val itemClick: (CarModelInquiryEntity, position: Int, lastItemEnable: Int) -> Unit
) : RecyclerView.Adapter<CarModelAdapter.ViewHolder>() {

    val carModels = arrayListOf<CarModelInquiryEntity>()
    /**
     * Stays -1 until a selected item is bound or an item is tapped. Example: item 0 is bound as
     * selected, then item 3 is tapped; itemClick gets (item 3, 3, 0) and this becomes 3.
     */
    var lastItemEnable = -1

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder =
        ViewHolder(
            CarPriceBottomsheetsItemAdaptersBinding.inflate(
                LayoutInflater.from(
                    parent.context
                ), parent, false
            )
        )

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.binding.buttonAmount.setGrayBackgroundStroke(carModels[position].isSelected)
        if (carModels[position].isSelected)
            lastItemEnable = position
        holder.binding.buttonAmount.setSvTitle(carModels[position].title)
        holder.binding.buttonAmount.singleClick {
            itemClick(carModels[position], position, lastItemEnable)
            lastItemEnable = position
        }
    }

    override fun getItemCount(): Int {
        return carModels.size
    }

    fun setList(list: List<CarModelInquiryEntity>) {
        carModels.addAll(list)
        // Adds the entries after any already held and signals a change only at position 0.
        notifyItemChanged(0)
    }

    class ViewHolder(val binding: CarPriceBottomsheetsItemAdaptersBinding) :
        RecyclerView.ViewHolder(binding.root)
}
