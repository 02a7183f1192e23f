/*
 * Shows vehicle type entries as buttons whose look follows each entry's isSelected flag, and
 * forwards taps to itemClick. Binding and clicking share lastItemEnable: each tap hands the
 * previously recorded position to the callback and then stores the tapped one, so the caller gets
 * both the old and the new choice.
 */
package com.telnorio.hazer.ui.adapter.vehicle_price

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.telnorio.hazer.core.data.source.entity.car_price.CarTypeInquiryEntity
import com.telnorio.hazer.databinding.CarPriceBottomsheetsItemAdaptersBinding
import com.telnorio.hazer.extension.ViewExtensions.singleClick

class CarTypeAdapter(
    val itemClick: (CarTypeInquiryEntity, position: Int, lastItemEnable: Int) -> Unit
) : RecyclerView.Adapter<CarTypeAdapter.ViewHolder>() {

    val carTypes = arrayListOf<CarTypeInquiryEntity>()
    /**
     * Stays -1 until a selected item is bound or an item is tapped. Example: nothing is selected
     * and item 4 is tapped; itemClick gets (item 4, 4, -1) and this becomes 4.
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
        holder.binding.buttonAmount.setGrayBackgroundStroke(carTypes[position].isSelected)
        if (carTypes[position].isSelected)
            lastItemEnable = position
        holder.binding.buttonAmount.setSvTitle(carTypes[position].title)
        holder.binding.buttonAmount.singleClick {
            itemClick(carTypes[position], position, lastItemEnable)
            lastItemEnable = position
        }
    }

    override fun getItemCount(): Int {
        return carTypes.size
    }

    fun setList(list: ArrayList<CarTypeInquiryEntity>) {
        carTypes.addAll(list)
        // Adds the entries after any already held and signals a change only at position 0.
        notifyItemChanged(0)
    }

    class ViewHolder(val binding: CarPriceBottomsheetsItemAdaptersBinding) :
        RecyclerView.ViewHolder(binding.root)
}
