/*
 * A NumberPicker that restyles each child view as it is added. Every addView overload first lets
 * the superclass add the child, then applies the text colour from R.color.title1_TextColor to
 * TextView children. Those children also get the typeface held statically by
 * CustomDatePickerDialog when it is set. setTypeFace keeps its own value and requests a redraw.
 */
package com.telnorio.hazer.util.widgets.persianDatePickerLibrary;

import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.NumberPicker;
import android.widget.TextView;

import com.telnorio.hazer.R;

/**
 * Custom Number picker which will change style to custom font and design
 */
@SuppressWarnings("WeakerAccess")
public class PersianNumberPicker extends NumberPicker {
    private static final String TAG = "PersianNumberPicker";

    private Typeface typeFace;

    public PersianNumberPicker(Context context) {
        super(context);
        Log.d(TAG, "PersianNumberPicker: ");
    }

    public PersianNumberPicker(Context context, AttributeSet attrs) {
        super(context, attrs);
        Log.d(TAG, "PersianNumberPicker: ");
    }

    public PersianNumberPicker(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        Log.d(TAG, "PersianNumberPicker: ");
    }

    @Override
    public void addView(View child) {
        super.addView(child);
        // Styling happens after super.addView, so the child is already attached when its font and
        // colour are changed.
        updateView(child);
        Log.d(TAG, "addView: ");
    }

    @Override
    public void addView(View child, ViewGroup.LayoutParams params) {
        super.addView(child, params);
        updateView(child);
        Log.d(TAG, "addView: ");
    }

    @Override
    public void addView(View child, int index, ViewGroup.LayoutParams params) {
        super.addView(child, index, params);
        updateView(child);
        Log.d(TAG, "addView: ");
    }

    /**
     * set custom typeface
     *
     * @param typeFace custom font
     */
    public void setTypeFace(Typeface typeFace) {
        this.typeFace = typeFace;
        // invalidate only schedules a redraw; it does not restyle the children that are already
        // attached.
        super.invalidate();
        Log.d(TAG, "setTypeFace: ");
    }

    private void updateView(View view) {
        Log.d(TAG, "updateView: ");
        // Children that are not TextViews are left unstyled.
        if (view instanceof TextView) {
            // When the dialog's static typeface is null, the child keeps its default font but
            // still gets the colour.
            if (CustomDatePickerDialog.typeFace != null) ((TextView) view).setTypeface(CustomDatePickerDialog.typeFace);
            ((TextView) view).setTextColor(view.getContext().getResources().getColor(R.color.title1_TextColor));


        }
    }
}
