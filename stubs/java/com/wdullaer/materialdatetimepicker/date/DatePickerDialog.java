// Stand-in for the Jalali (Persian) fork of MaterialDateTimePicker (com.wdullaer.materialdatetimepicker with
// DatePickerDialog.Type and JalaliCalendar; the fork is not served by any registry here, and the served
// com.wdullaer:materialdatetimepicker 4.2.3 has neither): only the members this app calls.
package com.wdullaer.materialdatetimepicker.date;

import android.app.AlertDialog;
import android.app.Dialog;
import android.os.Bundle;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.NumberPicker;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import com.wdullaer.materialdatetimepicker.JalaliCalendar;

import java.util.Calendar;
import java.util.GregorianCalendar;

/**
 * A plain dialog with year, month and day pickers (no calendar grid). The month given to and reported by
 * the listener is 0-based, the day 1-based, as in Calendar; with Type.JALALI they are Jalali dates.
 */
public class DatePickerDialog extends DialogFragment {
    public enum Type {
        GREGORIAN,
        JALALI
    }

    public interface OnDateSetListener {
        void onDateSet(DatePickerDialog view, int year, int monthOfYear, int dayOfMonth);
    }

    private static final String KEY_TYPE = "type";
    private static final String KEY_YEAR = "year";
    private static final String KEY_MONTH = "month";
    private static final String KEY_DAY = "day";
    private static final int MIN_YEAR_JALALI = 1300;
    private static final int MIN_YEAR_GREGORIAN = 1920;

    // The listener and maxDate are not kept across recreation of the fragment.
    private OnDateSetListener listener;
    private Calendar maxDate;
    private NumberPicker yearPicker;
    private NumberPicker monthPicker;
    private NumberPicker dayPicker;

    public static DatePickerDialog newInstance(Type type, OnDateSetListener callback, int year, int monthOfYear,
                                               int dayOfMonth) {
        DatePickerDialog dialog = new DatePickerDialog();
        Bundle args = new Bundle();
        args.putString(KEY_TYPE, (type == null ? Type.GREGORIAN : type).name());
        args.putInt(KEY_YEAR, year);
        args.putInt(KEY_MONTH, monthOfYear);
        args.putInt(KEY_DAY, dayOfMonth);
        dialog.setArguments(args);
        dialog.listener = callback;
        return dialog;
    }

    @Nullable
    public Calendar getMaxDate() {
        return maxDate;
    }

    public void setMaxDate(@Nullable Calendar calendar) {
        maxDate = calendar;
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        Bundle args = requireArguments();
        Bundle state = savedInstanceState != null ? savedInstanceState : args;
        final Type type = Type.valueOf(args.getString(KEY_TYPE, Type.GREGORIAN.name()));
        final boolean jalali = type == Type.JALALI;

        int maxYear;
        if (maxDate != null) {
            maxYear = maxDate.get(Calendar.YEAR);
        } else {
            maxYear = (jalali ? JalaliCalendar.getInstance() : Calendar.getInstance()).get(Calendar.YEAR) + 50;
        }
        int minYear = Math.min(jalali ? MIN_YEAR_JALALI : MIN_YEAR_GREGORIAN, maxYear);

        yearPicker = picker(minYear, maxYear, state.getInt(KEY_YEAR));
        monthPicker = picker(1, 12, state.getInt(KEY_MONTH) + 1);
        dayPicker = picker(1, 31, state.getInt(KEY_DAY));
        NumberPicker.OnValueChangeListener clamp = (p, oldValue, newValue) ->
                clampDay(jalali, yearPicker, monthPicker, dayPicker);
        yearPicker.setOnValueChangedListener(clamp);
        monthPicker.setOnValueChangedListener(clamp);
        clampDay(jalali, yearPicker, monthPicker, dayPicker);

        LinearLayout row = new LinearLayout(requireContext());
        row.setOrientation(LinearLayout.HORIZONTAL);
        row.setGravity(Gravity.CENTER);
        // Year, month, day from right to left would follow the Persian reading order; the layout direction
        // of the app decides it.
        row.addView(yearPicker);
        row.addView(monthPicker);
        row.addView(dayPicker);

        return new AlertDialog.Builder(requireContext())
                .setView(row)
                .setPositiveButton(android.R.string.ok, (d, which) -> {
                    int year = yearPicker.getValue();
                    int month = monthPicker.getValue() - 1;
                    int day = dayPicker.getValue();
                    // The library greys out days after the max date so they can't be picked; here
                    // any value can be chosen on the spinners, and a date later than maxDate is
                    // only replaced by maxDate when OK is pressed.
                    if (maxDate != null && isAfterMax(year, month, day)) {
                        year = maxDate.get(Calendar.YEAR);
                        month = maxDate.get(Calendar.MONTH);
                        day = maxDate.get(Calendar.DAY_OF_MONTH);
                    }
                    if (listener != null) {
                        listener.onDateSet(this, year, month, day);
                    }
                })
                .setNegativeButton(android.R.string.cancel, null)
                .create();
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        if (yearPicker != null) {
            outState.putInt(KEY_YEAR, yearPicker.getValue());
            outState.putInt(KEY_MONTH, monthPicker.getValue() - 1);
            outState.putInt(KEY_DAY, dayPicker.getValue());
        }
    }

    private NumberPicker picker(int min, int max, int value) {
        NumberPicker p = new NumberPicker(requireContext());
        p.setMinValue(min);
        p.setMaxValue(max);
        p.setValue(Math.max(min, Math.min(max, value)));
        p.setWrapSelectorWheel(false);
        return p;
    }

    private boolean isAfterMax(int year, int month, int day) {
        int maxYear = maxDate.get(Calendar.YEAR);
        int maxMonth = maxDate.get(Calendar.MONTH);
        if (year != maxYear) {
            return year > maxYear;
        }
        if (month != maxMonth) {
            return month > maxMonth;
        }
        return day > maxDate.get(Calendar.DAY_OF_MONTH);
    }

    private static void clampDay(boolean jalali, NumberPicker year, NumberPicker month, NumberPicker day) {
        int length;
        if (jalali) {
            JalaliCalendar c = JalaliCalendar.getInstance();
            c.set(Calendar.YEAR, year.getValue());
            c.set(Calendar.MONTH, month.getValue());
            c.set(Calendar.DAY_OF_MONTH, 0);
            length = c.get(Calendar.DAY_OF_MONTH);
        } else {
            length = new GregorianCalendar(year.getValue(), month.getValue() - 1, 1)
                    .getActualMaximum(Calendar.DAY_OF_MONTH);
        }
        day.setMaxValue(length);
    }
}
