/*
 * Wraps the fragment_quick_view layout in one object of typed, final references to its
 * ConstraintLayout root and to six child views: three FrameLayouts, an inner ConstraintLayout, a
 * NestedScrollView and a TextView. Either inflate overload leads to bind. bind casts the root,
 * then checks the six child ids in order and throws naming the first absent one; otherwise it
 * builds the instance through the private constructor.
 */
package com.evrodex.businessapp.lead.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evrodex.businessapp.lead.R;

public final class FragmentQuickViewBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Refers to the same object as rootView, because bind fills both from the root it was given.
     * It exposes the root as a public ConstraintLayout field alongside getRoot.
     */
    @NonNull
    public final ConstraintLayout rootContainer;

    @NonNull
    public final ConstraintLayout leadDetailLayout;

    @NonNull
    public final FrameLayout quickViewFooter;

    @NonNull
    public final FrameLayout quickViewHeader;

    @NonNull
    public final FrameLayout quickViewLeadSummary;

    @NonNull
    public final NestedScrollView leadDetailScroll;

    @NonNull
    public final TextView viewDetailText;

    private FragmentQuickViewBinding(@NonNull ConstraintLayout rootView,
            @NonNull ConstraintLayout rootContainer, @NonNull ConstraintLayout leadDetailLayout,
            @NonNull FrameLayout quickViewFooter, @NonNull FrameLayout quickViewHeader,
            @NonNull FrameLayout quickViewLeadSummary, @NonNull NestedScrollView leadDetailScroll,
            @NonNull TextView viewDetailText) {
        this.rootView = rootView;
        this.rootContainer = rootContainer;
        this.leadDetailLayout = leadDetailLayout;
        this.quickViewFooter = quickViewFooter;
        this.quickViewHeader = quickViewHeader;
        this.quickViewLeadSummary = quickViewLeadSummary;
        this.leadDetailScroll = leadDetailScroll;
        this.viewDetailText = viewDetailText;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentQuickViewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent, if given, only supplies layout params. attachToParent true needs a non-null
        // parent, because addView is called on it.
        View root = inflater.inflate(R.layout.fragment_quick_view, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentQuickViewBinding bind(@NonNull View rootView) {
        // Breaks out with the id of the first required view that is missing.
        int id;
        missingId: {
            // The root is cast rather than looked up, so this step never takes the missing-id
            // path. A root that is not a ConstraintLayout throws ClassCastException here, before
            // any child lookup.
            ConstraintLayout rootContainer = (ConstraintLayout) rootView;

            id = R.id.cc_lead_detail;
            ConstraintLayout leadDetailLayout = ViewBindings.findChildViewById(rootView, id);
            if (leadDetailLayout == null) {
                break missingId;
            }

            id = R.id.flQuickViewFooter;
            FrameLayout quickViewFooter = ViewBindings.findChildViewById(rootView, id);
            if (quickViewFooter == null) {
                break missingId;
            }

            id = R.id.flQuickViewHeader;
            FrameLayout quickViewHeader = ViewBindings.findChildViewById(rootView, id);
            if (quickViewHeader == null) {
                break missingId;
            }

            id = R.id.flQuickViewLeadSummary;
            FrameLayout quickViewLeadSummary = ViewBindings.findChildViewById(rootView, id);
            if (quickViewLeadSummary == null) {
                break missingId;
            }

            id = R.id.nsv_lead_detail;
            NestedScrollView leadDetailScroll = ViewBindings.findChildViewById(rootView, id);
            if (leadDetailScroll == null) {
                break missingId;
            }

            id = R.id.tv_view_detail;
            TextView viewDetailText = ViewBindings.findChildViewById(rootView, id);
            if (viewDetailText == null) {
                break missingId;
            }

            return new FragmentQuickViewBinding((ConstraintLayout) rootView, rootContainer,
                    leadDetailLayout, quickViewFooter, quickViewHeader, quickViewLeadSummary,
                    leadDetailScroll, viewDetailText);
        }
        // Names, by resource name, only the first of the six ids that failed. For example, a
        // missing tv_view_detail is reported only if the five lookups before it all succeeded.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static FragmentQuickViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }
}
