package com.telnorio.hazer.ui.view

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView

/**
 * The badge of the two-icon header (layout_header_with_two_icon_and_back): a text view over the
 * icons, drawn with the background its layout gives it.
 */
class MaterialBadgeTextView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : AppCompatTextView(context, attrs, defStyleAttr)
