/*
 * Shows color entries as buttons whose look follows each entry's isSelected flag, and forwards
 * taps to itemClick. Binding and clicking share lastItemEnable: each tap passes the previously
 * recorded position to the callback and then records the tapped one, so the caller learns both the
 * old and the new choice.
 */
package com.telnorio.hazer.ui.adapter.vehicle_price

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.telnorio.hazer.core.data.source.entity.car_price.CarColorInquiryEntity
import com.telnorio.hazer.databinding.CarPriceBottomsheetsItemAdaptersBinding
import com.telnorio.hazer.extension.ViewExtensions.singleClick

class CarColorAdapter(
    val itemClick: (CarColorInquiryEntity, position: Int, lastItemEnable: Int) -> Unit
) : RecyclerView.Adapter<CarColorAdapter.ViewHolder>() {

    val carColors = arrayListOf<CarColorInquiryEntity>()
    /**
     * Stays -1 until a selected item is bound or an item is tapped. Example: item 2 is bound as
     * selected, then item 5 is tapped; itemClick gets (item 5, 5, 2) and this becomes 5.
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
        holder.binding.buttonAmount.setGrayBackgroundStroke(carColors[position].isSelected)
        if (carColors[position].isSelected)
            lastItemEnable = position
        holder.binding.buttonAmount.setSvTitle(carColors[position].title)
        holder.binding.buttonAmount.singleClick {
            itemClick(carColors[position], position, lastItemEnable)
            lastItemEnable = position
        }
    }

    override fun getItemCount(): Int {
        return carColors.size
    }

    fun setList(list: List<CarColorInquiryEntity>) {
        carColors.addAll(list)
        // Adds the entries after any already held and signals a change only at position 0.
        notifyItemChanged(0)
    }

    class ViewHolder(val binding: CarPriceBottomsheetsItemAdaptersBinding) :
        RecyclerView.ViewHolder(binding.root)
}
