/*
 * Sets up a free-text field from the shared attributes and republishes its text, trimmed of
 * surrounding whitespace, through editTextLiveData; setText writes into the input.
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
 * Free-text field (names, address, birth date text) that publishes its trimmed text.
 */
class NameInputLayout(viewContext: Context, attrs: AttributeSet) :
    GeneralFiledBoxInputLayout(viewContext, attrs) {

    /**
     * This is the private mutable source; observers get only the read-only view below.
     */
    private val _editTextLiveData = MutableLiveData<String>()
    val editTextLiveData: LiveData<String> = _editTextLiveData

    init {
        with(context.obtainStyledAttributes(attrs, R.styleable.GeneralFiledBoxInputLayout)) {
            setHintText(getString(R.styleable.GeneralFiledBoxInputLayout_inputHint))
            showClearIcon(getBoolean(R.styleable.GeneralFiledBoxInputLayout_showClearIcon, false))
            recycle()
        }
    }

    override fun getTextValue(text: String) {
        val value = text.trim()
        // After trimming, " ab " publishes "ab", and this check skips posting when only
        // surrounding spaces changed, so observers see each distinct value once.
        if (_editTextLiveData.value != value) _editTextLiveData.value = value
    }

    fun setText(value: String) {
        textInput.setText(value)
    }
}
