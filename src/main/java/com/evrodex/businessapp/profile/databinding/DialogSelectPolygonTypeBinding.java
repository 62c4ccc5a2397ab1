/*
 * Binds the dialog_select_polygon_type layout into one holder: a LinearLayout root with a cancel
 * button, two ConstraintLayout sections, two radio buttons and matching labels for custom and
 * predefined shapes, plus a title and two descriptions. bind resolves the ten children by id in a
 * fixed order and throws on the first one missing. inflate inflates the layout and passes its root
 * to bind.
 */
package com.evrodex.businessapp.profile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evrodex.businessapp.profile.R;

public final class DialogSelectPolygonTypeBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootLayout;

    /**
     * Typed as Button here, while DialogAddNewCustomServiceBinding binds btnCancel as a TextView.
     * Each binding requires only the type its own cast asks for.
     */
    @NonNull
    public final Button cancelButton;

    /**
     * Both shape sections are found by id rather than taken from the root, so either one missing
     * fails bind.
     */
    @NonNull
    public final ConstraintLayout customShapesLayout;

    @NonNull
    public final ConstraintLayout predefinedShapesLayout;

    @NonNull
    public final RadioButton customShapesRadio;

    @NonNull
    public final RadioButton predefinedShapesRadio;

    @NonNull
    public final TextView customShapesText;

    @NonNull
    public final TextView descriptionOneText;

    @NonNull
    public final TextView descriptionTwoText;

    @NonNull
    public final TextView predefinedShapesText;

    @NonNull
    public final TextView titleText;

    private DialogSelectPolygonTypeBinding(@NonNull LinearLayout rootLayout,
                                           @NonNull Button cancelButton, @NonNull ConstraintLayout customShapesLayout,
                                           @NonNull ConstraintLayout predefinedShapesLayout,
                                           @NonNull RadioButton customShapesRadio, @NonNull RadioButton predefinedShapesRadio,
                                           @NonNull TextView customShapesText, @NonNull TextView descriptionOneText,
                                           @NonNull TextView descriptionTwoText, @NonNull TextView predefinedShapesText,
                                           @NonNull TextView titleText) {
        this.rootLayout = rootLayout;
        this.cancelButton = cancelButton;
        this.customShapesLayout = customShapesLayout;
        this.predefinedShapesLayout = predefinedShapesLayout;
        this.customShapesRadio = customShapesRadio;
        this.predefinedShapesRadio = predefinedShapesRadio;
        this.customShapesText = customShapesText;
        this.descriptionOneText = descriptionOneText;
        this.descriptionTwoText = descriptionTwoText;
        this.predefinedShapesText = predefinedShapesText;
        this.titleText = titleText;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootLayout;
    }

    /**
     * Inflates detached and then adds the root to parent only when attachToParent is true. A true
     * flag needs a non-null parent.
     */
    @NonNull
    public static DialogSelectPolygonTypeBinding inflate(@NonNull LayoutInflater inflater,
                                                         @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.dialog_select_polygon_type, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogSelectPolygonTypeBinding bind(@NonNull View rootView) {
        int id;
        // Every lookup shares this one exit: a null result breaks with id set, and the throw after
        // the block reports it.
        missingId: {
            id = R.id.btnCancel;
            // Checked first, so a layout missing btnCancel reports that id even when later views
            // are also absent.
            Button cancelButton = ViewBindings.findChildViewById(rootView, id);
            if (cancelButton == null) {
                break missingId;
            }

            id = R.id.clCustomShapes;
            ConstraintLayout customShapesLayout = ViewBindings.findChildViewById(rootView, id);
            if (customShapesLayout == null) {
                break missingId;
            }

            id = R.id.clPredefinedShapes;
            ConstraintLayout predefinedShapesLayout = ViewBindings.findChildViewById(rootView, id);
            if (predefinedShapesLayout == null) {
                break missingId;
            }

            id = R.id.rbCustomShapes;
            RadioButton customShapesRadio = ViewBindings.findChildViewById(rootView, id);
            if (customShapesRadio == null) {
                break missingId;
            }

            id = R.id.rbPredefinedShapes;
            RadioButton predefinedShapesRadio = ViewBindings.findChildViewById(rootView, id);
            if (predefinedShapesRadio == null) {
                break missingId;
            }

            id = R.id.tvCustomShapes;
            TextView customShapesText = ViewBindings.findChildViewById(rootView, id);
            if (customShapesText == null) {
                break missingId;
            }

            id = R.id.tvDescOne;
            TextView descriptionOneText = ViewBindings.findChildViewById(rootView, id);
            if (descriptionOneText == null) {
                break missingId;
            }

            id = R.id.tvDescTwo;
            TextView descriptionTwoText = ViewBindings.findChildViewById(rootView, id);
            if (descriptionTwoText == null) {
                break missingId;
            }

            id = R.id.tvPredefinedShapes;
            TextView predefinedShapesText = ViewBindings.findChildViewById(rootView, id);
            if (predefinedShapesText == null) {
                break missingId;
            }

            id = R.id.tvTitle;
            TextView titleText = ViewBindings.findChildViewById(rootView, id);
            if (titleText == null) {
                break missingId;
            }

            // The root is cast to LinearLayout only here, after all ten children are found.
            return new DialogSelectPolygonTypeBinding((LinearLayout) rootView, cancelButton,
                    customShapesLayout, predefinedShapesLayout, customShapesRadio, predefinedShapesRadio,
                    customShapesText, descriptionOneText, descriptionTwoText, predefinedShapesText, titleText);
        }
        // For example, if tvDescTwo is the only absent view, seven lookups succeed, the break
        // happens with id set to R.id.tvDescTwo, and the message carries that resource name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    /**
     * Overload with no parent and no attachment, so no parent-derived layout params are applied to
     * the root.
     */
    @NonNull
    public static DialogSelectPolygonTypeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }
}
