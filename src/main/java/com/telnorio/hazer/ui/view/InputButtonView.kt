/*
 * Shows a bordered input row with a title, a bank logo, an edit icon and a divider, built from a
 * plain XML layout without view binding. Init inflates the layout, looks up the child views once,
 * then applies XML attributes through toggleDividerVisibility and setState.
 */
package com.telnorio.hazer.ui.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.telnorio.hazer.R

class InputButtonView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    private val titleTv: TextView
    val bankLogo: ImageView
    private val editIcon: ImageView
    val divider: View

    init {

        // attachToRoot set to true makes the inflated views children of this layout, so the
        // findViewById calls below can find them.
        LayoutInflater.from(context).inflate(R.layout.input_button_view, this, true)


        titleTv = findViewById(R.id.titleTv)
        bankLogo = findViewById(R.id.bankLogo)
        editIcon = findViewById(R.id.editIcon)
        divider = findViewById(R.id.dividerView)

        val typedArray = context.obtainStyledAttributes(attrs, R.styleable.InputButtonView)


        toggleDividerVisibility((typedArray.getBoolean(4,
            false)))
        setState((typedArray.getBoolean(3,
            true)),(typedArray.getBoolean(4,
            false)))

        typedArray.recycle()
    }


    private fun toggleDividerVisibility(show: Boolean) {
        divider.visibility = if (show) View.VISIBLE else View.GONE
    }

    /**
     * Enabled sets the enabled background and tints the edit icon green. Disabled sets the
     * disabled background and turns both the title and the icon gray. showLogo then shows or
     * removes the logo, whatever the enabled state.
     */
    fun setState(isEnabled: Boolean,showLogo : Boolean = true) {
        if (isEnabled) {
            setBackgroundResource(R.drawable.input_button_background_enabled)
            editIcon.setColorFilter(ContextCompat.getColor(context, R.color.green_persian))
        } else {
            setBackgroundResource(R.drawable.input_button_background_disabled)
            titleTv.setTextColor(ContextCompat.getColor(context, R.color.gray_light))
            editIcon.setColorFilter(ContextCompat.getColor(context, R.color.gray_light))
        }
        bankLogo.visibility = if (showLogo) VISIBLE else GONE
    }

    fun setText(name: String) {
        titleTv.text = name
    }

    fun setBankLogoResource(resourceId: Int) {
        bankLogo.setImageResource(resourceId)
    }
}
