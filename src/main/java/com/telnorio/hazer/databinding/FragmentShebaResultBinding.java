/*
 * Holds typed references to the views of the fragment_sheba_result layout, so callers reach them
 * without their own lookups. Either inflate method inflates that layout and hands the root to
 * bind. bind finds each required child by id, wraps the included toolbar in its own header
 * binding, and passes everything to the private constructor. Instances come only through bind,
 * which stops at the first missing view, so a returned binding has every field set, and the fields
 * are final.
 */
package com.telnorio.hazer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telnorio.hazer.R;
import com.google.android.material.card.MaterialCardView;

public final class FragmentShebaResultBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout accountContainer;

  @NonNull
  public final TextView accountNumberTv;

  @NonNull
  public final TextView accountTitleTv;

  @NonNull
  public final LinearLayout cardOwnerContainer;

  @NonNull
  public final TextView cardOwnerNameTitleTv;

  @NonNull
  public final TextView cardOwnerNameTv;

  @NonNull
  public final MaterialCardView cardPropertiesCv;

  @NonNull
  public final LinearLayout shebaContainer;

  @NonNull
  public final TextView shebaTitleTv;

  @NonNull
  public final TextView shebaTv;

  /**
   * This is not a raw view but the binding of the included header layout, built in bind from the
   * view found under the toolbar id.
   */
  @NonNull
  public final LayoutHeaderWithTitleAndBackBinding toolbar;

  private FragmentShebaResultBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout accountContainer, @NonNull TextView accountNumberTv,
      @NonNull TextView accountTitleTv, @NonNull LinearLayout cardOwnerContainer,
      @NonNull TextView cardOwnerNameTitleTv, @NonNull TextView cardOwnerNameTv,
      @NonNull MaterialCardView cardPropertiesCv, @NonNull LinearLayout shebaContainer,
      @NonNull TextView shebaTitleTv, @NonNull TextView shebaTv,
      @NonNull LayoutHeaderWithTitleAndBackBinding toolbar) {
    this.rootView = rootView;
    this.accountContainer = accountContainer;
    this.accountNumberTv = accountNumberTv;
    this.accountTitleTv = accountTitleTv;
    this.cardOwnerContainer = cardOwnerContainer;
    this.cardOwnerNameTitleTv = cardOwnerNameTitleTv;
    this.cardOwnerNameTv = cardOwnerNameTv;
    this.cardPropertiesCv = cardPropertiesCv;
    this.shebaContainer = shebaContainer;
    this.shebaTitleTv = shebaTitleTv;
    this.shebaTv = shebaTv;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentShebaResultBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent, so the inflated root gets no layout parameters from a container
    // and is not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentShebaResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is always inflated unattached, but with the parent passed in, so the root still
    // gets layout parameters suited to that parent; any attaching is done by hand below.
    View root = inflater.inflate(R.layout.fragment_sheba_result, parent, false);
    if (attachToParent) {
      // When attachToParent is true the parent must be non-null, or this call throws a
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentShebaResultBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id, which the error message then names.
    int id;
    // The lookups run in field order, and the first one that returns null leaves this block with
    // id still holding that view's id, so only the earliest missing view is named; for example, if
    // accountContainer and shebaTv are both absent, the error reports accountContainer.
    missingId: {
      id = R.id.accountContainer;
      LinearLayout accountContainer = ViewBindings.findChildViewById(rootView, id);
      if (accountContainer == null) {
        break missingId;
      }

      id = R.id.accountNumberTv;
      TextView accountNumberTv = ViewBindings.findChildViewById(rootView, id);
      if (accountNumberTv == null) {
        break missingId;
      }

      id = R.id.accountTitleTv;
      TextView accountTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (accountTitleTv == null) {
        break missingId;
      }

      id = R.id.cardOwnerContainer;
      LinearLayout cardOwnerContainer = ViewBindings.findChildViewById(rootView, id);
      if (cardOwnerContainer == null) {
        break missingId;
      }

      id = R.id.cardOwnerNameTitleTv;
      TextView cardOwnerNameTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (cardOwnerNameTitleTv == null) {
        break missingId;
      }

      id = R.id.cardOwnerNameTv;
      TextView cardOwnerNameTv = ViewBindings.findChildViewById(rootView, id);
      if (cardOwnerNameTv == null) {
        break missingId;
      }

      id = R.id.cardPropertiesCv;
      MaterialCardView cardPropertiesCv = ViewBindings.findChildViewById(rootView, id);
      if (cardPropertiesCv == null) {
        break missingId;
      }

      id = R.id.shebaContainer;
      LinearLayout shebaContainer = ViewBindings.findChildViewById(rootView, id);
      if (shebaContainer == null) {
        break missingId;
      }

      id = R.id.shebaTitleTv;
      TextView shebaTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (shebaTitleTv == null) {
        break missingId;
      }

      id = R.id.shebaTv;
      TextView shebaTv = ViewBindings.findChildViewById(rootView, id);
      if (shebaTv == null) {
        break missingId;
      }

      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // The toolbar is an included layout, so its root view goes to the header binding's own bind
      // rather than being stored directly.
      LayoutHeaderWithTitleAndBackBinding binding_toolbar = LayoutHeaderWithTitleAndBackBinding.bind(toolbar);

      // Reached only when every lookup succeeded; the cast requires the layout root to be a
      // LinearLayout.
      return new FragmentShebaResultBinding((LinearLayout) rootView, accountContainer,
          accountNumberTv, accountTitleTv, cardOwnerContainer, cardOwnerNameTitleTv, cardOwnerNameTv,
          cardPropertiesCv, shebaContainer, shebaTitleTv, shebaTv, binding_toolbar);
    }
    // Turns the failing numeric id back into its resource name, so the exception message names the
    // view instead of giving a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
