/*
 * Gives typed access to the views of the bottom_sheet_wallet_transfer layout: a MobileInputLayout
 * for entry, a RecyclerView for phone numbers, a confirm button, a scroll container, two text
 * views and the drag handle's nested binding. Callers inflate or bind once and then use the fields
 * directly. bind is the single place that checks, in a fixed order, that the layout contains each
 * of these ids before the constructor runs. Any absent id ends the process with an exception
 * naming it, so a half-filled instance is never returned.
 */
package com.telnorio.hazer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telnorio.hazer.R;
import com.telnorio.hazer.util.view.MobileInputLayout;
import com.google.android.material.button.MaterialButton;

public final class BottomSheetWalletTransferBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final LayoutTouchBarBinding bottomSheetDragHandleView;

    @NonNull
    public final MaterialButton confirmButton;

    /**
     * Typed as MobileInputLayout, so the view carrying this id in the layout must be that class or
     * a subclass for the assignment in bind to succeed.
     */
    @NonNull
    public final MobileInputLayout input;

    @NonNull
    public final RecyclerView phoneNumbersRv;

    /**
     * The field name comes from the id scroll_container, which is the id the lookup in bind
     * searches for.
     */
    @NonNull
    public final ScrollView scrollContainer;

    @NonNull
    public final TextView titleTv;

    @NonNull
    public final TextView tvRecentlyNumbers;

    private BottomSheetWalletTransferBinding(@NonNull ConstraintLayout rootView,
            @NonNull LayoutTouchBarBinding bottomSheetDragHandleView, @NonNull MaterialButton confirmButton,
            @NonNull MobileInputLayout input, @NonNull RecyclerView phoneNumbersRv,
            @NonNull ScrollView scrollContainer, @NonNull TextView titleTv, @NonNull TextView tvRecentlyNumbers) {
        this.rootView = rootView;
        this.bottomSheetDragHandleView = bottomSheetDragHandleView;
        this.confirmButton = confirmButton;
        this.input = input;
        this.phoneNumbersRv = phoneNumbersRv;
        this.scrollContainer = scrollContainer;
        this.titleTv = titleTv;
        this.tvRecentlyNumbers = tvRecentlyNumbers;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static BottomSheetWalletTransferBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with a null parent and no attachment.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static BottomSheetWalletTransferBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false keeps the inflater from attaching; the explicit addView below does it
        // instead, which needs parent to be non-null.
        View root = inflater.inflate(R.layout.bottom_sheet_wallet_transfer, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static BottomSheetWalletTransferBinding bind(@NonNull View rootView) {
        // Leaves the block with id set to the first view that is missing.
        int id;
        missingId: {
            id = R.id.bottomSheetDragHandleView;
            View bottomSheetDragHandleView = ViewBindings.findChildViewById(rootView, id);
            if (bottomSheetDragHandleView == null) {
                break missingId;
            }
            // Wrapped immediately so the constructor receives the binding; the raw handle view is
            // not stored anywhere.
            LayoutTouchBarBinding binding_bottomSheetDragHandleView = LayoutTouchBarBinding.bind(
                    bottomSheetDragHandleView);

            id = R.id.confirmButton;
            MaterialButton confirmButton = ViewBindings.findChildViewById(rootView, id);
            if (confirmButton == null) {
                break missingId;
            }

            id = R.id.input;
            MobileInputLayout input = ViewBindings.findChildViewById(rootView, id);
            if (input == null) {
                break missingId;
            }

            id = R.id.phoneNumbersRv;
            RecyclerView phoneNumbersRv = ViewBindings.findChildViewById(rootView, id);
            if (phoneNumbersRv == null) {
                break missingId;
            }

            id = R.id.scroll_container;
            ScrollView scrollContainer = ViewBindings.findChildViewById(rootView, id);
            if (scrollContainer == null) {
                break missingId;
            }

            id = R.id.titleTv;
            TextView titleTv = ViewBindings.findChildViewById(rootView, id);
            if (titleTv == null) {
                break missingId;
            }

            id = R.id.tvRecentlyNumbers;
            TextView tvRecentlyNumbers = ViewBindings.findChildViewById(rootView, id);
            if (tvRecentlyNumbers == null) {
                break missingId;
            }

            return new BottomSheetWalletTransferBinding((ConstraintLayout) rootView, binding_bottomSheetDragHandleView,
                    confirmButton, input, phoneNumbersRv, scrollContainer, titleTv, tvRecentlyNumbers);
        }
        // id is whichever lookup broke out first; for instance, if only phoneNumbersRv and titleTv
        // are absent, the message names phoneNumbersRv because it is checked earlier.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
