package com.telnorio.hazer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telnorio.hazer.R;
import com.telnorio.hazer.util.view.LoadingButton;

/**
 * Binding for fragment_card_address with a ConstraintLayout root; all seven child fields are
 * required and set once.
 */
public final class FragmentCardAddressBinding implements ViewBinding {
    private final ConstraintLayout rootView;
    public final RecyclerView addressAndPostalCodeRecyclerView;
    public final TextView emptyState;
    public final FrameLayout frameLayout;
    public final LoadingButton loadingButton;
    /**
     * Kept as a plain View, so bind does no cast for lockScreen and any view type under that id is
     * accepted.
     */
    public final View lockScreen;
    public final NestedScrollView nestedScrollView;
    public final TextView receivedAnotherLocationBtn;

    private FragmentCardAddressBinding(ConstraintLayout rootView, RecyclerView addressAndPostalCodeRecyclerView,
                                       TextView emptyState, FrameLayout frameLayout, LoadingButton loadingButton,
                                       View lockScreen, NestedScrollView nestedScrollView,
                                       TextView receivedAnotherLocationBtn) {
        this.rootView = rootView;
        this.addressAndPostalCodeRecyclerView = addressAndPostalCodeRecyclerView;
        this.emptyState = emptyState;
        this.frameLayout = frameLayout;
        this.loadingButton = loadingButton;
        this.lockScreen = lockScreen;
        this.nestedScrollView = nestedScrollView;
        this.receivedAnotherLocationBtn = receivedAnotherLocationBtn;
    }

    @NonNull
    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates the fragment_card_address layout and binds it.
     *
     * @param inflater The {@link LayoutInflater} used to inflate the binding.
     * @return The generated {@link ViewBinding} based on the {@code layout} resource.
     */
    @NonNull
    @SuppressWarnings("unused")
    public static FragmentCardAddressBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflates the fragment_card_address layout and binds it.
     *
     * @param inflater       The {@link LayoutInflater} used to inflate the binding.
     * @param parent         The parent {@link ViewGroup} use when inflating.
     * @param attachToParent {@code true} to attach to the {@code parent} {@link ViewGroup}.
     * @return The generated {@link ViewBinding} based on the {@code layout} resource.
     */
    @NonNull
    @SuppressWarnings("unused")
    public static FragmentCardAddressBinding inflate(@NonNull LayoutInflater inflater,
                                                     @Nullable ViewGroup parent,
                                                     boolean attachToParent) {
        // Inflates detached and adds afterwards, so bind always sees the same tree; a true
        // attachToParent with a null parent throws from addView.
        final View rootView = inflater.inflate(R.layout.fragment_card_address, parent, false);
        if (attachToParent) {
            parent.addView(rootView);
        }
        return bind(rootView);
    }

    /**
     * Binds the views of an inflated fragment_card_address layout.
     *
     * @param rootView The root {@link View} of the inflated layout
     * @return The generated {@link ViewBinding} representation of the {@code layout} resource.
     * @throws NullPointerException if a required view is missing.
     */
    @NonNull
    @SuppressWarnings("unused")
    public static FragmentCardAddressBinding bind(@NonNull View rootView) {
        // Lookups run in field order and stop at the first null; id keeps that view's id for the
        // exception at the end.
        int id = R.id.addressAndPostalCodeRecyclerView;
        RecyclerView addressAndPostalCodeRecyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
        if (addressAndPostalCodeRecyclerView != null) {
            id = R.id.emptyState;
            TextView emptyState = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (emptyState != null) {
                id = R.id.frameLayout;
                FrameLayout frameLayout = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
                if (frameLayout != null) {
                    id = R.id.loadingButton;
                    // Cast to the app's LoadingButton; the layout must use that class under
                    // loadingButton or a ClassCastException is thrown instead of the missing-view
                    // error.
                    LoadingButton loadingButton = (LoadingButton) ViewBindings.findChildViewById(rootView, id);
                    if (loadingButton != null) {
                        id = R.id.lockScreen;
                        View lockScreen = ViewBindings.findChildViewById(rootView, id);
                        if (lockScreen != null) {
                            id = R.id.nestedScrollView;
                            NestedScrollView nestedScrollView = (NestedScrollView) ViewBindings.findChildViewById(rootView, id);
                            if (nestedScrollView != null) {
                                id = R.id.receivedAnotherLocationBtn;
                                TextView receivedAnotherLocationBtn = (TextView) ViewBindings.findChildViewById(rootView, id);
                                if (receivedAnotherLocationBtn != null) {
                                    // The root is cast to ConstraintLayout; binding a view with
                                    // another root type fails here even when every child id is
                                    // present.
                                    return new FragmentCardAddressBinding((ConstraintLayout) rootView, addressAndPostalCodeRecyclerView,
                                            emptyState, frameLayout, loadingButton, lockScreen, nestedScrollView, receivedAnotherLocationBtn);
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a required view is missing; getResourceName turns the numeric id into
        // its full name for the message.
        final String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
