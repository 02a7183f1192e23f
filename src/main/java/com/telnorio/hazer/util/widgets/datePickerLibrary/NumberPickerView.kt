package com.telnorio.hazer.util.widgets.datePickerLibrary

import android.content.Context
import android.util.AttributeSet
import android.widget.NumberPicker

/**
 * Wheel picker of the year/month dialog: a NumberPicker showing displayedValues.
 */
class NumberPickerView(context: Context, attrs: AttributeSet?) : NumberPicker(context, attrs)
