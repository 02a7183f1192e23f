/*
 * Lists online shops as cards with an image, title, description and optional badge, and sends the
 * tapped shop to onShopClick. ImageUtil comes from the Hilt application component at construction.
 * Binding splits on status. An ACTIVE shop shows a full-opacity image, the layout's own text
 * colors and a badge tinted by its own color. Any other status dims the image, grays the texts and
 * tints the badge with divider_Color. Because rows are recycled, every bind sets image alpha, text
 * colors and badge visibility in both branches.
 */
package com.telnorio.hazer.ui.adapter.shop

import android.content.Context
import android.graphics.Color
import android.os.Build
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.core.graphics.BlendModeColorFilterCompat.createBlendModeColorFilterCompat
import androidx.core.graphics.BlendModeCompat
import androidx.recyclerview.widget.RecyclerView
import com.telnorio.hazer.R
import com.telnorio.hazer.core.data.source.entity.config.configuration.OnlineShopsEntity
import com.telnorio.hazer.core.util.DelegateAdapterItem
import com.telnorio.hazer.databinding.ItemAdapterQrShopBinding
import com.telnorio.hazer.util.recyclerView.DelegateAdapter
import com.telnorio.hazer.util.view.image.AdapterEntryPoint
import com.telnorio.hazer.util.view.image.ImageUtil
import dagger.hilt.android.EntryPointAccessors

class OnlineShopAdapter(
    private val context: Context,
    private val onShopClick: (OnlineShopsEntity) -> Unit
) :
    DelegateAdapter<OnlineShopsEntity, OnlineShopAdapter.OnlineShopViewHolder>(
        OnlineShopsEntity::class.java
    ) {
    private val TAG = QrShopAdapter::class.java.simpleName


    private var imageUtil: ImageUtil

    init {
        Log.d(TAG, "init recyclerView: ")
        // ImageUtil is fetched from the application-level Hilt graph through AdapterEntryPoint,
        // once, when the adapter is constructed.
        val adapterEntryPoint = EntryPointAccessors.fromApplication(
            context, AdapterEntryPoint::class.java
        )
        imageUtil = adapterEntryPoint.imageUtil
    }


    override fun createViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        val binding = ItemAdapterQrShopBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return OnlineShopViewHolder(binding)
    }

    override fun bindViewHolder(
        model: OnlineShopsEntity,
        viewHolder: OnlineShopViewHolder,
        payloads: List<DelegateAdapterItem.Payloadable>,
        position: Int
    ) {

        viewHolder.bind(model)
    }

    inner class OnlineShopViewHolder(private val binding: ItemAdapterQrShopBinding) :
        RecyclerView.ViewHolder(binding.root) {
        /**
         * The layout's original text colors are captured once per view holder. An ACTIVE bind can
         * then restore them after an earlier offline bind on this recycled holder grayed them out.
         */
        private val defaultStoreNameColors = binding.tvStoreName.textColors
        private val defaultDescriptionColors = binding.tvShopDescription.textColors
        private val defaultBadgeNameColors = binding.tvBadgeName.textColors

        /**
         * Color.parseColor throws for any string it cannot parse, and the catch turns that into
         * the divider color, so the filter always receives a usable color int.
         */
        private fun badgeColor(color: String?): Int = try {
            Color.parseColor(color ?: "")
        } catch (e: Exception) {
            ContextCompat.getColor(context, R.color.divider_Color)
        }

        fun bind(item: OnlineShopsEntity) {
            binding.tvStoreName.text = item.title
            binding.tvShopDescription.text = item.description

            imageUtil.loadImage(binding.ivStore, item.imageUrl, binding.clImage)

            // The match is exact and case-sensitive, so any other status, or null, takes the
            // offline branch.
            if (item.status == "ACTIVE") {

                // An imageAlpha of 255 is full opacity, undoing the dimming the offline branch may
                // have applied to this reused holder.
                binding.ivStore.imageAlpha = 255
                binding.tvStoreName.setTextColor(defaultStoreNameColors)
                binding.tvShopDescription.setTextColor(defaultDescriptionColors)
                binding.tvBadgeName.setTextColor(defaultBadgeNameColors)



                // The badge shows only for non-null, non-empty content; a null badge or empty
                // content hides it.
                if (!item.badge?.content.isNullOrEmpty()) {
                    binding.clBadge.visibility = View.VISIBLE
                    binding.tvBadgeName.text = item.badge?.content
                    if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
                        // Both SDK branches apply the same filter. A null or invalid color
                        // string falls back to divider_Color.
                        binding.ivBadge.setColorFilter(
                            createBlendModeColorFilterCompat(
                                badgeColor(item.badge?.color),
                                BlendModeCompat.SRC_ATOP
                            )
                        )
                    } else {
                        binding.ivBadge.setColorFilter(
                            createBlendModeColorFilterCompat(
                                badgeColor(item.badge?.color),
                                BlendModeCompat.SRC_ATOP
                            )

                        )
                    }
                } else {
                    binding.clBadge.visibility = View.GONE
                }
            } else {

                //create bind for offline state
                binding.ivStore.imageAlpha = 45

                // Offline rows keep their text and badge but are dimmed. The image alpha of 45 out
                // of 255 is about 18 percent opacity, the title and description turn
                // gray_lightest, and the badge text turns gray_dark.
                binding.tvStoreName.setTextColor(
                    ContextCompat.getColor(
                        context,
                        R.color.gray_lightest
                    )
                )
                binding.tvShopDescription.setTextColor(
                    ContextCompat.getColor(
                        context,
                        R.color.gray_lightest
                    )
                )
                binding.tvBadgeName.setTextColor(
                    ContextCompat.getColor(
                        context,
                        R.color.gray_dark
                    )
                )

                // In the offline state the badge ignores its own color and is tinted
                // divider_Color, with the same SRC_ATOP blend on both SDK branches.
                if (!item.badge?.content.isNullOrEmpty()) {
                    binding.clBadge.visibility = View.VISIBLE
                    binding.tvBadgeName.text = item.badge?.content
                    if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
                        binding.ivBadge.setColorFilter(
                            createBlendModeColorFilterCompat(
                                ContextCompat.getColor(
                                    context,
                                    R.color.divider_Color
                                ), BlendModeCompat.SRC_ATOP
                            )
                        )
                    } else {
                        binding.ivBadge.setColorFilter(
                            createBlendModeColorFilterCompat(
                                ContextCompat.getColor(
                                    context,
                                    R.color.divider_Color
                                ), BlendModeCompat.SRC_ATOP
                            )

                        )
                    }
                } else {
                    binding.clBadge.visibility = View.GONE
                }

            }
            // The listener is replaced on each bind, so a recycled card reports the shop it
            // currently shows.
            binding.cvMain.setOnClickListener {
                onShopClick(item)

            }


        }
    }
}
