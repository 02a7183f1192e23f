/*
 * Binds the fragment_direct_debit_contract layout, whose root is a FrameLayout, to one object with
 * a final field for each required child view. Callers use one of the two inflate overloads or call
 * bind on an already inflated view. bind checks the children in a fixed sequence and builds nested
 * bindings for the header and loading includes. A missing child ends the sequence with a
 * NullPointerException that carries the view's resource name. After construction the references
 * never change, and getRoot returns the FrameLayout.
 */
package com.telnorio.hazer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telnorio.hazer.R;
import com.telnorio.hazer.ui.view.InputButtonView;
import com.telnorio.hazer.util.view.LoadingButton;

public final class FragmentDirectDebitContractBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final RecyclerView amountRv;

  @NonNull
  public final InputButtonView bankInputView;

  @NonNull
  public final LinearLayout bankLl;

  @NonNull
  public final TextView bankTitleTv;

  @NonNull
  public final LinearLayout contractDurationLl;

  @NonNull
  public final TextView contractDurationTv;

  @NonNull
  public final InputButtonView durationInputView;

  @NonNull
  public final TextView expiryEndDateTv;

  /**
   * A nested binding for an included header layout, so its inner views are reached as header's own
   * fields.
   */
  @NonNull
  public final LayoutHeaderWithInfoAndBackBinding header;

  @NonNull
  public final LayoutLoadingViewWhiteBackgroundBinding loadingContainer;

  @NonNull
  public final LoadingButton submitBtn;

  /**
   * Reachable only through bind, so no instance can exist with a null reference.
   */
  private FragmentDirectDebitContractBinding(@NonNull FrameLayout rootView,
      @NonNull RecyclerView amountRv, @NonNull InputButtonView bankInputView,
      @NonNull LinearLayout bankLl, @NonNull TextView bankTitleTv,
      @NonNull LinearLayout contractDurationLl, @NonNull TextView contractDurationTv,
      @NonNull InputButtonView durationInputView, @NonNull TextView expiryEndDateTv,
      @NonNull LayoutHeaderWithInfoAndBackBinding header,
      @NonNull LayoutLoadingViewWhiteBackgroundBinding loadingContainer,
      @NonNull LoadingButton submitBtn) {
    this.rootView = rootView;
    this.amountRv = amountRv;
    this.bankInputView = bankInputView;
    this.bankLl = bankLl;
    this.bankTitleTv = bankTitleTv;
    this.contractDurationLl = contractDurationLl;
    this.contractDurationTv = contractDurationTv;
    this.durationInputView = durationInputView;
    this.expiryEndDateTv = expiryEndDateTv;
    this.header = header;
    this.loadingContainer = loadingContainer;
    this.submitBtn = submitBtn;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDirectDebitContractBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for an unattached root. No parent is given, so the root gets no layout params until
    // a caller adds it to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDirectDebitContractBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build fitting layout params. Attaching happens
    // below and only on request, and a true attachToParent with a null parent throws
    // NullPointerException at addView.
    View root = inflater.inflate(R.layout.fragment_direct_debit_contract, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDirectDebitContractBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out to the error below with its id.
    int id;
    // Each lookup assigns id first, so after a break it names the view that failed. If amountRv is
    // found but bank_input_view is not, the error names bank_input_view and the remaining nine
    // lookups are skipped.
    missingId: {
      id = R.id.amountRv;
      RecyclerView amountRv = ViewBindings.findChildViewById(rootView, id);
      if (amountRv == null) {
        break missingId;
      }

      // The id is bank_input_view while the field is bankInputView; the lookup depends on the
      // layout keeping that exact id, or R.id.bank_input_view does not exist and this line fails
      // to compile.
      id = R.id.bank_input_view;
      InputButtonView bankInputView = ViewBindings.findChildViewById(rootView, id);
      if (bankInputView == null) {
        break missingId;
      }

      id = R.id.bankLl;
      LinearLayout bankLl = ViewBindings.findChildViewById(rootView, id);
      if (bankLl == null) {
        break missingId;
      }

      id = R.id.bankTitleTv;
      TextView bankTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (bankTitleTv == null) {
        break missingId;
      }

      id = R.id.contractDurationLl;
      LinearLayout contractDurationLl = ViewBindings.findChildViewById(rootView, id);
      if (contractDurationLl == null) {
        break missingId;
      }

      id = R.id.contractDurationTv;
      TextView contractDurationTv = ViewBindings.findChildViewById(rootView, id);
      if (contractDurationTv == null) {
        break missingId;
      }

      id = R.id.duration_input_view;
      InputButtonView durationInputView = ViewBindings.findChildViewById(rootView, id);
      if (durationInputView == null) {
        break missingId;
      }

      id = R.id.expiryEndDateTv;
      TextView expiryEndDateTv = ViewBindings.findChildViewById(rootView, id);
      if (expiryEndDateTv == null) {
        break missingId;
      }

      id = R.id.header;
      // The included header's root is checked for null before being wrapped, so a missing include
      // is reported under the header id.
      View header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }
      LayoutHeaderWithInfoAndBackBinding binding_header = LayoutHeaderWithInfoAndBackBinding.bind(header);

      id = R.id.loading_container;
      // Looked up by loading_container and wrapped in the same loading-view binding type used by
      // the other layouts here.
      View loadingContainer = ViewBindings.findChildViewById(rootView, id);
      if (loadingContainer == null) {
        break missingId;
      }
      LayoutLoadingViewWhiteBackgroundBinding binding_loadingContainer = LayoutLoadingViewWhiteBackgroundBinding.bind(loadingContainer);

      id = R.id.submitBtn;
      LoadingButton submitBtn = ViewBindings.findChildViewById(rootView, id);
      if (submitBtn == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout's root is not a FrameLayout. This happens only
      // after all eleven child lookups have succeeded.
      return new FragmentDirectDebitContractBinding((FrameLayout) rootView, amountRv,
          bankInputView, bankLl, bankTitleTv, contractDurationLl, contractDurationTv,
          durationInputView, expiryEndDateTv, binding_header, binding_loadingContainer, submitBtn);
    }
    // Converts the failing numeric id into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
