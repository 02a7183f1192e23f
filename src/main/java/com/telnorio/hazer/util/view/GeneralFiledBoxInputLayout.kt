/*
 * An abstract input box that inflates a text field, clear icon and error view into itself and
 * hands each edit to a subclass. One TextWatcher drives it: each change reaches getTextValue after
 * AppUtils.castPersianNumbersToEnglishNumbers, the raw text goes to kilometerLiveData, and once
 * showClearIcon(true) has been called the icon tracks whether the trimmed text is empty. Tapping
 * the icon empties the field, which runs the watcher again, then clears the error and calls
 * onClearClicked.
 */
package com.telnorio.hazer.util.view

import android.content.Context
import android.os.Parcelable
import android.text.Editable
import android.text.TextWatcher
import android.text.method.DigitsKeyListener
import android.util.AttributeSet
import android.util.Log
import android.util.SparseArray
import android.view.LayoutInflater
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isVisible
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.telnorio.hazer.databinding.LayoutGeneralInputBinding
import com.telnorio.hazer.extension.restoreInstanceState
import com.telnorio.hazer.extension.saveInstanceState
import com.telnorio.hazer.extension.ViewExtensions.hide
import com.telnorio.hazer.extension.ViewExtensions.setViewClickable
import com.telnorio.hazer.util.AppUtils
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout

abstract class GeneralFiledBoxInputLayout(context: Context, attrs: AttributeSet) :
    ConstraintLayout(context, attrs) {
    private val TAG = GeneralFiledBoxInputLayout::class.java.simpleName

    /**
     * Receives the current input, with Persian digits converted to English digits,
     * every time the text changes.
     */
    abstract fun getTextValue(text: String)

    private var lastValue = ""
    private var showClearIcon: Boolean = false
    var onClearClicked: (() -> Unit)? = null
    /**
     * Holds the raw text, before digit conversion; postValue hands it to the main thread later, so
     * observers may see only the latest of several quick edits.
     */
    private val _kilometer = MutableLiveData<String>()
    val kilometerLiveData: LiveData<String> = _kilometer

    private var binding: LayoutGeneralInputBinding

    init {
        binding = LayoutGeneralInputBinding.inflate( LayoutInflater.from(context),
            this,
            true
        )
        binding.textInputEt.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

                // Implementations are called twice for each edit, here and again from
                // afterTextChanged, with the same converted text.
                getTextValue(AppUtils.castPersianNumbersToEnglishNumbers(s.toString()))
            }

            override fun afterTextChanged(s: Editable?) {
                Log.i(TAG, "afterTextChanged: : $s ")
                val textValue = s.toString()
                getTextValue(AppUtils.castPersianNumbersToEnglishNumbers(textValue))
                _kilometer.postValue(textValue)
                // While showClearIcon is false the icon's visibility is left as it was.
                if (showClearIcon) {
                    Log.i(TAG, "afterTextChanged: must show clear Icon")
                    binding.clearIv.isVisible = textValue.trim().isNotEmpty()
                }

            }
        })
        binding.clearIv.setOnClickListener {
            // Clearing the text runs the watcher with an empty string, so getTextValue and
            // kilometerLiveData both receive "" before the icon is hidden here; hiding it
            // explicitly covers the case where showClearIcon is false.
            binding.textInputLayout.setViewClickable(true)
            binding.textInputEt.text?.clear()
            binding.textInputLayout.isErrorEnabled = false
            binding.clearIv.isVisible = false
            onClearClicked?.invoke()
        }
    }

    fun setHintText(hintText: String?) {
        binding.textInputLayout.hint = hintText
    }

    fun showClearIcon(showClearIcon: Boolean) {
        Log.i(TAG, "showClearIcon: $showClearIcon")
        this.showClearIcon = showClearIcon
    }

    fun setError(error: String) {
        Log.i(TAG, "setError: $error")
        // An empty field wins over the message: with no text everything is hidden whatever error
        // is passed; otherwise a blank message hides errorTextView but keeps its last text, and a
        // non-blank one such as "Invalid" is shown under the box.
        if (binding.textInputEt.text?.length == 0) {
            Log.d(TAG, "setError: text is empty")
            binding.errorTextView.isVisible = false
            binding.textInputLayout.isErrorEnabled = false
            binding.clearIv.isVisible = false
        } else if (error.trim().isEmpty()) {
            Log.d(TAG, "setError: error value is empty")
            binding.errorTextView.error = ""
            binding.textInputLayout.error = null
            binding.errorTextView.isVisible = false
        } else {
            Log.i(TAG, "setError: going to set error")
            // The message shows once, as the TextInputLayout error under the box; errorTextView only
            // keeps its text for callers that read it (errorText).
            binding.errorTextView.text = error
            binding.textInputLayout.error = error
            binding.errorTextView.error = null
        }
    }

    // Only this view's own state is frozen here; children are saved through onSaveInstanceState
    override fun dispatchSaveInstanceState(container: SparseArray<Parcelable>) {
        // Keeping the children's ids out of the shared container stops two of these boxes on one
        // screen from overwriting each other's field state.
        dispatchFreezeSelfOnly(container)
    }

    override fun dispatchRestoreInstanceState(container: SparseArray<Parcelable>) {
        dispatchThawSelfOnly(container)
    }

    override fun onSaveInstanceState(): Parcelable? {
        // The saveInstanceState extension wraps the parent's state, and onRestoreInstanceState
        // passes it back through restoreInstanceState before super, so the two overrides must
        // change together.
        return this.saveInstanceState(super.onSaveInstanceState())
    }

    override fun onRestoreInstanceState(state: Parcelable?) {
        super.onRestoreInstanceState(restoreInstanceState(state))
    }


    val textInput: TextInputEditText get() = binding.textInputEt

    /** The same field for the screens that ask for it in function form. */
    @JvmName("textInputOf")
    fun getTextInput(): TextInputEditText = textInput

    /**
     * The textValue getter already compiles to getTextValue() on the JVM, so this function and
     * getTextInput take other JVM names to avoid a signature clash.
     */
    @JvmName("textValueOf")
    fun getTextValue(): String = textValue

    val inputLayout: TextInputLayout get() = binding.textInputLayout

    val selectableContainer: FrameLayout get() = binding.selectContainer

    /**
     * A null Editable gives an empty string.
     */
    val textValue: String
        get() = AppUtils.castPersianNumbersToEnglishNumbers(binding.textInputEt.text?.toString() ?: "")

    val clearIcon: ImageView get() = binding.clearIv

    val errorText: TextView get() = binding.errorTextView


    fun clearErrorMsg() {
        // Only the stored text is cleared; an error set on the TextInputLayout stays visible.
        binding.errorTextView.text = ""
    }

    fun supportPersianNumbers() {
        // Replacing the key listener also limits typing to these ASCII and Persian digits,
        // rejecting any other character.
        binding.textInputEt.keyListener = DigitsKeyListener.getInstance(
            "0123456789۰۱۲۳۴۵۶۷۸۹"
        )
    }

    sealed class EditTextValue {
        class Success<T>(val data: T) : EditTextValue()
        class Error : EditTextValue()
    }

    fun hideClearIconNow() {
        // showClearIcon is unchanged, so the next edit may show the icon again.
        Log.i(TAG, "hideClearIconNow: ")
        binding.clearIv.hide()
    }
}
