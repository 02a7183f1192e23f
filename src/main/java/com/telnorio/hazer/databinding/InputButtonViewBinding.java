/*
 * Binds the input_button_view layout, whose root LinearLayout doubles as the bank container. The
 * inflate methods end in bind, which resolves four child views by id, throws naming the first id
 * that is missing, and otherwise returns an instance whose fields are all non-null.
 */
package com.telnorio.hazer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telnorio.hazer.R;

public final class InputButtonViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout bankContainer;

  @NonNull
  public final ImageView bankLogo;

  @NonNull
  public final View dividerView;

  @NonNull
  public final ImageView editIcon;

  @NonNull
  public final TextView titleTv;

  private InputButtonViewBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout bankContainer,
      @NonNull ImageView bankLogo, @NonNull View dividerView, @NonNull ImageView editIcon,
      @NonNull TextView titleTv) {
    this.rootView = rootView;
    this.bankContainer = bankContainer;
    this.bankLogo = bankLogo;
    this.dividerView = dividerView;
    this.editIcon = editIcon;
    this.titleTv = titleTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static InputButtonViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InputButtonViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so the parent only supplies layout params; parent must be
    // non-null when attachToParent is true, because addView is called on it.
    View root = inflater.inflate(R.layout.input_button_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InputButtonViewBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // The root view is itself the bank container, so it is cast directly rather than searched
      // for, since the lookups below only search the root's children. The cast throws a
      // ClassCastException if the root is not a LinearLayout.
      LinearLayout bankContainer = (LinearLayout) rootView;

      id = R.id.bankLogo;
      ImageView bankLogo = ViewBindings.findChildViewById(rootView, id);
      if (bankLogo == null) {
        break missingId;
      }

      id = R.id.dividerView;
      View dividerView = ViewBindings.findChildViewById(rootView, id);
      if (dividerView == null) {
        break missingId;
      }

      id = R.id.editIcon;
      ImageView editIcon = ViewBindings.findChildViewById(rootView, id);
      if (editIcon == null) {
        break missingId;
      }

      id = R.id.titleTv;
      TextView titleTv = ViewBindings.findChildViewById(rootView, id);
      if (titleTv == null) {
        break missingId;
      }

      return new InputButtonViewBinding((LinearLayout) rootView, bankContainer, bankLogo,
          dividerView, editIcon, titleTv);
    }
    // id still holds the id of the failed lookup, because each step assigns id before searching.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
