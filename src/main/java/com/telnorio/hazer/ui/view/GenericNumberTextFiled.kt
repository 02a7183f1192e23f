/*
 * Builds a digits-only field from the GenericNumberTextFiled styleable: hint, clear icon, password
 * masking and an optional length cap are read in one pass, and the typed array is recycled before
 * Persian digit support is turned on.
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
 * Digits-only field configured from its GenericNumberTextFiled attributes; in pass mode the digits
 * are hidden as a numeric password.
 */
class GenericNumberTextFiled(viewContext: Context, attrs: AttributeSet) :
    GeneralFiledBoxInputLayout(viewContext, attrs) {

    init {
        with(context.obtainStyledAttributes(attrs, R.styleable.GenericNumberTextFiled)) {
            setHintText(getString(R.styleable.GenericNumberTextFiled_inputHint))
            showClearIcon(getBoolean(R.styleable.GenericNumberTextFiled_showClearIcon, false))
            // TYPE_NUMBER_VARIATION_PASSWORD is a variation flag, so it is or-ed onto
            // TYPE_CLASS_NUMBER rather than used alone.
            textInput.inputType = if (getBoolean(R.styleable.GenericNumberTextFiled_passModeInputType, false))
                InputType.TYPE_CLASS_NUMBER or InputType.TYPE_NUMBER_VARIATION_PASSWORD
            else InputType.TYPE_CLASS_NUMBER
            // A missing, zero or negative length leaves the filters untouched and the field
            // unbounded; for example, 16 installs a 16-character cap.
            val maxLength = getInt(R.styleable.GenericNumberTextFiled_maxGenericFiledLength, 0)
            if (maxLength > 0) textInput.filters = arrayOf(InputFilter.LengthFilter(maxLength))
            recycle()
        }
        supportPersianNumbers()
    }

    override fun getTextValue(text: String) = Unit
}
