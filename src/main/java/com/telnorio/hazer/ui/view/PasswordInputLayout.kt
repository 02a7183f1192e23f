/*
 * Sets up a masked numeric field with no length cap and republishes its text unchanged through
 * passLiveData, reading only hint and clear icon from the shared attributes.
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
 * App password field: hidden digits; publishes the typed password.
 */
class PasswordInputLayout(viewContext: Context, attrs: AttributeSet) :
    GeneralFiledBoxInputLayout(viewContext, attrs) {

    private val _passLiveData = MutableLiveData<String>()
    val passLiveData: LiveData<String> = _passLiveData

    init {
        textInput.inputType = InputType.TYPE_CLASS_NUMBER or InputType.TYPE_NUMBER_VARIATION_PASSWORD
        supportPersianNumbers()
        with(context.obtainStyledAttributes(attrs, R.styleable.GeneralFiledBoxInputLayout)) {
            setHintText(getString(R.styleable.GeneralFiledBoxInputLayout_inputHint))
            showClearIcon(getBoolean(R.styleable.GeneralFiledBoxInputLayout_showClearIcon, false))
            recycle()
        }
    }

    override fun getTextValue(text: String) {
        // The text is published as received, untrimmed and unchecked; the comparison keeps a
        // repeated value, including a repeated empty string, from being posted twice.
        if (_passLiveData.value != text) _passLiveData.value = text
    }
}
