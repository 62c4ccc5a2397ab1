/*
 * Binds a RelativeLayout-rooted layout holding a background image, title and description texts, a
 * dismiss image, a button and an inner RelativeLayout. bind looks up the six children by id and
 * takes the root itself as rootLayout. It passes everything to the private constructor, or throws
 * with the first missing id's name if any lookup fails. inflate creates the tree from the layout
 * and hands its root to bind.
 */
package com.evrodex.businessapp.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.evrodex.businessapp.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class NudgeAdapterBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final ImageView bgImage;

    @NonNull
    public final RelativeLayout detailsLayout;

    @NonNull
    public final TextView notificationNudgeTitle;

    @NonNull
    public final TextView nudgesDesc;

    @NonNull
    public final ImageView nudgeDismiss;

    @NonNull
    public final Button nudgeImproveButton;

    /**
     * Same object as rootView; bind fills it by casting the root.
     */
    @NonNull
    public final RelativeLayout rootLayout;

    /**
     * Parameters follow the order in which bind looks views up, not the field order, so nudgesDesc
     * and detailsLayout come last; parameters of the same type, such as bgImage and nudgeDismiss
     * or rootLayout and detailsLayout, would swap without a compile error if the call and this
     * signature drifted apart.
     */
    private NudgeAdapterBinding(@NonNull RelativeLayout rootView, @NonNull ImageView bgImage,
            @NonNull TextView notificationNudgeTitle, @NonNull ImageView nudgeDismiss,
            @NonNull Button nudgeImproveButton, @NonNull RelativeLayout rootLayout,
            @NonNull TextView nudgesDesc, @NonNull RelativeLayout detailsLayout) {
        this.rootView = rootView;
        this.bgImage = bgImage;
        this.detailsLayout = detailsLayout;
        this.notificationNudgeTitle = notificationNudgeTitle;
        this.nudgesDesc = nudgesDesc;
        this.nudgeDismiss = nudgeDismiss;
        this.nudgeImproveButton = nudgeImproveButton;
        this.rootLayout = rootLayout;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static NudgeAdapterBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static NudgeAdapterBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent supplies layout params only; the root is added below when attachToParent is
        // true, which then needs a non-null parent.
        View root = inflater.inflate(R.layout.nudge_adapter, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static NudgeAdapterBinding bind(@NonNull View rootView) {
        // Leaves the block with id set to the first required view that is missing.
        int id;
        // Lookup order is bg_image, notification_nudge_title, nudgeDismiss, nudge_improve_button,
        // nudges_desc, then rl_details; with both the button and rl_details missing, the message
        // names nudge_improve_button.
        missingId: {
            id = R.id.bg_image;
            ImageView bgImage = ViewBindings.findChildViewById(rootView, id);
            if (bgImage == null) {
                break missingId;
            }

            id = R.id.notification_nudge_title;
            TextView notificationNudgeTitle = ViewBindings.findChildViewById(rootView, id);
            if (notificationNudgeTitle == null) {
                break missingId;
            }

            id = R.id.nudgeDismiss;
            ImageView nudgeDismiss = ViewBindings.findChildViewById(rootView, id);
            if (nudgeDismiss == null) {
                break missingId;
            }

            id = R.id.nudge_improve_button;
            Button nudgeImproveButton = ViewBindings.findChildViewById(rootView, id);
            if (nudgeImproveButton == null) {
                break missingId;
            }

            // The root is cast in the middle of the lookups and cannot be missing, so it needs no
            // null check, but a non-RelativeLayout root throws ClassCastException before
            // nudges_desc is checked.
            RelativeLayout rootLayout = (RelativeLayout) rootView;

            id = R.id.nudges_desc;
            TextView nudgesDesc = ViewBindings.findChildViewById(rootView, id);
            if (nudgesDesc == null) {
                break missingId;
            }

            id = R.id.rl_details;
            RelativeLayout detailsLayout = ViewBindings.findChildViewById(rootView, id);
            if (detailsLayout == null) {
                break missingId;
            }

            // Arguments are in constructor order, so this call and the constructor signature must
            // change together.
            return new NudgeAdapterBinding((RelativeLayout) rootView, bgImage, notificationNudgeTitle,
                    nudgeDismiss, nudgeImproveButton, rootLayout, nudgesDesc, detailsLayout);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
