/*
 * An input field for a bill title, capped at 20 characters. It publishes the text, without
 * surrounding whitespace, to billTitleLiveData each time it changes.
 */
package com.telnorio.hazer.util.view

import android.content.Context
import android.text.InputFilter
import android.text.InputType
import android.util.AttributeSet
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.telnorio.hazer.R
import com.telnorio.hazer.util.view.GeneralFiledBoxInputLayout


/**
 * Bill title (alias) field, up to 20 characters; publishes the trimmed title.
 */
class BillTitleInput(viewContext: Context, attrs: AttributeSet) :
    GeneralFiledBoxInputLayout(viewContext, attrs) {

    private val _billTitleLiveData = MutableLiveData<String>()
    val billTitleLiveData: LiveData<String> = _billTitleLiveData

    init {
        textInput.filters = arrayOf(InputFilter.LengthFilter(20))
        with(context.obtainStyledAttributes(attrs, R.styleable.GeneralFiledBoxInputLayout)) {
            setHintText(getString(R.styleable.GeneralFiledBoxInputLayout_inputHint))
            showClearIcon(getBoolean(R.styleable.GeneralFiledBoxInputLayout_showClearIcon, false))
            recycle()
        }
    }

    /**
     * For example, "  Home " is published as "Home", and blank text as "". A change that only adds
     * or removes spaces triggers no update.
     */
    override fun getTextValue(text: String) {
        val value = text.trim()
        if (_billTitleLiveData.value != value) _billTitleLiveData.value = value
    }
}
