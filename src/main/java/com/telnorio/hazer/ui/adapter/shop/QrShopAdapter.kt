/*
 * Lists QR shops as clickable cards whose look depends on whether the shop is active. The delegate
 * base routes ShopsEntity models to createViewHolder and bindViewHolder, and the holder's bind
 * does the work. Active shops keep the layout's own text colors and tint their badge with the
 * shop's color. Inactive shops dim the logo and use fixed color resources. ImageUtil comes from
 * the Hilt entry point while the adapter is being built, and every holder shares it for loading
 * logos. Each tap on a card passes the bound ShopsEntity to onShopClick.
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
import androidx.core.graphics.BlendModeColorFilterCompat
import androidx.core.graphics.BlendModeCompat
import androidx.recyclerview.widget.RecyclerView
import com.telnorio.hazer.R
import com.telnorio.hazer.core.data.source.entity.config.configuration.ShopsEntity
import com.telnorio.hazer.core.util.DelegateAdapterItem
import com.telnorio.hazer.databinding.ItemAdapterQrShopBinding
import com.telnorio.hazer.util.recyclerView.DelegateAdapter
import com.telnorio.hazer.util.view.image.AdapterEntryPoint
import com.telnorio.hazer.util.view.image.ImageUtil
import dagger.hilt.android.EntryPointAccessors

class QrShopAdapter(
    private val context: Context,
    private val onShopClick: (item: ShopsEntity) -> Unit
) : DelegateAdapter<ShopsEntity, QrShopAdapter.QrShopViewHolder>(ShopsEntity::class.java) {
    private val TAG = QrShopAdapter::class.java.simpleName

    init {
        Log.d(TAG, "init recyclerView: ")
    }

    /**
     * Has no initializer, so the init block below must assign it before any holder loads an image.
     * Kotlin runs the init blocks in the order they are written.
     */
    private var imageUtil: ImageUtil

    /**
     * Looks up ImageUtil through an entry point on the application's Hilt component, because the
     * constructor does not receive it.
     */
    init {
        val adapterEntryPoint = EntryPointAccessors.fromApplication(
            context,
            AdapterEntryPoint::class.java
        )
        imageUtil = adapterEntryPoint.imageUtil
    }

    override fun createViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        val binding = ItemAdapterQrShopBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return QrShopViewHolder(binding)
    }

    override fun bindViewHolder(
        model: ShopsEntity,
        viewHolder: QrShopViewHolder,
        payloads: List<DelegateAdapterItem.Payloadable>,
        position: Int,
    ) {
        viewHolder.bind(item = model)
    }

    inner class QrShopViewHolder(private val binding: ItemAdapterQrShopBinding) :
        RecyclerView.ViewHolder(binding.root) {
        /**
         * These hold the layout's own ColorStateLists, read once when the holder is created. A
         * holder that showed an inactive shop can then be given its original colors back when it
         * is reused for an active one.
         */
        private val defaultStoreNameColors = binding.tvStoreName.textColors
        private val defaultShopDescriptionColors = binding.tvShopDescription.textColors
        private val defaultBadgeNameColors = binding.tvBadgeName.textColors

        /**
         * Color.parseColor throws on unknown input, and runCatching turns that into TRANSPARENT.
         * For example, "#FF0000" gives red, while null, "" or "xyz" give transparent.
         */
        private fun parseBadgeColor(color: String?): Int =
            runCatching { Color.parseColor(color ?: "") }.getOrDefault(Color.TRANSPARENT)

        fun bind(item: ShopsEntity) {
            binding.tvStoreName.text = item.title
            binding.tvShopDescription.text = item.description

            imageUtil.loadImage(binding.ivStore, item.imageUrl, binding.clImage)
            // The status must match "ACTIVE" exactly, case included. Any other value, null
            // included, takes the dimmed branch.
            val isActive = item.status == "ACTIVE"
            when {
                isActive -> {
                    binding.ivStore.imageAlpha = 1000
                    binding.tvStoreName.setTextColor(defaultStoreNameColors)
                    binding.tvShopDescription.setTextColor(defaultShopDescriptionColors)
                    binding.tvBadgeName.setTextColor(defaultBadgeNameColors)
                    // Both branches set the badge container's visibility, because a reused holder
                    // may still show the previous shop's badge.
                    if (item.badge != null) {
                        binding.clBadge.visibility = View.VISIBLE
                        binding.tvBadgeName.text = item.badge?.content

                        when {
                            Build.VERSION.SDK_INT < Build.VERSION_CODES.Q -> {
                                // SRC_ATOP tints only the badge image's opaque pixels, keeping its
                                // shape. A missing or unparsable badge color falls back to
                                // transparent, which leaves the image untinted.
                                binding.ivBadge.colorFilter = BlendModeColorFilterCompat
                                    .createBlendModeColorFilterCompat(
                                        parseBadgeColor(item.badge?.color),
                                        BlendModeCompat.SRC_ATOP
                                    )
                            }

                            else -> {
                                binding.ivBadge.colorFilter =
                                    BlendModeColorFilterCompat.createBlendModeColorFilterCompat(
                                        parseBadgeColor(item.badge?.color),
                                        BlendModeCompat.SRC_ATOP
                                    )
                            }
                        }
                    } else {
                        binding.clBadge.visibility = View.GONE
                    }
                }

                else -> {
                    // An imageAlpha of 45 out of 255 leaves the logo at about 18% opacity.
                    binding.ivStore.imageAlpha = 45
                    // These colors come from resources rather than from the captured defaults, so
                    // inactive rows look the same whatever the layout defines.
                    binding.tvStoreName.setTextColor(
                        ContextCompat.getColor(
                            context,
                            R.color.paragraph_selected_TextColor
                        )
                    )
                    binding.tvShopDescription.setTextColor(
                        ContextCompat.getColor(
                            context,
                            R.color.paragraph_selected_TextColor
                        )
                    )
                    binding.tvBadgeName.setTextColor(
                        ContextCompat.getColor(
                            context,
                            R.color.badge_TextColor
                        )
                    )
                    if (item.badge != null) {
                        binding.clBadge.visibility = View.VISIBLE
                        binding.tvBadgeName.text = item.badge?.content

                        when {
                            Build.VERSION.SDK_INT < Build.VERSION_CODES.Q -> {
                                // Inactive shops ignore the badge's own color and use
                                // divider_Color for the tint.
                                binding.ivBadge.colorFilter = BlendModeColorFilterCompat
                                    .createBlendModeColorFilterCompat(
                                        ContextCompat.getColor(context, R.color.divider_Color),
                                        BlendModeCompat.SRC_ATOP
                                    )
                            }

                            else -> {
                                binding.ivBadge.colorFilter =
                                    BlendModeColorFilterCompat.createBlendModeColorFilterCompat(
                                        ContextCompat.getColor(context, R.color.divider_Color),
                                        BlendModeCompat.SRC_ATOP
                                    )
                            }
                        }
                    } else {
                        binding.clBadge.visibility = View.GONE
                    }
                }
            }


            // The listener is replaced on every bind, so a reused card reports the shop it now
            // shows and not an earlier one.
            binding.cvMain.setOnClickListener {
                onShopClick(item)
            }
        }

    }


}
