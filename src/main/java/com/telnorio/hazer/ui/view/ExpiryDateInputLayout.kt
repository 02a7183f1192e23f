/*
 * Validates a two-digit expiry field that acts as either a month or a year, chosen by the isMonth
 * attribute. Initialisation restricts input to at most MAX_LENGTH digits and reads the hint, month
 * flag and clear icon from the ExpiryDateInputLayout styleable. The getTextValue override then
 * picks an error by text length and hands two-digit months to validateMonth.
 */
package com.telnorio.hazer.ui.view

import android.content.Context
import android.text.InputFilter
import android.text.InputType
import android.util.AttributeSet
import android.util.Log
import com.telnorio.hazer.R
import com.telnorio.hazer.util.view.GeneralFiledBoxInputLayout

class ExpiryDateInputLayout(viewContext: Context, attrs: AttributeSet) :
    GeneralFiledBoxInputLayout(viewContext, attrs) {
    private val TAG = ExpiryDateInputLayout::class.java.simpleName
    /**
     * Set once from attribute index 1 during init; it selects both the error string and whether
     * two digits need a range check.
     */
    var isMonth = false
    val MAX_LENGTH = 2


    init {
        Log.i(TAG, "init: ")
        val input = textInput
        input.inputType = InputType.TYPE_CLASS_NUMBER
        input.filters = arrayOf<InputFilter>(InputFilter.LengthFilter(MAX_LENGTH))
        supportPersianNumbers()
        inputLayout.isErrorEnabled  = false
        handleAttribute(context, attrs)
    }

    private fun handleAttribute(context: Context, attrs: AttributeSet) {
        val typedArray =
            context.obtainStyledAttributes(attrs, R.styleable.ExpiryDateInputLayout, 0, 0)
        // index 0: hint text, index 1: is month, index 2: show clear icon
        setHintText(typedArray.getString(0))
        showClearIcon(
            typedArray.getBoolean(
                2,
                false
            )
        )
        isMonth =
            typedArray.getBoolean(1, false)
        typedArray.recycle()
    }

    override fun getTextValue(text: String) {
        Log.i(TAG, "getTextValue: text: $text")
        val errorMessage =
            if (isMonth) R.string.invalid_month
            else R.string.invalid_year


        // Empty text clears the error and hides the icon, and one digit is always flagged as
        // incomplete. Two digits are accepted as a year but range-checked as a month.
        when {
            text.isEmpty() -> {
                Log.d(TAG, "getTextValue: text is empty")
                showClearIcon(false)
                setError("")
            }
            text.length == 1 -> {
                Log.d(TAG, "getTextValue: length is 1")
                showClearIcon(true)
                setError(context.getString(errorMessage))
            }
            isMonth && text.length == 2 -> {
                Log.d(TAG, "getTextValue: isMonth is true")
                validateMonth(text)
            }
            !isMonth && text.length == 2 -> {
                Log.d(TAG, "getTextValue: isMonth is false")
                showClearIcon(true)
                setError("")
            }
            else -> {
                Log.d(TAG, "getTextValue: else")
                showClearIcon(true)
                setError(context.getString(errorMessage))
            }
        }
    }

    private fun validateMonth(text: String) {
        Log.i(TAG, "validateMonth: text: $text")

        // The leading zero is dropped and non-numeric text falls back to 0, e.g. "07" becomes 7
        // and passes, while "00" becomes 0 and "13" stays 13, both outside 1..12 and so flagged.
        val monthInt = text.removePrefix("0").toIntOrNull() ?: 0
        Log.i(TAG, "validateMonth: monthInt: $monthInt")

        val monthErrorMessage =
            if (monthInt !in 1..12) context.getString(R.string.invalid_month) else ""
        Log.i(TAG, "validateMonth: monthErrorMessage: $monthErrorMessage")

        showClearIcon(text.isNotEmpty())
        setError(monthErrorMessage)
    }

}
