/*
 * Binds the create-business form layout. inflate turns the layout into a view tree, and bind
 * fetches each required view by id before building the binding. The form pairs Material
 * TextInputLayout wrappers with text fields, and wrappers and fields are stored as separate
 * fields, so callers can reach both. Two Guidelines, a header label and a GPS label are required
 * as well. The root must be a ConstraintLayout, and any missing id makes bind throw a
 * NullPointerException naming that id.
 */
package com.evrodex.businessapp.profile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputLayout;
import com.evrodex.businessapp.base.feature.common.util.extension.CustomEditText;
import com.evrodex.businessapp.profile.R;

/**
 * Fields are final and set once, and each view field is non-null because bind constructs the
 * binding only after all lookups succeed.
 */
public final class FragmentCreateBusinessBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final TextInputLayout addressLayout;

    @NonNull
    public final TextInputLayout areaNameLayout;

    @NonNull
    public final TextView basicInfoHeaderLabel;

    @NonNull
    public final TextInputLayout businessNameLayout;

    @NonNull
    public final TextInputLayout cityLayout;

    @NonNull
    public final TextInputLayout contactEmailLayout;

    @NonNull
    public final TextInputLayout contactNameLayout;

    @NonNull
    public final CustomEditText addressInput;

    @NonNull
    public final CustomEditText areaNameInput;

    @NonNull
    public final CustomEditText businessNameInput;

    @NonNull
    public final CustomEditText cityInput;

    /**
     * Typed as a plain EditText, unlike the CustomEditText inputs, so any EditText under
     * etContactEmail satisfies bind; pinCodeInput is typed the same way.
     */
    @NonNull
    public final EditText contactEmailInput;

    @NonNull
    public final CustomEditText contactNameInput;

    @NonNull
    public final TextView gpsLabel;

    /**
     * Guidelines are invisible layout aids, but bind still requires them, so removing either one
     * from the layout makes bind fail.
     */
    @NonNull
    public final Guideline leftMarginGuideline;

    @NonNull
    public final TextInputLayout pinCodeLayout;

    @NonNull
    public final EditText pinCodeInput;

    @NonNull
    public final Guideline rightMarginGuideline;

    /**
     * pinCodeInput comes between contactNameInput and gpsLabel in this list, not where its field
     * is declared, and several parameters share the CustomEditText, TextInputLayout or EditText
     * types. The call in bind must keep this order, because swapping same-typed arguments compiles
     * but binds the wrong view.
     */
    private FragmentCreateBusinessBinding(@NonNull ConstraintLayout rootView,
            @NonNull TextInputLayout addressLayout, @NonNull TextInputLayout areaNameLayout,
            @NonNull TextView basicInfoHeaderLabel, @NonNull TextInputLayout businessNameLayout,
            @NonNull TextInputLayout cityLayout, @NonNull TextInputLayout contactEmailLayout,
            @NonNull TextInputLayout contactNameLayout, @NonNull CustomEditText addressInput,
            @NonNull CustomEditText areaNameInput, @NonNull CustomEditText businessNameInput,
            @NonNull CustomEditText cityInput, @NonNull EditText contactEmailInput,
            @NonNull CustomEditText contactNameInput, @NonNull EditText pinCodeInput,
            @NonNull TextView gpsLabel, @NonNull Guideline leftMarginGuideline,
            @NonNull TextInputLayout pinCodeLayout, @NonNull Guideline rightMarginGuideline) {
        this.rootView = rootView;
        this.addressLayout = addressLayout;
        this.areaNameLayout = areaNameLayout;
        this.basicInfoHeaderLabel = basicInfoHeaderLabel;
        this.businessNameLayout = businessNameLayout;
        this.cityLayout = cityLayout;
        this.contactEmailLayout = contactEmailLayout;
        this.contactNameLayout = contactNameLayout;
        this.addressInput = addressInput;
        this.areaNameInput = areaNameInput;
        this.businessNameInput = businessNameInput;
        this.cityInput = cityInput;
        this.contactEmailInput = contactEmailInput;
        this.contactNameInput = contactNameInput;
        this.gpsLabel = gpsLabel;
        this.leftMarginGuideline = leftMarginGuideline;
        this.pinCodeLayout = pinCodeLayout;
        this.pinCodeInput = pinCodeInput;
        this.rightMarginGuideline = rightMarginGuideline;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * No parent is given, so the root has no container layout params until the caller adds it
     * somewhere.
     */
    @NonNull
    public static FragmentCreateBusinessBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentCreateBusinessBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The false flag means the inflater never attaches, so the addView below is the only
        // attach; attachToParent true with a null parent fails at that addView.
        View root = inflater.inflate(R.layout.fragment_create_business, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Lookups follow a fixed order ending at right_margin, and the first null ends the search. The
     * root is cast to ConstraintLayout only in the constructor call, so a root of another type
     * passes every lookup and then fails with ClassCastException.
     */
    @NonNull
    public static FragmentCreateBusinessBinding bind(@NonNull View rootView) {
        // Each lookup records its id first so a missing view can be reported by name.
        int id;
        missingId: {
            id = R.id.address;
            // A view of another class under this id makes the generic lookup's assignment throw
            // ClassCastException instead of returning null.
            TextInputLayout addressLayout = ViewBindings.findChildViewById(rootView, id);
            if (addressLayout == null) {
                break missingId;
            }

            id = R.id.area_name;
            TextInputLayout areaNameLayout = ViewBindings.findChildViewById(rootView, id);
            if (areaNameLayout == null) {
                break missingId;
            }

            id = R.id.basic_info_header;
            TextView basicInfoHeaderLabel = ViewBindings.findChildViewById(rootView, id);
            if (basicInfoHeaderLabel == null) {
                break missingId;
            }

            id = R.id.business_name;
            TextInputLayout businessNameLayout = ViewBindings.findChildViewById(rootView, id);
            if (businessNameLayout == null) {
                break missingId;
            }

            id = R.id.city;
            TextInputLayout cityLayout = ViewBindings.findChildViewById(rootView, id);
            if (cityLayout == null) {
                break missingId;
            }

            id = R.id.contact_person_email;
            TextInputLayout contactEmailLayout = ViewBindings.findChildViewById(rootView, id);
            if (contactEmailLayout == null) {
                break missingId;
            }

            id = R.id.contact_person_name;
            TextInputLayout contactNameLayout = ViewBindings.findChildViewById(rootView, id);
            if (contactNameLayout == null) {
                break missingId;
            }

            id = R.id.etAddress;
            CustomEditText addressInput = ViewBindings.findChildViewById(rootView, id);
            if (addressInput == null) {
                break missingId;
            }

            id = R.id.etAreaName;
            CustomEditText areaNameInput = ViewBindings.findChildViewById(rootView, id);
            if (areaNameInput == null) {
                break missingId;
            }

            id = R.id.etBusinessName;
            CustomEditText businessNameInput = ViewBindings.findChildViewById(rootView, id);
            if (businessNameInput == null) {
                break missingId;
            }

            id = R.id.etCity;
            CustomEditText cityInput = ViewBindings.findChildViewById(rootView, id);
            if (cityInput == null) {
                break missingId;
            }

            id = R.id.etContactEmail;
            EditText contactEmailInput = ViewBindings.findChildViewById(rootView, id);
            if (contactEmailInput == null) {
                break missingId;
            }

            id = R.id.etContactName;
            CustomEditText contactNameInput = ViewBindings.findChildViewById(rootView, id);
            if (contactNameInput == null) {
                break missingId;
            }

            id = R.id.etPinCode;
            EditText pinCodeInput = ViewBindings.findChildViewById(rootView, id);
            if (pinCodeInput == null) {
                break missingId;
            }

            id = R.id.gpsLabel;
            TextView gpsLabel = ViewBindings.findChildViewById(rootView, id);
            if (gpsLabel == null) {
                break missingId;
            }

            id = R.id.left_margin;
            Guideline leftMarginGuideline = ViewBindings.findChildViewById(rootView, id);
            if (leftMarginGuideline == null) {
                break missingId;
            }

            id = R.id.pin_code;
            TextInputLayout pinCodeLayout = ViewBindings.findChildViewById(rootView, id);
            if (pinCodeLayout == null) {
                break missingId;
            }

            id = R.id.right_margin;
            Guideline rightMarginGuideline = ViewBindings.findChildViewById(rootView, id);
            if (rightMarginGuideline == null) {
                break missingId;
            }

            // All lookups passed; the arguments follow the constructor's order, with pinCodeInput
            // placed before gpsLabel.
            return new FragmentCreateBusinessBinding((ConstraintLayout) rootView, addressLayout,
                    areaNameLayout, basicInfoHeaderLabel, businessNameLayout, cityLayout,
                    contactEmailLayout, contactNameLayout, addressInput, areaNameInput,
                    businessNameInput, cityInput, contactEmailInput, contactNameInput, pinCodeInput,
                    gpsLabel, leftMarginGuideline, pinCodeLayout, rightMarginGuideline);
        }
        // id keeps the id of the lookup that failed. For example, if etCity is absent, the message
        // ends with id/etCity and etContactEmail onward are never checked.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
