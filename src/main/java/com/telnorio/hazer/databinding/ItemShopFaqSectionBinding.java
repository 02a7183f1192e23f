/*
 * Holds typed references to the item_shop_faq_section layout, a LinearLayout containing a list and
 * a title. Both inflate overloads end in bind, and bind is also the entry point for a view that
 * already exists. bind checks for both children and throws on the first one that is missing.
 */
package com.telnorio.hazer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telnorio.hazer.R;

public final class ItemShopFaqSectionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The list's adapter and layout manager are not set here; whatever code holds this binding has
   * to supply them.
   */
  @NonNull
  public final RecyclerView rvFaq;

  @NonNull
  public final TextView tvFaqTitle;

  private ItemShopFaqSectionBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView rvFaq, @NonNull TextView tvFaqTitle) {
    this.rootView = rootView;
    this.rvFaq = rvFaq;
    this.tvFaqTitle = tvFaqTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemShopFaqSectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemShopFaqSectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching, then attaching by hand, means bind always receives the layout's
    // own root and not the parent.
    View root = inflater.inflate(R.layout.item_shop_faq_section, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemShopFaqSectionBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // A missing rvFaq leaves id at R.id.rvFaq; a missing title is reached only after the list was
    // found.
    missingId: {
      id = R.id.rvFaq;
      RecyclerView rvFaq = ViewBindings.findChildViewById(rootView, id);
      if (rvFaq == null) {
        break missingId;
      }

      id = R.id.tvFaqTitle;
      TextView tvFaqTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvFaqTitle == null) {
        break missingId;
      }

      // The cast fails with ClassCastException if the root is not a LinearLayout.
      return new ItemShopFaqSectionBinding((LinearLayout) rootView, rvFaq, tvFaqTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // For a layout without the title, the message ends in id/tvFaqTitle.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
