/*
 * Holds typed references to the Persian date picker dialog layout: the date picker, two text
 * views, and the negative, positive and today buttons. inflate builds the tree from
 * R.layout.layout_persian_date_picker_dialog and passes its root to bind. bind resolves each child
 * by id in a fixed order and throws on the first one absent.
 */
package com.telnorio.hazer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telnorio.hazer.R;
import com.telnorio.hazer.util.widgets.persianDatePickerLibrary.CustomDatePicker;

public final class LayoutPersianDatePickerDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout container;

  @NonNull
  public final CustomDatePicker datePicker;

  @NonNull
  public final TextView dateText;

  @NonNull
  public final TextView day;

  @NonNull
  public final AppCompatButton negativeButton;

  @NonNull
  public final AppCompatButton positiveButton;

  @NonNull
  public final AppCompatButton todayButton;

  private LayoutPersianDatePickerDialogBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout container, @NonNull CustomDatePicker datePicker,
      @NonNull TextView dateText, @NonNull TextView day, @NonNull AppCompatButton negativeButton,
      @NonNull AppCompatButton positiveButton, @NonNull AppCompatButton todayButton) {
    this.rootView = rootView;
    this.container = container;
    this.datePicker = datePicker;
    this.dateText = dateText;
    this.day = day;
    this.negativeButton = negativeButton;
    this.positiveButton = positiveButton;
    this.todayButton = todayButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutPersianDatePickerDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutPersianDatePickerDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from attaching, so it returns the inflated root rather than parent;
    // parent still supplies layout params.
    View root = inflater.inflate(R.layout.layout_persian_date_picker_dialog, parent, false);
    // A true attachToParent requires a non-null parent, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutPersianDatePickerDialogBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // container is the root itself, cast rather than looked up, so it needs no missing-id check
      // and is the same object getRoot() returns. A root that is not a LinearLayout throws
      // ClassCastException here, before any lookup.
      LinearLayout container = (LinearLayout) rootView;

      // Lookups run in field order and stop at the first null. With datePicker and dateText
      // present but day missing, the exception names R.id.day and the three buttons are never
      // searched.
      id = R.id.datePicker;
      CustomDatePicker datePicker = ViewBindings.findChildViewById(rootView, id);
      if (datePicker == null) {
        break missingId;
      }

      id = R.id.dateText;
      TextView dateText = ViewBindings.findChildViewById(rootView, id);
      if (dateText == null) {
        break missingId;
      }

      id = R.id.day;
      TextView day = ViewBindings.findChildViewById(rootView, id);
      if (day == null) {
        break missingId;
      }

      id = R.id.negative_button;
      AppCompatButton negativeButton = ViewBindings.findChildViewById(rootView, id);
      if (negativeButton == null) {
        break missingId;
      }

      id = R.id.positive_button;
      AppCompatButton positiveButton = ViewBindings.findChildViewById(rootView, id);
      if (positiveButton == null) {
        break missingId;
      }

      id = R.id.today_button;
      AppCompatButton todayButton = ViewBindings.findChildViewById(rootView, id);
      if (todayButton == null) {
        break missingId;
      }

      return new LayoutPersianDatePickerDialogBinding((LinearLayout) rootView, container, datePicker,
          dateText, day, negativeButton, positiveButton, todayButton);
    }
    // Turns the integer id back into its resource name, so the message says which view the layout
    // lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
