/*
 * Wraps the base field box as a money-amount input. It accepts digits only, capped at ten
 * characters. Each text value it receives first loses a leading zero, then updates the clear icon
 * and error and publishes a pair on amountLiveData. The pair holds the typed text and, as its
 * second element, the money text from MoneyUtils with its digits converted to English digits. An
 * empty pair is published when the field is empty or holds fewer than two characters, so observers
 * can treat an empty first element as no amount.
 */
package com.telnorio.hazer.ui.view

import android.content.Context
import android.text.InputFilter
import android.text.InputType
import android.util.AttributeSet
import android.util.Log
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.telnorio.hazer.R
import com.telnorio.hazer.util.AppUtils
import com.telnorio.hazer.util.MoneyTextWatcher
import com.telnorio.hazer.util.MoneyUtils
import com.telnorio.hazer.util.view.GeneralFiledBoxInputLayout

class AmountInputLayout(viewContext: Context, attrs: AttributeSet) :
    GeneralFiledBoxInputLayout(viewContext, attrs) {

    private val TAG = AmountInputLayout::class.java.simpleName
    private val _amountLiveData = MutableLiveData<Pair<String, String>>()
    val amountLiveData: LiveData<Pair<String, String>> = _amountLiveData
    /**
     * Assigning filters replaces any filters already set on textInput, so this ten-character limit
     * is the only one left in place.
     */
    private val MAX_LENGTH = 10

    init {
        Log.i(TAG, "init: ")
        textInput.addTextChangedListener(MoneyTextWatcher())
        textInput.inputType = InputType.TYPE_CLASS_NUMBER
        supportPersianNumbers()
        textInput.filters = arrayOf(
            InputFilter.LengthFilter(
                MAX_LENGTH
            )
        )
        handleAttribute(context, attrs)
    }

    /**
     * Reads the hint and the initial clear-icon state from the base layout's styleable, defaulting
     * to an empty hint and a hidden icon, then recycles the TypedArray.
     */
    private fun handleAttribute(context: Context, attrs: AttributeSet) {
        with(context.obtainStyledAttributes(attrs, R.styleable.GeneralFiledBoxInputLayout)) {
            setHintText(getString(R.styleable.GeneralFiledBoxInputLayout_inputHint) ?: "")
            showClearIcon(getBoolean(R.styleable.GeneralFiledBoxInputLayout_showClearIcon, false))
            recycle()
        }
    }

    /**
     * The argument is the value passed to getTextValue, but the else branch reads textInput again,
     * which may already differ from it after the leading-zero step.
     */
    private fun doSomeChangesAfterInputChanged(value: String) {
        when {
            // A lone "0" is cleared rather than kept, so an amount can never start with zero.
            value.length == 1 && value.startsWith("0") -> {
                clearText()
                showClearIcon(false)
            }

            value.isEmpty() -> {
                setError("")
                _amountLiveData.value = Pair("", "")
                showClearIcon(false)
            }

            else -> {
                showClearIcon(true)
                val typedText = textInput.text?.toString()
                // With one character, for example "5", observers get ("", ""). With "25" they get
                // ("25", the English-digit form of the money text for 25).
                if (typedText?.length!! < 2)
                    _amountLiveData.value = Pair("", "")
                else {
                    _amountLiveData.value = Pair(
                        typedText ?: "",
                        AppUtils.castPersianNumbersToEnglishNumbers(
                            MoneyUtils.getPersianMoneyText(context, (typedText ?: "0").toLong())
                        )
                    )
                }
            }
        }
    }

    private fun doSomeOnChangesInputChanged(it: String) {
        val newString = it.toString()
        // This strips only one leading zero per call, so "05" becomes "5". The inner check repeats
        // the outer condition, so the empty branch is never reached.
        if (newString.isNotEmpty() && newString.startsWith("0")) {
            if (newString.isNotEmpty())
                textInput.setText(newString.substring(1))
            else
                textInput.setText("")
        }
    }

    fun clearText() {
        textInput.text?.clear()
    }

    fun setText(text: String) {
        textInput.setText(text)
    }

    /**
     * The order matters: the leading zero is removed from the field first, and only then are the
     * icon, the error and the LiveData updated.
     */
    override fun getTextValue(it: String) {
        doSomeOnChangesInputChanged(it)
        doSomeChangesAfterInputChanged(it)
    }
}
