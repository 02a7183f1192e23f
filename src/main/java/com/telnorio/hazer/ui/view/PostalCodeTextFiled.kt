/*
 * Numeric postal-code input box built on GeneralFiledBoxInputLayout. Init sets up the keyboard and
 * then applies the XML attributes for hint, clear icon and maximum length. getTextValue turns each
 * text it receives into an error message, or into an empty string when the code is valid.
 */
package com.telnorio.hazer.ui.view

import android.content.Context
import android.text.InputFilter
import android.text.InputType
import android.util.AttributeSet
import android.util.Log
import android.view.inputmethod.EditorInfo
import com.telnorio.hazer.R
import com.telnorio.hazer.util.AppUtil
import com.telnorio.hazer.util.view.GeneralFiledBoxInputLayout

class PostalCodeTextFiled @JvmOverloads constructor(
    val viewContext: Context, attrs: AttributeSet
) :
    GeneralFiledBoxInputLayout(viewContext, attrs) {
    private val TAG = PostalCodeTextFiled::class.java.simpleName

    init {

        Log.i(TAG, "init: ")
        textInput.inputType = InputType.TYPE_CLASS_NUMBER
        supportPersianNumbers()
        textInput.imeOptions = EditorInfo.IME_ACTION_NEXT
        // Runs last in init, so the length filter it installs is the field's filter array after
        // init.
        handleAttribute(viewContext, attrs)


    }

    /**
     * Passes an empty string to setError when AppUtil accepts the postal code, and the resource
     * message otherwise.
     */
    override fun getTextValue(text: String) {
        val errorText =
            if (AppUtil.isValidPostalCode(
                    text
                )
            ) ""
            else viewContext.getString(R.string.postal_code_error_message2)
        setError(errorText)
    }

    private fun handleAttribute(context: Context, attrs: AttributeSet?) {
        val a = context.obtainStyledAttributes(
            attrs,
            R.styleable.PostalCodeTextFiled,
            0,
            0
        )
        setHintText(a.getString(R.styleable.PostalCodeTextFiled_hintTextPCTF))
        showClearIcon(a.getBoolean(R.styleable.PostalCodeTextFiled_showClearIconPCTF, false))
        // Falls back to 10 characters when the attribute is absent.
        setMaxLength(a.getInt(R.styleable.PostalCodeTextFiled_maxLengthPCTF,10))

        // The TypedArray must not be read after recycle, so every attribute is fetched above this
        // line.
        a.recycle()
    }

    private fun setMaxLength(maxLength: Int) {
        // Replaces the whole filter array, so any filter set on textInput earlier is dropped.
        textInput.setFilters(arrayOf(InputFilter.LengthFilter(maxLength)))
    }

    fun setText(value: String) {
        textInput.setText(value)
    }
}
