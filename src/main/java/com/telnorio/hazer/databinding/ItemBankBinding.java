/*
 * Wraps the item_bank layout, whose root is itself a GreenTickImageTextView. The binding holds
 * only that root and looks up no children, so bind reduces to a null check and a cast.
 */
package com.telnorio.hazer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.telnorio.hazer.R;
import com.telnorio.hazer.ui.view.GreenTickImageTextView;

public final class ItemBankBinding implements ViewBinding {
  @NonNull
  private final GreenTickImageTextView rootView;

  private ItemBankBinding(@NonNull GreenTickImageTextView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public GreenTickImageTextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBankBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches here; when attachToParent is true the root is added afterwards,
    // which requires parent to be non-null.
    View root = inflater.inflate(R.layout.item_bank, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBankBinding bind(@NonNull View rootView) {
    // Runtime guard despite @NonNull, since the annotation does not stop a null argument. It fails
    // at once, with the parameter name as the message.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of any other class throws ClassCastException here.
    return new ItemBankBinding((GreenTickImageTextView) rootView);
  }
}
