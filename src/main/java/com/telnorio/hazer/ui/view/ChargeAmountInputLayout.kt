package com.telnorio.hazer.ui.view

import android.content.Context
import android.text.InputFilter
import android.text.InputType
import android.util.AttributeSet
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.telnorio.hazer.R
import com.telnorio.hazer.util.view.GeneralFiledBoxInputLayout
import com.telnorio.hazer.util.MoneyTextWatcher

/**
 * Top-up amount field grouped by thousands.
 */
class ChargeAmountInputLayout(viewContext: Context, attrs: AttributeSet) :
    GeneralFiledBoxInputLayout(viewContext, attrs) {

    init {
        textInput.addTextChangedListener(MoneyTextWatcher())
        textInput.inputType = InputType.TYPE_CLASS_NUMBER
        supportPersianNumbers()
        with(context.obtainStyledAttributes(attrs, R.styleable.GeneralFiledBoxInputLayout)) {
            setHintText(getString(R.styleable.GeneralFiledBoxInputLayout_inputHint))
            showClearIcon(getBoolean(R.styleable.GeneralFiledBoxInputLayout_showClearIcon, false))
            recycle()
        }
    }

    override fun getTextValue(text: String) = Unit
}
