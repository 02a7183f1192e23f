/*
 * Binds the card-transfer hub bottom sheet, exposing its add button, drag handle, Lottie
 * animation, list, status container and text views as final fields. The inflate overloads inflate
 * the layout and pass its root to bind. bind looks up each view by id in order and either builds
 * the object or throws with the name of the first missing id. The root here is a LinearLayout, so
 * getRoot returns that narrower type.
 */
package com.telnorio.hazer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.telnorio.hazer.R;
import com.telnorio.hazer.util.view.LoadingButton;

public final class BottomSheetCardTransferHubBinding implements ViewBinding {

  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LoadingButton addBtn;

  /**
   * Nested binding for the included drag handle; its inner views are resolved by
   * LayoutTouchBarBinding.bind during this class's bind.
   */
  @NonNull
  public final LayoutTouchBarBinding bottomSheetDragHandleView;

  @NonNull
  public final LottieAnimationView lottieView;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final LinearLayout statusContainer;

  @NonNull
  public final TextView statusMessage;

  @NonNull
  public final TextView title;

  /**
   * Only bind calls this, after each argument has passed its null check.
   */
  private BottomSheetCardTransferHubBinding(@NonNull LinearLayout rootView,
      @NonNull LoadingButton addBtn, @NonNull LayoutTouchBarBinding bottomSheetDragHandleView,
      @NonNull LottieAnimationView lottieView, @NonNull RecyclerView recycler,
      @NonNull LinearLayout statusContainer, @NonNull TextView statusMessage,
      @NonNull TextView title) {
    this.rootView = rootView;
    this.addBtn = addBtn;
    this.bottomSheetDragHandleView = bottomSheetDragHandleView;
    this.lottieView = lottieView;
    this.recycler = recycler;
    this.statusContainer = statusContainer;
    this.statusMessage = statusMessage;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomSheetCardTransferHubBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the root gets no parent layout params and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetCardTransferHubBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so inflate returns the layout root itself; when attachToParent is
    // true the view is added below instead, which needs a non-null parent.
    View root = inflater.inflate(R.layout.bottom_sheet_card_transfer_hub, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetCardTransferHubBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block routes every failed lookup to the one error path after it instead of a
    // separate throw for each view.
    missingId: {
      id = R.id.addBtn;
      LoadingButton addBtn = ViewBindings.findChildViewById(rootView, id);
      if (addBtn == null) {
        break missingId;
      }

      id = R.id.bottomSheetDragHandleView;
      View bottomSheetDragHandleView = ViewBindings.findChildViewById(rootView, id);
      if (bottomSheetDragHandleView == null) {
        break missingId;
      }
      // The handle is wrapped only after its null check, so the nested bind never receives null.
      LayoutTouchBarBinding bottomSheetDragHandleViewBinding = LayoutTouchBarBinding.bind(bottomSheetDragHandleView);

      id = R.id.lottie_view;
      LottieAnimationView lottieView = ViewBindings.findChildViewById(rootView, id);
      if (lottieView == null) {
        break missingId;
      }

      id = R.id.recycler;
      RecyclerView recycler = ViewBindings.findChildViewById(rootView, id);
      if (recycler == null) {
        break missingId;
      }

      id = R.id.statusContainer;
      LinearLayout statusContainer = ViewBindings.findChildViewById(rootView, id);
      if (statusContainer == null) {
        break missingId;
      }

      id = R.id.statusMessage;
      TextView statusMessage = ViewBindings.findChildViewById(rootView, id);
      if (statusMessage == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // Succeeds only if the bound root is a LinearLayout; another root type fails with
      // ClassCastException.
      return new BottomSheetCardTransferHubBinding((LinearLayout) rootView, addBtn,
          bottomSheetDragHandleViewBinding, lottieView, recycler, statusContainer, statusMessage,
          title);
    }
    // Lookups stop at the first missing view, so a layout missing both statusMessage and title
    // reports only statusMessage. getResourceName turns the numeric id into a readable name for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
