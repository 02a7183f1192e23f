/*
 * An input field for a bill or payment id that takes digits only. getTextValue checks the text
 * length against bounds set by setMaxAndMinBillInput, shows or clears the length error, and
 * publishes the text or "" to billNumberLiveData. The screen should set the bounds and error text
 * before the user types.
 */
package com.telnorio.hazer.util.view

import android.content.Context
import android.text.InputFilter
import android.text.InputType
import android.util.AttributeSet
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.telnorio.hazer.R
import com.telnorio.hazer.util.view.GeneralFiledBoxInputLayout


/**
 * Bill or payment id field: publishes the digits once their length is within the bounds the screen
 * sets ("" otherwise) and shows the incorrect-length message for a length outside them.
 */
class BillNumberInput(viewContext: Context, attrs: AttributeSet) :
    GeneralFiledBoxInputLayout(viewContext, attrs) {

    private val _billNumberLiveData = MutableLiveData<String>()
    val billNumberLiveData: LiveData<String> = _billNumberLiveData
    /**
     * Default bounds of 1..30 apply until setMaxAndMinBillInput is called.
     */
    private var minLength = 1
    private var maxLength = 30
    private var incorrectLengthError = ""

    init {
        textInput.inputType = InputType.TYPE_CLASS_NUMBER
        supportPersianNumbers()
        with(context.obtainStyledAttributes(attrs, R.styleable.GeneralFiledBoxInputLayout)) {
            setHintText(getString(R.styleable.GeneralFiledBoxInputLayout_inputHint))
            showClearIcon(getBoolean(R.styleable.GeneralFiledBoxInputLayout_showClearIcon, false))
            recycle()
        }
    }

    /**
     * For example, with bounds 10..13, "12345" shows incorrectLengthError and publishes "". Empty
     * text shows no error and also publishes "" under the default minimum of 1.
     */
    override fun getTextValue(text: String) {
        val valid = text.length in minLength..maxLength
        setError(if (text.isNotEmpty() && !valid) incorrectLengthError else "")
        val value = if (valid) text else ""
        // The value is set only when it changes, so observers are not notified again for the same
        // id.
        if (_billNumberLiveData.value != value) _billNumberLiveData.value = value
    }

    /**
     * Renamed because the property's own JVM getter already has the name getBillNumberLiveData.
     */
    @JvmName("billNumberLiveData")
    fun getBillNumberLiveData(): LiveData<String> = billNumberLiveData

    fun setMaxAndMinBillInput(min: Int, max: Int) {
        minLength = min
        maxLength = max
        // The filter stops text from growing past max characters, so in practice only a too-short
        // id triggers the error.
        textInput.filters = arrayOf(InputFilter.LengthFilter(max))
    }

    fun setErrorForIncorrectLength(error: String) {
        incorrectLengthError = error
    }

    fun setText(value: String) {
        textInput.setText(value)
    }
}
