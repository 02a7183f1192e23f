/*
 * Binds the shop detail screen's views: two cards, a store image, name, information and count
 * texts, a branch list and a reused header. Inflating hands the new tree to bind, which checks
 * each required ID in a fixed order and throws on the first one that is absent. Only after all are
 * found does it call the private constructor. The header is held as a nested binding built from
 * the included view.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telnorio.hazer.R;
import com.google.android.material.card.MaterialCardView;

/**
 * Because construction goes only through bind, holding an instance means every listed view exists
 * in the bound tree.
 */
public final class FragmentQrShopPdpBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialCardView cvImage;

  @NonNull
  public final MaterialCardView cvMain;

  @NonNull
  public final LayoutHeaderWithTitleAndBackBinding header;

  @NonNull
  public final ImageView ivStore;

  /**
   * The RecyclerView is only bound here; its adapter and layout manager are left for the caller to
   * set.
   */
  @NonNull
  public final RecyclerView rvStoreBranch;

  @NonNull
  public final TextView tvStoreCount;

  @NonNull
  public final TextView tvStoreInformation;

  @NonNull
  public final TextView tvStoreName;

  private FragmentQrShopPdpBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialCardView cvImage, @NonNull MaterialCardView cvMain,
      @NonNull LayoutHeaderWithTitleAndBackBinding header, @NonNull ImageView ivStore,
      @NonNull RecyclerView rvStoreBranch, @NonNull TextView tvStoreCount,
      @NonNull TextView tvStoreInformation, @NonNull TextView tvStoreName) {
    this.rootView = rootView;
    this.cvImage = cvImage;
    this.cvMain = cvMain;
    this.header = header;
    this.ivStore = ivStore;
    this.rvStoreBranch = rvStoreBranch;
    this.tvStoreCount = tvStoreCount;
    this.tvStoreInformation = tvStoreInformation;
    this.tvStoreName = tvStoreName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentQrShopPdpBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root gets no parent-derived LayoutParams until it is added
    // somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentQrShopPdpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false in the inflate call even when attaching is wanted, and the addView below
    // does the attaching; that path needs parent to be non-null.
    View root = inflater.inflate(R.layout.fragment_qr_shop_pdp, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentQrShopPdpBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Any null lookup breaks to the throw below, with id still set to the ID that failed, so an
    // incomplete layout never yields a partly filled binding.
    missingId: {
      id = R.id.cvImage;
      MaterialCardView cvImage = ViewBindings.findChildViewById(rootView, id);
      if (cvImage == null) {
        break missingId;
      }

      id = R.id.cvMain;
      MaterialCardView cvMain = ViewBindings.findChildViewById(rootView, id);
      if (cvMain == null) {
        break missingId;
      }

      id = R.id.header;
      View header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }
      // The found header view is passed on to the title-and-back header binding, the same type the
      // profile binding uses for its header.
      LayoutHeaderWithTitleAndBackBinding binding_header = LayoutHeaderWithTitleAndBackBinding.bind(header);

      id = R.id.ivStore;
      ImageView ivStore = ViewBindings.findChildViewById(rootView, id);
      if (ivStore == null) {
        break missingId;
      }

      id = R.id.rvStoreBranch;
      RecyclerView rvStoreBranch = ViewBindings.findChildViewById(rootView, id);
      if (rvStoreBranch == null) {
        break missingId;
      }

      id = R.id.tvStoreCount;
      TextView tvStoreCount = ViewBindings.findChildViewById(rootView, id);
      if (tvStoreCount == null) {
        break missingId;
      }

      id = R.id.tvStoreInformation;
      TextView tvStoreInformation = ViewBindings.findChildViewById(rootView, id);
      if (tvStoreInformation == null) {
        break missingId;
      }

      id = R.id.tvStoreName;
      TextView tvStoreName = ViewBindings.findChildViewById(rootView, id);
      if (tvStoreName == null) {
        break missingId;
      }

      // The cast requires the bound view to be a ConstraintLayout, matching the type getRoot
      // declares.
      return new FragmentQrShopPdpBinding((ConstraintLayout) rootView, cvImage, cvMain,
          binding_header, ivStore, rvStoreBranch, tvStoreCount, tvStoreInformation, tvStoreName);
    }
    // For example, if cvImage and cvMain are found but the header is not, id is R.id.header and
    // the message ends with ":id/header".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
