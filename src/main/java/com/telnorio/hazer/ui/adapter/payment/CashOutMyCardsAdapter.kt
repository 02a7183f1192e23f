/*
 * Lists bank cards for a cash-out screen as a delegate adapter registered for BankCardEntity,
 * which it passes as its class to DelegateAdapter. The base type drives it through
 * createViewHolder and bindViewHolder, and each bind fills card number, title, bank name and logo.
 * The image loader comes from a Hilt entry point when the adapter is constructed, so it is ready
 * before any row is bound. Tapping a row hands its entity to the CashOutMyCardsAdapterEvents
 * callback.
 */
package com.telnorio.hazer.ui.adapter.payment

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.telnorio.hazer.core.data.source.entity.bankCard.BankCardEntity
import com.telnorio.hazer.core.util.DelegateAdapterItem
import com.telnorio.hazer.databinding.ItemAdapterCardsCashOutBinding
import com.telnorio.hazer.extension.ViewExtensions.singleClick
import com.telnorio.hazer.util.recyclerView.DelegateAdapter
import com.telnorio.hazer.util.view.image.AdapterEntryPoint
import com.telnorio.hazer.util.view.image.ImageUtil
import dagger.hilt.android.EntryPointAccessors

class CashOutMyCardsAdapter(
    val context: Context,
    val cardSelectionCallBack: CashOutMyCardsAdapterEvents,
) : DelegateAdapter<BankCardEntity, CashOutMyCardsAdapter.CardViewHolder>(
    BankCardEntity::class.java
) {


    //injecting dependency through hilt entryPoint
    private var imageUtil: ImageUtil

    /**
     * The adapter is built with plain constructor arguments, so ImageUtil is pulled from the
     * application-level entry point here instead of being injected.
     */
    init {

        val adapterEntryPoint = EntryPointAccessors.fromApplication(context,
            AdapterEntryPoint::class.java)
        imageUtil = adapterEntryPoint.imageUtil
    }

    inner class CardViewHolder(private val binding: ItemAdapterCardsCashOutBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind(bankCard: BankCardEntity) {
            binding.tvBankCardNumber.text = bankCard.cardNumber
            binding.tvCardTitle.text = bankCard.cardTitle
            binding.tvBankName.text = bankCard.bankName
            // A null bankIconUrl is replaced by an empty string before loading.
            imageUtil.loadImageNormal(binding.bankLogo, bankCard.bankIconUrl ?: "")

            // The listener is set again on each bind, so a recycled row reports the entity it
            // currently shows.
            binding.itemContainer.singleClick {
                cardSelectionCallBack.onCardSelected(bankCard)
            }
        }
    }

    override fun createViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        return CardViewHolder(
            ItemAdapterCardsCashOutBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )
    }

    /**
     * Payloads and position are ignored, so every bind redraws the whole row.
     */
    override fun bindViewHolder(
        model: BankCardEntity,
        viewHolder: CardViewHolder,
        payloads: List<DelegateAdapterItem.Payloadable>,
        position: Int,
    ) {
        viewHolder.bind(model)
    }


    /**
     * Implemented by the host to receive the tapped card.
     */
    interface CashOutMyCardsAdapterEvents {
        fun onCardSelected(bankCardEntity: BankCardEntity)
    }
}
