/*
 * An image card with a tick icon, an orange badge and a coming-soon label, styled from XML at
 * construction and restyled by callers later. handleAttribute applies the highlight flag first and
 * the two badge flags after it. A badge flag set to true replaces the green stroke with the
 * neutral stroke color but leaves the tick and the tinted background in place. Several public
 * methods write the inner card's stroke color, and the last one called wins. selectItem changes
 * only the stroke, while setGrayBackgroundStroke and setClickableForView also set the background.
 */
package com.telnorio.hazer.ui.view

import android.content.Context
import android.util.AttributeSet
import android.util.Log
import android.view.LayoutInflater
import android.webkit.WebChromeClient
import androidx.core.content.ContextCompat
import com.telnorio.hazer.R
import com.telnorio.hazer.databinding.LayoutViewGreenTickImageBinding
import com.google.android.material.card.MaterialCardView

class GreenTickImageView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAtt: Int = 0,
) : MaterialCardView(context, attrs, defStyleAtt) {

    private lateinit var callback: WebChromeClient.CustomViewCallback

    private val TAG = GreenTickImageView::class.java.simpleName

    private var _binding: LayoutViewGreenTickImageBinding? = null

    /**
     * Throws if read before init has inflated the layout.
     */
    private val binding get() = _binding!!

    init {
        _binding = LayoutViewGreenTickImageBinding.inflate(
            LayoutInflater.from(context),
            this, true
        )

        // Runs after inflation because every setter it calls writes into the binding.
        handleAttribute(context, attrs)

        elevation = 0F
    }

    private fun handleAttribute(context: Context, attrs: AttributeSet?) {
        val typedArray = context.obtainStyledAttributes(
            attrs, R.styleable.GreenTickImageView, 0, 0
        )

        // Defaults to true, giving the green stroke, the visible tick and the tinted background
        // unless the XML says otherwise.
        setGrayBackgroundStroke(
            typedArray.getBoolean(
                R.styleable.GreenTickImageView_isGreenTickItemsBackgroundGray, true
            )
        )

        // Runs after the highlight call, so its stroke change is the one that remains. For
        // example, highlight true with showOrangeBadge true ends with the neutral stroke, a
        // visible tick and the tinted background.
        showOrangeBadge(
            typedArray.getBoolean(
                R.styleable.GreenTickImageView_showOrangeBadge, false
            )
        )

        // Applies the same stroke override as the orange badge. Both flags may be true, and each
        // one just shows its own view.
        showComingSoonBadge(
            typedArray.getBoolean(
                R.styleable.GreenTickImageView_showComingSoonBadge, false
            )
        )

        setBadgeVisibility(
            typedArray.getBoolean(
                R.styleable.GreenTickImageView_showIsSelectedBadgeVisibility, true
            )
        )

        typedArray.recycle()

    }


    private fun setBadgeVisibility(isShow: Boolean) {
    }

    fun showGreenTickBadge(isShow: Boolean) {
    }

    /**
     * Changes only the stroke. Tick visibility and background keep whatever the last style call
     * set.
     */
    fun selectItem(isSelected: Boolean) {
        if (isSelected)
            binding.cardViewGreenTick.strokeColor =
                ContextCompat.getColor(context, R.color.green_persian)
        else
            binding.cardViewGreenTick.strokeColor =
                ContextCompat.getColor(context, R.color.stroke_Color)
    }

    private fun showOrangeBadge(showOrangeBadge: Boolean) {
        // Only a true flag acts. False does nothing, so the badge keeps whatever visibility it
        // already has.
        if (showOrangeBadge) {
            binding.orangeBadge.visibility = VISIBLE
            binding.cardViewGreenTick.strokeColor =
                ContextCompat.getColor(context, R.color.stroke_Color)
        }
    }

    private fun showComingSoonBadge(showComingSoon: Boolean) {
        if (showComingSoon) {
            binding.comingSoonTxt.visibility = VISIBLE
            binding.cardViewGreenTick.strokeColor =
                ContextCompat.getColor(context, R.color.stroke_Color)
        }
    }

    override fun setOnClickListener(onClickListener: OnClickListener?) {
        super.setOnClickListener(onClickListener)

        // The listener also goes to the inner card so taps on it reach the same handler.
        binding.cardViewGreenTick.setOnClickListener(onClickListener)

    }

    /*
      * change background and stroke  */
    fun setGrayBackgroundStroke(isGrayBackground: Boolean) {
        // True gives the green stroke, a visible tick and the tinted background. False gives the
        // neutral stroke, hides the tick while keeping its space, and sets the plain background.
        if (isGrayBackground) {

            binding.cardViewGreenTick.strokeColor =
                ContextCompat.getColor(context, R.color.green_persian)
            binding.greenTickIcon.visibility = VISIBLE
            binding.cardViewGreenTick.setCardBackgroundColor(
                ContextCompat.getColor(
                    context,
                    R.color.greenTickItemsBackgroundColor
                )
            )
        } else {
            binding.cardViewGreenTick.strokeColor =
                ContextCompat.getColor(context, R.color.stroke_Color)
            binding.greenTickIcon.visibility = INVISIBLE
            binding.cardViewGreenTick.setCardBackgroundColor(
                ContextCompat.getColor(
                    context,
                    R.color.backgroundColor
                )
            )

        }
    }

    /**
     * Sets the inner card's clickable flag and matches stroke and background to it, but leaves the
     * tick icon as it is. A later setOnClickListener call makes the card clickable again, because
     * View.setOnClickListener sets the clickable flag.
     */
    fun setClickableForView(isClickable: Boolean) {
        Log.d(TAG, "setClickableForView: $isClickable")

        binding.cardViewGreenTick.isClickable = isClickable
        if (isClickable) {

            binding.cardViewGreenTick.strokeColor =
                ContextCompat.getColor(context, R.color.green_persian)
            binding.cardViewGreenTick.setCardBackgroundColor(
                ContextCompat.getColor(
                    context,
                    R.color.greenTickItemsBackgroundColor
                )
            )

            binding.cardViewGreenTick.isClickable = isClickable

        } else {
            Log.d(TAG, "setClickableForView: isClickable ${binding.cardViewGreenTick.isClickable}")

            binding.cardViewGreenTick.strokeColor =
                ContextCompat.getColor(context, R.color.stroke_Color)
            binding.cardViewGreenTick.setCardBackgroundColor(
                ContextCompat.getColor(
                    context,
                    R.color.backgroundColor
                )
            )

        }

    }

}
