/*
 * Displays the title of each body entry as a plain text row with no tap handling. The list is set
 * only through setList, which replaces it completely.
 */
package com.telnorio.hazer.ui.adapter.vehicle_price

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.telnorio.hazer.core.data.source.entity.car_price.CarBodyInquiryEntity
import com.telnorio.hazer.databinding.ChangedOrColoredItemAdapterBinding

class GetColoredConfirmAdapter : RecyclerView.Adapter<GetColoredConfirmAdapter.ViewHolder>() {

    private val listOfChanged = arrayListOf<CarBodyInquiryEntity>()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder =
        ViewHolder(
            ChangedOrColoredItemAdapterBinding.inflate(
                LayoutInflater.from(parent.context),
                parent, false
            )
        )

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.binding.titleTv.text = listOfChanged[position].title
    }

    override fun getItemCount(): Int {
        return listOfChanged.size
    }

    fun setList(list: ArrayList<CarBodyInquiryEntity>) {
        // Clearing first means the adapter then holds exactly the passed list.
        listOfChanged.clear()
        listOfChanged.addAll(list)
        // A non-empty list signals a change only at position 0, while an empty list triggers a
        // full refresh so that every previous row is rebound against a count of zero.
        if (listOfChanged.isNotEmpty()) {
            notifyItemChanged(0)
        } else {
            notifyDataSetChanged()
        }
    }

    class ViewHolder(val binding: ChangedOrColoredItemAdapterBinding) :
        RecyclerView.ViewHolder(binding.root)
}
