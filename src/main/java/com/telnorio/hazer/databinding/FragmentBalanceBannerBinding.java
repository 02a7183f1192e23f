/*
 * Collects the views of the fragment_balance_banner layout into typed, non-null fields, including
 * two nested bindings for the included header and loading layouts. Callers create it with inflate,
 * which inflates the layout and passes the root to bind, or they call bind on an existing root.
 * bind resolves each id below the root in a fixed order and delegates the two included layouts to
 * their own binding classes. It either returns a fully populated instance or throws, naming the
 * first id it could not find.
 */
package com.telnorio.hazer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.telnorio.hazer.R;
import com.google.android.material.card.MaterialCardView;

/**
 * Holds no state beyond final references set once in the constructor, so every field is fixed for
 * the life of the instance.
 */
public final class FragmentBalanceBannerBinding implements ViewBinding {
  /**
   * Private root returned by getRoot. The trailing underscore keeps it apart from the public
   * rootView field, which bind fills with the same object.
   */
  @NonNull
  private final ConstraintLayout rootView_;

  @NonNull
  public final TextView amount;

  @NonNull
  public final TextView captionTv;

  @NonNull
  public final MaterialCardView cardViewMciCredit;

  @NonNull
  public final TextView cardViewMciCreditTv;

  @NonNull
  public final TextView cashBalanceTv;

  @NonNull
  public final MaterialCardView creditManagementCv;

  @NonNull
  public final TextView creditManagementTv;

  /**
   * A nested binding rather than a view: bind finds the header view by id and wraps it with that
   * class's own bind, so the header's children are reached through this field.
   */
  @NonNull
  public final LayoutHeaderOnlyWhiteLogoBinding header;

  /**
   * Typed as a LottieAnimationView, not a plain ImageView, despite its name; the lookup in bind
   * uses the same type.
   */
  @NonNull
  public final LottieAnimationView imageView;

  @NonNull
  public final ImageView inactiveBadge;

  @NonNull
  public final MaterialCardView issuanceCreditCv;

  @NonNull
  public final TextView issuanceCreditTv;

  @NonNull
  public final TextView issuanceDescTv;

  @NonNull
  public final LottieAnimationView issuanceIv;

  @NonNull
  public final LottieAnimationView iv;

  @NonNull
  public final RelativeLayout layoutActiveMciCredit;

  @NonNull
  public final LinearLayout linearLayout4;

  @NonNull
  public final RecyclerView list;

  @NonNull
  public final RelativeLayout listContainer;

  /**
   * Same pattern as header: the view found under the loading id is wrapped by its own binding
   * class.
   */
  @NonNull
  public final LayoutLoadingViewWhiteBackgroundBinding loading;

  @NonNull
  public final MaterialCardView manageOrganizationCreditCv;

  @NonNull
  public final TextView manageOrganizationCreditDescTv;

  @NonNull
  public final LottieAnimationView manageOrganizationCreditIv;

  @NonNull
  public final TextView manageOrganizationCreditTv;

  @NonNull
  public final ImageView minimizeImg;

  @NonNull
  public final ImageView minimizeImgCredit;

  @NonNull
  public final TextView rialTv;

  /**
   * Public alias of the root, filled in bind by casting the root instead of by an id lookup; it is
   * the same object getRoot returns.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView titleTv;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private, and its argument order must match the single call in bind. That call passes the cast
   * root first and passes it again, as root, in the rootView slot among the last arguments.
   */
  private FragmentBalanceBannerBinding(@NonNull ConstraintLayout rootView_,
      @NonNull TextView amount, @NonNull TextView captionTv,
      @NonNull MaterialCardView cardViewMciCredit, @NonNull TextView cardViewMciCreditTv,
      @NonNull TextView cashBalanceTv, @NonNull MaterialCardView creditManagementCv,
      @NonNull TextView creditManagementTv, @NonNull LayoutHeaderOnlyWhiteLogoBinding header,
      @NonNull LottieAnimationView imageView, @NonNull ImageView inactiveBadge,
      @NonNull MaterialCardView issuanceCreditCv, @NonNull TextView issuanceCreditTv,
      @NonNull TextView issuanceDescTv, @NonNull LottieAnimationView issuanceIv,
      @NonNull LottieAnimationView iv, @NonNull RelativeLayout layoutActiveMciCredit,
      @NonNull LinearLayout linearLayout4, @NonNull RecyclerView list,
      @NonNull RelativeLayout listContainer, @NonNull LayoutLoadingViewWhiteBackgroundBinding loading,
      @NonNull MaterialCardView manageOrganizationCreditCv,
      @NonNull TextView manageOrganizationCreditDescTv,
      @NonNull LottieAnimationView manageOrganizationCreditIv,
      @NonNull TextView manageOrganizationCreditTv, @NonNull ImageView minimizeImg,
      @NonNull ImageView minimizeImgCredit, @NonNull TextView rialTv,
      @NonNull ConstraintLayout rootView, @NonNull TextView titleTv, @NonNull TextView tvTitle) {
    this.rootView_ = rootView_;
    this.amount = amount;
    this.captionTv = captionTv;
    this.cardViewMciCredit = cardViewMciCredit;
    this.cardViewMciCreditTv = cardViewMciCreditTv;
    this.cashBalanceTv = cashBalanceTv;
    this.creditManagementCv = creditManagementCv;
    this.creditManagementTv = creditManagementTv;
    this.header = header;
    this.imageView = imageView;
    this.inactiveBadge = inactiveBadge;
    this.issuanceCreditCv = issuanceCreditCv;
    this.issuanceCreditTv = issuanceCreditTv;
    this.issuanceDescTv = issuanceDescTv;
    this.issuanceIv = issuanceIv;
    this.iv = iv;
    this.layoutActiveMciCredit = layoutActiveMciCredit;
    this.linearLayout4 = linearLayout4;
    this.list = list;
    this.listContainer = listContainer;
    this.loading = loading;
    this.manageOrganizationCreditCv = manageOrganizationCreditCv;
    this.manageOrganizationCreditDescTv = manageOrganizationCreditDescTv;
    this.manageOrganizationCreditIv = manageOrganizationCreditIv;
    this.manageOrganizationCreditTv = manageOrganizationCreditTv;
    this.minimizeImg = minimizeImg;
    this.minimizeImgCredit = minimizeImgCredit;
    this.rialTv = rialTv;
    this.rootView = rootView;
    this.titleTv = titleTv;
    this.tvTitle = tvTitle;
  }

  /**
   * Returns the private rootView_ rather than the public rootView, though both point to the same
   * ConstraintLayout.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView_;
  }

  /**
   * Inflates with no parent and no attachment by delegating to the three-argument form.
   */
  @NonNull
  public static FragmentBalanceBannerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBalanceBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is always passed to the inflater as false, while parent still supplies layout
    // params for the root. Attaching is done below, so the same root reaches bind either way.
    View root = inflater.inflate(R.layout.fragment_balance_banner, parent, false);
    // A true attachToParent needs a non-null parent, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBalanceBannerBinding bind(@NonNull View rootView) {
    // Updated before each lookup, so after a failed lookup it holds exactly the id that was
    // missing.
    int id;
    // Every failed lookup breaks out of this labeled block to the throw below; only a pass where
    // every view is found reaches the return inside.
    missingId: {
      // ViewBindings.findChildViewById searches the root's descendants, so each id must sit
      // somewhere under the root for its lookup to succeed.
      id = R.id.amount;
      TextView amount = ViewBindings.findChildViewById(rootView, id);
      if (amount == null) {
        break missingId;
      }

      id = R.id.captionTv;
      TextView captionTv = ViewBindings.findChildViewById(rootView, id);
      if (captionTv == null) {
        break missingId;
      }

      id = R.id.cardViewMciCredit;
      MaterialCardView cardViewMciCredit = ViewBindings.findChildViewById(rootView, id);
      if (cardViewMciCredit == null) {
        break missingId;
      }

      id = R.id.cardViewMciCreditTv;
      TextView cardViewMciCreditTv = ViewBindings.findChildViewById(rootView, id);
      if (cardViewMciCreditTv == null) {
        break missingId;
      }

      // Resource ids here may be snake_case while fields are camelCase, as cash_balance_tv becomes
      // cashBalanceTv; lookups go by the id, not by the field name.
      id = R.id.cash_balance_tv;
      TextView cashBalanceTv = ViewBindings.findChildViewById(rootView, id);
      if (cashBalanceTv == null) {
        break missingId;
      }

      id = R.id.creditManagementCv;
      MaterialCardView creditManagementCv = ViewBindings.findChildViewById(rootView, id);
      if (creditManagementCv == null) {
        break missingId;
      }

      id = R.id.creditManagementTv;
      TextView creditManagementTv = ViewBindings.findChildViewById(rootView, id);
      if (creditManagementTv == null) {
        break missingId;
      }

      id = R.id.header;
      // Looked up as a plain View because it is the root of an included layout; its typed children
      // are reached only after the nested bind call below.
      View header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }
      // Runs only once header is known to be non-null. Any check of the header's own children
      // happens inside that class's bind, and that call does not update the local id.
      LayoutHeaderOnlyWhiteLogoBinding binding_header = LayoutHeaderOnlyWhiteLogoBinding.bind(header);

      id = R.id.imageView;
      LottieAnimationView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.inactiveBadge;
      ImageView inactiveBadge = ViewBindings.findChildViewById(rootView, id);
      if (inactiveBadge == null) {
        break missingId;
      }

      id = R.id.issuanceCreditCv;
      MaterialCardView issuanceCreditCv = ViewBindings.findChildViewById(rootView, id);
      if (issuanceCreditCv == null) {
        break missingId;
      }

      id = R.id.issuanceCreditTv;
      TextView issuanceCreditTv = ViewBindings.findChildViewById(rootView, id);
      if (issuanceCreditTv == null) {
        break missingId;
      }

      id = R.id.issuanceDescTv;
      TextView issuanceDescTv = ViewBindings.findChildViewById(rootView, id);
      if (issuanceDescTv == null) {
        break missingId;
      }

      id = R.id.issuanceIv;
      LottieAnimationView issuanceIv = ViewBindings.findChildViewById(rootView, id);
      if (issuanceIv == null) {
        break missingId;
      }

      id = R.id.iv;
      LottieAnimationView iv = ViewBindings.findChildViewById(rootView, id);
      if (iv == null) {
        break missingId;
      }

      id = R.id.layoutActiveMciCredit;
      RelativeLayout layoutActiveMciCredit = ViewBindings.findChildViewById(rootView, id);
      if (layoutActiveMciCredit == null) {
        break missingId;
      }

      id = R.id.linearLayout4;
      LinearLayout linearLayout4 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout4 == null) {
        break missingId;
      }

      id = R.id.list;
      RecyclerView list = ViewBindings.findChildViewById(rootView, id);
      if (list == null) {
        break missingId;
      }

      // Another snake_case id, list_container, feeding the camelCase listContainer field.
      id = R.id.list_container;
      RelativeLayout listContainer = ViewBindings.findChildViewById(rootView, id);
      if (listContainer == null) {
        break missingId;
      }

      // The included loading layout is handled like header: found as a View, null-checked with id
      // already set, then passed to its binding's bind.
      id = R.id.loading;
      View loading = ViewBindings.findChildViewById(rootView, id);
      if (loading == null) {
        break missingId;
      }
      // Bound only after the null check above, so its bind always receives a real view.
      LayoutLoadingViewWhiteBackgroundBinding binding_loading = LayoutLoadingViewWhiteBackgroundBinding.bind(loading);

      id = R.id.manageOrganizationCreditCv;
      MaterialCardView manageOrganizationCreditCv = ViewBindings.findChildViewById(rootView, id);
      if (manageOrganizationCreditCv == null) {
        break missingId;
      }

      id = R.id.manageOrganizationCreditDescTv;
      TextView manageOrganizationCreditDescTv = ViewBindings.findChildViewById(rootView, id);
      if (manageOrganizationCreditDescTv == null) {
        break missingId;
      }

      id = R.id.manageOrganizationCreditIv;
      LottieAnimationView manageOrganizationCreditIv = ViewBindings.findChildViewById(rootView, id);
      if (manageOrganizationCreditIv == null) {
        break missingId;
      }

      id = R.id.manageOrganizationCreditTv;
      TextView manageOrganizationCreditTv = ViewBindings.findChildViewById(rootView, id);
      if (manageOrganizationCreditTv == null) {
        break missingId;
      }

      // Both minimize images are looked up separately and must each exist, even though only their
      // ids differ.
      id = R.id.minimize_img;
      ImageView minimizeImg = ViewBindings.findChildViewById(rootView, id);
      if (minimizeImg == null) {
        break missingId;
      }

      id = R.id.minimize_img_credit;
      ImageView minimizeImgCredit = ViewBindings.findChildViewById(rootView, id);
      if (minimizeImgCredit == null) {
        break missingId;
      }

      id = R.id.rial_tv;
      TextView rialTv = ViewBindings.findChildViewById(rootView, id);
      if (rialTv == null) {
        break missingId;
      }

      // Taken by casting the root, with no lookup, between the rial_tv and titleTv lookups. A root
      // of another type ends bind with ClassCastException instead of the missing-view exception.
      ConstraintLayout root = (ConstraintLayout) rootView;

      id = R.id.titleTv;
      TextView titleTv = ViewBindings.findChildViewById(rootView, id);
      if (titleTv == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root appears twice in this call: cast once more for the private rootView_, and passed
      // as root for the public rootView. Both name the same view.
      return new FragmentBalanceBannerBinding((ConstraintLayout) rootView, amount, captionTv,
          cardViewMciCredit, cardViewMciCreditTv, cashBalanceTv, creditManagementCv,
          creditManagementTv, binding_header, imageView, inactiveBadge, issuanceCreditCv,
          issuanceCreditTv, issuanceDescTv, issuanceIv, iv, layoutActiveMciCredit, linearLayout4,
          list, listContainer, binding_loading, manageOrganizationCreditCv,
          manageOrganizationCreditDescTv, manageOrganizationCreditIv, manageOrganizationCreditTv,
          minimizeImg, minimizeImgCredit, rialTv, root, titleTv, tvTitle);
    }
    // Reached only through a break; getResourceName gives the full resource name of the saved id,
    // so a missing list_container view is reported by that entry name rather than by a raw
    // integer.
    String missingId = rootView.getResources().getResourceName(id);
    // Lookups stop at the first failure, so only one missing id is reported even if several views
    // are absent; the order of lookups above decides which one.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
