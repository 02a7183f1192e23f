/*
 * Shows an amount in an inflated layout's amountTv. The first value comes from the amount XML
 * attribute; later values are set through setAmount.
 */
package com.telnorio.hazer.ui.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import com.telnorio.hazer.R
import com.telnorio.hazer.databinding.LayoutViewAmountRialBinding

class AmountRialView(
    context: Context,
    attrs: AttributeSet,
) : LinearLayout(context, attrs) {

    lateinit var binding: LayoutViewAmountRialBinding

    init {
        binding = LayoutViewAmountRialBinding.inflate(LayoutInflater.from(context), this, true)
        handleAttribute(context, attrs)
    }


    private fun handleAttribute(context: Context, attrs: AttributeSet) {
        with(context.obtainStyledAttributes(attrs, R.styleable.AmountRialView)) {
            // The attribute is read as an integer with a default of 0, so a view without it shows
            // "0" rather than blank text.
            val amount = getInteger(R.styleable.AmountRialView_amount, 0).toString()
            setAmount(amount)
            recycle()
        }
    }

    /**
     * The string is displayed exactly as given, with no number formatting applied.
     */
    fun setAmount(amount: String){
        binding.amountTv.text=amount
    }
}
