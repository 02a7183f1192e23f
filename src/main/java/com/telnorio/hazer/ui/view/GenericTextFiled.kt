/*
 * Configures a text field from the GenericTextFiled styleable, taking hint, clear icon,
 * android:inputType and an optional length cap from XML; setText writes straight into the inner
 * input.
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
 * Plain text field configured from its GenericTextFiled attributes (hint, input type, length,
 * clear icon).
 */
class GenericTextFiled(viewContext: Context, attrs: AttributeSet) :
    GeneralFiledBoxInputLayout(viewContext, attrs) {

    init {
        with(context.obtainStyledAttributes(attrs, R.styleable.GenericTextFiled)) {
            setHintText(getString(R.styleable.GenericTextFiled_inputHint))
            showClearIcon(getBoolean(R.styleable.GenericTextFiled_showClearIcon, false))
            // Without android:inputType in the layout, the field falls back to plain
            // TYPE_CLASS_TEXT.
            textInput.inputType = getInt(R.styleable.GenericTextFiled_android_inputType, InputType.TYPE_CLASS_TEXT)
            // Zero, which is the default, and negative values add no LengthFilter.
            val maxLength = getInt(R.styleable.GenericTextFiled_maxFiledLength, 0)
            if (maxLength > 0) textInput.filters = arrayOf(InputFilter.LengthFilter(maxLength))
            recycle()
        }
    }

    override fun getTextValue(text: String) = Unit

    /**
     * A null value clears the input, since TextView treats null text as empty.
     */
    fun setText(value: String?) {
        textInput.setText(value)
    }
}
