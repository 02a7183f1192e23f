/*
 * Shows the shop's main screen as one vertical list of sections (a guide and search bar, category
 * rows, a banner carousel, shop grids, fixed banners, an image and FAQs), each drawn by its own
 * view holder around a nested RecyclerView. DiffCallback compares old and new lists by itemId; for
 * banner, category and shop sections it may return a title-only or list-only payload, and the
 * holders then refresh just that part. When an outer row is recycled, the adapter saves the inner
 * list's scroll state under that row's position and empties the inner adapter. The next bind at
 * the same position passes the saved state back, and the category and banner holders restore it on
 * a full bind. The banner holder also runs a coroutine tied to window attachment that advances the
 * carousel on a timer and keeps a dots indicator in step.
 */
package com.telnorio.hazer.ui.adapter.new_shop.main_screen

import android.os.Parcelable
import android.util.Log
import android.util.SparseArray
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.core.view.ViewCompat
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.lifecycle.findViewTreeLifecycleOwner
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.PagerSnapHelper
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.telnorio.hazer.core.data.source.entity.new_shop.ShopItem
import com.telnorio.hazer.databinding.ItemOnlineShopSectionBinding
import com.telnorio.hazer.databinding.ItemShopBannerCarouselBinding
import com.telnorio.hazer.databinding.ItemShopCategoriesSectionBinding
import com.telnorio.hazer.databinding.ItemShopFaqSectionBinding
import com.telnorio.hazer.databinding.ItemShopFixedBannersSectionBinding
import com.telnorio.hazer.databinding.ItemShopImageSectionBinding
import com.telnorio.hazer.databinding.ItemShoppingGuideBinding
import com.telnorio.hazer.extension.ViewExtensions
import com.telnorio.hazer.util.view.image.ImageUtil
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.launch

/**
 * Each callback is handed to the view holder of the matching section in onCreateViewHolder, so
 * clicks inside nested lists reach the screen through these lambdas.
 */
class MainShopAdapter(
    private val imageUtil: ImageUtil,
    private val onSearchClick: () -> Unit,
    private val onBannerClicked: (String) -> Unit,
    private val onFixedClicked: (String) -> Unit,
    private val onShopGuideClick: () -> Unit,
    private val onCategoryClicked: (String, String) -> Unit,
    private val onSeeAllClick: (ShopItem.ShopItemType, String?, String?) -> Unit,
) : ListAdapter<ShopItem, RecyclerView.ViewHolder>(DiffCallback()) {

    /**
     * Inner LayoutManager states keyed by outer adapter position; written in onViewRecycled and
     * read in onBindViewHolder, so a category or banner row scrolled away and back resumes where
     * it was.
     */
    private val scrollStates = SparseArray<Parcelable>()

    companion object {
        // View type codes returned by getItemViewType and switched on in onCreateViewHolder; any
        // other value falls to EmptyVH.
        private const val SHOP_GUIDE = 0
        private const val CATEGORY = 2
        private const val BANNER = 3
        private const val SHOP = 4
        private const val FIXED = 5
        private const val IMAGE = 6
        private const val FAQ = 7

        // Partial-update keys produced by DiffCallback.getChangePayload and checked by the
        // holders' bind methods; an empty payload set means a full bind.
        private const val PAYLOAD_TITLE = "PAYLOAD_TITLE"
        private const val PAYLOAD_LIST = "PAYLOAD_LIST"
    }

    /**
     * One pool per section type, shared by every holder of that type, so inner item views are
     * reused across rows of the same kind; each caps how many views of inner view type 0 it keeps.
     */
    private val poolCategory = RecyclerView.RecycledViewPool().apply { setMaxRecycledViews(0, 15) }
    private val poolBanner = RecyclerView.RecycledViewPool().apply { setMaxRecycledViews(0, 5) }
    private val poolShop = RecyclerView.RecycledViewPool().apply { setMaxRecycledViews(0, 20) }
    private val poolFixed = RecyclerView.RecycledViewPool().apply { setMaxRecycledViews(0, 10) }
    private val poolFaq = RecyclerView.RecycledViewPool().apply { setMaxRecycledViews(0, 10) }

    init {
        // Stable ids let RecyclerView match rows by getItemId across list changes instead of by
        // position alone.
        setHasStableIds(true)
    }

    /**
     * Derives the id from the item's itemId hash, the same key DiffCallback uses for
     * areItemsTheSame.
     */
    override fun getItemId(position: Int): Long {
        return getItem(position).itemId.hashCode().toLong()
    }

    /**
     * Maps each ShopItem subtype to a code; an unrecognised subtype yields -1, which
     * onCreateViewHolder turns into an invisible EmptyVH.
     */
    override fun getItemViewType(pos: Int) = when (getItem(pos)) {
        is ShopItem.ShopGuide -> SHOP_GUIDE
        is ShopItem.CategorySection -> CATEGORY
        is ShopItem.BannerCarousel -> BANNER
        is ShopItem.ShopSection -> SHOP
        is ShopItem.FixedBannersSection -> FIXED
        is ShopItem.ImageSection -> IMAGE
        is ShopItem.FaqSection -> FAQ
        else -> -1
    }

    /**
     * Builds a holder for the type code, inflating its binding and giving it the callbacks and the
     * shared pool it needs; IMAGE and SHOP_GUIDE get no pool because they have no nested list.
     */
    override fun onCreateViewHolder(parent: ViewGroup, type: Int): RecyclerView.ViewHolder {
        val inf = LayoutInflater.from(parent.context)
        return when (type) {
            SHOP_GUIDE -> GuideVH(
                ItemShoppingGuideBinding.inflate(inf, parent, false),
                onShopGuideClick,
                onSearchClick
            )

            CATEGORY -> CategoryVH(
                ItemShopCategoriesSectionBinding.inflate(inf, parent, false),
                imageUtil,
                onCategoryClicked,
                onSeeAllClick,
                poolCategory
            )

            BANNER -> BannerVH(
                ItemShopBannerCarouselBinding.inflate(inf, parent, false),
                imageUtil,
                onBannerClicked,
                poolBanner
            )

            SHOP -> ShopsVH(
                ItemOnlineShopSectionBinding.inflate(inf, parent, false),
                imageUtil,
                onSeeAllClick,
                poolShop
            )

            FIXED -> FixedVH(
                ItemShopFixedBannersSectionBinding.inflate(inf, parent, false),
                imageUtil,
                onFixedClicked,
                poolFixed
            )

            IMAGE -> ImageVH(ItemShopImageSectionBinding.inflate(inf, parent, false))

            FAQ -> FaqVH(
                ItemShopFaqSectionBinding.inflate(inf, parent, false),
                imageUtil,
                poolFaq
            )

            else -> EmptyVH(parent)
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, pos: Int) {
        // Delegates with an empty payload list, which every holder treats as a full rebind of
        // title and list.
        onBindViewHolder(holder, pos, emptyList<Any>())
    }

    override fun onBindViewHolder(
        holder: RecyclerView.ViewHolder,
        pos: Int,
        payloads: List<Any>
    ) {
        val item = getItem(pos)
        // Null when no state was saved for this position; holders only use it on a full bind.
        val savedState = scrollStates.get(pos)
        // RecyclerView may merge payloads from several diff passes into one list, so a set is
        // built for membership checks; one set can hold both keys.
        val payloadSet = payloads.toSet()

        // EmptyVH has no branch here, so an unknown item is never bound; the casts rely on
        // getItemViewType having picked the holder from the same item type.
        when (holder) {
            is GuideVH -> holder.bind(item as ShopItem.ShopGuide)
            is CategoryVH -> holder.bind(
                item as ShopItem.CategorySection,
                savedState,
                payloadSet
            )

            is BannerVH -> holder.bind(
                item as ShopItem.BannerCarousel,
                savedState,
                payloadSet
            )

            is ShopsVH -> holder.bind(item as ShopItem.ShopSection, payloadSet)
            is FixedVH -> holder.bind(item as ShopItem.FixedBannersSection, payloadSet)
            is ImageVH -> holder.bind(item as ShopItem.ImageSection)
            is FaqVH -> holder.bind(item as ShopItem.FaqSection, payloadSet, item.sectionTitle)
        }
    }

    /**
     * Saves scroll state before clearView, because clearView empties the inner list and its
     * position would be lost.
     */
    override fun onViewRecycled(holder: RecyclerView.ViewHolder) {
        if (holder is ScrollStateHolder) {
            val pos = holder.bindingAdapterPosition
            // A holder whose item was removed reports NO_POSITION, and then nothing is stored.
            if (pos != RecyclerView.NO_POSITION) {
                scrollStates.put(pos, holder.saveScrollState())
            }
        }
        if (holder is RecyclableVH) holder.clearView()
        // Holders that do not implement RecyclableVH keep their content until the next bind
        // overwrites it.
        super.onViewRecycled(holder)
    }

    /**
     * Implemented by holders whose nested list position is worth keeping across recycling; the
     * adapter calls it only from onViewRecycled.
     */
    interface ScrollStateHolder {
        fun saveScrollState(): Parcelable?
    }

    /**
     * Implemented by holders that release their inner list or jobs when recycled.
     */
    interface RecyclableVH {
        fun clearView()
    }

    // --- ViewHolders ---

    class GuideVH(
        private val b: ItemShoppingGuideBinding,
        guideClick: () -> Unit,
        searchClick: () -> Unit
    ) : RecyclerView.ViewHolder(b.root) {
        init {
            with(ViewExtensions) {
                // Click handlers are attached once per holder here, since they do not depend on
                // the bound item.
                b.shopGuideTv.singleClick { guideClick() }
                b.searchBarContainer.singleClick { searchClick() }
            }
        }

        /**
         * Only the search bar's visibility depends on the item; the guide text stays as inflated.
         */
        fun bind(item: ShopItem.ShopGuide) {
            b.searchBarContainer.isVisible = item.showSearchBar
        }
    }

    /**
     * Horizontal category row with a title and a see-all link; its inner position survives
     * recycling through ScrollStateHolder.
     */
    class CategoryVH(
        private val b: ItemShopCategoriesSectionBinding,
        imageUtil: ImageUtil,
        categoryClick: (String, String) -> Unit,
        private val seeAll: (ShopItem.ShopItemType, String?, String?) -> Unit,
        pool: RecyclerView.RecycledViewPool
    ) : RecyclerView.ViewHolder(b.root),
        ScrollStateHolder,
        RecyclableVH {

        private val adapter = CategoriesAdapter(imageUtil, categoryClick)
        private val layoutManager =
            LinearLayoutManager(b.root.context, RecyclerView.HORIZONTAL, true).apply {
                initialPrefetchItemCount = 10
            }

        init {
            // Nested scrolling is off so vertical drags go to the outer list; the item animator is
            // removed so list swaps do not animate.
            b.rvCategories.apply {
                layoutManager = this@CategoryVH.layoutManager
                adapter = this@CategoryVH.adapter
                setRecycledViewPool(pool)
                setHasFixedSize(false)
                itemAnimator = null
                setNestedScrollingEnabled(false)
                setItemViewCacheSize(10)
            }
        }

        fun bind(
            item: ShopItem.CategorySection,
            state: Parcelable?,
            payloads: Set<Any>
        ) {
            // Visibility and text are compared before setting, so a rebind with unchanged values
            // does not touch the view.
            val hasTitle = !item.title.isNullOrEmpty()
            if (payloads.isEmpty() || payloads.contains(PAYLOAD_TITLE)) {
                if (b.tvTitle.isVisible != hasTitle) b.tvTitle.isVisible = hasTitle
                // The see-all listener is installed inside this branch, so it captures item.title
                // only when the shown title text differs from the new one.
                if (hasTitle && b.tvTitle.text != item.title) {
                    b.tvTitle.text = item.title

                    with(ViewExtensions) {
                        b.seeAllTv.singleClick {
                            seeAll(
                                ShopItem.ShopItemType.CATEGORIES,
                                null,
                                item.title
                            )
                        }
                    }
                }
            }

            // The scroll fix-up runs in submitList's commit callback, after the new categories are
            // in the inner adapter, so the restored position applies to the new list.
            if (payloads.isEmpty() || payloads.contains(PAYLOAD_LIST)) {
                adapter.submitList(item.categories) {
                    // Saved state is restored only on a full bind; a list-only payload keeps the
                    // user's current scroll.
                    if (state != null && payloads.isEmpty()) {
                        b.rvCategories.layoutManager?.onRestoreInstanceState(state)
                    } else if (payloads.isEmpty()) {
                        // A full bind without saved state starts the row at position 0.
                        b.rvCategories.scrollToPosition(0)
                    }
                }
            }
        }

        override fun saveScrollState(): Parcelable? =
            b.rvCategories.layoutManager?.onSaveInstanceState()

        /**
         * Dropping the inner list lets its item views go back to the shared category pool while
         * this row is recycled.
         */
        override fun clearView() = adapter.submitList(null)
    }

    /**
     * Looping banner carousel with page snapping, a dots indicator and timed auto-scrolling.
     */
    class BannerVH(
        private val b: ItemShopBannerCarouselBinding,
        imageUtil: ImageUtil,
        onBannerClicked: (String) -> Unit,
        pool: RecyclerView.RecycledViewPool,
    ) : RecyclerView.ViewHolder(b.root),
        ScrollStateHolder,
        RecyclableVH {

        private val bannersAdapter = BannersAdapter(imageUtil, onBannerClicked)
        private val layoutManager =
            LinearLayoutManager(b.root.context, RecyclerView.HORIZONTAL, false)
        private val snapHelper = PagerSnapHelper()

        /**
         * Set only by startAutoScroll and cleared by stopAutoScroll, so at most one timer runs per
         * holder.
         */
        private var autoScrollJob: Job? = null
        /**
         * True while a finger is down or the inner list is not idle; the timer skips its tick
         * while it is set.
         */
        private var isUserInteracting = false
        /**
         * Milliseconds between automatic page advances.
         */
        private val scrollDelay = 5200L

        /**
         * Auto-scroll is driven by window attachment rather than by bind, so it stops whenever the
         * row leaves the screen.
         */
        init {
            setupRecyclerView(pool)
            setupIndicatorLogic()

            // مدیریت چرخه حیات اتوماتیک
            b.rvBanners.addOnAttachStateChangeListener(object :
                View.OnAttachStateChangeListener {
                override fun onViewAttachedToWindow(v: View) {
                    startAutoScroll()
                }

                override fun onViewDetachedFromWindow(v: View) {
                    stopAutoScroll()
                }
            })
        }

        private fun setupRecyclerView(pool: RecyclerView.RecycledViewPool) {
            b.rvBanners.apply {
                layoutManager = this@BannerVH.layoutManager
                adapter = bannersAdapter
                setRecycledViewPool(pool)
                setHasFixedSize(false)
                itemAnimator = null
                layoutDirection = View.LAYOUT_DIRECTION_RTL

                // Returns false so the RecyclerView still handles the touch; the listener only
                // records whether the user is touching.
                setOnTouchListener { _, event ->
                    when (event.action) {
                        MotionEvent.ACTION_DOWN, MotionEvent.ACTION_MOVE -> isUserInteracting = true
                        MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> isUserInteracting = false
                    }
                    false
                }
            }
            // PagerSnapHelper makes each fling or drag settle on exactly one banner.
            snapHelper.attachToRecyclerView(b.rvBanners)
        }

        private fun setupIndicatorLogic() {
            ViewCompat.setLayoutDirection(b.dotsIndicator, ViewCompat.LAYOUT_DIRECTION_RTL)
            b.rvBanners.addOnScrollListener(object : RecyclerView.OnScrollListener() {
                // Each scroll that ends, whether by hand or from auto-scroll, resyncs the dots
                // from the snapped banner.
                override fun onScrollStateChanged(rv: RecyclerView, newState: Int) {
                    isUserInteracting = (newState != RecyclerView.SCROLL_STATE_IDLE)
                    if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                        updateIndicator()
                    }
                }
            })
        }

        /**
         * Cancels any running timer first, so repeated attach calls never run two loops at once.
         */
        private fun startAutoScroll() {
            stopAutoScroll()

            // Without a lifecycle owner in the view tree no timer starts; with one, the job is
            // also cancelled when that lifecycle is destroyed.
            val lifecycleOwner = itemView.findViewTreeLifecycleOwner() ?: return

            autoScrollJob = lifecycleOwner.lifecycleScope.launch {
                try {
                    // ensureActive and delay both end the loop once the job is cancelled.
                    repeat(Int.MAX_VALUE) {
                        ensureActive()
                        delay(scrollDelay)

                        // A single banner is never auto-scrolled.
                        if (!isUserInteracting && bannersAdapter.items.size > 1) {
                            // Returns NO_POSITION while no banner is fully visible, such as
                            // mid-swipe, and that tick is then skipped.
                            val currentPos =
                                layoutManager.findFirstCompletelyVisibleItemPosition()
                            if (currentPos != RecyclerView.NO_POSITION) {
                                val nextPos = currentPos + 1
                                try {
                                    b.rvBanners.smoothScrollToPosition(nextPos)
                                } catch (e: Exception) {
                                    Log.e("BannerVH", "AutoScroll Error", e)
                                }
                            }
                        }
                    }
                } catch (e: Exception) {
                    Log.e("BannerVH", "Job Error", e)
                }
            }
        }

        private fun stopAutoScroll() {
            autoScrollJob?.cancel()
            autoScrollJob = null
        }

        /**
         * Title and list are refreshed according to the payload set; a full bind may restore the
         * saved inner position.
         */
        fun bind(
            item: ShopItem.BannerCarousel,
            state: Parcelable?,
            payloads: Set<Any>
        ) {
            val list = item.banners
            // The title is hidden when the carousel has no banners, even if a title is set.
            val hasTitle = !item.title.isNullOrEmpty() && list.isNotEmpty()

            if (payloads.isEmpty() || payloads.contains(
                    PAYLOAD_TITLE
                )
            ) {
                b.bannerTitleTv.isVisible = hasTitle
                if (hasTitle && b.bannerTitleTv.text != item.title) {
                    b.bannerTitleTv.text = item.title ?: ""
                }
            }

            if (payloads.isEmpty() || payloads.contains(PAYLOAD_LIST)) {
                // Compared before assignment, so a rebind with the same banners does not jump the
                // carousel back to its start.
                val isNewList = bannersAdapter.items != list

                bannersAdapter.items = list
                // Rebuilds the dots only when their count changes.
                setupIndicators(list.size)

                if (isNewList && list.isNotEmpty()) {
                    // Start near the middle, aligned to the first banner, so the carousel can loop both ways
                    val middle = Int.MAX_VALUE / 2
                    // With Int.MAX_VALUE = 2147483647, middle is 1073741823; for 4 banners,
                    // 1073741823 % 4 = 3, so startPos = 1073741820, and 1073741820 % 4 = 0 selects
                    // the first banner.
                    val startPos = middle - (middle % list.size)

                    // Only a full bind with saved state restores the old position; otherwise the
                    // carousel jumps to startPos and the dots are set directly, since no
                    // scroll-state change will fire to update them.
                    if (state != null && payloads.isEmpty()) {
                        b.rvBanners.layoutManager?.onRestoreInstanceState(state)
                    } else {
                        b.rvBanners.scrollToPosition(startPos)
                        updateIndicatorManually(startPos)
                    }
                }
            }
        }

        /**
         * Reads the banner that PagerSnapHelper would snap to and converts its adapter position to
         * a dot index.
         */
        private fun updateIndicator() {
            val listSize = bannersAdapter.items.size
            if (listSize == 0) return
            val snapView = snapHelper.findSnapView(layoutManager) ?: return
            val pos = layoutManager.getPosition(snapView)
            if (pos != RecyclerView.NO_POSITION) updateIndicatorManually(pos)
        }

        private fun updateIndicatorManually(pos: Int) {
            val listSize = bannersAdapter.items.size
            if (listSize == 0) return
            // Folds a looped position back to a banner index; for example, 1073741825 with 4
            // banners gives dot 1.
            val realIndex = pos % listSize
            // The range check also covers the case where setupIndicators created no tabs for a
            // single banner.
            if (realIndex >= 0 && realIndex < b.dotsIndicator.tabCount) {
                val currentTab = b.dotsIndicator.getTabAt(b.dotsIndicator.selectedTabPosition)
                val newTab = b.dotsIndicator.getTabAt(realIndex)
                // Selects only when the dot changes, avoiding redundant tab selection events.
                if (currentTab != newTab) newTab?.select()
            }
        }

        private fun setupIndicators(count: Int) {
            // An unchanged count keeps the existing dots and their selection.
            if (b.dotsIndicator.tabCount == count) return
            b.dotsIndicator.removeAllTabs()
            // Zero or one banner leaves the indicator empty, so no dot is shown.
            if (count <= 1) return
            repeat(count) { b.dotsIndicator.addTab(b.dotsIndicator.newTab()) }
            // Posted so the tab strip has created its child views before they are resized.
            b.dotsIndicator.post { applyTabStyles() }
        }

        private fun applyTabStyles() {
            // Treats the TabLayout's first child as the strip holding one view per tab; if it is
            // not a ViewGroup, the styling is skipped.
            val tabStrip = b.dotsIndicator.getChildAt(0) as? ViewGroup ?: return
            ViewCompat.setLayoutDirection(tabStrip, ViewCompat.LAYOUT_DIRECTION_RTL)
            if (tabStrip.childCount == 0) return

            // Converts dp to pixels; at density 2.0 each dot becomes 20×12 px with 4 px side
            // margins.
            val density = b.root.context.resources.displayMetrics.density
            val w = (10 * density).toInt()
            val h = (6 * density).toInt()
            val m = (2 * density).toInt()

            for (i in 0 until tabStrip.childCount) {
                val tab = tabStrip.getChildAt(i)
                val lp = tab.layoutParams as ViewGroup.MarginLayoutParams
                // Tabs that already have the target width are left alone, saving a layout pass.
                if (lp.width != w) {
                    lp.width = w
                    lp.height = h
                    lp.leftMargin = m
                    lp.rightMargin = m
                    tab.layoutParams = lp
                }
            }
        }

        override fun saveScrollState(): Parcelable? = b.rvBanners.layoutManager?.onSaveInstanceState()

        /**
         * Stops the timer and clears the interaction flag so a reused holder starts from a clean
         * state; the next bind then sees the list as new.
         */
        override fun clearView() {
            stopAutoScroll()
            isUserInteracting = false
            bannersAdapter.items = emptyList()
        }
    }

    /**
     * Titled four-column grid of shops with a see-all link; it saves no scroll state because the
     * grid does not scroll inside its row.
     */
    class ShopsVH(
        private val b: ItemOnlineShopSectionBinding,
        imageUtil: ImageUtil,
        private val seeAll: (ShopItem.ShopItemType, String?, String?) -> Unit,
        pool: RecyclerView.RecycledViewPool
    ) : RecyclerView.ViewHolder(b.root),
        RecyclableVH {

        private val adapter = ShopsAdapter(imageUtil)
        private val layoutManager =
            object : GridLayoutManager(b.root.context, 4, RecyclerView.VERTICAL, false) {
                init {
                    initialPrefetchItemCount = 8
                }

                override fun isLayoutRTL() = true
            }

        init {
            b.rvShops.apply {
                layoutManager = this@ShopsVH.layoutManager
                adapter = this@ShopsVH.adapter
                setRecycledViewPool(pool)
                setHasFixedSize(true)
                itemAnimator = null
                setNestedScrollingEnabled(false)
                setItemViewCacheSize(8)
            }
        }

        fun bind(item: ShopItem.ShopSection, payloads: Set<Any>) {
            if (payloads.isEmpty() || payloads.contains(
                    PAYLOAD_TITLE
                )
            ) {
                // The see-all listener is rebuilt only when the displayed title text changes,
                // capturing that item's subType and title.
                if (b.tvTitle.text != item.title) {
                    b.tvTitle.text = item.title

                    // "ONLINE" and "QR" map to their own types; any other subType, null included,
                    // is sent as CUSTOM.
                    val type = when (item.subType) {
                        "ONLINE" -> ShopItem.ShopItemType.ONLINE
                        "QR" -> ShopItem.ShopItemType.QR
                        else -> ShopItem.ShopItemType.CUSTOM
                    }
                    with(ViewExtensions) {
                        b.seeAllTv.singleClick { seeAll(type, item.subType, item.title) }
                    }
                }
            }
            if (payloads.isEmpty() || payloads.contains(PAYLOAD_LIST)) {
                adapter.submitList(item.shops)
            }
        }

        override fun clearView() = adapter.submitList(null)
    }

    /**
     * Two-column staggered grid of fixed banners that collapses its whole row when there is no
     * title or no banners.
     */
    class FixedVH(
        private val b: ItemShopFixedBannersSectionBinding,
        imageUtil: ImageUtil,
        onBannerClicked: (String) -> Unit,
        pool: RecyclerView.RecycledViewPool
    ) : RecyclerView.ViewHolder(b.root), RecyclableVH {

        private val adapter = FixedBannersAdapter(imageUtil, onBannerClicked)
        private val staggeredLM =
            StaggeredGridLayoutManager(2, RecyclerView.VERTICAL).apply {
                // Lets the layout move items between spans to close gaps left when item heights
                // differ.
                gapStrategy =
                    StaggeredGridLayoutManager.GAP_HANDLING_MOVE_ITEMS_BETWEEN_SPANS
            }

        init {
            b.rvFixedBanners.apply {
                layoutManager = staggeredLM
                adapter = this@FixedVH.adapter
                setRecycledViewPool(pool)
                itemAnimator = null
                setHasFixedSize(false)
                setNestedScrollingEnabled(false)
                setItemViewCacheSize(4)
            }
        }

        fun bind(item: ShopItem.FixedBannersSection, payloads: Set<Any>) {
            val hasContent = item.title.isNotEmpty() && item.banners.isNotEmpty()
            val params = b.root.layoutParams
            // A zero height is what this holder sets to collapse itself, so it serves as the
            // record of the current state; WRAP_CONTENT is -2, not zero.
            val isVisible = params.height != 0

            // Layout params are only rewritten when the state flips, avoiding a layout request on
            // every bind.
            if (hasContent != isVisible) {
                if (!hasContent) {
                    // Zero width and height plus GONE make the row take no space in the outer
                    // list.
                    params.height = 0
                    params.width = 0
                    b.root.isGone = true
                } else {
                    params.height = ViewGroup.LayoutParams.WRAP_CONTENT
                    params.width = ViewGroup.LayoutParams.MATCH_PARENT
                    b.root.isVisible = true
                }
                b.root.layoutParams = params
            }

            // A collapsed row keeps whatever title and list it last showed; they are not bound.
            if (!hasContent) return

            if (payloads.isEmpty() || payloads.contains(
                    PAYLOAD_TITLE
                )
            ) {
                if (b.tvTitle.text != item.title) b.tvTitle.text = item.title
            }
            if (payloads.isEmpty() || payloads.contains(PAYLOAD_LIST)) {
                // After the new list commits, span assignments are recomputed so banners of new
                // heights are placed without leftover gaps.
                adapter.submitList(item.banners) { staggeredLM.invalidateSpanAssignments() }
            }
        }

        override fun clearView() = adapter.submitList(null)
    }

    class ImageVH(b: ItemShopImageSectionBinding) :
        RecyclerView.ViewHolder(b.root) {
        fun bind(item: ShopItem.ImageSection) {
        }
    }

    /**
     * Expandable FAQ list in which each question's expanded flag is stored on the FAQ item itself.
     */
    class FaqVH(
        private val b: ItemShopFaqSectionBinding,
        imageUtil: ImageUtil,
        pool: RecyclerView.RecycledViewPool
    ) : RecyclerView.ViewHolder(b.root), RecyclableVH {

        private val faqAdapter = FaqAdapter(
            { position ->
                onToggleItem(position)
            },
            imageUtil
        )

        init {
            b.rvFaq.apply {
                layoutManager = LinearLayoutManager(context)
                adapter = faqAdapter
                setRecycledViewPool(pool)
                itemAnimator = null
                isNestedScrollingEnabled = false
                setHasFixedSize(false)
            }
        }

        /**
         * Ignores positions outside the current list, such as a tap arriving after the list was
         * swapped.
         */
        private fun onToggleItem(position: Int) {
            val currentList = faqAdapter.currentList
            if (position !in currentList.indices) return

            val item = currentList[position]
            // The flag is flipped on the list's own object, so no new list is submitted; the
            // payload tells the inner adapter to rebind only that row.
            item.expanded = !item.expanded
            faqAdapter.notifyItemChanged(position, "PAYLOAD_TOGGLE")
        }

        /**
         * The outer adapter passes item.sectionTitle separately as sectionTitle.
         */
        fun bind(item: ShopItem.FaqSection, payloads: Set<Any>, sectionTitle: String?) {
            // With no FAQs, or a null or empty sectionTitle, the title view keeps its previous
            // text.
            if (item.faqs.isNotEmpty()) {
                if (payloads.isEmpty() || payloads.contains(PAYLOAD_TITLE)) {
                    if (sectionTitle.isNullOrEmpty().not()) {
                        b.tvFaqTitle.text = sectionTitle
                    }
                }
            }
            if (payloads.isEmpty() || payloads.contains(PAYLOAD_LIST)) {
                faqAdapter.submitList(item.faqs)
            }
        }

        override fun clearView() = faqAdapter.submitList(null)
    }

    /**
     * Placeholder for unknown item types: a GONE FrameLayout with zero height, so such items take
     * no space.
     */
    class EmptyVH(parent: ViewGroup) :
        RecyclerView.ViewHolder(FrameLayout(parent.context).apply {
            layoutParams = RecyclerView.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                0
            ); visibility = View.GONE
        })

    /**
     * Drives ListAdapter's background diff and decides between full and partial rebinds.
     */
    class DiffCallback : DiffUtil.ItemCallback<ShopItem>() {
        // Identity is the itemId, the same key getItemId hashes, so a section whose content
        // changes keeps its row.
        override fun areItemsTheSame(a: ShopItem, b: ShopItem) = a.itemId == b.itemId
        override fun areContentsTheSame(a: ShopItem, b: ShopItem) = a == b
        // Only called when contents differ; null makes RecyclerView rebind with an empty payload
        // list, which the holders treat as a full bind.
        override fun getChangePayload(oldItem: ShopItem, newItem: ShopItem): Any? {
            // Items of different subclasses get no payload; their view types differ and they need
            // a different holder.
            if (oldItem::class.java != newItem::class.java) return null
            return when {
                // For example, a banner section with the same title but new banners yields
                // PAYLOAD_LIST, so BannerVH refreshes only its list and dots.
                oldItem is ShopItem.BannerCarousel && newItem is ShopItem.BannerCarousel ->
                    payloadOf(oldItem.title != newItem.title, oldItem.banners != newItem.banners)

                oldItem is ShopItem.CategorySection && newItem is ShopItem.CategorySection ->
                    payloadOf(oldItem.title != newItem.title, oldItem.categories != newItem.categories)

                oldItem is ShopItem.ShopSection && newItem is ShopItem.ShopSection ->
                    payloadOf(oldItem.title != newItem.title, oldItem.shops != newItem.shops)

                else -> null
            }
        }

        // One payload for a single change; a title and a list changed together give none, so the
        // row is rebound whole.
        private fun payloadOf(titleChanged: Boolean, listChanged: Boolean): Any? = when {
            // If neither a title nor a list changed, some other field differed, and the null from
            // the last branch also forces a full rebind.
            titleChanged && listChanged -> null
            titleChanged -> PAYLOAD_TITLE
            listChanged -> PAYLOAD_LIST
            else -> null
        }
    }
}
