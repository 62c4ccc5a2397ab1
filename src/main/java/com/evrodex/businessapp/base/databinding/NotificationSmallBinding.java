/*
 * Binds a small notification layout whose LinearLayout root holds an app name text, an icon and a
 * title text. bind looks up the three children by id and takes the root itself as container. It
 * returns a binding holding all of them, or throws naming the first missing id. inflate creates
 * the tree and runs bind on its root.
 */
package com.evrodex.businessapp.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.evrodex.businessapp.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class NotificationSmallBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView appNameText;

    @NonNull
    public final ImageView icon;

    /**
     * Refers to the root view, the same object as rootView.
     */
    @NonNull
    public final LinearLayout container;

    @NonNull
    public final TextView notificationTitle;

    private NotificationSmallBinding(@NonNull LinearLayout rootView,
            @NonNull TextView appNameText, @NonNull ImageView icon,
            @NonNull LinearLayout container, @NonNull TextView notificationTitle) {
        this.rootView = rootView;
        this.appNameText = appNameText;
        this.icon = icon;
        this.container = container;
        this.notificationTitle = notificationTitle;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static NotificationSmallBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static NotificationSmallBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates with the parent for layout params only; attachToParent true also needs that
        // parent to be non-null.
        View root = inflater.inflate(R.layout.notification_small, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static NotificationSmallBinding bind(@NonNull View rootView) {
        // Leaves the block with id set to the first required view that is missing.
        int id;
        missingId: {
            id = R.id.app_name_text;
            TextView appNameText = ViewBindings.findChildViewById(rootView, id);
            if (appNameText == null) {
                break missingId;
            }

            id = R.id.icon;
            ImageView icon = ViewBindings.findChildViewById(rootView, id);
            if (icon == null) {
                break missingId;
            }

            // container comes from the root rather than a lookup, so it sits between the id checks
            // without a null check and cannot cause the missing-view error; a non-LinearLayout
            // root throws ClassCastException here.
            LinearLayout container = (LinearLayout) rootView;

            // Because app_name_text and icon are checked first, a layout missing both icon and
            // notification_title reports icon.
            id = R.id.notification_title;
            TextView notificationTitle = ViewBindings.findChildViewById(rootView, id);
            if (notificationTitle == null) {
                break missingId;
            }

            return new NotificationSmallBinding((LinearLayout) rootView, appNameText, icon,
                    container, notificationTitle);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
