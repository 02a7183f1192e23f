/*
 * Wraps a view tree built from the layout_invoice_phone_type_2 layout and gives callers typed,
 * non-null references to its fourteen named child views and to its ConstraintLayout root. Callers
 * either call inflate, which builds the tree and then passes it to bind, or call bind on a tree
 * they already hold. bind looks up each child by id in a fixed order. It throws a
 * NullPointerException naming the first id it cannot find, so an instance only exists when every
 * field is filled. Every field is final and is set once in the private constructor.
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

public final class LayoutInvoicePhoneType2Binding implements ViewBinding {
  /**
   * Root of the bound tree, returned by getRoot. It is private, so callers reach it only through
   * the ViewBinding contract.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView addedValueInPersian;

  @NonNull
  public final TextView amountAddedValueTxt;

  @NonNull
  public final TextView amountTxt;

  @NonNull
  public final TextView phoneNumber;

  /**
   * This and the other ConstraintLayout fields are containers found by id inside the root, not the
   * root itself.
   */
  @NonNull
  public final ConstraintLayout phoneNumberConstraint;

  @NonNull
  public final ConstraintLayout priceAddedValueConstraint;

  @NonNull
  public final ConstraintLayout priceConstraint;

  @NonNull
  public final TextView priceInPersian;

  @NonNull
  public final TextView priceNumber;

  @NonNull
  public final TextView priceNumberAddedValue;

  @NonNull
  public final TextView serviceType;

  @NonNull
  public final ConstraintLayout serviceTypeConstraint;

  @NonNull
  public final TextView toman;

  @NonNull
  public final TextView tomanTxt;

  /**
   * The constructor is private, so bind is the only way to build an instance, and every argument
   * has already passed its null check there.
   */
  private LayoutInvoicePhoneType2Binding(@NonNull ConstraintLayout rootView,
      @NonNull TextView addedValueInPersian, @NonNull TextView amountAddedValueTxt,
      @NonNull TextView amountTxt, @NonNull TextView phoneNumber,
      @NonNull ConstraintLayout phoneNumberConstraint,
      @NonNull ConstraintLayout priceAddedValueConstraint,
      @NonNull ConstraintLayout priceConstraint, @NonNull TextView priceInPersian,
      @NonNull TextView priceNumber, @NonNull TextView priceNumberAddedValue,
      @NonNull TextView serviceType, @NonNull ConstraintLayout serviceTypeConstraint,
      @NonNull TextView toman, @NonNull TextView tomanTxt) {
    this.rootView = rootView;
    this.addedValueInPersian = addedValueInPersian;
    this.amountAddedValueTxt = amountAddedValueTxt;
    this.amountTxt = amountTxt;
    this.phoneNumber = phoneNumber;
    this.phoneNumberConstraint = phoneNumberConstraint;
    this.priceAddedValueConstraint = priceAddedValueConstraint;
    this.priceConstraint = priceConstraint;
    this.priceInPersian = priceInPersian;
    this.priceNumber = priceNumber;
    this.priceNumberAddedValue = priceNumberAddedValue;
    this.serviceType = serviceType;
    this.serviceTypeConstraint = serviceTypeConstraint;
    this.toman = toman;
    this.tomanTxt = tomanTxt;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutInvoicePhoneType2Binding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the returned root has no parent and is not attached to any
    // hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutInvoicePhoneType2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build LayoutParams for the root from it.
    // Attaching is always false here and done by hand below, because attaching during inflate
    // would return the parent instead of the layout's own root.
    View root = inflater.inflate(R.layout.layout_invoice_phone_type_2, parent, false);
    // When attachToParent is true, parent must be non-null, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so a missing-id failure can leave the new root already added to
    // parent.
    return bind(root);
  }

  @NonNull
  public static LayoutInvoicePhoneType2Binding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each successful lookup falls through to the return inside this block, and any null breaks
    // out to the throw below, so the error path is written once.
    missingId: {
      // id is set before each lookup so that, after a break, it still holds the id that failed.
      // For example, if priceNumber is absent, the first eight lookups pass, id is
      // R.id.priceNumber, and the message ends with that resource's name.
      id = R.id.addedValueInPersian;
      TextView addedValueInPersian = ViewBindings.findChildViewById(rootView, id);
      if (addedValueInPersian == null) {
        break missingId;
      }

      id = R.id.amountAddedValueTxt;
      TextView amountAddedValueTxt = ViewBindings.findChildViewById(rootView, id);
      if (amountAddedValueTxt == null) {
        break missingId;
      }

      id = R.id.amountTxt;
      TextView amountTxt = ViewBindings.findChildViewById(rootView, id);
      if (amountTxt == null) {
        break missingId;
      }

      id = R.id.phoneNumber;
      TextView phoneNumber = ViewBindings.findChildViewById(rootView, id);
      if (phoneNumber == null) {
        break missingId;
      }

      id = R.id.phoneNumberConstraint;
      ConstraintLayout phoneNumberConstraint = ViewBindings.findChildViewById(rootView, id);
      if (phoneNumberConstraint == null) {
        break missingId;
      }

      id = R.id.priceAddedValueConstraint;
      ConstraintLayout priceAddedValueConstraint = ViewBindings.findChildViewById(rootView, id);
      if (priceAddedValueConstraint == null) {
        break missingId;
      }

      id = R.id.priceConstraint;
      ConstraintLayout priceConstraint = ViewBindings.findChildViewById(rootView, id);
      if (priceConstraint == null) {
        break missingId;
      }

      id = R.id.priceInPersian;
      TextView priceInPersian = ViewBindings.findChildViewById(rootView, id);
      if (priceInPersian == null) {
        break missingId;
      }

      id = R.id.priceNumber;
      TextView priceNumber = ViewBindings.findChildViewById(rootView, id);
      if (priceNumber == null) {
        break missingId;
      }

      id = R.id.priceNumberAddedValue;
      TextView priceNumberAddedValue = ViewBindings.findChildViewById(rootView, id);
      if (priceNumberAddedValue == null) {
        break missingId;
      }

      id = R.id.serviceType;
      TextView serviceType = ViewBindings.findChildViewById(rootView, id);
      if (serviceType == null) {
        break missingId;
      }

      id = R.id.serviceTypeConstraint;
      ConstraintLayout serviceTypeConstraint = ViewBindings.findChildViewById(rootView, id);
      if (serviceTypeConstraint == null) {
        break missingId;
      }

      id = R.id.toman;
      TextView toman = ViewBindings.findChildViewById(rootView, id);
      if (toman == null) {
        break missingId;
      }

      id = R.id.tomanTxt;
      TextView tomanTxt = ViewBindings.findChildViewById(rootView, id);
      if (tomanTxt == null) {
        break missingId;
      }

      // The cast assumes the layout's root element is a ConstraintLayout; any other root type
      // throws ClassCastException here, after all child lookups have passed.
      return new LayoutInvoicePhoneType2Binding((ConstraintLayout) rootView, addedValueInPersian,
          amountAddedValueTxt, amountTxt, phoneNumber, phoneNumberConstraint,
          priceAddedValueConstraint, priceConstraint, priceInPersian, priceNumber,
          priceNumberAddedValue, serviceType, serviceTypeConstraint, toman, tomanTxt);
    }
    // Reached only through a break. getResourceName turns the numeric id into its readable
    // package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Only the first missing id is reported, because the lookups stop at the first null and later
    // views are never checked.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
