/*
 * Gives typed access to the views of the fragment_credit_activation layout. inflate builds the
 * view tree from that resource and hands its root to bind, which looks up each required child by
 * ID, wraps the included header in its own binding and passes everything to the private
 * constructor. A caller may also skip inflation and call bind on a tree it already holds. Every
 * field is final and set once, so an instance never points at another view later, and if any
 * listed ID is absent bind throws instead of returning a partial binding.
 */
package com.telnorio.hazer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telnorio.hazer.R;
import com.telnorio.hazer.util.view.LoadingButton;
import com.google.android.material.card.MaterialCardView;

public final class FragmentCreditActivationBinding implements ViewBinding {
  /**
   * The layout's top view, kept private and reachable only through getRoot, which the ViewBinding
   * interface requires.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView addressConfirmTv;

  @NonNull
  public final MaterialCardView addressContainerCv;

  @NonNull
  public final MaterialCardView buttonContainerCv;

  @NonNull
  public final ConstraintLayout clAddress;

  @NonNull
  public final TextView contractLinkTv;

  @NonNull
  public final TextView contractTv;

  /**
   * A ConstraintLayout Guideline only positions constraints and is not drawn, but it must still
   * exist under this ID or bind fails.
   */
  @NonNull
  public final Guideline guideLine;

  /**
   * Unlike the other fields this is not a View but a nested binding built from the included header
   * view, so the header's children are reached through it, and its own root through
   * header.getRoot().
   */
  @NonNull
  public final LayoutHeaderWithBackAndDismissBinding header;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final ConstraintLayout informationBoxCl;

  @NonNull
  public final MaterialCardView informationCv;

  @NonNull
  public final LinearLayout layoutCheckBox;

  @NonNull
  public final LinearLayout layoutPostalCode;

  /**
   * LoadingButton is a project class; the declared type decides the cast made during lookup, so
   * the view under this ID must be that class or a subclass.
   */
  @NonNull
  public final LoadingButton loadingButton;

  @NonNull
  public final TextView rulesAndCaptionsLinkTv;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final ConstraintLayout secondSegmentCl;

  @NonNull
  public final TextView titleTv;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvAddressTitle;

  @NonNull
  public final TextView tvBirthCity;

  @NonNull
  public final TextView tvEditInformation;

  @NonNull
  public final TextView tvFatherName;

  @NonNull
  public final TextView tvFullName;

  @NonNull
  public final TextView tvIssuedCity;

  @NonNull
  public final TextView tvNationalCode;

  @NonNull
  public final TextView tvPostalCode;

  @NonNull
  public final TextView tvRegisterAddress;

  @NonNull
  public final TextView tvSsn;

  @NonNull
  public final TextView veeCardCreditRegisterInfo;

  /**
   * Private so that instances come only from bind, which has already checked every view before
   * calling here; the arguments arrive in the same order as the fields are declared.
   */
  private FragmentCreditActivationBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView addressConfirmTv, @NonNull MaterialCardView addressContainerCv,
      @NonNull MaterialCardView buttonContainerCv, @NonNull ConstraintLayout clAddress,
      @NonNull TextView contractLinkTv, @NonNull TextView contractTv, @NonNull Guideline guideLine,
      @NonNull LayoutHeaderWithBackAndDismissBinding header, @NonNull ImageView icon,
      @NonNull ConstraintLayout informationBoxCl, @NonNull MaterialCardView informationCv,
      @NonNull LinearLayout layoutCheckBox, @NonNull LinearLayout layoutPostalCode,
      @NonNull LoadingButton loadingButton, @NonNull TextView rulesAndCaptionsLinkTv,
      @NonNull ScrollView scrollView, @NonNull ConstraintLayout secondSegmentCl,
      @NonNull TextView titleTv, @NonNull TextView tvAddress, @NonNull TextView tvAddressTitle,
      @NonNull TextView tvBirthCity, @NonNull TextView tvEditInformation,
      @NonNull TextView tvFatherName, @NonNull TextView tvFullName, @NonNull TextView tvIssuedCity,
      @NonNull TextView tvNationalCode, @NonNull TextView tvPostalCode,
      @NonNull TextView tvRegisterAddress, @NonNull TextView tvSsn,
      @NonNull TextView veeCardCreditRegisterInfo) {
    this.rootView = rootView;
    this.addressConfirmTv = addressConfirmTv;
    this.addressContainerCv = addressContainerCv;
    this.buttonContainerCv = buttonContainerCv;
    this.clAddress = clAddress;
    this.contractLinkTv = contractLinkTv;
    this.contractTv = contractTv;
    this.guideLine = guideLine;
    this.header = header;
    this.icon = icon;
    this.informationBoxCl = informationBoxCl;
    this.informationCv = informationCv;
    this.layoutCheckBox = layoutCheckBox;
    this.layoutPostalCode = layoutPostalCode;
    this.loadingButton = loadingButton;
    this.rulesAndCaptionsLinkTv = rulesAndCaptionsLinkTv;
    this.scrollView = scrollView;
    this.secondSegmentCl = secondSegmentCl;
    this.titleTv = titleTv;
    this.tvAddress = tvAddress;
    this.tvAddressTitle = tvAddressTitle;
    this.tvBirthCity = tvBirthCity;
    this.tvEditInformation = tvEditInformation;
    this.tvFatherName = tvFatherName;
    this.tvFullName = tvFullName;
    this.tvIssuedCity = tvIssuedCity;
    this.tvNationalCode = tvNationalCode;
    this.tvPostalCode = tvPostalCode;
    this.tvRegisterAddress = tvRegisterAddress;
    this.tvSsn = tvSsn;
    this.veeCardCreditRegisterInfo = veeCardCreditRegisterInfo;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the ConstraintLayout passed to bind, not a fresh inflation, so repeated calls yield
    // the same view.
    return rootView;
  }

  @NonNull
  public static FragmentCreditActivationBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container; use the
    // three-argument form when the result will sit inside a known ViewGroup.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCreditActivationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, LayoutInflater returns the layout's own root rather than the
    // parent, which is what bind needs; a given parent still supplies layout params for that root.
    View root = inflater.inflate(R.layout.fragment_credit_activation, parent, false);
    // Attaching is done by hand after inflation so the inflated root, not the parent, is what gets
    // bound; passing true requires a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after attaching, so with attachToParent true and a required view missing, the root
    // is already inside parent when the exception is thrown.
    return bind(root);
  }

  @NonNull
  public static FragmentCreditActivationBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The labeled block lets each failed lookup jump straight to the error code below with id
    // still holding the ID that was not found; only a run where every lookup succeeds reaches the
    // return inside it.
    missingId: {
      // id is set before each lookup, not after, so that on a break it names the view that failed;
      // for example, if addressConfirmTv and addressContainerCv are found but buttonContainerCv is
      // not, id equals R.id.buttonContainerCv when control leaves the block.
      id = R.id.addressConfirmTv;
      // findChildViewById searches below rootView, not rootView itself, and its result is cast to
      // the variable's type, so a view with this ID but another class fails with
      // ClassCastException rather than a null.
      TextView addressConfirmTv = ViewBindings.findChildViewById(rootView, id);
      // Lookups run in field order and stop at the first missing view, so only one missing ID is
      // reported even when several are absent.
      if (addressConfirmTv == null) {
        break missingId;
      }

      id = R.id.addressContainerCv;
      MaterialCardView addressContainerCv = ViewBindings.findChildViewById(rootView, id);
      if (addressContainerCv == null) {
        break missingId;
      }

      id = R.id.buttonContainerCv;
      MaterialCardView buttonContainerCv = ViewBindings.findChildViewById(rootView, id);
      if (buttonContainerCv == null) {
        break missingId;
      }

      id = R.id.clAddress;
      ConstraintLayout clAddress = ViewBindings.findChildViewById(rootView, id);
      if (clAddress == null) {
        break missingId;
      }

      id = R.id.contractLinkTv;
      TextView contractLinkTv = ViewBindings.findChildViewById(rootView, id);
      if (contractLinkTv == null) {
        break missingId;
      }

      id = R.id.contractTv;
      TextView contractTv = ViewBindings.findChildViewById(rootView, id);
      if (contractTv == null) {
        break missingId;
      }

      id = R.id.guideLine;
      Guideline guideLine = ViewBindings.findChildViewById(rootView, id);
      if (guideLine == null) {
        break missingId;
      }

      id = R.id.header;
      // Fetched as a plain View because it is the root of an included layout whose own children
      // are bound separately on the next step.
      View header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }
      // The nested bind does its own lookups inside the header's subtree and throws its own
      // exception naming the header's missing child, so such a failure does not pass through this
      // method's missingId path; it also runs before icon and the later views are searched.
      LayoutHeaderWithBackAndDismissBinding binding_header = LayoutHeaderWithBackAndDismissBinding.bind(header);

      id = R.id.icon;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.informationBoxCl;
      ConstraintLayout informationBoxCl = ViewBindings.findChildViewById(rootView, id);
      if (informationBoxCl == null) {
        break missingId;
      }

      id = R.id.informationCv;
      MaterialCardView informationCv = ViewBindings.findChildViewById(rootView, id);
      if (informationCv == null) {
        break missingId;
      }

      id = R.id.layoutCheckBox;
      LinearLayout layoutCheckBox = ViewBindings.findChildViewById(rootView, id);
      if (layoutCheckBox == null) {
        break missingId;
      }

      id = R.id.layoutPostalCode;
      LinearLayout layoutPostalCode = ViewBindings.findChildViewById(rootView, id);
      if (layoutPostalCode == null) {
        break missingId;
      }

      id = R.id.loadingButton;
      LoadingButton loadingButton = ViewBindings.findChildViewById(rootView, id);
      if (loadingButton == null) {
        break missingId;
      }

      id = R.id.rulesAndCaptionsLinkTv;
      TextView rulesAndCaptionsLinkTv = ViewBindings.findChildViewById(rootView, id);
      if (rulesAndCaptionsLinkTv == null) {
        break missingId;
      }

      id = R.id.scrollView;
      ScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.secondSegmentCl;
      ConstraintLayout secondSegmentCl = ViewBindings.findChildViewById(rootView, id);
      if (secondSegmentCl == null) {
        break missingId;
      }

      id = R.id.titleTv;
      TextView titleTv = ViewBindings.findChildViewById(rootView, id);
      if (titleTv == null) {
        break missingId;
      }

      id = R.id.tvAddress;
      TextView tvAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.tvAddressTitle;
      TextView tvAddressTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvAddressTitle == null) {
        break missingId;
      }

      id = R.id.tvBirthCity;
      TextView tvBirthCity = ViewBindings.findChildViewById(rootView, id);
      if (tvBirthCity == null) {
        break missingId;
      }

      id = R.id.tvEditInformation;
      TextView tvEditInformation = ViewBindings.findChildViewById(rootView, id);
      if (tvEditInformation == null) {
        break missingId;
      }

      id = R.id.tvFatherName;
      TextView tvFatherName = ViewBindings.findChildViewById(rootView, id);
      if (tvFatherName == null) {
        break missingId;
      }

      id = R.id.tvFullName;
      TextView tvFullName = ViewBindings.findChildViewById(rootView, id);
      if (tvFullName == null) {
        break missingId;
      }

      id = R.id.tvIssuedCity;
      TextView tvIssuedCity = ViewBindings.findChildViewById(rootView, id);
      if (tvIssuedCity == null) {
        break missingId;
      }

      id = R.id.tvNationalCode;
      TextView tvNationalCode = ViewBindings.findChildViewById(rootView, id);
      if (tvNationalCode == null) {
        break missingId;
      }

      id = R.id.tvPostalCode;
      TextView tvPostalCode = ViewBindings.findChildViewById(rootView, id);
      if (tvPostalCode == null) {
        break missingId;
      }

      id = R.id.tvRegisterAddress;
      TextView tvRegisterAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvRegisterAddress == null) {
        break missingId;
      }

      id = R.id.tvSsn;
      TextView tvSsn = ViewBindings.findChildViewById(rootView, id);
      if (tvSsn == null) {
        break missingId;
      }

      // Last lookup; once it passes, every argument the constructor needs is non-null.
      id = R.id.veeCardCreditRegisterInfo;
      TextView veeCardCreditRegisterInfo = ViewBindings.findChildViewById(rootView, id);
      if (veeCardCreditRegisterInfo == null) {
        break missingId;
      }

      // The cast of rootView happens only here, so a root that is not a ConstraintLayout fails
      // after all children were found, with ClassCastException rather than the missing-view
      // message.
      return new FragmentCreditActivationBinding((ConstraintLayout) rootView, addressConfirmTv,
          addressContainerCv, buttonContainerCv, clAddress, contractLinkTv, contractTv, guideLine,
          binding_header, icon, informationBoxCl, informationCv, layoutCheckBox, layoutPostalCode,
          loadingButton, rulesAndCaptionsLinkTv, scrollView, secondSegmentCl, titleTv, tvAddress,
          tvAddressTitle, tvBirthCity, tvEditInformation, tvFatherName, tvFullName, tvIssuedCity,
          tvNationalCode, tvPostalCode, tvRegisterAddress, tvSsn, veeCardCreditRegisterInfo);
    }
    // getResourceName turns the numeric ID into its package:type/entry form for the message, such
    // as com.telnorio.hazer:id/tvSsn when the last lookup failed.
    String missingId = rootView.getResources().getResourceName(id);
    // The missing view is reported as a NullPointerException whose message is the fixed prefix
    // followed by that resource name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
