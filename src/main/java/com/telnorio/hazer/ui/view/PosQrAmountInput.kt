/*
 * Formats typed digits as money through MoneyTextWatcher and checks the amount against optional
 * minimum and maximum limits set by the screen. For each text it strips the formatting, shows the
 * matching limit message as the error, and publishes a pair of the plain digits (empty when out of
 * range) and the amount in Persian words. Limits and messages are read on each text, so changing
 * them affects only later input.
 */
package com.telnorio.hazer.ui.view

import android.content.Context
import android.text.InputFilter
import android.text.InputType
import android.util.AttributeSet
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.telnorio.hazer.R
import com.telnorio.hazer.util.view.GeneralFiledBoxInputLayout
import com.telnorio.hazer.extension.removeMoneyFormat
import com.telnorio.hazer.util.MoneyTextWatcher
import com.telnorio.hazer.util.MoneyUtils

/**
 * Amount field of a scanned terminal: publishes the amount with its Persian words while it is
 * within the terminal's limits, ("", words) with the terminal's message otherwise.
 */
class PosQrAmountInput(viewContext: Context, attrs: AttributeSet) :
    GeneralFiledBoxInputLayout(viewContext, attrs) {

    private val _amountLiveData = MutableLiveData<Pair<String, String>>()
    val amountLiveData: LiveData<Pair<String, String>> = _amountLiveData
    /**
     * A zero limit means no check on that side.
     */
    private var minAmount = 0L
    private var maxAmount = 0L
    private var minErrorText = ""
    private var maxErrorText = ""

    init {
        textInput.addTextChangedListener(MoneyTextWatcher())
        textInput.inputType = InputType.TYPE_CLASS_NUMBER
        textInput.filters = arrayOf(InputFilter.LengthFilter(13))
        supportPersianNumbers()
        with(context.obtainStyledAttributes(attrs, R.styleable.GeneralFiledBoxInputLayout)) {
            setHintText(getString(R.styleable.GeneralFiledBoxInputLayout_inputHint))
            showClearIcon(getBoolean(R.styleable.GeneralFiledBoxInputLayout_showClearIcon, false))
            recycle()
        }
    }

    override fun getTextValue(text: String) {
        val number = text.removeMoneyFormat()
        if (number.isEmpty()) {
            setError("")
            // An empty field clears the error and publishes ("", "") before parsing, since toLong
            // would throw on an empty string.
            if (_amountLiveData.value != Pair("", "")) _amountLiveData.value = Pair("", "")
            return
        }
        val amount = number.toLong()
        val error = when {
            // The minimum is checked first; with min 1000 and max 50000, 500 gets minErrorText,
            // 60000 gets maxErrorText, and 20000 gets no error.
            minAmount > 0 && amount < minAmount -> minErrorText
            maxAmount > 0 && amount > maxAmount -> maxErrorText
            else -> ""
        }
        setError(error)
        // The words are kept even when the amount is out of range, so the caption still shows what
        // was typed.
        val value = Pair(if (error.isEmpty()) number else "", MoneyUtils.getPersianMoneyText(context, amount))
        if (_amountLiveData.value != value) _amountLiveData.value = value
    }

    fun setMinAmount(min: Number) {
        minAmount = min.toLong()
    }

    fun setMaxAmount(max: Number) {
        maxAmount = max.toLong()
    }

    fun setMinErrorText(text: String) {
        minErrorText = text
    }

    fun setMaxErrorText(text: String) {
        maxErrorText = text
    }
}
