/*
 * Shows one row per login session, built by a delegate adapter keyed to SessionItemEntity. Each
 * row gives the session type and device, plus a date and a time converted from the session's
 * Gregorian timestamp to Persian calendar values. Tapping the terminate icon logs the device id
 * and hands the whole session to itemClick, which the owner supplies.
 */
package com.telnorio.hazer.ui.adapter.setting

import android.util.Log
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.telnorio.hazer.core.data.source.entity.auth.SessionItemEntity
import com.telnorio.hazer.core.util.DelegateAdapterItem
import com.telnorio.hazer.databinding.ItemAdapterSessionBinding
import com.telnorio.hazer.util.DateTimeUtils
import com.telnorio.hazer.util.recyclerView.DelegateAdapter

class SessionAdapter(
    val itemClick: (SessionItemEntity) -> Unit
): DelegateAdapter<SessionItemEntity, SessionAdapter.SessionViewHolder>(SessionItemEntity::class.java){
    private val TAG = SessionAdapter::class.simpleName
    override fun createViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        val binding = ItemAdapterSessionBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return SessionViewHolder(binding)
    }

    override fun bindViewHolder(
        model: SessionItemEntity,
        viewHolder: SessionViewHolder,
        payloads: List<DelegateAdapterItem.Payloadable>,
        position: Int
    ) {
        viewHolder.bind(model,position)
    }
    inner class SessionViewHolder(private val binding: ItemAdapterSessionBinding): RecyclerView.ViewHolder(binding.root){
        fun bind(model: SessionItemEntity,position: Int){
            binding.manufacturerTv.text = model.type+" "+model.device
            // dateTime must be non-null here or the !! throws. The converter returns a pair: its
            // first part fills the date view, and its second part, taken from a second conversion
            // of the same timestamp on the next line, fills the time view.
            binding.sessionDateTv.text = DateTimeUtils().convertGregorianDateTimeToPersianDateAndTime(model.dateTime!!).first
            binding.timeTv.text = DateTimeUtils().convertGregorianDateTimeToPersianDateAndTime(model.dateTime).second
            binding.terminateIv.setOnClickListener {
                Log.d(TAG, "terminate: "+model.deviceId)



                itemClick(model)
            }
        }
    }
}
