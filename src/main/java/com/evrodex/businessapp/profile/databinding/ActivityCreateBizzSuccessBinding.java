/*
 * Wraps the activity_create_bizz_success layout, whose root is a LinearLayout, and exposes it with
 * its one required Button as typed fields. Both inflate overloads end in bind, and bind is the
 * only caller of the private constructor. bind returns a binding only when the button is found
 * under the root; otherwise it throws.
 */
package com.evrodex.businessapp.profile.databinding;

import android.widget.LinearLayout;

import com.evrodex.businessapp.profile.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ActivityCreateBizzSuccessBinding implements ViewBinding {
    @androidx.annotation.NonNull
    private final LinearLayout rootView;

    @androidx.annotation.NonNull
    public final android.widget.Button btnProceesToService;

    private ActivityCreateBizzSuccessBinding(@androidx.annotation.NonNull LinearLayout rootView, @androidx.annotation.NonNull android.widget.Button button) {
        this.rootView = rootView;
        this.btnProceesToService = button;
    }

    @androidx.annotation.NonNull
    public LinearLayout getRootLayout() {
        return rootView;
    }

    @Override
    @androidx.annotation.NonNull
    public android.view.View getRoot() {
        return rootView;
    }

    @androidx.annotation.NonNull
    public static ActivityCreateBizzSuccessBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @androidx.annotation.NonNull
    public static ActivityCreateBizzSuccessBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater, @androidx.annotation.Nullable android.view.ViewGroup parent, boolean attachToParent) {
        // Passing parent lets the inflater build layout params for that container, and false makes
        // it return the inflated view itself. With true it would return the parent, which bind
        // could not cast to LinearLayout.
        android.view.View view = inflater.inflate(R.layout.activity_create_bizz_success, parent, false);
        if (attachToParent) {
            // This runs only when attachToParent is true, and it calls addView on parent directly,
            // so that case needs a non-null parent.
            parent.addView(view);
        }
        return bind(view);
    }

    @androidx.annotation.NonNull
    public static ActivityCreateBizzSuccessBinding bind(@androidx.annotation.NonNull android.view.View rootView) {

        int id;
        // id is set before the lookup. If the lookup returns null, the break leaves id holding
        // R.id.btnProceesToService, which the code after the block turns into the error message.
        missingId:
        {
            id = R.id.btnProceesToService;
            android.widget.Button button = (android.widget.Button) ViewBindings.findChildViewById(rootView, id);
            if (button == null) {
                break missingId;
            }

            // The cast assumes the layout root is a LinearLayout; any other root type throws
            // ClassCastException here rather than the NullPointerException below.
            return new ActivityCreateBizzSuccessBinding((LinearLayout) rootView, button);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
