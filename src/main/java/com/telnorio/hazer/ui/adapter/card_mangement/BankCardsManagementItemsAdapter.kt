/*
 * Shows bank cards in a RecyclerView, one row per BankCardEntity, using the shared card-management
 * item layout. submitList replaces the whole list, and each bind fills a row and wires its more
 * and mark buttons to the CardManagementCallBacks passed in. Tapping mark changes the bound entity
 * itself before reporting it, so the caller receives the same object the adapter holds. The image
 * loader is fetched once from a Hilt entry point when the adapter is built.
 */
package com.telnorio.hazer.ui.adapter.card_mangement

import android.content.Context
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.res.ResourcesCompat
import androidx.recyclerview.widget.RecyclerView
import com.telnorio.hazer.R
import com.telnorio.hazer.core.data.source.entity.bankCard.BankCardEntity
import com.telnorio.hazer.databinding.ItemAdapterCardManagementBinding
import com.telnorio.hazer.extension.ViewExtensions
import com.telnorio.hazer.util.view.image.AdapterEntryPoint
import com.telnorio.hazer.util.view.image.ImageUtil
import dagger.hilt.android.EntryPointAccessors

class BankCardsManagementItemsAdapter(
    val context: Context,
    val cardManagementCallBack: CardManagementCallBacks,
    var cardTag: String = ""
) :
    RecyclerView.Adapter<BankCardsManagementItemsAdapter.CardViewHolder>() {
    private val TAG: String = BankCardsManagementItemsAdapter::class.java.simpleName
    /**
     * Holds the caller's entity references rather than copies, so changes made in bind are seen by
     * whoever supplied the list.
     */
    private val items = arrayListOf<BankCardEntity>()
    private var imageUtil: ImageUtil

    /**
     * Runs at construction, so the Hilt application component must already be reachable through
     * the given context.
     */
    init {
        val adapterEntryPoint = EntryPointAccessors.fromApplication(
            context,
            AdapterEntryPoint::class.java
        )
        imageUtil = adapterEntryPoint.imageUtil

    }

    companion object {
        const val ORIGIN_CARD_TAG = "ORIGIN_CARD_TAG"
        const val HUB_CARD_TAG = "HUB_CARD_TAG"
    }

    interface CardManagementCallBacks {
        fun onDefaultCardSelect(card: BankCardEntity)
        fun onMoreIconClicked(card: BankCardEntity)
    }

    inner class CardViewHolder(val binding: ItemAdapterCardManagementBinding) :
        RecyclerView.ViewHolder(binding.root) {


        fun bind(bankCard: BankCardEntity) {
            // Both are forced visible on every bind, because the destination adapter, which
            // inflates the same layout, hides these fields.
            binding.btnMark.visibility = View.VISIBLE
            binding.expireDate.visibility = View.VISIBLE
            ViewExtensions.singleClick(binding.btnMore) { cardManagementCallBack.onMoreIconClicked(bankCard) }
            ViewExtensions.singleClick(binding.btnMark) {
                // Flips the flag on the held entity. The mark icon chosen below is refreshed only
                // on the next bind, for example after submitList. The expiry is also rewritten in
                // place, so a value like 12/34 becomes 1234 and a later rebind shows it without
                // the slash.
                bankCard.isDefault = !bankCard.isDefault
                // The expiry date is sent without the '/' separator
                bankCard.expireDate =
                    bankCard.expireDate.filter { it != '/' }
                cardManagementCallBack.onDefaultCardSelect(bankCard)
            }
            imageUtil.loadImageNormal(binding.bankLogo, bankCard.bankIconUrl ?: "")
            binding.tvBankCardNumber.text = bankCard.cardNumber
            binding.tvBankName.text = bankCard.bankName
            binding.tvDateExpire.text = bankCard.expireDate
            // Placeholder titles are shown as blank
            binding.tvCardTitle.text =
                if (bankCard.cardTitle.contains("string ", ignoreCase = true)) {
                    ""
                } else {
                    bankCard.cardTitle
                }
            // The logged flag tests "string" without the trailing space, so it can be true for a
            // title like "strings" that is still displayed.
            Log.i(
                TAG,
                "bind: ${bankCard.cardNumber.takeLast(4)}? : ${
                    bankCard.cardTitle.contains(
                        "string",
                        ignoreCase = true
                    )
                }"
            )
            binding.tvCardNikeName.text = bankCard.cardNikName
            // A recycled holder may still carry a hidden container from an earlier card, so both
            // branches set the state explicitly.
            if (bankCard.cardNikName.isEmpty()) {
                ViewExtensions.invisible(binding.nikeNameContainer)
            } else {
                binding.nikeNameContainer.visibility = View.VISIBLE
            }

            // The orange marked icon is used for the default card and the gray unmarked one for
            // all others.
            val drawable = if (bankCard.isDefault) {
                ResourcesCompat.getDrawable(
                    binding.root.context.resources,
                    R.drawable.ic_marked_orange,
                    null
                )
            } else {
                ResourcesCompat.getDrawable(
                    binding.root.context.resources,
                    R.drawable.ic_unmarked_gray,
                    null
                )
            }
            binding.btnMark.setImageDrawable(drawable)


        }

    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CardViewHolder {
        val holder = CardViewHolder(
            ItemAdapterCardManagementBinding
                .inflate(LayoutInflater.from(parent.context), parent, false)
        )
        Log.i(TAG, "onCreateViewHolder $holder")
        return holder
    }

    override fun getItemCount(): Int {
        Log.i(TAG, "getItemCount: ${items.size}")
        return items.size
    }

    override fun onBindViewHolder(holder: CardViewHolder, position: Int) {
        holder.bind(items[position])
    }


    /**
     * Copies the references into the internal list, so later changes to newList's contents don't
     * reach the adapter. notifyDataSetChanged then rebinds every visible row without item
     * animations.
     */
    fun submitList(newList: List<BankCardEntity>) {
        Log.i(TAG, "submitList -> $newList")
        items.clear()
        items.addAll(newList)
        notifyDataSetChanged()
    }
}
