/*
 * Wraps the inflated "more" screen layout in an object holding typed references to its profile
 * card, menu rows, quick-action tiles, logout button, and text views. Both inflate overloads go
 * through the three-argument one, which inflates, optionally attaches, and then calls bind. bind
 * looks up each required child by id in a fixed order. The first lookup that returns null ends the
 * labeled block, and the code then throws, naming that id. moreFragmentRoot is not looked up at
 * all: it is the root view itself, cast to LinearLayout. All fields are final and set once by the
 * private constructor.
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
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telnorio.hazer.R;
import com.google.android.material.card.MaterialCardView;

public final class FragmentMoreBinding implements ViewBinding {
  /**
   * Backs getRoot, and it is the same object as moreFragmentRoot, since bind passes the root for
   * both.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout aboutRow;

  @NonNull
  public final LinearLayout faqRow;

  @NonNull
  public final ImageView headerDetailIcon;

  @NonNull
  public final LinearLayout helpAnnouncementsRow;

  @NonNull
  public final MaterialCardView logoutButton;

  /**
   * Holds the root itself, not a descendant, so it and getRoot return the same LinearLayout.
   */
  @NonNull
  public final LinearLayout moreFragmentRoot;

  @NonNull
  public final TextView nameTv;

  @NonNull
  public final TextView phoneNumberTv;

  @NonNull
  public final FrameLayout profileAvatarContainer;

  @NonNull
  public final ImageView profileAvatarIv;

  @NonNull
  public final ImageView profileBackIv;

  @NonNull
  public final MaterialCardView profileCard;

  @NonNull
  public final MaterialCardView profileMenuCard;

  @NonNull
  public final NestedScrollView profileScrollView;

  @NonNull
  public final LinearLayout quickActionsContainer;

  @NonNull
  public final LinearLayout rulesRow;

  @NonNull
  public final MaterialCardView settingsTile;

  @NonNull
  public final MaterialCardView supportTile;

  @NonNull
  public final LinearLayout themeRow;

  @NonNull
  public final MaterialCardView transactionsTile;

  @NonNull
  public final TextView versionTv;

  /**
   * Many parameters share a type, such as the several LinearLayout rows and MaterialCardView
   * tiles, so bind must pass them in exactly this order; a swap would still compile but wire the
   * wrong views.
   */
  private FragmentMoreBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout aboutRow,
      @NonNull LinearLayout faqRow, @NonNull ImageView headerDetailIcon,
      @NonNull LinearLayout helpAnnouncementsRow, @NonNull MaterialCardView logoutButton,
      @NonNull LinearLayout moreFragmentRoot, @NonNull TextView nameTv,
      @NonNull TextView phoneNumberTv, @NonNull FrameLayout profileAvatarContainer,
      @NonNull ImageView profileAvatarIv, @NonNull ImageView profileBackIv,
      @NonNull MaterialCardView profileCard, @NonNull MaterialCardView profileMenuCard,
      @NonNull NestedScrollView profileScrollView, @NonNull LinearLayout quickActionsContainer,
      @NonNull LinearLayout rulesRow, @NonNull MaterialCardView settingsTile,
      @NonNull MaterialCardView supportTile, @NonNull LinearLayout themeRow,
      @NonNull MaterialCardView transactionsTile, @NonNull TextView versionTv) {
    this.rootView = rootView;
    this.aboutRow = aboutRow;
    this.faqRow = faqRow;
    this.headerDetailIcon = headerDetailIcon;
    this.helpAnnouncementsRow = helpAnnouncementsRow;
    this.logoutButton = logoutButton;
    this.moreFragmentRoot = moreFragmentRoot;
    this.nameTv = nameTv;
    this.phoneNumberTv = phoneNumberTv;
    this.profileAvatarContainer = profileAvatarContainer;
    this.profileAvatarIv = profileAvatarIv;
    this.profileBackIv = profileBackIv;
    this.profileCard = profileCard;
    this.profileMenuCard = profileMenuCard;
    this.profileScrollView = profileScrollView;
    this.quickActionsContainer = quickActionsContainer;
    this.rulesRow = rulesRow;
    this.settingsTile = settingsTile;
    this.supportTile = supportTile;
    this.themeRow = themeRow;
    this.transactionsTile = transactionsTile;
    this.versionTv = versionTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMoreBinding inflate(@NonNull LayoutInflater inflater) {
    // Calls the full overload with no parent and no attachment, so the root's layout attributes
    // from XML have no container to resolve against.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false and then calling addView means the root view itself is
    // always what reaches bind, whether or not it was attached.
    View root = inflater.inflate(R.layout.fragment_more, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMoreBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported below.
    int id;
    // Only a run where every lookup succeeds reaches the return; any null lookup jumps to the
    // throw after the block.
    missingId: {
      id = R.id.aboutRow;
      // findChildViewById searches the root's descendants, so a missing id gives null here instead
      // of an exception, and the null check decides what happens next.
      LinearLayout aboutRow = ViewBindings.findChildViewById(rootView, id);
      if (aboutRow == null) {
        break missingId;
      }

      id = R.id.faqRow;
      LinearLayout faqRow = ViewBindings.findChildViewById(rootView, id);
      if (faqRow == null) {
        break missingId;
      }

      id = R.id.headerDetailIcon;
      ImageView headerDetailIcon = ViewBindings.findChildViewById(rootView, id);
      if (headerDetailIcon == null) {
        break missingId;
      }

      id = R.id.helpAnnouncementsRow;
      LinearLayout helpAnnouncementsRow = ViewBindings.findChildViewById(rootView, id);
      if (helpAnnouncementsRow == null) {
        break missingId;
      }

      id = R.id.logoutButton;
      MaterialCardView logoutButton = ViewBindings.findChildViewById(rootView, id);
      if (logoutButton == null) {
        break missingId;
      }

      // The root cannot be found by searching its own children, so it is cast here instead; id is
      // not updated, and a root that is not a LinearLayout fails right here with
      // ClassCastException, before the remaining lookups run.
      LinearLayout moreFragmentRoot = (LinearLayout) rootView;

      id = R.id.nameTv;
      TextView nameTv = ViewBindings.findChildViewById(rootView, id);
      if (nameTv == null) {
        break missingId;
      }

      id = R.id.phoneNumberTv;
      TextView phoneNumberTv = ViewBindings.findChildViewById(rootView, id);
      if (phoneNumberTv == null) {
        break missingId;
      }

      id = R.id.profileAvatarContainer;
      FrameLayout profileAvatarContainer = ViewBindings.findChildViewById(rootView, id);
      if (profileAvatarContainer == null) {
        break missingId;
      }

      id = R.id.profileAvatarIv;
      ImageView profileAvatarIv = ViewBindings.findChildViewById(rootView, id);
      if (profileAvatarIv == null) {
        break missingId;
      }

      id = R.id.profileBackIv;
      ImageView profileBackIv = ViewBindings.findChildViewById(rootView, id);
      if (profileBackIv == null) {
        break missingId;
      }

      id = R.id.profileCard;
      MaterialCardView profileCard = ViewBindings.findChildViewById(rootView, id);
      if (profileCard == null) {
        break missingId;
      }

      id = R.id.profileMenuCard;
      MaterialCardView profileMenuCard = ViewBindings.findChildViewById(rootView, id);
      if (profileMenuCard == null) {
        break missingId;
      }

      id = R.id.profileScrollView;
      NestedScrollView profileScrollView = ViewBindings.findChildViewById(rootView, id);
      if (profileScrollView == null) {
        break missingId;
      }

      id = R.id.quickActionsContainer;
      LinearLayout quickActionsContainer = ViewBindings.findChildViewById(rootView, id);
      if (quickActionsContainer == null) {
        break missingId;
      }

      id = R.id.rulesRow;
      LinearLayout rulesRow = ViewBindings.findChildViewById(rootView, id);
      if (rulesRow == null) {
        break missingId;
      }

      id = R.id.settingsTile;
      MaterialCardView settingsTile = ViewBindings.findChildViewById(rootView, id);
      if (settingsTile == null) {
        break missingId;
      }

      id = R.id.supportTile;
      MaterialCardView supportTile = ViewBindings.findChildViewById(rootView, id);
      if (supportTile == null) {
        break missingId;
      }

      id = R.id.themeRow;
      LinearLayout themeRow = ViewBindings.findChildViewById(rootView, id);
      if (themeRow == null) {
        break missingId;
      }

      id = R.id.transactionsTile;
      MaterialCardView transactionsTile = ViewBindings.findChildViewById(rootView, id);
      if (transactionsTile == null) {
        break missingId;
      }

      // Last required lookup; after it passes, every field has a non-null value, as the NonNull
      // annotations on the fields promise.
      id = R.id.versionTv;
      TextView versionTv = ViewBindings.findChildViewById(rootView, id);
      if (versionTv == null) {
        break missingId;
      }

      // The root is cast again for the rootView field; it is the same object passed as
      // moreFragmentRoot.
      return new FragmentMoreBinding((LinearLayout) rootView, aboutRow, faqRow, headerDetailIcon,
          helpAnnouncementsRow, logoutButton, moreFragmentRoot, nameTv, phoneNumberTv,
          profileAvatarContainer, profileAvatarIv, profileBackIv, profileCard, profileMenuCard,
          profileScrollView, quickActionsContainer, rulesRow, settingsTile, supportTile, themeRow,
          transactionsTile, versionTv);
    }
    // id holds the failing lookup's id; for example, a layout without versionTv makes the message
    // end in that id's package:type/entry resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
