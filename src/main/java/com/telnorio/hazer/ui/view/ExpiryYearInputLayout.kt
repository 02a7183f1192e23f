/*
 * Checks a two-digit expiry year by length alone, with no numeric range applied. Setup mirrors
 * ExpiryMonthInputLayout, sharing the ExpiryDateInputLayout styleable for the hint and clear icon
 * and capping entry at MAX_LENGTH digits.
 */
package com.telnorio.hazer.ui.view

import android.content.Context
import android.text.InputFilter
import android.text.InputType
import android.util.AttributeSet
import android.util.Log
import com.telnorio.hazer.R
import com.telnorio.hazer.util.view.GeneralFiledBoxInputLayout

class ExpiryYearInputLayout(viewContext: Context, attrs: AttributeSet) :
    GeneralFiledBoxInputLayout(viewContext, attrs) {
    private val TAG = ExpiryYearInputLayout::class.java.simpleName
    val MAX_LENGTH = 2


    init {
        Log.i(TAG, "init: ")
        val input = textInput
        input.inputType = InputType.TYPE_CLASS_NUMBER
        // The length filter caps input at two characters, so the else branch below handles empty
        // and one-digit text.
        input.filters = arrayOf<InputFilter>(InputFilter.LengthFilter(MAX_LENGTH))
        supportPersianNumbers()
        inputLayout.isErrorEnabled = false
        handleAttribute(context, attrs)
    }

    private fun handleAttribute(context: Context, attrs: AttributeSet) {
        val typedArray =
            context.obtainStyledAttributes(attrs, R.styleable.ExpiryDateInputLayout, 0, 0)
        // index 0: hint text, index 2: show clear icon
        setHintText(typedArray.getString(0))
        showClearIcon(
            typedArray.getBoolean(
                2,
                false
            )
        )
        typedArray.recycle()
    }

    override fun getTextValue(text: String) {
        Log.i(TAG, "getTextValue: text: $text")
        val errorMessage = R.string.invalid_year
        // Exactly two digits clear the error, while every other length, an empty field included,
        // shows invalid_year; e.g. "2" is flagged and "29" is accepted. The clear icon stays
        // visible in both branches.
        when {
            text.length == 2 -> {
                Log.d(TAG, "getTextValue: length is 2")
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

}
