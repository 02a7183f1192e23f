/*
 * Shows a card with a phone-number title and a tick, switching between a highlighted style and a
 * plain style. Init inflates the layout, then applies XML attributes through
 * setGrayBackgroundStroke and setTitle. The highlighted flag defaults to true when the attribute
 * is absent.
 */
package com.telnorio.hazer.ui.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.core.content.ContextCompat
import com.telnorio.hazer.R
import com.telnorio.hazer.databinding.LayoutGreenTickPhoneNumberContainerBinding
import com.google.android.material.card.MaterialCardView

class GreenTickPhoneNumberView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : MaterialCardView(context, attrs, defStyleAttr) {

    private val TAG = this.javaClass.simpleName

    private var _binding: LayoutGreenTickPhoneNumberContainerBinding? = null
    /**
     * Throws until init has assigned the inflated binding.
     */
    private val binding get() = _binding!!


    init {
        _binding = LayoutGreenTickPhoneNumberContainerBinding.inflate(
            LayoutInflater.from(context),
            this, true
        )

        handleAttribute(context, attrs)
        elevation = 0f
    }

    private fun handleAttribute(context: Context, attrs: AttributeSet? = null) {
        context.obtainStyledAttributes(attrs, R.styleable.GreenTickPhoneNumberView, 0, 0).apply {
            setGrayBackgroundStroke(
                getBoolean(
                    1, true
                )
            )
            setTitle(getString(2) ?: "")

            // This image is set visible on every inflation, whatever the attributes say.
            binding.imagePhoneNumberGreenTick.visibility = VISIBLE
            recycle()
        }
    }

    /**
     * Registers the listener on both the outer card and the inflated inner card, so a tap on
     * either one invokes it.
     */
    override fun setOnClickListener(l: OnClickListener?) {
        super.setOnClickListener(l)
        binding.cardViewGreenTick.setOnClickListener(l)
    }

    fun setTitle(string: String) {
        binding.firstTitleTv.text = string
    }

    private fun setIv(string: String) {

    }

    /**
     * true gives the green_persian stroke, a visible tick and a greenTickItemsBackgroundColor
     * fill. false gives stroke_Color, an invisible tick and backgroundColor. Each call therefore
     * overwrites all the colours the other state set.
     */
    fun setGrayBackgroundStroke(isGrayBackground: Boolean) {
        if (isGrayBackground) {
            binding.cardViewGreenTick.strokeColor =
                ContextCompat.getColor(context, R.color.green_persian)
            binding.greenTickIcon.visibility = VISIBLE
            binding.cardViewGreenTick.setCardBackgroundColor(
                ContextCompat.getColor(context, R.color.greenTickItemsBackgroundColor)
            )
        } else {
            binding.cardViewGreenTick.strokeColor =
                ContextCompat.getColor(context, R.color.stroke_Color)
            binding.greenTickIcon.visibility = INVISIBLE
            binding.cardViewGreenTick.setCardBackgroundColor(
                ContextCompat.getColor(context, R.color.backgroundColor)
            )
        }
    }
}
