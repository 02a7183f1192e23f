/*
 * Maps the fragment_redeem_card_pdp layout to typed fields: a back-to-home button, a list, and two
 * included layouts wrapped in their own bindings. inflate builds the tree and calls bind. bind
 * checks the four ids in order and only then constructs the binding. A missing id aborts with a
 * NullPointerException naming it.
 */
package com.telnorio.hazer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telnorio.hazer.R;
import com.google.android.material.button.MaterialButton;

public final class FragmentRedeemCardPdpBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton btnBackToHome;

  @NonNull
  public final LayoutHeaderWithTitleAndBackBinding header;

  @NonNull
  public final LayoutLoadingViewWhiteBackgroundBinding loading;

  @NonNull
  public final RecyclerView rvGiftOrder;

  /**
   * Private; instances come only from bind once all four lookups have succeeded.
   */
  private FragmentRedeemCardPdpBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton btnBackToHome, @NonNull LayoutHeaderWithTitleAndBackBinding header,
      @NonNull LayoutLoadingViewWhiteBackgroundBinding loading,
      @NonNull RecyclerView rvGiftOrder) {
    this.rootView = rootView;
    this.btnBackToHome = btnBackToHome;
    this.header = header;
    this.loading = loading;
    this.rvGiftOrder = rvGiftOrder;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRedeemCardPdpBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with no parent to supply layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRedeemCardPdpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from attaching; attaching is done below so that bind always
    // receives the layout's own root.
    View root = inflater.inflate(R.layout.fragment_redeem_card_pdp, parent, false);
    // With attachToParent true, parent must not be null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRedeemCardPdpBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id for the error message.
    int id;
    missingId: {
      // The first null in this order decides the error. If btnBackToHome is found but header is
      // not, the message names header and loading is never checked.
      id = R.id.btnBackToHome;
      MaterialButton btnBackToHome = ViewBindings.findChildViewById(rootView, id);
      if (btnBackToHome == null) {
        break missingId;
      }

      id = R.id.header;
      // Looked up as a plain View because it is only handed to the header binding.
      View header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }
      LayoutHeaderWithTitleAndBackBinding headerBinding = LayoutHeaderWithTitleAndBackBinding.bind(header);

      id = R.id.loading;
      View loading = ViewBindings.findChildViewById(rootView, id);
      if (loading == null) {
        break missingId;
      }
      LayoutLoadingViewWhiteBackgroundBinding loadingBinding = LayoutLoadingViewWhiteBackgroundBinding.bind(loading);

      id = R.id.rvGiftOrder;
      RecyclerView rvGiftOrder = ViewBindings.findChildViewById(rootView, id);
      if (rvGiftOrder == null) {
        break missingId;
      }

      // Casting requires the layout root to be a ConstraintLayout.
      return new FragmentRedeemCardPdpBinding((ConstraintLayout) rootView, btnBackToHome,
          headerBinding, loadingBinding, rvGiftOrder);
    }
    // Only a break reaches this line, so id is the missing view's id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
