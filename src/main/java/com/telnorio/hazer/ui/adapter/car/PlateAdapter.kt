/*
 * Shows vehicle plates in a RecyclerView, one row per PlateItem, with the vehicle name and a
 * read-only plate view filled from the item's plate. Assigning plateLists redraws every row. Each
 * bound row sends taps on the row, the edit button and the delete button to the matching
 * constructor callback. Row and delete taps also pass the row's position at the moment of the tap.
 */
package com.telnorio.hazer.ui.adapter.car

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.telnorio.hazer.core.data.source.entity.car.PlateItem
import com.telnorio.hazer.databinding.ItemAdapterPlateCarBinding
import com.telnorio.hazer.extension.ViewExtensions.singleClick

class PlateAdapter(
    private val context: Context,
    private val onItemClicked: (plateModel: PlateItem, position: Int) ->Unit,
    private val onItemEditClicked: (plateModel: PlateItem) -> Unit,
    private val onItemRemoveClicked: (plateModel: PlateItem, position: Int) -> Unit,
) : RecyclerView.Adapter<PlateAdapter.NewPlateViewHolder>() {



    /**
     * The setter notifies a full data-set change, so assigning any list, even the same one,
     * rebinds every row. An empty list clears the view, since getItemCount follows its size.
     */
    var plateLists: List<PlateItem> = mutableListOf()
        set(value) {
            field = value
            notifyDataSetChanged()
        }


    inner class NewPlateViewHolder (
        private val binding: ItemAdapterPlateCarBinding,
    ) : RecyclerView.ViewHolder(binding.root){

        /**
         * Listeners are set again on every bind, so a recycled holder reports the model it now
         * shows, not an earlier one.
         */
        fun bind(model: PlateItem) {
            binding.vehicleNameTv.text=model.vehicleName
            binding.plate.readOnly()
            binding.plate.fillPlate(model.plate)


            binding.root.singleClick {
                // absoluteAdapterPosition is read when the tap happens, not when the row is bound.
                // It can be RecyclerView.NO_POSITION (-1) while the row is being removed.
                onItemClicked(model,absoluteAdapterPosition)
            }
            binding.editItemBtn.singleClick {
                onItemEditClicked(model)
            }
            binding.deleteItemBtn.singleClick {
                onItemRemoveClicked(model,absoluteAdapterPosition)
            }
        }

    }


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): NewPlateViewHolder {
        // attachToParent is false because RecyclerView attaches item views itself.
        val viewBinding=ItemAdapterPlateCarBinding.inflate(LayoutInflater.from(parent.context),parent,false)
        return NewPlateViewHolder(viewBinding)
    }

    override fun getItemCount(): Int = plateLists.size

    override fun onBindViewHolder(holder: NewPlateViewHolder, position: Int) {
        holder.bind(plateLists[position])
    }
}
