/*
 * Wraps the views of the close-credit support layout as typed fields so callers avoid repeated
 * lookups. Callers either inflate the layout, which hands the new root to bind, or pass an already
 * inflated root straight to bind. bind finds each required child by id and wraps the header and
 * both item containers in their own binding objects. It fails fast with an exception naming the
 * first id it cannot find.
 */
package com.telnorio.hazer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telnorio.hazer.R;

public final class FragmentCloseCreditSupportBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Both item containers use the same nested binding type, each bound to a separate subtree found
   * under its own id.
   */
  @NonNull
  public final LayoutCloseCreditTransactionsDetailBottomSheetBinding firstItemContainer;

  @NonNull
  public final LayoutHeaderWithInfoAndBackBinding header;

  @NonNull
  public final ImageView headerIcon;

  @NonNull
  public final LayoutCloseCreditTransactionsDetailBottomSheetBinding secondItemContainer;

  private FragmentCloseCreditSupportBinding(@NonNull LinearLayout rootView,
      @NonNull LayoutCloseCreditTransactionsDetailBottomSheetBinding firstItemContainer,
      @NonNull LayoutHeaderWithInfoAndBackBinding header, @NonNull ImageView headerIcon,
      @NonNull LayoutCloseCreditTransactionsDetailBottomSheetBinding secondItemContainer) {
    this.rootView = rootView;
    this.firstItemContainer = firstItemContainer;
    this.header = header;
    this.headerIcon = headerIcon;
    this.secondItemContainer = secondItemContainer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCloseCreditSupportBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the inflated root gets no layout params from a container and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCloseCreditSupportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so inflate returns the layout root itself rather than the
    // parent, which is what bind must search. Attaching is done by the explicit addView below, and
    // attachToParent true with a null parent fails there.
    View root = inflater.inflate(R.layout.fragment_close_credit_support, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCloseCreditSupportBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this block with id still holding the id being searched, so
    // the code after it can name that view. For example, if headerIcon is absent, id is
    // R.id.headerIcon and the two bindings already built are dropped.
    missingId: {
      id = R.id.firstItemContainer;
      View firstItemContainer = ViewBindings.findChildViewById(rootView, id);
      if (firstItemContainer == null) {
        break missingId;
      }
      LayoutCloseCreditTransactionsDetailBottomSheetBinding binding_firstItemContainer = LayoutCloseCreditTransactionsDetailBottomSheetBinding.bind(firstItemContainer);

      id = R.id.header;
      View header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }
      LayoutHeaderWithInfoAndBackBinding binding_header = LayoutHeaderWithInfoAndBackBinding.bind(header);

      id = R.id.headerIcon;
      ImageView headerIcon = ViewBindings.findChildViewById(rootView, id);
      if (headerIcon == null) {
        break missingId;
      }

      id = R.id.secondItemContainer;
      View secondItemContainer = ViewBindings.findChildViewById(rootView, id);
      if (secondItemContainer == null) {
        break missingId;
      }
      LayoutCloseCreditTransactionsDetailBottomSheetBinding binding_secondItemContainer = LayoutCloseCreditTransactionsDetailBottomSheetBinding.bind(secondItemContainer);

      // The cast requires the layout's root to be a LinearLayout; any other root class throws
      // ClassCastException.
      return new FragmentCloseCreditSupportBinding((LinearLayout) rootView, binding_firstItemContainer,
          binding_header, headerIcon, binding_secondItemContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
