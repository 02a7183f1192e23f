/*
 * Holds typed references for the national code entry layout, rooted at a ScrollView that contains
 * a logo, a title, a custom national code input and a loading confirm button. inflate builds the
 * tree from the layout resource and passes it to bind. bind looks up each child id in order and
 * returns an instance only when all of them are found; a missing one is reported by its resource
 * name in a NullPointerException.
 */
package com.telnorio.hazer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telnorio.hazer.R;
import com.telnorio.hazer.ui.view.NationalCodeInputLayout;
import com.telnorio.hazer.util.view.LoadingButton;

public final class FragmentSubmitNationalCodeBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final LoadingButton btnConfirm;

  /**
   * Kept as the app's own NationalCodeInputLayout type, so callers can use its methods without a
   * cast.
   */
  @NonNull
  public final NationalCodeInputLayout edtNationalCode;

  @NonNull
  public final ImageView logoIv;

  @NonNull
  public final LinearLayout mainLayout;

  /**
   * This is the same object as rootView, because bind fills both from the root itself.
   */
  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final TextView titleTv;

  private FragmentSubmitNationalCodeBinding(@NonNull ScrollView rootView,
      @NonNull LoadingButton btnConfirm, @NonNull NationalCodeInputLayout edtNationalCode,
      @NonNull ImageView logoIv, @NonNull LinearLayout mainLayout, @NonNull ScrollView scrollView,
      @NonNull TextView titleTv) {
    this.rootView = rootView;
    this.btnConfirm = btnConfirm;
    this.edtNationalCode = edtNationalCode;
    this.logoIv = logoIv;
    this.mainLayout = mainLayout;
    this.scrollView = scrollView;
    this.titleTv = titleTv;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSubmitNationalCodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSubmitNationalCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent is given only for layout params; attaching is done by hand below, which needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_submit_national_code, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSubmitNationalCodeBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.btnConfirm;
      LoadingButton btnConfirm = ViewBindings.findChildViewById(rootView, id);
      if (btnConfirm == null) {
        break missingId;
      }

      id = R.id.edtNationalCode;
      NationalCodeInputLayout edtNationalCode = ViewBindings.findChildViewById(rootView, id);
      if (edtNationalCode == null) {
        break missingId;
      }

      id = R.id.logoIv;
      ImageView logoIv = ViewBindings.findChildViewById(rootView, id);
      if (logoIv == null) {
        break missingId;
      }

      id = R.id.mainLayout;
      LinearLayout mainLayout = ViewBindings.findChildViewById(rootView, id);
      if (mainLayout == null) {
        break missingId;
      }

      // The scroll view is not looked up because it is the root. id still holds mainLayout's value
      // here, which does no harm because the next lookup sets id before any break can happen.
      ScrollView scrollView = (ScrollView) rootView;

      id = R.id.titleTv;
      TextView titleTv = ViewBindings.findChildViewById(rootView, id);
      if (titleTv == null) {
        break missingId;
      }

      // The cast for the scrollView step comes before the titleTv lookup, so a root that is not a
      // ScrollView fails with a ClassCastException even if titleTv is also missing.
      return new FragmentSubmitNationalCodeBinding((ScrollView) rootView, btnConfirm,
          edtNationalCode, logoIv, mainLayout, scrollView, titleTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
