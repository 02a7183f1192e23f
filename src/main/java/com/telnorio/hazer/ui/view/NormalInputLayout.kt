/*
 * Reads hint, clear icon and a numberInput flag from the NormalInputLayout styleable; only when
 * that flag is set does it switch the input to numbers and enable Persian digit support. It
 * publishes nothing.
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
 * Plain field configured from its NormalInputLayout attributes (hint, digits only, clear icon).
 */
class NormalInputLayout(viewContext: Context, attrs: AttributeSet) :
    GeneralFiledBoxInputLayout(viewContext, attrs) {

    init {
        with(context.obtainStyledAttributes(attrs, R.styleable.NormalInputLayout)) {
            setHintText(getString(R.styleable.NormalInputLayout_inputHint))
            showClearIcon(getBoolean(R.styleable.NormalInputLayout_showClearIcon, false))
            // With the flag off, the input keeps the inputType it already had.
            if (getBoolean(R.styleable.NormalInputLayout_numberInput, false)) {
                textInput.inputType = InputType.TYPE_CLASS_NUMBER
                supportPersianNumbers()
            }
            recycle()
        }
    }

    override fun getTextValue(text: String) = Unit
}
