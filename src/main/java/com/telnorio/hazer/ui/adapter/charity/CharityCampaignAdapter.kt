/*
 * Lists charity campaigns, each row showing the campaign title, the icon, the days left until
 * expiry, and a progress bar of the amount used against the maximum. The day count is measured
 * from currentDate, which the constructor and setCurrentDate set and every later bind reads.
 * setCurrentDate does not rebind anything, so rows already on screen keep their old text until
 * they are bound again. Rows whose campaign is null get empty time text and a zero progress bar.
 */
package com.telnorio.hazer.ui.adapter.charity

import android.content.Context
import android.util.Log
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.telnorio.hazer.R
import com.telnorio.hazer.core.data.source.entity.charity.AllCharitiesEntity
import com.telnorio.hazer.core.util.DelegateAdapterItem
import com.telnorio.hazer.databinding.ItemAdapterCharityCampaignBinding
import com.telnorio.hazer.extension.getMoneyFormat
import com.telnorio.hazer.util.DateTimeUtils
import com.telnorio.hazer.util.recyclerView.DelegateAdapter
import java.text.SimpleDateFormat

class CharityCampaignAdapter(
    private val context: Context,
    private var currentDate: String,
    private val onItemClick: (AllCharitiesEntity) -> Unit

) : DelegateAdapter<AllCharitiesEntity, CharityCampaignAdapter.CharityCampaignViewHolder>(
    AllCharitiesEntity::class.java
) {
    private val TAG = CharityCampaignAdapter::class.java.simpleName
    /**
     * Built with the adapter's context and used for the day count.
     */
    private val dateTimeUtils = DateTimeUtils(context)

    override fun createViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        val binding = ItemAdapterCharityCampaignBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return CharityCampaignViewHolder(binding)
    }

    override fun bindViewHolder(
        model: AllCharitiesEntity,
        viewHolder: CharityCampaignViewHolder,
        payloads: List<DelegateAdapterItem.Payloadable>,
        position: Int
    ) {
        viewHolder.bind(model)
    }


    fun setCurrentDate(currentDate: String) {
        Log.i(TAG, "setAdapter: cuurentDate: $currentDate")
        this.currentDate = currentDate
    }


    inner class CharityCampaignViewHolder(private val binding: ItemAdapterCharityCampaignBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(item: AllCharitiesEntity) {
            binding.apply {
                titleTv.text = item.campaign?.title
                // Selection is what a marquee-ellipsized TextView needs before it scrolls its
                // text.
                titleTv.isSelected = true
                itemView.run {
                    Glide.with(binding.root.context)
                        .load(item.iconUrl)
                        .into(binding.iv)
                }

                // Rows without a campaign show an empty time text and an empty progress bar.
                if (item.campaign != null) {

                    val formatter = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS")
                    Log.i(TAG, "bind: formatter item expt =>  ${item.expts}")
                    Log.i(TAG, "bind: formatter current date =>  ${"${currentDate}.000"}Z")
                    val persianExpiry =DateTimeUtils().convertGregorianDateTimeToPersianDateAndTime(item.expts)
                    Log.i(TAG, "bind: formatter formatted expt =>  ${persianExpiry}")

                    // A currentDate of the form yyyy-MM-dd'T'HH:mm:ss gets ".000" appended so that
                    // it matches the millisecond pattern. A null expts is passed on as an empty
                    // string.
                    val diffTime =
                        dateTimeUtils.calculateDaysBetweenTwoDays(
                            "${currentDate}.000",
                            item.expts ?: "",
                            "yyyy-MM-dd'T'HH:mm:ss.SSS"
                        )
                    Log.i(TAG, "bind: diffTime: ${diffTime}")
                    // This is plain text substitution, so every lowercase x in the localized
                    // string becomes the day count, not only a placeholder.
                    binding.timeTv.text = context.getString(R.string.you_have_x_days_)
                        .replace("x", diffTime.toString())

                    // The used amount is formatted as money and followed by the rial string to
                    // make the label shown inside the progress bar.
                    val persianTxt =
                        "${item.campaign?.usedAmount.toString().getMoneyFormat()} ${binding.root.context.getString(R.string.rial)}"
                    Log.i(
                        TAG,
                        "bind: item campaign is not null => ${item.campaign!!.title}"
                    )

                    // Gives the percentage of maxAmount used. For example, usedAmount 250 with
                    // maxAmount 1000 gives 0.25 × 100 = 25. The division is floating point, so a
                    // zero maxAmount yields NaN or Infinity rather than throwing.
                    val pricePercent =
                        (item.campaign!!.usedAmount.toFloat().div(item.campaign!!.maxAmount) * 100)
                    // toInt truncates, so 99.9 shows as 99. NaN becomes 0 and Infinity becomes
                    // Int.MAX_VALUE.
                    binding.textProgressbarView.updateProgressBar(
                        pricePercent.toInt(),
                        persianTxt
                    )
                } else {
                    binding.timeTv.text = ""
                    binding.textProgressbarView.updateProgressBar(0, "")
                }

                // The listener is replaced on each bind, so a recycled row reports the item it
                // currently shows.
                root.setOnClickListener { onItemClick(item) }

            }
            Log.i(TAG, "bind: ")
        }
    }
}
