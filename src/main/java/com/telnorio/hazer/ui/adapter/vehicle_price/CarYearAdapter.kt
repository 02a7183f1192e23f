/*
 * Shows year entries as buttons labelled with their year, styled by each entry's isSelected flag,
 * and forwards taps to itemClick. Binding and clicking share lastItemEnable: each tap passes the
 * previously recorded position to the callback and then stores the tapped one.
 */
package com.telnorio.hazer.ui.adapter.vehicle_price

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.telnorio.hazer.core.data.source.entity.car_price.CarYearsEntity
import com.telnorio.hazer.databinding.CarPriceBottomsheetsItemAdaptersBinding
import com.telnorio.hazer.extension.ViewExtensions.singleClick

class CarYearAdapter(
    val itemClick: (CarYearsEntity, position: Int, lastItemEnable: Int) -> Unit
) : RecyclerView.Adapter<CarYearAdapter.ViewHolder>() {

    private val years = arrayListOf<CarYearsEntity>()
    /**
     * Stays -1 until a selected item is bound or an item is tapped. Example: item 1 is bound as
     * selected, then item 6 is tapped; itemClick gets (item 6, 6, 1) and this becomes 6.
     */
    var lastItemEnable = -1

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.binding.buttonAmount.setGrayBackgroundStroke(years[position].isSelected)
        if (years[position].isSelected)
            lastItemEnable = position
        holder.binding.buttonAmount.setSvTitle(years[position].year)
        holder.binding.buttonAmount.singleClick {
            itemClick(years[position], position, lastItemEnable)
            lastItemEnable = position
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder =
        ViewHolder(
            CarPriceBottomsheetsItemAdaptersBinding.inflate(
                LayoutInflater.from(parent.context),
                parent, false
            )
        )


    override fun getItemCount(): Int {
        return years.size
    }

    fun setList(list: ArrayList<CarYearsEntity>) {
        years.addAll(list)
        // Adds the entries after any already held and signals a change only at position 0.
        notifyItemChanged(0)
    }


    class ViewHolder(val binding: CarPriceBottomsheetsItemAdaptersBinding) :
        RecyclerView.ViewHolder(binding.root)
}
