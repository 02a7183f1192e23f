/*
 * CVV2 input: a numeric password-style field capped at four digits, with Persian digits supported.
 * getTextValue only sets or clears the error and publishes no value; the message shown is whatever
 * setInvalidCvv2Input last stored.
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
 * CVV2 field: hidden digits, three or four of them; shorter input shows the invalid-CVV2 message
 * the screen sets.
 */
class BankPasswordInputLayout(viewContext: Context, attrs: AttributeSet) :
    GeneralFiledBoxInputLayout(viewContext, attrs) {

    private var invalidCvv2 = ""

    init {
        // The password variation masks the digits as they are typed.
        textInput.inputType = InputType.TYPE_CLASS_NUMBER or InputType.TYPE_NUMBER_VARIATION_PASSWORD
        textInput.filters = arrayOf(InputFilter.LengthFilter(4))
        supportPersianNumbers()
        with(context.obtainStyledAttributes(attrs, R.styleable.GeneralFiledBoxInputLayout)) {
            setHintText(getString(R.styleable.GeneralFiledBoxInputLayout_inputHint))
            showClearIcon(getBoolean(R.styleable.GeneralFiledBoxInputLayout_showClearIcon, false))
            recycle()
        }
    }

    override fun getTextValue(text: String) {
        // Only one or two characters show the error. Example: "12" errors, while "" and "123"
        // clear it.
        setError(if (text.isNotEmpty() && text.length < 3) invalidCvv2 else "")
    }

    fun setInvalidCvv2Input(message: String) {
        invalidCvv2 = message
    }
}
