/*
 * Card-number input: digits only, at most 16, with Persian digits supported. The hint and clear
 * icon are read from the shared GeneralFiledBoxInputLayout attributes. On each change getTextValue
 * reformats the field, checks a complete number with ValidationUtil and publishes the number or ""
 * to bankCardLiveData.
 */
package com.telnorio.hazer.ui.view

import android.content.Context
import android.text.InputFilter
import android.text.InputType
import android.util.AttributeSet
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.telnorio.hazer.R
import com.telnorio.hazer.core.data.source.entity.bankCard.BankCardEntity
import com.telnorio.hazer.extension.ViewExtensions.setViewClickable
import com.telnorio.hazer.util.view.GeneralFiledBoxInputLayout
import com.telnorio.hazer.util.view.ValidationUtil
import com.telnorio.hazer.util.view.bankCardNumberAfterTextChanged

/**
 * Card number field shown in groups of four; publishes the 16 digits once they pass the card
 * check, "" otherwise.
 */
class BankCardInputLayout(viewContext: Context, attrs: AttributeSet) :
    GeneralFiledBoxInputLayout(viewContext, attrs) {

    private val _bankCardLiveData = MutableLiveData<String>()
    val bankCardLiveData: LiveData<String> = _bankCardLiveData

    init {
        textInput.inputType = InputType.TYPE_CLASS_NUMBER
        textInput.filters = arrayOf(InputFilter.LengthFilter(16))
        supportPersianNumbers()
        // The styled attributes are read once here and recycled, since the TypedArray must not be
        // kept.
        with(context.obtainStyledAttributes(attrs, R.styleable.GeneralFiledBoxInputLayout)) {
            setHintText(getString(R.styleable.GeneralFiledBoxInputLayout_inputHint))
            showClearIcon(getBoolean(R.styleable.GeneralFiledBoxInputLayout_showClearIcon, false))
            recycle()
        }
    }

    override fun getTextValue(text: String) {
        textInput.text?.let { bankCardNumberAfterTextChanged(it) }
        // Only a full 16-digit number is checked. Shorter input is neither valid nor flagged, so
        // 15 digits shows no error and publishes "".
        val valid = text.length == 16 && ValidationUtil.isValidBankCardNumber(text)
        setError(if (text.length == 16 && !valid) context.getString(R.string.invalid_card_number_message) else "")
        val value = if (valid) text else ""
        // Published only when the value changes, so each incomplete keystroke does not resend "".
        if (_bankCardLiveData.value != value) _bankCardLiveData.value = value
    }

    /** Shows the number of a card picked from the user's cards. */
    fun setBankCard(bankCard: BankCardEntity) {
        textInput.setText(bankCard.cardNumber)
    }

    fun setEnable(enable: Boolean) {
        textInput.isEnabled = enable
        // Enabling affects both typing in the field and the clickability of the surrounding
        // layout.
        inputLayout.setViewClickable(enable)
    }

    @JvmName("setOnClearClickedListener")
    fun setOnClearClicked(listener: () -> Unit) {
        onClearClicked = listener
    }
}
