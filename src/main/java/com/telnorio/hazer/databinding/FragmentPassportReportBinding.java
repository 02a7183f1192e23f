/*
 * Gives typed access to the views of the fragment_passport_report layout, whose fields are final
 * and set once. Control runs from either inflate overload into bind, or from a caller that already
 * has the root straight into bind. bind fetches 35 child IDs in a fixed order and wraps the
 * included header view in its own binding class. It returns a holder only if every lookup
 * succeeds. Otherwise it throws a NullPointerException naming the first ID it could not find, so a
 * maintainer who adds or renames a view must keep the field, constructor parameter, assignment,
 * lookup and constructor argument in step.
 */
package com.telnorio.hazer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telnorio.hazer.R;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;

public final class FragmentPassportReportBinding implements ViewBinding {
  /**
   * Root of the inflated layout. bind requires it to be a ConstraintLayout, and it is exposed only
   * through getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton btnBackToHome2;

  @NonNull
  public final ConstraintLayout ewanoLogoConstraint;

  @NonNull
  public final AppCompatImageView finalizeIcon;

  /**
   * Nested binding for an included layout, built in bind from the view under R.id.header, so
   * callers reach the header's views through this object.
   */
  @NonNull
  public final LayoutHeaderWithInfoAndBackBinding header;

  @NonNull
  public final ConstraintLayout headerConstraint;

  @NonNull
  public final ConstraintLayout invoiceDetail;

  @NonNull
  public final LinearLayout invoiceDetailsContainer;

  @NonNull
  public final MaterialCardView invoiceParentCardView;

  @NonNull
  public final FrameLayout itemHeader;

  @NonNull
  public final ImageView ivBank;

  @NonNull
  public final ImageView ivStatus;

  @NonNull
  public final TextView q1AnswerTV;

  @NonNull
  public final TextView q1Tv;

  @NonNull
  public final TextView q2AnswerTV;

  @NonNull
  public final TextView q2Tv;

  @NonNull
  public final TextView q3AnswerTV;

  @NonNull
  public final RelativeLayout q3Container;

  @NonNull
  public final TextView q4AnswerTV;

  @NonNull
  public final FrameLayout q4Container;

  @NonNull
  public final TextView q4Tv;

  @NonNull
  public final TextView q5AnswerTV;

  @NonNull
  public final RelativeLayout q5Container;

  @NonNull
  public final TextView q5Tv;

  @NonNull
  public final ImageView shareBtn;

  @NonNull
  public final LinearLayout statusMessageContainer;

  @NonNull
  public final TextView statusMessageTv;

  /**
   * Its lookup uses R.id.text_container, the only ID in this class whose name differs from its
   * field's.
   */
  @NonNull
  public final ConstraintLayout textContainer;

  @NonNull
  public final TextView tq3Tv;

  @NonNull
  public final TextView tvAmountCaption;

  @NonNull
  public final TextView tvAmountTitle;

  @NonNull
  public final TextView tvAmountValue;

  @NonNull
  public final TextView tvCardValue;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvServiceName;

  @NonNull
  public final TextView tvStatus;

  /**
   * Private, so only bind creates instances, after it has confirmed all 35 views exist. Parameter
   * order must match the argument order at the end of bind.
   */
  private FragmentPassportReportBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton btnBackToHome2, @NonNull ConstraintLayout ewanoLogoConstraint,
      @NonNull AppCompatImageView finalizeIcon, @NonNull LayoutHeaderWithInfoAndBackBinding header,
      @NonNull ConstraintLayout headerConstraint, @NonNull ConstraintLayout invoiceDetail,
      @NonNull LinearLayout invoiceDetailsContainer,
      @NonNull MaterialCardView invoiceParentCardView, @NonNull FrameLayout itemHeader,
      @NonNull ImageView ivBank, @NonNull ImageView ivStatus, @NonNull TextView q1AnswerTV,
      @NonNull TextView q1Tv, @NonNull TextView q2AnswerTV, @NonNull TextView q2Tv,
      @NonNull TextView q3AnswerTV, @NonNull RelativeLayout q3Container,
      @NonNull TextView q4AnswerTV, @NonNull FrameLayout q4Container, @NonNull TextView q4Tv,
      @NonNull TextView q5AnswerTV, @NonNull RelativeLayout q5Container, @NonNull TextView q5Tv,
      @NonNull ImageView shareBtn, @NonNull LinearLayout statusMessageContainer,
      @NonNull TextView statusMessageTv, @NonNull ConstraintLayout textContainer,
      @NonNull TextView tq3Tv, @NonNull TextView tvAmountCaption, @NonNull TextView tvAmountTitle,
      @NonNull TextView tvAmountValue, @NonNull TextView tvCardValue, @NonNull TextView tvDate,
      @NonNull TextView tvServiceName, @NonNull TextView tvStatus) {
    this.rootView = rootView;
    this.btnBackToHome2 = btnBackToHome2;
    this.ewanoLogoConstraint = ewanoLogoConstraint;
    this.finalizeIcon = finalizeIcon;
    this.header = header;
    this.headerConstraint = headerConstraint;
    this.invoiceDetail = invoiceDetail;
    this.invoiceDetailsContainer = invoiceDetailsContainer;
    this.invoiceParentCardView = invoiceParentCardView;
    this.itemHeader = itemHeader;
    this.ivBank = ivBank;
    this.ivStatus = ivStatus;
    this.q1AnswerTV = q1AnswerTV;
    this.q1Tv = q1Tv;
    this.q2AnswerTV = q2AnswerTV;
    this.q2Tv = q2Tv;
    this.q3AnswerTV = q3AnswerTV;
    this.q3Container = q3Container;
    this.q4AnswerTV = q4AnswerTV;
    this.q4Container = q4Container;
    this.q4Tv = q4Tv;
    this.q5AnswerTV = q5AnswerTV;
    this.q5Container = q5Container;
    this.q5Tv = q5Tv;
    this.shareBtn = shareBtn;
    this.statusMessageContainer = statusMessageContainer;
    this.statusMessageTv = statusMessageTv;
    this.textContainer = textContainer;
    this.tq3Tv = tq3Tv;
    this.tvAmountCaption = tvAmountCaption;
    this.tvAmountTitle = tvAmountTitle;
    this.tvAmountValue = tvAmountValue;
    this.tvCardValue = tvCardValue;
    this.tvDate = tvDate;
    this.tvServiceName = tvServiceName;
    this.tvStatus = tvStatus;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the XML root's layout_ attributes have no container to resolve
   * against.
   */
  @NonNull
  public static FragmentPassportReportBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPassportReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A non-null parent with attachToRoot false lets the inflater derive layout parameters from
    // parent, yet still returns the layout's own root for bind; attaching happens only in the step
    // below.
    View root = inflater.inflate(R.layout.fragment_passport_report, parent, false);
    // Passing attachToParent as true with a null parent fails here, because addView is called on
    // parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Views are fetched in the order of the fields, so a layout missing several IDs reports only the
   * first in this sequence; if both ivBank and tvDate were absent, the error would name ivBank.
   */
  @NonNull
  public static FragmentPassportReportBinding bind(@NonNull View rootView) {
    // A missing view breaks out to the error below, with id holding the missing view's ID.
    int id;
    missingId: {
      id = R.id.btnBackToHome2;
      // findChildViewById searches the children of rootView, not rootView itself, and returns null
      // when no view has the ID.
      MaterialButton btnBackToHome2 = ViewBindings.findChildViewById(rootView, id);
      if (btnBackToHome2 == null) {
        break missingId;
      }

      id = R.id.ewanoLogoConstraint;
      // The generic result is cast to the declared type. A view with this ID but an incompatible
      // class throws ClassCastException at this line instead of reaching the missing-view error.
      ConstraintLayout ewanoLogoConstraint = ViewBindings.findChildViewById(rootView, id);
      if (ewanoLogoConstraint == null) {
        break missingId;
      }

      id = R.id.finalizeIcon;
      AppCompatImageView finalizeIcon = ViewBindings.findChildViewById(rootView, id);
      if (finalizeIcon == null) {
        break missingId;
      }

      id = R.id.header;
      View header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }
      // Any exception thrown by this nested bind passes straight out of this method, without the
      // Missing required view message built below.
      LayoutHeaderWithInfoAndBackBinding binding_header = LayoutHeaderWithInfoAndBackBinding.bind(header);

      id = R.id.headerConstraint;
      ConstraintLayout headerConstraint = ViewBindings.findChildViewById(rootView, id);
      if (headerConstraint == null) {
        break missingId;
      }

      id = R.id.invoiceDetail;
      ConstraintLayout invoiceDetail = ViewBindings.findChildViewById(rootView, id);
      if (invoiceDetail == null) {
        break missingId;
      }

      id = R.id.invoiceDetailsContainer;
      LinearLayout invoiceDetailsContainer = ViewBindings.findChildViewById(rootView, id);
      if (invoiceDetailsContainer == null) {
        break missingId;
      }

      id = R.id.invoiceParentCardView;
      MaterialCardView invoiceParentCardView = ViewBindings.findChildViewById(rootView, id);
      if (invoiceParentCardView == null) {
        break missingId;
      }

      id = R.id.itemHeader;
      FrameLayout itemHeader = ViewBindings.findChildViewById(rootView, id);
      if (itemHeader == null) {
        break missingId;
      }

      id = R.id.ivBank;
      ImageView ivBank = ViewBindings.findChildViewById(rootView, id);
      if (ivBank == null) {
        break missingId;
      }

      id = R.id.ivStatus;
      ImageView ivStatus = ViewBindings.findChildViewById(rootView, id);
      if (ivStatus == null) {
        break missingId;
      }

      id = R.id.q1AnswerTV;
      TextView q1AnswerTV = ViewBindings.findChildViewById(rootView, id);
      if (q1AnswerTV == null) {
        break missingId;
      }

      id = R.id.q1Tv;
      TextView q1Tv = ViewBindings.findChildViewById(rootView, id);
      if (q1Tv == null) {
        break missingId;
      }

      id = R.id.q2AnswerTV;
      TextView q2AnswerTV = ViewBindings.findChildViewById(rootView, id);
      if (q2AnswerTV == null) {
        break missingId;
      }

      id = R.id.q2Tv;
      TextView q2Tv = ViewBindings.findChildViewById(rootView, id);
      if (q2Tv == null) {
        break missingId;
      }

      id = R.id.q3AnswerTV;
      TextView q3AnswerTV = ViewBindings.findChildViewById(rootView, id);
      if (q3AnswerTV == null) {
        break missingId;
      }

      id = R.id.q3Container;
      RelativeLayout q3Container = ViewBindings.findChildViewById(rootView, id);
      if (q3Container == null) {
        break missingId;
      }

      id = R.id.q4AnswerTV;
      TextView q4AnswerTV = ViewBindings.findChildViewById(rootView, id);
      if (q4AnswerTV == null) {
        break missingId;
      }

      id = R.id.q4Container;
      // Unlike q3Container and q5Container, which are RelativeLayout, this container is typed
      // FrameLayout. If its class changes in the layout, the field, the constructor parameter and
      // this local must change with it.
      FrameLayout q4Container = ViewBindings.findChildViewById(rootView, id);
      if (q4Container == null) {
        break missingId;
      }

      id = R.id.q4Tv;
      TextView q4Tv = ViewBindings.findChildViewById(rootView, id);
      if (q4Tv == null) {
        break missingId;
      }

      id = R.id.q5AnswerTV;
      TextView q5AnswerTV = ViewBindings.findChildViewById(rootView, id);
      if (q5AnswerTV == null) {
        break missingId;
      }

      id = R.id.q5Container;
      RelativeLayout q5Container = ViewBindings.findChildViewById(rootView, id);
      if (q5Container == null) {
        break missingId;
      }

      id = R.id.q5Tv;
      TextView q5Tv = ViewBindings.findChildViewById(rootView, id);
      if (q5Tv == null) {
        break missingId;
      }

      id = R.id.shareBtn;
      ImageView shareBtn = ViewBindings.findChildViewById(rootView, id);
      if (shareBtn == null) {
        break missingId;
      }

      id = R.id.statusMessageContainer;
      LinearLayout statusMessageContainer = ViewBindings.findChildViewById(rootView, id);
      if (statusMessageContainer == null) {
        break missingId;
      }

      id = R.id.statusMessageTv;
      TextView statusMessageTv = ViewBindings.findChildViewById(rootView, id);
      if (statusMessageTv == null) {
        break missingId;
      }

      id = R.id.text_container;
      // Looked up by the underscore ID, but stored in the camel-case field textContainer.
      ConstraintLayout textContainer = ViewBindings.findChildViewById(rootView, id);
      if (textContainer == null) {
        break missingId;
      }

      id = R.id.tq3Tv;
      TextView tq3Tv = ViewBindings.findChildViewById(rootView, id);
      if (tq3Tv == null) {
        break missingId;
      }

      id = R.id.tvAmountCaption;
      TextView tvAmountCaption = ViewBindings.findChildViewById(rootView, id);
      if (tvAmountCaption == null) {
        break missingId;
      }

      id = R.id.tvAmountTitle;
      TextView tvAmountTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvAmountTitle == null) {
        break missingId;
      }

      id = R.id.tvAmountValue;
      TextView tvAmountValue = ViewBindings.findChildViewById(rootView, id);
      if (tvAmountValue == null) {
        break missingId;
      }

      id = R.id.tvCardValue;
      TextView tvCardValue = ViewBindings.findChildViewById(rootView, id);
      if (tvCardValue == null) {
        break missingId;
      }

      id = R.id.tvDate;
      TextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tvServiceName;
      TextView tvServiceName = ViewBindings.findChildViewById(rootView, id);
      if (tvServiceName == null) {
        break missingId;
      }

      id = R.id.tvStatus;
      TextView tvStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvStatus == null) {
        break missingId;
      }

      // Many arguments share the TextView type, so swapping two of them still compiles but binds
      // the wrong views; match the constructor's parameter order exactly. The cast throws
      // ClassCastException if the root is not a ConstraintLayout.
      return new FragmentPassportReportBinding((ConstraintLayout) rootView, btnBackToHome2,
          ewanoLogoConstraint, finalizeIcon, binding_header, headerConstraint, invoiceDetail,
          invoiceDetailsContainer, invoiceParentCardView, itemHeader, ivBank, ivStatus, q1AnswerTV,
          q1Tv, q2AnswerTV, q2Tv, q3AnswerTV, q3Container, q4AnswerTV, q4Container, q4Tv,
          q5AnswerTV, q5Container, q5Tv, shareBtn, statusMessageContainer, statusMessageTv,
          textContainer, tq3Tv, tvAmountCaption, tvAmountTitle, tvAmountValue, tvCardValue, tvDate,
          tvServiceName, tvStatus);
    }
    // Reached only by a break, with id still holding the ID that failed. If tvStatus were missing,
    // id would equal R.id.tvStatus and the name would end in id/tvStatus.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view surfaces as a NullPointerException, so a caller that wants to handle this
    // case must catch that type.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
