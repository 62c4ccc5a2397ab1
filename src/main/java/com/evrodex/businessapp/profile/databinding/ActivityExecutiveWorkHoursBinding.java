/*
 * Wraps activity_executive_work_hours: a LinearLayout root with one required child LinearLayout,
 * found by the ll_parent_content id. bind looks up only that child. llRoot is not searched for; it
 * is set to the cast root, so llRoot, getRoot and getRootLayout all return the same object.
 */
package com.evrodex.businessapp.profile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.evrodex.businessapp.profile.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * DataBinding for activity_executive_work_hours.xml
 */
public final class ActivityExecutiveWorkHoursBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final LinearLayout llParentContent;

    // Same view as the root.
    @NonNull
    public final LinearLayout llRoot;

    private ActivityExecutiveWorkHoursBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llParentContent, @NonNull LinearLayout llRoot) {
        this.rootView = rootView;
        this.llParentContent = llParentContent;
        this.llRoot = llRoot;
    }

    @NonNull
    public LinearLayout getRootLayout() {
        return rootView;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityExecutiveWorkHoursBinding inflate(@NonNull LayoutInflater inflater) {
        // The root is inflated with no parent and is not attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityExecutiveWorkHoursBinding inflate(@NonNull LayoutInflater inflater,
                                                            @Nullable ViewGroup parent,
                                                            boolean attachToParent) {
        // Inflating without attaching makes inflate return the layout root itself, which bind then
        // casts to LinearLayout.
        View view = inflater.inflate(R.layout.activity_executive_work_hours, parent, false);
        if (attachToParent) {
            // This requires a non-null parent when attachToParent is true.
            parent.addView(view);
        }
        return bind(view);
    }

    @NonNull
    public static ActivityExecutiveWorkHoursBinding bind(@NonNull View rootView) {

        int id;
        missingId:
        {
            // This is the only lookup by id. Its failure is the only way to reach the exception
            // path.
            id = R.id.ll_parent_content;
            LinearLayout llParentContent = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (llParentContent == null) {
                break missingId;
            }

            // findChildViewById searches only below rootView, so the root is cast and reused here
            // rather than looked up. The cast throws ClassCastException if the root is not a
            // LinearLayout.
            LinearLayout llRoot = (LinearLayout) rootView;
            // The same object is passed for both the root and llRoot.
            return new ActivityExecutiveWorkHoursBinding(llRoot, llParentContent, llRoot);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
