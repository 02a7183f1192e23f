/*
 * Binds the views of the fragment_car_violation_all_inquiry layout into one object whose public
 * final fields point at each required child. The inflate overloads create the view tree and hand
 * its root to bind, which resolves nineteen child ids one after another and stops at the first
 * missing one with a NullPointerException naming it. Two included layouts, header and
 * loading_container, are found as plain views and then wrapped by their own binding classes.
 * Custom views from the app, such as the plate view, the rial amount views and the loading
 * buttons, are cast to their exact types during lookup. Once built, the object only exposes the
 * views and holds no other state.
 */
package com.telnorio.hazer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telnorio.hazer.R;
import com.telnorio.hazer.ui.view.AmountRialView;
import com.telnorio.hazer.ui.view.VehiclePlateView;
import com.telnorio.hazer.util.view.LoadingButton;

public final class FragmentCarViolationAllInquiryBinding implements ViewBinding {
    /**
     * Private and typed as ConstraintLayout because bind casts the given root to that type; a root
     * of any other type causes ClassCastException rather than the missing-view error.
     */
    private final ConstraintLayout rootView;
    public final FrameLayout actionContainer;
    public final LoadingButton backToHomeButton;
    public final FrameLayout backToHomeContainer;
    public final FrameLayout divider;
    /**
     * Nested binding for the included header layout, giving typed access to the views inside it
     * rather than the header view itself.
     */
    public final LayoutHeaderWithTitleAndBackBinding header;
    public final ImageView img1;
    public final LinearLayout linearLayout3;
    /**
     * Nested binding built from the view with id loading_container by
     * LayoutLoadingViewWhiteBackgroundBinding.bind, which checks that layout's own children.
     */
    public final LayoutLoadingViewWhiteBackgroundBinding loadingContainer;
    public final LoadingButton payButton;
    /**
     * Each field whose type is a custom view class relies on the XML declaring that exact class
     * for its id; a plain TextView or View there makes the cast in bind throw ClassCastException.
     */
    public final VehiclePlateView plateView;
    public final ConstraintLayout purchaseContainer;
    public final AmountRialView purchaseValueTv;
    public final RelativeLayout successfulHint;
    public final TextView sumOfViolationsTv;
    public final AmountRialView sumOfViolationsValue;
    public final ConstraintLayout topSection;
    public final TextView vehicleNameTv;
    public final TextView wageMessageTv;
    public final TextView withoutDeptTv;

    /**
     * Private so the only way to get an instance is through bind, which guarantees every argument
     * is non-null.
     */
    private FragmentCarViolationAllInquiryBinding(ConstraintLayout rootView, FrameLayout actionContainer,
                                                  LoadingButton backToHomeButton, FrameLayout backToHomeContainer,
                                                  FrameLayout divider, LayoutHeaderWithTitleAndBackBinding header,
                                                  ImageView img1, LinearLayout linearLayout3,
                                                  LayoutLoadingViewWhiteBackgroundBinding loadingContainer,
                                                  LoadingButton payButton, VehiclePlateView plateView,
                                                  ConstraintLayout purchaseContainer, AmountRialView purchaseValueTv,
                                                  RelativeLayout successfulHint, TextView sumOfViolationsTv,
                                                  AmountRialView sumOfViolationsValue, ConstraintLayout topSection,
                                                  TextView vehicleNameTv, TextView wageMessageTv,
                                                  TextView withoutDeptTv) {
        this.rootView = rootView;
        this.actionContainer = actionContainer;
        this.backToHomeButton = backToHomeButton;
        this.backToHomeContainer = backToHomeContainer;
        this.divider = divider;
        this.header = header;
        this.img1 = img1;
        this.linearLayout3 = linearLayout3;
        this.loadingContainer = loadingContainer;
        this.payButton = payButton;
        this.plateView = plateView;
        this.purchaseContainer = purchaseContainer;
        this.purchaseValueTv = purchaseValueTv;
        this.successfulHint = successfulHint;
        this.sumOfViolationsTv = sumOfViolationsTv;
        this.sumOfViolationsValue = sumOfViolationsValue;
        this.topSection = topSection;
        this.vehicleNameTv = vehicleNameTv;
        this.wageMessageTv = wageMessageTv;
        this.withoutDeptTv = withoutDeptTv;
    }

    /**
     * Overrides the ViewBinding method with the narrower ConstraintLayout type, sparing callers a
     * cast.
     */
    @NonNull
    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates the fragment_car_violation_all_inquiry layout and binds it.
     *
     * @param inflater The {@link LayoutInflater} used to inflate the binding.
     * @return The generated {@link ViewBinding} based on the {@code layout} resource.
     */
    @NonNull
    @SuppressWarnings("unused")
    public static FragmentCarViolationAllInquiryBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with a null parent and no attaching, so the root's layout params from the XML
        // are not resolved against a container.
        return inflate(inflater, null, false);
    }

    /**
     * Inflates the fragment_car_violation_all_inquiry layout and binds it.
     *
     * @param inflater       The {@link LayoutInflater} used to inflate the binding.
     * @param parent         The parent {@link ViewGroup} use when inflating.
     * @param attachToParent {@code true} to attach to the {@code parent} {@link ViewGroup}.
     * @return The generated {@link ViewBinding} based on the {@code layout} resource.
     */
    @NonNull
    @SuppressWarnings("unused")
    public static FragmentCarViolationAllInquiryBinding inflate(@NonNull LayoutInflater inflater,
                                                                @Nullable ViewGroup parent,
                                                                boolean attachToParent) {
        // The inflater never attaches the view itself; parent is passed only so the root's layout
        // params are built for that container.
        final View rootView = inflater.inflate(R.layout.fragment_car_violation_all_inquiry, parent, false);
        if (attachToParent) {
            // Attaching here instead of in inflate keeps the returned root the inflated view; a
            // null parent with attachToParent true throws NullPointerException.
            parent.addView(rootView);
        }
        return bind(rootView);
    }

    /**
     * Binds the views of an inflated fragment_car_violation_all_inquiry layout.
     *
     * @param rootView The root {@link View} of the inflated layout
     * @return The generated {@link ViewBinding} representation of the {@code layout} resource.
     * @throws NullPointerException if a required view is missing.
     */
    @NonNull
    @SuppressWarnings("unused")
    public static FragmentCarViolationAllInquiryBinding bind(@NonNull View rootView) {
        // The lookups run in a fixed order and id is overwritten before each one, so on the first
        // null result id still names the view that was not found. ViewBindings.findChildViewById
        // searches the children of rootView, so the root's own id is never matched here.
        int id = R.id.action_container;
        FrameLayout actionContainer = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
        if (actionContainer != null) {
            id = R.id.backToHome_button;
            LoadingButton backToHomeButton = (LoadingButton) ViewBindings.findChildViewById(rootView, id);
            if (backToHomeButton != null) {
                id = R.id.backToHome_container;
                FrameLayout backToHomeContainer = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
                if (backToHomeContainer != null) {
                    id = R.id.divider;
                    FrameLayout divider = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
                    if (divider != null) {
                        id = R.id.header;
                        View header = ViewBindings.findChildViewById(rootView, id);
                        if (header != null) {
                            // Only the presence of the header view is checked at this level; a
                            // missing view inside it surfaces as an exception from the nested
                            // bind.
                            LayoutHeaderWithTitleAndBackBinding binding_header = LayoutHeaderWithTitleAndBackBinding.bind(header);
                            id = R.id.img1;
                            ImageView img1 = (ImageView) ViewBindings.findChildViewById(rootView, id);
                            if (img1 != null) {
                                id = R.id.linearLayout3;
                                LinearLayout linearLayout3 = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
                                if (linearLayout3 != null) {
                                    id = R.id.loading_container;
                                    // Looked up as a plain View because it is an included layout;
                                    // its typed wrapper comes from the next line.
                                    View loadingContainer = ViewBindings.findChildViewById(rootView, id);
                                    if (loadingContainer != null) {
                                        LayoutLoadingViewWhiteBackgroundBinding binding_loadingContainer = LayoutLoadingViewWhiteBackgroundBinding.bind(loadingContainer);
                                        id = R.id.pay_button;
                                        LoadingButton payButton = (LoadingButton) ViewBindings.findChildViewById(rootView, id);
                                        if (payButton != null) {
                                            id = R.id.plate_view;
                                            VehiclePlateView plateView = (VehiclePlateView) ViewBindings.findChildViewById(rootView, id);
                                            if (plateView != null) {
                                                id = R.id.purchase_container;
                                                ConstraintLayout purchaseContainer = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
                                                if (purchaseContainer != null) {
                                                    id = R.id.purchase_value_tv;
                                                    AmountRialView purchaseValueTv = (AmountRialView) ViewBindings.findChildViewById(rootView, id);
                                                    if (purchaseValueTv != null) {
                                                        id = R.id.successful_hint;
                                                        RelativeLayout successfulHint = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
                                                        if (successfulHint != null) {
                                                            id = R.id.sum_of_violations_tv;
                                                            TextView sumOfViolationsTv = (TextView) ViewBindings.findChildViewById(rootView, id);
                                                            if (sumOfViolationsTv != null) {
                                                                id = R.id.sum_of_violations_value;
                                                                // Shares the AmountRialView type with
                                                                // purchase_value_tv, so both casts depend on the XML
                                                                // using that class for both ids.
                                                                AmountRialView sumOfViolationsValue = (AmountRialView) ViewBindings.findChildViewById(rootView, id);
                                                                if (sumOfViolationsValue != null) {
                                                                    id = R.id.top_section;
                                                                    ConstraintLayout topSection = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
                                                                    if (topSection != null) {
                                                                        id = R.id.vehicle_name_tv;
                                                                        TextView vehicleNameTv = (TextView) ViewBindings.findChildViewById(rootView, id);
                                                                        if (vehicleNameTv != null) {
                                                                            id = R.id.wageMessageTv;
                                                                            TextView wageMessageTv = (TextView) ViewBindings.findChildViewById(rootView, id);
                                                                            if (wageMessageTv != null) {
                                                                                id = R.id.without_dept_tv;
                                                                                TextView withoutDeptTv = (TextView) ViewBindings.findChildViewById(rootView, id);
                                                                                if (withoutDeptTv != null) {
                                                                                    // Only reached when all nineteen lookups returned
                                                                                    // non-null views, which is why every public field of
                                                                                    // the result can be used without null checks.
                                                                                    return new FragmentCarViolationAllInquiryBinding((ConstraintLayout) rootView, actionContainer,
                                                                                            backToHomeButton, backToHomeContainer, divider, binding_header, img1, linearLayout3,
                                                                                            binding_loadingContainer, payButton, plateView, purchaseContainer, purchaseValueTv,
                                                                                            successfulHint, sumOfViolationsTv, sumOfViolationsValue, topSection, vehicleNameTv, wageMessageTv,
                                                                                            withoutDeptTv);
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
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Example: if wageMessageTv is missing, every earlier lookup succeeds, id is left at
        // R.id.wageMessageTv, and getResourceName turns it into the package:id/name string for the
        // message.
        final String missingId = rootView.getResources().getResourceName(id);
        // A NullPointerException is thrown here rather than a null return, so callers of inflate
        // or bind never receive a binding with absent views.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
