/*
 * Displays vehicle details as title and value rows, one row per CarInfoEntityAdapter in
 * listOfCarInfo. Data enters only through setList, which replaces the whole list and has every row
 * rebound.
 */
package com.telnorio.hazer.ui.adapter.vehicle_price

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.telnorio.hazer.core.data.source.entity.car_price.CarInfoEntityAdapter
import com.telnorio.hazer.databinding.VehicleInfoItemAdapterBinding

class VehicleInfoConfirmAdapter :
    RecyclerView.Adapter<VehicleInfoConfirmAdapter.ViewHolder>() {
    private val TAG = VehicleInfoConfirmAdapter::class.java.simpleName
    private val listOfCarInfo = arrayListOf<CarInfoEntityAdapter>()

    class ViewHolder(val binding: VehicleInfoItemAdapterBinding) :
        RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(
            VehicleInfoItemAdapterBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        with(holder.binding) {
            // keyTv shows the entry's title and valueTV shows its value.
            keyTv.text = listOfCarInfo[position].title
            valueTV.text = listOfCarInfo[position].value
        }
    }

    override fun getItemCount(): Int = listOfCarInfo.size

    /**
     * The list is cleared before adding, so two calls with the same two items leave two rows, not
     * four. An empty list leaves no rows.
     */
    fun setList(list:ArrayList<CarInfoEntityAdapter>){
        listOfCarInfo.clear()
        listOfCarInfo.addAll(list)
        notifyDataSetChanged()
    }
}
