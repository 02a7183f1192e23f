/*
 * Shows themes in a RecyclerView and keeps one of them marked as selected through the selected
 * flag on each ThemeEntity. createList replaces the items, marks the entry matching the current
 * theme code and reports it through onItemClick. Tapping a row clears every flag, sets the tapped
 * one, redraws all rows and reports that theme. The list holds the same entity objects the caller
 * passed in, so their flags are changed in place.
 */
package com.telnorio.hazer.ui.adapter.theme

import android.util.Log
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.telnorio.hazer.core.data.source.entity.theme.ThemeEntity
import com.telnorio.hazer.databinding.ItemAdapterCityBinding
import com.telnorio.hazer.extension.ViewExtensions.singleClick

class ThemesItemAdapter( val onItemClick: (ThemeEntity) -> Unit) :
    RecyclerView.Adapter<ThemesItemAdapter.ThemeViewHolder>() {

    val TAG = ThemesItemAdapter::class.java.simpleName
    var items = ArrayList<ThemeEntity>()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ThemeViewHolder {
        Log.i(TAG, "onCreateViewHolder: ")
        return ThemeViewHolder(
            ItemAdapterCityBinding.inflate(

                LayoutInflater.from(
                    parent.context
                ), parent, false
            )
        )
    }


    override fun getItemCount(): Int {
        return items.size
    }

    override fun onBindViewHolder(holder: ThemeViewHolder, position: Int) {
        holder.bind(items[position])
    }


    /**
     * Only the first item whose themeCode matches is selected and reported. For example, with
     * codes 3, 5 and 7 and currentThemeCode 5, the second item gets selected=true and onItemClick
     * fires once before the redraw. With no match, nothing is selected and no callback fires.
     */
    fun createList(newList: List<ThemeEntity>, currentThemeCode: Int) {
        items.clear()
        items.addAll(newList)
        val defaultSelectedItem =
            items.firstOrNull { item ->
                item.themeCode == currentThemeCode
            }
        if (defaultSelectedItem != null) {
            val index = items.indexOf(defaultSelectedItem)
            if (index != -1) {
                items[index].selected =  true
                onItemClick(items[index])
            }
        }
        notifyDataSetChanged()
    }

    private fun clearList() {
        items.clear()
        notifyDataSetChanged()
    }


    inner class ThemeViewHolder(val binding: ItemAdapterCityBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind(m: ThemeEntity) {
            binding.apply {
                greenTickItem.setSvTitle(m.themeTitle)
                greenTickItem.setGrayBackgroundStroke(m.selected)
                // Clearing every flag before setting m's leaves only the tapped theme selected.
                // notifyDataSetChanged then rebinds every row, so the previously selected row
                // loses its stroke.
                itemView.singleClick {
                    items.forEach {
                        it.selected = false
                    }
                    m.selected = true
                    notifyDataSetChanged()
                    onItemClick(m)
                    Log.i(TAG, "bind: $m")
                }

            }
        }


    }

}
