/*
 * Binds a LinearLayout-rooted layout holding an amount text view and a pay-now button. inflate
 * creates the tree and passes its root to bind. bind looks up the two children by id and returns
 * the binding, or throws naming the first one it could not find.
 */
package com.evrodex.businessapp.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.evrodex.businessapp.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class PackageSelectionAdapterBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView amount;

    @NonNull
    public final Button payNow;

    private PackageSelectionAdapterBinding(@NonNull LinearLayout rootView,
            @NonNull TextView amount, @NonNull Button payNow) {
        this.rootView = rootView;
        this.amount = amount;
        this.payNow = payNow;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static PackageSelectionAdapterBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PackageSelectionAdapterBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent supplies layout params only; with attachToParent true the root is added
        // afterwards, so parent must then be non-null.
        View root = inflater.inflate(R.layout.package_selection_adapter, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static PackageSelectionAdapterBinding bind(@NonNull View rootView) {
        // Leaves the block with id set to the first required view that is missing.
        int id;
        // amount is checked before pay_now, so a layout missing both reports amount.
        missingId: {
            id = R.id.amount;
            TextView amount = ViewBindings.findChildViewById(rootView, id);
            if (amount == null) {
                break missingId;
            }

            id = R.id.pay_now;
            Button payNow = ViewBindings.findChildViewById(rootView, id);
            if (payNow == null) {
                break missingId;
            }

            // A root that is not a LinearLayout throws ClassCastException here, after both
            // children were found.
            return new PackageSelectionAdapterBinding((LinearLayout) rootView, amount, payNow);
        }
        // Reached only after a break, with id set to the missing view's id, which getResourceName
        // expands to the full resource name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
