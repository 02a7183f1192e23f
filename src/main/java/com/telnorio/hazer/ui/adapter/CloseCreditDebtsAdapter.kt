/*
 * Shows a list of debt cards whose selection lives in each DebtEntity's paymentStatus.active flag,
 * which the adapter changes in place. Row toggles, the bulk select-all in doSelectAll and the
 * summary in checkSelectedAll all read and write these flags. After each change, the parent
 * checkbox state goes out through the optional callback and the full list goes to
 * onCalculatingCallBack. submitList must fill items before either bulk method has anything to act
 * on.
 */
package com.telnorio.hazer.ui.adapter

import android.annotation.SuppressLint
import android.content.Context
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.telnorio.hazer.R
import com.telnorio.hazer.core.data.source.entity.close_credit.DebtEntity
import com.telnorio.hazer.databinding.ItemAdapterDebtDetailsBinding
import com.telnorio.hazer.extension.ViewExtensions.show
import com.telnorio.hazer.extension.ViewExtensions.singleClick
import com.telnorio.hazer.extension.toAmountFormat
import com.telnorio.hazer.ui.view.MultiStateToggleImageView
import com.telnorio.hazer.util.DateTimeUtils

/**
 * onCalculatingCallBack always receives the adapter's own items list, not a copy, so it sees the
 * latest active flags.
 */
class CloseCreditDebtsAdapter(
    val onCalculatingCallBack:(List<DebtEntity>)-> Unit,
    val onMoreBtnClickedCallBack:(DebtEntity)-> Unit,
    private val onParentCheckBoxStateCallBack: ((state:MultiStateToggleImageView.State)-> Unit)? = null,
) :RecyclerView.Adapter<CloseCreditDebtsAdapter.DebtsViewHolder>() {

    private val TAG = javaClass.simpleName
    /**
     * Holds the same entity objects passed to submitList, so flag changes made here are visible to
     * whoever owns those entities.
     */
    val items = ArrayList<DebtEntity>()

    /**
     * Items that are both inactive and disabled are dropped first, since the user can never select
     * them. If every remaining item is active the parent is CHECKED, and so is an empty list,
     * because all on an empty list is true. If none are active it is UNCHECKED. A mix gives IDLE:
     * with A active/enabled, B inactive/enabled and C inactive/disabled, C is dropped and A plus B
     * give IDLE.
     */
    fun checkSelectedAll() {
        Log.i(TAG, "checkSelectedAll")

        // اطمینان از اینکه وضعیت کلی لیست را بررسی می‌کنیم
        if (items.filterNot { !it.paymentStatus.active && !it.paymentStatus.enabled }.all { it.paymentStatus.active }) {
            // اگر همه چک شده‌اند
            onParentCheckBoxStateCallBack?.invoke(MultiStateToggleImageView.State.CHECKED)
        } else if (items.filterNot { !it.paymentStatus.active && !it.paymentStatus.enabled }.all { !it.paymentStatus.active }) {
            // اگر هیچ‌کدام چک نشده‌اند
            onParentCheckBoxStateCallBack?.invoke(MultiStateToggleImageView.State.UNCHECKED)
        } else {
            // اگر بعضی چک شده‌اند و بعضی نه
            if (items.filterNot { !it.paymentStatus.active && !it.paymentStatus.enabled }.filter { it.paymentStatus.active }.size != items.size) {
                if (items.any { it.paymentStatus.active }) {
                    onParentCheckBoxStateCallBack?.invoke(MultiStateToggleImageView.State.IDLE)
                }
            }
        }
        onCalculatingCallBack.invoke(items)
    }

    /**
     * Replaces the contents rather than the list object, so the reference handed to
     * onCalculatingCallBack stays the same.
     */
    fun submitList(newItems: List<DebtEntity>) {
        items.clear()
        items.addAll(newItems)
        notifyDataSetChanged()
    }


    /**
     * Only the UNCHECKED and CHECKED requests change flags. Any other state still triggers a full
     * rebind and the total callback.
     */
    fun doSelectAll(state: MultiStateToggleImageView.State) {
        Log.i(TAG, "doSelectAll: state : ${state.name}")
        when (state) {
            MultiStateToggleImageView.State.UNCHECKED -> {

                // Only enabled items are cleared, so items that are active but disabled stay
                // selected.
                items.filterNot { !it.paymentStatus.active && !it.paymentStatus.enabled }.forEach {item->
                    if (item.paymentStatus.enabled && item.paymentStatus.active) {
                        item.paymentStatus.active = !item.paymentStatus.active
                    }
                }

                // After clearing, any active disabled item leaves the remaining set mixed, so the
                // parent becomes IDLE. Without one it becomes UNCHECKED. If nothing remains, the
                // first branch matches and reports CHECKED.
                onParentCheckBoxStateCallBack?.let { callback ->
                    val newState = when {
                        items.filterNot { !it.paymentStatus.active && !it.paymentStatus.enabled }.all { it.paymentStatus.active } -> MultiStateToggleImageView.State.CHECKED
                        items.filterNot { !it.paymentStatus.active && !it.paymentStatus.enabled }.all { !it.paymentStatus.active } -> MultiStateToggleImageView.State.UNCHECKED
                        else -> MultiStateToggleImageView.State.IDLE
                    }
                    callback.invoke(newState)
                }


            }

            MultiStateToggleImageView.State.CHECKED -> {

                // If every selectable item is already active, nothing changes and CHECKED is
                // simply reported again. The isNotEmpty check sends an empty set down the else
                // path.
                if (items.filterNot { !it.paymentStatus.active && !it.paymentStatus.enabled }.isNotEmpty() && items.filterNot { !it.paymentStatus.active && !it.paymentStatus.enabled }
                        .all { it.paymentStatus.active }
                ) {
                    onParentCheckBoxStateCallBack?.invoke(MultiStateToggleImageView.State.CHECKED)
                } else {
                    // Turns on every enabled item that is off. Disabled items keep their current
                    // flag.
                    items.filterNot { !it.paymentStatus.active && !it.paymentStatus.enabled }.forEach {item->
                        if (item.paymentStatus.enabled && !item.paymentStatus.active) {
                            item.paymentStatus.active = !item.paymentStatus.active
                        }
                    }
                    var status: MultiStateToggleImageView.State? = null

                    val allSelectedWithAllDisabled = items.filterNot { !it.paymentStatus.active && !it.paymentStatus.enabled }.all { !it.paymentStatus.active }
                    val allSelected = items.filterNot { !it.paymentStatus.active && !it.paymentStatus.enabled }.any { it.paymentStatus.active }
                    val child = items.filterNot { !it.paymentStatus.active && !it.paymentStatus.enabled }.any { !it.paymentStatus.enabled && it.paymentStatus.active }

                    // Branches are checked in order. An empty remaining set satisfies the first
                    // and gives UNCHECKED. Otherwise allSelected is true as soon as any remaining
                    // item is active. For example, two enabled items that were both off are now
                    // both on, which gives CHECKED.
                    status = when {
                        allSelectedWithAllDisabled -> MultiStateToggleImageView.State.UNCHECKED
                        allSelected -> MultiStateToggleImageView.State.CHECKED
                        child -> MultiStateToggleImageView.State.IDLE
                        else -> MultiStateToggleImageView.State.IDLE
                    }

                    onParentCheckBoxStateCallBack?.invoke(status)

                }
            }

            else -> {}
        }
        notifyDataSetChanged()
        onCalculatingCallBack.invoke(items)




    }


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CloseCreditDebtsAdapter.DebtsViewHolder {
        return DebtsViewHolder(ItemAdapterDebtDetailsBinding.inflate(LayoutInflater.from(parent.context),parent,false))
    }

    override fun onBindViewHolder(holder: CloseCreditDebtsAdapter.DebtsViewHolder, position: Int) {
        holder.bindItem(position)
    }

    override fun getItemCount() = items.size

    /**
     * Returning the position gives each row its own view type, so RecyclerView reuses a holder
     * only for the same position. onCreateViewHolder ignores the type, and every row uses the same
     * layout.
     */
    override fun getItemViewType(position: Int): Int {
        return  position
    }

    inner class DebtsViewHolder( private val binding: ItemAdapterDebtDetailsBinding):RecyclerView.ViewHolder(binding.root){
        private var context: Context = binding.root.context
        /**
         * Each holder owns its own badge adapter, attached once here and refilled on every bind.
         */
        private val badgeAdapter = CloseCreditBadgesAdapter()
        init {
            binding.badgeRecyclerView.adapter = badgeAdapter
        }

        @SuppressLint("SetTextI18n")
        fun bindItem(position: Int){
            val item = items[position]
            if (item.badges.isNotEmpty()) {
                Log.d(TAG, "bindItem pos=$position badgesCount=${item.badges.size} active=${item.paymentStatus.active} enabled=${item.paymentStatus.enabled}")
                // Badges are shown in reverse of the order stored on the entity.
                val sorted = item.badges.reversed()
                badgeAdapter.submitList(sorted)
                binding.badgeRecyclerView.show()

            } else {
                // The list is hidden so a reused holder does not keep the previous item's badges.
                binding.badgeRecyclerView.visibility = View.GONE
            }

            binding.debtTitleTv.text = item.title
            // INSTALLMENT items get the fin_date label. Every other type, including an empty one,
            // gets payment_due_date.
            val rippedDateOrPayDate = context.getString(if (item.type == "INSTALLMENT") R.string.fin_date else R.string.payment_due_date)
            binding.ripedDateOrPayDate.text = rippedDateOrPayDate
            if (item.current) {
                Log.i(
                    TAG,
                    "bindItem: item.current true -> dueDate : ${item.dueDate} (${DateTimeUtils(context).convertGregorianDateToPersianDate(item.dueDate)})   /   title is : ${item.title}"
                )
            }
            if (item.current.not()) {
                Log.i(
                    TAG,
                    "bindItem: item.current false -> dueDate : ${item.dueDate} (${DateTimeUtils(context).convertGregorianDateToPersianDate(item.dueDate)})   /   title is : ${item.title}"
                )
            }
            // The time part is the fixed text 23:59, appended after the Persian-calendar form of
            // dueDate.
            val dateFormat =  DateTimeUtils(context).convertGregorianDateToPersianDate(item.dueDate) + " - 23:59"

            binding.dateAndTimeTV.text = dateFormat
            // Uses paymentInfo.total when both paymentInfo and its total are non-null, and
            // otherwise amounts.total. The value is formatted as an amount string.
            binding.payableAmountTV.text = (item.paymentInfo?.total?: item.amounts.total).toString().toAmountFormat()

            // Each active/enabled pair maps to its own toggle state, so disabled rows show a
            // locked checked or unchecked state.
            binding.multiStateToggle.setState(
                when {
                    item.paymentStatus.active && item.paymentStatus.enabled -> MultiStateToggleImageView.State.CHECKED
                    item.paymentStatus.active && !item.paymentStatus.enabled -> MultiStateToggleImageView.State.CHECKED_DISABLE
                   !item.paymentStatus.active && item.paymentStatus.enabled -> MultiStateToggleImageView.State.UNCHECKED
                   !item.paymentStatus.active && !item.paymentStatus.enabled -> MultiStateToggleImageView.State.UNCHECKED_DISABLE
                    else -> MultiStateToggleImageView.State.UNCHECKED
                }
            )

            // رنگ حاشیه کارت
            val cardStroke = if (item.paymentStatus.active && item.paymentStatus.enabled) R.color.green_persian
                    else if(item.paymentStatus.active && !item.paymentStatus.enabled) R.color.stroke_Color
                    else R.color.stroke_Color
             // The stroke is green whenever the item is active, whether or not it is enabled.
             // Inactive items use stroke_Color.
             var cardColor = if(item.paymentStatus.active && !item.paymentStatus.enabled) R.color.green_persian
                        else cardStroke


            binding.card.apply {
                strokeColor = ContextCompat.getColor(context, cardColor)
                // Disabled rows get the stroke color as their background, which visually separates
                // them from enabled rows.
                setCardBackgroundColor(ContextCompat.getColor(context, if (item.paymentStatus.enabled) R.color.backgroundColor   else R.color.stroke_Color))

            }


            binding.moreBtn.singleClick {
                // Reads the entity at the position captured when this row was bound.
                onMoreBtnClickedCallBack.invoke(items[position])
            }

            // Click and toggle listeners are attached only to enabled rows. Disabled rows cannot
            // change their own flag from here.
            if (item.paymentStatus.enabled) {
                // Tapping anywhere on the row does the same as tapping the toggle.
                itemView.setOnClickListener { binding.multiStateToggle.toggle() }
                binding.multiStateToggle.setOnStateChangedListener { state ->
                    when (state) {
                        // Only the plain CHECKED and UNCHECKED states write the flag. Other states
                        // leave it unchanged.
                        MultiStateToggleImageView.State.CHECKED -> item.paymentStatus.active = true
                        MultiStateToggleImageView.State.UNCHECKED -> item.paymentStatus.active = false
                        else -> {  }
                    }
                    // The active flag is passed as a payload, but onBindViewHolder ignores
                    // payloads, so the row is fully rebound.
                    notifyItemChanged(position, item.paymentStatus.active)
                    // Recomputes the parent checkbox after this single row changes. That method
                    // also invokes onCalculatingCallBack itself before the call on the next line.
                    checkSelectedAll()
                    onCalculatingCallBack.invoke(items)
                }
            }
        }
    }




}
