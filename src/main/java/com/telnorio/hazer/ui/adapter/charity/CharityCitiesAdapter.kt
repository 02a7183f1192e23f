/*
 * Shows a fixed list of city buttons, each titled from its model and given a gray stroke when its
 * position equals the remembered click position lasItemClick. A click stores the holder's current
 * adapter position in lasItemClick and passes it to itemClick together with the position the row
 * was bound at. The adapter never notifies itself after a click, so the stroke only moves when the
 * caller refreshes or rebinds rows.
 */
package com.telnorio.hazer.ui.adapter.charity

import android.util.Log
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.telnorio.hazer.core.data.source.entity.charity.CharityCitiesLocalModel
import com.telnorio.hazer.databinding.ItemAdapterCharityCityBinding

class CharityCitiesAdapter(private val list: List<CharityCitiesLocalModel>, private val itemClick: (Int, Int) -> Unit, private var lasItemClick: Int = -1) :
    RecyclerView.Adapter<CharityCitiesAdapter.ViewHolder>() {
    private val TAG = CharityCitiesAdapter::class.java.simpleName


    inner class ViewHolder(val binding: ItemAdapterCharityCityBinding) :
        RecyclerView.ViewHolder(binding.root) {
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding =
            ItemAdapterCharityCityBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.binding.buttonAmount.setSvTitle(list[position].title)
        Log.i(TAG, "onBindViewHolder: position : $position")
        // -1 means nothing is selected; with lasItemClick at 2, only the row bound at position 2
        // gets the stroke and all others have it cleared.
        if (lasItemClick != -1 && lasItemClick == position)
            holder.binding.buttonAmount.setGrayBackgroundStroke(true)
        else
            holder.binding.buttonAmount.setGrayBackgroundStroke(false)

        holder.binding.root.setOnClickListener {
            Log.i(TAG, "onBindViewHolder: last item  : $lasItemClick")
            // absoluteAdapterPosition is read at click time, so it can differ from the captured
            // position if rows moved without being rebound.
            lasItemClick = holder.absoluteAdapterPosition
            itemClick(position, lasItemClick)
        }
    }

    override fun getItemCount(): Int {
        return list.size
    }

    /**
     * Each position is its own view type, so a holder created for one position is never recycled
     * into another.
     */
    override fun getItemViewType(position: Int): Int {
        return position
    }



}
