package com.telnorio.hazer.util.view

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import com.telnorio.hazer.databinding.DialogDayPickerBinding

/**
 * A reusable dialog for picking a day from a predefined list in a NumberPicker.
 * @param context The context for the dialog.
 * @param defaultDay The day that should be pre-selected when the dialog opens.
 * @param onDayPicked A callback that returns the selected day (Int) and a boolean
 * indicating if the selection is different from the initial default.
 */
class DayPickerDialog(
    context: Context,
    private val defaultDay: Int = 5,
    private val onDayPicked: (selectedDay: Int, isSelectionChanged: Boolean) -> Unit
) : Dialog(context) {

    private lateinit var binding: DialogDayPickerBinding
    private lateinit var dayValues: IntArray // To hold the actual integer day values
    private var defaultIndex = 0

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DialogDayPickerBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // 1. Setup the data for the NumberPicker
        // Create a list of key days: 5, 10, 15, 20
        dayValues = (1..20).filter { it % 5 == 0 }.toIntArray()
        // Labels and values share indices, so displayDates[i] is the label for dayValues[i].
        val displayDates = dayValues.map { toPersianNumber(it) }.toTypedArray()

        binding.dayPicker.apply {
            // Manually configure the NumberPicker
            minValue = 0 // Index of the first item
            // With four days the picker range is 0..3, and its value is an index, never a day.
            maxValue = dayValues.size - 1 // Index of the last item
            // Without wrapping, scrolling stops at the first and last day.
            wrapSelectorWheel = false
            displayedValues = displayDates
        }

        // 2. The picker works on indices, so find the INDEX of the defaultDay (first item if absent).
        defaultIndex = dayValues.indexOfFirst { it == defaultDay }.coerceAtLeast(0)
        // Must follow setting minValue and maxValue, or the value is clamped to the old range.
        binding.dayPicker.value = defaultIndex

        // 3. Set up button listeners
        binding.btnCancel.setOnClickListener { dismiss() }

        // A default day not in the list falls back to index 0, so picking the first day then
        // reports no change.
        binding.btnOk.setOnClickListener {
            // Get the selected index from the picker
            val selectedIndex = binding.dayPicker.value
            // Retrieve the actual integer day value from our list
            val pickedDay = dayValues[selectedIndex]
            // Check if the user changed the selection by comparing indices
            val isChanged = selectedIndex != defaultIndex

            // The callback runs before dismiss and only on OK; Cancel gives no callback.
            onDayPicked(pickedDay, isChanged)
            dismiss()
        }

        // 4. Make the dialog background transparent
        window?.setBackgroundDrawableResource(android.R.color.transparent)
    }
}
