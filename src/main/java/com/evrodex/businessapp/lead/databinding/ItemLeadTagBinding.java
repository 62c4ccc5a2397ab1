/*
 * Binds the item_lead_tag layout, a ConstraintLayout root with one required TextView, txtTags.
 * inflate builds the layout, and bind resolves that single child or throws if it is missing.
 */
package com.evrodex.businessapp.lead.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.evrodex.businessapp.lead.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemLeadTagBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final TextView txtTags;

    private ItemLeadTagBinding(@NonNull ConstraintLayout rootView, @NonNull TextView txtTags) {
        this.rootView = rootView;
        this.txtTags = txtTags;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemLeadTagBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemLeadTagBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot stays false so the returned view is the layout root; attachToParent true
        // needs a non-null parent for the addView below.
        View root = inflater.inflate(R.layout.item_lead_tag, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemLeadTagBinding bind(@NonNull View rootView) {
        int id;
        // With a single lookup, the break here always reports R.id.txtTags. The ConstraintLayout
        // cast comes after that lookup, so a wrong root type appears as ClassCastException only
        // once txtTags was found.
        missingId: {
            id = R.id.txtTags;
            TextView txtTags = ViewBindings.findChildViewById(rootView, id);
            if (txtTags == null) {
                break missingId;
            }

            return new ItemLeadTagBinding((ConstraintLayout) rootView, txtTags);
        }
        // getResourceName produces the readable resource name used in the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
