/*
 * Shows campaign score records in a RecyclerView, one row per entity, with score, service, date
 * and status text copied straight from the model. Assigning list replaces the whole data set and
 * redraws every row; nothing is diffed. In each row the status string picks a matching style:
 * background shape, text colour and icon are set together.
 */
package com.telnorio.hazer.ui.adapter.campaign_score

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.appcompat.content.res.AppCompatResources
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.telnorio.hazer.R
import com.telnorio.hazer.core.data.source.entity.campaign_score.CampaignScoreEntitiy
import com.telnorio.hazer.databinding.ItemCampaignScoreBinding

class CampaignScoreAdapter : RecyclerView.Adapter<CampaignScoreAdapter.CampaignScoreViewHolder>() {
    private val TAG = CampaignScoreAdapter::class.simpleName

    /**
     * Replace the list rather than edit it in place: the setter is the only path that notifies the
     * RecyclerView, so changing the list's contents directly would not refresh the rows. An empty
     * list gives zero rows.
     */
    var list: List<CampaignScoreEntitiy> = mutableListOf()
        set(value) {
            field = value
            notifyDataSetChanged()
        }

    /**
     * Holds one inflated row, and bind may run many times on the same holder as RecyclerView
     * recycles it for other positions.
     */
    class CampaignScoreViewHolder(val binding: ItemCampaignScoreBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bind(model: CampaignScoreEntitiy) {
                binding.scoreValue.text = model.score
                binding.serviceValue.text = model.service
                binding.dateValue.text = model.scoreDate
                binding.statusTxt.text = model.status
                // The status must match exactly, so extra spaces or another spelling fall to else.
                // The first branch uses the success shape, green and the done icon, the second the
                // error shape, red and the failure icon, and the third the unknown shape, yellow
                // and the yellow unknown icon. Any other status leaves background, text colour and
                // icon as the holder's previous binding left them.
                when (model.status) {
                    "موفق" -> {
                        // Drawables come from AppCompatResources and colours from ContextCompat,
                        // both resolved with the row's own context.
                        binding.statusContainer.background =
                            AppCompatResources.getDrawable(
                                binding.root.context,
                                R.drawable.shape_background_transaction_success
                            )
                        binding.statusTxt.setTextColor(
                            ContextCompat.getColor(
                                binding.root.context,
                                R.color.green_success
                            )
                        )
                        binding.statusImg.setImageDrawable(
                            AppCompatResources.getDrawable(
                                binding.root.context,
                                R.drawable.ic_done
                            )
                        )
                    }
                    "ناموفق" -> {
                        binding.statusContainer.background =
                            AppCompatResources.getDrawable(
                                binding.root.context,
                                R.drawable.shape_background_transaction_error
                            )
                        binding.statusTxt.setTextColor(
                            ContextCompat.getColor(
                                binding.root.context,
                                R.color.red_error
                            )
                        )
                        binding.statusImg.setImageDrawable(
                            AppCompatResources.getDrawable(
                                binding.root.context,
                                R.drawable.ic_failure
                            )
                        )
                    }
                    "نامشخص" -> {
                        binding.statusContainer.background =
                            AppCompatResources.getDrawable(
                                binding.root.context,
                                R.drawable.shape_background_transaction_unknown
                            )
                        binding.statusTxt.setTextColor(
                            ContextCompat.getColor(
                                binding.root.context,
                                R.color.yellow_alert
                            )
                        )
                        binding.statusImg.setImageDrawable(
                            AppCompatResources.getDrawable(
                                binding.root.context,
                                R.drawable.ic_unknown_fill_yellow
                            )
                        )
                    }
                    else -> {}
                }

        }
    }
    /**
     * attachToRoot is false because RecyclerView attaches the row itself; the parent is still
     * passed so the item layout's params are applied.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CampaignScoreViewHolder {
        val binding = ItemCampaignScoreBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return CampaignScoreViewHolder(binding)
    }

    override fun getItemCount(): Int {
        return list.size
    }

    /**
     * position comes from RecyclerView and is always below getItemCount, which is list.size, so
     * indexing list directly stays in range.
     */
    override fun onBindViewHolder(holder: CampaignScoreViewHolder, position: Int)  = holder.bind(list[position])
}
