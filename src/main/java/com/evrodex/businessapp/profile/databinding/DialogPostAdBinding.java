/*
 * Holds the views of the dialog_post_ad layout: a ConstraintLayout root with a post button, a
 * service prompt, two progress bars, three spinners for city, need and subcategory, and their
 * labels. inflate hands off to bind, which resolves ten children by id in a fixed order and throws
 * on the first one absent. The constructor is private and reached only after those checks, so each
 * instance carries every view. The root fills both getRoot and contentLayout.
 */
package com.evrodex.businessapp.profile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evrodex.businessapp.profile.R;

public final class DialogPostAdBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootLayout;

    @NonNull
    public final Button postAdButton;

    @NonNull
    public final TextView chooseServiceText;

    /**
     * The same object as the root: bind casts rootView here without a lookup.
     */
    @NonNull
    public final ConstraintLayout contentLayout;

    /**
     * A ProgressBar distinct from progressBar, found under R.id.pgPostAd. bind requires both to
     * exist.
     */
    @NonNull
    public final ProgressBar postAdProgress;

    @NonNull
    public final ProgressBar progressBar;

    @NonNull
    public final Spinner citySpinner;

    @NonNull
    public final Spinner needSpinner;

    @NonNull
    public final Spinner subCategorySpinner;

    /**
     * Filled from R.id.textView8, not from an id matching its name, so a rename in the layout must
     * be matched in bind.
     */
    @NonNull
    public final TextView subCategoryLabel;

    @NonNull
    public final TextView cityLabel;

    @NonNull
    public final TextView needLabel;

    private DialogPostAdBinding(@NonNull ConstraintLayout rootLayout,
                                @NonNull Button postAdButton, @NonNull TextView chooseServiceText,
                                @NonNull ConstraintLayout contentLayout, @NonNull ProgressBar postAdProgress,
                                @NonNull ProgressBar progressBar, @NonNull Spinner citySpinner,
                                @NonNull Spinner needSpinner, @NonNull Spinner subCategorySpinner,
                                @NonNull TextView subCategoryLabel, @NonNull TextView cityLabel,
                                @NonNull TextView needLabel) {
        this.rootLayout = rootLayout;
        this.postAdButton = postAdButton;
        this.chooseServiceText = chooseServiceText;
        this.contentLayout = contentLayout;
        this.postAdProgress = postAdProgress;
        this.progressBar = progressBar;
        this.citySpinner = citySpinner;
        this.needSpinner = needSpinner;
        this.subCategorySpinner = subCategorySpinner;
        this.subCategoryLabel = subCategoryLabel;
        this.cityLabel = cityLabel;
        this.needLabel = needLabel;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootLayout;
    }

    /**
     * Inflates detached and then adds the root to parent only when attachToParent is true. A true
     * flag needs a non-null parent.
     */
    @NonNull
    public static DialogPostAdBinding inflate(@NonNull LayoutInflater inflater,
                                              @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.dialog_post_ad, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogPostAdBinding bind(@NonNull View rootView) {
        int id;
        // Each null lookup breaks here with id set to its resource, skipping the constructor and
        // reaching the shared throw.
        missingId: {
            id = R.id.buttonPostAd;
            Button postAdButton = ViewBindings.findChildViewById(rootView, id);
            if (postAdButton == null) {
                break missingId;
            }

            id = R.id.chooseServiceTv;
            TextView chooseServiceText = ViewBindings.findChildViewById(rootView, id);
            if (chooseServiceText == null) {
                break missingId;
            }

            // Taken from the root by a cast, not a lookup, so it can never cause the missing-view
            // path.
            ConstraintLayout contentLayout = (ConstraintLayout) rootView;

            id = R.id.pgPostAd;
            ProgressBar postAdProgress = ViewBindings.findChildViewById(rootView, id);
            if (postAdProgress == null) {
                break missingId;
            }

            id = R.id.progressBar;
            ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
            if (progressBar == null) {
                break missingId;
            }

            id = R.id.spinnerCity;
            Spinner citySpinner = ViewBindings.findChildViewById(rootView, id);
            if (citySpinner == null) {
                break missingId;
            }

            id = R.id.spinnerNeed;
            Spinner needSpinner = ViewBindings.findChildViewById(rootView, id);
            if (needSpinner == null) {
                break missingId;
            }

            id = R.id.spinnerSubCat;
            Spinner subCategorySpinner = ViewBindings.findChildViewById(rootView, id);
            if (subCategorySpinner == null) {
                break missingId;
            }

            // The label lookup uses R.id.textView8. If this one is missing, the message names
            // textView8.
            id = R.id.textView8;
            TextView subCategoryLabel = ViewBindings.findChildViewById(rootView, id);
            if (subCategoryLabel == null) {
                break missingId;
            }

            id = R.id.tvCity;
            TextView cityLabel = ViewBindings.findChildViewById(rootView, id);
            if (cityLabel == null) {
                break missingId;
            }

            id = R.id.tvNeedLabel;
            TextView needLabel = ViewBindings.findChildViewById(rootView, id);
            if (needLabel == null) {
                break missingId;
            }

            // The ConstraintLayout cast on the root is reached only after all ten lookups have
            // passed.
            return new DialogPostAdBinding((ConstraintLayout) rootView, postAdButton, chooseServiceText,
                    contentLayout, postAdProgress, progressBar, citySpinner, needSpinner, subCategorySpinner,
                    subCategoryLabel, cityLabel, needLabel);
        }
        // For example, if spinnerSubCat is absent, the six earlier lookups succeed, id holds
        // R.id.spinnerSubCat at the break, and getResourceName turns it into the name shown in the
        // message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    /**
     * Overload with no parent and no attachment.
     */
    @NonNull
    public static DialogPostAdBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }
}
