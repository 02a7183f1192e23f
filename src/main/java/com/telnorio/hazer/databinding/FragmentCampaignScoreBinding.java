package com.telnorio.hazer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telnorio.hazer.R;

/**
 * Binding for fragment_campaign_score; every field is a required view found by bind, so none of
 * them is null once construction succeeds.
 */
public final class FragmentCampaignScoreBinding implements ViewBinding {
    private final LinearLayout rootView;
    public final LinearLayout emptyContainer;
    /**
     * Holds a nested binding built from the included header view, not the raw view, so callers
     * reach the header's own children through it.
     */
    public final LayoutHeaderWithTitleAndBackBinding header;
    public final ImageView infoBtn;
    public final RecyclerView list;
    public final TextView totalScoresValue;

    private FragmentCampaignScoreBinding(LinearLayout rootView, LinearLayout emptyContainer,
                                         LayoutHeaderWithTitleAndBackBinding header, ImageView infoBtn,
                                         RecyclerView list, TextView totalScoresValue) {
        this.rootView = rootView;
        this.emptyContainer = emptyContainer;
        this.header = header;
        this.infoBtn = infoBtn;
        this.list = list;
        this.totalScoresValue = totalScoresValue;
    }

    @NonNull
    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates the fragment_campaign_score layout and binds it.
     *
     * @param inflater The {@link LayoutInflater} used to inflate the binding.
     * @return The generated {@link ViewBinding} based on the {@code layout} resource.
     */
    @NonNull
    @SuppressWarnings("unused")
    public static FragmentCampaignScoreBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflates the fragment_campaign_score layout and binds it.
     *
     * @param inflater       The {@link LayoutInflater} used to inflate the binding.
     * @param parent         The parent {@link ViewGroup} use when inflating.
     * @param attachToParent {@code true} to attach to the {@code parent} {@link ViewGroup}.
     * @return The generated {@link ViewBinding} based on the {@code layout} resource.
     */
    @NonNull
    @SuppressWarnings("unused")
    public static FragmentCampaignScoreBinding inflate(@NonNull LayoutInflater inflater,
                                                       @Nullable ViewGroup parent,
                                                       boolean attachToParent) {
        // Inflates with attachToParent false even when attaching, so the root view is bound before
        // it is added; parent must be non-null whenever attachToParent is true, or addView throws.
        final View rootView = inflater.inflate(R.layout.fragment_campaign_score, parent, false);
        if (attachToParent) {
            parent.addView(rootView);
        }
        return bind(rootView);
    }

    /**
     * Binds the views of an inflated fragment_campaign_score layout.
     *
     * @param rootView The root {@link View} of the inflated layout
     * @return The generated {@link ViewBinding} representation of the {@code layout} resource.
     * @throws NullPointerException if a required view is missing.
     */
    @NonNull
    @SuppressWarnings("unused")
    public static FragmentCampaignScoreBinding bind(@NonNull View rootView) {
        // Views are looked up one by one and id always holds the last id tried, so a failed lookup
        // falls through to the exception naming exactly that view.
        int id = R.id.empty_container;
        LinearLayout emptyContainer = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
        if (emptyContainer != null) {
            id = R.id.header;
            View header = ViewBindings.findChildViewById(rootView, id);
            if (header != null) {
                // The header binding is built straight away, so a missing child inside the
                // included header fails there, with that binding's own message, before the later
                // views are checked.
                LayoutHeaderWithTitleAndBackBinding binding_header = LayoutHeaderWithTitleAndBackBinding.bind(header);
                id = R.id.infoBtn;
                ImageView infoBtn = (ImageView) ViewBindings.findChildViewById(rootView, id);
                if (infoBtn != null) {
                    id = R.id.list;
                    RecyclerView list = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
                    if (list != null) {
                        id = R.id.totalScoresValue;
                        TextView totalScoresValue = (TextView) ViewBindings.findChildViewById(rootView, id);
                        if (totalScoresValue != null) {
                            // The cast assumes the layout root is a LinearLayout; a different root
                            // type throws ClassCastException here, not the missing-view exception.
                            return new FragmentCampaignScoreBinding((LinearLayout) rootView, emptyContainer,
                                    binding_header, infoBtn, list, totalScoresValue);
                        }
                    }
                }
            }
        }
        // Only reached when a lookup returned null; getResourceName turns the stored int id into
        // its full resource name for the message.
        final String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
