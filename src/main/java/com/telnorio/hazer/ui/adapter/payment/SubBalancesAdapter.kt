/*
 * Shows sub-balances in a RecyclerView as header rows and checkable balance rows, and keeps an
 * ordered list of the selected balances. setList replaces the rows and empties the selection list.
 * Each bind of a balance row then writes isSelected and isClickableAnyMore back onto the shared
 * model and adds or removes that model from the selection list. Checkbox changes report to
 * itemClick or itemNotClickable. A row's badge text comes from where its model sits in the
 * selection list.
 */
package com.telnorio.hazer.ui.adapter.payment

import android.annotation.SuppressLint
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.recyclerview.widget.RecyclerView

import com.telnorio.hazer.R
import com.telnorio.hazer.core.data.source.entity.payments.BalanceTypeCategory
import com.telnorio.hazer.core.data.source.entity.payments.SubBalanceEntity
import com.telnorio.hazer.core.util.getMoneyFormat
import com.telnorio.hazer.databinding.ItemAdapterSubBalanceFixHeaderBinding
import com.telnorio.hazer.databinding.ItemAdapterSubBalancesBinding
import com.telnorio.hazer.util.AppUtil

/**
 * itemClick gets the bound position and model when a clickable row's checkbox changes;
 * itemNotClickable gets them when the row is not clickable.
 */
class SubBalancesAdapter (private val itemClick: (Int, SubBalanceEntity) -> Unit,private val itemNotClickable: (Int, SubBalanceEntity) -> Unit) :
        RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    private val TAG: String = SubBalancesAdapter::class.java.simpleName
    private val list : ArrayList<SubBalanceEntity> = arrayListOf()
    /**
     * Selection order matters here: a model's index in this list drives its badge text. The list
     * is filled by setUsedBalance, by bind and by the checkbox listener, and setList clears it.
     */
    private val listOfAddedBalance: ArrayList<SubBalanceEntity> = arrayListOf()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {


        // The type comes from getItemViewType: 0 inflates the header layout, and any other value
        // inflates a balance row, the same as 1.
        return when (viewType) {
            0 -> {
                val binding = ItemAdapterSubBalanceFixHeaderBinding.inflate(
                        LayoutInflater.from(parent.context),
                        parent,
                        false
                )
                FixedItemViewHolder(binding)
            }
            1 -> {
                val binding = ItemAdapterSubBalancesBinding.inflate(
                        LayoutInflater.from(parent.context),
                        parent,
                        false
                )
                BalanceViewHolder(binding)
            }
            else -> {
                val binding = ItemAdapterSubBalancesBinding.inflate(
                        LayoutInflater.from(parent.context),
                        parent,
                        false
                )
                BalanceViewHolder(binding)
            }
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {


        // The holder's class picks the bind call, so the view type and the holder always match.
        when {
            holder is BalanceViewHolder -> {
                holder.bind(position,list[position])
            }
            holder is FixedItemViewHolder -> {
                holder.bind(list[position])
            }
        }

    }

    override fun getItemViewType(position: Int): Int {
        // Only FIXED_HEADER maps to type 0; every other category, including BALANCE, is rendered
        // as a balance row.
        return when (list[position].balanceTypeCategory) {
            BalanceTypeCategory.BALANCE -> {
                1
            }
            BalanceTypeCategory.FIXED_HEADER -> {
                0
            }
            else -> {
                1
            }
        }
    }

    override fun getItemCount(): Int {
        return list.size
    }

    /**
     * Once the selection list is cleared, it is rebuilt only from each model's isSelected as rows
     * get bound again after notifyDataSetChanged, so rows that are never bound do not add
     * themselves.
     */
    fun setList(newList: ArrayList<SubBalanceEntity>) {
        list.clear()
        list.addAll(newList)
        listOfAddedBalance.clear()
        notifyDataSetChanged()
    }

    /**
     * No notify is made here, so badges show the new order only after rows are rebound.
     */
    fun setUsedBalance(usedBalances:ArrayList<SubBalanceEntity>){
        Log.i(TAG, "setUsedBalance: ")
        listOfAddedBalance.clear()
        listOfAddedBalance.addAll(usedBalances)
    }

    @SuppressLint("SetTextI18n")
    inner class BalanceViewHolder(private val binding: ItemAdapterSubBalancesBinding) :
            RecyclerView.ViewHolder(binding.root) {
        fun bind(position : Int, model: SubBalanceEntity) {

            binding.titleTv.text = model.title
            binding.titleTv.isSelected = true
            // This changes the shared model itself, so later binds and checkbox events see the row
            // as unselected and unclickable, and the amount shows the error string.
            if (model.notSelectableAtAll){
                model.isClickableAnyMore=false
                model.isSelected=false
                Log.i(TAG, "bind: is clickable : "+model.isClickableAnyMore)
                binding.amountTv.text = itemView.context.getString(R.string.error)
            }else{
                binding.amountTv.text = model.amount?.toString()?.getMoneyFormat() + " " + itemView.context.getString(R.string.rial)
            }


            Log.i(TAG, "bind: model is checked : "+model.isSelected)
            // The old listener is removed first so that setting isChecked on a recycled holder
            // does not fire a listener tied to the previously bound model.
            binding.checkbox.setOnCheckedChangeListener(null)
            binding.checkbox.isChecked = model.isSelected
            // 0 is the value of View.VISIBLE, so the badge shows only for selected models.
            binding.badgeView.visibility = if (!model.isSelected){
                View.GONE
            }else{
                0
            }
            Log.i(TAG, "bind: model : "+model.isSelected)
            // Keeps the selection list in line with isSelected, comparing by equality and never
            // adding a model twice.
            if (model.isSelected){
                if (!listOfAddedBalance.contains(model)){
                    listOfAddedBalance.add(model)

                }
            }else{
                Log.i(TAG, "bind: remove model : "+model)
                listOfAddedBalance.remove(model)
            }

            Log.i(TAG, "bind: list of added balance :${listOfAddedBalance.size}")
            Log.i(TAG, "bind: list of added balance :${listOfAddedBalance.toString()}")

            if (model.isClickableAnyMore){
                enableItem()
            }else{
                disableItem()
            }

            // The listener captures the position and model of this bind.
            binding.checkbox.setOnCheckedChangeListener { _, b ->
                Log.i(TAG, "bind: oncheck Changed listener")
                // On a clickable row, the new state is stored on the model before itemClick runs,
                // so the callback sees the updated isSelected.
                if (model.isClickableAnyMore){
                    binding.checkbox.isChecked =b
                    model.isSelected = b
                    itemClick(position, model)
                    enableItem()
                }else{
                    // On an unclickable row, the check is undone and isSelected is left unchanged.
                    binding.checkbox.isChecked =false
                    itemNotClickable(position, model)
                    disableItem()
                }

                     // This runs even when the item is not clickable; such a model is removed from
                     // listOfAddedBalance, matching the checkbox that was forced back to false.
                     if (b && model.isClickableAnyMore){
                         if (!listOfAddedBalance.contains(model)){
                             listOfAddedBalance.add(model)
                         }
                     }else{
                         listOfAddedBalance.remove(model)
                     }

            }

            Log.i(TAG, "bind: index : "+(listOfAddedBalance.indexOf(model)))
            // The index is -1 when the model is absent. For example, the third model added gets
            // index 2. The badge is set only here, so a checkbox change updates it on the next
            // bind.
            binding.badgeView.text = binding.root.context.getString(R.string.user_choise)+" "+ AppUtil.returnStringFromIndex(listOfAddedBalance.indexOf(model))
        }



        /**
         * Medium font and the selected text colour; the badge's visibility is left unchanged.
         */
        private fun enableItem(){
            val fontBold = ResourcesCompat.getFont(itemView.context, R.font.iran_yekan_xfa_num_medium)
            binding.amountTv.setTypeface(fontBold)
            binding.titleTv.setTypeface(fontBold)
            binding.titleTv.setTextColor(
                    ContextCompat.getColor(
                            itemView.context,
                            R.color.bodySelected_TextColor
                    )
            )
            binding.amountTv.setTextColor(
                    ContextCompat.getColor(
                            itemView.context,
                            R.color.bodySelected_TextColor
                    )
            )
        }

        /**
         * Hides the badge as well, which overrides the visibility bind set earlier, so an
         * unclickable selected row shows no badge.
         */
        private fun disableItem(){
            val fontRegular = ResourcesCompat.getFont(itemView.context, R.font.iran_yekan_xfa_num_regular)
            binding.amountTv.setTypeface(fontRegular)
            binding.titleTv.setTypeface(fontRegular)

            binding.badgeView.visibility = View.GONE
            binding.titleTv.setTextColor(
                ContextCompat.getColor(
                    itemView.context,
                    R.color.caption_TextColor
                )
            )
            binding.amountTv.setTextColor(
                ContextCompat.getColor(
                    itemView.context,
                    R.color.caption_TextColor
                )
            )
        }

    }

    inner class FixedItemViewHolder(private val binding: ItemAdapterSubBalanceFixHeaderBinding) :
            RecyclerView.ViewHolder(binding.root) {
        fun bind(model: SubBalanceEntity) {

            // Header rows in this adapter show parentTitle.
            binding.titleTv.text = model.parentTitle

        }
    }

}
