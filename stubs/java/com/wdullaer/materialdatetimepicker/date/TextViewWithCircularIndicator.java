// Stand-in for the Jalali (Persian) fork of MaterialDateTimePicker (com.wdullaer.materialdatetimepicker with
// DatePickerDialog.Type and JalaliCalendar; the fork is not served by any registry here, and the served
// com.wdullaer:materialdatetimepicker 4.2.3 has neither): only the members this app calls.
package com.wdullaer.materialdatetimepicker.date;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;

/** Only the view type, used by this app's layouts; a plain text view. */
public class TextViewWithCircularIndicator extends AppCompatTextView {
    public TextViewWithCircularIndicator(@NonNull Context context) {
        super(context);
    }

    public TextViewWithCircularIndicator(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }
}
