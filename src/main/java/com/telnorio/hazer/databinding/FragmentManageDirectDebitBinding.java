/*
 * Binds the fragment_manage_direct_debit layout, whose root is a FrameLayout, and exposes
 * twenty-four required pieces as final fields. Twenty-two are plain views found by ID. header and
 * loading are also found as plain views, but each is then wrapped in its own binding class, and
 * the fields hold those wrappers. bind runs the lookups in a fixed order and throws a
 * NullPointerException naming the first absent ID; only if all succeed does it cast the root and
 * call the private constructor. inflate builds the view tree and goes through bind, so both entry
 * points apply the same checks.
 */
package com.telnorio.hazer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telnorio.hazer.R;
import com.telnorio.hazer.util.view.LoadingButton;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.switchmaterial.SwitchMaterial;

public final class FragmentManageDirectDebitBinding implements ViewBinding {
  /**
   * The FrameLayout at the top of the tree; unlike the fields below it is private and reached only
   * through getRoot.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView amountTextTv;

  @NonNull
  public final TextView amountTv;

  @NonNull
  public final ConstraintLayout bankInfoLayout;

  @NonNull
  public final ImageView bankLogoIv;

  @NonNull
  public final TextView bankNameTv;

  @NonNull
  public final MaterialCardView cardView;

  @NonNull
  public final LinearLayout contractDateLayout;

  @NonNull
  public final LinearLayout contractStateLayout;

  @NonNull
  public final SwitchMaterial contractStatusSwitch;

  @NonNull
  public final MaterialButton deleteContractBtn;

  @NonNull
  public final ImageView editIcon;

  @NonNull
  public final TextView endDateOfContractTv;

  @NonNull
  public final LinearLayout expiredContactView;

  @NonNull
  public final ImageView expiredContractBadge;

  /**
   * Holds the object built by LayoutHeaderWithInfoAndBackBinding.bind rather than a View; the
   * header view itself is not stored in this class.
   */
  @NonNull
  public final LayoutHeaderWithInfoAndBackBinding header;

  /**
   * Same arrangement as header: the object that LayoutLoadingViewWhiteBackgroundBinding.bind
   * builds from the view with ID loading.
   */
  @NonNull
  public final LayoutLoadingViewWhiteBackgroundBinding loading;

  @NonNull
  public final ConstraintLayout maxDailyRl;

  @NonNull
  public final ImageView noNetIv;

  @NonNull
  public final LinearLayout profileError;

  @NonNull
  public final MaterialButton renewBtn;

  @NonNull
  public final LoadingButton retryBtn;

  @NonNull
  public final ImageView statusIcon;

  @NonNull
  public final ConstraintLayout statusView;

  @NonNull
  public final LinearLayout transactionsReportLl;

  /**
   * Private, so instances exist only through bind; the twenty-five parameters must match the order
   * of the call in bind, since several share a type and a mix-up would compile without error.
   */
  private FragmentManageDirectDebitBinding(@NonNull FrameLayout rootView,
      @NonNull TextView amountTextTv, @NonNull TextView amountTv,
      @NonNull ConstraintLayout bankInfoLayout, @NonNull ImageView bankLogoIv,
      @NonNull TextView bankNameTv, @NonNull MaterialCardView cardView,
      @NonNull LinearLayout contractDateLayout, @NonNull LinearLayout contractStateLayout,
      @NonNull SwitchMaterial contractStatusSwitch, @NonNull MaterialButton deleteContractBtn,
      @NonNull ImageView editIcon, @NonNull TextView endDateOfContractTv,
      @NonNull LinearLayout expiredContactView, @NonNull ImageView expiredContractBadge,
      @NonNull LayoutHeaderWithInfoAndBackBinding header,
      @NonNull LayoutLoadingViewWhiteBackgroundBinding loading,
      @NonNull ConstraintLayout maxDailyRl, @NonNull ImageView noNetIv,
      @NonNull LinearLayout profileError, @NonNull MaterialButton renewBtn,
      @NonNull LoadingButton retryBtn, @NonNull ImageView statusIcon,
      @NonNull ConstraintLayout statusView, @NonNull LinearLayout transactionsReportLl) {
    this.rootView = rootView;
    this.amountTextTv = amountTextTv;
    this.amountTv = amountTv;
    this.bankInfoLayout = bankInfoLayout;
    this.bankLogoIv = bankLogoIv;
    this.bankNameTv = bankNameTv;
    this.cardView = cardView;
    this.contractDateLayout = contractDateLayout;
    this.contractStateLayout = contractStateLayout;
    this.contractStatusSwitch = contractStatusSwitch;
    this.deleteContractBtn = deleteContractBtn;
    this.editIcon = editIcon;
    this.endDateOfContractTv = endDateOfContractTv;
    this.expiredContactView = expiredContactView;
    this.expiredContractBadge = expiredContractBadge;
    this.header = header;
    this.loading = loading;
    this.maxDailyRl = maxDailyRl;
    this.noNetIv = noNetIv;
    this.profileError = profileError;
    this.renewBtn = renewBtn;
    this.retryBtn = retryBtn;
    this.statusIcon = statusIcon;
    this.statusView = statusView;
    this.transactionsReportLl = transactionsReportLl;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentManageDirectDebitBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentManageDirectDebitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent supplies layout params only; attaching is done separately, and a null parent with
    // attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.fragment_manage_direct_debit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentManageDirectDebitBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its ID.
    int id;
    // Each break from this block carries the failing ID in id; only the return at its end leaves
    // the method with a binding.
    missingId: {
      id = R.id.amountTextTv;
      TextView amountTextTv = ViewBindings.findChildViewById(rootView, id);
      if (amountTextTv == null) {
        break missingId;
      }

      id = R.id.amountTv;
      TextView amountTv = ViewBindings.findChildViewById(rootView, id);
      if (amountTv == null) {
        break missingId;
      }

      id = R.id.bankInfoLayout;
      ConstraintLayout bankInfoLayout = ViewBindings.findChildViewById(rootView, id);
      if (bankInfoLayout == null) {
        break missingId;
      }

      id = R.id.bankLogoIv;
      ImageView bankLogoIv = ViewBindings.findChildViewById(rootView, id);
      if (bankLogoIv == null) {
        break missingId;
      }

      id = R.id.bankNameTv;
      TextView bankNameTv = ViewBindings.findChildViewById(rootView, id);
      if (bankNameTv == null) {
        break missingId;
      }

      id = R.id.cardView;
      MaterialCardView cardView = ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.contractDateLayout;
      LinearLayout contractDateLayout = ViewBindings.findChildViewById(rootView, id);
      if (contractDateLayout == null) {
        break missingId;
      }

      id = R.id.contractStateLayout;
      LinearLayout contractStateLayout = ViewBindings.findChildViewById(rootView, id);
      if (contractStateLayout == null) {
        break missingId;
      }

      id = R.id.contractStatusSwitch;
      // SwitchMaterial is requested by type, so a view with this ID that is not a SwitchMaterial
      // fails with ClassCastException instead of the missing-view message.
      SwitchMaterial contractStatusSwitch = ViewBindings.findChildViewById(rootView, id);
      if (contractStatusSwitch == null) {
        break missingId;
      }

      id = R.id.deleteContractBtn;
      MaterialButton deleteContractBtn = ViewBindings.findChildViewById(rootView, id);
      if (deleteContractBtn == null) {
        break missingId;
      }

      id = R.id.editIcon;
      ImageView editIcon = ViewBindings.findChildViewById(rootView, id);
      if (editIcon == null) {
        break missingId;
      }

      id = R.id.endDateOfContractTv;
      TextView endDateOfContractTv = ViewBindings.findChildViewById(rootView, id);
      if (endDateOfContractTv == null) {
        break missingId;
      }

      id = R.id.expiredContactView;
      LinearLayout expiredContactView = ViewBindings.findChildViewById(rootView, id);
      if (expiredContactView == null) {
        break missingId;
      }

      id = R.id.expiredContractBadge;
      ImageView expiredContractBadge = ViewBindings.findChildViewById(rootView, id);
      if (expiredContractBadge == null) {
        break missingId;
      }

      // The included layout is looked up as a plain View first, so the null check applies to its
      // root before its own binding is built.
      id = R.id.header;
      View header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }
      // Any exception from this nested bind leaves this method directly, since nothing here
      // catches it, and the lookups after this point never run.
      LayoutHeaderWithInfoAndBackBinding binding_header = LayoutHeaderWithInfoAndBackBinding.bind(header);

      id = R.id.loading;
      View loading = ViewBindings.findChildViewById(rootView, id);
      if (loading == null) {
        break missingId;
      }
      // Built only after header has succeeded, because the lookups run strictly in order; the
      // wrapped object, not the raw view, goes to the constructor.
      LayoutLoadingViewWhiteBackgroundBinding binding_loading = LayoutLoadingViewWhiteBackgroundBinding.bind(loading);

      id = R.id.maxDailyRl;
      ConstraintLayout maxDailyRl = ViewBindings.findChildViewById(rootView, id);
      if (maxDailyRl == null) {
        break missingId;
      }

      // The resource ID is no_net_iv while the field is noNetIv, so a missing view reports the
      // underscored name, with a message ending in id/no_net_iv.
      id = R.id.no_net_iv;
      ImageView noNetIv = ViewBindings.findChildViewById(rootView, id);
      if (noNetIv == null) {
        break missingId;
      }

      id = R.id.profileError;
      LinearLayout profileError = ViewBindings.findChildViewById(rootView, id);
      if (profileError == null) {
        break missingId;
      }

      id = R.id.renewBtn;
      MaterialButton renewBtn = ViewBindings.findChildViewById(rootView, id);
      if (renewBtn == null) {
        break missingId;
      }

      id = R.id.retryBtn;
      LoadingButton retryBtn = ViewBindings.findChildViewById(rootView, id);
      if (retryBtn == null) {
        break missingId;
      }

      id = R.id.statusIcon;
      ImageView statusIcon = ViewBindings.findChildViewById(rootView, id);
      if (statusIcon == null) {
        break missingId;
      }

      id = R.id.statusView;
      ConstraintLayout statusView = ViewBindings.findChildViewById(rootView, id);
      if (statusView == null) {
        break missingId;
      }

      id = R.id.transactionsReportLl;
      LinearLayout transactionsReportLl = ViewBindings.findChildViewById(rootView, id);
      if (transactionsReportLl == null) {
        break missingId;
      }

      // The root is cast to FrameLayout only after all twenty-four lookups pass; a root of another
      // type throws ClassCastException here instead of the missing-view exception.
      return new FragmentManageDirectDebitBinding((FrameLayout) rootView, amountTextTv, amountTv,
          bankInfoLayout, bankLogoIv, bankNameTv, cardView, contractDateLayout,
          contractStateLayout, contractStatusSwitch, deleteContractBtn, editIcon,
          endDateOfContractTv, expiredContactView, expiredContractBadge, binding_header,
          binding_loading, maxDailyRl, noNetIv, profileError, renewBtn, retryBtn, statusIcon,
          statusView, transactionsReportLl);
    }
    // Example: if maxDailyRl is absent, the sixteen lookups before it have already run, including
    // header and loading and their nested binds. The break then leaves id as R.id.maxDailyRl, and
    // the message names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
