/*
 * Gathers the views of the content_service layout into one holder: a ConstraintLayout root with a
 * floating add button, a next button, a RecyclerView, two guidelines, a background view, a Group
 * and an included empty-state layout. inflate hands off to bind, which finds each child by id in a
 * fixed order and throws on the first one absent. The included layout is found as a plain View and
 * then wrapped by ServiceEmptyBinding.bind, so this holder exposes it as a nested binding rather
 * than as a view.
 */
package com.evrodex.businessapp.profile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.evrodex.businessapp.profile.R;

public final class ContentServiceBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootLayout;

    @NonNull
    public final FloatingActionButton addServiceButton;

    @NonNull
    public final Button nextButton;

    /**
     * The same object as the root: bind casts rootView into this field without a lookup.
     */
    @NonNull
    public final ConstraintLayout contentLayout;

    @NonNull
    public final Guideline leftMarginGuide;

    @NonNull
    public final View backgroundView;

    @NonNull
    public final RecyclerView serviceList;

    @NonNull
    public final Guideline rightMarginGuide;

    /**
     * A nested binding built from the view found under R.id.serviceEmpty, not a view itself.
     */
    @NonNull
    public final ServiceEmptyBinding serviceEmpty;

    @NonNull
    public final Group serviceGroup;

    private ContentServiceBinding(@NonNull ConstraintLayout rootLayout,
                                  @NonNull FloatingActionButton addServiceButton, @NonNull Button nextButton,
                                  @NonNull ConstraintLayout contentLayout, @NonNull Guideline leftMarginGuide,
                                  @NonNull View backgroundView, @NonNull RecyclerView serviceList,
                                  @NonNull Guideline rightMarginGuide, @NonNull ServiceEmptyBinding serviceEmpty,
                                  @NonNull Group serviceGroup) {
        this.rootLayout = rootLayout;
        this.addServiceButton = addServiceButton;
        this.nextButton = nextButton;
        this.contentLayout = contentLayout;
        this.leftMarginGuide = leftMarginGuide;
        this.backgroundView = backgroundView;
        this.serviceList = serviceList;
        this.rightMarginGuide = rightMarginGuide;
        this.serviceEmpty = serviceEmpty;
        this.serviceGroup = serviceGroup;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootLayout;
    }

    /**
     * Inflates detached so parent only supplies layout params, then adds the root when
     * attachToParent is true. A true flag needs a non-null parent.
     */
    @NonNull
    public static ContentServiceBinding inflate(@NonNull LayoutInflater inflater,
                                                @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.content_service, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ContentServiceBinding bind(@NonNull View rootView) {
        int id;
        // Any lookup that returns null jumps past the return to the shared throw, with id still
        // naming that lookup.
        missingId: {
            id = R.id.addService;
            FloatingActionButton addServiceButton = ViewBindings.findChildViewById(rootView, id);
            if (addServiceButton == null) {
                break missingId;
            }

            id = R.id.btnNext;
            Button nextButton = ViewBindings.findChildViewById(rootView, id);
            if (nextButton == null) {
                break missingId;
            }

            ConstraintLayout contentLayout = (ConstraintLayout) rootView;

            id = R.id.left_margin;
            Guideline leftMarginGuide = ViewBindings.findChildViewById(rootView, id);
            if (leftMarginGuide == null) {
                break missingId;
            }

            id = R.id.mViewBg;
            View backgroundView = ViewBindings.findChildViewById(rootView, id);
            if (backgroundView == null) {
                break missingId;
            }

            id = R.id.recyclerView;
            RecyclerView serviceList = ViewBindings.findChildViewById(rootView, id);
            if (serviceList == null) {
                break missingId;
            }

            id = R.id.right_margin;
            Guideline rightMarginGuide = ViewBindings.findChildViewById(rootView, id);
            if (rightMarginGuide == null) {
                break missingId;
            }

            id = R.id.serviceEmpty;
            // Looked up as a plain View because its typed wrapper is made in the next step. A null
            // here breaks with id holding R.id.serviceEmpty.
            View serviceEmpty = ViewBindings.findChildViewById(rootView, id);
            if (serviceEmpty == null) {
                break missingId;
            }
            // Runs only once the included view is known to be present. Whatever
            // ServiceEmptyBinding.bind throws propagates straight out instead of going through the
            // missingId break.
            ServiceEmptyBinding serviceEmptyBinding = ServiceEmptyBinding.bind(serviceEmpty);

            id = R.id.serviceGroup;
            Group serviceGroup = ViewBindings.findChildViewById(rootView, id);
            if (serviceGroup == null) {
                break missingId;
            }

            return new ContentServiceBinding((ConstraintLayout) rootView, addServiceButton, nextButton,
                    contentLayout, leftMarginGuide, backgroundView, serviceList, rightMarginGuide,
                    serviceEmptyBinding, serviceGroup);
        }
        // For example, if btnNext is absent, the addService lookup succeeds, id is R.id.btnNext at
        // the break, and the message names that resource.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    /**
     * Overload with no parent and no attachment.
     */
    @NonNull
    public static ContentServiceBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }
}
