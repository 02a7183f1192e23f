/*
 * Splits a flat list of services into pages of up to nine for a pager, where each page is a
 * three-column grid. submitList replaces the backing list and refreshes every page. getItemCount
 * gives the page count, and each holder's bind cuts out that page's slice. Icon taps from each
 * page's SubServiceAdapter pass through onIconClicked to onItemClicked.
 */
package com.telnorio.hazer.ui.dialog.folder_view

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.telnorio.hazer.R
import com.telnorio.hazer.core.data.source.entity.config.ServiceCodeEntity
import com.telnorio.hazer.ui.adapter.service.SubServiceAdapter
import com.telnorio.hazer.util.recyclerView.MainCompositeAdapter

class FolderSubServicesVPAdapter(
    private val context: Context,
    val onItemClicked: (ServiceCodeEntity) -> Unit
) :
    RecyclerView.Adapter<FolderSubServicesVPAdapter.ViewPagerViewHolder>() {

    private var groups = arrayListOf<ServiceCodeEntity>()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewPagerViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.item_viewpager_slide, parent, false)
        return ViewPagerViewHolder(view)
    }

    override fun onBindViewHolder(holder: ViewPagerViewHolder, position: Int) {
        holder.bind(position)
    }

    /**
     * Rounds up: 0 items give 0 pages, 9 give 1 page and 10 give 2.
     */
    override fun getItemCount(): Int = (groups.size + 8) / 9

    inner class ViewPagerViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val recyclerView: RecyclerView = itemView.findViewById(R.id.subServiceRecyclerView)

        private val recyclerViewAdapter =
            MainCompositeAdapter
                .Builder()
                .add(SubServiceAdapter(context, this@FolderSubServicesVPAdapter::onIconClicked))
                .build()

        init {
            // Three columns make nine items fill three rows.
            recyclerView.layoutManager = GridLayoutManager(context, 3)
            // Each page has its own adapter, so binding one page does not change the list shown
            // on the others.
            recyclerView.adapter = recyclerViewAdapter
        }

        fun bind(position: Int) {
            // For example, page 1 of 11 items runs from 9 to min(18, 11) = 11, which holds two
            // entries.
            val startIndex = position * 9
            val endIndex = minOf(startIndex + 9, groups.size)

            val temp = arrayListOf<ServiceCodeEntity>()
            temp.addAll(groups)

            // The copy and toList give each page its own list, so a later clear() in submitList
            // cannot change a list already submitted.
            val pageGroups = temp.subList(startIndex, endIndex).toList()
            recyclerViewAdapter.submitList(pageGroups)
        }
    }

    /**
     * The x and y of the tap are not used.
     */
    fun onIconClicked(item: ServiceCodeEntity, x: Int, y: Int) {
        onItemClicked(item)
    }

    fun submitList(groups: List<ServiceCodeEntity>) {
        // All entries are kept and split into pages of 9 by getItemCount. Repeated calls
        // replace the list instead of appending.
        this.groups.clear()
        this.groups.addAll(groups)
        // A new list can change both the page count and every page, so all pages are refreshed.
        notifyDataSetChanged()
    }
}
