/*
 * Binds a result-list screen: a back icon, a title, edit and delete buttons, a transaction list,
 * an empty-state animation with text, a retry button typed as LoadingButton, and an included
 * loading layout. Either inflate method builds the tree and delegates to bind, which resolves each
 * view by id under the root and only then constructs the instance. The first id that cannot be
 * resolved ends bind with an exception that names it.
 */
package com.telnorio.hazer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.telnorio.hazer.R;
import com.telnorio.hazer.util.view.LoadingButton;
import com.google.android.material.button.MaterialButton;

public final class FragmentFilterResultBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton btnDeleteFilter;

  @NonNull
  public final MaterialButton btnEditFilter;

  @NonNull
  public final ImageView ivBack;

  /**
   * Wraps the included layout found under R.id.loading_container. The field name is the camel-case
   * form of that id, just as noTransactionText comes from no_transaction_text.
   */
  @NonNull
  public final LayoutLoadingViewWhiteBackgroundBinding loadingContainer;

  @NonNull
  public final LottieAnimationView noTransactionImg;

  @NonNull
  public final TextView noTransactionText;

  @NonNull
  public final LoadingButton retryBtn;

  @NonNull
  public final RecyclerView rvTransaction;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private, so instances come only from bind after every argument has been checked for null.
   */
  private FragmentFilterResultBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton btnDeleteFilter, @NonNull MaterialButton btnEditFilter,
      @NonNull ImageView ivBack, @NonNull LayoutLoadingViewWhiteBackgroundBinding loadingContainer,
      @NonNull LottieAnimationView noTransactionImg, @NonNull TextView noTransactionText,
      @NonNull LoadingButton retryBtn, @NonNull RecyclerView rvTransaction,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnDeleteFilter = btnDeleteFilter;
    this.btnEditFilter = btnEditFilter;
    this.ivBack = ivBack;
    this.loadingContainer = loadingContainer;
    this.noTransactionImg = noTransactionImg;
    this.noTransactionText = noTransactionText;
    this.retryBtn = retryBtn;
    this.rvTransaction = rvTransaction;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFilterResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFilterResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; attaching happens separately below, so the
    // returned view stays the layout root.
    View root = inflater.inflate(R.layout.fragment_filter_result, parent, false);
    // A true attachToParent requires a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFilterResultBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported below.
    int id;
    // Order matters only for reporting. If ivBack is present but the included loading layout is
    // not, id is R.id.loading_container at the break, and the views from noTransactionImg onward
    // are never searched.
    missingId: {
      id = R.id.btnDeleteFilter;
      MaterialButton btnDeleteFilter = ViewBindings.findChildViewById(rootView, id);
      if (btnDeleteFilter == null) {
        break missingId;
      }

      id = R.id.btnEditFilter;
      MaterialButton btnEditFilter = ViewBindings.findChildViewById(rootView, id);
      if (btnEditFilter == null) {
        break missingId;
      }

      id = R.id.ivBack;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.loading_container;
      View loadingContainer = ViewBindings.findChildViewById(rootView, id);
      if (loadingContainer == null) {
        break missingId;
      }
      // The nested bind resolves the loading layout's own views and can throw from inside it,
      // ahead of this method's missing-id path.
      LayoutLoadingViewWhiteBackgroundBinding binding_loadingContainer = LayoutLoadingViewWhiteBackgroundBinding.bind(loadingContainer);

      id = R.id.noTransactionImg;
      LottieAnimationView noTransactionImg = ViewBindings.findChildViewById(rootView, id);
      if (noTransactionImg == null) {
        break missingId;
      }

      id = R.id.no_transaction_text;
      TextView noTransactionText = ViewBindings.findChildViewById(rootView, id);
      if (noTransactionText == null) {
        break missingId;
      }

      id = R.id.retryBtn;
      // The lookup's generic return type casts whatever view carries this id to LoadingButton. A
      // view of another class with this id fails with a ClassCastException at this assignment
      // rather than through the missing-id path.
      LoadingButton retryBtn = ViewBindings.findChildViewById(rootView, id);
      if (retryBtn == null) {
        break missingId;
      }

      id = R.id.rvTransaction;
      RecyclerView rvTransaction = ViewBindings.findChildViewById(rootView, id);
      if (rvTransaction == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout; otherwise this cast throws after every lookup has
      // already succeeded.
      return new FragmentFilterResultBinding((ConstraintLayout) rootView, btnDeleteFilter,
          btnEditFilter, ivBack, binding_loadingContainer, noTransactionImg, noTransactionText,
          retryBtn, rvTransaction, tvTitle);
    }
    // id holds the first missing view's id, and getResourceName expands it into the full resource
    // name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
