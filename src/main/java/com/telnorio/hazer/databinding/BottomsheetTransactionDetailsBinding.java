/*
 * Collects the views of the bottomsheet_transaction_details layout, rooted in a FrameLayout, into
 * one object. It holds a receipt button, a RecyclerView for detail rows, a scroll view, two
 * divider views, an amount image and five text views. Callers get it from either inflate overload,
 * which hands the new tree to bind, or by calling bind on a tree they already have. bind checks
 * the eleven ids one after another in a fixed order and builds the instance only when all are
 * present, so each public field refers to a found view.
 */
package com.telnorio.hazer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telnorio.hazer.R;
import com.google.android.material.button.MaterialButton;

public final class BottomsheetTransactionDetailsBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final MaterialButton btnShowReceipt;

    /**
     * Declared as a plain View, so a view of any class with this id satisfies the lookup; the same
     * holds for viewDivider.
     */
    @NonNull
    public final View divider;

    @NonNull
    public final ImageView ivTotalAmount;

    @NonNull
    public final RecyclerView rvData;

    @NonNull
    public final ScrollView scrollView;

    @NonNull
    public final TextView tvAmountCaption;

    @NonNull
    public final TextView tvRial;

    @NonNull
    public final TextView tvTotalAmount;

    @NonNull
    public final TextView tvTotalAmountValue;

    @NonNull
    public final TextView tvTransactionDetailsTitle;

    @NonNull
    public final View viewDivider;

    /**
     * Receives views that bind has already confirmed are non-null, and bind is the only caller.
     */
    private BottomsheetTransactionDetailsBinding(@NonNull FrameLayout rootView,
            @NonNull MaterialButton btnShowReceipt, @NonNull View divider, @NonNull ImageView ivTotalAmount,
            @NonNull RecyclerView rvData, @NonNull ScrollView scrollView, @NonNull TextView tvAmountCaption,
            @NonNull TextView tvRial, @NonNull TextView tvTotalAmount, @NonNull TextView tvTotalAmountValue,
            @NonNull TextView tvTransactionDetailsTitle, @NonNull View viewDivider) {
        this.rootView = rootView;
        this.btnShowReceipt = btnShowReceipt;
        this.divider = divider;
        this.ivTotalAmount = ivTotalAmount;
        this.rvData = rvData;
        this.scrollView = scrollView;
        this.tvAmountCaption = tvAmountCaption;
        this.tvRial = tvRial;
        this.tvTotalAmount = tvTotalAmount;
        this.tvTotalAmountValue = tvTotalAmountValue;
        this.tvTransactionDetailsTitle = tvTransactionDetailsTitle;
        this.viewDivider = viewDivider;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static BottomsheetTransactionDetailsBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent and no attachment, so the caller adds the returned root to a container later.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static BottomsheetTransactionDetailsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater never attaches; when attachToParent is true the root is added explicitly,
        // which requires a non-null parent.
        View root = inflater.inflate(R.layout.bottomsheet_transaction_details, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static BottomsheetTransactionDetailsBinding bind(@NonNull View rootView) {
        // Leaves the block with id set to the first view that is missing.
        int id;
        missingId: {
            id = R.id.btnShowReceipt;
            MaterialButton btnShowReceipt = ViewBindings.findChildViewById(rootView, id);
            if (btnShowReceipt == null) {
                break missingId;
            }

            id = R.id.divider;
            View divider = ViewBindings.findChildViewById(rootView, id);
            if (divider == null) {
                break missingId;
            }

            id = R.id.ivTotalAmount;
            ImageView ivTotalAmount = ViewBindings.findChildViewById(rootView, id);
            if (ivTotalAmount == null) {
                break missingId;
            }

            id = R.id.rvData;
            RecyclerView rvData = ViewBindings.findChildViewById(rootView, id);
            if (rvData == null) {
                break missingId;
            }

            id = R.id.scrollView;
            ScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
            if (scrollView == null) {
                break missingId;
            }

            id = R.id.tvAmountCaption;
            TextView tvAmountCaption = ViewBindings.findChildViewById(rootView, id);
            if (tvAmountCaption == null) {
                break missingId;
            }

            id = R.id.tvRial;
            TextView tvRial = ViewBindings.findChildViewById(rootView, id);
            if (tvRial == null) {
                break missingId;
            }

            id = R.id.tvTotalAmount;
            TextView tvTotalAmount = ViewBindings.findChildViewById(rootView, id);
            if (tvTotalAmount == null) {
                break missingId;
            }

            id = R.id.tvTotalAmountValue;
            TextView tvTotalAmountValue = ViewBindings.findChildViewById(rootView, id);
            if (tvTotalAmountValue == null) {
                break missingId;
            }

            id = R.id.tvTransactionDetailsTitle;
            TextView tvTransactionDetailsTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTransactionDetailsTitle == null) {
                break missingId;
            }

            id = R.id.viewDivider;
            View viewDivider = ViewBindings.findChildViewById(rootView, id);
            if (viewDivider == null) {
                break missingId;
            }

            // The FrameLayout cast happens only here, after every lookup has passed, so a root of
            // the wrong type fails with a ClassCastException rather than the missing-view message.
            return new BottomsheetTransactionDetailsBinding((FrameLayout) rootView, btnShowReceipt, divider,
                    ivTotalAmount, rvData, scrollView, tvAmountCaption, tvRial, tvTotalAmount, tvTotalAmountValue,
                    tvTransactionDetailsTitle, viewDivider);
        }
        // Example: if btnShowReceipt and divider exist but ivTotalAmount does not, the block exits
        // with id equal to R.id.ivTotalAmount, and none of the later views is searched for.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
