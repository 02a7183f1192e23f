/*
 * Mobile-number input that takes a typed number and converts the international forms "0098…" and
 * "98…" to a local form starting with 0. It narrows the length filter according to the leading
 * digits and checks the number against `prefixes`. For each text it receives, getTextValue either
 * shows an error or publishes the number through phoneNumberLiveData. An empty string is published
 * whenever the number is incomplete or rejected. `prefixes` must be assigned before any text of
 * three or more digits arrives. isRestrictionForCharge selects the error wording, and ignoreChange
 * guards the field's own rewrite of its text.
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

class RestrictedMobileInputLayout(viewContext: Context, attrs: AttributeSet) :
    GeneralFiledBoxInputLayout(viewContext, attrs) {
    private val TAG = MobileInputLayout::class.java.simpleName
    private val MAX_LENGTH = 14
    private var isPhoneNumberValid = false
    /**
     * Only chooses which of two messages a prefix mismatch shows.
     */
    var isRestrictionForCharge = true
    /**
     * Holds a complete accepted number, or an empty string in every other case.
     */
    private val _phoneNumberLiveData = MutableLiveData<String>()
    val phoneNumberLiveData: LiveData<String> = _phoneNumberLiveData
    var errorTxt : String = ""
    /**
     * True only while this class writes normalized text back into textInput.
     */
    var ignoreChange = false
    /**
     * Each first value is matched against the start of the number with its leading 0 removed; the
     * Boolean is not read in this class.
     */
    var prefixes: List<Pair<String, Boolean>>? = null



    init {

        Log.i(TAG, "init: ")
        textInput.inputType = InputType.TYPE_CLASS_NUMBER
        supportPersianNumbers()
        textInput.filters = arrayOf(
            InputFilter.LengthFilter(MAX_LENGTH),
            AppUtils.toCustomInput()
        )
        // Errors are switched on only when a prefix mismatch is found.
        inputLayout.isErrorEnabled = false

        handleAttribute(context, attrs)
    }

    override fun getTextValue(text: String) {
        Log.i(TAG, "getTextValue: " + text)
        // Resets to the widest limit on each call before a branch below narrows it for the current
        // leading digits.
        textInput.filters = arrayOf(
            InputFilter.LengthFilter(MAX_LENGTH),
            AppUtils.toCustomInput()
        )
        // Normalize international forms to the local 0-prefixed form
        val validText: String
        // Example: "0098" followed by ten digits d becomes "0d", which is 11 characters.
        if (text.startsWith("0098") && text.length == 14) {
            validText = "0" + text.drop(4)
        } else if (text.startsWith("98") && text.length == 12) {
            validText = "0" + text.drop(2)
        } else {
            validText = text
        }

        if (validText.startsWith("9")) {
            Log.d(TAG, "getTextValue: valid text starts with 9")
            textInput.filters = arrayOf(
                InputFilter.LengthFilter(if (validText.startsWith("98")) 12 else 10),
                AppUtils.toCustomInput()
            )
            // Prefixes are checked only from the third digit on. Shorter text clears the error and
            // publishes an empty string.
            if (validText.length >= 3) {
                // Throws if prefixes is still null at this point.
                if (!prefixes!!.any { validText.startsWith(it.first) }) {
                    inputLayout.isErrorEnabled = true
                    if (isRestrictionForCharge) {
                        val messageText = context.getString(R.string.not_prepaid_number)
                        setError(messageText)
                    } else {
                        val messageText = context.getString(R.string.can_not_continue_with_this_number)
                        setError(messageText)
                    }
                    _phoneNumberLiveData.value = ""
                } else {
                    // Only a full ten-digit number is published; a shorter one with a valid prefix
                    // publishes an empty string.
                    if (validText.length == 10) {
                        inputLayout.isErrorEnabled = false
                        _phoneNumberLiveData.value = validText
                    } else {
                        _phoneNumberLiveData.value = ""
                    }
                }
            } else {
                setError("")
                _phoneNumberLiveData.value = ""
            }

        } else if (validText.startsWith("0")) {
            Log.d(TAG, "getTextValue: valid text starts with 0 and valid text is: " + validText)
            textInput.filters = arrayOf(
                InputFilter.LengthFilter(if (validText.startsWith("00")) MAX_LENGTH else 11),
                AppUtils.toCustomInput()
            )
            // Four characters here are the leading 0 plus three digits, matching the three-digit
            // threshold of the 9 branch.
            if (validText.length >= 4) {
                if (!prefixes!!.any {
                        // Dropping the 0 lets the same prefixes serve both the "9…" and "0…"
                        // forms.
                        validText.substring(1).startsWith(it.first)
                    }) {
                    inputLayout.isErrorEnabled = true
                    if (isRestrictionForCharge) {
                        val messageText = context.getString(R.string.not_prepaid_number)
                        setError(messageText)
                    } else {
                        val messageText = context.getString(R.string.can_not_continue_with_this_number)
                        setError(messageText)
                    }
                    _phoneNumberLiveData.value = ""
                } else if (validText.length == 11) {
                    inputLayout.isErrorEnabled = false
                    Log.d(TAG, "getTextValue: after validation valid text is: " + validText)
                    _phoneNumberLiveData.value = validText
                    // Shows the normalized 11-character form with the cursor at the end. If
                    // setText leads back into getTextValue, the flag stops a second rewrite.
                    if (!ignoreChange) {
                        ignoreChange = true
                        textInput.setText(validText)
                        textInput.setSelection(validText.length)
                        ignoreChange = false
                    }

                } else {
                    _phoneNumberLiveData.value = ""
                }
            } else {
                setError("")
                _phoneNumberLiveData.value = ""
            }
        }
        else {
            inputLayout.isErrorEnabled = true
            val messageText = context.getString(R.string.can_not_continue_with_this_number)
            setError(messageText)
            _phoneNumberLiveData.value = ""
        }

    }


    /**
     * Reads the base layout's styleable rather than one of its own.
     */
    private fun handleAttribute(context: Context, attrs: AttributeSet?) {
        val a = context.obtainStyledAttributes(
            attrs,
            R.styleable.GeneralFiledBoxInputLayout,
            0,
            0
        )
        setHintText(a.getString(R.styleable.GeneralFiledBoxInputLayout_inputHint))
        showClearIcon(
            a.getBoolean(
                R.styleable.GeneralFiledBoxInputLayout_showClearIcon,
                false
            )
        )
        a.recycle()

    }

    fun clearText() {
        // Publishes an empty string before clearing, so observers see no number even if the clear
        // triggers no callback.
        _phoneNumberLiveData.value = ""
        textInput.text?.clear()
    }
}
