/*
 * Binds a filter form: start and end date inputs with their TextInputLayout wrappers, a chip group
 * for status, a list of types, section titles, a divider, a filter button and an included header
 * with back and dismiss controls. The inflate methods produce the view tree and pass it to bind,
 * which resolves every view under the root in a fixed order. The instance is constructed only when
 * all of them are found, so no field is ever null.
 */
package com.telnorio.hazer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telnorio.hazer.R;
import com.telnorio.hazer.util.view.LoadingButton;
import com.google.android.material.chip.ChipGroup;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public final class FragmentFilterTransactionsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LoadingButton btnFilter;

  /**
   * Typed as plain View, so any view class carrying this id satisfies the lookup.
   */
  @NonNull
  public final View divider;

  /**
   * The ed fields hold the text inputs and the et fields below hold their TextInputLayout
   * wrappers. The two pairs are looked up separately by their own ids.
   */
  @NonNull
  public final TextInputEditText edEndDate;

  @NonNull
  public final TextInputEditText edStartDate;

  @NonNull
  public final TextInputLayout etEndDate;

  @NonNull
  public final TextInputLayout etStartDate;

  /**
   * Holds the back-and-dismiss header binding, not the title-and-back header binding used by the
   * other screens in this package.
   */
  @NonNull
  public final LayoutHeaderWithBackAndDismissBinding header;

  @NonNull
  public final TextView transactionDateTitle;

  @NonNull
  public final ChipGroup transactionStatusChipGroup;

  @NonNull
  public final TextView transactionStatusTitle;

  @NonNull
  public final TextView transactionTypeTitle;

  @NonNull
  public final RecyclerView transactionTypesList;

  /**
   * Private, so every instance comes from bind, after each argument has been checked for null.
   */
  private FragmentFilterTransactionsBinding(@NonNull ConstraintLayout rootView,
      @NonNull LoadingButton btnFilter, @NonNull View divider, @NonNull TextInputEditText edEndDate,
      @NonNull TextInputEditText edStartDate, @NonNull TextInputLayout etEndDate,
      @NonNull TextInputLayout etStartDate, @NonNull LayoutHeaderWithBackAndDismissBinding header,
      @NonNull TextView transactionDateTitle, @NonNull ChipGroup transactionStatusChipGroup,
      @NonNull TextView transactionStatusTitle, @NonNull TextView transactionTypeTitle,
      @NonNull RecyclerView transactionTypesList) {
    this.rootView = rootView;
    this.btnFilter = btnFilter;
    this.divider = divider;
    this.edEndDate = edEndDate;
    this.edStartDate = edStartDate;
    this.etEndDate = etEndDate;
    this.etStartDate = etStartDate;
    this.header = header;
    this.transactionDateTitle = transactionDateTitle;
    this.transactionStatusChipGroup = transactionStatusChipGroup;
    this.transactionStatusTitle = transactionStatusTitle;
    this.transactionTypeTitle = transactionTypeTitle;
    this.transactionTypesList = transactionTypesList;
  }

  /**
   * Returns the root given to bind, typed as ConstraintLayout.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFilterTransactionsBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFilterTransactionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attach set to false creates layout params for it while keeping the
    // returned view as the layout root.
    View root = inflater.inflate(R.layout.fragment_filter_transactions, parent, false);
    // When attachToParent is true, parent must not be null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFilterTransactionsBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported below.
    int id;
    // Only the first missing id is reported. If edStartDate is missing, id holds R.id.edStartDate
    // at the break, and that id is named even when etEndDate and etStartDate are missing too,
    // since their lookups come later.
    missingId: {
      id = R.id.btnFilter;
      LoadingButton btnFilter = ViewBindings.findChildViewById(rootView, id);
      if (btnFilter == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.edEndDate;
      TextInputEditText edEndDate = ViewBindings.findChildViewById(rootView, id);
      if (edEndDate == null) {
        break missingId;
      }

      id = R.id.edStartDate;
      TextInputEditText edStartDate = ViewBindings.findChildViewById(rootView, id);
      if (edStartDate == null) {
        break missingId;
      }

      id = R.id.etEndDate;
      TextInputLayout etEndDate = ViewBindings.findChildViewById(rootView, id);
      if (etEndDate == null) {
        break missingId;
      }

      id = R.id.etStartDate;
      TextInputLayout etStartDate = ViewBindings.findChildViewById(rootView, id);
      if (etStartDate == null) {
        break missingId;
      }

      id = R.id.header;
      View header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }
      // The nested bind checks the header's inner views and may throw from within it before the
      // remaining lookups run.
      LayoutHeaderWithBackAndDismissBinding binding_header = LayoutHeaderWithBackAndDismissBinding.bind(header);

      // The remaining ids are snake_case while the fields are camelCase; for example,
      // R.id.transaction_date_title fills transactionDateTitle.
      id = R.id.transaction_date_title;
      TextView transactionDateTitle = ViewBindings.findChildViewById(rootView, id);
      if (transactionDateTitle == null) {
        break missingId;
      }

      id = R.id.transaction_status_chip_group;
      ChipGroup transactionStatusChipGroup = ViewBindings.findChildViewById(rootView, id);
      if (transactionStatusChipGroup == null) {
        break missingId;
      }

      id = R.id.transaction_status_title;
      TextView transactionStatusTitle = ViewBindings.findChildViewById(rootView, id);
      if (transactionStatusTitle == null) {
        break missingId;
      }

      id = R.id.transaction_type_title;
      TextView transactionTypeTitle = ViewBindings.findChildViewById(rootView, id);
      if (transactionTypeTitle == null) {
        break missingId;
      }

      id = R.id.transaction_types_list;
      RecyclerView transactionTypesList = ViewBindings.findChildViewById(rootView, id);
      if (transactionTypesList == null) {
        break missingId;
      }

      // The cast requires a ConstraintLayout root and throws a ClassCastException otherwise, even
      // though every lookup has already passed.
      return new FragmentFilterTransactionsBinding((ConstraintLayout) rootView, btnFilter, divider,
          edEndDate, edStartDate, etEndDate, etStartDate, binding_header, transactionDateTitle,
          transactionStatusChipGroup, transactionStatusTitle, transactionTypeTitle,
          transactionTypesList);
    }
    // Reached only through a break, so id names the first missing view in lookup order.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
