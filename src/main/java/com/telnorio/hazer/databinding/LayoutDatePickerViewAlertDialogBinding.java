/*
 * Holds typed references to the date picker dialog layout: a date text, three AppCompatButtons and
 * two NumberPickerView wheels under a LinearLayout root. The inflate overloads inflate the layout
 * and pass the result to bind, which checks each child and builds the holder. Unlike the other
 * children, container is not looked up: it is the root itself, so container and getRoot() return
 * the same object.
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
import com.telnorio.hazer.util.widgets.datePickerLibrary.NumberPickerView;

public final class LayoutDatePickerViewAlertDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout container;

  @NonNull
  public final TextView dateText;

  @NonNull
  public final AppCompatButton negativeButton;

  @NonNull
  public final AppCompatButton positiveButton;

  @NonNull
  public final AppCompatButton todayButton;

  @NonNull
  public final NumberPickerView wheelPicker1;

  @NonNull
  public final NumberPickerView wheelPicker2;

  private LayoutDatePickerViewAlertDialogBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout container, @NonNull TextView dateText,
      @NonNull AppCompatButton negativeButton, @NonNull AppCompatButton positiveButton,
      @NonNull AppCompatButton todayButton, @NonNull NumberPickerView wheelPicker1,
      @NonNull NumberPickerView wheelPicker2) {
    this.rootView = rootView;
    this.container = container;
    this.dateText = dateText;
    this.negativeButton = negativeButton;
    this.positiveButton = positiveButton;
    this.todayButton = todayButton;
    this.wheelPicker1 = wheelPicker1;
    this.wheelPicker2 = wheelPicker2;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutDatePickerViewAlertDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as calling the three-argument overload with a null parent and no attaching, so the root
    // gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutDatePickerViewAlertDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater give the root layout params from
    // the parent without adding it; attachToParent true needs a non-null parent for the addView
    // below.
    View root = inflater.inflate(R.layout.layout_date_picker_view_alert_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutDatePickerViewAlertDialogBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one jumps to the error below.
    int id;
    missingId: {
      // This cast runs before any lookup, so a root that is not a LinearLayout fails with a
      // ClassCastException before any missing-child check.
      LinearLayout container = (LinearLayout) rootView;

      id = R.id.dateText;
      TextView dateText = ViewBindings.findChildViewById(rootView, id);
      if (dateText == null) {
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

      // wheelPicker1 is checked before wheelPicker2, so if both are absent the error reports
      // wheelPicker1.
      id = R.id.wheelPicker1;
      NumberPickerView wheelPicker1 = ViewBindings.findChildViewById(rootView, id);
      if (wheelPicker1 == null) {
        break missingId;
      }

      id = R.id.wheelPicker2;
      NumberPickerView wheelPicker2 = ViewBindings.findChildViewById(rootView, id);
      if (wheelPicker2 == null) {
        break missingId;
      }

      return new LayoutDatePickerViewAlertDialogBinding((LinearLayout) rootView, container, dateText,
          negativeButton, positiveButton, todayButton, wheelPicker1, wheelPicker2);
    }
    // Reached only through a break; id is the ID of the first child that was not found, and it is
    // named in the NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
