/*
 * Renders balance entities as cards that show a title with a rial suffix, a money-formatted amount
 * and a counter badge. A tap reports the row position to one of the two constructor callbacks,
 * chosen per entity by isClickableAnyMore. The adapter keeps its own list. setList replaces its
 * contents and redraws every row, while updateCounter changes one entity's counter and redraws
 * just that row. isSelected picks between enableCard and disableCard styling and also decides
 * whether the badge is shown.
 */
package com.telnorio.hazer.ui.adapter.payment

import android.content.Context
import android.graphics.Typeface
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.recyclerview.widget.RecyclerView
import com.telnorio.hazer.R
import com.telnorio.hazer.core.data.source.entity.payments.BalancesEntity
import com.telnorio.hazer.core.util.getMoneyFormat
import com.telnorio.hazer.databinding.ItemAdapterPaymentMethodBinding
import com.telnorio.hazer.util.AppUtil

/**
 * Both callbacks receive the position captured when the row was last bound, not a value read at
 * click time.
 */
class BalanceModelsAdapter(
    val itemClickable: ((balancePosition: Int) -> Unit),
    val itemNotClickable: ((balancePosition: Int) -> Unit),
) : RecyclerView.Adapter<BalanceModelsAdapter.ViewHolder>() {

    private val TAG = this::class.java.simpleName
    /**
     * setList copies references into this list, so it holds the caller's entity objects and
     * updateCounter mutates those shared objects.
     */
    private var list = ArrayList<BalancesEntity>()

    inner class ViewHolder(private val binding: ItemAdapterPaymentMethodBinding) :
        RecyclerView.ViewHolder(binding.root) {
        // Every branch below assigns its views in both cases, so a recycled view never keeps
        // settings from the row it showed before.
        fun bind(position: Int, model: BalancesEntity) {

            Log.i(TAG, "bind: isSelected : ${model.isSelected} ")

            binding.balanceTitleTv.text =
                "${model.title} ${itemView.context.getString(R.string.rial_with_parenthesis)}"
            // to scroll title if longer than max length to show user complete text.
            // with default layout property of textVew text will be cut off
            binding.balanceTitleTv.isSelected = true
            binding.balanceAmountTv.text = model.totalAmount.toString().getMoneyFormat()

            // Both branches install a listener, replacing whatever listener the recycled card
            // carried, and only the target callback differs.
            if (model.isClickableAnyMore) {
                binding.balanceCv.setOnClickListener {
                    Log.i(TAG, "bind: position : $position")
                    itemClickable(position)
                }
            } else {
                binding.balanceCv.setOnClickListener {
                    itemNotClickable(position)
                }
            }

            binding.badgeView.apply {
                // The badge text is set even for unselected rows, where the badge is hidden, so it
                // is already current when selection turns on.
                text = model.counter.toString()
            }
            if (model.isSelected) {
                enableCard(binding = binding, context = itemView.context)
                binding.badgeView.visibility = View.VISIBLE
            } else {
                disableCard(binding = binding, context = itemView.context)
                binding.badgeView.visibility = View.GONE
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(
            ItemAdapterPaymentMethodBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) =
        holder.bind(position, list[position])

    override fun getItemCount(): Int = list.size

    /**
     * Clearing then adding keeps the same backing ArrayList instance; notifyDataSetChanged makes
     * RecyclerView rebind all visible rows.
     */
    fun setList(list: ArrayList<BalancesEntity>) {
        this.list.clear()
        this.list.addAll(list)
        notifyDataSetChanged()


    }

    /**
     * Position must be within 0 until list.size, otherwise the ArrayList access throws; only that
     * row is rebound, and its new count shows only while the entity is selected.
     */
    fun updateCounter(position: Int, counter: Int) {
        Log.i(TAG, "updateCounter: counter : $counter")
        list[position].counter = counter
        notifyItemChanged(position)
    }

    /**
     * Unselected style uses the background color, a 1dp stroke converted to pixels and the regular
     * font; it sets the same properties as enableCard so switching states fully restyles a card.
     */
    private fun disableCard(binding: ItemAdapterPaymentMethodBinding, context: Context) {
        Log.i(TAG, "disableCard: ")
        binding.balanceCv.setCardBackgroundColor(
            ContextCompat.getColor(
                context,
                R.color.backgroundColor
            )
        )
        binding.balanceCv.strokeWidth = AppUtil.pxFromDp(context, 1f)
        binding.balanceCv.setStrokeColor(ContextCompat.getColorStateList(
            context, R.color.stroke_Color
        ))
        binding.balanceAmountTv.setTextColor(
            ContextCompat.getColor(
                context,
                R.color.paragraph_selected_TextColor
            )
        )
        val tf: Typeface? = ResourcesCompat.getFont(context, R.font.iran_yekan_xfa_num_regular)
        binding.balanceTitleTv.typeface = tf
        binding.balanceAmountTv.typeface = tf
    }

    /**
     * Selected style mirrors disableCard property for property, swapping in the green background
     * and stroke, the selected text color and the medium font.
     */
    private fun enableCard(binding: ItemAdapterPaymentMethodBinding, context: Context) {
        Log.i(TAG, "enableCard: ")
        binding.balanceCv.setCardBackgroundColor(
            ContextCompat.getColor(
                context,
                R.color.greenTickItemsBackgroundColor
            )
        )
        binding.balanceCv.strokeWidth = AppUtil.pxFromDp(context, 1f)
        binding.balanceCv.setStrokeColor(ContextCompat.getColorStateList(
            context, R.color.green_persian
        ))
        binding.balanceAmountTv.setTextColor(
            ContextCompat.getColor(
                context,
                R.color.bodySelected_TextColor
            )
        )
        val tf: Typeface? = ResourcesCompat.getFont(context, R.font.iran_yekan_xfa_num_medium)
        binding.balanceTitleTv.typeface = tf
        binding.balanceAmountTv.typeface = tf
    }
}
