package com.telnorio.hazer.ui.view

import android.content.Context
import android.util.AttributeSet
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.telnorio.hazer.R
import com.telnorio.hazer.util.view.GeneralFiledBoxInputLayout
import android.text.InputFilter
import android.text.InputType
import com.telnorio.hazer.util.view.ValidationUtil
/**
 * National code field: publishes the typed code (English digits) and shows the wrong-code message
 * once ten digits fail the check digit.
 */
class NationalCodeInputLayout(viewContext: Context, attrs: AttributeSet) :
    GeneralFiledBoxInputLayout(viewContext, attrs) {

    private val _editTextLiveData = MutableLiveData<String>()
    val editTextLiveData: LiveData<String> = _editTextLiveData

    /** A message set from outside (e.g. the server rejected the code), shown until the text changes. */
    var customError: String = ""
        set(value) {
            field = value
            setError(value)
        }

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
        setError(
            if (text.length == 10 && !ValidationUtil.isValidNationalCode(text))
                context.getString(R.string.national_code_is_not_correct) else ""
        )
        if (_editTextLiveData.value != text) _editTextLiveData.value = text
    }

    @JvmName("showCustomError")
    fun setCustomError(error: String) {
        customError = error
    }

    fun getValue(): String = textValue
}
