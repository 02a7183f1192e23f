/*
 * Shows a one-line choice card whose text colour, stroke, fill and tick switch together between a
 * highlighted style and a plain style. Init inflates the layout, then reads the GreenTickTextView
 * styleable to set the text, the highlight (default true) and the alignment (default centred).
 * Unlike the other cards here, its binding is public, so callers can reach the inner views
 * directly.
 */
package com.telnorio.hazer.ui.view

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.LayoutInflater
import android.webkit.WebChromeClient
import androidx.core.content.ContextCompat
import com.telnorio.hazer.R
import com.telnorio.hazer.databinding.LayoutGreenTickSingleTextBinding
import com.google.android.material.card.MaterialCardView

class GreenTickSingleTextView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : MaterialCardView(context, attrs, defStyleAttr) {

    private val TAG = this.javaClass.simpleName

    private var _binding: LayoutGreenTickSingleTextBinding? = null
    val binding get() = _binding!!


    private var callback: WebChromeClient.CustomViewCallback? = null

    init {
        _binding = LayoutGreenTickSingleTextBinding.inflate(
            LayoutInflater.from(context),
            this, true
        )


        handleAttribute(context, attrs)
        elevation = 0f
    }


    private fun handleAttribute(context: Context, attrs: AttributeSet? = null) {
        context.obtainStyledAttributes(attrs, R.styleable.GreenTickTextView, 0, 0).apply {

            setSvTitle(
                getString(1)
            )

            setGrayBackgroundStroke(
                getBoolean(
                    2, true
                )
            )
            // Index 0 is read with a false default, so the text is centred unless the XML sets the
            // flag.
            checkTextAlignment(
                getBoolean(
                    0, false
                )
            )
            recycle()
        }
    }

    /**
     * true pins the text to the start edge, which is the right side in right-to-left layouts;
     * false centres it.
     */
    private fun checkTextAlignment(alignRight: Boolean) {
        if (alignRight) {
            binding.titleTv.gravity = Gravity.START
        } else {
            binding.titleTv.gravity = Gravity.CENTER
        }
    }

    /**
     * Swaps four things as a set: the text colour state list, the stroke, the tick visibility and
     * the card fill. For example, false gives caption_TextColor, stroke_Color, a hidden tick and
     * backgroundColor.
     */
    fun setGrayBackgroundStroke(isGrayBackground: Boolean) {
        if (isGrayBackground) {
            binding.titleTv.setTextColor(
                ContextCompat.getColorStateList(
                    context,
                    R.color.paragraph_selected_TextColor
                )
            )
            binding.cardViewGreenTick.strokeColor =
                ContextCompat.getColor(context, R.color.green_persian)
            binding.greenTickIcon.visibility = VISIBLE
            binding.cardViewGreenTick.setCardBackgroundColor(
                ContextCompat.getColor(context, R.color.greenTickItemsBackgroundColor)
            )
        } else {
            binding.titleTv.setTextColor(
                ContextCompat.getColorStateList(context, R.color.caption_TextColor)
            )
            binding.cardViewGreenTick.strokeColor =
                ContextCompat.getColor(context, R.color.stroke_Color)
            binding.greenTickIcon.visibility = INVISIBLE
            binding.cardViewGreenTick.setCardBackgroundColor(
                ContextCompat.getColor(context, R.color.backgroundColor)
            )
        }
    }

    /**
     * Forwards the listener to the inner card as well, so a tap on either the outer card or the
     * inner card invokes it.
     */
    override fun setOnClickListener(l: OnClickListener?) {
        super.setOnClickListener(l)
        binding.cardViewGreenTick.setOnClickListener(l)
    }

    /**
     * A null title clears the text view.
     */
    fun setSvTitle(first: String?) {
        binding.titleTv.text = first
    }
}
