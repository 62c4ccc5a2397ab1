/*
 * Gives a login screen typed access to the seven children of R.layout.fragment_login under a
 * ConstraintLayout root: a send-code button, two EditText fields, a logo ImageView, the
 * LinearLayout llTextFields and two Guidelines. Both inflate overloads build the tree and call
 * bind. bind resolves the children in declaration order and either constructs the binding or
 * throws naming the first missing id. A binding is immutable once built.
 */
package com.evrodex.businessapp.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evrodex.businessapp.R;

public final class FragmentLoginBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final Button btnSendCode;

    /**
     * edMobileNumber and editText are separate ids and both are required; bind fails if either is
     * absent.
     */
    @NonNull
    public final EditText edMobileNumber;

    @NonNull
    public final EditText editText;

    @NonNull
    public final ImageView ivLogo;

    /**
     * Guidelines are ConstraintLayout helper views that exist in the view tree, which is why they
     * are looked up by id like any other child and make bind fail if removed from the layout.
     */
    @NonNull
    public final Guideline leftMargin;

    @NonNull
    public final LinearLayout llTextFields;

    @NonNull
    public final Guideline rightMargin;

    /**
     * Only bind calls this, after every lookup has succeeded; it stores the references as given.
     */
    private FragmentLoginBinding(@NonNull ConstraintLayout rootView, @NonNull Button btnSendCode,
            @NonNull EditText edMobileNumber, @NonNull EditText editText,
            @NonNull ImageView ivLogo, @NonNull Guideline leftMargin,
            @NonNull LinearLayout llTextFields, @NonNull Guideline rightMargin) {
        this.rootView = rootView;
        this.btnSendCode = btnSendCode;
        this.edMobileNumber = edMobileNumber;
        this.editText = editText;
        this.ivLogo = ivLogo;
        this.leftMargin = leftMargin;
        this.llTextFields = llTextFields;
        this.rightMargin = rightMargin;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentLoginBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * With attachToParent true, parent must be non-null because addView is called on it; the
     * inflater itself never attaches, so the layout's root ConstraintLayout is what bind receives.
     */
    @NonNull
    public static FragmentLoginBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_login, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentLoginBinding bind(@NonNull View rootView) {
        // A failed lookup breaks out with the id of the missing view for the error message.
        int id;
        // Seven lookups in sequence; e.g. if editText and right_margin are both absent, the block
        // exits at editText, the third step, and right_margin is never checked.
        missingId: {
            id = R.id.btnSendCode;
            Button btnSendCode = ViewBindings.findChildViewById(rootView, id);
            if (btnSendCode == null) {
                break missingId;
            }

            id = R.id.edMobileNumber;
            EditText edMobileNumber = ViewBindings.findChildViewById(rootView, id);
            if (edMobileNumber == null) {
                break missingId;
            }

            id = R.id.editText;
            EditText editText = ViewBindings.findChildViewById(rootView, id);
            if (editText == null) {
                break missingId;
            }

            id = R.id.iv_logo;
            ImageView ivLogo = ViewBindings.findChildViewById(rootView, id);
            if (ivLogo == null) {
                break missingId;
            }

            id = R.id.left_margin;
            Guideline leftMargin = ViewBindings.findChildViewById(rootView, id);
            if (leftMargin == null) {
                break missingId;
            }

            id = R.id.ll_text_fields;
            LinearLayout llTextFields = ViewBindings.findChildViewById(rootView, id);
            if (llTextFields == null) {
                break missingId;
            }

            id = R.id.right_margin;
            Guideline rightMargin = ViewBindings.findChildViewById(rootView, id);
            if (rightMargin == null) {
                break missingId;
            }

            // Arguments are positional in the constructor's parameter order; the ConstraintLayout
            // cast is checked only now, after all children were found.
            return new FragmentLoginBinding((ConstraintLayout) rootView, btnSendCode, edMobileNumber,
                    editText, ivLogo, leftMargin, llTextFields, rightMargin);
        }
        // Uses the resource name rather than the numeric id, so the message identifies which view
        // the layout lacks.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
