/*
 * Wraps activity_executive_list: a ConstraintLayout root holding a FloatingActionButton, a
 * RecyclerViewEmptySupport list, two Guidelines and a TextView. bind looks up all five in a fixed
 * order and builds the binding only when every lookup succeeds. At the first missing view it
 * throws a NullPointerException naming that view's resource. Both inflate overloads create the
 * view tree and then delegate to bind.
 */
package com.evrodex.businessapp.profile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.evrodex.businessapp.base.feature.common.customviews.RecyclerViewEmptySupport;
import com.evrodex.businessapp.profile.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * DataBinding for activity_executive_list.xml
 */
public final class ActivityExecutiveListBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * This is typed as the Material FloatingActionButton, so the layout must use that class under
     * the addNewExecutive id.
     */
    @NonNull
    public final FloatingActionButton addNewExecutive;

    /**
     * This is typed as the project's RecyclerViewEmptySupport. If the layout puts a plain
     * RecyclerView under this id, the cast in bind throws ClassCastException.
     */
    @NonNull
    public final RecyclerViewEmptySupport executiveList;

    /**
     * Guidelines are required like any other child. A layout that drops either one makes bind
     * throw.
     */
    @NonNull
    public final Guideline leftMargin;

    @NonNull
    public final Guideline rightMargin;

    @NonNull
    public final TextView tvNoUserAlert;

    /**
     * leftMargin and rightMargin share a type, so their order in this parameter list is the only
     * thing that keeps them apart.
     */
    private ActivityExecutiveListBinding(@NonNull ConstraintLayout rootView,
                                         @NonNull FloatingActionButton addNewExecutive,
                                         @NonNull RecyclerViewEmptySupport executiveList,
                                         @NonNull Guideline leftMargin,
                                         @NonNull Guideline rightMargin,
                                         @NonNull TextView tvNoUserAlert) {
        this.rootView = rootView;
        this.addNewExecutive = addNewExecutive;
        this.executiveList = executiveList;
        this.leftMargin = leftMargin;
        this.rightMargin = rightMargin;
        this.tvNoUserAlert = tvNoUserAlert;
    }
    /**
     * Same object as getRoot, but typed as ConstraintLayout.
     */
    @NonNull
    public ConstraintLayout getRootLayout() {
        return rootView;
    }
    @NonNull
    @Override
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityExecutiveListBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflating without a parent leaves the root unattached and without container layout
        // params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityExecutiveListBinding inflate(@NonNull LayoutInflater inflater,
                                                       @Nullable ViewGroup parent,
                                                       boolean attachToParent) {
        // attachToRoot is false so that the inflater returns the ConstraintLayout root that bind
        // casts. parent is still used for layout params.
        View view = inflater.inflate(R.layout.activity_executive_list, parent, false);
        if (attachToParent) {
            // This requires a non-null parent whenever attachToParent is true.
            parent.addView(view);
        }
        return bind(view);
    }

    @NonNull
    public static ActivityExecutiveListBinding bind(@NonNull View rootView) {

        int id;
        // Each assignment to id comes before its lookup, so after a break, id names exactly the
        // view that was not found.
        missingId:
        {
            id = R.id.addNewExecutive;
            FloatingActionButton addNewExecutive = (FloatingActionButton) ViewBindings.findChildViewById(rootView, id);
            if (addNewExecutive == null) {
                break missingId;
            }

            id = R.id.executiveList;
            RecyclerViewEmptySupport executiveList = (RecyclerViewEmptySupport) ViewBindings.findChildViewById(rootView, id);
            if (executiveList == null) {
                break missingId;
            }

            // The layout ids are left_margin and right_margin, while the fields are leftMargin and
            // rightMargin.
            id = R.id.left_margin;
            Guideline leftMargin = (Guideline) ViewBindings.findChildViewById(rootView, id);
            if (leftMargin == null) {
                break missingId;
            }

            id = R.id.right_margin;
            Guideline rightMargin = (Guideline) ViewBindings.findChildViewById(rootView, id);
            if (rightMargin == null) {
                break missingId;
            }

            // The tvNoUserAlert lookup runs last, so it is reported only when all four earlier
            // views are present.
            id = R.id.tvNoUserAlert;
            TextView tvNoUserAlert = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvNoUserAlert == null) {
                break missingId;
            }

            // The cast throws ClassCastException if the layout root is not a ConstraintLayout.
            return new ActivityExecutiveListBinding((ConstraintLayout) rootView, addNewExecutive,
                    executiveList, leftMargin, rightMargin, tvNoUserAlert);
        }
        // getResourceName gives a name of the form package:id/entry and throws
        // Resources.NotFoundException for an id that has no name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
