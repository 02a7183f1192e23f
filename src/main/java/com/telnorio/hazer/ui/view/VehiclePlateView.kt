/*
 * Shows a vehicle plate as three typed fields plus a letter slot, and keeps a Plate object and a
 * completeness LiveData in step with them. Typing moves the user forward. Two prefix characters or
 * the prefix Next key open PlateSignBottomSheet, and a choice there sets the letter and focuses
 * the postfix. Three postfix characters or Next move to the city code, and two city-code
 * characters or Next move to an outside field. Every edit, whether typed or made through the set
 * and fill methods, writes into the shared plate and recomputes isPlateNumberFull through
 * PlateUseCase. The sheet opens only after a FragmentManager is supplied and while the view is not
 * read-only.
 */
package com.telnorio.hazer.ui.view

import android.content.Context
import android.text.Editable
import android.text.TextWatcher
import android.util.AttributeSet
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.inputmethod.EditorInfo
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.MutableLiveData
import com.telnorio.hazer.R
import com.telnorio.hazer.core.data.source.entity.car.Plate
import com.telnorio.hazer.core.domain.car.PlateUseCase
import com.telnorio.hazer.databinding.LayoutViewVehiclePlateBinding
import com.telnorio.hazer.di.EntryPoint
import com.telnorio.hazer.extension.ViewExtensions
import com.telnorio.hazer.extension.afterTextChangedEditable
import com.telnorio.hazer.extension.hideKeyboard
import com.telnorio.hazer.ui.bottom_sheet.PlateSignBottomSheet
import com.google.android.material.textfield.TextInputEditText
import dagger.hilt.android.EntryPointAccessors

/**
 * The constructor needs a non-null AttributeSet, so the view is built by layout inflation or with
 * explicit attributes.
 */
class VehiclePlateView(context: Context, attrs: AttributeSet) :
    ConstraintLayout(context, attrs) {

    /**
     * Set through addSupportFragmentManager; while it is null, showSignPlateBottomSheet returns
     * without showing anything.
     */
    private var fragmentManager: FragmentManager? = null
    private val TAG = "VehiclePlateView"
    private var binding: LayoutViewVehiclePlateBinding
    /**
     * Cleared by readOnly. It guards the sheet, so no click, key or typed length can open the
     * sheet once it is false.
     */
    private var canClick = true

    /**
     * Shared, mutable plate that every watcher and setter writes into. getPlate returns this same
     * instance, and setPlate swaps it without changing the displayed text or isPlateNumberFull.
     */
    private var plate: Plate = Plate()

    fun getNextInputText(): TextInputEditText? {
        return nextInputText
    }

    fun setNextInputText(nextInputText: TextInputEditText?) {
        this.nextInputText = nextInputText
    }

    /**
     * Receives focus once the city code has two characters or its Next key is pressed; when it is
     * null, the city code keeps focus.
     */
    private var nextInputText: TextInputEditText? = null

    private var signCallBack: ((View) -> Unit)? = null
    fun getSignCallBack(): ((View) -> Unit)? {
        return signCallBack

    }

    fun setSignCallBack(signCallBack: ((View) -> Unit)?) {
        this.signCallBack = signCallBack
    }

    fun getPlate(): Plate {
        return plate
    }

    fun setPlate(plate: Plate) {
        this.plate = plate
    }

    /**
     * True when the converted plate number is exactly 8 characters. It is written with setValue,
     * so the public setters must run on the main thread.
     */
    val isPlateNumberFull = MutableLiveData<Boolean>()

    val plateUseCase: PlateUseCase

    init {
        // The binding is inflated first because handleAttribute may call setStrokeColor and
        // readOnly, which both use it. The use case comes from the application's Hilt entry point
        // because this view is created by inflation, not injected.
        binding =
            LayoutViewVehiclePlateBinding.inflate(LayoutInflater.from(context), this, true)
        handleAttribute(context, attrs)
        val entryPoint =
            EntryPointAccessors.fromApplication(context, EntryPoint.Provider::class.java)
        plateUseCase = entryPoint.plateUseCase
        initView()
    }

    private fun initView() {
        Log.i(TAG, "initView: ")
        context.hideKeyboard(this)
        binding.plateSignContainer.setOnClickListener {
            showSignPlateBottomSheet()
        }
        // With focus off, tapping the letter field never raises the keyboard, so the letter can
        // only come from the sheet.
        binding.letterSection.isFocusable = false
        // The letter field covers its container and takes a finger's touch, so it opens the sheet too.
        binding.letterSection.setOnClickListener { showSignPlateBottomSheet() }

        observeToValueChanges()
        handleViewFocus()

        handleInputsImeAction()
    }

    private fun handleInputsImeAction() {
        Log.i(TAG, "handleInputsImeAction: ")
        // Next on the prefix opens the sign sheet instead of moving focus, because the sheet's
        // callback then sends focus on to the postfix.
        binding.prefixPlateEt.setOnEditorActionListener { _, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_NEXT) {
                showSignPlateBottomSheet()
                return@setOnEditorActionListener true
            }
            return@setOnEditorActionListener false
        }
        binding.postfixPlateEt.setOnEditorActionListener { _, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_NEXT) {
                binding.cityCodeEt.requestFocus()
                return@setOnEditorActionListener true
            }
            return@setOnEditorActionListener false
        }
        // Returning true even when there is no next field consumes the action, so the default Next
        // handling does not run.
        binding.cityCodeEt.setOnEditorActionListener { _, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_NEXT) {
                if (nextInputText != null){
                    nextInputText!!.requestFocus()
                }

                return@setOnEditorActionListener true
            }
            return@setOnEditorActionListener false
        }
    }

    private fun handleViewFocus() {
        Log.i(TAG, "handleViewFocus: ")
        binding.prefixPlateEt.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(
                s: CharSequence?,
                start: Int,
                count: Int,
                after: Int,
            ) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                // The focus check keeps a programmatic setText, such as one from setPrefix or
                // fillPlate, from opening the sheet while the prefix is not focused.
                if (s != null && s.length == 2 && binding.prefixPlateEt.hasFocus()) {
                    showSignPlateBottomSheet()
                    return
                }
            }
        })

        binding.postfixPlateEt.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(
                s: CharSequence?,
                start: Int,
                count: Int,
                after: Int,
            ) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                // There is no focus check here, so setPostfix with a three-character value also
                // moves focus to the city code.
                if (s != null && s.length == 3) {
                    binding.cityCodeEt.requestFocus()
                }
            }
        })
        binding.cityCodeEt.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(
                s: CharSequence?,
                start: Int,
                count: Int,
                after: Int,
            ) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                // Two characters complete the city code. For example, fillPlate setting a
                // two-character city code moves focus to nextInputText when one is set.
                if (s != null && s.length == 2) {
                    val nextInputText = nextInputText
                    nextInputText?.requestFocus()
                }
            }
        })
    }

    /**
     * Same effect as setNextInputText.
     */
    fun setNextInputTextFocus(inputText: TextInputEditText?) {
        this.nextInputText = inputText
    }

    /**
     * Optional; used only to raise the keyboard after a sign is picked.
     */
    private var reqActivity: FragmentActivity? = null
    fun setReqActivity(activity: FragmentActivity) {
        reqActivity = activity
    }

    private fun observeToValueChanges() {
        binding.prefixPlateEt.afterTextChangedEditable { text ->
            Log.i(TAG, "observeToValueChanges: prefix: " + text)
            if (text != null) {
                plate.prefix = text.toString()
                updateLiveData()
            }
        }
        binding.postfixPlateEt.afterTextChangedEditable { text ->
            Log.i(TAG, "observeToValueChanges: postfix: " + text)
            if (text != null) {
                plate.postFix = text.toString()
                updateLiveData()
            }
        }
        binding.cityCodeEt.afterTextChangedEditable { text ->
            Log.i(TAG, "observeToValueChanges: city code: " + text)
            if (text != null) {
                plate.cityCode = text.toString()
                updateLiveData()
            }
        }
        // The field shows a letter, but plate.letter holds the use case's number form, so each
        // shown letter is converted back here.
        binding.letterSection.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(
                s: CharSequence?,
                start: Int,
                count: Int,
                after: Int,
            ) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                Log.i(TAG, "observeToValueChanges letterSection: " + s.toString())
                plate.letter = plateUseCase.convertLetterToNumber(s.toString())
                // Empty text means the sign image holds the choice, so the code kept in
                // signSection's tag is applied again.
                if (s != null && s.isNotEmpty()) {
                    updateLiveData()
                } else {
                    setLetterCode(binding.signSection.tag.toString())
                }
            }
        })
    }

    fun addSupportFragmentManager(fragmentManager: FragmentManager) {
        this.fragmentManager = fragmentManager
    }

    private fun showSignPlateBottomSheet() {
        Log.i(TAG, "showSignPlateBottomSheet: ")
        val supportFragmentManager = fragmentManager
        // This early return is what lets readOnly or a missing FragmentManager block every path
        // into the sheet.
        if (supportFragmentManager == null || !canClick) {
            return
        }
        supportFragmentManager.let {

            // After a choice, the letter is applied, the keyboard is reopened when an activity is
            // known, and focus moves to the postfix so typing can continue.
            val sheet = PlateSignBottomSheet { plateSignString ->
                setLetterCode(plateSignString)
                val act = reqActivity
                if (act != null) {
                    ViewExtensions.showKeyboard(act)

                }

                binding.postfixPlateEt.requestFocus()
            }
            sheet.show(it, "plate_sign")
        }
    }

    private fun handleAttribute(context: Context, attribute: AttributeSet) {
        val a = context.obtainStyledAttributes(
            attribute,
            R.styleable.VehiclePlateView, 0, 0
        )
        // Read from the XML attribute; when it is false, readOnly below clears the class field of
        // the same name.
        val canClick = a.getBoolean(0, true)
        val strokeColor = a.getColor(
            2,
            ContextCompat.getColor(context, R.color.gray_lightest)
        )

        setStrokeColor(strokeColor)

        if (!canClick) {
            readOnly()
        }

        // Returns the TypedArray to its pool; no attribute may be read from it after this.
        a.recycle()
    }

    private fun setStrokeColor(color: Int) {
        binding.card.setStrokeColor(color)
    }

    /**
     * The plate and the LiveData are updated before setText. The text watchers then fire, write
     * the same value again, and may move focus depending on its length.
     */
    fun setPrefix(value: String) {
        Log.i(TAG, "setPrefix: " + value)
        plate.prefix = value
        updateLiveData()
        binding.prefixPlateEt.setText(value)
    }

    fun setPostfix(value: String) {
        Log.i(TAG, "setPostfix: " + value)
        plate.postFix = value
        updateLiveData()
        binding.postfixPlateEt.setText(value)
    }

    fun setCityCode(value: String) {
        Log.i(TAG, "setCityCode: " + value)

        plate.cityCode = value
        updateLiveData()
        binding.cityCodeEt.setText(value)
    }

    /**
     * Takes the number form of the letter: it is stored unchanged in plate.letter and turned into
     * a letter only for display.
     */
    fun setLetterCode(value: String) {
        Log.i(TAG, "setLetterCode: " + value)
        plate.letter = value
        Log.i(TAG, "setLetterCode: plate letter: " + plate)
        val convertNumberToLetter = plateUseCase.convertNumberToLetter(value)
        Log.i(TAG, "setLetterCode: convertedNumberToLetter: " + convertNumberToLetter)

        /*
         * if selected sign is a drawable we show the sign container layout
         * if its a alphabet charachter like a we show the letter section
         * are we reach here the plate's    letter   is changed so we update it
         * */
        val isPhysicallyChallengedSign = convertNumberToLetter == "ژ"
        // The one letter shown as the wheelchair image keeps its code in signSection's tag, which
        // the letter watcher reads back when the text field is empty.
        if (isPhysicallyChallengedSign) {
            showImageLetterSection()
            binding.signSection.setImageResource(R.drawable.ic_wheel_chair)
            binding.signSection.tag = value
            updateLiveData()
        } else {
            // Setting the text fires the letter watcher, which converts it back to a number and
            // updates the LiveData once more.
            showLetterTextSection()
            binding.letterSection.setText(convertNumberToLetter)
            updateLiveData()
        }
    }

    private fun showLetterTextSection() {
        Log.i(TAG, "showLetterTextSection: ")
        binding.letterSection.visibility = View.VISIBLE
        binding.signSection.visibility = View.GONE
    }

    private fun showImageLetterSection() {
        Log.i(TAG, "showImageLetterSection: ")
        binding.letterSection.visibility = View.GONE
        binding.signSection.visibility = View.VISIBLE
    }

    /**
     * The sign container's clickability is not changed here. Its clicks still reach
     * showSignPlateBottomSheet, which canClick now blocks.
     */
    fun readOnly() {
        Log.i(TAG, "readOnly: ")
        canClick = false
        ViewExtensions.setViewClickable(binding.prefixPlateEt, false)
        ViewExtensions.setViewClickable(binding.postfixPlateEt, false)
        ViewExtensions.setViewClickable(binding.letterSection, false)
        ViewExtensions.setViewClickable(binding.cityCodeEt, false)
    }

    /**
     * Changes only the given field and leaves canClick and this view's own fields as they are.
     */
    fun makeInputTextNotClickable(inputText: TextInputEditText) {
        inputText.isFocusable = false
        inputText.isClickable = false
        inputText.setSingleLine(false)
    }

    /**
     * The use case turns the plate into its number string, and only that string's length is
     * checked here.
     */
    private fun updateLiveData() {
        Log.i(TAG, "updateLiveData: original plate: " + plate)
        val convert = plateUseCase.convertPlateToPlateNumber(plate)
        Log.i(TAG, "updateLiveData: converted: " + convert)
        // a complete plate number has 8 characters
        isPlateNumberFull.value = convert.length == 8
    }

    /**
     * A null plate is ignored and the current plate is kept. Fields are set in the order letter,
     * prefix, postfix, city code. Because the postfix and city-code watchers move focus by length,
     * filling a full plate can leave focus on nextInputText.
     */
    fun fillPlate(plate: Plate?) {
        Log.i(TAG, "fillPlate: " + plate)
        if (plate == null) {
            return
        }
        setLetterCode(plate.letter)
        setPrefix(plate.prefix)
        setPostfix(plate.postFix)
        setCityCode(plate.cityCode)
    }
}
