/*
 * Shows services with a title, caption and icon. Disabled services are covered by an inactive
 * overlay, and taps on enabled ones are reported to callBack by position. Each view holder gets
 * its ImageUtil from a Hilt entry point when it is created and uses it to load the icon on every
 * bind. submitList replaces the backing list at once but posts the redraw 50 ms later on the
 * calling thread's Looper.
 */
package com.telnorio.hazer.ui.adapter.ewano_card_manage

import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.telnorio.hazer.core.data.source.entity.other.ServiceByCaptionEntity
import com.telnorio.hazer.databinding.ItemAdapterServiceByCaptionBinding
import com.telnorio.hazer.extension.ViewExtensions.hide
import com.telnorio.hazer.extension.ViewExtensions.show
import com.telnorio.hazer.extension.ViewExtensions.singleClick
import com.telnorio.hazer.util.view.image.AdapterEntryPoint
import com.telnorio.hazer.util.view.image.ImageUtil
import dagger.hilt.android.EntryPointAccessors

/**
 * Service by caption adapter.
 *
 * @property callBack
 */
class ServiceByCaptionAdapter(
    val callBack: (Int) -> Unit
) : RecyclerView.Adapter<ServiceByCaptionAdapter.ServiceViewHolder>() {
    private val TAG = ServiceByCaptionAdapter::class.java.simpleName
    private val items = ArrayList<ServiceByCaptionEntity>()

    /**
     * On create view holder.
     *
     * @param parent
     * @param viewType
     * @return
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ServiceViewHolder {
        val binding = ItemAdapterServiceByCaptionBinding
            .inflate(LayoutInflater.from(parent.context), parent, false)
        return ServiceViewHolder(binding)
    }

    /**
     * Get item count.
     *
     * @return
     */
    override fun getItemCount(): Int = items.size

    /**
     * On bind view holder.
     *
     * @param holder
     * @param position
     */
    override fun onBindViewHolder(holder: ServiceViewHolder, position: Int) =
        holder.bind(items[position], position)


    /**
     * Submit list.
     *
     * @param newList
     */
    fun submitList(newList: List<ServiceByCaptionEntity>) {
        items.clear()
        items.addAll(newList)
        // The !! throws if this runs on a thread without a Looper, so submitList must be called
        // from a Looper thread.
        Handler(Looper.myLooper()!!).postDelayed({
            notifyDataSetChanged()
        }, 50)
    }

    /**
     * View holder.
     *
     * @property binding
     */
    inner class ServiceViewHolder(val binding: ItemAdapterServiceByCaptionBinding) :
        RecyclerView.ViewHolder(binding.root) {
        private val TAG = ServiceViewHolder::class.java.simpleName
        /**
         * Set once in init from the application's Hilt component rather than passed in by the
         * adapter.
         */
        private var imageUtil: ImageUtil

        init {
            val appContext = binding.root.context
            val hiltEntryPoint =
                EntryPointAccessors.fromApplication(appContext, AdapterEntryPoint::class.java)
            imageUtil = hiltEntryPoint.imageUtil
        }

        /**
         * Bind.
         *
         * @param service
         * @param position
         */
        fun bind(service: ServiceByCaptionEntity, position: Int) {
            binding.title.text = service.title
            binding.caption.text = service.caption
            imageUtil.loadImage(binding.appCompatImageView, service.icon)

            // The overlay is shown only for disabled services, and taps on them are ignored below
            // as well.
            if (service.enabledItem) {
                binding.inactiveView.hide()
            } else {
                binding.inactiveView.show()
            }

            itemView.singleClick {
                if (service.enabledItem) {
                    // The position is the one given at bind time, so it indexes items as they
                    // stood when this row was last bound.
                    callBack(position)
                }
            }
        }
    }

}
