/*
 * Binds the dialog_location_service layout, a LinearLayout root with four text views: current
 * location, description, different location and title. inflate hands off to bind, which resolves
 * the four by id in a fixed order. bind throws on the first absent view, so a returned binding
 * holds all of them.
 */
package com.evrodex.businessapp.profile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evrodex.businessapp.profile.R;

public final class DialogLocationServiceBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootLayout;

    @NonNull
    public final TextView currentLocationText;

    @NonNull
    public final TextView descriptionText;

    @NonNull
    public final TextView differentLocationText;

    @NonNull
    public final TextView titleText;

    private DialogLocationServiceBinding(@NonNull LinearLayout rootLayout,
                                         @NonNull TextView currentLocationText, @NonNull TextView descriptionText,
                                         @NonNull TextView differentLocationText, @NonNull TextView titleText) {
        this.rootLayout = rootLayout;
        this.currentLocationText = currentLocationText;
        this.descriptionText = descriptionText;
        this.differentLocationText = differentLocationText;
        this.titleText = titleText;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootLayout;
    }

    /**
     * The root is inflated without attaching, so parent only shapes its layout params. It is added
     * to parent afterwards only when attachToParent is true, which needs a non-null parent.
     */
    @NonNull
    public static DialogLocationServiceBinding inflate(@NonNull LayoutInflater inflater,
                                                       @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.dialog_location_service, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogLocationServiceBinding bind(@NonNull View rootView) {
        int id;
        // A failed lookup breaks out of this block with id still set, so the throw below reports
        // exactly the first missing view.
        missingId: {
            id = R.id.tv_current_location;
            // Null when no view under rootView has this id. A view with the id but a type other
            // than TextView fails with ClassCastException instead.
            TextView currentLocationText = ViewBindings.findChildViewById(rootView, id);
            if (currentLocationText == null) {
                break missingId;
            }

            id = R.id.tv_description;
            TextView descriptionText = ViewBindings.findChildViewById(rootView, id);
            if (descriptionText == null) {
                break missingId;
            }

            id = R.id.tv_different_location;
            TextView differentLocationText = ViewBindings.findChildViewById(rootView, id);
            if (differentLocationText == null) {
                break missingId;
            }

            id = R.id.tv_title;
            TextView titleText = ViewBindings.findChildViewById(rootView, id);
            if (titleText == null) {
                break missingId;
            }

            // The LinearLayout cast on the root is reached only after every lookup has succeeded.
            return new DialogLocationServiceBinding((LinearLayout) rootView, currentLocationText,
                    descriptionText, differentLocationText, titleText);
        }
        // For example, if every view but tv_title is present, three lookups succeed, the fourth
        // breaks with id set to R.id.tv_title, and the message names that resource.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    /**
     * Overload with no parent and no attachment.
     */
    @NonNull
    public static DialogLocationServiceBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }
}
