/*
 * Shows a checkbox titled with a balance name together with an amount. The amount text is written
 * to two views, inline and bottom, and after each setData only one of them stays visible,
 * depending on whether the checkbox and the inline amount fit side by side in the top row. The
 * initial title, amount and checked state come from XML attributes and are applied in init; later
 * updates go through setData. The width check is posted, so visibility changes only after the row
 * has been measured.
 */
package com.telnorio.hazer.ui.view

import android.content.Context
import android.util.AttributeSet
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import com.telnorio.hazer.R
import com.telnorio.hazer.databinding.ViewItemShopBalancesListBinding
import com.telnorio.hazer.extension.toAmountFormat

class BalanceItemView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    private val TAG = BalanceItemView::class.java.simpleName
    private var _binding: ViewItemShopBalancesListBinding? = null
    /**
     * The backing binding is assigned in init and never cleared, so this getter returns it for the
     * whole life of the view.
     */
    private val binding get() = _binding!!

    /**
     * The three attr fields hold only the XML values read once in init, and setData does not
     * update them.
     */
    private var attrTitle: String = ""
    private var attrAmount: String = ""
    private var attrChecked: Boolean = false

    init {
        _binding = ViewItemShopBalancesListBinding.inflate(LayoutInflater.from(context), this, true)
        handleAttributes(context, attrs)
        // Only the XML amount passes through toAmountFormat; setData shows whatever amount string
        // callers pass.
        setData(attrTitle, attrAmount.toAmountFormat(), attrChecked)
    }

    private fun handleAttributes(context: Context, attrs: AttributeSet?) {
        // When the view is built from code, attrs is null, so every attribute falls back to its
        // default: an empty title, an empty amount and unchecked.
        val array = context.obtainStyledAttributes(attrs, R.styleable.BalanceItemView, 0, 0)
        attrTitle = array.getString(R.styleable.BalanceItemView_title) ?: ""
        attrAmount = array.getString(R.styleable.BalanceItemView_amount) ?: ""
        attrChecked = array.getBoolean(R.styleable.BalanceItemView_checked, false)
        array.recycle()
    }

    /**
     * Update view content
     */
    fun setData(
        title: String,
        amount: String,
        checked: Boolean = false
    ) {
        // Set texts
        binding.checkbox.text = title
        // Both amount views get the same text, so switching visibility later never needs to
        // rewrite it.
        binding.tvAmountInline.text = amount
        binding.tvAmountBottom.text = amount

        // Checkbox state
        binding.checkbox.isChecked = checked

        // Position logic
        adjustAmountPosition()
    }

    /**
     * Handle checkbox click
     */
    fun setOnCheckedChangeListener(listener: (Boolean) -> Unit) {
        // This replaces any earlier listener. If it is set before setData, the isChecked
        // assignment in setData also fires it whenever the state actually changes.
        binding.checkbox.setOnCheckedChangeListener { _, isChecked ->
            listener(isChecked)
        }
    }

    /**
     * Decide which amount view to show
     */
    private fun adjustAmountPosition() {
        try {
            // Posting defers the measurement until after the pending layout pass, when measured
            // widths are filled in. Each setData queues another check.
            binding.rowTop.post {
                val availableWidth =
                    binding.rowTop.measuredWidth - binding.rowTop.paddingStart - binding.rowTop.paddingEnd
                Log.i(TAG, "adjustAmountPosition: availableWidth: $availableWidth")

                val amountParams =
                    binding.amountInlineContainer.layoutParams as ViewGroup.MarginLayoutParams
                val checkboxParams =
                    binding.checkbox.layoutParams as ViewGroup.MarginLayoutParams

                // Example: an amount container 120 wide with 8+8 margins plus a checkbox 200 wide
                // with no margins uses 336. A 400-wide row with 16+16 padding leaves 368, so the
                // amount stays inline.
                val usedWidth =
                    binding.amountInlineContainer.measuredWidth + amountParams.leftMargin + amountParams.rightMargin +
                            binding.checkbox.measuredWidth + checkboxParams.leftMargin + checkboxParams.rightMargin

                Log.i(TAG, "adjustAmountPosition: usedWidth: $usedWidth")

                // An exact fit (used equal to available) still moves the amount to the bottom row.
                if (usedWidth >= availableWidth) {
                    // Not enough space → show bottom version
                    binding.amountInlineContainer.visibility = View.GONE
                    binding.amountBottomContainer.visibility = View.VISIBLE
                } else {
                    // Enough space → keep inline
                    binding.amountInlineContainer.visibility = View.VISIBLE
                    binding.amountBottomContainer.visibility = View.GONE
                }
            }
        } catch (e: Exception) {
            // An exception thrown while posting is only printed. Anything thrown inside the posted
            // block runs later, outside this try.
            e.printStackTrace()
        }
    }
}
