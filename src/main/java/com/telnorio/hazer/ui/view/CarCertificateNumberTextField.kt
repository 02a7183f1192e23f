/*
 * Licence-number input: numeric, Persian digits supported, capped at ten characters.
 * editTextLiveData holds either the full ten-character text or "".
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


/**
 * Driving licence (certificate) number field: digits; publishes them once ten are typed, ""
 * otherwise.
 */
class CarCertificateNumberTextField(viewContext: Context, attrs: AttributeSet) :
    GeneralFiledBoxInputLayout(viewContext, attrs) {

    private val _editTextLiveData = MutableLiveData<String>()
    val editTextLiveData: LiveData<String> = _editTextLiveData

    init {
        textInput.inputType = InputType.TYPE_CLASS_NUMBER
        textInput.filters = arrayOf(InputFilter.LengthFilter(10))
        supportPersianNumbers()
        with(context.obtainStyledAttributes(attrs, R.styleable.GeneralFiledBoxInputLayout)) {
            setHintText(getString(R.styleable.GeneralFiledBoxInputLayout_inputHint))
            showClearIcon(getBoolean(R.styleable.GeneralFiledBoxInputLayout_showClearIcon, false))
            recycle()
        }
    }

    override fun getTextValue(text: String) {
        // Since the filter caps input at ten, only a complete entry passes. Example: nine digits
        // publishes "".
        val value = if (text.length == 10) text else ""
        // Published only when the value changes, so repeated partial input does not resend "".
        if (_editTextLiveData.value != value) _editTextLiveData.value = value
    }
}
