package com.telnorio.hazer.util.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.core.content.ContextCompat
import com.telnorio.hazer.R
import com.telnorio.hazer.databinding.LayoutSuggestionCardViewBinding
import com.google.android.material.card.MaterialCardView

class SuggestionCardView
	/**
	 * Overloads let the view be built from code or inflated from XML.
	 */
	@JvmOverloads
	constructor(
		context: Context,
		attrs: AttributeSet? = null,
		defStyleAttr: Int = 0
	) : MaterialCardView(context, attrs, defStyleAttr) {


	private var _binding: LayoutSuggestionCardViewBinding? = null
	// Always set in init, so the assertion cannot fail after construction.
	val binding get() = _binding!!
	
	// To track the selection state
	var isSelectedState: Boolean = false
		private set // Only allow internal modification to the state.
	
	init {
		// Inflate the layout using ViewBinding
		_binding = LayoutSuggestionCardViewBinding.inflate(LayoutInflater.from(context), this, true)
		
		elevation = 0.0f
		radius = resources.getDimension(R.dimen.space12) // Custom corner radius
		// The stroke color is set on the inner card, so this stroke belongs to the outer card
		// only.
		strokeWidth = 1 // Border width in px
		
		// Initialize the card view state
		changeState(false)
	}
	
	// Function to change the card state between selected and non-selected
	fun changeState(selected: Boolean) {
		isSelectedState = selected
		if (selected) {
			// Selected state: show the green tick and green border
			binding.greenTickIcon.visibility = VISIBLE
			binding.cardViewGreenTick.strokeColor = ContextCompat.getColor(context, R.color.green_persian)
		} else {
			// Non-selected state: hide the green tick and use the default stroke color
			binding.greenTickIcon.visibility = INVISIBLE
			binding.cardViewGreenTick.strokeColor = ContextCompat.getColor(context, R.color.stroke_Color)
		}
	}
	
	// Function to toggle card state when clicked
	fun toggleState() {
		changeState(!isSelectedState)
	}
	
	// Forward clicks from the inner card to the given listener
	override fun setOnClickListener(onClickListener: OnClickListener?) {
		// Clicks reach the listener only through the inner card; a null listener leaves it
		// attached but doing nothing.
		binding.cardViewGreenTick.setOnClickListener {
			// Call the passed onClickListener if necessary
			onClickListener?.onClick(it)
		}
	}
}
