/*
 * Connects the inflated item_lead_new_suggested layout, whose root is a ConstraintLayout, to typed
 * final fields for its text views, icon and constraint helpers. The inflate overloads inflate the
 * layout without attaching it, attach it manually when asked, then call bind. bind checks the 21
 * required IDs one after another, throws at the first missing one with its resource name, and
 * otherwise builds an instance through the private constructor, so every field it sets is
 * non-null.
 */
package com.evrodex.businessapp.lead.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

import com.evrodex.businessapp.lead.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Holds references only; the barriers and guidelines are included because they carry IDs in the
 * layout, even though they draw nothing.
 */
public final class ItemLeadNewSuggestedBinding implements ViewBinding {
    public final Barrier localityBarrier;
    public final Barrier topBarrier;
    public final Guideline bottomMarginGuideline;
    /**
     * Same object as rootLayout, filled by casting the root rather than by looking it up.
     */
    public final ConstraintLayout constraintRoot;
    public final TextView cplPercent;
    public final ImageView bookmarkIcon;
    public final Guideline leftMarginGuideline;
    public final Guideline midLineGuideline;
    public final Guideline rightMarginGuideline;
    public final TextView suggestTimeText;
    public final TextView suggestedText;
    public final Guideline topMarginGuideline;
    public final TextView closedDescriptionSuggested;
    public final TextView closedStatus;
    public final TextView containmentZoneSuggested;
    public final TextView cplDescription;
    public final TextView leadStatus;
    public final TextView localitySeparator;
    public final TextView localityName;
    public final TextView needName;
    public final TextView otherCity;
    public final TextView userName;
    /**
     * Private root returned by both getRootView and getRoot.
     */
    private final ConstraintLayout rootLayout;

    /**
     * Stores the checked views without further checks; it is private so that every instance passes
     * through bind's lookups first.
     */
    private ItemLeadNewSuggestedBinding(ConstraintLayout rootLayout, Barrier localityBarrier, Barrier topBarrier, Guideline bottomMarginGuideline, ConstraintLayout constraintRoot, TextView cplPercent, ImageView bookmarkIcon, Guideline leftMarginGuideline, Guideline midLineGuideline, Guideline rightMarginGuideline, TextView suggestTimeText, TextView suggestedText, Guideline topMarginGuideline, TextView closedDescriptionSuggested, TextView closedStatus, TextView containmentZoneSuggested, TextView cplDescription, TextView leadStatus, TextView localitySeparator, TextView localityName, TextView needName, TextView otherCity, TextView userName) {
        this.rootLayout = rootLayout;
        this.localityBarrier = localityBarrier;
        this.topBarrier = topBarrier;
        this.bottomMarginGuideline = bottomMarginGuideline;
        this.constraintRoot = constraintRoot;
        this.cplPercent = cplPercent;
        this.bookmarkIcon = bookmarkIcon;
        this.leftMarginGuideline = leftMarginGuideline;
        this.midLineGuideline = midLineGuideline;
        this.rightMarginGuideline = rightMarginGuideline;
        this.suggestTimeText = suggestTimeText;
        this.suggestedText = suggestedText;
        this.topMarginGuideline = topMarginGuideline;
        this.closedDescriptionSuggested = closedDescriptionSuggested;
        this.closedStatus = closedStatus;
        this.containmentZoneSuggested = containmentZoneSuggested;
        this.cplDescription = cplDescription;
        this.leadStatus = leadStatus;
        this.localitySeparator = localitySeparator;
        this.localityName = localityName;
        this.needName = needName;
        this.otherCity = otherCity;
        this.userName = userName;
    }

    /**
     * Detached overload: null parent and false, so no layout params come from a parent and nothing
     * is attached.
     */
    public static ItemLeadNewSuggestedBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * With attachToParent true the parent must be non-null, since the root is added through
     * parent.addView.
     */
    public static ItemLeadNewSuggestedBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // false keeps the returned view as the layout root, which bind casts to ConstraintLayout;
        // returning the parent instead would break that cast.
        View root = inflater.inflate(R.layout.item_lead_new_suggested, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Throws NullPointerException naming the first absent child, or ClassCastException if the root
     * is not a ConstraintLayout or a child has an unexpected class.
     */
    public static ItemLeadNewSuggestedBinding bind(View rootView) {
        int id;
        // Every failed check breaks out of this label to the error code after it; only full
        // success returns from inside.
        missingId: {
            // The ID is set before each lookup so that, after a break, id still names the view
            // that was missing.
            id = R.id.barrier_locality_suggest;
            Barrier localityBarrier = (Barrier) ViewBindings.findChildViewById(rootView, id);
            if (localityBarrier == null) {
                break missingId;
            }

            id = R.id.barrierTop;
            Barrier topBarrier = (Barrier) ViewBindings.findChildViewById(rootView, id);
            if (topBarrier == null) {
                break missingId;
            }

            id = R.id.bottom_margin;
            Guideline bottomMarginGuideline = (Guideline) ViewBindings.findChildViewById(rootView, id);
            if (bottomMarginGuideline == null) {
                break missingId;
            }

            // Root cast placed after the first three lookups, so a missing barrier or guideline is
            // reported before a wrong root type.
            ConstraintLayout constraintRoot = (ConstraintLayout) rootView;

            id = R.id.cplPer;
            TextView cplPercent = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (cplPercent == null) {
                break missingId;
            }

            id = R.id.iv_bookmark_sug;
            ImageView bookmarkIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (bookmarkIcon == null) {
                break missingId;
            }

            id = R.id.left_margin;
            Guideline leftMarginGuideline = (Guideline) ViewBindings.findChildViewById(rootView, id);
            if (leftMarginGuideline == null) {
                break missingId;
            }

            id = R.id.mid_line;
            Guideline midLineGuideline = (Guideline) ViewBindings.findChildViewById(rootView, id);
            if (midLineGuideline == null) {
                break missingId;
            }

            id = R.id.right_margin;
            Guideline rightMarginGuideline = (Guideline) ViewBindings.findChildViewById(rootView, id);
            if (rightMarginGuideline == null) {
                break missingId;
            }

            id = R.id.suggestTime;
            TextView suggestTimeText = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (suggestTimeText == null) {
                break missingId;
            }

            id = R.id.suggested;
            TextView suggestedText = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (suggestedText == null) {
                break missingId;
            }

            id = R.id.top_margin;
            Guideline topMarginGuideline = (Guideline) ViewBindings.findChildViewById(rootView, id);
            if (topMarginGuideline == null) {
                break missingId;
            }

            id = R.id.tv_closed_des_suggested;
            TextView closedDescriptionSuggested = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (closedDescriptionSuggested == null) {
                break missingId;
            }

            id = R.id.tv_closed_status;
            TextView closedStatus = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (closedStatus == null) {
                break missingId;
            }

            id = R.id.tv_containment_zone_suggested;
            TextView containmentZoneSuggested = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (containmentZoneSuggested == null) {
                break missingId;
            }

            id = R.id.tv_cpl_des;
            TextView cplDescription = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (cplDescription == null) {
                break missingId;
            }

            id = R.id.tv_lead_status;
            TextView leadStatus = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (leadStatus == null) {
                break missingId;
            }

            id = R.id.tv_loc_separator_suggest;
            TextView localitySeparator = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (localitySeparator == null) {
                break missingId;
            }

            id = R.id.tvLocalityName;
            TextView localityName = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (localityName == null) {
                break missingId;
            }

            id = R.id.tvNeedName;
            TextView needName = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (needName == null) {
                break missingId;
            }

            id = R.id.tvOtherCity;
            TextView otherCity = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (otherCity == null) {
                break missingId;
            }

            id = R.id.tvUserName;
            TextView userName = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (userName == null) {
                break missingId;
            }

            // Runs only when all 21 lookups found their view; the root fills both rootLayout and
            // constraintRoot.
            return new ItemLeadNewSuggestedBinding((ConstraintLayout) rootView, localityBarrier,
                    topBarrier, bottomMarginGuideline, constraintRoot, cplPercent, bookmarkIcon,
                    leftMarginGuideline, midLineGuideline, rightMarginGuideline, suggestTimeText,
                    suggestedText, topMarginGuideline, closedDescriptionSuggested, closedStatus,
                    containmentZoneSuggested, cplDescription, leadStatus, localitySeparator,
                    localityName, needName, otherCity, userName);
        }
        // Resolves the failing ID to its full resource name, for example ending in id/tvUserName
        // when that view is absent.
        String missingId = rootView.getResources().getResourceName(id);
        // Reports only the first missing view, since later IDs are not checked once the block is
        // left.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    /**
     * Gives the root typed as ConstraintLayout, avoiding a cast in callers.
     */
    public ConstraintLayout getRootView() {
        return rootLayout;
    }

    /**
     * ViewBinding accessor returning the same root object as getRootView.
     */
    public View getRoot() {
        return getRootView();
    }
}
