/*
 * Binds the five child views of the fragment_enquiry_list layout to final fields: two progress
 * bars, a RecyclerView, a SwipeRefreshLayout and a loading text, under a ConstraintLayout root.
 * inflate creates the view tree and hands it to bind. bind fetches each child by id and either
 * returns a complete binding or throws, naming the first id it could not find.
 */
package com.evrodex.businessapp.lead.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.evrodex.businessapp.lead.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * The fields are assigned once by the private constructor, and bind is the only caller of that
 * constructor, so none of them is ever null.
 */
public final class FragmentEnquiryListBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;
    @NonNull
    public final ProgressBar pbLoading;
    @NonNull
    public final ProgressBar pgrMoreLoading;
    @NonNull
    public final RecyclerView responseRecyclerView;
    @NonNull
    public final SwipeRefreshLayout swipeRefreshLayout;
    @NonNull
    public final TextView tvLoadingText;

    private FragmentEnquiryListBinding(@NonNull ConstraintLayout rootView,
            @NonNull ProgressBar pbLoading, @NonNull ProgressBar pgrMoreLoading,
            @NonNull RecyclerView responseRecyclerView,
            @NonNull SwipeRefreshLayout swipeRefreshLayout, @NonNull TextView tvLoadingText) {
        this.rootView = rootView;
        this.pbLoading = pbLoading;
        this.pgrMoreLoading = pgrMoreLoading;
        this.responseRecyclerView = responseRecyclerView;
        this.swipeRefreshLayout = swipeRefreshLayout;
        this.tvLoadingText = tvLoadingText;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates without a parent and without attaching, then binds.
     */
    @NonNull
    public static FragmentEnquiryListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The parent only supplies layout params during inflation. Attaching happens through addView,
     * and only when attachToParent is true, in which case parent must be non-null.
     */
    @NonNull
    public static FragmentEnquiryListBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_enquiry_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Lookups run in the order pb_loading, pgr_more_loading, responseRecyclerView,
     * swipeRefreshLayout, tv_loading_text. If both the RecyclerView and the text view are missing,
     * the message names responseRecyclerView, because it is tried first.
     */
    @NonNull
    public static FragmentEnquiryListBinding bind(@NonNull View rootView) {
        // Stops at the first missing view; its id is named in the exception below.
        int id;
        missingId: {
            id = R.id.pb_loading;
            ProgressBar pbLoading = ViewBindings.findChildViewById(rootView, id);
            if (pbLoading == null) {
                break missingId;
            }

            id = R.id.pgr_more_loading;
            ProgressBar pgrMoreLoading = ViewBindings.findChildViewById(rootView, id);
            if (pgrMoreLoading == null) {
                break missingId;
            }

            id = R.id.responseRecyclerView;
            RecyclerView responseRecyclerView = ViewBindings.findChildViewById(rootView, id);
            if (responseRecyclerView == null) {
                break missingId;
            }

            id = R.id.swipeRefreshLayout;
            // Every lookup searches from the root down, so finding this view does not depend on
            // whether the RecyclerView sits inside it.
            SwipeRefreshLayout swipeRefreshLayout = ViewBindings.findChildViewById(rootView, id);
            if (swipeRefreshLayout == null) {
                break missingId;
            }

            id = R.id.tv_loading_text;
            TextView tvLoadingText = ViewBindings.findChildViewById(rootView, id);
            if (tvLoadingText == null) {
                break missingId;
            }

            // The cast requires the layout root to be a ConstraintLayout; otherwise it throws
            // ClassCastException after all lookups have succeeded.
            return new FragmentEnquiryListBinding((ConstraintLayout) rootView, pbLoading,
                    pgrMoreLoading, responseRecyclerView, swipeRefreshLayout, tvLoadingText);
        }
        // The thrown message carries the resource name of the id held in id at the moment of the
        // break.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
