/*
 * Shows a payment option card with a type label, a money-formatted amount and the amount in words,
 * plus a tick and stroke for the highlighted state. Init inflates the layout and applies the XML
 * attributes through setSvTitle and setGrayBackgroundStroke. It then marks the words field as
 * selected.
 */
package com.telnorio.hazer.ui.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.core.content.ContextCompat
import com.telnorio.hazer.R
import com.telnorio.hazer.databinding.ItemAdapterGreenTickPhonePaymentBinding
import com.telnorio.hazer.extension.getMoneyFormat
import com.google.android.material.card.MaterialCardView

class GreenTickPhonePaymentType @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : MaterialCardView(context, attrs, defStyleAttr) {

    private val TAG = this.javaClass.simpleName

    private var _binding: ItemAdapterGreenTickPhonePaymentBinding? = null
    private val binding get() = _binding!!


    init {
        _binding = ItemAdapterGreenTickPhonePaymentBinding.inflate(
            LayoutInflater.from(context),
            this, true
        )

        handleAttribute(context, attrs)
        elevation = 0f

        // A TextView must be selected for marquee ellipsizing to scroll, so if the layout uses
        // marquee, a long amount in words keeps moving without focus.
        binding.tvAmountInWords.isSelected = true
    }


    private fun handleAttribute(context: Context, attrs: AttributeSet? = null) {
        // This reads the GreenTickPhonePaymentType styleable: 3 type, 1 amount, 2 amount in words,
        // 0 stroke flag.
        context.obtainStyledAttributes(attrs, R.styleable.GreenTickPhonePaymentType, 0, 0).apply {

            setSvTitle(
                getString(3),
                getString(1),
                getString(2)
            )

            // When the attribute is absent it defaults to true, so the tick shows unless the XML
            // sets the flag to false.
            setGrayBackgroundStroke(
                getBoolean(
                    0, true
                )
            )
            recycle()
        }
    }

    /**
     * true gives the green_persian stroke and a visible tick. false gives gray_lightest and an
     * INVISIBLE tick, which still keeps its layout space.
     */
    fun setGrayBackgroundStroke(isGrayBackground: Boolean) {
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

    override fun setOnClickListener(l: OnClickListener?) {
        super.setOnClickListener(l)
        binding.cardViewGreenTick.setOnClickListener(l)
    }

    fun setSvTitle(type: String?, amount: String?, amountInWord: String?) {
        binding.tvPaymentType.text = type
        // A null amount clears the text, because the safe call yields null; otherwise
        // getMoneyFormat formats the amount before it is shown.
        binding.tvAmount.text = amount?.getMoneyFormat()
        binding.tvAmountInWords.text = amountInWord
    }
}
