/*
 * Binds a layout whose root is itself a Toolbar, exposing that root both through getRoot and
 * through the toolbar field.
 */
package com.evrodex.businessapp.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;

import com.evrodex.businessapp.R;

import androidx.viewbinding.ViewBinding;

public final class LayoutToolbarBinding implements ViewBinding {
    @NonNull
    private final Toolbar rootView;

    /**
     * Same object as rootView, since bind fills both from the one root view.
     */
    @NonNull
    public final Toolbar toolbar;

    private LayoutToolbarBinding(@NonNull Toolbar rootView, @NonNull Toolbar toolbar) {
        this.rootView = rootView;
        this.toolbar = toolbar;
    }

    @Override
    @NonNull
    public Toolbar getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutToolbarBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutToolbarBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent only supplies layout params; attaching happens below so the returned view is
        // the toolbar, not the parent.
        View root = inflater.inflate(R.layout.layout_toolbar, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutToolbarBinding bind(@NonNull View rootView) {
        // Guards against a null root at run time, which the @NonNull annotation alone does not do.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // A root of any type other than Toolbar throws ClassCastException here.
        Toolbar toolbar = (Toolbar) rootView;

        return new LayoutToolbarBinding((Toolbar) rootView, toolbar);
    }
}
