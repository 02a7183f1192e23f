/*
 * Wraps the fragment_result layout, whose root is a FrameLayout, and exposes sixteen typed
 * children, among them two checkboxes, a set of label and value text views, a confirm
 * LoadingButton, a CustomizationCardView, and a WebView together with its container. Both inflate
 * overloads pass through bind, which checks each id in the order the fields are declared and stops
 * at the first one that is absent, reporting it by resource name. Unlike bindings that wrap
 * included layouts, every field here is a direct view. Instances come only from bind through the
 * private constructor, so a built binding has no null field.
 */
package com.telnorio.hazer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telnorio.hazer.R;
import com.telnorio.hazer.util.view.CustomizationCardView;
import com.telnorio.hazer.util.view.LoadingButton;

public final class FragmentResultBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LoadingButton btnConfirm;

  @NonNull
  public final CardView cardInfo;

  @NonNull
  public final ConstraintLayout contentContainer;

  @NonNull
  public final AppCompatCheckBox contractCb;

  @NonNull
  public final CustomizationCardView customizationCard;

  @NonNull
  public final AppCompatCheckBox termsCb;

  @NonNull
  public final TextView tvCreditIncome;

  @NonNull
  public final TextView tvCreditIncomeValue;

  @NonNull
  public final TextView tvCurrency;

  @NonNull
  public final TextView tvNameAndFamily;

  @NonNull
  public final TextView tvNameAndFamilyValue;

  @NonNull
  public final TextView tvRuleContract;

  @NonNull
  public final TextView tvRuleTerms;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final WebView webView;

  @NonNull
  public final LinearLayout webViewContainer;

  /**
   * Private, so the only way to get an instance is through bind, after every lookup has passed.
   */
  private FragmentResultBinding(@NonNull FrameLayout rootView,
      @NonNull LoadingButton btnConfirm, @NonNull CardView cardInfo,
      @NonNull ConstraintLayout contentContainer, @NonNull AppCompatCheckBox contractCb,
      @NonNull CustomizationCardView customizationCard, @NonNull AppCompatCheckBox termsCb,
      @NonNull TextView tvCreditIncome, @NonNull TextView tvCreditIncomeValue,
      @NonNull TextView tvCurrency, @NonNull TextView tvNameAndFamily,
      @NonNull TextView tvNameAndFamilyValue, @NonNull TextView tvRuleContract,
      @NonNull TextView tvRuleTerms, @NonNull TextView tvTitle, @NonNull WebView webView,
      @NonNull LinearLayout webViewContainer) {
    this.rootView = rootView;
    this.btnConfirm = btnConfirm;
    this.cardInfo = cardInfo;
    this.contentContainer = contentContainer;
    this.contractCb = contractCb;
    this.customizationCard = customizationCard;
    this.termsCb = termsCb;
    this.tvCreditIncome = tvCreditIncome;
    this.tvCreditIncomeValue = tvCreditIncomeValue;
    this.tvCurrency = tvCurrency;
    this.tvNameAndFamily = tvNameAndFamily;
    this.tvNameAndFamilyValue = tvNameAndFamilyValue;
    this.tvRuleContract = tvRuleContract;
    this.tvRuleTerms = tvRuleTerms;
    this.tvTitle = tvTitle;
    this.webView = webView;
    this.webViewContainer = webViewContainer;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentResultBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment; the caller must add getRoot() to a container
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params, but false keeps the inflater from attaching the view;
    // attaching is done by hand below so that bind always receives the inflated root itself.
    View root = inflater.inflate(R.layout.fragment_result, parent, false);
    if (attachToParent) {
      // attachToParent set to true with a null parent throws a NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentResultBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id left in place for the error message.
    int id;
    missingId: {
      id = R.id.btnConfirm;
      // ViewBindings.findChildViewById searches the children of rootView, not rootView itself, and
      // returns null when nothing under it has this id.
      LoadingButton btnConfirm = ViewBindings.findChildViewById(rootView, id);
      if (btnConfirm == null) {
        // This is the first check, so if btnConfirm is missing no later id is looked up and the
        // error names btnConfirm even if others are missing too.
        break missingId;
      }

      id = R.id.cardInfo;
      CardView cardInfo = ViewBindings.findChildViewById(rootView, id);
      if (cardInfo == null) {
        break missingId;
      }

      id = R.id.contentContainer;
      ConstraintLayout contentContainer = ViewBindings.findChildViewById(rootView, id);
      if (contentContainer == null) {
        break missingId;
      }

      id = R.id.contractCb;
      AppCompatCheckBox contractCb = ViewBindings.findChildViewById(rootView, id);
      if (contractCb == null) {
        break missingId;
      }

      id = R.id.customizationCard;
      CustomizationCardView customizationCard = ViewBindings.findChildViewById(rootView, id);
      if (customizationCard == null) {
        break missingId;
      }

      id = R.id.termsCb;
      AppCompatCheckBox termsCb = ViewBindings.findChildViewById(rootView, id);
      if (termsCb == null) {
        break missingId;
      }

      id = R.id.tvCreditIncome;
      TextView tvCreditIncome = ViewBindings.findChildViewById(rootView, id);
      if (tvCreditIncome == null) {
        break missingId;
      }

      id = R.id.tvCreditIncomeValue;
      TextView tvCreditIncomeValue = ViewBindings.findChildViewById(rootView, id);
      if (tvCreditIncomeValue == null) {
        break missingId;
      }

      id = R.id.tvCurrency;
      TextView tvCurrency = ViewBindings.findChildViewById(rootView, id);
      if (tvCurrency == null) {
        break missingId;
      }

      id = R.id.tvNameAndFamily;
      TextView tvNameAndFamily = ViewBindings.findChildViewById(rootView, id);
      if (tvNameAndFamily == null) {
        break missingId;
      }

      id = R.id.tvNameAndFamilyValue;
      TextView tvNameAndFamilyValue = ViewBindings.findChildViewById(rootView, id);
      if (tvNameAndFamilyValue == null) {
        break missingId;
      }

      id = R.id.tvRuleContract;
      TextView tvRuleContract = ViewBindings.findChildViewById(rootView, id);
      if (tvRuleContract == null) {
        break missingId;
      }

      id = R.id.tvRuleTerms;
      TextView tvRuleTerms = ViewBindings.findChildViewById(rootView, id);
      if (tvRuleTerms == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.webView;
      // Required like every other child; a layout variant without the WebView makes bind fail here
      // with the webView id in the message.
      WebView webView = ViewBindings.findChildViewById(rootView, id);
      if (webView == null) {
        break missingId;
      }

      id = R.id.webViewContainer;
      // Checked last, so its id appears in the error only when all fifteen earlier lookups have
      // succeeded.
      LinearLayout webViewContainer = ViewBindings.findChildViewById(rootView, id);
      if (webViewContainer == null) {
        break missingId;
      }

      // The cast requires the inflated root to be a FrameLayout; any other root type throws
      // ClassCastException here, after all the lookups have already passed.
      return new FragmentResultBinding((FrameLayout) rootView, btnConfirm, cardInfo, contentContainer,
          contractCb, customizationCard, termsCb, tvCreditIncome, tvCreditIncomeValue, tvCurrency,
          tvNameAndFamily, tvNameAndFamilyValue, tvRuleContract, tvRuleTerms, tvTitle, webView,
          webViewContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // For example, a missing termsCb leaves id at R.id.termsCb, giving "Missing required view with
    // ID: " followed by its package:id/termsCb name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
