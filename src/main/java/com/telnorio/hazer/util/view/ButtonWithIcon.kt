/*
 * A FrameLayout that inflates a button and an icon, sets the title and icon from the styled
 * attributes, and passes clicks on the button to a callback.
 */
package com.telnorio.hazer.util.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import com.telnorio.hazer.R
import com.telnorio.hazer.databinding.LayoutButtonWithIconBinding

/**
 * A button with a title and an icon beside it, both set from the layout (setTitle, setIcon).
 */
class ButtonWithIcon(viewContext: Context, attrs: AttributeSet) : FrameLayout(viewContext, attrs) {

    /**
     * Inflated and attached to this layout in the initializer, so the child views exist before
     * init reads the attributes.
     */
    val binding: LayoutButtonWithIconBinding =
        LayoutButtonWithIconBinding.inflate(LayoutInflater.from(viewContext), this, true)

    init {
        with(viewContext.obtainStyledAttributes(attrs, R.styleable.ButtonWithIcon)) {
            // A missing title attribute leaves the button with empty text.
            binding.btn.text = getString(R.styleable.ButtonWithIcon_setTitle) ?: ""
            // Without an icon attribute, the image view keeps whatever the layout gave it.
            getDrawable(R.styleable.ButtonWithIcon_setIcon)?.let { binding.ivIcon.setImageDrawable(it) }
            recycle()
        }
    }

    /**
     * Only clicks on the inner button reach the callback; the surrounding frame has no listener.
     */
    fun setClickListener(callback: () -> Unit) {
        binding.btn.setOnClickListener { callback() }
    }
}
