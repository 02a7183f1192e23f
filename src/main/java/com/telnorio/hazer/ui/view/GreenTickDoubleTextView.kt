/*
 * A card that shows a title and a subtitle with a tick icon and an optional badge. Construction
 * inflates the layout, applies the title pair and then the highlight flag from XML, and drops the
 * elevation. Afterwards callers switch between highlighted, plain and disabled styles and manage
 * the badge. Each style method rewrites stroke, background, tick and text colors as a set, so
 * whichever ran last decides the look. The binding is public, so outside code can reach the child
 * views directly.
 */
package com.telnorio.hazer.ui.view

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.webkit.WebChromeClient
import androidx.core.content.ContextCompat
import com.telnorio.hazer.R
import com.telnorio.hazer.databinding.ItemAdapterGreenTickSingleTextBinding
import com.google.android.material.card.MaterialCardView

class GreenTickDoubleTextView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAtt: Int = 0,
) : MaterialCardView(context, attrs, defStyleAtt) {

    private lateinit var callback: WebChromeClient.CustomViewCallback

    private val TAG = GreenTickDoubleTextView::class.java.simpleName

    private var _binding: ItemAdapterGreenTickSingleTextBinding? = null

    /**
     * Throws if read before init inflates the layout. It is public so callers can reach the child
     * views.
     */
    val binding get() = _binding!!

    init {
        _binding = ItemAdapterGreenTickSingleTextBinding.inflate(
            LayoutInflater.from(context),
            this, true
        )

        // Must follow inflation, since every setter it reaches writes into the binding.
        handleAttribute(context, attrs)

        elevation = 0F
    }

    private fun handleAttribute(context: Context, attrs: AttributeSet?) {
        val typedArray = context.obtainStyledAttributes(
            attrs, R.styleable.GreenTickTextView, 0, 0
        )

        // getString returns null for an absent attribute. The null is passed straight to the text
        // views, which then show no text.
        setSvTitle(
            typedArray.getString(
                R.styleable.GreenTickTextView_TITLE
            ), typedArray.getString(R.styleable.GreenTickTextView_SUB_TITLE)
        )

        // An absent attribute defaults to true, so the card starts highlighted.
        setGrayBackgroundStroke(
            typedArray.getBoolean(
                R.styleable.GreenTickTextView_isGreenTickItemsBackgroundGray, true
            )
        )

        typedArray.recycle()

    }

    /**
     * Gives a disabled look and stops the inner card from handling clicks, but keeps its listener.
     * A later setGrayBackgroundStroke call restores colors but not clickability. A later
     * setOnClickListener call makes it clickable again, because View.setOnClickListener sets the
     * clickable flag.
     */
    fun setButtonDisable() {
        binding.cardViewGreenTick.isClickable = false
        binding.cardViewGreenTick.strokeColor =
            ContextCompat.getColor(context, R.color.stroke_Color)

        binding.greenTickIcon.visibility = INVISIBLE

        binding.firstTitleTv.setTextColor(
            ContextCompat.getColorStateList(
                context,
                R.color.paragraph_selected_TextColor
            )
        )
        binding.secondTitleTv.setTextColor(
            ContextCompat.getColor(context, R.color.caption_TextColor)
        )
        binding.cardViewGreenTick.setCardBackgroundColor(
            ContextCompat.getColor(context, R.color.backgroundColor)
        )
    }

    /*
  * change background and stroke  */
    fun setGrayBackgroundStroke(isGrayBackground: Boolean) {
        // Both branches give the same title and subtitle colors. Only the stroke, background and
        // tick differ: green with the tick shown for true, and neutral with the tick hidden but
        // its space kept for false.
        if (isGrayBackground) {
            binding.cardViewGreenTick.strokeColor =
                ContextCompat.getColor(context, R.color.green_persian)
            binding.cardViewGreenTick.setCardBackgroundColor(
                ContextCompat.getColor(
                    context,
                    R.color.greenTickItemsBackgroundColor
                )
            )
            binding.greenTickIcon.visibility = VISIBLE
            binding.firstTitleTv.setTextColor(
                ContextCompat.getColorStateList(
                    context,
                    R.color.green_persian
                )
            )
            binding.secondTitleTv.setTextColor(
                ContextCompat.getColor(context, R.color.caption_TextColor)
            )
        } else {
            binding.cardViewGreenTick.strokeColor =
                ContextCompat.getColor(context, R.color.stroke_Color)
            binding.cardViewGreenTick.setCardBackgroundColor(
                ContextCompat.getColor(
                    context,
                    R.color.backgroundColor
                )
            )
            binding.greenTickIcon.visibility = INVISIBLE
            binding.firstTitleTv.setTextColor(
                ContextCompat.getColorStateList(
                    context,
                    R.color.green_persian
                )
            )
            binding.secondTitleTv.setTextColor(
                ContextCompat.getColor(context, R.color.caption_TextColor)
            )
        }
    }

    override fun setOnClickListener(onClickListener: OnClickListener?) {
        super.setOnClickListener(onClickListener)

        binding.cardViewGreenTick.setOnClickListener(onClickListener)

    }

    /**
     * Either argument may be null, which leaves that line empty.
     */
    fun setSvTitle(title: String?, subtitle: String?) {
        binding.firstTitleTv.text = title
        binding.secondTitleTv.text = subtitle
    }


    /**
     * badgeColor must be a form Color.parseColor accepts, such as "#FF8800" or "#80FF8800";
     * anything else throws IllegalArgumentException.
     */
    fun setBadgeContainerColor(badgeColor: String) {
        binding.badgeContainer.setBackgroundColor(Color.parseColor(badgeColor))
    }

    fun setBadgeText(badgeContent: String) {
        binding.badgeTv.text = badgeContent
    }

    fun changeBadgeContainerVisibility(isVisible: Boolean) {
        // GONE removes the badge from the layout entirely, unlike the INVISIBLE used for the tick
        // icon.
        binding.badgeContainer.visibility = if (isVisible) View.VISIBLE else View.GONE
    }


}
