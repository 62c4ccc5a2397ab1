/*
 * Binds a layout with a ConstraintLayout root holding a LinearLayout and two text views for a
 * projection title and period. inflate creates the tree from the layout and passes the root to
 * bind. bind finds the three children by id in order and returns a binding that holds them with
 * the root, or throws naming the first id not found. The fields never change after construction.
 */
package com.evrodex.businessapp.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.evrodex.businessapp.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class LeadProjectionBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final LinearLayout itemProjection;

    @NonNull
    public final TextView projectionTitle;

    @NonNull
    public final TextView projectionPeriod;

    /**
     * Private, so instances come only from bind, and every argument has already passed a null
     * check there.
     */
    private LeadProjectionBinding(@NonNull ConstraintLayout rootView,
            @NonNull LinearLayout itemProjection, @NonNull TextView projectionTitle,
            @NonNull TextView projectionPeriod) {
        this.rootView = rootView;
        this.itemProjection = itemProjection;
        this.projectionTitle = projectionTitle;
        this.projectionPeriod = projectionPeriod;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LeadProjectionBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LeadProjectionBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToParent true needs a non-null parent, as addView is called on it below.
        View root = inflater.inflate(R.layout.lead_projection, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LeadProjectionBinding bind(@NonNull View rootView) {
        // Leaves the block with id set to the first required view that is missing.
        int id;
        // Ids are checked as item_projection, tv_proj_title, then tv_projection_period; with only
        // the period view missing, the message names tv_projection_period, and with the item
        // layout also missing, it names item_projection instead.
        missingId: {
            id = R.id.item_projection;
            LinearLayout itemProjection = ViewBindings.findChildViewById(rootView, id);
            if (itemProjection == null) {
                break missingId;
            }

            id = R.id.tv_proj_title;
            TextView projectionTitle = ViewBindings.findChildViewById(rootView, id);
            if (projectionTitle == null) {
                break missingId;
            }

            id = R.id.tv_projection_period;
            TextView projectionPeriod = ViewBindings.findChildViewById(rootView, id);
            if (projectionPeriod == null) {
                break missingId;
            }

            return new LeadProjectionBinding((ConstraintLayout) rootView, itemProjection,
                    projectionTitle, projectionPeriod);
        }
        // id here is always the id that caused the break, which getResourceName turns into the
        // full resource name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
