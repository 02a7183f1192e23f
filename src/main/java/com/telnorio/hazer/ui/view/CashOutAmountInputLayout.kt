/*
 * Cash-out amount input, open for subclassing. A MoneyTextWatcher formats the text, the field is
 * numeric with at most 13 characters, and each change publishes (plain number, Persian words) to
 * amountLiveData. minAmount and maxAmount are only stored here for callers to read; getTextValue
 * never checks against them.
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
 * Cash-out amount field grouped by thousands; publishes the amount with its Persian words (the
 * limit messages are the screen's).
 */
open class CashOutAmountInputLayout(viewContext: Context, attrs: AttributeSet) :
    GeneralFiledBoxInputLayout(viewContext, attrs) {

    private val _amountLiveData = MutableLiveData<Pair<String, String>>()
    val amountLiveData: LiveData<Pair<String, String>> = _amountLiveData
    /**
     * The defaults 0 and Long.MAX_VALUE mean no limit until the setters are called.
     */
    var minAmount = 0L
        private set
    var maxAmount = Long.MAX_VALUE
        private set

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
        // Empty text publishes ("", ""), so observers can clear a caption.
        val value = if (number.isEmpty()) Pair("", "")
        else Pair(number, MoneyUtils.getPersianMoneyText(context, number.toLong()))
        // Only a changed pair is published.
        if (_amountLiveData.value != value) _amountLiveData.value = value
    }

    fun setMinAmount(min: Number) {
        // Any Number is accepted and truncated by toLong. Example: 1500.9 becomes 1500.
        minAmount = min.toLong()
    }

    fun setMaxAmount(max: Number) {
        maxAmount = max.toLong()
    }

    fun setText(value: String) {
        textInput.setText(value)
    }
}
