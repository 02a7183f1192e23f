/*
 * Limits input to ten digits and, for each text it receives, shows the wrong-code message only
 * when a full-length code fails ValidationUtil. It publishes the code when valid and an empty
 * string otherwise. The message resource can be swapped with setWrongNationalCodeMessage at any
 * time.
 */
package com.telnorio.hazer.ui.view

import android.content.Context
import android.util.AttributeSet
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.telnorio.hazer.R
import com.telnorio.hazer.util.view.GeneralFiledBoxInputLayout
import android.text.InputFilter
import android.text.InputType
import androidx.annotation.StringRes
import com.telnorio.hazer.util.view.ValidationUtil
/**
 * National code field of the credit and car forms: publishes the code once it is a valid ten-digit
 * code and "" otherwise; the wrong-code message is set by the screen.
 */
class NationalCodeCreditInputLayout(viewContext: Context, attrs: AttributeSet) :
    GeneralFiledBoxInputLayout(viewContext, attrs) {

    private val _editTextLiveData = MutableLiveData<String>()
    val editTextLiveData: LiveData<String> = _editTextLiveData

    /**
     * This is a resource id resolved on every call to getTextValue, so a new message applies from
     * the next text on.
     */
    @StringRes
    private var wrongNationalCode = R.string.national_code_is_not_correct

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
        val valid = text.length == 10 && ValidationUtil.isValidNationalCode(text)
        // Shorter input clears the error instead of flagging it; for example, nine digits give no
        // error and publish "", while ten digits that fail the check show the message and also
        // publish "".
        setError(if (text.length == 10 && !valid) context.getString(wrongNationalCode) else "")
        val value = if (valid) text else ""
        if (_editTextLiveData.value != value) _editTextLiveData.value = value
    }

    fun setWrongNationalCodeMessage(@StringRes error: Int) {
        wrongNationalCode = error
    }
}
