/*
 * Binds the views of a card layout whose root is a CardView: an icon, a Group, and two text views
 * for role and user name. inflate builds the tree from the layout and passes its root to bind.
 * bind looks up the four children by id and either returns a binding holding them or throws,
 * naming the first missing id.
 */
package com.evrodex.businessapp.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.Group;

import com.evrodex.businessapp.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class LayoutSpRoleBinding implements ViewBinding {
    @NonNull
    private final CardView rootView;

    @NonNull
    public final ImageView icon;

    @NonNull
    public final Group spGroup;

    @NonNull
    public final TextView roleText;

    @NonNull
    public final TextView userNameText;

    /**
     * Only bind calls this, after all four lookups succeeded, so no field is ever null.
     */
    private LayoutSpRoleBinding(@NonNull CardView rootView, @NonNull ImageView icon,
            @NonNull Group spGroup, @NonNull TextView roleText, @NonNull TextView userNameText) {
        this.rootView = rootView;
        this.icon = icon;
        this.spGroup = spGroup;
        this.roleText = roleText;
        this.userNameText = userNameText;
    }

    @Override
    @NonNull
    public CardView getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutSpRoleBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutSpRoleBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent only lends layout params here; attaching is done below so the returned view
        // stays the card root, and attachToParent true then needs a non-null parent.
        View root = inflater.inflate(R.layout.layout_sp_role, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutSpRoleBinding bind(@NonNull View rootView) {
        // Leaves the block with id set to the first required view that is missing.
        int id;
        // Lookup order is icon, group, role text, then user name; if the role and user name views
        // are both absent, the message names tv_sp_role because it is checked first.
        missingId: {
            id = R.id.iv_sp_icon;
            ImageView icon = ViewBindings.findChildViewById(rootView, id);
            if (icon == null) {
                break missingId;
            }

            id = R.id.sp_group;
            Group spGroup = ViewBindings.findChildViewById(rootView, id);
            if (spGroup == null) {
                break missingId;
            }

            id = R.id.tv_sp_role;
            TextView roleText = ViewBindings.findChildViewById(rootView, id);
            if (roleText == null) {
                break missingId;
            }

            id = R.id.tv_sp_user_name;
            TextView userNameText = ViewBindings.findChildViewById(rootView, id);
            if (userNameText == null) {
                break missingId;
            }

            // The root is cast to CardView only here, so a root of another type fails with
            // ClassCastException after all children were found.
            return new LayoutSpRoleBinding((CardView) rootView, icon, spGroup, roleText,
                    userNameText);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
