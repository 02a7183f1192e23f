/*
 * Validates a two-digit expiry month using ValidationUtil.isValidMonth. It shares the
 * ExpiryDateInputLayout styleable, reading the hint from index 0 and the clear icon from index 2
 * while ignoring index 1, and it limits entry to MAX_LENGTH digits.
 */
package com.telnorio.hazer.ui.view

import android.content.Context
import android.text.InputFilter
import android.text.InputType
import android.util.AttributeSet
import android.util.Log
import com.telnorio.hazer.R
import com.telnorio.hazer.util.view.GeneralFiledBoxInputLayout
import com.telnorio.hazer.util.view.ValidationUtil

class ExpiryMonthInputLayout(viewContext: Context, attrs: AttributeSet) :
    GeneralFiledBoxInputLayout(viewContext, attrs) {
    private val TAG = ExpiryMonthInputLayout::class.java.simpleName
    val MAX_LENGTH = 2


    init {
        Log.i(TAG, "init: ")
        val input = textInput
        input.inputType = InputType.TYPE_CLASS_NUMBER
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
        val errorMessage = R.string.invalid_month
        // There is no empty case here: any length other than 2, an empty field included, shows
        // invalid_month and keeps the clear icon visible.
        when {
            text.length == 2 -> {
                Log.d(TAG, "getTextValue: isMonth is true")
                validateMonth(text)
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

        val monthErrorMessage =
            if (!ValidationUtil.isValidMonth(text)) context.getString(R.string.invalid_month) else ""
        Log.i(TAG, "validateMonth: monthErrorMessage: $monthErrorMessage")

        // Always true here, since only two-character text reaches this method.
        showClearIcon(text.isNotEmpty())
        setError(monthErrorMessage)
    }

}
