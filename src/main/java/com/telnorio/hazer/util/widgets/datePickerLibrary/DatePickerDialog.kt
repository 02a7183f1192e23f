/*
 * Shows a centered dialog with two wheel pickers, one for year and one for month, labelled in
 * Persian. onCreateView inflates the view binding. onViewCreated then sizes the window to 95% of
 * the screen width, sets its background and fills the wheels. The year wheel holds 1300 to 1401 in
 * Persian digits, and the month wheel holds twelve month labels. The binding sits in a nullable
 * field read through a non-null accessor, so it may only be used once onCreateView has run.
 */
package com.telnorio.hazer.util.widgets.datePickerLibrary

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.util.Log
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import com.telnorio.hazer.R
import com.telnorio.hazer.databinding.LayoutDatePickerViewAlertDialogBinding
import com.telnorio.hazer.util.widgets.persianDatePickerLibrary.PersianHelper

class DatePickerDialog : DialogFragment() {

    private val TAG = DatePickerDialog::class.java.simpleName

    private var _binding: LayoutDatePickerViewAlertDialogBinding? = null
    /**
     * Throws if read before onCreateView assigns the binding.
     */
    private val binding get() = _binding!!
    val persianMonthNames = arrayOf(
        "(فروردین)  ۰۱",
        "(اردیبهشت)  ۰۲",
        "(خرداد)  ۰۳",
        "(تیر)  ۰۴",
        "(مرداد)  ۰۵",
        "(شهریور)  ۰۶",
        "(مهر)  ۰۷",
        "(آبان)  ۰۸",
        "(آذر)  ۰۹",
        "(دی)  ۱۰",
        "(بهمن)  ۱۱",
        "(اسفند)  ۱۲",
    )

    override fun onCreateView(inflater: LayoutInflater,
                              container: ViewGroup?,
                              savedInstanceState: Bundle?): View {
        Log.d(TAG, "onCreateView: ")
         _binding = LayoutDatePickerViewAlertDialogBinding.inflate(LayoutInflater.from(context))
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        Log.d(TAG, "onViewCreated: ")

        // Screen width in pixels; the fragment must be attached, because a null context fails at
        // the non-null assertion.
        val width = (context?.resources).let {
            it!!.displayMetrics.widthPixels
        }
        dialog!!.window!!.setBackgroundDrawable(ColorDrawable(Color.WHITE))
        // Example: on a 1080-pixel-wide screen the dialog is 1026 pixels wide, and its height
        // follows the content.
        dialog!!.window!!.setLayout(
            (width*.95).toInt(), ViewGroup.LayoutParams.WRAP_CONTENT
        )
        dialog!!.window!!.attributes.gravity= Gravity.CENTER
        dialog!!.setCanceledOnTouchOutside(true)
        dialog?.window?.setBackgroundDrawableResource(R.drawable.shape_background_date_picker_dialog);


        val numberPickerView = binding.wheelPicker1
        val numberPickerMonth = binding.wheelPicker2


        numberPickerView.displayedValues = (yearNumbers()).toTypedArray()
        numberPickerMonth.displayedValues = arrayOf(
            "(فروردین)  ۰۱",
            "(اردیبهشت)  ۰۲",
            "(خرداد)  ۰۳",
            "(تیر)  ۰۴",
            "(مرداد)  ۰۵",
            "(شهریور)  ۰۶",
            "(مهر)  ۰۷",
            "(آبان)  ۰۸",
            "(آذر)  ۰۹",
            "(دی)  ۱۰",
            "(بهمن)  ۱۱",
            "(اسفند)  ۱۲",
        )

        numberPickerView.wrapSelectorWheel = true
        // There are 102 years (1300 through 1401), so the highest index is 101, matching the size
        // of the list from yearNumbers.
        numberPickerView.maxValue = (1402-1300)-1

        numberPickerMonth.wrapSelectorWheel = true
        // Derived from the label count, so twelve labels give a highest index of 11.
        numberPickerMonth.maxValue = (numberPickerMonth.displayedValues.size)-1

    }


    private fun yearNumbers(): List<String> {
        Log.d(TAG, "yearNumbers: ")
        val list = ArrayList<String>()
        // The until range excludes 1402, so the last year listed is 1401.
        for (year in 1300 until 1402) {
            list.add(
                PersianHelper.toPersianNumber(year.toString())
            )
        }
        Log.d(TAG, "yearNumbers: $list")
        return list
    }

}
