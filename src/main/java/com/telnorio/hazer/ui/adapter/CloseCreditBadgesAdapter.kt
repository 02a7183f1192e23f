/*
 * Shows a list of credit badges, one card per badge with its title drawn in the badge's own
 * colours. Callers replace the whole list through submitList or empty it through clearList, and
 * each call redraws every row. onBindViewHolder hands the badge at a position to the holder. The
 * holder parses the badge's colour strings and uses fixed resource colours when a string is
 * missing or cannot be parsed.
 */
package com.telnorio.hazer.ui.adapter

import android.annotation.SuppressLint
import android.graphics.Color
import android.util.Log
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.telnorio.hazer.R
import com.telnorio.hazer.core.data.source.entity.close_credit.CreditBadgeEntity
import com.telnorio.hazer.databinding.ItemAdapterCreditBadgeBinding

class CloseCreditBadgesAdapter : RecyclerView.Adapter<CloseCreditBadgesAdapter.CreditBadgeViewHolder>() {
    /**
     * The adapter's own list, filled by copying the caller's elements, so later changes to the
     * caller's list only show after another submitList.
     */
    private val badges = mutableListOf<CreditBadgeEntity>()

    @SuppressLint("NotifyDataSetChanged")
    fun submitList(newList: List<CreditBadgeEntity>) {
        // Clearing first makes this a full replace, so an empty newList leaves no rows; no
        // per-item diff is computed, so every row is redrawn.
        badges.clear()
        badges.addAll(newList)
        notifyDataSetChanged()
    }

    @SuppressLint("NotifyDataSetChanged")
    fun clearList() {
        badges.clear()
        notifyDataSetChanged()
    }


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CreditBadgeViewHolder {
        val binding = ItemAdapterCreditBadgeBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )
        return CreditBadgeViewHolder(binding)
    }

    override fun onBindViewHolder(holder: CreditBadgeViewHolder, position: Int) {
        holder.bindItem(badges[position])
    }

    override fun getItemCount(): Int {
        return badges.size
    }

    inner class CreditBadgeViewHolder(private val binding: ItemAdapterCreditBadgeBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bindItem(item: CreditBadgeEntity) {
            Log.d(
                "CreditBadgeAdapter",
                "bindItem title=${item.title} bg=${item.bgColor} fg=${item.fgColor}"
            )

            val ctx = binding.root.context
            // Fallback colours, used when the badge's colour strings are unusable.
            val defaultBg = ContextCompat.getColor(ctx, R.color.stroke_Color)
            val defaultFg = ContextCompat.getColor(ctx, R.color.black)

            binding.badgeTitleTv.text = item.title
            binding.badgeCard.setCardBackgroundColor(safeToColorInt(item.bgColor, defaultBg))
            binding.badgeTitleTv.setTextColor(safeToColorInt(item.fgColor, defaultFg))
        }


        /**
         * Returns defaultColor when colorStr is null, empty or blank (takeIf yields null) or when
         * Color.parseColor throws; e.g. "#FF0000" gives opaque red, while "xyz" reaches the catch
         * and returns defaultColor.
         */
        private fun safeToColorInt(colorStr: String?, defaultColor: Int): Int {
            return try {
                val color = colorStr?.takeIf { it.isNotBlank() }
                    ?.let { Color.parseColor(it) }
                color ?: defaultColor
            } catch (e: Exception) {
                defaultColor
            }
        }


    }
}
