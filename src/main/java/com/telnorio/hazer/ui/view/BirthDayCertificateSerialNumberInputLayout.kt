/*
 * Birth certificate serial input capped at ten characters, using the default keyboard with no
 * numeric input type. Each new text is judged and published to editTextLiveData as an
 * EditTextValue.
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
 * Birth certificate serial field: publishes Success(serial) for a non-empty serial of at most ten
 * letters and digits, Error otherwise.
 */
class BirthDayCertificateSerialNumberInputLayout(viewContext: Context, attrs: AttributeSet) :
    GeneralFiledBoxInputLayout(viewContext, attrs) {

    private val _editTextLiveData = MutableLiveData<EditTextValue>()
    val editTextLiveData: LiveData<EditTextValue> = _editTextLiveData
    /**
     * The last text handled, so a repeat of the same text is ignored.
     */
    private var last: String? = null

    init {
        textInput.filters = arrayOf(InputFilter.LengthFilter(10))
        with(context.obtainStyledAttributes(attrs, R.styleable.GeneralFiledBoxInputLayout)) {
            setHintText(getString(R.styleable.GeneralFiledBoxInputLayout_inputHint))
            showClearIcon(getBoolean(R.styleable.GeneralFiledBoxInputLayout_showClearIcon, false))
            recycle()
        }
    }

    override fun getTextValue(text: String) {
        if (text == last) return
        last = text
        // Uses Char.isLetterOrDigit, which accepts any script's letters and digits. Example:
        // "AB12" gives Success, while "AB-12" and blank text give Error.
        _editTextLiveData.value =
            if (text.isNotBlank() && text.all { it.isLetterOrDigit() }) EditTextValue.Success(text) else EditTextValue.Error()
    }
}
