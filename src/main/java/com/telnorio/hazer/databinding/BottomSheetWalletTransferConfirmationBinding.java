/*
 * Wraps the bottom_sheet_wallet_transfer_confirmation layout, whose root is a LinearLayout, in an
 * object holding the amount texts, the mobile number and national code texts, the cancel and
 * confirm buttons, their LinearLayout row and the drag handle binding. inflate builds the tree,
 * and bind resolves every field before the constructor runs, throwing on the first id it cannot
 * find. mainLayout is not looked up at all: it is the root view itself, so the same object is
 * stored in both rootView and mainLayout.
 */
package com.telnorio.hazer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telnorio.hazer.R;
import com.google.android.material.button.MaterialButton;

public final class BottomSheetWalletTransferConfirmationBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView amountCaption;

    @NonNull
    public final TextView amountTv;

    @NonNull
    public final LayoutTouchBarBinding bottomSheetDragHandleView;

    @NonNull
    public final MaterialButton cancelBtn;

    @NonNull
    public final MaterialButton confirmOrderBtn;

    @NonNull
    public final LinearLayout linearOkOrCancel;

    /**
     * Refers to the same LinearLayout as rootView and getRoot, so a change made through either one
     * reaches the same view.
     */
    @NonNull
    public final LinearLayout mainLayout;

    @NonNull
    public final TextView tvMobileNumber;

    @NonNull
    public final TextView tvNationalCode;

    private BottomSheetWalletTransferConfirmationBinding(@NonNull LinearLayout rootView,
            @NonNull TextView amountCaption, @NonNull TextView amountTv,
            @NonNull LayoutTouchBarBinding bottomSheetDragHandleView, @NonNull MaterialButton cancelBtn,
            @NonNull MaterialButton confirmOrderBtn, @NonNull LinearLayout linearOkOrCancel,
            @NonNull LinearLayout mainLayout, @NonNull TextView tvMobileNumber, @NonNull TextView tvNationalCode) {
        this.rootView = rootView;
        this.amountCaption = amountCaption;
        this.amountTv = amountTv;
        this.bottomSheetDragHandleView = bottomSheetDragHandleView;
        this.cancelBtn = cancelBtn;
        this.confirmOrderBtn = confirmOrderBtn;
        this.linearOkOrCancel = linearOkOrCancel;
        this.mainLayout = mainLayout;
        this.tvMobileNumber = tvMobileNumber;
        this.tvNationalCode = tvNationalCode;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static BottomSheetWalletTransferConfirmationBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates detached, with no parent against which to resolve the root's layout parameters.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static BottomSheetWalletTransferConfirmationBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Attachment is done by hand below rather than by the inflater, so a true flag with a null
        // parent fails at addView.
        View root = inflater.inflate(R.layout.bottom_sheet_wallet_transfer_confirmation, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static BottomSheetWalletTransferConfirmationBinding bind(@NonNull View rootView) {
        // Leaves the block with id set to the first view that is missing.
        int id;
        missingId: {
            id = R.id.amountCaption;
            TextView amountCaption = ViewBindings.findChildViewById(rootView, id);
            if (amountCaption == null) {
                break missingId;
            }

            id = R.id.amountTv;
            TextView amountTv = ViewBindings.findChildViewById(rootView, id);
            if (amountTv == null) {
                break missingId;
            }

            id = R.id.bottomSheetDragHandleView;
            View bottomSheetDragHandleView = ViewBindings.findChildViewById(rootView, id);
            if (bottomSheetDragHandleView == null) {
                break missingId;
            }
            // Turns the found handle into its own binding; the raw View is used only for this
            // call.
            LayoutTouchBarBinding binding_bottomSheetDragHandleView = LayoutTouchBarBinding.bind(
                    bottomSheetDragHandleView);

            id = R.id.cancelBtn;
            MaterialButton cancelBtn = ViewBindings.findChildViewById(rootView, id);
            if (cancelBtn == null) {
                break missingId;
            }

            id = R.id.confirmOrderBtn;
            MaterialButton confirmOrderBtn = ViewBindings.findChildViewById(rootView, id);
            if (confirmOrderBtn == null) {
                break missingId;
            }

            id = R.id.linearOkOrCancel;
            LinearLayout linearOkOrCancel = ViewBindings.findChildViewById(rootView, id);
            if (linearOkOrCancel == null) {
                break missingId;
            }

            // The child lookups search the root's descendants rather than the root, so the root,
            // which is the view behind mainLayout, is taken by a cast instead of a lookup.
            LinearLayout mainLayout = (LinearLayout) rootView;

            id = R.id.tvMobileNumber;
            TextView tvMobileNumber = ViewBindings.findChildViewById(rootView, id);
            if (tvMobileNumber == null) {
                break missingId;
            }

            id = R.id.tvNationalCode;
            TextView tvNationalCode = ViewBindings.findChildViewById(rootView, id);
            if (tvNationalCode == null) {
                break missingId;
            }

            return new BottomSheetWalletTransferConfirmationBinding((LinearLayout) rootView, amountCaption, amountTv,
                    binding_bottomSheetDragHandleView, cancelBtn, confirmOrderBtn, linearOkOrCancel, mainLayout,
                    tvMobileNumber, tvNationalCode);
        }
        // For example, a layout lacking both cancelBtn and tvNationalCode reports cancelBtn, the
        // earlier of the two in the checking order.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
