/*
 * Binds a list of payment-type entities into selectable cards in a RecyclerView, one card per
 * entity. onBindViewHolder first sets the selection look, then sets up the card by its type string
 * ("IPG", "MPG" or "DDEBIT"), and finally attaches the click callback. For direct debit it runs
 * the private binding extensions in a fixed order: badge from the entity's badge data, then remain
 * and commission texts, then the state-based badge text and colors, then the greyed-out look. Each
 * later step can override what an earlier one set. The caller's invoker gets the clicked entity's
 * type string.
 */
package com.telnorio.hazer.ui.adapter.payment

import android.content.Context
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.telnorio.hazer.R
import com.telnorio.hazer.core.data.source.entity.direct_debit.DirectDebitBadgeData
import com.telnorio.hazer.core.data.source.entity.direct_debit.DirectDebitState
import com.telnorio.hazer.core.data.source.entity.payments.PaymentTypeEntity
import com.telnorio.hazer.databinding.PaymentTypeItemViewBinding
import com.telnorio.hazer.extension.getMoneyFormat

/**
 * The list is read by position on every bind, so its order and size must match what the adapter
 * was last told about. invoker receives the type string of the tapped row.
 */
class PaymentTypeAdapter(
    private val list: List<PaymentTypeEntity>,
    private val invoker: (String) -> Unit
) : RecyclerView.Adapter<PaymentTypeAdapter.ViewHolder>() {

    private val TAG = PaymentTypeAdapter::class.java.simpleName


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        Log.i(TAG, "onCreateViewHolder: ")
        val view =
            PaymentTypeItemViewBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(view)

    }

    /**
     * Only some branches reset a given view, for example badge visibility or tvCommission
     * visibility. Holders still come back clean because getItemViewType gives every position its
     * own view type.
     */
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        Log.i(TAG, "onBindViewHolder: ")
        val binding = holder.binding
        // The stroke color and tick show the selection state. For direct debit rows in Disable or
        // MoreThanDailyRemain, applyStateSpecificColors runs later and replaces this stroke color.
        if (list[position].isSelected) {
            binding.cvDDebit.strokeColor =
                ContextCompat.getColor(holder.itemView.context, R.color.green_persian)
            binding.greenTickIconDebit.visibility = View.VISIBLE
            binding.tvTitleDebit.setTextColor(
                ContextCompat.getColor(holder.itemView.context, R.color.gray_middle)
            )
        } else {
            binding.cvDDebit.strokeColor =
                ContextCompat.getColor(holder.itemView.context, R.color.gray_high_light)
            binding.greenTickIconDebit.visibility = View.GONE
            binding.tvTitleDebit.setTextColor(
                ContextCompat.getColor(holder.itemView.context, R.color.gray_medium)
            )

        }


        // A type string not matched here gets only the selection styling and the click listener.
        when (list[position].type) {
            "IPG" -> {
                // find returns the first entity with this type, not necessarily list[position]. If
                // two entries share "IPG", both rows are bound from the first one.
                val ipgType = list.find { element -> element.type == "IPG" }
                ipgType?.let {
                    if (!it.isActive) {
                        binding.cvDDebit.isEnabled = false
                        binding.cvDDebit.isClickable = false
                    } else {
                        binding.cvDDebit.isEnabled = true
                        binding.cvDDebit.isClickable = true
                    }
                    binding.badgeView.visibility = View.GONE
                    // INVISIBLE rather than GONE keeps the remain line's space, so cards of all
                    // types keep the same layout height.
                    binding.tvRemain.visibility = View.INVISIBLE
                    binding.tvCommission.text = ""
                    binding.tvTitleDebit.text =
                        holder.itemView.context.getString(R.string.ipg_payment)


                }
            }

            "MPG" -> {
                val mpgType = list.find { element -> element.type == "MPG" }
                mpgType?.let {
                    if (!it.isActive) {
                        binding.cvDDebit.isEnabled = false
                        binding.cvDDebit.isClickable = false
                    } else {
                        binding.cvDDebit.isEnabled = true
                        binding.cvDDebit.isClickable = true
                    }
                    binding.badgeView.visibility = View.GONE
                    binding.tvRemain.visibility = View.INVISIBLE
                    binding.tvCommission.text = ""
                    binding.tvTitleDebit.text =
                        holder.itemView.context.getString(R.string.mpg_payment)

                }

            }

            "DDEBIT" -> {
                Log.i(TAG, "onBindViewHolder: it is direct debit ")
                // As with IPG and MPG, duplicates of "DDEBIT" would all bind from the first match.
                val directDebitType = list.find { element -> element.type == "DDEBIT" }
                directDebitType?.let {
                    if (!it.isActive) {
                        binding.cvDDebit.isEnabled = false
                        binding.cvDDebit.isClickable = false
                    } else {
                        Log.i(TAG, "onBindViewHolder: it is directDebit")
                        val directDebitEntity = it
                        Log.i(TAG, "onBindViewHolder: direct Debit entity :" + it)
                        with(binding) {
                            cvDDebit.apply {
                                // The card is tappable only when the badge data explicitly says
                                // isClickable == true. Missing extras or missing badge data leave
                                // it disabled.
                                isClickable = directDebitEntity.directDebitExtras?.directDebitBadgeData?.isClickable == true
                                isEnabled = directDebitEntity.directDebitExtras?.directDebitBadgeData?.isClickable == true
                            }
                            directDebitEntity.directDebitExtras?.let {
                                // Any state other than Active shows the badge, provided badge data
                                // exists. showBadge also hides remain and commission for Disable
                                // and FirstTimeActivation. With no badge data the badge visibility
                                // is left unchanged.
                                when (it.directDebitState) {
                                    is DirectDebitState.Active -> badgeView.visibility = View.GONE
                                    is DirectDebitState.Disable, is DirectDebitState.FirstTimeActivation -> {
                                        it.directDebitBadgeData?.let { badgeData ->
                                            showBadge(badgeData, it.directDebitState)
                                        }
                                    }

                                    else -> {
                                        it.directDebitBadgeData?.let { badgeData ->
                                            showBadge(badgeData, it.directDebitState)
                                        }
                                    }
                                }
                            }


                            // Both values go through toString, so the "0" check in
                            // setRemainAndCommission compares against that string form.
                            val remain = directDebitEntity.directDebitExtras?.remain?.toString()
                            val commission =
                                directDebitEntity.directDebitExtras?.commission?.toString()
                            setRemainAndCommission(
                                remain,
                                commission,
                                holder.itemView.context

                            )

                            directDebitEntity.directDebitExtras?.let {
                                // Runs after showBadge, so for the states it knows it overwrites
                                // the badge text and colors taken from the badge data. It never
                                // makes the badge visible itself.
                                it.directDebitState?.let { state ->
                                    updateBadgeViewState(
                                        state,
                                        holder.itemView.context

                                    )
                                }
                            }
                            //set other view base on state
                            val currentState = directDebitEntity.directDebitExtras?.directDebitState
                            // Must stay last. It forces the card disabled for Disable and
                            // MoreThanDailyRemain, even when the badge data marked it clickable.
                            applyStateSpecificColors(
                                currentState,
                                holder.itemView.context
                            )

                        }


                    }
                }

            }


        }

        // setOnClickListener makes the view clickable again, so isEnabled = false is what keeps
        // disabled cards from calling invoker. The captured position stays correct because a
        // holder is only reused for its own view type, and so for its own position.
        binding.cvDDebit.setOnClickListener {
            Log.i(TAG, "onBindViewHolder: ")
            invoker(list[position].type)
        }


    }

    /**
     * Each position becomes its own view type, so the pool never hands one row's holder to another
     * position. onCreateViewHolder therefore runs at least once per position.
     */
    override fun getItemViewType(position: Int): Int {
        return position
    }

    /**
     * Colors and text come straight from the resource ids in badgeData. Each id must name a real
     * color or string resource, otherwise the lookup throws.
     */
    private fun PaymentTypeItemViewBinding.showBadge(
        badgeData: DirectDebitBadgeData,
        state: DirectDebitState
    ) {
        Log.i(TAG, "showBadge: showBadge ")
        badgeView.visibility = View.VISIBLE
        badgeView.setCardBackgroundColor(
            ContextCompat.getColor(
                badgeView.context,
                badgeData.badgeBackgroundResourceId
            )
        )
        badgeText.text = badgeText.context.getString(badgeData.badgeTextResourceId)
        badgeText.setTextColor(
            ContextCompat.getColor(
                badgeText.context,
                badgeData.badgeTextColorResourceId
            )
        )
        // Done after the badge is drawn, so a Disable or FirstTimeActivation badge never appears
        // next to remain or commission figures.
        setVisibilityByState(state)
    }

    /**
     * Other states leave both views as they are. Their visibility is then whatever the layout or
     * an earlier bind set.
     */
    private fun PaymentTypeItemViewBinding.setVisibilityByState(state: DirectDebitState) {
        Log.i(TAG, "setVisibilityByState: ")
        // Uses equality rather than is, unlike the other state checks. It matches only when the
        // state equals those two values.
        if (state == DirectDebitState.Disable || state == DirectDebitState.FirstTimeActivation) {
            tvRemain.visibility = View.INVISIBLE
            tvCommission.visibility = View.GONE
        }
    }

    private fun PaymentTypeItemViewBinding.updateBadgeViewState(
        state: DirectDebitState,
        context: Context
    ) {
        Log.i(TAG, "updateBadgeViewState: ")

        // Disable and MoreThanDailyRemain use the error colors. Inactive, Renew and
        // FirstTimeActivation use the orange pair, and Inactive and FirstTimeActivation share the
        // same text.
        when (state) {
            is DirectDebitState.Disable -> setBadge(
                R.string.direct_debit_disable,
                R.color.red_error_background,
                R.color.error_text,
                context
            )

            is DirectDebitState.Active -> badgeView.visibility = View.GONE
            is DirectDebitState.Inactive -> setBadge(
                R.string.direct_debit_deactivate,
                R.color.orange_ewano_light,
                R.color.tertiary_orange,
                context
            )

            is DirectDebitState.Renew -> setBadge(
                R.string.direct_debit_renew,
                R.color.orange_ewano_light,
                R.color.tertiary_orange,
                context
            )

            is DirectDebitState.MoreThanDailyRemain -> setBadge(
                R.string.direct_debit_limited,
                R.color.red_error_background,
                R.color.error_text,
                context
            )

            is DirectDebitState.FirstTimeActivation -> setBadge(
                R.string.direct_debit_deactivate,
                R.color.orange_ewano_light,
                R.color.tertiary_orange,
                context
            )

            else -> {}
        }
    }

    private fun PaymentTypeItemViewBinding.setBadge(
        textRes: Int,
        backgroundColorRes: Int,
        textColorRes: Int,
        context: Context
    ) {
        Log.i(TAG, "setBadge: ")
        // All three resource ids are resolved with the passed context. The caller passes the item
        // view's context.
        badgeText.text = context.getString(textRes)
        badgeText.setTextColor(ContextCompat.getColor(context, textColorRes))
        badgeView.setCardBackgroundColor(ContextCompat.getColor(context, backgroundColorRes))
    }


    /**
     * Each string resource holds an "xxx" placeholder that is replaced with the money-formatted
     * value. A null value clears the text instead of leaving the previous bind's text.
     */
    private fun PaymentTypeItemViewBinding.setRemainAndCommission(
        remain: String?, commission: String?,
        context: Context
    ) {
        Log.i(TAG, "setRemainAndCommission: remain : ${remain == null}")
        Log.i(TAG, "setRemainAndCommission: commission  : $commission")
        Log.i(TAG, "setRemainAndCommission: remain : ")
        commission?.let {
            // Example: commission "0" picks the free-commission string. "1500" picks the normal
            // string, with "xxx" replaced by "1500".getMoneyFormat().
            tvCommission.text =
                context.getString(if (it == "0") R.string.direct_debit_commission_free else R.string.direct_debit_commission)
                    .replace("xxx", commission.getMoneyFormat())
        } ?: run { tvCommission.text = "" }


        remain?.let {
            tvRemain.text =
                context.getString(R.string.direct_debit_remain_amount)
                    .replace("xxx", remain.getMoneyFormat())
        } ?: run { tvRemain.text = "" }


    }


    private fun PaymentTypeItemViewBinding.applyStateSpecificColors(
        currentState: DirectDebitState?,
        context: Context
    ) {


        // Both states lock the card and grey the stroke and all three texts. Other states,
        // including null, keep the colors set earlier in the bind.
        if (currentState is DirectDebitState.Disable || currentState is DirectDebitState.MoreThanDailyRemain) {
            cvDDebit.apply {
                isClickable = false
                isEnabled = false
                setStrokeColor(ContextCompat.getColor(context, R.color.gray_divider_ultra_light))

            }
            apply {
                tvTitleDebit.setTextColor(
                    ContextCompat.getColor(
                        context,
                        R.color.gray_light
                    )
                )
                tvCommission.setTextColor(
                    ContextCompat.getColor(
                        context,
                        R.color.gray_lightest
                    )
                )
                tvRemain.setTextColor(
                    ContextCompat.getColor(
                        context,
                        R.color.gray_light
                    )
                )

            }
        }

    }


    override fun getItemCount(): Int {
        return list.size
    }

    /**
     * Keeps the generated binding so binds reach the card views without lookups.
     */
    class ViewHolder(val binding: PaymentTypeItemViewBinding) :
        RecyclerView.ViewHolder(binding.root)
}
