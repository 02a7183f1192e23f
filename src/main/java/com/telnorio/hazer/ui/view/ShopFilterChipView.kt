/*
 * Filter chip for a shop screen: a FrameLayout wrapping an inflated chip layout and its badge
 * text. Title, icon, badge and selection are held in fields. Each public setter stores its value
 * and then calls updateUI, which redraws the chip from those fields. Taps are forwarded to a
 * listener that can be set at any time.
 */
package com.telnorio.hazer.ui.view

import android.content.Context
import android.util.AttributeSet
import android.util.Log
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.appcompat.content.res.AppCompatResources
import com.telnorio.hazer.R
import com.telnorio.hazer.databinding.LayoutShopChipFilterBinding
import com.telnorio.hazer.extension.ViewExtensions

class ShopFilterChipView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {
    private val TAG = ShopFilterChipView::class.java.simpleName
    private var defaultTitle = ""
    private var singleTitle = ""
    private var iconRes = 0
    private var hasBadge = false
    private var badgeCount = 0
    /**
     * Assigning this directly does not redraw; use setSelecteChipdState or bindData.
     */
    var isSelectedState = false
    private var clickListener: (() -> Unit)? = null

    private var _binding: LayoutShopChipFilterBinding? = null
    /**
     * Throws if read before init assigns _binding.
     */
    private val binding get() = _binding!!

    init {
        _binding = LayoutShopChipFilterBinding.inflate(LayoutInflater.from(context), this, true)
        // Attributes are read before updateUI so the first draw shows the XML values.
        handleAttributes(context, attrs)
        updateUI()
        with(ViewExtensions) {
            // The listener is looked up at click time, so one set later through
            // setChipClickListener still receives taps.
            binding.chipRoot.singleClick {
                clickListener?.invoke()
            }
        }
    }

    private fun handleAttributes(context: Context, attrs: AttributeSet?) {
        val a = context.obtainStyledAttributes(
            attrs,
            R.styleable.ShopFilterChipView, 0,
            0
        )
        defaultTitle = a.getString(R.styleable.ShopFilterChipView_title_default) ?: ""
        singleTitle = a.getString(R.styleable.ShopFilterChipView_title_single) ?: ""
        iconRes = a.getResourceId(R.styleable.ShopFilterChipView_iconRes, 0)
        hasBadge = a.getBoolean(R.styleable.ShopFilterChipView_hasBadge, false)
        badgeCount = a.getInt(R.styleable.ShopFilterChipView_badgeCount, 0)
        isSelectedState = a.getBoolean(R.styleable.ShopFilterChipView_isSelected, false)
        a.recycle()
    }

    private fun updateUI() {
        val chip = binding.chipRoot

        // A resource id of 0 means no icon. The icon is shown in the chip's close-icon slot, and
        // that slot is hidden when the id is 0.
        val icon = if (iconRes != 0)
            AppCompatResources.getDrawable(chip.context, iconRes)
        else null
        chip.closeIcon = icon

        chip.isCloseIconVisible = iconRes != 0
        chip.isChecked = isSelectedState
        Log.i(TAG, "updateUI: isChecked: " + chip.isChecked)


        // The icon tint follows the checked state: green when checked, paragraph colour otherwise.
        chip.setCloseIconTintResource(
            if (chip.isChecked) R.color.green_persian else R.color.paragraph_TextColor
        )
        chip.text = singleTitle
        if (hasBadge) {
            // The badge is hidden for counts below 2; for example, 1 hides it and 3 shows "3". It
            // is updated only when hasBadge came from XML.
            binding.txtBadge.visibility = if (badgeCount < 2) GONE else VISIBLE
            binding.txtBadge.text = badgeCount.toString()
        }

        refreshChipStyle()

    }

    private fun refreshChipStyle() {
        val chip = binding.chipRoot
    }

    // Toggle selection state and refresh the view
    private fun toggleChipSelection(isChecked: Boolean) {
        isSelectedState = isChecked
        updateUI()
    }

    // Allow external listeners
    fun setChipClickListener(listener: () -> Unit) {
        this.clickListener = listener
    }

    /**
     * Has no visible effect unless hasBadge was set in XML.
     */
    fun updateCount(newCount: Int) {
        this.badgeCount = newCount
        updateUI()
    }

    /**
     * The Material Chip applies setChecked only while it is checkable, so checkable is on during
     * updateUI. It is then turned off so that taps do not toggle the chip, leaving selection to
     * this method.
     */
    fun setSelecteChipdState(selected: Boolean) {
        binding.chipRoot.isCheckable = true
        this.isSelectedState = selected
        updateUI()
        binding.chipRoot.isCheckable = false
    }

    fun setTitle(title: String) {
        Log.i(TAG, "setTitle: title: " + title)
        this.singleTitle = title
        updateUI()
    }

    // Allow setting all chip data at runtime
    fun bindData(
        titleDefault: String,
        titleSingle: String,
        icon: Int,
        count: Int,
        selected: Boolean
    ) {
        // Replaces every displayed field except hasBadge, which only XML sets.
        this.defaultTitle = titleDefault
        this.singleTitle = titleSingle
        this.iconRes = icon
        this.badgeCount = count
        this.isSelectedState = selected
        updateUI()
    }
}
