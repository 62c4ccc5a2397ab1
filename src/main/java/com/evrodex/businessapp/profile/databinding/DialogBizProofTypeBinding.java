/*
 * Wraps the dialog_biz_proof_type layout: a LinearLayout root, a nested LinearLayout for an
 * address, a RadioGroup and two text views. bind fetches the four children by id in order and
 * builds the holder only when all of them exist. inflate inflates the layout and hands its root to
 * bind.
 */
package com.evrodex.businessapp.profile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evrodex.businessapp.profile.R;

public final class DialogBizProofTypeBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootLayout;

    /**
     * A child LinearLayout found under R.id.layout_address. It is a separate view from the root,
     * which stays private behind getRoot.
     */
    @NonNull
    public final LinearLayout addressLayout;

    @NonNull
    public final RadioGroup proofRadioGroup;

    @NonNull
    public final TextView proofAddressText;

    @NonNull
    public final TextView addressText;

    private DialogBizProofTypeBinding(@NonNull LinearLayout rootLayout,
                                      @NonNull LinearLayout addressLayout, @NonNull RadioGroup proofRadioGroup,
                                      @NonNull TextView proofAddressText, @NonNull TextView addressText) {
        this.rootLayout = rootLayout;
        this.addressLayout = addressLayout;
        this.proofRadioGroup = proofRadioGroup;
        this.proofAddressText = proofAddressText;
        this.addressText = addressText;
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
    public static DialogBizProofTypeBinding inflate(@NonNull LayoutInflater inflater,
                                                    @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.dialog_biz_proof_type, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogBizProofTypeBinding bind(@NonNull View rootView) {
        int id;
        // Each missing view breaks out with id set to its resource id, and all breaks end at the
        // same throw.
        missingId: {
            id = R.id.layout_address;
            LinearLayout addressLayout = ViewBindings.findChildViewById(rootView, id);
            if (addressLayout == null) {
                break missingId;
            }

            id = R.id.proof_radiogroup;
            RadioGroup proofRadioGroup = ViewBindings.findChildViewById(rootView, id);
            if (proofRadioGroup == null) {
                break missingId;
            }

            id = R.id.text_proof_address;
            TextView proofAddressText = ViewBindings.findChildViewById(rootView, id);
            if (proofAddressText == null) {
                break missingId;
            }

            id = R.id.tv_address;
            TextView addressText = ViewBindings.findChildViewById(rootView, id);
            if (addressText == null) {
                break missingId;
            }

            // The root is cast to LinearLayout only here, after all four children are found.
            return new DialogBizProofTypeBinding((LinearLayout) rootView, addressLayout, proofRadioGroup,
                    proofAddressText, addressText);
        }
        // For example, with layout_address present but proof_radiogroup absent, the break happens
        // at the second lookup and the message names proof_radiogroup.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    /**
     * Overload with no parent and no attachment.
     */
    @NonNull
    public static DialogBizProofTypeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }
}
