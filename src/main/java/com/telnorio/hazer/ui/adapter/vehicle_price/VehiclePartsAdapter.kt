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
    /** Positions of the ticked parts, so a row bound again shows its own part's tick. */
    private val checked = HashSet<Int>()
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
            // The old holder's listener is cleared before the tick is set to this part's own, so
            // setting it reports nothing. Toggles then report the part bound at this position.
            checkBox.setOnCheckedChangeListener(null)
            checkBox.isChecked = position in checked
            checkBox.setOnCheckedChangeListener { _, b ->
                Log.i(TAG, "onBindViewHolder: position : ${position}")
                if (b) checked.add(position) else checked.remove(position)
                if (b) callBack.add(list[position]) else callBack.remove(list[position])
            }
        }
    }

    override fun getItemCount(): Int = list.size

    /**
     * Replaces the current parts with the given ones.
     */
    fun setList(arrayList: ArrayList<CarBodyInquiryEntity>) {
        list.clear()
        list.addAll(arrayList)
        notifyDataSetChanged()

    }
}
