/*
 * A frame wrapping a single button whose stroke, background and text color switch between a green
 * style, a neutral style and a disabled look. Each constructor inflates the layout into this
 * frame. All but the context-only one then read the style flag and the button text from XML. Click
 * listeners set on the frame are also attached to the button. Every style method writes directly
 * to that button, so the last one called decides its colors.
 */
package com.telnorio.hazer.ui.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.core.content.ContextCompat
import com.telnorio.hazer.R
import com.telnorio.hazer.databinding.LayoutGreenTickButtonBinding

class GreenTickMaterialButtonView : FrameLayout {

    private val TAG = GreenTickMaterialButtonView::class.java.simpleName

    private var _binding: LayoutGreenTickButtonBinding? = null

    /**
     * Throws if read before a constructor has inflated the layout.
     */
    private val binding get() = _binding!!

    /**
     * Used when the view is built in code. No attributes are read, so the button keeps the
     * layout's own text and colors, and isSelected is not set.
     */
    constructor(context: Context) : super(context) {
        _binding = LayoutGreenTickButtonBinding.inflate(LayoutInflater.from(context), this, true)

    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        _binding = LayoutGreenTickButtonBinding.inflate(LayoutInflater.from(context), this, true)
        handleAttribute(context, attrs)
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        _binding = LayoutGreenTickButtonBinding.inflate(LayoutInflater.from(context), this, true)
        handleAttribute(context, attrs)
    }

    /**
     * Forwards defStyleRes to FrameLayout. handleAttribute still passes 0 for both default-style
     * arguments, so defStyleAttr and defStyleRes do not affect the values it reads.
     */
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int, defStyleRes: Int) : super(
        context,
        attrs,
        defStyleAttr,
        defStyleRes
    ) {
        _binding = LayoutGreenTickButtonBinding.inflate(LayoutInflater.from(context), this, true)
        handleAttribute(context, attrs)

    }

    override fun setOnClickListener(onClickListener: OnClickListener?) {
        super.setOnClickListener(onClickListener)

        // The same listener is attached to the inner button, so taps on it reach the handler. Null
        // clears both.
        binding.button.setOnClickListener(onClickListener)

    }


    private fun handleAttribute(context: Context, attrs: AttributeSet?) {
        val typedArray = context.obtainStyledAttributes(
            attrs, R.styleable.GreenButtonView, 0, 0
        )

        // Defaults to true, which picks the green style.
        setGrayBackgroundStroke(
            typedArray.getBoolean(
                R.styleable.GreenButtonView_IsGreenEnableButton, true
            )
        )

        // Missing text becomes an empty string instead of null.
        setButtonText(
            typedArray.getString(
                R.styleable.GreenButtonView_ButtonTextTitle
            ) ?: ""
        )

        typedArray.recycle()

        // Marks the button selected after it is styled. This happens only in the constructors that
        // receive attributes.
        binding.button.isSelected = true

    }

    /*
    * change button green or gray style
    *   */
    fun setGrayBackgroundStroke(isGrayBackground: Boolean) {
        // Both branches set the same caption text color; only the stroke and the background
        // differ. The stroke is given as a color state list because MaterialButton's strokeColor
        // property takes one.
        if (isGrayBackground) {
            binding.button.strokeColor =
                ContextCompat.getColorStateList(context, R.color.green_persian)
            binding.button.setBackgroundColor(
                ContextCompat.getColor(
                    context,
                    R.color.greenTickItemsBackgroundColor
                )
            )
            binding.button.setTextColor(ContextCompat.getColor(context, R.color.caption_TextColor))

        } else {

            binding.button.strokeColor =
                ContextCompat.getColorStateList(context, R.color.stroke_Color)
            binding.button.setBackgroundColor(ContextCompat.getColor(context, R.color.backgroundColor))
            binding.button.setTextColor(ContextCompat.getColor(context, R.color.caption_TextColor))
        }

    }

    /**
     * set Button title
     */
    fun setButtonText(title: String) {
        binding.button.text = title
    }


    /*
   * disable button */
    fun setButtonDisable() {
        // Only colors change. The button stays clickable and keeps its listener. A later
        // setGrayBackgroundStroke call restores the normal stroke, background and text colors.
        binding.button.strokeColor = ContextCompat.getColorStateList(context, R.color.stroke_Color)
        binding.button.setTextColor(
            ContextCompat.getColorStateList(
                context,
                R.color.deActive_hint_textColor
            )
        )

        binding.button.setBackgroundColor(ContextCompat.getColor(context, R.color.backgroundColor))

    }


}
