/*
 * Binds the dialog_add_new_custom_service layout, whose root is a CardView holding cancel and
 * submit controls, a CustomEditText for the service name and two labels. inflate hands off to
 * bind, which checks the five children in a fixed order, throws on the first one missing and names
 * it by resource name. Only then does it build the holder.
 */
package com.evrodex.businessapp.profile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evrodex.businessapp.base.feature.common.util.extension.CustomEditText;
import com.evrodex.businessapp.profile.R;

public final class DialogAddNewCustomServiceBinding implements ViewBinding {
    @NonNull
    private final CardView rootCard;

    /**
     * Typed as TextView, so any TextView subclass with the btnCancel id satisfies bind, including
     * a Button.
     */
    @NonNull
    public final TextView cancelButton;

    @NonNull
    public final Button submitButton;

    /**
     * A view with this id that is not a CustomEditText fails bind with ClassCastException rather
     * than the missing-view exception.
     */
    @NonNull
    public final CustomEditText serviceNameInput;

    @NonNull
    public final TextView serviceDescText;

    @NonNull
    public final TextView serviceLabelText;

    private DialogAddNewCustomServiceBinding(@NonNull CardView rootCard,
                                             @NonNull TextView cancelButton, @NonNull Button submitButton,
                                             @NonNull CustomEditText serviceNameInput, @NonNull TextView serviceDescText,
                                             @NonNull TextView serviceLabelText) {
        this.rootCard = rootCard;
        this.cancelButton = cancelButton;
        this.submitButton = submitButton;
        this.serviceNameInput = serviceNameInput;
        this.serviceDescText = serviceDescText;
        this.serviceLabelText = serviceLabelText;
    }

    @Override
    @NonNull
    public CardView getRoot() {
        return rootCard;
    }

    /**
     * The root is inflated detached and added to parent only when attachToParent is true, which
     * requires a non-null parent. The child checks then happen in bind.
     */
    @NonNull
    public static DialogAddNewCustomServiceBinding inflate(@NonNull LayoutInflater inflater,
                                                           @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.dialog_add_new_custom_service, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogAddNewCustomServiceBinding bind(@NonNull View rootView) {
        int id;
        // Labeled block: a null lookup breaks to the throw below, and reaching its end means all
        // five views were found.
        missingId: {
            id = R.id.btnCancel;
            TextView cancelButton = ViewBindings.findChildViewById(rootView, id);
            if (cancelButton == null) {
                break missingId;
            }

            id = R.id.btnSubmit;
            Button submitButton = ViewBindings.findChildViewById(rootView, id);
            if (submitButton == null) {
                break missingId;
            }

            id = R.id.etNewService;
            CustomEditText serviceNameInput = ViewBindings.findChildViewById(rootView, id);
            if (serviceNameInput == null) {
                break missingId;
            }

            id = R.id.serviceDesc;
            TextView serviceDescText = ViewBindings.findChildViewById(rootView, id);
            if (serviceDescText == null) {
                break missingId;
            }

            id = R.id.serviceLabel;
            TextView serviceLabelText = ViewBindings.findChildViewById(rootView, id);
            if (serviceLabelText == null) {
                break missingId;
            }

            // The CardView cast on the root comes only after all five lookups have passed, so a
            // wrong root type shows up here as ClassCastException.
            return new DialogAddNewCustomServiceBinding((CardView) rootView, cancelButton, submitButton,
                    serviceNameInput, serviceDescText, serviceLabelText);
        }
        // If only serviceLabel is absent, the four earlier lookups pass and the message names
        // R.id.serviceLabel.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    /**
     * Overload with no parent and no attachment.
     */
    @NonNull
    public static DialogAddNewCustomServiceBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }
}
