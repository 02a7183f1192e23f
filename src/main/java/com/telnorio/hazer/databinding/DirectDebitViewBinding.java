/*
 * Binds a ConstraintLayout to ten child views: three MaterialCardViews, two ImageViews and five
 * TextViews. inflate builds the layout and passes it to bind. bind resolves all ten by id in a
 * fixed order and returns the binding only when every one exists. Otherwise it throws a
 * NullPointerException naming the first missing id.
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
import com.google.android.material.card.MaterialCardView;

public final class DirectDebitViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView badgeText;

  @NonNull
  public final MaterialCardView badgeView;

  @NonNull
  public final MaterialCardView cvDDebit;

  @NonNull
  public final MaterialCardView cvIpg;

  @NonNull
  public final ImageView greenTickIconDebit;

  @NonNull
  public final ImageView greenTickIconIpg;

  @NonNull
  public final TextView tvCommission;

  @NonNull
  public final TextView tvRemain;

  @NonNull
  public final TextView tvTitleDebit;

  @NonNull
  public final TextView tvTitleIpg;

  private DirectDebitViewBinding(@NonNull ConstraintLayout rootView, @NonNull TextView badgeText,
      @NonNull MaterialCardView badgeView, @NonNull MaterialCardView cvDDebit,
      @NonNull MaterialCardView cvIpg, @NonNull ImageView greenTickIconDebit,
      @NonNull ImageView greenTickIconIpg, @NonNull TextView tvCommission,
      @NonNull TextView tvRemain, @NonNull TextView tvTitleDebit, @NonNull TextView tvTitleIpg) {
    this.rootView = rootView;
    this.badgeText = badgeText;
    this.badgeView = badgeView;
    this.cvDDebit = cvDDebit;
    this.cvIpg = cvIpg;
    this.greenTickIconDebit = greenTickIconDebit;
    this.greenTickIconIpg = greenTickIconIpg;
    this.tvCommission = tvCommission;
    this.tvRemain = tvRemain;
    this.tvTitleDebit = tvTitleDebit;
    this.tvTitleIpg = tvTitleIpg;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DirectDebitViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DirectDebitViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false lets inflate return the new ConstraintLayout instead of parent, and bind then
    // casts it. The attach step afterwards needs a non-null parent.
    View root = inflater.inflate(R.layout.direct_debit_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DirectDebitViewBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups go alphabetically by id, from badgeText to tvTitleIpg. Each one reassigns id first
    // so the error path below can report exactly which view was absent.
    missingId: {
      id = R.id.badgeText;
      // findChildViewById searches the views below rootView, so these ids may sit at any depth
      // inside the layout.
      TextView badgeText = ViewBindings.findChildViewById(rootView, id);
      if (badgeText == null) {
        break missingId;
      }

      id = R.id.badgeView;
      // Each result is cast to its declared type on assignment. A view of another class under the
      // id throws ClassCastException, not the missing-view error.
      MaterialCardView badgeView = ViewBindings.findChildViewById(rootView, id);
      if (badgeView == null) {
        break missingId;
      }

      id = R.id.cvDDebit;
      MaterialCardView cvDDebit = ViewBindings.findChildViewById(rootView, id);
      if (cvDDebit == null) {
        break missingId;
      }

      id = R.id.cvIpg;
      MaterialCardView cvIpg = ViewBindings.findChildViewById(rootView, id);
      if (cvIpg == null) {
        break missingId;
      }

      id = R.id.greenTickIconDebit;
      ImageView greenTickIconDebit = ViewBindings.findChildViewById(rootView, id);
      if (greenTickIconDebit == null) {
        break missingId;
      }

      id = R.id.greenTickIconIpg;
      ImageView greenTickIconIpg = ViewBindings.findChildViewById(rootView, id);
      if (greenTickIconIpg == null) {
        break missingId;
      }

      id = R.id.tvCommission;
      TextView tvCommission = ViewBindings.findChildViewById(rootView, id);
      if (tvCommission == null) {
        break missingId;
      }

      id = R.id.tvRemain;
      TextView tvRemain = ViewBindings.findChildViewById(rootView, id);
      if (tvRemain == null) {
        break missingId;
      }

      id = R.id.tvTitleDebit;
      TextView tvTitleDebit = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleDebit == null) {
        break missingId;
      }

      id = R.id.tvTitleIpg;
      TextView tvTitleIpg = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleIpg == null) {
        break missingId;
      }

      // Reached only after all ten lookups succeed. The constructor stores the views unchanged,
      // and the root cast requires a ConstraintLayout.
      return new DirectDebitViewBinding((ConstraintLayout) rootView, badgeText, badgeView,
          cvDDebit, cvIpg, greenTickIconDebit, greenTickIconIpg, tvCommission, tvRemain,
          tvTitleDebit, tvTitleIpg);
    }
    // Example: with the first six views present and tvCommission absent, id is R.id.tvCommission
    // and the message is "Missing required view with ID: " plus its full resource name. tvRemain
    // and the lookups after it are never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
