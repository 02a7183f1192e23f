/*
 * Shows a selectable card with a title and an optional shop count, drawn with a green stroke and a
 * tick when selected. Construction inflates the layout into the card, then reads XML attributes
 * into setTitle, setCount and setIsSelected, so XML and code use the same setters. Click listeners
 * are copied onto the inner card.
 */
package com.telnorio.hazer.ui.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.core.content.ContextCompat
import com.telnorio.hazer.R
import com.telnorio.hazer.databinding.ItemGreenTickNormalFilterShopBinding
import com.google.android.material.card.MaterialCardView

class GreenTickNormalFilterShop @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : MaterialCardView(context, attrs, defStyleAttr) {

    private val TAG = this.javaClass.simpleName

    private var _binding: ItemGreenTickNormalFilterShopBinding? = null
    /**
     * Non-null access to the binding; it throws if read before init assigns it, which is why
     * inflation runs before handleAttribute.
     */
    private val binding get() = _binding!!

    init {
        _binding = ItemGreenTickNormalFilterShopBinding.inflate(LayoutInflater.from(context), this, true)
        handleAttribute(context, attrs)
        elevation = 0F
    }

    private fun handleAttribute(context: Context, attrs: AttributeSet? = null) {
        context.obtainStyledAttributes(attrs, R.styleable.GreenTickNormalFilterShop, 0, 0).apply {
            setTitle(getString(2) ?: "")
            // -1 is the default when the attribute is absent, and setCount treats it as having no
            // count.
            setCount(getInteger(0, -1))
            setIsSelected(getBoolean(1, false))
            recycle()
        }
    }


    fun setIsSelected(isSelected: Boolean) {
        if (isSelected) {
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

    fun setTitle(title: String) {
        binding.nameTv.text = title
    }

    fun setCount(count: Int) {
        // -1 leaves countTv unchanged; otherwise 3 gives "3 " followed by the shop string.
        if (count == -1) return
        val shopText = context.getString(R.string.shop)
        binding.countTv.text = "$count $shopText"
    }

}
