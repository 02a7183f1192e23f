/*
 * Shows saved destination cards with the same item layout as the bank-card adapter but hides its
 * expiry and mark views, so each row offers only the more button, which reports the card to
 * CardManagementCallBacks. Stable ids built from card number, title and bank name let RecyclerView
 * match rows across a submitList, which replaces the whole list and rebinds it.
 */
package com.telnorio.hazer.ui.adapter.card_mangement

import android.content.Context
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.telnorio.hazer.core.data.source.entity.profile.DestinationCardEntity
import com.telnorio.hazer.core.util.normalizedPersian
import com.telnorio.hazer.databinding.ItemAdapterCardManagementBinding
import com.telnorio.hazer.extension.ViewExtensions
import com.telnorio.hazer.util.view.image.AdapterEntryPoint
import com.telnorio.hazer.util.view.image.ImageUtil
import dagger.hilt.android.EntryPointAccessors

class DestinationCardsManagementAdapter(
    val context: Context,
    val cardManagementCallBack: CardManagementCallBacks
) :
    RecyclerView.Adapter<DestinationCardsManagementAdapter.CardViewHolder>() {
    private val TAG: String = DestinationCardsManagementAdapter::class.java.simpleName
    private var items = arrayListOf<DestinationCardEntity>()
    private var imageUtil: ImageUtil

    init {
        Log.i(TAG, "init the destination card adapter: ")
        // This must run before the adapter has observers, that is, before it is attached to a
        // RecyclerView, or RecyclerView throws. Calling it in init meets that rule.
        setHasStableIds(true)
        val adapterEntryPoint = EntryPointAccessors.fromApplication(
            context,
            AdapterEntryPoint::class.java
        )
        imageUtil = adapterEntryPoint.imageUtil
    }

    interface CardManagementCallBacks {
        fun onCardMoreOptionItemClick(card: DestinationCardEntity)
    }

    inner class CardViewHolder(val binding: ItemAdapterCardManagementBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind(card: DestinationCardEntity) {
            Log.i(TAG, "bind: ${card.cardNumber}")
            // GONE rather than INVISIBLE, so the expiry and mark views take no space in these
            // rows.
            binding.tvDateExpire.visibility = View.GONE
            binding.btnMark.visibility = View.GONE
            binding.nikeNameContainer.visibility = View.VISIBLE
            binding.expireDate.visibility = View.GONE
            ViewExtensions.singleClick(binding.btnMore) {
                cardManagementCallBack.onCardMoreOptionItemClick(
                    card
                )
            }
            imageUtil.loadImageNormal(binding.bankLogo, card.bankIconUrl ?: "")
            binding.tvBankCardNumber.text = card.cardNumber
            binding.tvBankName.text = card.bankName
            binding.tvCardNikeName.text = card.cardNikName
            // Placeholder titles are shown as blank
            val title = if (card.cardTitle.contains("string ", ignoreCase = true)) {
                ""
            } else {
                card.cardTitle
            }
            // A title containing "string " with the trailing space, in any case, is blanked; for
            // example "String 1" is blanked, while "strings" passes through unchanged.
            binding.tvCardTitle.text = title.normalizedPersian()
            if (card.cardNikName.isEmpty()) {
                binding.nikeNameContainer.visibility = View.INVISIBLE
            } else {
                binding.nikeNameContainer.visibility = View.VISIBLE
            }
            // This tests the raw title, so a blanked placeholder title leaves the view visible but
            // empty.
            if (card.cardTitle.isEmpty()) {
                binding.tvCardTitle.visibility = View.INVISIBLE
            } else {
                binding.tvCardTitle.visibility = View.VISIBLE
            }
        }

    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CardViewHolder {
        return CardViewHolder(
            ItemAdapterCardManagementBinding
                .inflate(LayoutInflater.from(parent.context), parent, false)
        )
    }

    override fun getItemCount(): Int {
        return items.size
    }

    override fun getItemId(position: Int): Long {
        val item = items[position]
        // For example, number 1234, title Home and bank X give the key "1234_Home_X", and its Int
        // hash is widened to Long. Cards equal in all three fields, or whose keys hash alike,
        // share an id.
        val uniqueKey = "${item.cardNumber}_${item.cardTitle}_${item.bankName}"
        return uniqueKey.hashCode().toLong()
    }

    override fun onBindViewHolder(holder: CardViewHolder, position: Int) {
        holder.bind(items[position])
    }

    /**
     * Clears and refills the same list and signals a full change, so stable-id matching is done
     * against the new contents.
     */
    fun submitList(newList: List<DestinationCardEntity>) {
        items.clear()
        items.addAll(newList)
        notifyDataSetChanged()
    }
}
