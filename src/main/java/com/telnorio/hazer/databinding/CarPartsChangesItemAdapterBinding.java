/*
 * Binds the car_parts_changes_item_adapter layout, a LinearLayout holding a checkbox and a title
 * text, into an object with typed fields for both; inflate creates the tree, and bind confirms
 * that both ids exist before building the instance.
 */
package com.telnorio.hazer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telnorio.hazer.R;

public final class CarPartsChangesItemAdapterBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * The view with this id must be an AppCompatCheckBox or a subclass of it for the assignment in
     * bind to succeed.
     */
    @NonNull
    public final AppCompatCheckBox checkBox;

    @NonNull
    public final TextView titleTv;

    private CarPartsChangesItemAdapterBinding(@NonNull LinearLayout rootView,
            @NonNull AppCompatCheckBox checkBox, @NonNull TextView titleTv) {
        this.rootView = rootView;
        this.checkBox = checkBox;
        this.titleTv = titleTv;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static CarPartsChangesItemAdapterBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static CarPartsChangesItemAdapterBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing the parent lets the root's layout parameters be resolved against it, while the
        // explicit addView decides attachment, so a true flag needs a non-null parent.
        View root = inflater.inflate(R.layout.car_parts_changes_item_adapter, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static CarPartsChangesItemAdapterBinding bind(@NonNull View rootView) {
        // Leaves the block with id set to the first view that is missing.
        int id;
        missingId: {
            id = R.id.checkBox;
            AppCompatCheckBox checkBox = ViewBindings.findChildViewById(rootView, id);
            if (checkBox == null) {
                break missingId;
            }

            id = R.id.titleTv;
            TextView titleTv = ViewBindings.findChildViewById(rootView, id);
            if (titleTv == null) {
                break missingId;
            }

            return new CarPartsChangesItemAdapterBinding((LinearLayout) rootView, checkBox, titleTv);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
