/*
 * A numeric field for entering a mobile number to top up. It rewrites 0098- and 98-led input to a
 * 0-led form and checks the digits after any leading 0 against a caller-supplied list of prefix
 * pairs. It publishes the accepted number through a LiveData. On each getTextValue call it resets
 * and narrows the length cap, shows or clears an error, and sets the LiveData to either the full
 * number or an empty string, so observers see "" whenever the text is not a complete allowed
 * number. While prefixes is null, any number long enough to check gets the cannot-continue error.
 */
package com.telnorio.hazer.ui.view

import android.content.Context
import android.text.InputFilter
import android.text.InputType
import android.util.AttributeSet
import android.util.Log

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.telnorio.hazer.R
import com.telnorio.hazer.util.AppUtils
import com.telnorio.hazer.util.view.GeneralFiledBoxInputLayout
import com.telnorio.hazer.util.view.MobileInputLayout

class TopUpInputLayout(viewContext: Context, attrs: AttributeSet) :
    GeneralFiledBoxInputLayout(viewContext, attrs) {

    /**
     * The tag comes from MobileInputLayout, so this class's log lines appear under that class's
     * name.
     */
    private val TAG = MobileInputLayout::class.java.simpleName
    /**
     * Fits the longest accepted form, "0098" followed by 10 digits.
     */
    private val MAX_LENGTH = 14
    /**
     * Set true around the setText calls inside getTextValue; while it is true, a nested call that
     * reaches the same branch skips rewriting the field.
     */
    var ignoreChange = false
    private var isPhoneNumberValid = false
    /**
     * Each pair holds a prefix, matched against the number without its leading 0, and a flag:
     * false rejects the number as not prepaid, true accepts it. find returns the first match, so
     * list order decides which entry wins when two prefixes overlap.
     */
    var prefixes: List<Pair<String, Boolean>>? = null

    var isRestrictionForCharge = true
    private val _phoneNumberLiveData = MutableLiveData<String>()
    val phoneNumberLiveData: LiveData<String> get() = _phoneNumberLiveData
    var errorTxt = ""

    init {
        Log.i(TAG, "init: ")
        textInput.inputType = InputType.TYPE_CLASS_NUMBER
        supportPersianNumbers()
        textInput.filters = arrayOf(
            InputFilter.LengthFilter(MAX_LENGTH),
            AppUtils.toCustomInput()
        )
        // No error is shown until validation enables it.
        inputLayout.isErrorEnabled = false
        handleAttribute(context, attrs)

    }

    override fun getTextValue(text: String) {
        Log.i(TAG, "getTextValue: $text")
        // The cap goes back to 14 on every call, so text that reaches the final else branch is not
        // left with a cap set by an earlier branch.
        textInput.filters = arrayOf(
            InputFilter.LengthFilter(MAX_LENGTH),
            AppUtils.toCustomInput()
        )
        var validText = text
        // "00989121234567" (14 chars) and "989121234567" (12 chars) both become "09121234567".
        // Shorter 0098-led text stays as typed and is checked in the 0-led branch.
        if (validText.startsWith("0098") && validText.length == 14) {
            validText = "0" + validText.drop(4)
        } else if (validText.startsWith("98") && validText.length == 12) {
            validText = "0" + validText.drop(2)
        }
        if (validText.startsWith("9")) {
            Log.d(TAG, "getTextValue: valid text starts with 9")

            // Without the leading 0 a full number is 10 digits, so the cap drops from 14 to 10, or
            // to 12 while the text may still become a 98-led form; the 0-led branch caps at 11
            // for the same reason, or at 14 while the text starts with 00.
            textInput.filters = arrayOf(
                InputFilter.LengthFilter(if (text.startsWith("98")) 12 else 10),
                AppUtils.toCustomInput()
            )
            // Below 3 digits no prefix can be judged yet, so nothing is published.
            if (validText.length >= 3) {
                // With prefixes [("912", true)], "912123" matches but publishes "" until the text
                // reaches 10 digits, e.g. "9121234567".
                val isFounded = prefixes?.any { validText.startsWith(it.first) }
                if (isFounded == true) {
                    val foundedPrefix = prefixes?.find {validText.startsWith(it.first) }
                    Log.d(TAG, "getTextValue: prefix state: ${foundedPrefix?.second}")
                    if (foundedPrefix?.second == false) {
                        Log.d(TAG, "getTextValue: postpaid")
                        inputLayout.isErrorEnabled = true
                        setError(context.getString(R.string.not_prepaid_number))
                        _phoneNumberLiveData.value = ""
                    } else if (foundedPrefix?.second == true) {
                        Log.d(TAG, "getTextValue: prepaid")
                        inputLayout.isErrorEnabled = false
                        clearErrorMsg()
                        if (validText.length == 10) {
                            inputLayout.isErrorEnabled = false
                            clearErrorMsg()
                            Log.d(TAG, "getTextValue: after validation valid text with len 10 is: $validText")
                            _phoneNumberLiveData.value = validText
                            if (!ignoreChange) {
                                ignoreChange = true
                                // Writing the text back also moves the cursor to the end with
                                // setSelection.
                                textInput.setText(validText)
                                textInput.setSelection(validText.length)
                                ignoreChange = false
                            }
                        } else {
                            _phoneNumberLiveData.value = ""
                        }
                    }
                } else {
                    Log.d(TAG, "getTextValue: not founded")
                    inputLayout.isErrorEnabled = true
                    setError(context.getString(R.string.can_not_continue_with_this_number))
                    _phoneNumberLiveData.value = ""
                }

            } else {
                setError("")
                _phoneNumberLiveData.value = ""
            }

        } else if (validText.startsWith("0")) {
            Log.d(TAG, "getTextValue: valid text starts with 0 and valid text is: $validText")
            textInput.filters = arrayOf(
                InputFilter.LengthFilter(if (text.startsWith("00")) MAX_LENGTH else 11),
                AppUtils.toCustomInput()
            )

            if (validText.length >= 4) {
                // Dropping the leading 0 lets "0912…" match the same entries as "912…". The
                // 4-character minimum means 3 digits follow the 0.
                val isFounded = prefixes?.any { validText.substring(1).startsWith(it.first) }
                if (isFounded == true) {
                    val foundedPrefix = prefixes?.find { validText.substring(1).startsWith(it.first) }
                    Log.d(TAG, "getTextValue: prefix state: ${foundedPrefix?.second}")
                    if (foundedPrefix?.second == false) {
                        Log.d(TAG, "getTextValue: postpaid")
                        inputLayout.isErrorEnabled = true
                        setError(context.getString(R.string.not_prepaid_number))
                        _phoneNumberLiveData.value = ""
                    } else if (foundedPrefix?.second == true) {
                        Log.d(TAG, "getTextValue: prepaid")
                        inputLayout.isErrorEnabled = false
                        clearErrorMsg()
                        if (validText.length == 11) {
                            inputLayout.isErrorEnabled = false
                            clearErrorMsg()
                            Log.d(TAG, "getTextValue: after validation valid text with len 11 is: $validText")
                            _phoneNumberLiveData.value = validText
                            if (!ignoreChange) {
                                ignoreChange = true
                                // For normalized input this replaces the field's contents, e.g. a
                                // typed "00989121234567" is shown as "09121234567".
                                textInput.setText(validText)
                                textInput.setSelection(validText.length)
                                ignoreChange = false
                            }
                        } else {
                            _phoneNumberLiveData.value = ""
                        }
                    }
                } else {
                    Log.d(TAG, "getTextValue: not founded")
                    inputLayout.isErrorEnabled = true
                    setError(context.getString(R.string.can_not_continue_with_this_number))
                    _phoneNumberLiveData.value = ""
                }
            } else {
                setError("")
                _phoneNumberLiveData.value = ""
            }

        } else {
            // Empty text and text starting with any other character also land here and show the
            // cannot-continue error.
            inputLayout.isErrorEnabled = true
            setError(context.getString(R.string.can_not_continue_with_this_number))
            _phoneNumberLiveData.value = ""
        }
    }


    /**
     * Attributes are read by index: 0 is the hint and 1 is the clear-icon flag, which defaults to
     * false. The TypedArray is recycled once both values have been read.
     */
    private fun handleAttribute(context: Context, attrs: AttributeSet) {
        val typeArray =
            context.obtainStyledAttributes(attrs, R.styleable.GeneralFiledBoxInputLayout, 0, 0)
        setHintText(typeArray.getString(0))
        showClearIcon(
            typeArray.getBoolean(
                1,
                false
            )
        )
        typeArray.recycle()
    }



    fun clearText() {
        // Observers get "" before the field is emptied.
        _phoneNumberLiveData.value = ""
        textInput.text?.clear()
    }

}
