/*
 * Wraps a text field inside a text input layout to make a search box, reporting each edit and each
 * search-icon tap to callbacks set by the host. The init block reads the XML attributes, sets the
 * initial stroke, wires the two icons and then attaches a text watcher. Each edit shows or hides
 * the clear icon, refreshes the stroke unless forceGreenStroke is on, and hands the query to
 * onTextChanged. forceGreenStrokeAlways shares that flag with the watcher, so while it is on,
 * edits leave the stroke alone.
 */
package com.telnorio.hazer.ui.view

import android.content.Context
import android.content.res.ColorStateList
import android.text.Editable
import android.text.TextWatcher
import android.util.AttributeSet
import android.util.Log
import android.view.LayoutInflater
import android.view.inputmethod.InputMethodManager
import android.widget.FrameLayout
import androidx.core.content.ContextCompat
import com.telnorio.hazer.R
import com.telnorio.hazer.core.util.castPersianNumbersToEnglishNumbers
import com.telnorio.hazer.databinding.LayoutViewShopSearchInputBinding

class ShopSearchInputView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    private val TAG = ShopSearchInputView::class.java.simpleName
    /**
     * Inflated with attachToParent true, so the layout's views become children of this frame; it
     * is built in the property initializer, which runs before the init block uses binding.
     */
    private var _binding: LayoutViewShopSearchInputBinding = LayoutViewShopSearchInputBinding.inflate(
        LayoutInflater.from(
            context
        ), this, true
    )
    /**
     * While true, the text watcher skips updateStroke and the box keeps the single green stroke
     * set by forceGreenStrokeAlways.
     */
    private var forceGreenStroke = false
    val binding get() = _binding


    /**
     * Both callbacks are null until the host sets them, and events before that are dropped through
     * the safe calls.
     */
    private var onTextChanged: ((String) -> Unit)? = null
    private var onSearchClick: ((String) -> Unit)? = null

    /**
     * handleAttrs runs first and may already request focus; the watcher is attached last, so the
     * hint and focus set here fire no text callbacks.
     */
    init {
        handleAttrs(context, attrs)
        setupInputs()
        setupIcons()
        setupTextWatcher()
    }

    private fun setupInputs() {
        updateStroke(false)
    }

    private fun handleAttrs(context: Context, attrs: AttributeSet?) {
        context.obtainStyledAttributes(attrs, R.styleable.ShopSearchInputView, 0, 0).apply {
            // A missing hint attribute leaves the hint empty.
            binding.etSearch.hint = getString(R.styleable.ShopSearchInputView_hint) ?: ""
            setAutoFocus(getBoolean(R.styleable.ShopSearchInputView_autoFocus, false))
            recycle()
        }
    }

    private fun setupIcons() {
        binding.textInputLayout.setStartIconOnClickListener {
            // Clearing goes through the watcher, which then hides this icon and reports an empty
            // query.
            binding.etSearch.text?.clear()
        }

        binding.textInputLayout.setEndIconOnClickListener {
            // Passes the text exactly as shown, without the digit conversion the text watcher
            // applies.
            onSearchClick?.invoke(getText())
        }
    }

    private fun setupTextWatcher() {
        // The clear icon stays hidden until the field holds text.
        binding.textInputLayout.isStartIconVisible = false
        binding.etSearch.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                val query = s?.toString().orEmpty()
                binding.textInputLayout.isStartIconVisible = query.isNotEmpty()
                if (!forceGreenStroke) {
                    updateStroke(query.isNotEmpty())
                }
                // The visible text keeps its original digits; only the value passed to the
                // listener is converted.
                onTextChanged?.invoke(query.castPersianNumbersToEnglishNumbers())
            }

            override fun afterTextChanged(s: Editable?) {}
        })
    }

    private fun updateStroke(active: Boolean) {

        Log.i(TAG, "updateStroke: active: $active")

        val activeColor = ContextCompat.getColor(context, R.color.green_persian)
        val inactiveColor = ContextCompat.getColor(context, R.color.blue_gray)
        val colors = intArrayOf(activeColor, inactiveColor, inactiveColor)

        // Focused, disabled and default states
        val stateList = ColorStateList(
            arrayOf(
                intArrayOf(android.R.attr.state_focused),
                intArrayOf(-android.R.attr.state_enabled),
                intArrayOf()
            ),
            colors
        )

        binding.textInputLayout.setBoxStrokeColorStateList(stateList)
    }


    fun setOnTextChangeListener(listener: (String) -> Unit) {
        onTextChanged = listener
    }

    fun setOnSearchClickListener(listener: (String) -> Unit) {
        onSearchClick = listener
    }

    fun getText(): String = binding.etSearch.text?.toString().orEmpty()

    fun setText(text: String) {
        binding.etSearch.setText(text)
        // Puts the caret at the end; setText also fires the watcher, so the listener receives the
        // new text.
        binding.etSearch.setSelection(text.length)
    }

    fun setAutoFocus(enabled: Boolean) {
        if (enabled) {
            binding.etSearch.requestFocus()
            // Posting delays the keyboard request to a later pass of the view's message queue,
            // after the focus request above.
            binding.etSearch.post {
                val imm = context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                imm.showSoftInput(binding.etSearch, InputMethodManager.SHOW_IMPLICIT)
            }
        } else {
            binding.etSearch.clearFocus()
        }
    }

    fun forceGreenStrokeAlways(enable: Boolean) {

        Log.i(TAG, "forceGreenStrokeAlways: enable: $enable")

        forceGreenStroke = enable
        if (forceGreenStroke) {
            // Forcing green also focuses the field and asks for the keyboard.
            setAutoFocus(true)
            binding.textInputLayout.setBoxStrokeColor(
                ContextCompat.getColor(
                    context,
                    R.color.green_persian
                )
            )
        } else {
            // Turning the force off rebuilds the focus-based state list in place of the single
            // color.
            updateStroke(
                !binding.etSearch.text.isNullOrEmpty()
            )
        }
    }

    fun clearInputFocus() {
        binding.etSearch.clearFocus()
    }
}
