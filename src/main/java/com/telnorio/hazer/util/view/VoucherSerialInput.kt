/*
 * Turns the field-box input layout into a free-text field that publishes every text value it
 * receives, unchanged, through serialNumberLiveData. The hint and the clear-icon setting are read
 * from the same styleable attributes as the mobile input.
 */
package com.telnorio.hazer.util.view

import android.content.Context
import android.text.InputType
import android.util.AttributeSet
import android.util.Log
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.telnorio.hazer.R

class VoucherSerialInput(viewContext: Context, attrs: AttributeSet): GeneralFiledBoxInputLayout(viewContext, attrs) {

    private val TAG = VoucherSerialInput::class.java.simpleName

    private val _serialNumberLiveData: MutableLiveData<String> = MutableLiveData()
    val serialNumberLiveData: LiveData<String> = _serialNumberLiveData

    init {

        Log.i(TAG, "init: text input  ")
        textInput.inputType = InputType.TYPE_CLASS_TEXT
        inputLayout.isErrorEnabled = false

        handleAttribute(context, attrs)
    }

    override fun getTextValue(text: String) {

        // No validation or trimming is done, so an empty string is published as it is.
        _serialNumberLiveData.value = text
    }

    private fun handleAttribute(context: Context, attrs: AttributeSet) {

        val typedArray = context.obtainStyledAttributes(
            attrs, R.styleable.GeneralFiledBoxInputLayout,0,0
        )

        // Index 0 is the hint and index 1 is the clear-icon flag, read by position in the
        // styleable array.
        setHintText(typedArray.getString(0))
        showClearIcon(typedArray.getBoolean(1,
        false))
        typedArray.recycle()
    }
}
