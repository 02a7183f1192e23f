/*
 * Holds typed references to the views of the bottom_sheet_vin layout, so callers can reach the
 * confirm button, the header, the two card images and texts, and vimTv without repeated lookups.
 * Either inflate overload turns the layout resource into a view tree and hands its root to bind.
 * bind looks up each required child by id and builds the object only when all seven are present;
 * otherwise it throws, naming the first absent id. Fields never change after construction, and
 * getRoot returns the same ConstraintLayout that bind received.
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
import com.telnorio.hazer.util.view.LoadingButton;

public final class BottomSheetVinBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final LoadingButton confirmBtn;

    @NonNull
    public final View header;

    @NonNull
    public final ImageView newCardImg;

    @NonNull
    public final TextView newCardTv;

    @NonNull
    public final ImageView oldCardImg;

    @NonNull
    public final TextView oldCardTv;

    @NonNull
    public final TextView vimTv;

    private BottomSheetVinBinding(@NonNull ConstraintLayout rootView, @NonNull LoadingButton confirmBtn,
            @NonNull View header, @NonNull ImageView newCardImg, @NonNull TextView newCardTv,
            @NonNull ImageView oldCardImg, @NonNull TextView oldCardTv, @NonNull TextView vimTv) {
        this.rootView = rootView;
        this.confirmBtn = confirmBtn;
        this.header = header;
        this.newCardImg = newCardImg;
        this.newCardTv = newCardTv;
        this.oldCardImg = oldCardImg;
        this.oldCardTv = oldCardTv;
        this.vimTv = vimTv;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static BottomSheetVinBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so layout parameters on the root element are not resolved
        // against any container, and the result stays detached until the caller adds it somewhere.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static BottomSheetVinBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The parent is passed so the root gets layout parameters suited to it, but the inflater
        // does not attach it; addView below does that, so a true attachToParent needs a non-null
        // parent.
        View root = inflater.inflate(R.layout.bottom_sheet_vin, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static BottomSheetVinBinding bind(@NonNull View rootView) {
        // Leaves the block with id set to the first view that is missing.
        int id;
        missingId: {
            id = R.id.confirm_btn;
            LoadingButton confirmBtn = ViewBindings.findChildViewById(rootView, id);
            if (confirmBtn == null) {
                break missingId;
            }

            id = R.id.header;
            View header = ViewBindings.findChildViewById(rootView, id);
            if (header == null) {
                break missingId;
            }

            id = R.id.new_card_img;
            ImageView newCardImg = ViewBindings.findChildViewById(rootView, id);
            if (newCardImg == null) {
                break missingId;
            }

            id = R.id.new_card_tv;
            TextView newCardTv = ViewBindings.findChildViewById(rootView, id);
            if (newCardTv == null) {
                break missingId;
            }

            id = R.id.old_card_img;
            ImageView oldCardImg = ViewBindings.findChildViewById(rootView, id);
            if (oldCardImg == null) {
                break missingId;
            }

            id = R.id.old_card_tv;
            TextView oldCardTv = ViewBindings.findChildViewById(rootView, id);
            if (oldCardTv == null) {
                break missingId;
            }

            id = R.id.vim_tv;
            TextView vimTv = ViewBindings.findChildViewById(rootView, id);
            if (vimTv == null) {
                break missingId;
            }

            return new BottomSheetVinBinding((ConstraintLayout) rootView, confirmBtn, header, newCardImg, newCardTv,
                    oldCardImg, oldCardTv, vimTv);
        }
        // Example: if confirm_btn and header are found but new_card_img is not, id still holds
        // R.id.new_card_img here, so the exception names that entry even if later views are also
        // absent.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
