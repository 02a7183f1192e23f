/*
 * Shows a header card that displays either a search icon or a search field, chosen once from an
 * XML flag read during init. It also keeps a WebChromeClient.CustomViewCallback passed in through
 * onClick.
 */
package com.telnorio.hazer.ui.view

import android.content.Context
import android.text.Editable
import android.text.TextWatcher
import android.util.AttributeSet
import android.util.Log
import android.view.LayoutInflater
import android.webkit.WebChromeClient
import com.telnorio.hazer.R
import com.telnorio.hazer.databinding.LayoutHeaderSearchBinding
import com.google.android.material.card.MaterialCardView

class HeaderSearchView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : MaterialCardView(context, attrs, defStyleAttr) {

    private val TAG = this.javaClass.simpleName

    private var _binding: LayoutHeaderSearchBinding? = null
    /**
     * Throws if read before init assigns the inflated binding, so inflation must come before
     * handleAttribute.
     */
    private val binding get() = _binding!!

    private var callback: WebChromeClient.CustomViewCallback? = null

    init {
        _binding = LayoutHeaderSearchBinding.inflate(LayoutInflater.from(context), this, true)


        handleAttribute(context, attrs)
        elevation = 0f
    }

    private fun handleAttribute(context: Context, attrs: AttributeSet? = null) {
        context.obtainStyledAttributes(attrs, R.styleable.HeaderSearchView, 0, 0).apply {
            // When the attribute is absent it defaults to false, which shows the icon and hides
            // the field.
            showSearchEditText(getBoolean(0, false))
            recycle()
        }
    }

    /**
     * Only one of the two views shows at a time: one is VISIBLE and the other GONE, so the hidden
     * one takes no layout space.
     */
    private fun showSearchEditText(isSearchIconClicked: Boolean) {
        if (isSearchIconClicked) {
            binding.searchIc.visibility = GONE
            binding.edtSearch.visibility = VISIBLE
        } else {
            binding.searchIc.visibility = VISIBLE
            binding.edtSearch.visibility = GONE
        }
    }

    private fun returnSearchText(): String {
        var text = ""
        binding.edtSearch.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
                Log.d(TAG, "beforeTextChanged: ")
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                Log.d(TAG, "onTextChanged: ")
            }

            override fun afterTextChanged(s: Editable?) {
                Log.d(TAG, "afterTextChanged: ")
                text = s.toString()
            }

        })
        return text

    }


    /**
     * Stores the callback, replacing any callback set before.
     */
    fun onClick(listener: WebChromeClient.CustomViewCallback) {
        this.callback = listener

    }
}
