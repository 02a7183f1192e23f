/*
 * Shows card styles in a RecyclerView, each row with a cover image and a title. submitList copies
 * the caller's list and swaps it into the adapter's backing list after a 150 ms delay.
 * getSelectedCardStyle reads by position from that same backing list, so it only sees what the
 * last completed swap put there. Each view holder gets its image loader from a Hilt entry point
 * when it is created.
 */
package com.telnorio.hazer.ui.adapter.card_registration

import android.os.Handler
import android.os.Looper
import android.util.Log
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.telnorio.hazer.R
import com.telnorio.hazer.core.data.source.entity.credit.credit_card_manage.CardStyleEntity
import com.telnorio.hazer.databinding.LayoutCardIssuanceBinding
import com.telnorio.hazer.util.view.image.AdapterEntryPoint
import com.telnorio.hazer.util.view.image.ImageUtil
import dagger.hilt.android.EntryPointAccessors

class CardIssuanceAdapter :
    RecyclerView.Adapter<CardIssuanceAdapter.ViewHolder>() {


    private val items = ArrayList<CardStyleEntity>()
    /**
     * The tag comes from ViewHolder, so the outer class logs under the holder's class name.
     */
    private val TAG = ViewHolder::class.java.simpleName


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = LayoutCardIssuanceBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(items[position])
    }

    override fun getItemCount(): Int {
        return items.size
    }

    fun submitList(cardStyles: List<CardStyleEntity>) {
        Log.i(TAG, "submitList: ")
        // The copy is taken at call time, so later changes to the caller's list do not reach the
        // rows.
        val snapshot = ArrayList(cardStyles)
        // refresh the whole list after a short delay
        Handler(Looper.myLooper()!!).postDelayed({
            items.clear()
            items.addAll(snapshot)
            notifyDataSetChanged()
        }, 150)
    }

    /**
     * Throws IndexOutOfBoundsException for a position outside the current list, including before
     * the first delayed swap has run.
     */
    fun getSelectedCardStyle(position: Int): CardStyleEntity {
        Log.i(TAG, "getSelectedCardStyle: ${items[position]}")
        return items[position]
    }


    inner class ViewHolder(val binding: LayoutCardIssuanceBinding) :
        RecyclerView.ViewHolder(binding.root) {

        private val TAG = ViewHolder::class.java.simpleName
        private var imageUtil: ImageUtil
        init {
            val context = binding.root.context
            val hiltEntryPoint = EntryPointAccessors.fromApplication(context, AdapterEntryPoint::class.java)
            imageUtil = hiltEntryPoint.imageUtil
        }


        fun bind(cardStyles: CardStyleEntity) {

            imageUtil.loadImageNormal(binding.coverIv,cardStyles.image?:"")
            // An empty title falls back to the credit_card string.
            binding.cardStyleNameTv.text =
                if (cardStyles.title != "") cardStyles.title else binding.coverIv.context.getString(R.string.credit_card)

        }


    }
}
