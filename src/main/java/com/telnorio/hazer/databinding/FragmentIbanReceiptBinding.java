/*
 * Holds typed references to the views of the fragment_iban_receipt layout, so callers reach them
 * without repeated id lookups. Both inflate overloads inflate the layout and hand its root to
 * bind. bind finds each required child by id in a fixed order, wraps the two included layouts
 * (backView and loading) in their own binding types, and passes everything to the private
 * constructor. All fields are final and set once, so a binding reflects only the view tree it was
 * built from; a new tree needs a fresh inflate or bind.
 */
package com.telnorio.hazer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telnorio.hazer.R;
import com.google.android.material.button.MaterialButton;

/**
 * The type Fragment iban receipt binding.
 */
public final class FragmentIbanReceiptBinding implements ViewBinding {
  /**
   * Private and exposed only through getRoot; its ConstraintLayout type comes from the cast in
   * bind, so the layout's top-level element must be a ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The Account number txt.
   */
  @NonNull
  public final TextView accountNumberTxt;

  /**
   * The Back view.
   */
  @NonNull
  public final LayoutHeaderWithTitleAndBackBinding backView;

  /**
   * The Btn next.
   */
  @NonNull
  public final MaterialButton btnNext;

  /**
   * The Date.
   */
  @NonNull
  public final TextView date;

  /**
   * The Full name.
   */
  @NonNull
  public final TextView fullName;

  /**
   * The Full name title tv.
   */
  @NonNull
  public final TextView fullNameTitleTv;

  /**
   * The Full name value tv.
   */
  @NonNull
  public final TextView fullNameValueTv;

  /**
   * The Iban txt.
   */
  @NonNull
  public final TextView ibanTxt;

  /**
   * The Loading.
   */
  @NonNull
  public final LayoutLoadingViewWhiteBackgroundBinding loading;

  /**
   * The Text view 13.
   */
  @NonNull
  public final TextView textView13;

  /**
   * The Text view 18.
   */
  @NonNull
  public final TextView textView18;

  /**
   * The Text view 24.
   */
  @NonNull
  public final TextView textView24;

  /**
   * The Time.
   */
  @NonNull
  public final TextView time;

  /**
   * The View 2.
   */
  @NonNull
  public final View view2;

  /**
   * Private so that every instance comes from bind, which has already checked that none of these
   * views is null before calling it.
   */
  private FragmentIbanReceiptBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView accountNumberTxt, @NonNull LayoutHeaderWithTitleAndBackBinding backView,
      @NonNull MaterialButton btnNext, @NonNull TextView date, @NonNull TextView fullName,
      @NonNull TextView fullNameTitleTv, @NonNull TextView fullNameValueTv,
      @NonNull TextView ibanTxt, @NonNull LayoutLoadingViewWhiteBackgroundBinding loading,
      @NonNull TextView textView13, @NonNull TextView textView18, @NonNull TextView textView24,
      @NonNull TextView time, @NonNull View view2) {
    this.rootView = rootView;
    this.accountNumberTxt = accountNumberTxt;
    this.backView = backView;
    this.btnNext = btnNext;
    this.date = date;
    this.fullName = fullName;
    this.fullNameTitleTv = fullNameTitleTv;
    this.fullNameValueTv = fullNameValueTv;
    this.ibanTxt = ibanTxt;
    this.loading = loading;
    this.textView13 = textView13;
    this.textView18 = textView18;
    this.textView24 = textView24;
    this.time = time;
    this.view2 = view2;
  }

  /**
   * Returns the exact view that bind received, so attaching this one view places the whole bound
   * tree.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflate fragment iban receipt binding.
   *
   * @param inflater the inflater
   * @return the fragment iban receipt binding
   */
  @NonNull
  public static FragmentIbanReceiptBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is not
    // attached; the caller must add it somewhere itself.
    return inflate(inflater, null, false);
  }

  /**
   * Inflate fragment iban receipt binding.
   *
   * @param inflater the inflater
   * @param parent   the parent
   * @param attachToParent the attach to parent
   * @return the fragment iban receipt binding
   */
  @NonNull
  public static FragmentIbanReceiptBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the root, and
    // attaching is always false here. Attachment is done below instead, so the view given to bind
    // is the layout's own root rather than the parent.
    View root = inflater.inflate(R.layout.fragment_iban_receipt, parent, false);
    // A caller that passes true must also pass a non-null parent, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs whether or not the root was attached, so the returned binding is the same in
    // both cases.
    return bind(root);
  }

  /**
   * Bind fragment iban receipt binding.
   *
   * @param rootView the root view
   * @return the fragment iban receipt binding
   */
  @NonNull
  public static FragmentIbanReceiptBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first view that is missing.
    int id;
    // The labeled block lets any failed lookup jump straight to the error at the end. id is
    // assigned before each lookup, so after a break it names the first view not found. For
    // example, if date is absent, id holds R.id.date and the views after it are never checked.
    missingId: {
      id = R.id.accountNumberTxt;
      TextView accountNumberTxt = ViewBindings.findChildViewById(rootView, id);
      if (accountNumberTxt == null) {
        break missingId;
      }

      id = R.id.backView;
      View backView = ViewBindings.findChildViewById(rootView, id);
      if (backView == null) {
        break missingId;
      }
      // The included header is found as a plain View and then wrapped in its own binding, so its
      // inner views are reached through the backView field.
      LayoutHeaderWithTitleAndBackBinding binding_backView = LayoutHeaderWithTitleAndBackBinding.bind(backView);

      id = R.id.btnNext;
      MaterialButton btnNext = ViewBindings.findChildViewById(rootView, id);
      if (btnNext == null) {
        break missingId;
      }

      id = R.id.date;
      TextView date = ViewBindings.findChildViewById(rootView, id);
      if (date == null) {
        break missingId;
      }

      id = R.id.fullName;
      TextView fullName = ViewBindings.findChildViewById(rootView, id);
      if (fullName == null) {
        break missingId;
      }

      id = R.id.full_name_title_tv;
      TextView fullNameTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (fullNameTitleTv == null) {
        break missingId;
      }

      id = R.id.full_name_value_tv;
      TextView fullNameValueTv = ViewBindings.findChildViewById(rootView, id);
      if (fullNameValueTv == null) {
        break missingId;
      }

      id = R.id.ibanTxt;
      TextView ibanTxt = ViewBindings.findChildViewById(rootView, id);
      if (ibanTxt == null) {
        break missingId;
      }

      id = R.id.loading;
      View loading = ViewBindings.findChildViewById(rootView, id);
      if (loading == null) {
        break missingId;
      }
      // The included loading layout is wrapped the same way, and the loading field stores the
      // wrapper rather than the raw View.
      LayoutLoadingViewWhiteBackgroundBinding binding_loading = LayoutLoadingViewWhiteBackgroundBinding.bind(loading);

      id = R.id.textView13;
      TextView textView13 = ViewBindings.findChildViewById(rootView, id);
      if (textView13 == null) {
        break missingId;
      }

      id = R.id.textView18;
      TextView textView18 = ViewBindings.findChildViewById(rootView, id);
      if (textView18 == null) {
        break missingId;
      }

      id = R.id.textView24;
      TextView textView24 = ViewBindings.findChildViewById(rootView, id);
      if (textView24 == null) {
        break missingId;
      }

      id = R.id.time;
      TextView time = ViewBindings.findChildViewById(rootView, id);
      if (time == null) {
        break missingId;
      }

      id = R.id.view2;
      View view2 = ViewBindings.findChildViewById(rootView, id);
      if (view2 == null) {
        break missingId;
      }

      // Reached only when all fourteen lookups succeed. The cast throws ClassCastException if the
      // root is not a ConstraintLayout.
      return new FragmentIbanReceiptBinding((ConstraintLayout) rootView, accountNumberTxt,
          binding_backView, btnNext, date, fullName, fullNameTitleTv, fullNameValueTv, ibanTxt,
          binding_loading, textView13, textView18, textView24, time, view2);
    }
    // Converts the numeric id into its resource name in package:id/name form, so the message
    // identifies the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    // Signals a layout that lacks a view this binding requires; no partial binding is ever
    // returned.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
