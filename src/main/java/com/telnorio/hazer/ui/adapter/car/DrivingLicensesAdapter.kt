/*
 * Shows driving licence records for an inquiry report, one row per licence, with owner, type,
 * number, issue date and validity. submitList replaces the rows and clearList removes them, and
 * each call is followed by a full redraw. Tapping a row builds a share intent from that row's view
 * and a caption string, then passes the intent to shareCallBack, which is left to launch it.
 */
package com.telnorio.hazer.ui.adapter.car

import android.content.Intent
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.telnorio.hazer.R
import com.telnorio.hazer.core.data.source.entity.car.DrivingLicenseEntity
import com.telnorio.hazer.databinding.ItemAdapterCertificateInquiryReportBinding
import com.telnorio.hazer.extension.ViewExtensions
import com.telnorio.hazer.extension.ViewExtensions.singleClick
import com.telnorio.hazer.extension.ViewExtensions.hide
import com.telnorio.hazer.extension.ViewExtensions.show
import com.telnorio.hazer.util.AppUtils

class DrivingLicensesAdapter(val shareCallBack: (Intent) -> Unit) :
    RecyclerView.Adapter<DrivingLicensesAdapter.VH>() {
    private val items = ArrayList<DrivingLicenseEntity>()
    private val nationalCode = ""

    inner class VH(val binding: ItemAdapterCertificateInquiryReportBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun binding(e: DrivingLicenseEntity, position: Int) {
            // The check reads the adapter's whole list, not e. When items has data, the
            // empty-state container is hidden and the detail containers are shown; otherwise it is
            // the reverse. Both branches set every container, so a recycled row never keeps the
            // previous row's visibility.
            if (items.isNotEmpty()) {
                binding.emptyLicensesContainer.hide()


                binding.fullNameContainer.show()
                binding.drivingLicenseTypeContainer.show()
                binding.drivingLicenseNumberContainer.show()
                binding.drivingLicenseIssuanceDate.show()
                binding.drivingLicenseValidityContainer.show()



                binding.fullNameTV.text = e.owner
                binding.certificateTypeTV.text = e.title
                binding.certificateNumberTV.text = e.licenseNumber
                binding.issuanceDateTV.text = e.licenseIssueDate
                binding.creditDurationTV.text = e.licenseValidity
            } else {
                binding.emptyLicensesContainer.show()


                binding.fullNameContainer.hide()
                binding.drivingLicenseTypeContainer.hide()
                binding.drivingLicenseNumberContainer.hide()
                binding.drivingLicenseIssuanceDate.hide()
                binding.drivingLicenseValidityContainer.hide()
                binding.drivingLicenseValidityContainer.hide()
            }
            // AppUtils.shareImageUriAndCaption gets the row's context, the rootItem view and the
            // R.string.ewanoSite text. The intent is built fresh on each click, so it reflects
            // what the row shows at that moment.
            binding.rootItem.singleClick {
               val intent = AppUtils.shareImageUriAndCaption(
                    binding.issuanceDateTV.context,
                    binding.rootItem,
                    binding.issuanceDateTV.context.getString(R.string.ewanoSite)
                )
                shareCallBack(intent)
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): VH {
        val binding = ItemAdapterCertificateInquiryReportBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return VH(binding)
    }

    override fun getItemCount(): Int {
        return items.size
    }

    override fun onBindViewHolder(holder: VH, position: Int) {
        val e = items[position]
        holder.binding(e, position)
    }

    /**
     * Replaces the whole list and redraws every row; an empty list leaves zero rows.
     */
    fun submitList(list: List<DrivingLicenseEntity>, nationalCode: String) {
        items.clear()
        items.addAll(list)
        notifyDataSetChanged()
    }

    fun clearList() {
        items.clear()
        notifyDataSetChanged()
    }
}
