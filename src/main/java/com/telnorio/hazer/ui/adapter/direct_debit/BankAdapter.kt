/*
 * Shows banks as a single-choice list, with a title and a logo loaded through ImageUtil. A row tap
 * reports the bank code, the index selected so far, and the tapped position to onClick. Tapping
 * does not change the selection itself: the caller has to call updateSelection, which moves the
 * isSelected flags, refreshes the two rows involved and updates lastItemSelected. lastItemSelected
 * is shared by the adapter and every holder, so clicks always report the current selection.
 */
package com.telnorio.hazer.ui.adapter.direct_debit

import android.content.Context
import android.util.Log
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.telnorio.hazer.core.data.source.entity.direct_debit.BankItemEntity
import com.telnorio.hazer.databinding.ItemBankBinding
import com.telnorio.hazer.extension.ViewExtensions.singleClick
import com.telnorio.hazer.util.view.image.AdapterEntryPoint
import com.telnorio.hazer.util.view.image.ImageUtil
import dagger.hilt.android.EntryPointAccessors

class BankAdapter(private val context: Context, private val list: List<BankItemEntity>, private val onClick: (String,oldPos: Int,currentPos : Int) -> Unit) :
    RecyclerView.Adapter<BankAdapter.ViewHolder>() {
    private var imageUtil: ImageUtil
    /**
     * This is the index of the first entry marked selected, or -1 when none is.
     */
    var lastItemSelected = list.indexOfFirst { it.isSelected }

    init {
        // ImageUtil is taken from the application's Hilt entry point instead of being passed to
        // the constructor.
        val hiltEntryPoint = EntryPointAccessors.fromApplication(context, AdapterEntryPoint::class.java)
        imageUtil = hiltEntryPoint.imageUtil
    }

    inner class ViewHolder(val binding: ItemBankBinding, val onClick: (String,oldPos: Int,currentPos : Int) -> Unit) : RecyclerView.ViewHolder(binding.root) {
        var currentBankCode: String? = null

        init {
            // The listener is set once per holder. It reads currentBankCode and
            // absoluteAdapterPosition at the moment of the click, so it follows whatever is bound
            // now. Nothing fires before the first bind, because the code is still null.
            itemView.singleClick {
                currentBankCode?.let { onClick(it,lastItemSelected,absoluteAdapterPosition) }
            }
        }

        fun bind(model: BankItemEntity) {
            Log.d("TAG", "bind: banke ${model.bankTitle} , ${model.isSelected}")
            // The value sent to onClick is bankName, while the row shows bankTitle.
            currentBankCode = model.bankName
            binding.root.run {
                setSvTitle(model.bankTitle)
                imageUtil.loadImageNormal(binding.logoIv, model.imageUrl)
                changeState(model.isSelected)
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BankAdapter.ViewHolder {
        val binding = ItemBankBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(binding, onClick)
    }

    override fun getItemCount(): Int {
        return list.size
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(list[position])
    }

    /**
     * A lastPos of -1 skips the clearing step, so the first choice works when nothing was
     * selected. currentPos must be a valid index into the list.
     */
    fun updateSelection(lastPos: Int, currentPos: Int) {
        Log.d("TAG", "updateSelection: ")
        if (lastPos != -1) {
            list[lastPos].isSelected = false
            notifyItemChanged(lastPos)
        }
        list[currentPos].isSelected = true
        notifyItemChanged(currentPos)
        lastItemSelected = currentPos
    }
}
