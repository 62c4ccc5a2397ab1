/*
 * Wraps R.layout.fragment_claim_status, whose only bound child is a progress bar under a
 * ConstraintLayout root; inflate builds the tree and bind returns the binding or throws naming the
 * missing id.
 */
package com.evrodex.businessapp.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evrodex.businessapp.R;

public final class FragmentClaimStatusBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Bound from the layout id progressBar2, so the field name and the id differ; looking for
     * progressBar in the layout will not find this view.
     */
    @NonNull
    public final ProgressBar progressBar;

    private FragmentClaimStatusBinding(@NonNull ConstraintLayout rootView,
            @NonNull ProgressBar progressBar) {
        this.rootView = rootView;
        this.progressBar = progressBar;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentClaimStatusBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * parent must be non-null when attachToParent is true, because addView is then called on it.
     */
    @NonNull
    public static FragmentClaimStatusBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_claim_status, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentClaimStatusBinding bind(@NonNull View rootView) {
        // A failed lookup breaks out with the id of the missing view for the error message.
        int id;
        missingId: {
            // With one lookup, the missing-view error can only ever name progressBar2.
            id = R.id.progressBar2;
            ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
            if (progressBar == null) {
                break missingId;
            }

            // The root is cast only after the lookup succeeds, so a root that is not a
            // ConstraintLayout raises ClassCastException, not the missing-view error.
            return new FragmentClaimStatusBinding((ConstraintLayout) rootView, progressBar);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
