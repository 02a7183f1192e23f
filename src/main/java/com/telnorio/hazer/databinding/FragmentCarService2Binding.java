/*
 * Binds the views of the fragment_car_service2 layout into one object of typed, non-null fields.
 * Either inflate overload builds the view tree and passes its root to bind, which looks up each
 * required child id in a fixed order and fails fast if one is absent. The two included layouts,
 * header and loadingView, are found as plain views and then wrapped by their own binding classes.
 * Callers reach the top view through getRoot and the children through the public final fields;
 * nothing is shared or mutated after construction.
 */
package com.telnorio.hazer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telnorio.hazer.R;
import com.telnorio.hazer.util.view.LoadingButton;
import com.google.android.material.appbar.AppBarLayout;

public final class FragmentCarService2Binding implements ViewBinding {
    /**
     * Kept private and typed as CoordinatorLayout because bind casts the inflated root to that
     * type; a layout whose root is any other type fails there with ClassCastException.
     */
    private final CoordinatorLayout rootView;
    public final AppBarLayout appBarLayout;
    public final LinearLayout balanceInquiryBtnContainer;
    public final FrameLayout emptyContainer;
    public final FrameLayout footerContainer;
    public final TextView footerDescription;
    /**
     * Holds a nested binding, not a view: its own fields give access to the views inside the
     * included header layout.
     */
    public final LayoutHeaderWithTwoIconAndBackBinding header;
    public final RecyclerView list;
    /**
     * Nested binding for the included loading layout, built by that class's bind from the view
     * found under R.id.loadingView.
     */
    public final LayoutLoadingViewWhiteBackgroundBinding loadingView;
    public final NestedScrollView scrollView;
    public final LoadingButton submitPlateButton;
    public final TextView titleTv;

    /**
     * Private so instances come only from bind, which passes every argument only after checking it
     * is non-null.
     */
    private FragmentCarService2Binding(CoordinatorLayout rootView, AppBarLayout appBarLayout,
                                       LinearLayout balanceInquiryBtnContainer, FrameLayout emptyContainer,
                                       FrameLayout footerContainer, TextView footerDescription,
                                       LayoutHeaderWithTwoIconAndBackBinding header, RecyclerView list,
                                       LayoutLoadingViewWhiteBackgroundBinding loadingView,
                                       NestedScrollView scrollView, LoadingButton submitPlateButton,
                                       TextView titleTv) {
        this.rootView = rootView;
        this.appBarLayout = appBarLayout;
        this.balanceInquiryBtnContainer = balanceInquiryBtnContainer;
        this.emptyContainer = emptyContainer;
        this.footerContainer = footerContainer;
        this.footerDescription = footerDescription;
        this.header = header;
        this.list = list;
        this.loadingView = loadingView;
        this.scrollView = scrollView;
        this.submitPlateButton = submitPlateButton;
        this.titleTv = titleTv;
    }

    /**
     * Narrows the ViewBinding return type so callers get the CoordinatorLayout without casting.
     */
    @NonNull
    @Override
    public CoordinatorLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates the fragment_car_service2 layout and binds it.
     *
     * @param inflater The {@link LayoutInflater} used to inflate the binding.
     * @return The generated {@link ViewBinding} based on the {@code layout} resource.
     */
    @NonNull
    @SuppressWarnings("unused")
    public static FragmentCarService2Binding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so root layout params from the XML are not resolved against any
        // container.
        return inflate(inflater, null, false);
    }

    /**
     * Inflates the fragment_car_service2 layout and binds it.
     *
     * @param inflater       The {@link LayoutInflater} used to inflate the binding.
     * @param parent         The parent {@link ViewGroup} use when inflating.
     * @param attachToParent {@code true} to attach to the {@code parent} {@link ViewGroup}.
     * @return The generated {@link ViewBinding} based on the {@code layout} resource.
     */
    @NonNull
    @SuppressWarnings("unused")
    public static FragmentCarService2Binding inflate(@NonNull LayoutInflater inflater,
                                                     @Nullable ViewGroup parent,
                                                     boolean attachToParent) {
        // Inflates with attachToParent false even when the caller asks to attach; parent is still
        // passed so the root gets layout params suited to it.
        final View rootView = inflater.inflate(R.layout.fragment_car_service2, parent, false);
        if (attachToParent) {
            // Attaching by hand here means a null parent with attachToParent true throws
            // NullPointerException.
            parent.addView(rootView);
        }
        return bind(rootView);
    }

    /**
     * Binds the views of an inflated fragment_car_service2 layout.
     *
     * @param rootView The root {@link View} of the inflated layout
     * @return The generated {@link ViewBinding} representation of the {@code layout} resource.
     * @throws NullPointerException if a required view is missing.
     */
    @NonNull
    @SuppressWarnings("unused")
    public static FragmentCarService2Binding bind(@NonNull View rootView) {
        // id always holds the last id tried, so when a lookup returns null the code falls out of
        // every nested if to the throw below with that id. ViewBindings.findChildViewById searches
        // the children of rootView, not rootView itself.
        int id = R.id.appBarLayout;
        AppBarLayout appBarLayout = (AppBarLayout) ViewBindings.findChildViewById(rootView, id);
        if (appBarLayout != null) {
            id = R.id.balance_inquiry_btn_container;
            LinearLayout balanceInquiryBtnContainer = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (balanceInquiryBtnContainer != null) {
                id = R.id.empty_container;
                FrameLayout emptyContainer = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
                if (emptyContainer != null) {
                    id = R.id.footerContainer;
                    FrameLayout footerContainer = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
                    if (footerContainer != null) {
                        id = R.id.footerDescription;
                        TextView footerDescription = (TextView) ViewBindings.findChildViewById(rootView, id);
                        if (footerDescription != null) {
                            id = R.id.header;
                            View header = ViewBindings.findChildViewById(rootView, id);
                            if (header != null) {
                                // The included header is checked only for presence; its inner
                                // views are resolved by
                                // LayoutHeaderWithTwoIconAndBackBinding.bind, which may throw on
                                // its own missing views.
                                LayoutHeaderWithTwoIconAndBackBinding binding_header = LayoutHeaderWithTwoIconAndBackBinding.bind(header);
                                id = R.id.list;
                                RecyclerView list = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
                                if (list != null) {
                                    id = R.id.loadingView;
                                    View loadingView = ViewBindings.findChildViewById(rootView, id);
                                    if (loadingView != null) {
                                        LayoutLoadingViewWhiteBackgroundBinding binding_loadingView = LayoutLoadingViewWhiteBackgroundBinding.bind(loadingView);
                                        id = R.id.scrollView;
                                        NestedScrollView scrollView = (NestedScrollView) ViewBindings.findChildViewById(rootView, id);
                                        if (scrollView != null) {
                                            id = R.id.submit_plate_button;
                                            LoadingButton submitPlateButton = (LoadingButton) ViewBindings.findChildViewById(rootView, id);
                                            if (submitPlateButton != null) {
                                                id = R.id.title_tv;
                                                TextView titleTv = (TextView) ViewBindings.findChildViewById(rootView, id);
                                                if (titleTv != null) {
                                                    // Reached only when all eleven lookups succeed, so
                                                    // no field of the result is ever null.
                                                    return new FragmentCarService2Binding((CoordinatorLayout) rootView, appBarLayout,
                                                            balanceInquiryBtnContainer, emptyContainer, footerContainer, footerDescription, binding_header,
                                                            list, binding_loadingView, scrollView, submitPlateButton, titleTv);
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Example: if submit_plate_button is absent, id was set to R.id.submit_plate_button just
        // before the failed lookup, so the message names it in the package:id/name form.
        final String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
