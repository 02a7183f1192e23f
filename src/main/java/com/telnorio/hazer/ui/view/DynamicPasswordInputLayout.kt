/*
 * Sets up a hidden numeric field of at most 12 digits with Persian digit support, then reads its
 * hint and clear-icon choice from the shared GeneralFiledBoxInputLayout attributes; it publishes
 * no value of its own.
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
 * Second (dynamic) card password field: hidden digits, up to 12; the screen puts its request
 * button in selectableContainer.
 */
class DynamicPasswordInputLayout(viewContext: Context, attrs: AttributeSet) :
    GeneralFiledBoxInputLayout(viewContext, attrs) {

    init {
        textInput.inputType = InputType.TYPE_CLASS_NUMBER or InputType.TYPE_NUMBER_VARIATION_PASSWORD
        // Assigning filters replaces any filters already on the input, so the 12-digit cap is the
        // only one left.
        textInput.filters = arrayOf(InputFilter.LengthFilter(12))
        supportPersianNumbers()
        with(context.obtainStyledAttributes(attrs, R.styleable.GeneralFiledBoxInputLayout)) {
            setHintText(getString(R.styleable.GeneralFiledBoxInputLayout_inputHint))
            showClearIcon(getBoolean(R.styleable.GeneralFiledBoxInputLayout_showClearIcon, false))
            recycle()
        }
    }

    /**
     * Ignores the text; this field keeps no published value.
     */
    override fun getTextValue(text: String) = Unit
}
