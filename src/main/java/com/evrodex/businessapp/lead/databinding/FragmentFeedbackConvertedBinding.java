/*
 * Binds the fragment_feedback_converted layout, a RelativeLayout root with one required
 * FrameLayout child. Callers get the child as a field and the root through getRoot. The inflate
 * methods funnel into bind, which throws if that child is missing.
 */
package com.evrodex.businessapp.lead.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.evrodex.businessapp.lead.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FragmentFeedbackConvertedBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;
    @NonNull
    public final FrameLayout flUserInformation;

    private FragmentFeedbackConvertedBinding(@NonNull RelativeLayout rootView,
            @NonNull FrameLayout flUserInformation) {
        this.rootView = rootView;
        this.flUserInformation = flUserInformation;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentFeedbackConvertedBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Attaches the root to parent only when attachToParent is true, in which case parent must be
     * non-null.
     */
    @NonNull
    public static FragmentFeedbackConvertedBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_feedback_converted, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * With a single lookup, the exception always names fl_user_information whenever it is thrown.
     */
    @NonNull
    public static FragmentFeedbackConvertedBinding bind(@NonNull View rootView) {
        // Stops at the first missing view; its id is named in the exception below.
        int id;
        missingId: {
            id = R.id.fl_user_information;
            FrameLayout flUserInformation = ViewBindings.findChildViewById(rootView, id);
            if (flUserInformation == null) {
                break missingId;
            }

            // The cast requires the layout root to be a RelativeLayout; a different root type
            // throws ClassCastException here.
            return new FragmentFeedbackConvertedBinding((RelativeLayout) rootView,
                    flUserInformation);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
