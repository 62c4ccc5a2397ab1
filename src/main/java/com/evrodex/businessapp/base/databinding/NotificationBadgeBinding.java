/*
 * Binds a badge layout whose FrameLayout root wraps a text view, exposing the root both as
 * badgeFrame and through getRoot. bind casts the root, looks up the text view by id, and either
 * returns the binding or throws naming that id.
 */
package com.evrodex.businessapp.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.evrodex.businessapp.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class NotificationBadgeBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    /**
     * Same object as rootView, filled by casting the root in bind.
     */
    @NonNull
    public final FrameLayout badgeFrame;

    @NonNull
    public final TextView badgeText;

    private NotificationBadgeBinding(@NonNull FrameLayout rootView,
            @NonNull FrameLayout badgeFrame, @NonNull TextView badgeText) {
        this.rootView = rootView;
        this.badgeFrame = badgeFrame;
        this.badgeText = badgeText;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static NotificationBadgeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static NotificationBadgeBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // With attachToParent true, the parent must be non-null, since the root is added to it
        // afterwards rather than during inflation.
        View root = inflater.inflate(R.layout.notification_badge, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static NotificationBadgeBinding bind(@NonNull View rootView) {
        // Leaves the block with id set to the first required view that is missing.
        int id;
        missingId: {
            // The cast comes before any id is set; a failed cast throws ClassCastException here
            // and never reaches the missing-view branch, which runs only after id has been
            // assigned.
            FrameLayout badgeFrame = (FrameLayout) rootView;

            id = R.id.notificationBadgeTv;
            // notificationBadgeTv is the only child looked up, so it is the only id the error can
            // name.
            TextView badgeText = ViewBindings.findChildViewById(rootView, id);
            if (badgeText == null) {
                break missingId;
            }

            return new NotificationBadgeBinding((FrameLayout) rootView, badgeFrame, badgeText);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
