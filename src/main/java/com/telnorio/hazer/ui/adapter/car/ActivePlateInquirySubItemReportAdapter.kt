/*
 * Lists plate records for a plate inquiry report, each row showing its plate number next to one
 * national code shared by every row. submitList replaces the rows and that code together and
 * redraws everything. Each row's share button hands its whole row view to shareCallBack.
 */
package com.telnorio.hazer.ui.adapter.car

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.telnorio.hazer.core.data.source.entity.car.ShayradPlateEntity
import com.telnorio.hazer.databinding.ItemAdapterActivePlateInquiryReportBinding
import com.telnorio.hazer.extension.ViewExtensions.singleClick

class ActivePlateInquirySubItemReportAdapter(val shareCallBack: (View) -> Unit) :
    RecyclerView.Adapter<ActivePlateInquirySubItemReportAdapter.ViewHolder>() {
    val items = ArrayList<ShayradPlateEntity>()
    /**
     * ViewHolder is inner, so every row reads this at bind time; set it through submitList so the
     * redraw that follows picks up the new value.
     */
    var nationalCode: String = ""
    inner class ViewHolder(val binding: ItemAdapterActivePlateInquiryReportBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun binding(cModel: ShayradPlateEntity) {
            binding.plateNumberTV.text = cModel.plateNumber
            binding.nationalCodeTV.text = nationalCode
            binding.shareBtn.singleClick {
                shareCallBack(binding.rootItem)
            }

        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = ItemAdapterActivePlateInquiryReportBinding.inflate(
            LayoutInflater.from(
                parent.context
            ), parent, false
        )
        return ViewHolder(binding)
    }

    override fun getItemCount() = items.size

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val cModel = items[position]
        holder.binding(cModel)
    }

    /**
     * nationalCode is assigned before notifyDataSetChanged so rebound rows show the new code, not
     * the old one.
     */
    fun submitList(list: List<ShayradPlateEntity>, nationalCode: String) {
        items.clear()
        items.addAll(list)
        this.nationalCode = nationalCode
        notifyDataSetChanged()
    }

    fun clearList() {
        items.clear()
        notifyDataSetChanged()
    }

}
