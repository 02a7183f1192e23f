/*
 * Binds the custom top-up amount layout, rooted at a ConstraintLayout, to typed fields for its
 * text views, a ChargeAmountInputLayout, an image, a LoadingButton, a separator view and two
 * included layouts. Both inflate methods end in bind. bind finds every required view in a fixed
 * order and throws a NullPointerException naming the first missing id. Instances are immutable
 * holders of the found references.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telnorio.hazer.R;
import com.telnorio.hazer.ui.view.ChargeAmountInputLayout;
import com.telnorio.hazer.util.view.LoadingButton;

public final class FragmentTopupCustomPdpAmountBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView amountCaptionTv;

  @NonNull
  public final ChargeAmountInputLayout amountEt;

  @NonNull
  public final TextView desiredAmountTv;

  /**
   * Holds the included header as a LayoutHeaderWithTitleAndBackBinding, so its inner views are
   * reached through that binding.
   */
  @NonNull
  public final LayoutHeaderWithTitleAndBackBinding header;

  @NonNull
  public final ImageView imageIv;

  @NonNull
  public final LayoutLoadingViewWhiteBackgroundBinding loadingContainer;

  @NonNull
  public final LoadingButton payBtn;

  @NonNull
  public final TextView phoneNumberTv;

  /**
   * The same object as rootView: bind fills it by casting the root, because the root itself
   * carries this id.
   */
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final View separatorView;

  @NonNull
  public final TextView yourDesiredAmountTV;

  /**
   * Private, so only bind creates instances, after each argument has been found non-null.
   */
  private FragmentTopupCustomPdpAmountBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView amountCaptionTv, @NonNull ChargeAmountInputLayout amountEt,
      @NonNull TextView desiredAmountTv, @NonNull LayoutHeaderWithTitleAndBackBinding header,
      @NonNull ImageView imageIv,
      @NonNull LayoutLoadingViewWhiteBackgroundBinding loadingContainer,
      @NonNull LoadingButton payBtn, @NonNull TextView phoneNumberTv,
      @NonNull ConstraintLayout root, @NonNull View separatorView,
      @NonNull TextView yourDesiredAmountTV) {
    this.rootView = rootView;
    this.amountCaptionTv = amountCaptionTv;
    this.amountEt = amountEt;
    this.desiredAmountTv = desiredAmountTv;
    this.header = header;
    this.imageIv = imageIv;
    this.loadingContainer = loadingContainer;
    this.payBtn = payBtn;
    this.phoneNumberTv = phoneNumberTv;
    this.root = root;
    this.separatorView = separatorView;
    this.yourDesiredAmountTV = yourDesiredAmountTV;
  }

  /**
   * Returns the ConstraintLayout root, typed so callers need no cast.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTopupCustomPdpAmountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTopupCustomPdpAmountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so the root still gets parent-based layout params; if
    // attachToParent is true, parent must be non-null for addView to work.
    View root = inflater.inflate(R.layout.fragment_topup_custom_pdp_amount, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTopupCustomPdpAmountBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Any null lookup breaks out of this block with id still naming the view that failed; falling
    // through to the return means all lookups succeeded.
    missingId: {
      id = R.id.amountCaptionTv;
      TextView amountCaptionTv = ViewBindings.findChildViewById(rootView, id);
      if (amountCaptionTv == null) {
        break missingId;
      }

      id = R.id.amountEt;
      ChargeAmountInputLayout amountEt = ViewBindings.findChildViewById(rootView, id);
      if (amountEt == null) {
        break missingId;
      }

      id = R.id.desiredAmountTv;
      TextView desiredAmountTv = ViewBindings.findChildViewById(rootView, id);
      if (desiredAmountTv == null) {
        break missingId;
      }

      id = R.id.header;
      View header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }
      // The header is an include, so its own bind checks the inner views and may throw before the
      // lookups below run.
      LayoutHeaderWithTitleAndBackBinding binding_header = LayoutHeaderWithTitleAndBackBinding.bind(header);

      id = R.id.imageIv;
      ImageView imageIv = ViewBindings.findChildViewById(rootView, id);
      if (imageIv == null) {
        break missingId;
      }

      // The resource id is loading_container while the field is loadingContainer, so the lookup
      // uses the resource name.
      id = R.id.loading_container;
      View loadingContainer = ViewBindings.findChildViewById(rootView, id);
      if (loadingContainer == null) {
        break missingId;
      }
      LayoutLoadingViewWhiteBackgroundBinding binding_loadingContainer = LayoutLoadingViewWhiteBackgroundBinding.bind(loadingContainer);

      id = R.id.payBtn;
      LoadingButton payBtn = ViewBindings.findChildViewById(rootView, id);
      if (payBtn == null) {
        break missingId;
      }

      id = R.id.phoneNumberTv;
      TextView phoneNumberTv = ViewBindings.findChildViewById(rootView, id);
      if (phoneNumberTv == null) {
        break missingId;
      }

      // Cast of rootView rather than a lookup; it leaves id untouched, so a later failure still
      // reports the right view.
      ConstraintLayout root = (ConstraintLayout) rootView;

      id = R.id.separatorView;
      View separatorView = ViewBindings.findChildViewById(rootView, id);
      if (separatorView == null) {
        break missingId;
      }

      id = R.id.yourDesiredAmountTV;
      TextView yourDesiredAmountTV = ViewBindings.findChildViewById(rootView, id);
      if (yourDesiredAmountTV == null) {
        break missingId;
      }

      return new FragmentTopupCustomPdpAmountBinding((ConstraintLayout) rootView, amountCaptionTv,
          amountEt, desiredAmountTv, binding_header, imageIv, binding_loadingContainer, payBtn,
          phoneNumberTv, root, separatorView, yourDesiredAmountTV);
    }
    // Converts the id from the failed step into its resource name for the exception message, such
    // as when separatorView is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
