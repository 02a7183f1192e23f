/*
 * An input field for a mobile or landline number, capped at 11 characters. It publishes the number
 * when ValidationUtil accepts it as either kind and "" otherwise. The invalid-number error appears
 * only once all 11 characters are typed.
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
 * Mobile or landline number field: publishes the number once it is a valid mobile number or a
 * valid phone number with its area code, "" otherwise.
 */
class MobileAndPhoneInput(viewContext: Context, attrs: AttributeSet) :
    GeneralFiledBoxInputLayout(viewContext, attrs) {

    private val _phoneNumberLiveData = MutableLiveData<String>()
    val phoneNumberLiveData: LiveData<String> = _phoneNumberLiveData

    init {
        textInput.inputType = InputType.TYPE_CLASS_PHONE
        textInput.filters = arrayOf(InputFilter.LengthFilter(11))
        supportPersianNumbers()
        with(context.obtainStyledAttributes(attrs, R.styleable.GeneralFiledBoxInputLayout)) {
            setHintText(getString(R.styleable.GeneralFiledBoxInputLayout_inputHint))
            showClearIcon(getBoolean(R.styleable.GeneralFiledBoxInputLayout_showClearIcon, false))
            recycle()
        }
    }

    override fun getTextValue(text: String) {
        val valid = ValidationUtil.isValidMobileNumber(text) || ValidationUtil.isValidPhoneNumber(text)
        // Checking the length first keeps the error hidden while the user is still typing. An
        // 11-character number rejected by both checks shows the error.
        setError(if (text.length == 11 && !valid) context.getString(R.string.mobile_input_not_valid) else "")
        val value = if (valid) text else ""
        // The value is posted only when it changes, so typing more digits into an invalid number
        // does not post "" again.
        if (_phoneNumberLiveData.value != value) _phoneNumberLiveData.value = value
    }

    /**
     * Reads the field's textValue, without the validity check that phoneNumberLiveData applies.
     */
    fun getValue(): String = textValue
}
