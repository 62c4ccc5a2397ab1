/*
 * Wraps one inflated item_lead_new_suggested_v2 layout, whose root is a CardView, and holds typed
 * references to the twenty-five descendant views it needs so callers can reach them without
 * further lookups. Both inflate overloads build the hierarchy from the layout resource and pass
 * its root to bind. bind can also wrap a hierarchy that was inflated elsewhere. bind resolves
 * every required id below the root and only then calls the private constructor, so an instance
 * exists only when all views were found. Otherwise bind throws, naming the first id in its lookup
 * order that was absent.
 */
package com.evrodex.businessapp.lead.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;

import com.google.android.material.chip.ChipGroup;
import com.evrodex.businessapp.lead.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Instances never change: every view field is final and is set once by the private constructor,
 * which only bind calls.
 */
public final class ItemLeadNewSuggestedV2Binding implements ViewBinding {
    /**
     * The view passed to bind, cast to CardView. getRoot returns it, and every public field below
     * is one of its descendants.
     */
    @NonNull
    private final CardView rootView;

    @NonNull
    public final Button btnReject;

    @NonNull
    public final LinearLayout ccSuggestedLeadCard;

    @NonNull
    public final ChipGroup cgServiceForSuggestion;

    @NonNull
    public final TextView cplPer;

    @NonNull
    public final ImageView ivBookmarkSug;

    @NonNull
    public final ImageView ivInfo;

    @NonNull
    public final LinearLayout llBottom;

    @NonNull
    public final ProgressBar pbLeadRejectCounter;

    @NonNull
    public final RelativeLayout rlProgress;

    @NonNull
    public final TextView suggestTime;

    @NonNull
    public final TextView suggested;

    @NonNull
    public final TextView tvCancel;

    @NonNull
    public final TextView tvClosedDesSuggested;

    @NonNull
    public final TextView tvContainmentZoneSuggested;

    @NonNull
    public final TextView tvCplDes;

    @NonNull
    public final TextView tvLeadRejectCounter;

    @NonNull
    public final TextView tvLeadRejected;

    @NonNull
    public final TextView tvLeadStatus;

    @NonNull
    public final TextView tvLeadStatusSuggested;

    @NonNull
    public final TextView tvLocalityName;

    @NonNull
    public final TextView tvOtherCity;

    @NonNull
    public final TextView tvUndo;

    @NonNull
    public final TextView tvUserName;

    @NonNull
    public final View viewBottomSpace;

    @NonNull
    public final View viewUnderline;

    /**
     * Stores references only and checks nothing; it relies on bind to pass non-null views in
     * parameter order, so moving a parameter without updating the call in bind would still compile
     * and put a view into the wrong same-typed field, for example one TextView swapped for
     * another.
     */
    private ItemLeadNewSuggestedV2Binding(@NonNull CardView rootView,
            @NonNull Button btnReject, @NonNull LinearLayout ccSuggestedLeadCard,
            @NonNull ChipGroup cgServiceForSuggestion, @NonNull TextView cplPer,
            @NonNull ImageView ivBookmarkSug, @NonNull ImageView ivInfo,
            @NonNull LinearLayout llBottom, @NonNull ProgressBar pbLeadRejectCounter,
            @NonNull RelativeLayout rlProgress, @NonNull TextView suggestTime,
            @NonNull TextView suggested, @NonNull TextView tvCancel,
            @NonNull TextView tvClosedDesSuggested, @NonNull TextView tvContainmentZoneSuggested,
            @NonNull TextView tvCplDes, @NonNull TextView tvLeadRejectCounter,
            @NonNull TextView tvLeadRejected, @NonNull TextView tvLeadStatus,
            @NonNull TextView tvLeadStatusSuggested, @NonNull TextView tvLocalityName,
            @NonNull TextView tvOtherCity, @NonNull TextView tvUndo, @NonNull TextView tvUserName,
            @NonNull View viewBottomSpace, @NonNull View viewUnderline) {
        this.rootView = rootView;
        this.btnReject = btnReject;
        this.ccSuggestedLeadCard = ccSuggestedLeadCard;
        this.cgServiceForSuggestion = cgServiceForSuggestion;
        this.cplPer = cplPer;
        this.ivBookmarkSug = ivBookmarkSug;
        this.ivInfo = ivInfo;
        this.llBottom = llBottom;
        this.pbLeadRejectCounter = pbLeadRejectCounter;
        this.rlProgress = rlProgress;
        this.suggestTime = suggestTime;
        this.suggested = suggested;
        this.tvCancel = tvCancel;
        this.tvClosedDesSuggested = tvClosedDesSuggested;
        this.tvContainmentZoneSuggested = tvContainmentZoneSuggested;
        this.tvCplDes = tvCplDes;
        this.tvLeadRejectCounter = tvLeadRejectCounter;
        this.tvLeadRejected = tvLeadRejected;
        this.tvLeadStatus = tvLeadStatus;
        this.tvLeadStatusSuggested = tvLeadStatusSuggested;
        this.tvLocalityName = tvLocalityName;
        this.tvOtherCity = tvOtherCity;
        this.tvUndo = tvUndo;
        this.tvUserName = tvUserName;
        this.viewBottomSpace = viewBottomSpace;
        this.viewUnderline = viewUnderline;
    }

    /**
     * Overrides ViewBinding.getRoot with the narrower CardView return type, which Java allows as a
     * covariant return, so callers get the card without a cast.
     */
    @Override
    @NonNull
    public CardView getRoot() {
        return rootView;
    }

    /**
     * Delegates with a null parent, so the inflater has no parent from which to build layout
     * params, and the root's layout_ attributes are not applied until the view is added somewhere
     * with its own params.
     */
    @NonNull
    public static ItemLeadNewSuggestedV2Binding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemLeadNewSuggestedV2Binding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is always false here, so the returned view is the layout's own root rather
        // than parent, which bind needs for its CardView cast; a non-null parent still lets the
        // inflater build the root's layout params.
        View root = inflater.inflate(R.layout.item_lead_new_suggested_v2, parent, false);
        // Attaching is done by hand after inflation; attachToParent true with a null parent makes
        // parent.addView throw NullPointerException, so that combination requires a parent.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Looks up each required id below rootView in a fixed order, and the labeled block lets any
     * failed lookup jump straight to the error path; a partially filled binding is never returned.
     */
    @NonNull
    public static ItemLeadNewSuggestedV2Binding bind(@NonNull View rootView) {
        // id is written before each lookup, so after a break it still holds the id whose lookup
        // just returned null.
        int id;
        // The block can only be left by a break or by the final return, so code after it runs only
        // when some lookup failed.
        missingId: {
            id = R.id.btnReject;
            // findChildViewById searches below rootView and skips rootView itself. Example: if
            // btnReject and ccSuggestedLeadCard are found but cgServiceForSuggestion is not, the
            // third break leaves id equal to R.id.cgServiceForSuggestion, and the exception names
            // that resource.
            Button btnReject = ViewBindings.findChildViewById(rootView, id);
            if (btnReject == null) {
                break missingId;
            }

            id = R.id.cc_suggested_lead_card;
            LinearLayout ccSuggestedLeadCard = ViewBindings.findChildViewById(rootView, id);
            if (ccSuggestedLeadCard == null) {
                break missingId;
            }

            id = R.id.cgServiceForSuggestion;
            ChipGroup cgServiceForSuggestion = ViewBindings.findChildViewById(rootView, id);
            if (cgServiceForSuggestion == null) {
                break missingId;
            }

            id = R.id.cplPer;
            TextView cplPer = ViewBindings.findChildViewById(rootView, id);
            if (cplPer == null) {
                break missingId;
            }

            id = R.id.iv_bookmark_sug;
            ImageView ivBookmarkSug = ViewBindings.findChildViewById(rootView, id);
            if (ivBookmarkSug == null) {
                break missingId;
            }

            id = R.id.iv_Info;
            ImageView ivInfo = ViewBindings.findChildViewById(rootView, id);
            if (ivInfo == null) {
                break missingId;
            }

            id = R.id.llBottom;
            LinearLayout llBottom = ViewBindings.findChildViewById(rootView, id);
            if (llBottom == null) {
                break missingId;
            }

            id = R.id.pbLeadRejectCounter;
            // The generic result is cast at this assignment, so a view with this id that is not a
            // ProgressBar throws ClassCastException here instead of taking the missing-id path;
            // every other lookup follows the same rule.
            ProgressBar pbLeadRejectCounter = ViewBindings.findChildViewById(rootView, id);
            if (pbLeadRejectCounter == null) {
                break missingId;
            }

            id = R.id.rlProgress;
            RelativeLayout rlProgress = ViewBindings.findChildViewById(rootView, id);
            if (rlProgress == null) {
                break missingId;
            }

            id = R.id.suggestTime;
            TextView suggestTime = ViewBindings.findChildViewById(rootView, id);
            if (suggestTime == null) {
                break missingId;
            }

            id = R.id.suggested;
            TextView suggested = ViewBindings.findChildViewById(rootView, id);
            if (suggested == null) {
                break missingId;
            }

            id = R.id.tv_cancel;
            TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
            if (tvCancel == null) {
                break missingId;
            }

            id = R.id.tv_closed_des_suggested;
            TextView tvClosedDesSuggested = ViewBindings.findChildViewById(rootView, id);
            if (tvClosedDesSuggested == null) {
                break missingId;
            }

            id = R.id.tv_containment_zone_suggested;
            TextView tvContainmentZoneSuggested = ViewBindings.findChildViewById(rootView, id);
            if (tvContainmentZoneSuggested == null) {
                break missingId;
            }

            id = R.id.tv_cpl_des;
            TextView tvCplDes = ViewBindings.findChildViewById(rootView, id);
            if (tvCplDes == null) {
                break missingId;
            }

            id = R.id.tvLeadRejectCounter;
            TextView tvLeadRejectCounter = ViewBindings.findChildViewById(rootView, id);
            if (tvLeadRejectCounter == null) {
                break missingId;
            }

            id = R.id.tv_lead_rejected;
            TextView tvLeadRejected = ViewBindings.findChildViewById(rootView, id);
            if (tvLeadRejected == null) {
                break missingId;
            }

            id = R.id.tv_lead_status;
            TextView tvLeadStatus = ViewBindings.findChildViewById(rootView, id);
            if (tvLeadStatus == null) {
                break missingId;
            }

            id = R.id.tv_lead_status_suggested;
            TextView tvLeadStatusSuggested = ViewBindings.findChildViewById(rootView, id);
            if (tvLeadStatusSuggested == null) {
                break missingId;
            }

            id = R.id.tvLocalityName;
            TextView tvLocalityName = ViewBindings.findChildViewById(rootView, id);
            if (tvLocalityName == null) {
                break missingId;
            }

            id = R.id.tvOtherCity;
            TextView tvOtherCity = ViewBindings.findChildViewById(rootView, id);
            if (tvOtherCity == null) {
                break missingId;
            }

            id = R.id.tv_undo;
            TextView tvUndo = ViewBindings.findChildViewById(rootView, id);
            if (tvUndo == null) {
                break missingId;
            }

            id = R.id.tvUserName;
            TextView tvUserName = ViewBindings.findChildViewById(rootView, id);
            if (tvUserName == null) {
                break missingId;
            }

            id = R.id.view_bottom_space;
            View viewBottomSpace = ViewBindings.findChildViewById(rootView, id);
            if (viewBottomSpace == null) {
                break missingId;
            }

            id = R.id.view_underline;
            View viewUnderline = ViewBindings.findChildViewById(rootView, id);
            if (viewUnderline == null) {
                break missingId;
            }

            // Reached only after all twenty-five lookups succeed. The CardView cast then throws
            // ClassCastException if the layout root is any other view type, after all child
            // lookups have run.
            return new ItemLeadNewSuggestedV2Binding((CardView) rootView, btnReject,
                    ccSuggestedLeadCard, cgServiceForSuggestion, cplPer, ivBookmarkSug, ivInfo,
                    llBottom, pbLeadRejectCounter, rlProgress, suggestTime, suggested, tvCancel,
                    tvClosedDesSuggested, tvContainmentZoneSuggested, tvCplDes, tvLeadRejectCounter,
                    tvLeadRejected, tvLeadStatus, tvLeadStatusSuggested, tvLocalityName, tvOtherCity,
                    tvUndo, tvUserName, viewBottomSpace, viewUnderline);
        }
        // Turns the numeric id into its package:type/entry name for the message; getResourceName
        // throws Resources.NotFoundException for an id these resources do not know. The local
        // variable shares the label's name, which Java keeps in a separate namespace.
        String missingId = rootView.getResources().getResourceName(id);
        // An unchecked NullPointerException, so callers are not forced to catch it; it reports
        // that the inflated layout lacks a view this class requires.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
