package com.telnorio.hazer.util.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.core.content.ContextCompat
import com.telnorio.hazer.R
import com.telnorio.hazer.databinding.LayoutCustomizationCardBinding
import com.google.android.material.card.MaterialCardView

/**
 * A custom Material Card view that toggles between an unselected and a selected state.
 *
 * The state changes the title, description, colors and arrow icon of a single layout,
 * and can be set directly from an activity or fragment.
 */
class CustomizationCardView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : MaterialCardView(context, attrs, defStyleAttr) {

    /**
     * Non-null from init onward, since the binding is inflated in the constructor; the getter
     * throws only if read before that.
     */
    private var _binding: LayoutCustomizationCardBinding? = null
    val binding: LayoutCustomizationCardBinding get() = _binding!!

    private var isSelectedState = false

    init {
        // Inflate the layout and use ViewBinding to find views within the correct context.
        _binding = LayoutCustomizationCardBinding.inflate(LayoutInflater.from(context), this, true)

        // The card has no elevation.
        this.elevation = 0f

        // Ensure the view starts in the unselected state.
        changeState(isSelected = false)
    }

    /**
     * Title and description are applied only when unselected fall back to defaults; a selected
     * card always shows the fixed title and shows description as given, so a null description
     * clears the text.
     */
    private fun changeState( isSelected: Boolean, title: String? = null,description: String? = null) {
        isSelectedState = isSelected
        if (isSelected) {

            binding.cardViewGreenTick.setCardBackgroundColor(ContextCompat.getColor(context, R.color.green_lightest))

            // The passed title is ignored in the selected state.
            binding.tvTitle.text = context.getString(R.string.repay_issuance_day_)
            binding.tvTitle.setTextColor(ContextCompat.getColor(context,R.color.gray_dark))

            binding.tvDescription.text = description
            binding.tvDescription.setTextColor(ContextCompat.getColor(context,R.color.gray_medium))

            binding.ivArrow.setImageResource(R.drawable.ic_editable_green)


        } else {
            binding.cardViewGreenTick.setCardBackgroundColor(ContextCompat.getColor(context, R.color.backgroundColor))

            // A null title or description in the unselected state restores the default prompt
            // text.
            binding.tvTitle.text = title ?: context.getString(R.string.customized_repay_date)
            binding.tvTitle.setTextColor(ContextCompat.getColor(context,R.color.gray_medium))

            binding.tvDescription.text = description ?: context.getString(R.string.select_desired_day)
            binding.tvDescription.setTextColor(ContextCompat.getColor(context,R.color.gray_medium))

            binding.ivArrow.setImageResource(R.drawable.ic_arrow_left_green)


        }
    }

    /**
     * Public method to set the state from an activity or fragment.
     * @param isSelected `true` to select the view, `false` to unselect it.
     */
    fun toggleState(isSelected: Boolean, title: String? = null,description: String? = null) {

        // Passing only isSelected resets an unselected card to default texts rather than keeping
        // earlier ones.
        changeState(isSelected, title, description)
    }

    /**
     * Checks if the view is currently in the selected state.
     * @return `true` if selected, `false` otherwise.
     */
    fun isSelectedCard(): Boolean = isSelectedState

    /**
     * We override setOnClickListener to handle the click, toggle the card,
     * and then forward the event to the original listener.
     */
    override fun setOnClickListener(l: View.OnClickListener?) {
        // The wrapper runs the card's own toggle before the caller's listener, so the listener
        // sees the new state; a null listener still makes clicks toggle.
        super.setOnClickListener { view ->
            // First, handle our own state change.
            toggle()
            // Then, if a listener was set from the outside, call it.
            l?.onClick(view)
        }

        // The inner tick card gets the same wrapper, so a tap on it toggles once and forwards its
        // own view, not the outer card.
        binding.cardViewGreenTick.setOnClickListener { view ->
            // First, handle our own state change.
            toggle()
            // Then, if a listener was set from the outside, call it.
            l?.onClick(view)
        }
    }
}
