/*
 * Lists violation detail items, setting each row's checkbox and loading animation from the item's
 * mode string. Data arrives through submitList, which replaces list and redraws all rows;
 * onBindViewHolder then binds list[position]. Row taps and checkbox clicks go to separate
 * callbacks with the item and its position at tap time. bind never sets the checkbox's checked
 * state, so tracking selection is left to the caller.
 */
package com.telnorio.hazer.ui.adapter.car

import android.util.Log
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView.Adapter
import androidx.recyclerview.widget.RecyclerView.ViewHolder
import com.telnorio.hazer.core.data.source.entity.car.ViolationDetailItem
import com.telnorio.hazer.databinding.ItemAdapterViolationDetailBinding
import com.telnorio.hazer.extension.ViewExtensions.hide
import com.telnorio.hazer.extension.ViewExtensions.show

class ViolationDetailsAdapter(
    val onItemClick: (model: ViolationDetailItem, position: Int) ->Unit,
    val itemCheckStateChanged: (model: ViolationDetailItem, position: Int) ->Unit,
    private val onPhotoClick: (model: ViolationDetailItem) -> Unit,
): Adapter<ViolationDetailsAdapter.ViolationDetailsViewHolder>() {

    private val TAG="ViolationDetailsAdapter"


    /**
     * Assigning this directly sends no change notification; submitList both assigns and notifies.
     */
    var list: List<ViolationDetailItem> = mutableListOf()

    inner class ViolationDetailsViewHolder
    (
        private val binding: ItemAdapterViolationDetailBinding
    ) : ViewHolder(binding.root) {

        // Examples: "LOADING_MODE" shows only the animation, "SELECTED_MODE" shows only the
        // checkbox, and "STATUS_MODE" shows neither.
        fun bind(model: ViolationDetailItem) {


            Log.i(TAG, "bind: model: ${model}" )

            // Mode is matched as a plain string; any other value leaves checkbox
            // and animation as the recycled view last had them.
            when(model.mode){
                "LOADING_MODE"->{
                    binding.selectCheckbox.hide()
                    binding.loadingAnimation.show()


                }
                "SELECTED_MODE"->{
                    binding.selectCheckbox.show()
                    binding.loadingAnimation.hide()

                }
                "STATUS_MODE"->{
                    binding.selectCheckbox.hide()
                    binding.loadingAnimation.hide()

                }
            }

            // Both listeners are set again on every bind, so a recycled holder reports its current
            // model.
            binding.root.setOnClickListener {
                onItemClick.invoke(model,absoluteAdapterPosition)

            }



            binding.selectCheckbox.setOnClickListener {
                // The click is only reported here; nothing in this adapter writes a checked state
                // back from the model.
                itemCheckStateChanged.invoke(model,absoluteAdapterPosition)
            }



        }




    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViolationDetailsViewHolder {
        return ViolationDetailsViewHolder(ItemAdapterViolationDetailBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        ))
    }

    override fun getItemCount(): Int = list.size

    override fun onBindViewHolder(holder: ViolationDetailsViewHolder, position: Int) {
        Log.i(TAG, "onBindViewHolder: ")
        // Binding reads list[position], which relies on list staying the same list that
        // getItemCount last reported.
        holder.bind(list[position])
    }


    /**
     * notifyDataSetChanged rebinds every row with no diffing, so changing one item redraws
     * everything, and an empty list clears the view.
     */
    fun submitList(list: List<ViolationDetailItem>){
        this.list=list
        notifyDataSetChanged()
    }
}
