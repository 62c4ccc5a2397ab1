/*
 * Wraps an inflated scratch-card layout, whose root is a ConstraintLayout, and exposes fifteen of
 * its views as final fields so callers reach them without repeated lookups. Callers start from
 * either inflate overload, which inflates the layout and hands the root to bind, or call bind
 * directly with a root they already have. bind finds every required child by id in a fixed order.
 * It then either builds the binding through the private constructor or throws, naming the first id
 * it could not find. Once built, the binding never changes, and getRoot returns the same root each
 * time.
 */
package com.evrodex.businessapp.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;

import com.evrodex.businessapp.R;
import com.evrodex.businessapp.base.feature.belvitix.util.floatingrewardpointsutils.scratchoff.views.ScratchableLinearLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class LayoutScratchCardBinding implements ViewBinding {
    /**
     * Root of the bound tree and what getRoot returns; bind sets it to the view it was given, cast
     * to ConstraintLayout.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final TextView contentDetail;

    @NonNull
    public final TextView contentMoney;

    @NonNull
    public final TextView contentTitle;

    @NonNull
    public final ImageView giftBoxOpen;

    @NonNull
    public final Group groupAmount;

    @NonNull
    public final ImageView imSadFace;

    @NonNull
    public final ImageView imgBoxClose;

    @NonNull
    public final ImageView ivScratch;

    @NonNull
    public final ConstraintLayout layoutHiddenSuccess;

    @NonNull
    public final TextView noContent;

    @NonNull
    public final Group sadGroup;

    @NonNull
    public final ScratchableLinearLayout scratchCard;

    @NonNull
    public final TextView scratchHeader;

    @NonNull
    public final RelativeLayout scratchViewBehind;

    /**
     * Holds the same object as rootView, because bind fills it by casting the root view again
     * rather than by looking up a child.
     */
    @NonNull
    public final ConstraintLayout rootLayout;

    /**
     * Private, so bind is the only way to build an instance, and bind calls it only after every
     * lookup returned non-null; the arguments are stored with no checks of their own.
     */
    private LayoutScratchCardBinding(@NonNull ConstraintLayout rootView, @NonNull TextView contentDetail,
            @NonNull TextView contentMoney, @NonNull TextView contentTitle,
            @NonNull ImageView giftBoxOpen, @NonNull Group groupAmount, @NonNull ImageView imSadFace,
            @NonNull ImageView imgBoxClose, @NonNull ImageView ivScratch,
            @NonNull ConstraintLayout layoutHiddenSuccess, @NonNull TextView noContent,
            @NonNull Group sadGroup, @NonNull ScratchableLinearLayout scratchCard,
            @NonNull TextView scratchHeader, @NonNull RelativeLayout scratchViewBehind,
            @NonNull ConstraintLayout rootLayout) {
        this.rootView = rootView;
        this.contentDetail = contentDetail;
        this.contentMoney = contentMoney;
        this.contentTitle = contentTitle;
        this.giftBoxOpen = giftBoxOpen;
        this.groupAmount = groupAmount;
        this.imSadFace = imSadFace;
        this.imgBoxClose = imgBoxClose;
        this.ivScratch = ivScratch;
        this.layoutHiddenSuccess = layoutHiddenSuccess;
        this.noContent = noContent;
        this.sadGroup = sadGroup;
        this.scratchCard = scratchCard;
        this.scratchHeader = scratchHeader;
        this.scratchViewBehind = scratchViewBehind;
        this.rootLayout = rootLayout;
    }

    /**
     * Returns the root that bind received, the same object on every call.
     */
    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent and without attaching, so the root gets no layout params from a
     * container until it is added somewhere.
     */
    @NonNull
    public static LayoutScratchCardBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * attachToParent true requires a non-null parent, because addView is called on it directly;
     * with a null parent and false this behaves like the one-argument overload.
     */
    @NonNull
    public static LayoutScratchCardBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing the parent with attach false lets the parent supply layout params for the root
        // while inflate still returns the layout's own root; with attach true inflate would return
        // the parent, which bind could not cast.
        View root = inflater.inflate(R.layout.layout_scratch_card, parent, false);
        // Adding the root here gives the attached result while the value handed to bind stays the
        // layout root.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Checks each required child in the order below, and the first null ends the search, so when
     * several are missing only the earliest is reported; with both contentMoney and scratchHeader
     * absent, the message names contentMoney.
     */
    @NonNull
    public static LayoutScratchCardBinding bind(@NonNull View rootView) {
        // Leaves the block with id set to the first required view that is missing.
        int id;
        missingId: {
            id = R.id.contentDetail;
            // ViewBindings.findChildViewById looks for the id among the views under rootView and
            // returns null when none matches, which is what drives each break.
            TextView contentDetail = ViewBindings.findChildViewById(rootView, id);
            if (contentDetail == null) {
                break missingId;
            }

            id = R.id.contentMoney;
            TextView contentMoney = ViewBindings.findChildViewById(rootView, id);
            if (contentMoney == null) {
                break missingId;
            }

            id = R.id.contentTitle;
            TextView contentTitle = ViewBindings.findChildViewById(rootView, id);
            if (contentTitle == null) {
                break missingId;
            }

            id = R.id.giftBoxOpen;
            ImageView giftBoxOpen = ViewBindings.findChildViewById(rootView, id);
            if (giftBoxOpen == null) {
                break missingId;
            }

            id = R.id.groupAmount;
            Group groupAmount = ViewBindings.findChildViewById(rootView, id);
            if (groupAmount == null) {
                break missingId;
            }

            id = R.id.imSadFace;
            ImageView imSadFace = ViewBindings.findChildViewById(rootView, id);
            if (imSadFace == null) {
                break missingId;
            }

            id = R.id.imgBoxClose;
            ImageView imgBoxClose = ViewBindings.findChildViewById(rootView, id);
            if (imgBoxClose == null) {
                break missingId;
            }

            id = R.id.ivScratch;
            ImageView ivScratch = ViewBindings.findChildViewById(rootView, id);
            if (ivScratch == null) {
                break missingId;
            }

            id = R.id.layoutHiddenSuccess;
            ConstraintLayout layoutHiddenSuccess = ViewBindings.findChildViewById(rootView, id);
            if (layoutHiddenSuccess == null) {
                break missingId;
            }

            id = R.id.noContent;
            TextView noContent = ViewBindings.findChildViewById(rootView, id);
            if (noContent == null) {
                break missingId;
            }

            id = R.id.sadGroup;
            Group sadGroup = ViewBindings.findChildViewById(rootView, id);
            if (sadGroup == null) {
                break missingId;
            }

            id = R.id.scratch_card;
            ScratchableLinearLayout scratchCard = ViewBindings.findChildViewById(rootView, id);
            if (scratchCard == null) {
                break missingId;
            }

            id = R.id.scratchHeader;
            TextView scratchHeader = ViewBindings.findChildViewById(rootView, id);
            if (scratchHeader == null) {
                break missingId;
            }

            id = R.id.scratch_view_behind;
            RelativeLayout scratchViewBehind = ViewBindings.findChildViewById(rootView, id);
            if (scratchViewBehind == null) {
                break missingId;
            }

            // The root itself backs rootLayout, so no lookup or null check is needed; a root that
            // is not a ConstraintLayout fails here with ClassCastException rather than with the
            // missing-view message.
            ConstraintLayout rootLayout = (ConstraintLayout) rootView;

            return new LayoutScratchCardBinding((ConstraintLayout) rootView, contentDetail,
                    contentMoney, contentTitle, giftBoxOpen, groupAmount, imSadFace, imgBoxClose,
                    ivScratch, layoutHiddenSuccess, noContent, sadGroup, scratchCard, scratchHeader,
                    scratchViewBehind, rootLayout);
        }
        // Only reached through a break, so id holds the first missing view's id; getResourceName
        // turns it into the package:type/entry form used in the message.
        String missingId = rootView.getResources().getResourceName(id);
        // A missing view is reported as NullPointerException with that resource name appended, so
        // a missing scratchHeader yields a message ending in id/scratchHeader.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
