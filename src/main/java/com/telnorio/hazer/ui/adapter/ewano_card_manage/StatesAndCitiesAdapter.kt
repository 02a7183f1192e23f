/*
 * Shows a list of state or city entries as rows where at most one can be marked selected, and
 * reports the chosen entry through onItemClick. setList fills the adapter's own list and can
 * preselect an entry by title. A tap on a row clears every flag, marks that row and redraws all
 * rows. The selected flag lives on the entity objects themselves, so the caller's objects change
 * too.
 */
package com.telnorio.hazer.ui.adapter.ewano_card_manage

import android.util.Log
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.telnorio.hazer.core.data.source.entity.credit.credit_card_manage.StateAndCitiesEntity
import com.telnorio.hazer.databinding.ItemAdapterCityBinding
import com.telnorio.hazer.extension.ViewExtensions.singleClick

class StatesAndCitiesAdapter(
    val onItemClick: (StateAndCitiesEntity) -> Unit
) : RecyclerView.Adapter<StatesAndCitiesAdapter.StatesAndCitiesViewHolder>() {


    private val TAG: String? = StatesAndCitiesAdapter::class.simpleName
    /**
     * Holds the same entity objects the caller passed in, not copies, so flags set here are seen
     * by anyone else holding those objects.
     */
    private val items = arrayListOf<StateAndCitiesEntity>()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): StatesAndCitiesViewHolder {
        return StatesAndCitiesViewHolder(
            ItemAdapterCityBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )
    }

    override fun getItemCount(): Int = items.size

    /**
     * When selectedItem is given and matches no title, no item is marked.
     */
    fun setList(list: List<StateAndCitiesEntity>, selectedItem: String = "") {
        items.clear()
        items.addAll(list)
        notifyDataSetChanged()
        // Preselection also fires onItemClick, because getSelectedItemPosition reports the match.
        // For example, with titles A, B, C and selectedItem B, index 1 is marked and B is
        // reported.
        if (selectedItem.isNotEmpty() && items.any { it.title == selectedItem }) {
            items[getSelectedItemPosition(selectedItem)].selected = true
            notifyDataSetChanged()
        }
    }

    fun getSelectedItemPosition(selectedItem: String): Int {
        // An empty title and a missing title both give 0, the same as a real match on the first
        // row.
        if (selectedItem.isEmpty()) return 0

        val pos =
            items.firstOrNull { it.title == selectedItem }?.let { selectedItemEntity ->
                items.indexOf(selectedItemEntity).also {
                    onItemClick.invoke(selectedItemEntity)

                }
            }

        return pos ?: 0
    }

    fun resetData() {

        // Only the flags change and no notify call is made, so rows already on screen keep their
        // look until they are bound again.
        if (items.isNotEmpty()) {
            items.forEach {
                it.selected = false
            }
        }
    }

    override fun onBindViewHolder(holder: StatesAndCitiesViewHolder, position: Int) {
        val statesAndCitiesEntity = items[position]
        holder.bind(statesAndCitiesEntity)

    }

    inner class StatesAndCitiesViewHolder(val binding: ItemAdapterCityBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind(model: StateAndCitiesEntity) {

            binding.greenTickItem.setSvTitle(model.title)
            binding.greenTickItem.setGrayBackgroundStroke(model.selected)

            // Clearing every flag first keeps at most one row selected; the callback runs after
            // the redraw is requested.
            itemView.singleClick {
                items.forEach {
                    it.selected = false
                }
                model.selected = true
                notifyDataSetChanged()
                onItemClick.invoke(model)
                Log.i(TAG, "bind: $model")

            }

        }
    }

}
