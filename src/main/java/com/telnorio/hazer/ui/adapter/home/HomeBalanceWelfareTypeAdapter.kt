/*
 * Lists wallet balances as tappable rows inside the DelegateAdapter base, keyed on
 * WalletBalancesEntity. Each bind shows the title, shows an expiration line only when expts is
 * present, and builds a description from the formatted value, the rial label and an optional extra
 * text. A tap on the row's parent view passes the entity to clickCallback. bindViewHolder calls
 * startMarquee before bind, and onViewRecycled calls stopMarquee before handing the holder back to
 * the base.
 */
package com.telnorio.hazer.ui.adapter.home

import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.telnorio.hazer.R
import com.telnorio.hazer.core.data.source.entity.account.WalletBalancesEntity
import com.telnorio.hazer.core.util.DelegateAdapterItem
import com.telnorio.hazer.core.util.getMoneyFormat
import com.telnorio.hazer.core.util.getPersianDate
import com.telnorio.hazer.databinding.ItemAdapterBottomSheetHomeBalanceWelfareTypeBinding
import com.telnorio.hazer.extension.ViewExtensions.singleClick
import com.telnorio.hazer.util.recyclerView.DelegateAdapter

class HomeBalanceWelfareTypeAdapter(internal val clickCallback: (WalletBalancesEntity) -> Unit) :
    DelegateAdapter<WalletBalancesEntity, HomeBalanceWelfareTypeAdapter.ViewHolder>(
        WalletBalancesEntity::class.java
    ) {
    private val TAG = HomeBalanceWelfareTypeAdapter::class.java.simpleName

    inner class ViewHolder(private val binding: ItemAdapterBottomSheetHomeBalanceWelfareTypeBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind(item: WalletBalancesEntity) {
            binding.titleTv.setText(item.title)
            // When expts is null the apply block is skipped and run hides the line, so every bind
            // sets the visibility in one branch or the other and a recycled row does not keep an
            // old expiration.
            item.expts?.apply {
                binding.expirationTv.visibility = View.VISIBLE
                // The resource string holds an xxx placeholder, which is swapped case-sensitively
                // for expts as rendered by getPersianDate.
                binding.expirationTv.setText(
                    binding.root.context.getString(R.string.expiration_till_date)
                        .replace("xxx", this.getPersianDate(), ignoreCase = false)
                )
            } ?: run {
                binding.expirationTv.visibility = View.GONE
            }
            // For example, value 50000 with description "gift" gives the money-formatted 50000, a
            // space, the rial label, then " | gift". A null or empty description leaves only the
            // amount and the label.
            binding.descriptionTv.setText(
                buildString {
                    append(item.value.toString().getMoneyFormat())
                    append(" ")
                    append(binding.root.context.getString(R.string.rial))
                    item.description?.let {
                        if (!it.isNullOrEmpty()) {
                            Log.d(TAG, "bind: has description : ${item.description}")
                            append(" | ")
                            append(item.description ?: "")
                        }
                    }
                }
            )

            // Every row gets the same drawable, whatever the item.
            binding.iv.setImageDrawable(
                    ContextCompat.getDrawable(binding.root.context, R.drawable.image_increase_wallet)
            )
            binding.parent.singleClick {
                clickCallback(item)
            }
            Log.i(TAG, "bind: ")

        }

        fun startMarquee() {
        }

        fun stopMarquee() {
        }
    }

    override fun createViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {

        val binding: ItemAdapterBottomSheetHomeBalanceWelfareTypeBinding =
            ItemAdapterBottomSheetHomeBalanceWelfareTypeBinding.inflate(
                LayoutInflater.from(parent.context), parent, false
            )
        return ViewHolder(binding)
    }

    override fun bindViewHolder(
        model: WalletBalancesEntity,
        viewHolder: ViewHolder,
        payloads: List<DelegateAdapterItem.Payloadable>,
        position: Int
    ) {
        viewHolder.startMarquee()
        viewHolder.bind(model)
    }

    override fun onViewRecycled(viewHolder: ViewHolder) {
        viewHolder.stopMarquee()
        super.onViewRecycled(viewHolder)
    }

}
