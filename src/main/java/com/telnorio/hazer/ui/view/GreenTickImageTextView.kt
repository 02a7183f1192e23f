/*
 * A selectable card with a title and a tick icon whose look follows one selected flag.
 * Construction inflates the layout, sets the title from XML and then applies the flag through
 * changeState, which later calls reuse to toggle selection. changeState sets tick visibility,
 * title color, stroke and background together, so each state looks the same whatever state came
 * before it.
 */
package com.telnorio.hazer.ui.view

import android.content.Context
import android.util.AttributeSet
import android.util.Log
import android.view.LayoutInflater
import androidx.core.content.ContextCompat
import com.telnorio.hazer.R
import com.telnorio.hazer.databinding.LayoutGreenTickImageTextViewBinding
import com.google.android.material.card.MaterialCardView

class GreenTickImageTextView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAtt: Int = 0,
) : MaterialCardView(context, attrs, defStyleAtt) {

    private var _binding: LayoutGreenTickImageTextViewBinding? = null

    /**
     * Throws if read before init inflates the layout. It is public so callers can reach the child
     * views.
     */
    val binding get() = _binding!!

    init {
        _binding = LayoutGreenTickImageTextViewBinding.inflate(
            LayoutInflater.from(context),
            this, true
        )

        handleAttribute(context, attrs)

        elevation = 0F
    }

    private fun handleAttribute(context: Context, attrs: AttributeSet?) {
        val typedArray = context.obtainStyledAttributes(
            attrs, R.styleable.GreenTickImageTextView, 0, 0
        )

        // A missing title attribute yields null, which leaves the title empty.
        setSvTitle(
            typedArray.getString(
                R.styleable.GreenTickImageTextView_TITLETxt
            )
        )

        // Defaults to true, so a card without the attribute starts in the selected state.
        changeState(
            typedArray.getBoolean(
                R.styleable.GreenTickImageTextView_isGreenTickItemsBackgroundGray, true
            )
        )

        typedArray.recycle()

    }

    /**
     * Selected shows the tick and uses the selected text color, the green stroke and the tinted
     * background. Unselected hides the tick with INVISIBLE, keeping its space, and returns to the
     * body text color, the neutral stroke and the plain background.
     */
    fun changeState(isSelected: Boolean) {
        Log.d("TAG", "changeState: $isSelected")
        if (isSelected) {
            binding.greenTickIcon.visibility = VISIBLE
            binding.titleTv.setTextColor(
                ContextCompat.getColorStateList(
                    context,
                    R.color.bodySelected_TextColor
                )
            )
            binding.cardViewGreenTick.strokeColor =
                ContextCompat.getColor(context, R.color.green_persian)
            binding.cardViewGreenTick.setCardBackgroundColor(
                ContextCompat.getColor(
                    context,
                    R.color.greenTickItemsBackgroundColor
                )
            )
        } else {
            binding.greenTickIcon.visibility = INVISIBLE
            binding.titleTv.setTextColor(
                ContextCompat.getColorStateList(
                    context,
                    R.color.body_TextColor
                )
            )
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

    override fun setOnClickListener(onClickListener: OnClickListener?) {
        super.setOnClickListener(onClickListener)

        // The listener also goes to the inner card so taps on it reach the same handler.
        binding.cardViewGreenTick.setOnClickListener(onClickListener)

    }

    fun setSvTitle(title: String?) {
        binding.titleTv.text = title
    }

}
