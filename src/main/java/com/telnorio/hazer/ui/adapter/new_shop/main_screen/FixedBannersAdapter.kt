/*
 * Lays out shop banners in a staggered grid, sizing each cell by how many banners the list holds
 * and where the item sits. On each bind the adapter passes the list size and the position to the
 * view holder. The holder first resets the image's constraints and margins, then applies the
 * layout for that count, and only then loads the image through ImageUtil. A lone banner spans the
 * full width and is taller, with a fixed-width image pinned to the end. With three banners the
 * first cell is roughly two rows tall, and other counts keep the base height. A click forwards the
 * item's code, or empty text when it is null, to the callback.
 */
package com.telnorio.hazer.ui.adapter.new_shop.main_screen

import android.content.res.Resources
import android.util.Log
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.telnorio.hazer.core.data.source.entity.config.ShopUIElementsEntity
import com.telnorio.hazer.databinding.ItemFixedBannerBinding
import com.telnorio.hazer.util.view.image.ImageUtil
import kotlin.math.roundToInt

class FixedBannersAdapter(
    private val imageUtil: ImageUtil,
    private val onBannerClicked: (String) -> Unit
) : ListAdapter<ShopUIElementsEntity, FixedBannersAdapter.FixedBannerViewHolder>(Diff()) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): FixedBannerViewHolder {
        val binding = ItemFixedBannerBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )
        return FixedBannerViewHolder(binding, onBannerClicked, imageUtil)
    }

    override fun onBindViewHolder(holder: FixedBannerViewHolder, position: Int) {
        val item = getItem(position)
        // The holder needs the list size and position as well as the item, because the cell
        // geometry depends on all three.
        holder.bind(item, currentList.size, position, onBannerClicked)
    }

    override fun getItemCount(): Int = currentList.size

    class Diff : DiffUtil.ItemCallback<ShopUIElementsEntity>() {
        /**
         * Identity is the id alone; `==` calls equals, so an item with the same id is rebound only
         * when equals reports a change.
         */
        override fun areItemsTheSame(o: ShopUIElementsEntity, n: ShopUIElementsEntity) = o.id == n.id
        override fun areContentsTheSame(o: ShopUIElementsEntity, n: ShopUIElementsEntity) =
            o == n
    }

    class FixedBannerViewHolder(
        private val binding: ItemFixedBannerBinding,
        private val onBannerClicked: (String) -> Unit,
        private val imageUtil: ImageUtil
    ) : RecyclerView.ViewHolder(binding.root) {

        /**
         * Zero matches ConstraintLayout's parent id, so every constraint set to it attaches the
         * image to its parent layout.
         */
        private var PARENT_ID = 0
        private val IMAGE_WIDTH_DP = 120
        private val FULL_BANNER_HEIGHT_DP = 180
        private val VERTICAL_MARGIN_DP = 8
        private val BASE_HEIGHT_DP = 140
        /**
         * Uses the system display density, e.g. at density 2.75, 140 dp becomes 385 px.
         */
        private fun dpToPx(dp: Int): Int =
            (dp * Resources.getSystem().displayMetrics.density).roundToInt()

        fun bind(
            item: ShopUIElementsEntity,
            totalCount: Int,
            position: Int,
            onBannerClicked: (String) -> Unit
        ) {
            // Binds nothing when the root's params are not staggered-grid params, e.g. under
            // another layout manager.
            val stackLayoutParams = binding.root.layoutParams as? StaggeredGridLayoutManager.LayoutParams ?: return
            // The staggered params extend MarginLayoutParams, so this is the same object seen
            // through a second type, and the cast succeeds whenever the one above did.
            val viewMarginParams = binding.root.layoutParams as? ViewGroup.MarginLayoutParams ?: return

            val baseHeightPx = dpToPx(BASE_HEIGHT_DP)
            val fullBannerHeightPx = dpToPx(FULL_BANNER_HEIGHT_DP)
            val verticalMarginPx = dpToPx(VERTICAL_MARGIN_DP)
            val imageStackHorizontalMarginPx = dpToPx(16)

            // A hard cast, so this throws if the image's parent is not a ConstraintLayout.
            val imageParams = binding.ivBanner.layoutParams as ConstraintLayout.LayoutParams

            // Reset constraints and margins for safe recycling
            imageParams.width = 0
            // Zero size with constraints on both sides means "match constraints", so the image
            // fills the space between its margins.
            imageParams.height = 0
            imageParams.dimensionRatio = null
            binding.ivBanner.scaleType = ImageView.ScaleType.FIT_CENTER
            imageParams.startToStart = PARENT_ID
            imageParams.endToEnd = PARENT_ID
            imageParams.topToTop = PARENT_ID
            imageParams.bottomToBottom = PARENT_ID
            imageParams.setMarginStart(imageStackHorizontalMarginPx)
            imageParams.setMarginEnd(imageStackHorizontalMarginPx)

            // Every cell starts with the same vertical margins; only the three-banner case changes
            // them below.
            viewMarginParams.topMargin = verticalMarginPx
            viewMarginParams.bottomMargin = verticalMarginPx

            // Default for most cases
            stackLayoutParams.isFullSpan = false
            stackLayoutParams.height = baseHeightPx

            when (totalCount) {
                1 -> {
                    stackLayoutParams.isFullSpan = true
                    stackLayoutParams.height = fullBannerHeightPx

                    // A fixed width with CENTER_INSIDE never scales the picture above its own size
                    // and keeps it inside a narrow box.
                    imageParams.width = dpToPx(IMAGE_WIDTH_DP)
                    imageParams.height = fullBannerHeightPx
                    imageParams.dimensionRatio = null
                    binding.ivBanner.scaleType = ImageView.ScaleType.CENTER_INSIDE

                    imageParams.apply {
                        endToEnd = PARENT_ID
                        startToStart = -1     // Clear the start constraint so the image anchors to the end
                        setMarginEnd(0)
                    }
                    // This loader is given a non-null URL, so a missing one becomes empty text.
                    imageUtil.loadImageNormal(
                        binding.ivBanner,
                        item.imageUrl ?: ""
                    )
                }

                2, 4 -> {
                    imageUtil.loadImageWithRatio(binding.ivBanner, item.imageUrl)
                }

                3 -> {
                    // E.g. at density 2: 280 + 280 + 16 = 576 px, which is two base cells plus the
                    // gap between them.
                    val stackedHeight = (baseHeightPx * 2) + verticalMarginPx

                    when (position) {
                        0 -> {
                            // The first cell spans the height of the two cells beside it, minus 16
                            // px, and drops its bottom margin. The second keeps its bottom margin
                            // as the gap between the stacked cells.
                            stackLayoutParams.height = stackedHeight - 16
                            viewMarginParams.bottomMargin = 0
                        }

                        1 -> {
                            stackLayoutParams.height = baseHeightPx
                            viewMarginParams.bottomMargin = verticalMarginPx
                        }

                        else -> {
                            stackLayoutParams.height = baseHeightPx
                            viewMarginParams.bottomMargin = 0
                        }
                    }
                    imageUtil.loadImageWithRatio(binding.ivBanner, item.imageUrl)
                }

                else -> {
                    imageUtil.loadImageWithRatio(binding.ivBanner, item.imageUrl)
                }
            }

            // Setting the params again makes the view apply the changes made to them above.
            binding.root.layoutParams = stackLayoutParams
            binding.ivBanner.layoutParams = imageParams

            // The listener is replaced on each bind, so it always captures the item currently
            // shown.
            binding.ivBanner.setOnClickListener {
                Log.d("TAG", "bind: >>> ivBanner clicked >>> ${item.code}")
                onBannerClicked(item.code.orEmpty())
            }
        }

    }
}
