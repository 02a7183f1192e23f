/*
 * Validates an email field as it is edited and publishes the trimmed address through edtLiveData.
 * Initialisation sets up the inherited textInput for ASCII email entry with a 50-character cap,
 * then reads the hint and clear-icon attributes. After that, each text passed to the getTextValue
 * override goes through checkEmailFormat, which sets both the error text and the LiveData value in
 * one of four cases.
 */
package com.telnorio.hazer.ui.view

import android.content.Context
import android.text.InputFilter
import android.text.InputType
import android.util.AttributeSet
import android.util.Log
import android.view.inputmethod.EditorInfo
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.telnorio.hazer.R
import com.telnorio.hazer.util.ValidationUtil
import com.telnorio.hazer.util.view.GeneralFiledBoxInputLayout

class EmailInputLayout(viewContext: Context, attrs: AttributeSet) :
    GeneralFiledBoxInputLayout(viewContext, attrs) {
    private val TAG = NameInputLayout::class.java.simpleName
    /**
     * Backing mutable holder; only checkEmailFormat writes it, and observers see the read-only
     * edtLiveData.
     */
    private val _edtLiveData = MutableLiveData<String>()
    val edtLiveData: LiveData<String> = _edtLiveData


    init {
        Log.i(TAG, "init: ")
        val input = textInput
        input.inputType = InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_WEB_EMAIL_ADDRESS
        // Asks the soft keyboard for an ASCII-capable layout, alongside the Persian/Arabic letter
        // check in checkEmailFormat.
        input.imeOptions = EditorInfo.IME_FLAG_FORCE_ASCII
        inputLayout.isErrorEnabled = false
        input.filters = arrayOf<InputFilter>(InputFilter.LengthFilter(50))
        handleAttribute(viewContext, attrs)
    }


    private fun handleAttribute(context: Context, attrs: AttributeSet) {
        val typedArray =
            context.obtainStyledAttributes(attrs, R.styleable.GeneralFiledBoxInputLayout, 0, 0)
        // index 0: hint text, index 1: show clear icon
        setHintText(typedArray.getString(0))
        showClearIcon(
            typedArray.getBoolean(
                1,
                false
            )
        )
        typedArray.recycle()
    }

    override fun getTextValue(text: String) {
        checkEmailFormat(text)
    }

    private fun checkEmailFormat(text: String?) {
        Log.d(TAG, "checkEmailFormat: ")
        if (text != null) {
            // The icon follows the raw length, so a field holding only spaces shows it while the
            // cases below treat that text as empty.
            showClearIcon(text.length > 0)

            // Case order matters: Persian or Arabic letters take priority over the pattern check
            // and publish an empty value, while text that only fails checkEmailPattern still
            // publishes its trimmed form alongside the error; a null from isPersianOrArabic counts
            // as false.
            if (text.trim().length > 0 && ValidationUtil.isPersianOrArabic(text.trim()) == true) {
                Log.d(TAG, "checkEmailFormat: is not english")
                _edtLiveData.value = ""
                setError(context.getString(R.string.emailAddressHasPersianLetters))
            } else if (text.trim().length > 0 && !ValidationUtil.checkEmailPattern(text.trim())) {
                Log.d(TAG, "checkEmailFormat: is not a valid email")
                setError(context.getString(R.string.emailAddressIsNotValid))
                _edtLiveData.value = text.trim()
            } else if (text.trim().length == 0) {
                Log.d(TAG, "checkEmailFormat: is empty")
                setError("")
                _edtLiveData.value = ""
            } else {
                Log.d(TAG, "checkEmailFormat: it is else block")
                setError("")
                _edtLiveData.value = text.trim()
            }


        }
    }

}
