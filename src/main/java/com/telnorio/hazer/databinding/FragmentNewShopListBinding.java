/*
 * Binds the fragment_new_shop_list layout: a LinearLayout root holding three ShopFilterChipView
 * chips, a horizontal scroll view, a recycler view, a search input and an included header. inflate
 * inflates the layout without attaching and hands the root to bind. bind finds each child by ID in
 * field order, wraps the header in LayoutHeaderWithTitleAndBackBinding and passes everything to
 * the private constructor. A missing child stops bind with a NullPointerException naming the first
 * absent ID, so no partial binding is ever returned.
 */
package com.telnorio.hazer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telnorio.hazer.R;
import com.telnorio.hazer.ui.view.ShopFilterChipView;
import com.telnorio.hazer.ui.view.ShopSearchInputView;

public final class FragmentNewShopListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ShopFilterChipView chipCategory;

  @NonNull
  public final ShopFilterChipView chipPaymentType;

  @NonNull
  public final ShopFilterChipView chipShopType;

  /**
   * Holds the nested binding built from the header child, not the header view itself.
   */
  @NonNull
  public final LayoutHeaderWithTitleAndBackBinding header;

  @NonNull
  public final HorizontalScrollView horizontalScrollView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final ShopSearchInputView searchInput;

  private FragmentNewShopListBinding(@NonNull LinearLayout rootView,
      @NonNull ShopFilterChipView chipCategory, @NonNull ShopFilterChipView chipPaymentType,
      @NonNull ShopFilterChipView chipShopType,
      @NonNull LayoutHeaderWithTitleAndBackBinding header,
      @NonNull HorizontalScrollView horizontalScrollView, @NonNull RecyclerView recyclerView,
      @NonNull ShopSearchInputView searchInput) {
    this.rootView = rootView;
    this.chipCategory = chipCategory;
    this.chipPaymentType = chipPaymentType;
    this.chipShopType = chipShopType;
    this.header = header;
    this.horizontalScrollView = horizontalScrollView;
    this.recyclerView = recyclerView;
    this.searchInput = searchInput;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentNewShopListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passes attachToRoot false to inflate so the returned view is the layout root rather than
   * parent; if attaching is requested, addView does it and needs a non-null parent.
   */
  @NonNull
  public static FragmentNewShopListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_new_shop_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentNewShopListBinding bind(@NonNull View rootView) {
    // On a missing view, breaks out with id holding that view's ID.
    int id;
    missingId: {
      // The chips are checked first, so if chipShopType and searchInput are both absent, the error
      // names chipShopType.
      id = R.id.chipCategory;
      ShopFilterChipView chipCategory = ViewBindings.findChildViewById(rootView, id);
      if (chipCategory == null) {
        break missingId;
      }

      id = R.id.chipPaymentType;
      ShopFilterChipView chipPaymentType = ViewBindings.findChildViewById(rootView, id);
      if (chipPaymentType == null) {
        break missingId;
      }

      id = R.id.chipShopType;
      ShopFilterChipView chipShopType = ViewBindings.findChildViewById(rootView, id);
      if (chipShopType == null) {
        break missingId;
      }

      id = R.id.header;
      View header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }
      // Runs only after the header null check, so the nested bind never receives null.
      LayoutHeaderWithTitleAndBackBinding binding_header = LayoutHeaderWithTitleAndBackBinding.bind(header);

      id = R.id.horizontalScrollView;
      HorizontalScrollView horizontalScrollView = ViewBindings.findChildViewById(rootView, id);
      if (horizontalScrollView == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.searchInput;
      ShopSearchInputView searchInput = ViewBindings.findChildViewById(rootView, id);
      if (searchInput == null) {
        break missingId;
      }

      // The cast throws ClassCastException if bind was handed a view that is not a LinearLayout.
      return new FragmentNewShopListBinding((LinearLayout) rootView, chipCategory, chipPaymentType,
          chipShopType, binding_header, horizontalScrollView, recyclerView, searchInput);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
