/*
 * A card that inflates its own layout as a child, reads a title and a highlight flag from XML
 * attributes when it is built, and lets callers restyle it afterwards. The same highlight method
 * serves the attribute default and later calls. The binding therefore has to exist before any
 * setter runs. Click listeners set on the outer card are also attached to the inner card.
 */
package com.telnorio.hazer.ui.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.core.content.ContextCompat
import com.telnorio.hazer.R
import com.telnorio.hazer.databinding.LayoutViewGreenTickProvinceAndCitiesBinding
import com.google.android.material.card.MaterialCardView

class GreenStateAndCitiesView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAtt: Int = 0,
) : MaterialCardView(context, attrs, defStyleAtt) {

    private val TAG = GreenStateAndCitiesView::class.java.simpleName

    private var _binding: LayoutViewGreenTickProvinceAndCitiesBinding? = null

    /**
     * Non-null accessor over _binding. It throws if read before init has inflated the layout,
     * which is why inflation comes first in init.
     */
    private val binding get() = _binding!!

    init {
        _binding = LayoutViewGreenTickProvinceAndCitiesBinding.inflate(
            LayoutInflater.from(context),
            this, true
        )

        // Runs after inflation because both setters it calls write into the binding.
        handleAttribute(context, attrs)

        elevation = 0F
    }


    private fun handleAttribute(context: Context, attrs: AttributeSet?) {
        val typedArray = context.obtainStyledAttributes(
            attrs, R.styleable.GreenTickStateAndCitiesView, 0, 0
        )
        // A missing attribute reads as true, so a card declared without it starts with the green
        // stroke and the tick shown.
        setGrayBackgroundStroke(
            typedArray.getBoolean(
                R.styleable.GreenTickStateAndCitiesView_isGreenTickItemsBackgroundGray,
                true
            )
        )
        // A missing title becomes an empty string instead of null.
        setTitle(typedArray.getString(R.styleable.GreenTickStateAndCitiesView_TITLE) ?: "")

        // Returns the typed array to the system once both values are read. It must not be used
        // after this.
        typedArray.recycle()

    }

    override fun setOnClickListener(onClickListener: OnClickListener?) {
        super.setOnClickListener(onClickListener)

        // The same listener is attached to the inner card too, so a tap handled by either view
        // reaches it. Passing null clears both.
        binding.cardViewGreenTick.setOnClickListener(onClickListener)

    }

    fun setTitle(string: String) {
        binding.firstTitleTv.text = string
    }


    /*
    * change background and stroke  */
    fun setGrayBackgroundStroke(isGrayBackground: Boolean) {
        // True gives the green stroke with a visible tick. False gives the light gray stroke and
        // hides the tick with INVISIBLE, which keeps its layout space so the text does not shift.
        if (isGrayBackground) {
            binding.cardViewGreenTick.strokeColor =
                ContextCompat.getColor(context, R.color.green_persian)
            binding.greenTickIcon.visibility = VISIBLE
        } else {
            binding.cardViewGreenTick.strokeColor =
                ContextCompat.getColor(context, R.color.gray_lightest)
            binding.greenTickIcon.visibility = INVISIBLE
        }
    }

}
