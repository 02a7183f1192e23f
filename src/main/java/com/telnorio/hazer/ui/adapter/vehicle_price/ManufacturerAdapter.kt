/*
 * Shows car brands as buttons, each outlined by its entity's isSelected flag, and reports clicks
 * to itemClick. lastItemEnable links binding and clicking: binding a selected brand records its
 * position, and a click passes the previously recorded position before recording the clicked one.
 */
package com.telnorio.hazer.ui.adapter.vehicle_price

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.telnorio.hazer.core.data.source.entity.car_price.CarBrandInquiryEntity
import com.telnorio.hazer.databinding.CarPriceBottomsheetsItemAdaptersBinding
import com.telnorio.hazer.extension.ViewExtensions.singleClick

class ManufacturerAdapter(val itemClick: (item:CarBrandInquiryEntity, position:Int, lastItemClick:Int)->Unit) :
    RecyclerView.Adapter<ManufacturerAdapter.ViewHolder>() {
    val carBrands = arrayListOf<CarBrandInquiryEntity>()
    /**
     * -1 means no position has been recorded yet. itemClick receives it if a click comes before
     * any selected brand is bound.
     */
    var lastItemEnable = -1

    class ViewHolder(val binding: CarPriceBottomsheetsItemAdaptersBinding) :
        RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(
            CarPriceBottomsheetsItemAdaptersBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        with(holder.binding) {
            buttonAmount.setGrayBackgroundStroke(carBrands[position].isSelected)
            if (carBrands[position].isSelected) {
                lastItemEnable = position
            }
            buttonAmount.setSvTitle(carBrands[position].title)
            buttonAmount.singleClick {
                // Example: brand 2 is bound as selected, then brand 4 is clicked. The call gets
                // (brand 4, 4, 2), and lastItemEnable becomes 4.
                itemClick(carBrands[position], position, lastItemEnable)
                lastItemEnable = position
            }
        }
    }

    override fun getItemCount(): Int = carBrands.size
    fun setList(list: ArrayList<CarBrandInquiryEntity>) {
        carBrands.addAll(list)
        notifyItemChanged(0)
    }

}
