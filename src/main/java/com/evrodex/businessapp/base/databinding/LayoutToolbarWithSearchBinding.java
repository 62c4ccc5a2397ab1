/*
 * Binds a layout whose root is a Toolbar containing a SearchView. inflate creates the tree and
 * hands its root to bind. bind looks up the SearchView by id and throws, naming that id, when it
 * is missing. Otherwise it returns a binding in which toolbar and rootView are the same root
 * object.
 */
package com.evrodex.businessapp.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SearchView;
import androidx.appcompat.widget.Toolbar;

import com.evrodex.businessapp.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class LayoutToolbarWithSearchBinding implements ViewBinding {
    @NonNull
    private final Toolbar rootView;

    @NonNull
    public final SearchView searchView;

    @NonNull
    public final Toolbar toolbar;

    private LayoutToolbarWithSearchBinding(@NonNull Toolbar rootView, @NonNull SearchView searchView,
            @NonNull Toolbar toolbar) {
        this.rootView = rootView;
        this.searchView = searchView;
        this.toolbar = toolbar;
    }

    @Override
    @NonNull
    public Toolbar getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutToolbarWithSearchBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutToolbarWithSearchBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with the parent but not attaching keeps the parent's layout params on the root
        // while returning the root itself; attachToParent true then needs a non-null parent.
        View root = inflater.inflate(R.layout.layout_toolbar_with_search, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutToolbarWithSearchBinding bind(@NonNull View rootView) {
        // Leaves the block with id set to the first required view that is missing.
        int id;
        // searchView is the only child looked up, so its id is the only one that can appear in the
        // error message.
        missingId: {
            id = R.id.searchView;
            SearchView searchView = ViewBindings.findChildViewById(rootView, id);
            if (searchView == null) {
                break missingId;
            }

            // The toolbar comes from casting the root, not from a lookup, so it cannot be missing;
            // a non-Toolbar root fails here with ClassCastException.
            Toolbar toolbar = (Toolbar) rootView;

            return new LayoutToolbarWithSearchBinding((Toolbar) rootView, searchView, toolbar);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
