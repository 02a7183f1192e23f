/*
 * Restricts a field-box input layout to mobile numbers. Each text value it receives is checked
 * with ValidationUtil.isValidMobileNumber, and its first digit decides the input filter and the
 * error state. A complete number is published through phoneNumberLiveData as ten digits without
 * the leading zero. Every other value publishes an empty string, so observers can treat empty as
 * "no valid number yet". The hint and the clear-icon setting come from the layout attributes read
 * at construction.
 */
package com.telnorio.hazer.util.view

import android.content.Context
import android.text.InputType
import android.util.AttributeSet
import android.util.Log
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import com.telnorio.hazer.R
import com.telnorio.hazer.util.AppUtils
import com.telnorio.hazer.util.NumberInputFilter

class MobileInputLayout(viewContext: Context, attrs: AttributeSet): GeneralFiledBoxInputLayout(viewContext, attrs) {

    private val TAG = MobileInputLayout::class.java.simpleName

    private val MAX_LENGTH = 11
    /**
     * String resource id for the malformed-number error. It is resolved with getString each time
     * an error is shown, so changing it affects only later errors.
     */
    var wrongPhoneNumber = R.string.mobile_input_not_valid

    private var isPhoneNumberValid = false

    private val _phoneNumberLiveData: MutableLiveData<String> = MutableLiveData()
    /**
     * Observers receive each published value passed through
     * AppUtils.castPersianNumbersToEnglishNumbers. The mapping runs only while this LiveData has
     * active observers.
     */
    val phoneNumberLiveData: LiveData<String> = _phoneNumberLiveData.map {
        AppUtils.castPersianNumbersToEnglishNumbers(it!!)
    }

    init {

        Log.i(TAG, "init: ")
        textInput.inputType = InputType.TYPE_CLASS_NUMBER
        textInput.filters = arrayOf(NumberInputFilter(MAX_LENGTH))
        inputLayout.isErrorEnabled = false
        supportPersianNumbers()

        handleAttribute(context, attrs)
    }

    override fun getTextValue(text: String) {

        Log.i(TAG, "getTextValue: $text")

        // This only turns the icon on; an empty value does not hide it here.
        if (text.isNotEmpty())
            showClearIcon(true)

        isPhoneNumberValid = ValidationUtil.isValidMobileNumber(text)

        Log.i(TAG, "getTextValue: is valid phone number : $isPhoneNumberValid")

        // Without the leading zero the number is limited to 10 digits, otherwise to 11
        if (text.startsWith("9")) {

            Log.i(TAG, "getTextValue: start with 9, text: $text")

            setError("")

            textInput.filters = arrayOf(NumberInputFilter(10))

            if (isPhoneNumberValid) {
                // Example: "9123456789" matches at length 10 and is published unchanged.
                if (text.length == 10) {

                    inputLayout.error = ""
                    _phoneNumberLiveData.value = text
                } else
                    _phoneNumberLiveData.value = ""
            } else
                _phoneNumberLiveData.value = ""

        } else {

            if (text.startsWith("0")) {

                Log.i(TAG, "getTextValue: start with 0, text: $text")

                textInput.filters = arrayOf(NumberInputFilter(MAX_LENGTH))

                if (isPhoneNumberValid) {
                    if (text.length == 11) {
                        setError("")
                        // Drops the leading zero so both entry forms publish the same value, e.g.
                        // "09123456789" becomes "9123456789".
                        _phoneNumberLiveData.value = text.substring(1)
                    } else
                        _phoneNumberLiveData.value = ""
                } else {

                    // A lone "0" changes neither the error nor the published value.
                    if (text.length == 1)
                        return

                    // An incomplete number is judged only by its first two digits, e.g. "091"
                    // clears the error while "081" shows it.
                    if (!text.startsWith("09")) {

                        Log.i(TAG, "getTextValue: it is not 09 ")

                        setError(context.getString(wrongPhoneNumber))
                    } else {

                        Log.i(TAG, "getTextValue: it is 09")

                        setError("")
                    }
                    _phoneNumberLiveData.value = ""
                }
            } else {

                // Any other start, including an empty string, shows the wrong-number error.
                Log.i(TAG, "getTextValue: start else, text: $text")

                textInput.filters = arrayOf(NumberInputFilter(MAX_LENGTH))
                setError(context.getString(wrongPhoneNumber))
                _phoneNumberLiveData.value = ""
            }
        }
    }

    private fun handleAttribute(context: Context, attrs: AttributeSet) {

        val typedArray = context.obtainStyledAttributes(
            attrs, R.styleable.GeneralFiledBoxInputLayout,0,0
        )

        // Indices 0 and 1 are positions in the GeneralFiledBoxInputLayout styleable array, holding
        // the hint text and the clear-icon flag. The TypedArray must be recycled after these
        // reads.
        setHintText(typedArray.getString(0))
        showClearIcon(typedArray.getBoolean(1,
        false))
        typedArray.recycle()
    }

    fun clearText() {

        _phoneNumberLiveData.value = ""
        textInput.text?.clear()
    }

    fun setWrongPhoneNumberMessage(error: Int) {

        Log.i(TAG, "setWrongPhoneNumber: error: $error")

        // Only the resource id is stored; an error already on screen keeps its old text.
        wrongPhoneNumber = error
    }
}
