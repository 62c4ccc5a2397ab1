/*
 * Wraps the fragment_platform_id layout, whose root is a ScrollView, in one object holding 24
 * typed, final view references. The references cover buttons, text inputs, images, radio groups,
 * radio buttons and labels. Either inflate overload leads to bind. bind resolves each id under the
 * root and builds the instance through the private constructor only if none is absent; the first
 * absent id ends the lookups with an exception naming it. Unlike layouts with included parts,
 * every field here is a view itself, with no nested binding objects.
 */
package com.evrodex.businessapp.lead.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evrodex.businessapp.base.feature.common.util.extension.CustomEditText;
import com.evrodex.businessapp.lead.R;

/**
 * bind is the only producer, because the constructor is private. Callers can rely on every field
 * being a located view of its declared type.
 */
public final class FragmentPlatformIdBinding implements ViewBinding {
    /**
     * Exposed through getRoot. The layout's top element must be a ScrollView, because bind casts
     * the root to it.
     */
    @NonNull
    private final ScrollView rootView;

    @NonNull
    public final Button cancelButton;

    @NonNull
    public final Button saveButton;

    /**
     * Three inputs are declared as CustomEditText and spTemperatureEdit as a plain EditText. bind
     * assigns the found views to these types, so the layout must use matching classes under those
     * ids.
     */
    @NonNull
    public final CustomEditText appointmentTimeEdit;

    @NonNull
    public final CustomEditText bizNameEdit;

    @NonNull
    public final CustomEditText spNameEdit;

    @NonNull
    public final EditText spTemperatureEdit;

    @NonNull
    public final ImageView deleteImage;

    @NonNull
    public final ImageView platformIdImage;

    @NonNull
    public final ImageView plusImage;

    @NonNull
    public final AppCompatRadioButton highCoughButton;

    @NonNull
    public final AppCompatRadioButton mildCoughButton;

    @NonNull
    public final AppCompatRadioButton noCoughButton;

    @NonNull
    public final AppCompatRadioButton noTravelButton;

    @NonNull
    public final AppCompatRadioButton yesTravelButton;

    @NonNull
    public final RelativeLayout documentsLayout;

    @NonNull
    public final RadioGroup coughGroup;

    @NonNull
    public final RadioGroup travelHistoryGroup;

    @NonNull
    public final TextView appointmentTimeText;

    @NonNull
    public final TextView bizNameText;

    @NonNull
    public final TextView coughHeaderText;

    @NonNull
    public final TextView internationalTravelHeaderText;

    @NonNull
    public final TextView spNameText;

    @NonNull
    public final TextView spTemperatureText;

    @NonNull
    public final TextView uploadPicText;

    /**
     * The argument order must match the call in bind exactly. Five AppCompatRadioButton parameters
     * and then seven TextView parameters appear in unbroken runs of the same type, so a swap among
     * them would compile and still cross the references.
     */
    private FragmentPlatformIdBinding(@NonNull ScrollView rootView, @NonNull Button cancelButton,
            @NonNull Button saveButton, @NonNull CustomEditText appointmentTimeEdit,
            @NonNull CustomEditText bizNameEdit, @NonNull CustomEditText spNameEdit,
            @NonNull EditText spTemperatureEdit, @NonNull ImageView deleteImage,
            @NonNull ImageView platformIdImage, @NonNull ImageView plusImage,
            @NonNull AppCompatRadioButton highCoughButton,
            @NonNull AppCompatRadioButton mildCoughButton,
            @NonNull AppCompatRadioButton noCoughButton,
            @NonNull AppCompatRadioButton noTravelButton,
            @NonNull AppCompatRadioButton yesTravelButton,
            @NonNull RelativeLayout documentsLayout, @NonNull RadioGroup coughGroup,
            @NonNull RadioGroup travelHistoryGroup, @NonNull TextView appointmentTimeText,
            @NonNull TextView bizNameText, @NonNull TextView coughHeaderText,
            @NonNull TextView internationalTravelHeaderText, @NonNull TextView spNameText,
            @NonNull TextView spTemperatureText, @NonNull TextView uploadPicText) {
        this.rootView = rootView;
        this.cancelButton = cancelButton;
        this.saveButton = saveButton;
        this.appointmentTimeEdit = appointmentTimeEdit;
        this.bizNameEdit = bizNameEdit;
        this.spNameEdit = spNameEdit;
        this.spTemperatureEdit = spTemperatureEdit;
        this.deleteImage = deleteImage;
        this.platformIdImage = platformIdImage;
        this.plusImage = plusImage;
        this.highCoughButton = highCoughButton;
        this.mildCoughButton = mildCoughButton;
        this.noCoughButton = noCoughButton;
        this.noTravelButton = noTravelButton;
        this.yesTravelButton = yesTravelButton;
        this.documentsLayout = documentsLayout;
        this.coughGroup = coughGroup;
        this.travelHistoryGroup = travelHistoryGroup;
        this.appointmentTimeText = appointmentTimeText;
        this.bizNameText = bizNameText;
        this.coughHeaderText = coughHeaderText;
        this.internationalTravelHeaderText = internationalTravelHeaderText;
        this.spNameText = spNameText;
        this.spTemperatureText = spTemperatureText;
        this.uploadPicText = uploadPicText;
    }

    @Override
    @NonNull
    public ScrollView getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentPlatformIdBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent, if any, only supplies layout params here. With attachToRoot false, inflate
        // returns the root itself, which is what bind needs.
        View root = inflater.inflate(R.layout.fragment_platform_id, parent, false);
        // attachToParent true with a null parent fails with NullPointerException at addView.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Each lookup searches rootView's descendants and takes its type from the receiving variable.
     * A view of the wrong class under one of these ids throws ClassCastException at its assignment
     * rather than reaching the missing-id message.
     */
    @NonNull
    public static FragmentPlatformIdBinding bind(@NonNull View rootView) {
        // Breaks out with the id of the first required view that is missing.
        int id;
        // Lookups run in the written order, and the first failure ends them all. If
        // btn_save_platform and tv_upload_your_pic were both absent, only btn_save_platform would
        // be reported.
        missingId: {
            id = R.id.btn_cancel_platform;
            Button cancelButton = ViewBindings.findChildViewById(rootView, id);
            if (cancelButton == null) {
                break missingId;
            }

            id = R.id.btn_save_platform;
            Button saveButton = ViewBindings.findChildViewById(rootView, id);
            if (saveButton == null) {
                break missingId;
            }

            id = R.id.et_appointment_time;
            CustomEditText appointmentTimeEdit = ViewBindings.findChildViewById(rootView, id);
            if (appointmentTimeEdit == null) {
                break missingId;
            }

            id = R.id.et_biz_name;
            CustomEditText bizNameEdit = ViewBindings.findChildViewById(rootView, id);
            if (bizNameEdit == null) {
                break missingId;
            }

            id = R.id.et_sp_name;
            CustomEditText spNameEdit = ViewBindings.findChildViewById(rootView, id);
            if (spNameEdit == null) {
                break missingId;
            }

            id = R.id.et_sp_temperature;
            EditText spTemperatureEdit = ViewBindings.findChildViewById(rootView, id);
            if (spTemperatureEdit == null) {
                break missingId;
            }

            id = R.id.ivDelete;
            ImageView deleteImage = ViewBindings.findChildViewById(rootView, id);
            if (deleteImage == null) {
                break missingId;
            }

            id = R.id.iv_platform_id;
            ImageView platformIdImage = ViewBindings.findChildViewById(rootView, id);
            if (platformIdImage == null) {
                break missingId;
            }

            id = R.id.ivPlus;
            ImageView plusImage = ViewBindings.findChildViewById(rootView, id);
            if (plusImage == null) {
                break missingId;
            }

            id = R.id.rb_high_cough;
            AppCompatRadioButton highCoughButton = ViewBindings.findChildViewById(rootView, id);
            if (highCoughButton == null) {
                break missingId;
            }

            id = R.id.rb_mild_cough;
            AppCompatRadioButton mildCoughButton = ViewBindings.findChildViewById(rootView, id);
            if (mildCoughButton == null) {
                break missingId;
            }

            id = R.id.rb_no_cough;
            AppCompatRadioButton noCoughButton = ViewBindings.findChildViewById(rootView, id);
            if (noCoughButton == null) {
                break missingId;
            }

            id = R.id.rb_no_travel;
            AppCompatRadioButton noTravelButton = ViewBindings.findChildViewById(rootView, id);
            if (noTravelButton == null) {
                break missingId;
            }

            id = R.id.rb_yes_travel;
            AppCompatRadioButton yesTravelButton = ViewBindings.findChildViewById(rootView, id);
            if (yesTravelButton == null) {
                break missingId;
            }

            id = R.id.rel_documents;
            RelativeLayout documentsLayout = ViewBindings.findChildViewById(rootView, id);
            if (documentsLayout == null) {
                break missingId;
            }

            id = R.id.rg_cough;
            RadioGroup coughGroup = ViewBindings.findChildViewById(rootView, id);
            if (coughGroup == null) {
                break missingId;
            }

            id = R.id.rg_tavel_history;
            RadioGroup travelHistoryGroup = ViewBindings.findChildViewById(rootView, id);
            if (travelHistoryGroup == null) {
                break missingId;
            }

            id = R.id.tv_appointment_time;
            TextView appointmentTimeText = ViewBindings.findChildViewById(rootView, id);
            if (appointmentTimeText == null) {
                break missingId;
            }

            id = R.id.tv_biz_name;
            TextView bizNameText = ViewBindings.findChildViewById(rootView, id);
            if (bizNameText == null) {
                break missingId;
            }

            id = R.id.tvHeader_cough;
            TextView coughHeaderText = ViewBindings.findChildViewById(rootView, id);
            if (coughHeaderText == null) {
                break missingId;
            }

            id = R.id.tvHeader_international_travel;
            TextView internationalTravelHeaderText = ViewBindings.findChildViewById(rootView, id);
            if (internationalTravelHeaderText == null) {
                break missingId;
            }

            id = R.id.tv_sp_name;
            TextView spNameText = ViewBindings.findChildViewById(rootView, id);
            if (spNameText == null) {
                break missingId;
            }

            id = R.id.tv_sp_temperature;
            TextView spTemperatureText = ViewBindings.findChildViewById(rootView, id);
            if (spTemperatureText == null) {
                break missingId;
            }

            id = R.id.tv_upload_your_pic;
            TextView uploadPicText = ViewBindings.findChildViewById(rootView, id);
            if (uploadPicText == null) {
                break missingId;
            }

            // The ScrollView cast happens only here, after all 24 children are found. A root of
            // another ViewGroup type passes every lookup and then throws ClassCastException.
            return new FragmentPlatformIdBinding((ScrollView) rootView, cancelButton, saveButton,
                    appointmentTimeEdit, bizNameEdit, spNameEdit, spTemperatureEdit, deleteImage,
                    platformIdImage, plusImage, highCoughButton, mildCoughButton, noCoughButton,
                    noTravelButton, yesTravelButton, documentsLayout, coughGroup, travelHistoryGroup,
                    appointmentTimeText, bizNameText, coughHeaderText,
                    internationalTravelHeaderText, spNameText, spTemperatureText, uploadPicText);
        }
        // Converts the id that caused the break into its resource name, so the exception message
        // carries a readable id rather than a number.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    /**
     * Same as the three-argument form with no parent and no attaching. No layout params come from
     * a parent for the root.
     */
    @NonNull
    public static FragmentPlatformIdBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }
}
