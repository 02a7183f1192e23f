/*
 * Lists credit-closing transactions. Each row shows a title followed by the rial label, a
 * money-formatted amount, a Persian date and time, and an icon. The image loader comes from a Hilt
 * entry point resolved once in init from the weakly referenced context. If that context is already
 * gone, imageUtil stays null and no icons load. Assigning list triggers a full refresh, and
 * tapping a row passes that item's id to onItemClick.
 */
package com.telnorio.hazer.ui.adapter.credit.close

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.telnorio.hazer.R
import com.telnorio.hazer.core.data.source.entity.close_credit.CloseCreditManagementTransactionEntity
import com.telnorio.hazer.core.util.getMoneyFormat
import com.telnorio.hazer.databinding.ItemCloseCreditTransactionsBinding
import com.telnorio.hazer.util.DateTimeUtils
import com.telnorio.hazer.util.view.image.AdapterEntryPoint
import com.telnorio.hazer.util.view.image.ImageUtil
import dagger.hilt.android.EntryPointAccessors
import java.lang.ref.WeakReference
import com.telnorio.hazer.extension.ViewExtensions.singleClick

/**
 * The context is read only during init and is not kept afterwards.
 */
class CloseCreditManagementTransactionsAdapter(context: WeakReference<Context>, private val onItemClick:(Id:String)-> Unit) : RecyclerView.Adapter<CloseCreditManagementTransactionsAdapter.CloseCreditManagementTransactionViewHolder>() {

    /**
     * This stays null when the weak reference is cleared before init runs, and the safe call in
     * bind then skips icon loading.
     */
    private var imageUtil:ImageUtil? = null
    var list:List<CloseCreditManagementTransactionEntity> = listOf()
    @SuppressLint("NotifyDataSetChanged")
    set(value) {
        field = value
        notifyDataSetChanged()
    }


    init {
        // EntryPointAccessors.fromApplication resolves AdapterEntryPoint from the application
        // component that the given context belongs to.
        context.get()?.let { context->
            val adapterEntryPoint =
                EntryPointAccessors.fromApplication(context, AdapterEntryPoint::class.java)
            imageUtil = adapterEntryPoint.imageUtil
        }
    }


    inner class CloseCreditManagementTransactionViewHolder(private val binding: ItemCloseCreditTransactionsBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(item: CloseCreditManagementTransactionEntity){
            // The rial string is appended in parentheses, so a title "X" shows as "X (" + rial
            // label + ")".
            binding.titleTv.text =  item.title+" ("+binding.root.context.getString(R.string.rial)+")"
            // The numeric value is turned into a string first, because getMoneyFormat is applied
            // to strings.
            binding.amountTv.text = item.value.toString().getMoneyFormat()
            // The result is a pair, and its first and second parts are joined with " - " below. A
            // new DateTimeUtils is created on every bind.
            val dataTime = DateTimeUtils().convertGregorianDateTimeToPersianDateAndTime(item.createdts)

                binding.dateTimeTv.text = dataTime.first +" - "+dataTime.second
            imageUtil?.loadImageNormal(binding.iconIv,item.imageUrl)

            // The listener captures the id of the item from this bind, so a recycled row reports
            // its current item.
            itemView.singleClick {
                onItemClick(item.id)
            }

        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): CloseCreditManagementTransactionViewHolder {
        return CloseCreditManagementTransactionViewHolder(ItemCloseCreditTransactionsBinding.inflate(
            LayoutInflater.from(parent.context),parent,false
        ))

    }

    override fun onBindViewHolder(
        holder: CloseCreditManagementTransactionViewHolder,
        position: Int
    ) {
        holder.bind(list[position])
    }

    override fun getItemCount(): Int = list.size

}
