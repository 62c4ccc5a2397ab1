/*
 * Binds R.layout.fragment_flex_ptich: a HorizontalScrollView, a LinearLayout with id hsvLayout1
 * and a RecyclerView, under a LinearLayout root. Both inflate overloads build the tree and hand
 * its root to bind. bind looks the three children up by id in that order and either returns a
 * fully populated binding or throws naming the first id that was not found.
 */
package com.evrodex.businessapp.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evrodex.businessapp.R;

public final class FragmentFlexPtichBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final HorizontalScrollView hsv1;

    @NonNull
    public final LinearLayout hsvLayout1;

    @NonNull
    public final RecyclerView recyclerView;

    private FragmentFlexPtichBinding(@NonNull LinearLayout rootView,
            @NonNull HorizontalScrollView hsv1, @NonNull LinearLayout hsvLayout1,
            @NonNull RecyclerView recyclerView) {
        this.rootView = rootView;
        this.hsv1 = hsv1;
        this.hsvLayout1 = hsvLayout1;
        this.recyclerView = recyclerView;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentFlexPtichBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflates with attachToRoot false so the inflater returns the layout's root LinearLayout;
     * attaching, if requested, is done afterwards with addView and needs a non-null parent.
     */
    @NonNull
    public static FragmentFlexPtichBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_flex_ptich, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentFlexPtichBinding bind(@NonNull View rootView) {
        // A failed lookup breaks out with the id of the missing view for the error message.
        int id;
        // The three lookups share the labelled block; e.g. with hsv1 present and hsvLayout1
        // missing, the block exits at the second step and recyclerView is not looked up.
        missingId: {
            id = R.id.hsv1;
            HorizontalScrollView hsv1 = ViewBindings.findChildViewById(rootView, id);
            if (hsv1 == null) {
                break missingId;
            }

            id = R.id.hsvLayout1;
            LinearLayout hsvLayout1 = ViewBindings.findChildViewById(rootView, id);
            if (hsvLayout1 == null) {
                break missingId;
            }

            id = R.id.recyclerView;
            RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
            if (recyclerView == null) {
                break missingId;
            }

            // The root must itself be a LinearLayout; the cast is checked only after all three
            // children were found.
            return new FragmentFlexPtichBinding((LinearLayout) rootView, hsv1, hsvLayout1,
                    recyclerView);
        }
        // The thrown message carries the resource name of whichever id was being looked up at the
        // break.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
