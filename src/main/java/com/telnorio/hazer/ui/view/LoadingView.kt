/*
 * Inflates a loading layout into this FrameLayout and picks its background from an XML boolean
 * attribute: a curved drawable when it is true, a flat gray color otherwise.
 */
package com.telnorio.hazer.ui.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.core.content.ContextCompat
import com.telnorio.hazer.R
import com.telnorio.hazer.databinding.LayoutLoadingViewWhiteBackgroundBinding

class LoadingView(
    context: Context,
    attrs: AttributeSet
) : FrameLayout(context, attrs) {

    lateinit var binding: LayoutLoadingViewWhiteBackgroundBinding

    init {
        binding = LayoutLoadingViewWhiteBackgroundBinding.inflate(LayoutInflater.from(context), this, true)
        handleAttribute(context, attrs)
    }

    private fun handleAttribute(context: Context, attrs: AttributeSet) {
        val ta = context.obtainStyledAttributes(attrs, R.styleable.LoadingView, 0, 0)

        // Index 0 of the styleable array defaults to false, so the flat gray background is used
        // when the attribute is absent.
        shouldCurve(
            ta.getBoolean(0, false)
        )

        ta.recycle()
    }

    private fun shouldCurve(value: Boolean) {
        if(value) binding.root.setBackgroundResource(R.drawable.shape_background_curve_loading_view)
        else binding.root.setBackgroundColor(ContextCompat.getColor(context, R.color.gray_loading_background))
    }
}
