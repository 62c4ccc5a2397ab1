/*
 * Wraps activity_edit_need_list: a ConstraintLayout root holding a generic View, a Button, a
 * ConstraintLayout Group and a RecyclerView. bind resolves these four children in order and passes
 * them to the private constructor only when all are found. Both inflate overloads inflate the
 * layout and then delegate to bind.
 */
package com.evrodex.businessapp.profile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.evrodex.businessapp.profile.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * DataBinding for activity_edit_need_list.xml
 */
public final class ActivityEditNeedListBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * This is kept as a plain View, so any view type under the bottom_Sheet_view id satisfies
     * bind.
     */
    @NonNull
    public final View bottomSheetView;

    @NonNull
    public final Button nextButton;

    /**
     * A ConstraintLayout Group is a helper whose visibility and elevation changes apply to the
     * views it references, so this field controls several views at once.
     */
    @NonNull
    public final androidx.constraintlayout.widget.Group nextButtonGroup;

    @NonNull
    public final RecyclerView recyclerView;

    private ActivityEditNeedListBinding(@NonNull ConstraintLayout rootView, @NonNull View bottomSheetView, @NonNull Button nextButton, @NonNull androidx.constraintlayout.widget.Group nextButtonGroup, @NonNull RecyclerView recyclerView) {
        this.rootView = rootView;
        this.bottomSheetView = bottomSheetView;
        this.nextButton = nextButton;
        this.nextButtonGroup = nextButtonGroup;
        this.recyclerView = recyclerView;
    }

    @NonNull
    public ConstraintLayout getRootLayout() {
        return rootView;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityEditNeedListBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root gets no container layout params and is not attached to
        // anything.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityEditNeedListBinding inflate(@NonNull LayoutInflater inflater,
                                                      @Nullable ViewGroup parent,
                                                      boolean attachToParent) {
        // Inflating without attaching returns the ConstraintLayout root rather than the parent,
        // which bind requires.
        View view = inflater.inflate(R.layout.activity_edit_need_list, parent, false);
        if (attachToParent) {
            // When attachToParent is true, parent must be non-null because it is used directly.
            parent.addView(view);
        }
        return bind(view);
    }

    @NonNull
    public static ActivityEditNeedListBinding bind(@NonNull View rootView) {

        int id;
        missingId:
        {
            // There is no cast at this step, so only a missing view can make it fail.
            id = R.id.bottom_Sheet_view;
            View view = ViewBindings.findChildViewById(rootView, id);
            if (view == null) {
                break missingId;
            }

            // The field is named nextButton but is found by R.id.btnNext; the layout has to define
            // btnNext.
            id = R.id.btnNext;
            Button nextButton = (Button) ViewBindings.findChildViewById(rootView, id);
            if (nextButton == null) {
                break missingId;
            }

            // This lookup fails with ClassCastException, not the missing-view error, if the view
            // under groupBtnNext is not a Group.
            id = R.id.groupBtnNext;
            androidx.constraintlayout.widget.Group nextButtonGroup = (androidx.constraintlayout.widget.Group) ViewBindings.findChildViewById(rootView, id);
            if (nextButtonGroup == null) {
                break missingId;
            }

            id = R.id.recyclerView;
            RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
            if (recyclerView == null) {
                break missingId;
            }

            // The cast throws ClassCastException if the layout root is not a ConstraintLayout.
            return new ActivityEditNeedListBinding((ConstraintLayout) rootView, view, nextButton, nextButtonGroup, recyclerView);
        }
        // The failed step's id becomes a name such as package:id/groupBtnNext for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
