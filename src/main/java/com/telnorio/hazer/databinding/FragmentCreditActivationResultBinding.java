/*
 * Binds the fragment_credit_activation_result layout, whose ConstraintLayout root holds a
 * MaterialButton, two ImageViews, a TextView, an inner ConstraintLayout, a LinearLayout and an
 * included header. inflate builds the tree and bind finds each view by ID in declaration order,
 * wrapping the header in LayoutHeaderWithTitleAndBackBinding, and stops at the first missing one
 * with an exception naming it.
 */
package com.telnorio.hazer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telnorio.hazer.R;
import com.google.android.material.button.MaterialButton;

public final class FragmentCreditActivationResultBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton confirmBtn;

  /**
   * The header here uses LayoutHeaderWithTitleAndBackBinding, not the back-and-dismiss header of
   * the other two credit-activation bindings, so its children differ.
   */
  @NonNull
  public final LayoutHeaderWithTitleAndBackBinding header;

  @NonNull
  public final ImageView icon;

  /**
   * icon and imageView are both ImageViews under separate IDs; each must be present for bind to
   * succeed.
   */
  @NonNull
  public final ImageView imageView;

  @NonNull
  public final TextView infoText;

  @NonNull
  public final ConstraintLayout informationBoxCl;

  @NonNull
  public final LinearLayout resultLl;

  private FragmentCreditActivationResultBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton confirmBtn,
      @NonNull LayoutHeaderWithTitleAndBackBinding header, @NonNull ImageView icon,
      @NonNull ImageView imageView, @NonNull TextView infoText,
      @NonNull ConstraintLayout informationBoxCl, @NonNull LinearLayout resultLl) {
    this.rootView = rootView;
    this.confirmBtn = confirmBtn;
    this.header = header;
    this.icon = icon;
    this.imageView = imageView;
    this.infoText = infoText;
    this.informationBoxCl = informationBoxCl;
    this.resultLl = resultLl;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCreditActivationResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCreditActivationResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes the inflater return the layout's root instead of parent, which bind
    // needs.
    View root = inflater.inflate(R.layout.fragment_credit_activation_result, parent, false);
    // Passing true requires a non-null parent, because addView is called on it directly, and the
    // root is added before bind checks any child.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCreditActivationResultBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Breaking out of this labeled block leaves id set to the ID that failed, which the code after
    // the block turns into a message.
    missingId: {
      // confirmBtn is checked first, so when it and later views are all absent, the message names
      // confirmBtn.
      id = R.id.confirmBtn;
      MaterialButton confirmBtn = ViewBindings.findChildViewById(rootView, id);
      if (confirmBtn == null) {
        break missingId;
      }

      id = R.id.header;
      View header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }
      // The nested bind checks the header's own children and throws its own message if one is
      // absent, before icon is looked up.
      LayoutHeaderWithTitleAndBackBinding binding_header = LayoutHeaderWithTitleAndBackBinding.bind(header);

      id = R.id.icon;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.imageView;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.infoText;
      TextView infoText = ViewBindings.findChildViewById(rootView, id);
      if (infoText == null) {
        break missingId;
      }

      id = R.id.informationBoxCl;
      ConstraintLayout informationBoxCl = ViewBindings.findChildViewById(rootView, id);
      if (informationBoxCl == null) {
        break missingId;
      }

      id = R.id.resultLl;
      LinearLayout resultLl = ViewBindings.findChildViewById(rootView, id);
      if (resultLl == null) {
        break missingId;
      }

      // The cast of rootView happens only here, so a root that is not a ConstraintLayout fails
      // with ClassCastException after all seven children were found.
      return new FragmentCreditActivationResultBinding((ConstraintLayout) rootView, confirmBtn,
          binding_header, icon, imageView, infoText, informationBoxCl, resultLl);
    }
    // id still holds the last ID assigned, which is the one whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
