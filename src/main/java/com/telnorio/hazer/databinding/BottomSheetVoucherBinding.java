/*
 * Binds the bottom_sheet_voucher layout into one object whose fields point at the register button,
 * the gift card view, an inner container, four text views and a nested binding for the drag
 * handle. Instances come only from bind: the inflate overloads produce the view tree, and bind
 * finds each child by id in a fixed order. It then either returns a filled instance or throws,
 * naming the first id it could not find. The drag handle is found as a plain View and wrapped by
 * LayoutTouchBarBinding.bind, so callers reach its inner views through that binding.
 */
package com.telnorio.hazer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telnorio.hazer.R;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;

public final class BottomSheetVoucherBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Exposes the handle's own binding instead of the raw view; that binding is built from the
     * view found under bottomSheetDragHandleView.
     */
    @NonNull
    public final LayoutTouchBarBinding bottomSheetDragHandleView;

    @NonNull
    public final MaterialButton btnRegisterVoucher;

    /**
     * A ConstraintLayout nested inside the root, and a different view from rootView even though
     * both share the type.
     */
    @NonNull
    public final ConstraintLayout container;

    @NonNull
    public final MaterialCardView cvGift;

    @NonNull
    public final TextView tvGiftCardDescription;

    @NonNull
    public final TextView tvPrice;

    @NonNull
    public final TextView tvTitle;

    @NonNull
    public final TextView tvVoucherTitle;

    private BottomSheetVoucherBinding(@NonNull ConstraintLayout rootView,
            @NonNull LayoutTouchBarBinding bottomSheetDragHandleView, @NonNull MaterialButton btnRegisterVoucher,
            @NonNull ConstraintLayout container, @NonNull MaterialCardView cvGift,
            @NonNull TextView tvGiftCardDescription, @NonNull TextView tvPrice, @NonNull TextView tvTitle,
            @NonNull TextView tvVoucherTitle) {
        this.rootView = rootView;
        this.bottomSheetDragHandleView = bottomSheetDragHandleView;
        this.btnRegisterVoucher = btnRegisterVoucher;
        this.container = container;
        this.cvGift = cvGift;
        this.tvGiftCardDescription = tvGiftCardDescription;
        this.tvPrice = tvPrice;
        this.tvTitle = tvTitle;
        this.tvVoucherTitle = tvVoucherTitle;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static BottomSheetVoucherBinding inflate(@NonNull LayoutInflater inflater) {
        // Shortcut for inflating with no parent and no attachment.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static BottomSheetVoucherBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The inflater never attaches here; a true attachToParent makes addView below do it, so
        // those callers must supply the parent.
        View root = inflater.inflate(R.layout.bottom_sheet_voucher, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static BottomSheetVoucherBinding bind(@NonNull View rootView) {
        // Leaves the block with id set to the first view that is missing.
        int id;
        missingId: {
            id = R.id.bottomSheetDragHandleView;
            View bottomSheetDragHandleView = ViewBindings.findChildViewById(rootView, id);
            if (bottomSheetDragHandleView == null) {
                break missingId;
            }
            // The wrapping runs right after the handle is found and before the remaining lookups,
            // so it happens even when a later id turns out to be missing.
            LayoutTouchBarBinding binding_bottomSheetDragHandleView = LayoutTouchBarBinding.bind(
                    bottomSheetDragHandleView);

            id = R.id.btnRegisterVoucher;
            MaterialButton btnRegisterVoucher = ViewBindings.findChildViewById(rootView, id);
            if (btnRegisterVoucher == null) {
                break missingId;
            }

            id = R.id.container;
            ConstraintLayout container = ViewBindings.findChildViewById(rootView, id);
            if (container == null) {
                break missingId;
            }

            id = R.id.cvGift;
            MaterialCardView cvGift = ViewBindings.findChildViewById(rootView, id);
            if (cvGift == null) {
                break missingId;
            }

            id = R.id.tvGiftCardDescription;
            TextView tvGiftCardDescription = ViewBindings.findChildViewById(rootView, id);
            if (tvGiftCardDescription == null) {
                break missingId;
            }

            id = R.id.tvPrice;
            TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
            if (tvPrice == null) {
                break missingId;
            }

            id = R.id.tvTitle;
            TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            id = R.id.tvVoucherTitle;
            TextView tvVoucherTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvVoucherTitle == null) {
                break missingId;
            }

            return new BottomSheetVoucherBinding((ConstraintLayout) rootView, binding_bottomSheetDragHandleView,
                    btnRegisterVoucher, container, cvGift, tvGiftCardDescription, tvPrice, tvTitle, tvVoucherTitle);
        }
        // With every child present except tvPrice, the block exits with id equal to R.id.tvPrice,
        // and the message ends in that entry's resource name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
