/*
 * Wraps the activity_create_business layout: a RelativeLayout root holding a NestedScrollView, a
 * FrameLayout, a LinearLayout and a Button, each kept in a final field. Both inflate overloads
 * inflate the layout and then delegate to bind. bind looks up the four children in a fixed order
 * and constructs the binding only if every lookup succeeds. A missing child ends the lookup at
 * that point and raises a NullPointerException that names its resource.
 */
package com.evrodex.businessapp.profile.databinding;

import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.evrodex.businessapp.profile.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ActivityCreateBusinessBinding implements ViewBinding {
    @androidx.annotation.NonNull
    private final RelativeLayout rootView;

    @androidx.annotation.NonNull
    public final androidx.core.widget.NestedScrollView basicInfoBlock;

    @androidx.annotation.NonNull
    public final FrameLayout flBasicInfo;

    @androidx.annotation.NonNull
    public final LinearLayout llBottom;

    @androidx.annotation.NonNull
    public final android.widget.Button nextBtn;

    private ActivityCreateBusinessBinding(@androidx.annotation.NonNull RelativeLayout rootView, @androidx.annotation.NonNull androidx.core.widget.NestedScrollView nestedScrollView, @androidx.annotation.NonNull FrameLayout frameLayout, @androidx.annotation.NonNull LinearLayout linearLayout, @androidx.annotation.NonNull android.widget.Button button) {
        this.rootView = rootView;
        this.basicInfoBlock = nestedScrollView;
        this.flBasicInfo = frameLayout;
        this.llBottom = linearLayout;
        this.nextBtn = button;
    }

    /**
     * Returns the same object as getRoot, typed as RelativeLayout so callers can use
     * RelativeLayout methods without casting.
     */
    @androidx.annotation.NonNull
    public RelativeLayout getRootLayout() {
        return rootView;
    }

    @Override
    @androidx.annotation.NonNull
    public android.view.View getRoot() {
        return rootView;
    }

    @androidx.annotation.NonNull
    public static ActivityCreateBusinessBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater) {
        // Inflating with no parent means the root gets no layout params from a container and is
        // attached nowhere; the caller must add it, for example through setContentView.
        return inflate(inflater, null, false);
    }

    @androidx.annotation.NonNull
    public static ActivityCreateBusinessBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater, @androidx.annotation.Nullable android.view.ViewGroup parent, boolean attachToParent) {
        // The view is inflated against parent but not attached, so the inflater returns the layout
        // root and not the parent. bind relies on that to find the four children beneath it.
        android.view.View view = inflater.inflate(R.layout.activity_create_business, parent, false);
        // When this is true, parent must be non-null, because addView is called on it directly.
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    @androidx.annotation.NonNull
    public static ActivityCreateBusinessBinding bind(@androidx.annotation.NonNull android.view.View rootView) {

        int id;
        // The labelled block lets any failed lookup jump straight to the error path. id always
        // holds the id of the lookup in progress, so the message names the first view that is
        // missing.
        missingId:
        {
            id = R.id.basicInfoBlock;
            androidx.core.widget.NestedScrollView nestedScrollView = (androidx.core.widget.NestedScrollView) ViewBindings.findChildViewById(rootView, id);
            if (nestedScrollView == null) {
                break missingId;
            }

            id = R.id.flBasicInfo;
            FrameLayout frameLayout = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
            if (frameLayout == null) {
                break missingId;
            }

            // The layout id is ll_bottom while the field is llBottom; the layout must define the
            // underscored id.
            id = R.id.ll_bottom;
            LinearLayout linearLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (linearLayout == null) {
                break missingId;
            }

            id = R.id.nextBtn;
            android.widget.Button button = (android.widget.Button) ViewBindings.findChildViewById(rootView, id);
            if (button == null) {
                break missingId;
            }

            // The children are passed in constructor order. The cast throws ClassCastException if
            // the layout root is not a RelativeLayout.
            return new ActivityCreateBusinessBinding((RelativeLayout) rootView, nestedScrollView, frameLayout, linearLayout, button);
        }
        // getResourceName turns the int id into a name of the form package:id/entry. For example,
        // a missing next button is reported under its nextBtn entry.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
