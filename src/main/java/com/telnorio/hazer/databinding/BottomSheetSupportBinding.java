/*
 * Ties the bottom_sheet_support layout to typed fields for its three support rows, their icons,
 * the title and the header. inflate creates the views, and bind looks each child up by id, wraps
 * the header in its own LayoutTouchBarBinding and only then calls the private constructor. The
 * root is exposed twice, through getRoot and as supportRoot, both holding the same view. The first
 * missing id ends binding with a NullPointerException naming it.
 */
package com.telnorio.hazer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telnorio.hazer.R;

public final class BottomSheetSupportBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView callIv;

  @NonNull
  public final RelativeLayout callSupportView;

  @NonNull
  public final ImageView emailIv;

  @NonNull
  public final RelativeLayout emailSupportView;

  /**
   * Binding of the included header view, not the view itself.
   */
  @NonNull
  public final LayoutTouchBarBinding header;

  @NonNull
  public final ImageView reportIv;

  @NonNull
  public final RelativeLayout reportView;

  /**
   * Same object as rootView; it is taken from the root by a cast, not looked up by id.
   */
  @NonNull
  public final ConstraintLayout supportRoot;

  @NonNull
  public final TextView titleTv;

  /**
   * Private; bind is the only caller and passes views it has already found.
   */
  private BottomSheetSupportBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView callIv,
      @NonNull RelativeLayout callSupportView, @NonNull ImageView emailIv,
      @NonNull RelativeLayout emailSupportView, @NonNull LayoutTouchBarBinding header,
      @NonNull ImageView reportIv, @NonNull RelativeLayout reportView,
      @NonNull ConstraintLayout supportRoot, @NonNull TextView titleTv) {
    this.rootView = rootView;
    this.callIv = callIv;
    this.callSupportView = callSupportView;
    this.emailIv = emailIv;
    this.emailSupportView = emailSupportView;
    this.header = header;
    this.reportIv = reportIv;
    this.reportView = reportView;
    this.supportRoot = supportRoot;
    this.titleTv = titleTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomSheetSupportBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetSupportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies the root's layout params without attaching it; with attachToParent true
    // it must be non-null or addView throws.
    View root = inflater.inflate(R.layout.bottom_sheet_support, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetSupportBinding bind(@NonNull View rootView) {
    int id;
    // Any missing view breaks out to the throw below, with id left on that view's id.
    missingId: {
      id = R.id.callIv;
      ImageView callIv = ViewBindings.findChildViewById(rootView, id);
      if (callIv == null) {
        break missingId;
      }

      id = R.id.callSupportView;
      RelativeLayout callSupportView = ViewBindings.findChildViewById(rootView, id);
      if (callSupportView == null) {
        break missingId;
      }

      id = R.id.emailIv;
      ImageView emailIv = ViewBindings.findChildViewById(rootView, id);
      if (emailIv == null) {
        break missingId;
      }

      id = R.id.emailSupportView;
      RelativeLayout emailSupportView = ViewBindings.findChildViewById(rootView, id);
      if (emailSupportView == null) {
        break missingId;
      }

      id = R.id.header;
      View header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }
      // Wrapped straight after the header lookup succeeds, before reportIv is checked.
      LayoutTouchBarBinding headerBinding = LayoutTouchBarBinding.bind(header);

      id = R.id.reportIv;
      ImageView reportIv = ViewBindings.findChildViewById(rootView, id);
      if (reportIv == null) {
        break missingId;
      }

      id = R.id.reportView;
      RelativeLayout reportView = ViewBindings.findChildViewById(rootView, id);
      if (reportView == null) {
        break missingId;
      }

      // Taken from rootView by a cast because findChildViewById searches only below the root and
      // would not match the root's own id. A root that is not a ConstraintLayout fails here with a
      // ClassCastException.
      ConstraintLayout supportRoot = (ConstraintLayout) rootView;

      id = R.id.titleTv;
      TextView titleTv = ViewBindings.findChildViewById(rootView, id);
      if (titleTv == null) {
        break missingId;
      }

      // rootView and supportRoot are passed as the same view, so getRoot() and supportRoot refer
      // to one object.
      return new BottomSheetSupportBinding((ConstraintLayout) rootView, callIv, callSupportView,
          emailIv, emailSupportView, headerBinding, reportIv, reportView, supportRoot, titleTv);
    }
    // For example, if emailSupportView is absent, id is R.id.emailSupportView and the message ends
    // in id/emailSupportView.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
