/*
 * A button with a title, enabled flag and loading animation, configured from XML and driven by
 * callers. Taps reach the callback only while canClick is true; setClickListener installs a new
 * callback on the main thread after a 300 ms pause, and showLoading swaps the title for a wait
 * message and disables the button until it is turned off.
 */
package com.telnorio.hazer.util.view

import android.content.Context
import android.util.AttributeSet
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.widget.RelativeLayout
import com.telnorio.hazer.R
import com.telnorio.hazer.databinding.LayoutLoadingButtonBinding
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class LoadingButton(viewContext: Context, attrs: AttributeSet) :
    RelativeLayout(viewContext, attrs) {
    private val TAG = LoadingButton::class.java.simpleName


    var canClick = true

    var binding: LayoutLoadingButtonBinding

    private var callback: (() -> Unit)? = null
    private var buttonTitle = ""
    /**
     * SupervisorJob keeps one failed launch from cancelling later setClickListener calls.
     */
    private val viewScope = CoroutineScope(Dispatchers.Main + SupervisorJob())
    init {
        Log.d(TAG, "init: ")
        binding = LayoutLoadingButtonBinding.inflate(
            LayoutInflater.from(viewContext), this, true
        )
        // INVISIBLE keeps the animation's space in the layout.
        binding.loadingAnimation.visibility = View.INVISIBLE
        binding.btn.setOnClickListener {
            if (canClick)
                callback?.invoke()
        }
        handleAttribute(viewContext, attrs)
    }

    fun setClickListener(callback: (() -> Unit)? = null) {
        // During the 300 ms only this layout's clickable flag is off; taps on btn still go to the
        // previous callback, or nowhere if none was set.
        viewScope.launch {
            this@LoadingButton.isClickable = false
            delay(300)
            this@LoadingButton.isClickable = true
            this@LoadingButton.callback = callback
            binding.btn.setOnClickListener {
                if (canClick && callback != null) callback.invoke()
            }
        }
    }

    private fun handleAttribute(context: Context, attrs: AttributeSet) {
        Log.d(TAG, "handleAttribute: ")
        val typedArray = context.obtainStyledAttributes(
            attrs,
            R.styleable.LoadingButton,
            0,
            0
        )

        setLbIsEnable(typedArray.getBoolean(0, true))
        // Attribute index 2 must be set: a missing title makes setLbTitle throw during inflation.
        setLbTitle(typedArray.getString(2))

        typedArray.recycle()
    }

    /** The same state for the screens that read and set it as a property. */
    var lbIsEnable: Boolean
        get() = binding.btn.isEnabled
        /**
         * The property setter would clash with setLbIsEnable on the JVM, hence the renamed
         * accessor, as with lbTitle; the getter reads the button, so it reports false while
         * loading.
         */
        @JvmName("lbIsEnableProperty") set(value) = setLbIsEnable(value)

    /**
     * Returns the stored title, not the wait message shown while loading.
     */
    var lbTitle: String?
        get() = buttonTitle
        @JvmName("lbTitleProperty") set(value) = setLbTitle(value)

    fun setLbIsEnable(isEnable: Boolean) {
        Log.d(TAG, "setLbIsEnable - isEnable is  $isEnable ")
        binding.btn.setEnabled(isEnable)
    }

    fun setLbTitle(title: String?) {
        Log.i(TAG, "setLbTitle - title : $title")

        buttonTitle = title!!
        binding.btn.text = buttonTitle


    }

    private fun setLbStyle(loading: Boolean) {
        Log.d(TAG, "setLbStyle - setLbStyle is $loading ")

        when {
            !loading -> {
                // Ending the loading state enables the button whatever setLbIsEnable set before,
                // and restores the latest stored title.
                binding.btn.isEnabled = true
                binding.btn.text = buttonTitle
                binding.loadingAnimation.visibility = View.INVISIBLE
            }

            loading -> {
                binding.btn.isEnabled = false
                binding.btn.text = resources.getString(R.string.waitForAMoment)
                binding.loadingAnimation.visibility = View.VISIBLE
            }
        }
    }


    fun showLoading(showLoading: Boolean) {
        Log.d(TAG, "showLoading function called - showLoading parameter is $showLoading")
        if (showLoading) {
        setLbStyle(true)
    } else {
        setLbStyle(false)
    }
    }

}
