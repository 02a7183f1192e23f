package com.telnorio.hazer.ui.adapter.vehicle_price

import android.util.Log
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.telnorio.hazer.core.data.source.entity.car_price.CarBodyInquiryEntity
import com.telnorio.hazer.databinding.CarPartsChangesItemAdapterBinding

class VehiclePartsAdapter(private val callBack: ItemAddOrRemote) :
    RecyclerView.Adapter<VehiclePartsAdapter.ViewHolder>() {

    /**
     * Reports checkbox toggles. add is called when a part becomes checked, and remove when it
     * becomes unchecked.
     */
    interface ItemAddOrRemote {
        fun add(model: CarBodyInquiryEntity)
        fun remove(model: CarBodyInquiryEntity)
    }

    class ViewHolder(val binding: CarPartsChangesItemAdapterBinding) :
        RecyclerView.ViewHolder(binding.root)


    val list = arrayListOf<CarBodyInquiryEntity>()
    private val TAG = VehiclePartsAdapter::class.java.simpleName
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(
            CarPartsChangesItemAdapterBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        with(holder.binding) {
            titleTv.text = list[position].title
            // Setting the listener again on each bind replaces the one left on a recycled holder.
            // Toggles then report the part bound at this position.
            checkBox.setOnCheckedChangeListener { _, b ->
                Log.i(TAG, "onBindViewHolder: position : ${position}")
                if (b) callBack.add(list[position]) else callBack.remove(list[position])
            }
        }
    }

    override fun getItemCount(): Int = list.size

    /**
     * Appends to the current parts. Items added earlier stay in the list.
     */
    fun setList(arrayList: ArrayList<CarBodyInquiryEntity>) {
        list.addAll(arrayList)
        notifyItemChanged(0)

    }
}
