/*
 * Holds typed references to every view of the store order details layout, so a screen can fill in
 * the order, recipient and cost fields without repeated lookups. Both inflate methods build the
 * view tree from the layout resource and then call bind, which is the one place the references are
 * resolved. bind looks up each required child by id in a fixed order and calls the private
 * constructor only once all of them are found, so an instance never has a null field. The first id
 * that cannot be found stops the lookup and is reported by its resource name in a
 * NullPointerException.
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
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telnorio.hazer.R;
import com.telnorio.hazer.util.view.LoadingButton;

/**
 * Every field is final and is set only through the private constructor, so getting references for
 * a fresh view tree takes a new inflate or bind call.
 */
public final class FragmentStoreOrderDetailsBinding implements ViewBinding {
  /**
   * Top of the inflated tree, kept private and exposed through getRoot as the ViewBinding root.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as the app's LoadingButton rather than a plain Button, so its own methods can be called
   * without a cast.
   */
  @NonNull
  public final LoadingButton btnShowReceipt;

  @NonNull
  public final ConstraintLayout clOrderContents;

  @NonNull
  public final ConstraintLayout clOrderDetails;

  @NonNull
  public final ConstraintLayout clRecipientDetails;

  @NonNull
  public final CardView cvImage;

  /**
   * This is the binding of an included header layout rather than a view; the header's own views
   * are reached through this object, not through fields of this class.
   */
  @NonNull
  public final LayoutHeaderWithTitleAndBackBinding header;

  @NonNull
  public final ImageView ivArrow;

  @NonNull
  public final ImageView ivStore;

  @NonNull
  public final LinearLayout orderListLayout;

  /**
   * This binding only holds the reference; it sets no adapter or layout manager on the list.
   */
  @NonNull
  public final RecyclerView rvOrderItems;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvAddressTitle;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvDeliveryTime;

  @NonNull
  public final TextView tvDeliveryTimeTitle;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvNameTitle;

  @NonNull
  public final TextView tvOrderDetails;

  @NonNull
  public final TextView tvOrderItemsCount;

  @NonNull
  public final TextView tvOrderItemsTitle;

  @NonNull
  public final TextView tvOrderNumber;

  @NonNull
  public final TextView tvOrderNumberTitle;

  /**
   * Each amount and its currency label are separate views, here and for the sending fee and the
   * total, so the number and the unit are set independently.
   */
  @NonNull
  public final TextView tvPackageCost;

  @NonNull
  public final TextView tvPackageCostCurrency;

  @NonNull
  public final TextView tvPackageCostTitle;

  @NonNull
  public final TextView tvPhoneNumber;

  @NonNull
  public final TextView tvPhoneNumberTitle;

  @NonNull
  public final TextView tvRecipientDetails;

  @NonNull
  public final TextView tvSendingFee;

  @NonNull
  public final TextView tvSendingFeeCurrency;

  @NonNull
  public final TextView tvSendingFeeTitle;

  @NonNull
  public final TextView tvStoreName;

  @NonNull
  public final TextView tvTotalAmount;

  @NonNull
  public final TextView tvTotalAmountCurrency;

  @NonNull
  public final TextView tvTotalAmountTitle;

  /**
   * Private so that bind is the only way to build an instance; it receives views already checked
   * for null and only stores them.
   */
  private FragmentStoreOrderDetailsBinding(@NonNull ConstraintLayout rootView,
      @NonNull LoadingButton btnShowReceipt, @NonNull ConstraintLayout clOrderContents,
      @NonNull ConstraintLayout clOrderDetails, @NonNull ConstraintLayout clRecipientDetails,
      @NonNull CardView cvImage, @NonNull LayoutHeaderWithTitleAndBackBinding header,
      @NonNull ImageView ivArrow, @NonNull ImageView ivStore, @NonNull LinearLayout orderListLayout,
      @NonNull RecyclerView rvOrderItems, @NonNull TextView tvAddress,
      @NonNull TextView tvAddressTitle, @NonNull TextView tvDate, @NonNull TextView tvDeliveryTime,
      @NonNull TextView tvDeliveryTimeTitle, @NonNull TextView tvName, @NonNull TextView tvNameTitle,
      @NonNull TextView tvOrderDetails, @NonNull TextView tvOrderItemsCount,
      @NonNull TextView tvOrderItemsTitle, @NonNull TextView tvOrderNumber,
      @NonNull TextView tvOrderNumberTitle, @NonNull TextView tvPackageCost,
      @NonNull TextView tvPackageCostCurrency, @NonNull TextView tvPackageCostTitle,
      @NonNull TextView tvPhoneNumber, @NonNull TextView tvPhoneNumberTitle,
      @NonNull TextView tvRecipientDetails, @NonNull TextView tvSendingFee,
      @NonNull TextView tvSendingFeeCurrency, @NonNull TextView tvSendingFeeTitle,
      @NonNull TextView tvStoreName, @NonNull TextView tvTotalAmount,
      @NonNull TextView tvTotalAmountCurrency, @NonNull TextView tvTotalAmountTitle) {
    this.rootView = rootView;
    this.btnShowReceipt = btnShowReceipt;
    this.clOrderContents = clOrderContents;
    this.clOrderDetails = clOrderDetails;
    this.clRecipientDetails = clRecipientDetails;
    this.cvImage = cvImage;
    this.header = header;
    this.ivArrow = ivArrow;
    this.ivStore = ivStore;
    this.orderListLayout = orderListLayout;
    this.rvOrderItems = rvOrderItems;
    this.tvAddress = tvAddress;
    this.tvAddressTitle = tvAddressTitle;
    this.tvDate = tvDate;
    this.tvDeliveryTime = tvDeliveryTime;
    this.tvDeliveryTimeTitle = tvDeliveryTimeTitle;
    this.tvName = tvName;
    this.tvNameTitle = tvNameTitle;
    this.tvOrderDetails = tvOrderDetails;
    this.tvOrderItemsCount = tvOrderItemsCount;
    this.tvOrderItemsTitle = tvOrderItemsTitle;
    this.tvOrderNumber = tvOrderNumber;
    this.tvOrderNumberTitle = tvOrderNumberTitle;
    this.tvPackageCost = tvPackageCost;
    this.tvPackageCostCurrency = tvPackageCostCurrency;
    this.tvPackageCostTitle = tvPackageCostTitle;
    this.tvPhoneNumber = tvPhoneNumber;
    this.tvPhoneNumberTitle = tvPhoneNumberTitle;
    this.tvRecipientDetails = tvRecipientDetails;
    this.tvSendingFee = tvSendingFee;
    this.tvSendingFeeCurrency = tvSendingFeeCurrency;
    this.tvSendingFeeTitle = tvSendingFeeTitle;
    this.tvStoreName = tvStoreName;
    this.tvTotalAmount = tvTotalAmount;
    this.tvTotalAmountCurrency = tvTotalAmountCurrency;
    this.tvTotalAmountTitle = tvTotalAmountTitle;
  }

  /**
   * Returns the same ConstraintLayout that bind cast from its argument.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so layout_* attributes on the layout's root are not turned into
   * layout params for any container.
   */
  @NonNull
  public static FragmentStoreOrderDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passes parent to the inflater only so the root's layout params are made for that container,
   * with attach always false, then adds the view by hand when attachToParent is true; a true flag
   * therefore needs a non-null parent.
   */
  @NonNull
  public static FragmentStoreOrderDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_store_order_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any already inflated tree, not only one made by inflate; rootView must be a
   * ConstraintLayout that holds every required id, or this throws.
   */
  @NonNull
  public static FragmentStoreOrderDetailsBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so it still holds the id of the failed lookup after a
    // break.
    int id;
    // Each lookup writes its id into id first and breaks out on null; the block ends in a return,
    // so the code after it runs only when a view is missing.
    missingId: {
      id = R.id.btnShowReceipt;
      // The generic result is cast to the declared type on assignment, so a view with this id but
      // of another class fails with a ClassCastException instead of a missing-id message.
      LoadingButton btnShowReceipt = ViewBindings.findChildViewById(rootView, id);
      if (btnShowReceipt == null) {
        break missingId;
      }

      id = R.id.clOrderContents;
      ConstraintLayout clOrderContents = ViewBindings.findChildViewById(rootView, id);
      if (clOrderContents == null) {
        break missingId;
      }

      id = R.id.clOrderDetails;
      ConstraintLayout clOrderDetails = ViewBindings.findChildViewById(rootView, id);
      if (clOrderDetails == null) {
        break missingId;
      }

      id = R.id.clRecipientDetails;
      ConstraintLayout clRecipientDetails = ViewBindings.findChildViewById(rootView, id);
      if (clRecipientDetails == null) {
        break missingId;
      }

      id = R.id.cvImage;
      CardView cvImage = ViewBindings.findChildViewById(rootView, id);
      if (cvImage == null) {
        break missingId;
      }

      id = R.id.header;
      // Looked up as a plain View because the id belongs to an included layout; the nested binding
      // is created right after the null check, before any later id is searched.
      View header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }
      LayoutHeaderWithTitleAndBackBinding binding_header = LayoutHeaderWithTitleAndBackBinding.bind(header);

      id = R.id.ivArrow;
      ImageView ivArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivArrow == null) {
        break missingId;
      }

      id = R.id.ivStore;
      ImageView ivStore = ViewBindings.findChildViewById(rootView, id);
      if (ivStore == null) {
        break missingId;
      }

      id = R.id.orderListLayout;
      LinearLayout orderListLayout = ViewBindings.findChildViewById(rootView, id);
      if (orderListLayout == null) {
        break missingId;
      }

      id = R.id.rvOrderItems;
      RecyclerView rvOrderItems = ViewBindings.findChildViewById(rootView, id);
      if (rvOrderItems == null) {
        break missingId;
      }

      id = R.id.tvAddress;
      TextView tvAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.tvAddressTitle;
      TextView tvAddressTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvAddressTitle == null) {
        break missingId;
      }

      // Example: if the layout lacks tvDate, the twelve earlier lookups succeed, id becomes
      // R.id.tvDate, the break skips every later check, and the exception message ends with
      // tvDate's resource name.
      id = R.id.tvDate;
      TextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tvDeliveryTime;
      TextView tvDeliveryTime = ViewBindings.findChildViewById(rootView, id);
      if (tvDeliveryTime == null) {
        break missingId;
      }

      id = R.id.tvDeliveryTimeTitle;
      TextView tvDeliveryTimeTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvDeliveryTimeTitle == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvNameTitle;
      TextView tvNameTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvNameTitle == null) {
        break missingId;
      }

      id = R.id.tvOrderDetails;
      TextView tvOrderDetails = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderDetails == null) {
        break missingId;
      }

      id = R.id.tvOrderItemsCount;
      TextView tvOrderItemsCount = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderItemsCount == null) {
        break missingId;
      }

      id = R.id.tvOrderItemsTitle;
      TextView tvOrderItemsTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderItemsTitle == null) {
        break missingId;
      }

      id = R.id.tvOrderNumber;
      TextView tvOrderNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderNumber == null) {
        break missingId;
      }

      id = R.id.tvOrderNumberTitle;
      TextView tvOrderNumberTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderNumberTitle == null) {
        break missingId;
      }

      id = R.id.tvPackageCost;
      TextView tvPackageCost = ViewBindings.findChildViewById(rootView, id);
      if (tvPackageCost == null) {
        break missingId;
      }

      id = R.id.tvPackageCostCurrency;
      TextView tvPackageCostCurrency = ViewBindings.findChildViewById(rootView, id);
      if (tvPackageCostCurrency == null) {
        break missingId;
      }

      id = R.id.tvPackageCostTitle;
      TextView tvPackageCostTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvPackageCostTitle == null) {
        break missingId;
      }

      id = R.id.tvPhoneNumber;
      TextView tvPhoneNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvPhoneNumber == null) {
        break missingId;
      }

      id = R.id.tvPhoneNumberTitle;
      TextView tvPhoneNumberTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvPhoneNumberTitle == null) {
        break missingId;
      }

      id = R.id.tvRecipientDetails;
      TextView tvRecipientDetails = ViewBindings.findChildViewById(rootView, id);
      if (tvRecipientDetails == null) {
        break missingId;
      }

      id = R.id.tvSendingFee;
      TextView tvSendingFee = ViewBindings.findChildViewById(rootView, id);
      if (tvSendingFee == null) {
        break missingId;
      }

      id = R.id.tvSendingFeeCurrency;
      TextView tvSendingFeeCurrency = ViewBindings.findChildViewById(rootView, id);
      if (tvSendingFeeCurrency == null) {
        break missingId;
      }

      id = R.id.tvSendingFeeTitle;
      TextView tvSendingFeeTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSendingFeeTitle == null) {
        break missingId;
      }

      id = R.id.tvStoreName;
      TextView tvStoreName = ViewBindings.findChildViewById(rootView, id);
      if (tvStoreName == null) {
        break missingId;
      }

      id = R.id.tvTotalAmount;
      TextView tvTotalAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalAmount == null) {
        break missingId;
      }

      id = R.id.tvTotalAmountCurrency;
      TextView tvTotalAmountCurrency = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalAmountCurrency == null) {
        break missingId;
      }

      id = R.id.tvTotalAmountTitle;
      TextView tvTotalAmountTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalAmountTitle == null) {
        break missingId;
      }

      // Reached only when every lookup returned non-null; the root is cast last, so a root of
      // another class fails here with a ClassCastException rather than a missing-id message.
      return new FragmentStoreOrderDetailsBinding((ConstraintLayout) rootView, btnShowReceipt,
          clOrderContents, clOrderDetails, clRecipientDetails, cvImage, binding_header, ivArrow,
          ivStore, orderListLayout, rvOrderItems, tvAddress, tvAddressTitle, tvDate, tvDeliveryTime,
          tvDeliveryTimeTitle, tvName, tvNameTitle, tvOrderDetails, tvOrderItemsCount,
          tvOrderItemsTitle, tvOrderNumber, tvOrderNumberTitle, tvPackageCost, tvPackageCostCurrency,
          tvPackageCostTitle, tvPhoneNumber, tvPhoneNumberTitle, tvRecipientDetails, tvSendingFee,
          tvSendingFeeCurrency, tvSendingFeeTitle, tvStoreName, tvTotalAmount, tvTotalAmountCurrency,
          tvTotalAmountTitle);
    }
    // Turns the numeric id into its package:type/entry name, so the message names the view instead
    // of a raw number; the local may share the label's name because Java keeps labels and
    // variables in separate namespaces.
    String missingId = rootView.getResources().getResourceName(id);
    // Only the first missing id is reported, even when several views are absent.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
