/*
 * Wraps the fragment_credit_rules_and_contract layout in typed fields under a ConstraintLayout
 * root. The inflate overloads create the view tree and call bind, which resolves ten required
 * children in a fixed order. Along the way, bind turns the included header and loading layouts
 * into their own binding objects. The first id that cannot be found stops the lookups and is
 * reported in a NullPointerException, so a returned instance has every field set. Fields are final
 * and are assigned once by the private constructor.
 */
package com.telnorio.hazer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telnorio.hazer.R;
import com.telnorio.hazer.util.view.LoadingButton;
import com.google.android.material.card.MaterialCardView;

public final class FragmentCreditRulesAndContractBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatCheckBox checkBox;

  /**
   * A plain View; bind only checks that it exists.
   */
  @NonNull
  public final View checkboxDisableView;

  @NonNull
  public final TextView contractHintInfoTv;

  /**
   * A separate view from realMessageContainer, with its own id and its own class.
   */
  @NonNull
  public final MaterialCardView cvRealMessageContainer;

  /**
   * A nested binding for the included header layout rather than the header View itself.
   */
  @NonNull
  public final LayoutHeaderWithBackAndDismissBinding header;

  @NonNull
  public final LayoutLoadingViewWhiteBackgroundBinding loading;

  /**
   * A view class from this app's util package. It is matched by id like the others and cast to
   * LoadingButton on lookup.
   */
  @NonNull
  public final LoadingButton loadingButton;

  @NonNull
  public final LinearLayout realMessageContainer;

  @NonNull
  public final TextView tvAcceptRulesTitle;

  @NonNull
  public final WebView webView;

  private FragmentCreditRulesAndContractBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatCheckBox checkBox, @NonNull View checkboxDisableView,
      @NonNull TextView contractHintInfoTv, @NonNull MaterialCardView cvRealMessageContainer,
      @NonNull LayoutHeaderWithBackAndDismissBinding header,
      @NonNull LayoutLoadingViewWhiteBackgroundBinding loading,
      @NonNull LoadingButton loadingButton, @NonNull LinearLayout realMessageContainer,
      @NonNull TextView tvAcceptRulesTitle, @NonNull WebView webView) {
    this.rootView = rootView;
    this.checkBox = checkBox;
    this.checkboxDisableView = checkboxDisableView;
    this.contractHintInfoTv = contractHintInfoTv;
    this.cvRealMessageContainer = cvRealMessageContainer;
    this.header = header;
    this.loading = loading;
    this.loadingButton = loadingButton;
    this.realMessageContainer = realMessageContainer;
    this.tvAcceptRulesTitle = tvAcceptRulesTitle;
    this.webView = webView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCreditRulesAndContractBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCreditRulesAndContractBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here. attachToParent true needs a non-null parent,
    // since addView is then called on it.
    View root = inflater.inflate(R.layout.fragment_credit_rules_and_contract, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCreditRulesAndContractBinding bind(@NonNull View rootView) {
    // Each missing view breaks out with its id for the error below.
    int id;
    missingId: {
      id = R.id.checkBox;
      // findChildViewById casts its result to the declared type, so a view with this id but
      // another class throws ClassCastException here rather than breaking out.
      AppCompatCheckBox checkBox = ViewBindings.findChildViewById(rootView, id);
      if (checkBox == null) {
        break missingId;
      }

      id = R.id.checkboxDisableView;
      View checkboxDisableView = ViewBindings.findChildViewById(rootView, id);
      if (checkboxDisableView == null) {
        break missingId;
      }

      id = R.id.contractHintInfoTv;
      TextView contractHintInfoTv = ViewBindings.findChildViewById(rootView, id);
      if (contractHintInfoTv == null) {
        break missingId;
      }

      id = R.id.cvRealMessageContainer;
      MaterialCardView cvRealMessageContainer = ViewBindings.findChildViewById(rootView, id);
      if (cvRealMessageContainer == null) {
        break missingId;
      }

      id = R.id.header;
      View header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }
      // The header's own bind runs at this point and can throw for an id inside the header before
      // loading and the later ids are checked.
      LayoutHeaderWithBackAndDismissBinding headerBinding = LayoutHeaderWithBackAndDismissBinding.bind(header);

      id = R.id.loading;
      View loading = ViewBindings.findChildViewById(rootView, id);
      if (loading == null) {
        break missingId;
      }
      // The loading layout is bound the same way, so a failure inside it surfaces ahead of
      // loadingButton.
      LayoutLoadingViewWhiteBackgroundBinding loadingBinding = LayoutLoadingViewWhiteBackgroundBinding.bind(loading);

      id = R.id.loadingButton;
      LoadingButton loadingButton = ViewBindings.findChildViewById(rootView, id);
      if (loadingButton == null) {
        break missingId;
      }

      id = R.id.realMessageContainer;
      LinearLayout realMessageContainer = ViewBindings.findChildViewById(rootView, id);
      if (realMessageContainer == null) {
        break missingId;
      }

      id = R.id.tvAcceptRulesTitle;
      TextView tvAcceptRulesTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvAcceptRulesTitle == null) {
        break missingId;
      }

      id = R.id.webView;
      // webView is looked up last, so any missing earlier id is reported in its place.
      WebView webView = ViewBindings.findChildViewById(rootView, id);
      if (webView == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout's root is not a ConstraintLayout.
      return new FragmentCreditRulesAndContractBinding((ConstraintLayout) rootView, checkBox,
          checkboxDisableView, contractHintInfoTv, cvRealMessageContainer, headerBinding,
          loadingBinding, loadingButton, realMessageContainer, tvAcceptRulesTitle, webView);
    }
    // id holds the first lookup that failed. For example, with checkboxDisableView and webView
    // both missing, the message names checkboxDisableView and webView is never searched for.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
