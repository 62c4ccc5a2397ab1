/*
 * Wraps the company-details layout. inflate turns the layout resource into a view tree. bind then
 * looks up each required child by resource id and passes the found views to the private
 * constructor, which stores them in public final fields. Every instance comes from bind, whether
 * bind is called directly on an existing root or through either inflate overload, so a finished
 * binding never holds a null view. If a lookup fails, bind stops at that id and throws a
 * NullPointerException naming it instead of returning a partly filled binding. The root must be a
 * ConstraintLayout, because bind casts it to that type.
 */
package com.evrodex.businessapp.profile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evrodex.businessapp.base.feature.common.util.extension.CustomEditText;
import com.evrodex.businessapp.profile.R;

/**
 * Every field is final and set once in the constructor, so a binding stays tied to the view tree
 * it was built from, and a new tree needs a new binding from bind.
 */
public final class FragmentCompanyDetailsBinding implements ViewBinding {
    /**
     * Kept private and exposed through getRoot; bind sets it to the very view it was given, which
     * is also the object stored in rootLayout.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final TextView addressDescLabel;

    @NonNull
    public final TextView addressLabel;

    @NonNull
    public final Barrier barrierCompanyType;

    @NonNull
    public final Barrier barrierOwner;

    @NonNull
    public final TextView biMobileDescLabel;

    @NonNull
    public final TextView biMobileLabel;

    @NonNull
    public final TextView companyCancelButton;

    @NonNull
    public final TextView companyDescLabel;

    @NonNull
    public final TextView companyLabel;

    @NonNull
    public final TextView companySaveButton;

    @NonNull
    public final TextView companyTypeCancelButton;

    @NonNull
    public final TextView companyTypeDescLabel;

    @NonNull
    public final TextView companyTypeLabel;

    /**
     * Typed as CustomEditText, so the view found under et_company_type_desc must be that class or
     * a subclass, or the assignment in bind fails with ClassCastException.
     */
    @NonNull
    public final CustomEditText companyTypeDescInput;

    @NonNull
    public final Spinner companyTypeSpinner;

    @NonNull
    public final TextView companyTypeSaveButton;

    @NonNull
    public final ImageView editAddressIcon;

    @NonNull
    public final ImageView editCompanyTypeIcon;

    @NonNull
    public final ImageView editIcon;

    @NonNull
    public final ImageView editOwnerIcon;

    /**
     * Not found by a child lookup: bind fills it by casting the root view, so it is the same
     * instance that getRoot returns.
     */
    @NonNull
    public final ConstraintLayout rootLayout;

    @NonNull
    public final TextView ownerCancelButton;

    @NonNull
    public final TextView ownerDescLabel;

    @NonNull
    public final TextView ownerErrorLabel;

    @NonNull
    public final TextView ownerLabel;

    @NonNull
    public final CustomEditText ownerDescInput;

    @NonNull
    public final TextView ownerSaveButton;

    @NonNull
    public final View companyDividerView;

    @NonNull
    public final View companyTypeDividerView;

    @NonNull
    public final View dividerView;

    @NonNull
    public final View mobileDividerView;

    @NonNull
    public final View ownerDividerView;

    /**
     * Only assigns; it runs no lookups or checks, so the non-null promise on every field rests on
     * bind calling it after all lookups succeed. The parameter order differs from the field order,
     * and many parameters share a type, so the positional call in bind must follow this list
     * exactly; swapping two TextView arguments would still compile but wire the wrong view to a
     * field.
     */
    private FragmentCompanyDetailsBinding(@NonNull ConstraintLayout rootView,
            @NonNull Barrier barrierCompanyType, @NonNull Barrier barrierOwner,
            @NonNull Spinner companyTypeSpinner, @NonNull CustomEditText companyTypeDescInput,
            @NonNull CustomEditText ownerDescInput, @NonNull ImageView editIcon,
            @NonNull ImageView editAddressIcon, @NonNull ImageView editCompanyTypeIcon,
            @NonNull ImageView editOwnerIcon, @NonNull ConstraintLayout rootLayout,
            @NonNull TextView addressLabel, @NonNull TextView addressDescLabel,
            @NonNull TextView biMobileLabel, @NonNull TextView biMobileDescLabel,
            @NonNull TextView companyLabel, @NonNull TextView companyCancelButton,
            @NonNull TextView companyDescLabel, @NonNull TextView companySaveButton,
            @NonNull TextView companyTypeLabel, @NonNull TextView companyTypeCancelButton,
            @NonNull TextView companyTypeDescLabel, @NonNull TextView companyTypeSaveButton,
            @NonNull TextView ownerLabel, @NonNull TextView ownerCancelButton,
            @NonNull TextView ownerDescLabel, @NonNull TextView ownerErrorLabel,
            @NonNull TextView ownerSaveButton, @NonNull View dividerView,
            @NonNull View companyDividerView, @NonNull View companyTypeDividerView,
            @NonNull View mobileDividerView, @NonNull View ownerDividerView) {
        this.rootView = rootView;
        this.barrierCompanyType = barrierCompanyType;
        this.barrierOwner = barrierOwner;
        this.companyTypeSpinner = companyTypeSpinner;
        this.companyTypeDescInput = companyTypeDescInput;
        this.ownerDescInput = ownerDescInput;
        this.editIcon = editIcon;
        this.editAddressIcon = editAddressIcon;
        this.editCompanyTypeIcon = editCompanyTypeIcon;
        this.editOwnerIcon = editOwnerIcon;
        this.rootLayout = rootLayout;
        this.addressLabel = addressLabel;
        this.addressDescLabel = addressDescLabel;
        this.biMobileLabel = biMobileLabel;
        this.biMobileDescLabel = biMobileDescLabel;
        this.companyLabel = companyLabel;
        this.companyCancelButton = companyCancelButton;
        this.companyDescLabel = companyDescLabel;
        this.companySaveButton = companySaveButton;
        this.companyTypeLabel = companyTypeLabel;
        this.companyTypeCancelButton = companyTypeCancelButton;
        this.companyTypeDescLabel = companyTypeDescLabel;
        this.companyTypeSaveButton = companyTypeSaveButton;
        this.ownerLabel = ownerLabel;
        this.ownerCancelButton = ownerCancelButton;
        this.ownerDescLabel = ownerDescLabel;
        this.ownerErrorLabel = ownerErrorLabel;
        this.ownerSaveButton = ownerSaveButton;
        this.dividerView = dividerView;
        this.companyDividerView = companyDividerView;
        this.companyTypeDividerView = companyTypeDividerView;
        this.mobileDividerView = mobileDividerView;
        this.ownerDividerView = ownerDividerView;
    }

    /**
     * Narrows the View return type of ViewBinding.getRoot to ConstraintLayout, so callers get the
     * root without a cast.
     */
    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent and no attach, so the root gets no layout params from a container;
     * the caller must add getRoot() somewhere itself.
     */
    @NonNull
    public static FragmentCompanyDetailsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The parent is passed to the inflater only so the root's layout attributes can be turned into
     * layout params; the inflater is always told not to attach, and attaching happens by hand
     * below.
     */
    @NonNull
    public static FragmentCompanyDetailsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_company_details, parent, false);
        // With attachToParent true, parent must be non-null because addView is called on it; the
        // root is added before bind runs, so if bind throws, the root stays in parent.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Does not inflate; it works on any view tree already built from this layout. Lookups run in a
     * fixed order and the first missing id ends the search, so later ids are never checked and
     * only one missing view is reported per call.
     */
    @NonNull
    public static FragmentCompanyDetailsBinding bind(@NonNull View rootView) {
        // Each lookup records its id first so a missing view can be reported by name.
        int id;
        // Each failed lookup breaks out of this labeled block to the error path after it, and the
        // only normal exit is the return at its end; the String below may share the label's name
        // because Java keeps labels in a separate namespace.
        missingId: {
            id = R.id.barrier_company_type;
            // findChildViewById searches the root's children and their descendants and returns
            // null for an absent id; it is generic, so a view of another class under this id
            // throws ClassCastException at the assignment rather than reaching the null check.
            Barrier barrierCompanyType = ViewBindings.findChildViewById(rootView, id);
            if (barrierCompanyType == null) {
                break missingId;
            }

            id = R.id.barrier_owner;
            Barrier barrierOwner = ViewBindings.findChildViewById(rootView, id);
            if (barrierOwner == null) {
                break missingId;
            }

            id = R.id.companyTypeSpn;
            Spinner companyTypeSpinner = ViewBindings.findChildViewById(rootView, id);
            if (companyTypeSpinner == null) {
                break missingId;
            }

            id = R.id.et_company_type_desc;
            CustomEditText companyTypeDescInput = ViewBindings.findChildViewById(rootView, id);
            if (companyTypeDescInput == null) {
                break missingId;
            }

            id = R.id.et_owner_desc;
            CustomEditText ownerDescInput = ViewBindings.findChildViewById(rootView, id);
            if (ownerDescInput == null) {
                break missingId;
            }

            id = R.id.iv_edit;
            ImageView editIcon = ViewBindings.findChildViewById(rootView, id);
            if (editIcon == null) {
                break missingId;
            }

            id = R.id.iv_edit_address;
            ImageView editAddressIcon = ViewBindings.findChildViewById(rootView, id);
            if (editAddressIcon == null) {
                break missingId;
            }

            id = R.id.iv_edit_company_type;
            ImageView editCompanyTypeIcon = ViewBindings.findChildViewById(rootView, id);
            if (editCompanyTypeIcon == null) {
                break missingId;
            }

            id = R.id.iv_edit_owner;
            ImageView editOwnerIcon = ViewBindings.findChildViewById(rootView, id);
            if (editOwnerIcon == null) {
                break missingId;
            }

            // The root itself serves as rootLayout and is taken by cast, not lookup; a root that
            // is not a ConstraintLayout throws ClassCastException here, after the nine earlier
            // lookups have already passed.
            ConstraintLayout rootLayout = (ConstraintLayout) rootView;

            id = R.id.tv_address;
            TextView addressLabel = ViewBindings.findChildViewById(rootView, id);
            if (addressLabel == null) {
                break missingId;
            }

            id = R.id.tv_address_desc;
            TextView addressDescLabel = ViewBindings.findChildViewById(rootView, id);
            if (addressDescLabel == null) {
                break missingId;
            }

            id = R.id.tv_bi_mobile;
            TextView biMobileLabel = ViewBindings.findChildViewById(rootView, id);
            if (biMobileLabel == null) {
                break missingId;
            }

            id = R.id.tv_bi_mobile_desc;
            TextView biMobileDescLabel = ViewBindings.findChildViewById(rootView, id);
            if (biMobileDescLabel == null) {
                break missingId;
            }

            id = R.id.tv_company;
            TextView companyLabel = ViewBindings.findChildViewById(rootView, id);
            if (companyLabel == null) {
                break missingId;
            }

            id = R.id.tv_company_cancel;
            TextView companyCancelButton = ViewBindings.findChildViewById(rootView, id);
            if (companyCancelButton == null) {
                break missingId;
            }

            id = R.id.tv_company_desc;
            TextView companyDescLabel = ViewBindings.findChildViewById(rootView, id);
            if (companyDescLabel == null) {
                break missingId;
            }

            id = R.id.tv_company_save;
            TextView companySaveButton = ViewBindings.findChildViewById(rootView, id);
            if (companySaveButton == null) {
                break missingId;
            }

            id = R.id.tv_company_type;
            TextView companyTypeLabel = ViewBindings.findChildViewById(rootView, id);
            if (companyTypeLabel == null) {
                break missingId;
            }

            id = R.id.tv_company_type_cancel;
            TextView companyTypeCancelButton = ViewBindings.findChildViewById(rootView, id);
            if (companyTypeCancelButton == null) {
                break missingId;
            }

            id = R.id.tv_company_type_desc;
            TextView companyTypeDescLabel = ViewBindings.findChildViewById(rootView, id);
            if (companyTypeDescLabel == null) {
                break missingId;
            }

            id = R.id.tv_company_type_save;
            TextView companyTypeSaveButton = ViewBindings.findChildViewById(rootView, id);
            if (companyTypeSaveButton == null) {
                break missingId;
            }

            id = R.id.tv_owner;
            TextView ownerLabel = ViewBindings.findChildViewById(rootView, id);
            if (ownerLabel == null) {
                break missingId;
            }

            id = R.id.tv_owner_cancel;
            TextView ownerCancelButton = ViewBindings.findChildViewById(rootView, id);
            if (ownerCancelButton == null) {
                break missingId;
            }

            id = R.id.tv_owner_desc;
            TextView ownerDescLabel = ViewBindings.findChildViewById(rootView, id);
            if (ownerDescLabel == null) {
                break missingId;
            }

            id = R.id.tv_owner_error;
            TextView ownerErrorLabel = ViewBindings.findChildViewById(rootView, id);
            if (ownerErrorLabel == null) {
                break missingId;
            }

            id = R.id.tv_owner_save;
            TextView ownerSaveButton = ViewBindings.findChildViewById(rootView, id);
            if (ownerSaveButton == null) {
                break missingId;
            }

            id = R.id.view_divider;
            View dividerView = ViewBindings.findChildViewById(rootView, id);
            if (dividerView == null) {
                break missingId;
            }

            id = R.id.view_divider_company;
            View companyDividerView = ViewBindings.findChildViewById(rootView, id);
            if (companyDividerView == null) {
                break missingId;
            }

            id = R.id.view_divider_company_type;
            View companyTypeDividerView = ViewBindings.findChildViewById(rootView, id);
            if (companyTypeDividerView == null) {
                break missingId;
            }

            id = R.id.view_divider_mobile;
            View mobileDividerView = ViewBindings.findChildViewById(rootView, id);
            if (mobileDividerView == null) {
                break missingId;
            }

            id = R.id.view_divider_owner;
            View ownerDividerView = ViewBindings.findChildViewById(rootView, id);
            if (ownerDividerView == null) {
                break missingId;
            }

            // Reached only when every lookup found a view; the root cast again for the rootView
            // argument is the same object as rootLayout.
            return new FragmentCompanyDetailsBinding((ConstraintLayout) rootView,
                    barrierCompanyType, barrierOwner, companyTypeSpinner, companyTypeDescInput,
                    ownerDescInput, editIcon, editAddressIcon, editCompanyTypeIcon, editOwnerIcon,
                    rootLayout, addressLabel, addressDescLabel, biMobileLabel, biMobileDescLabel,
                    companyLabel, companyCancelButton, companyDescLabel, companySaveButton,
                    companyTypeLabel, companyTypeCancelButton, companyTypeDescLabel,
                    companyTypeSaveButton, ownerLabel, ownerCancelButton, ownerDescLabel,
                    ownerErrorLabel, ownerSaveButton, dividerView, companyDividerView,
                    companyTypeDividerView, mobileDividerView, ownerDividerView);
        }
        // id still holds the value set just before the failed break, so the message names exactly
        // that view. For example, if tv_owner_error is absent, every earlier lookup passed,
        // tv_owner_save and the dividers were never looked up, and the name ends in
        // id/tv_owner_error in getResourceName's package:type/entry form.
        String missingId = rootView.getResources().getResourceName(id);
        // No binding is built on this path; the views found earlier are dropped along with their
        // local variables.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
