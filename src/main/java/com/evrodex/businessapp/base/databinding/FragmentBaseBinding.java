/*
 * Gives typed access to the three children of R.layout.fragment_base: an empty-content text view,
 * a progress bar and a ViewStub, under a RelativeLayout root. The inflate overloads create the
 * tree and pass its root to bind, which either returns a binding with every field set or throws
 * naming the first id it could not find.
 */
package com.evrodex.businessapp.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evrodex.businessapp.R;

public final class FragmentBaseBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final TextView baseEmptyContentTvs;

    @NonNull
    public final ProgressBar baseProgressbars;

    /**
     * Holds the ViewStub as found at bind time; inflating a ViewStub replaces it in the hierarchy,
     * so afterwards this reference points at a detached stub, not at the inflated content.
     */
    @NonNull
    public final ViewStub fragmentContents;

    private FragmentBaseBinding(@NonNull RelativeLayout rootView,
            @NonNull TextView baseEmptyContentTvs, @NonNull ProgressBar baseProgressbars,
            @NonNull ViewStub fragmentContents) {
        this.rootView = rootView;
        this.baseEmptyContentTvs = baseEmptyContentTvs;
        this.baseProgressbars = baseProgressbars;
        this.fragmentContents = fragmentContents;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentBaseBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * When attachToParent is true, parent must be non-null, since addView is called on it;
     * otherwise parent only supplies layout parameters for the root.
     */
    @NonNull
    public static FragmentBaseBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_base, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentBaseBinding bind(@NonNull View rootView) {
        // A failed lookup breaks out with the id of the missing view for the error message.
        int id;
        // Order only affects reporting: if both baseProgressbars and fragmentContents are absent,
        // the message names baseProgressbars because its lookup comes first.
        missingId: {
            id = R.id.baseEmptyContentTvs;
            TextView baseEmptyContentTvs = ViewBindings.findChildViewById(rootView, id);
            if (baseEmptyContentTvs == null) {
                break missingId;
            }

            id = R.id.baseProgressbars;
            ProgressBar baseProgressbars = ViewBindings.findChildViewById(rootView, id);
            if (baseProgressbars == null) {
                break missingId;
            }

            id = R.id.fragmentContents;
            ViewStub fragmentContents = ViewBindings.findChildViewById(rootView, id);
            if (fragmentContents == null) {
                break missingId;
            }

            // The RelativeLayout cast runs after all three lookups, so a root of another type
            // throws ClassCastException instead of the missing-view error.
            return new FragmentBaseBinding((RelativeLayout) rootView, baseEmptyContentTvs,
                    baseProgressbars, fragmentContents);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
