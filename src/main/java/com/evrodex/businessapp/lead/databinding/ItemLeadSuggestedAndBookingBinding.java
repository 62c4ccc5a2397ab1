/*
 * Binds the item_lead_suggested_and_booking layout, rooted at a ConstraintLayout, to typed
 * references for twenty-four descendants, plus the root itself exposed a second time as
 * constraintRoot. The inflate overloads create the hierarchy and pass its root to bind, and bind
 * can also wrap a hierarchy built elsewhere. bind fetches each id in turn and constructs the
 * binding only after every lookup succeeds. Otherwise it throws an exception that names the first
 * missing id.
 */
package com.evrodex.businessapp.lead.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

import com.evrodex.businessapp.lead.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Immutable holder: all fields are final and are filled once through the private constructor,
 * which only bind calls.
 */
public final class ItemLeadSuggestedAndBookingBinding implements ViewBinding {
    /**
     * Same object as constraintRoot; both come from casting the view passed to bind.
     */
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Barrier and Guideline are ConstraintLayout helper views, but they are looked up by id like
     * any other child, so removing one from the layout makes bind throw even if no caller reads
     * the field.
     */
    @NonNull
    public final Barrier barrierLocalityQvSuggest;

    @NonNull
    public final Barrier barrierTop;

    @NonNull
    public final Guideline bottomMargin;

    /**
     * Not looked up by id: bind assigns it the root cast to ConstraintLayout, so it equals
     * getRoot(), and changing the layout's root type breaks both.
     */
    @NonNull
    public final ConstraintLayout constraintRoot;

    @NonNull
    public final TextView cplPer;

    @NonNull
    public final Guideline leftMargin;

    @NonNull
    public final LinearLayout llNeedDetail;

    @NonNull
    public final Guideline midLine;

    @NonNull
    public final Guideline rightMargin;

    @NonNull
    public final TextView suggestTime;

    @NonNull
    public final TextView suggested;

    @NonNull
    public final Guideline topMargin;

    @NonNull
    public final TextView tvClosedStatus;

    @NonNull
    public final TextView tvCplDes;

    @NonNull
    public final TextView tvCpo;

    @NonNull
    public final TextView tvExpiresDes;

    @NonNull
    public final TextView tvLeadStatus;

    @NonNull
    public final TextView tvLocSeparatorQvSuggest;

    @NonNull
    public final TextView tvLocalityName;

    @NonNull
    public final TextView tvNeedName;

    @NonNull
    public final TextView tvOrderType;

    @NonNull
    public final TextView tvOrderValueDes;

    @NonNull
    public final TextView tvOtherCity;

    @NonNull
    public final TextView tvUserName;

    @NonNull
    public final View viewDateDivider;

    /**
     * Assigns arguments by position. Many TextView and Guideline parameters sit next to each
     * other, so an argument swapped in bind's call would compile and bind the wrong view.
     */
    private ItemLeadSuggestedAndBookingBinding(@NonNull ConstraintLayout rootView,
            @NonNull Barrier barrierLocalityQvSuggest, @NonNull Barrier barrierTop,
            @NonNull Guideline bottomMargin, @NonNull ConstraintLayout constraintRoot,
            @NonNull TextView cplPer, @NonNull Guideline leftMargin,
            @NonNull LinearLayout llNeedDetail, @NonNull Guideline midLine,
            @NonNull Guideline rightMargin, @NonNull TextView suggestTime,
            @NonNull TextView suggested, @NonNull Guideline topMargin,
            @NonNull TextView tvClosedStatus, @NonNull TextView tvCplDes, @NonNull TextView tvCpo,
            @NonNull TextView tvExpiresDes, @NonNull TextView tvLeadStatus,
            @NonNull TextView tvLocSeparatorQvSuggest, @NonNull TextView tvLocalityName,
            @NonNull TextView tvNeedName, @NonNull TextView tvOrderType,
            @NonNull TextView tvOrderValueDes, @NonNull TextView tvOtherCity,
            @NonNull TextView tvUserName, @NonNull View viewDateDivider) {
        this.rootView = rootView;
        this.barrierLocalityQvSuggest = barrierLocalityQvSuggest;
        this.barrierTop = barrierTop;
        this.bottomMargin = bottomMargin;
        this.constraintRoot = constraintRoot;
        this.cplPer = cplPer;
        this.leftMargin = leftMargin;
        this.llNeedDetail = llNeedDetail;
        this.midLine = midLine;
        this.rightMargin = rightMargin;
        this.suggestTime = suggestTime;
        this.suggested = suggested;
        this.topMargin = topMargin;
        this.tvClosedStatus = tvClosedStatus;
        this.tvCplDes = tvCplDes;
        this.tvCpo = tvCpo;
        this.tvExpiresDes = tvExpiresDes;
        this.tvLeadStatus = tvLeadStatus;
        this.tvLocSeparatorQvSuggest = tvLocSeparatorQvSuggest;
        this.tvLocalityName = tvLocalityName;
        this.tvNeedName = tvNeedName;
        this.tvOrderType = tvOrderType;
        this.tvOrderValueDes = tvOrderValueDes;
        this.tvOtherCity = tvOtherCity;
        this.tvUserName = tvUserName;
        this.viewDateDivider = viewDateDivider;
    }

    /**
     * Covariant override of ViewBinding.getRoot returning the ConstraintLayout type, so callers
     * need no cast.
     */
    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Uses a null parent, so the root's layout_ attributes have no parent to resolve against and
     * are not applied at inflation.
     */
    @NonNull
    public static ItemLeadSuggestedAndBookingBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemLeadSuggestedAndBookingBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is always false, so root is the layout's own root, which bind casts; the
        // parent, when given, only supplies layout params here.
        View root = inflater.inflate(R.layout.item_lead_suggested_and_booking, parent, false);
        // Attachment happens here instead. attachToParent true with a null parent throws
        // NullPointerException at addView, so that call needs a real parent.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Resolves ids below rootView in declaration order; any null result breaks out of the labeled
     * block with id still naming the failed lookup, so no partial binding is ever built.
     */
    @NonNull
    public static ItemLeadSuggestedAndBookingBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.barrier_locality_qv_suggest;
            // Example: if this Barrier id is absent, the first break leaves id equal to
            // R.id.barrier_locality_qv_suggest, and the message names it. A view with this id of
            // another class throws ClassCastException at the assignment instead.
            Barrier barrierLocalityQvSuggest = ViewBindings.findChildViewById(rootView, id);
            if (barrierLocalityQvSuggest == null) {
                break missingId;
            }

            id = R.id.barrierTop;
            Barrier barrierTop = ViewBindings.findChildViewById(rootView, id);
            if (barrierTop == null) {
                break missingId;
            }

            id = R.id.bottom_margin;
            Guideline bottomMargin = ViewBindings.findChildViewById(rootView, id);
            if (bottomMargin == null) {
                break missingId;
            }

            // The cast runs between lookups. If any of the three ids above is absent, the
            // missing-id exception is thrown first; otherwise a root that is not a
            // ConstraintLayout fails here with ClassCastException before the remaining ids are
            // checked.
            ConstraintLayout constraintRoot = (ConstraintLayout) rootView;

            id = R.id.cplPer;
            TextView cplPer = ViewBindings.findChildViewById(rootView, id);
            if (cplPer == null) {
                break missingId;
            }

            id = R.id.left_margin;
            Guideline leftMargin = ViewBindings.findChildViewById(rootView, id);
            if (leftMargin == null) {
                break missingId;
            }

            id = R.id.ll_need_detail;
            LinearLayout llNeedDetail = ViewBindings.findChildViewById(rootView, id);
            if (llNeedDetail == null) {
                break missingId;
            }

            id = R.id.mid_line;
            Guideline midLine = ViewBindings.findChildViewById(rootView, id);
            if (midLine == null) {
                break missingId;
            }

            id = R.id.right_margin;
            Guideline rightMargin = ViewBindings.findChildViewById(rootView, id);
            if (rightMargin == null) {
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

            id = R.id.top_margin;
            Guideline topMargin = ViewBindings.findChildViewById(rootView, id);
            if (topMargin == null) {
                break missingId;
            }

            id = R.id.tv_closed_status;
            TextView tvClosedStatus = ViewBindings.findChildViewById(rootView, id);
            if (tvClosedStatus == null) {
                break missingId;
            }

            id = R.id.tv_cpl_des;
            TextView tvCplDes = ViewBindings.findChildViewById(rootView, id);
            if (tvCplDes == null) {
                break missingId;
            }

            id = R.id.tv_cpo;
            TextView tvCpo = ViewBindings.findChildViewById(rootView, id);
            if (tvCpo == null) {
                break missingId;
            }

            id = R.id.tv_expires_des;
            TextView tvExpiresDes = ViewBindings.findChildViewById(rootView, id);
            if (tvExpiresDes == null) {
                break missingId;
            }

            id = R.id.tv_lead_status;
            TextView tvLeadStatus = ViewBindings.findChildViewById(rootView, id);
            if (tvLeadStatus == null) {
                break missingId;
            }

            id = R.id.tv_loc_separator_qv_suggest;
            TextView tvLocSeparatorQvSuggest = ViewBindings.findChildViewById(rootView, id);
            if (tvLocSeparatorQvSuggest == null) {
                break missingId;
            }

            id = R.id.tvLocalityName;
            TextView tvLocalityName = ViewBindings.findChildViewById(rootView, id);
            if (tvLocalityName == null) {
                break missingId;
            }

            id = R.id.tvNeedName;
            TextView tvNeedName = ViewBindings.findChildViewById(rootView, id);
            if (tvNeedName == null) {
                break missingId;
            }

            id = R.id.tv_order_type;
            TextView tvOrderType = ViewBindings.findChildViewById(rootView, id);
            if (tvOrderType == null) {
                break missingId;
            }

            id = R.id.tv_order_value_des;
            TextView tvOrderValueDes = ViewBindings.findChildViewById(rootView, id);
            if (tvOrderValueDes == null) {
                break missingId;
            }

            id = R.id.tvOtherCity;
            TextView tvOtherCity = ViewBindings.findChildViewById(rootView, id);
            if (tvOtherCity == null) {
                break missingId;
            }

            id = R.id.tvUserName;
            TextView tvUserName = ViewBindings.findChildViewById(rootView, id);
            if (tvUserName == null) {
                break missingId;
            }

            id = R.id.view_date_divider;
            View viewDateDivider = ViewBindings.findChildViewById(rootView, id);
            if (viewDateDivider == null) {
                break missingId;
            }

            // Casts rootView again. constraintRoot already holds the same reference, so the first
            // two view arguments are the same object.
            return new ItemLeadSuggestedAndBookingBinding((ConstraintLayout) rootView,
                    barrierLocalityQvSuggest, barrierTop, bottomMargin, constraintRoot, cplPer,
                    leftMargin, llNeedDetail, midLine, rightMargin, suggestTime, suggested,
                    topMargin, tvClosedStatus, tvCplDes, tvCpo, tvExpiresDes, tvLeadStatus,
                    tvLocSeparatorQvSuggest, tvLocalityName, tvNeedName, tvOrderType,
                    tvOrderValueDes, tvOtherCity, tvUserName, viewDateDivider);
        }
        // Resolves the failed numeric id to its resource name for the message; getResourceName
        // throws Resources.NotFoundException if the id is unknown. The local name reuses the
        // label's name, which Java allows.
        String missingId = rootView.getResources().getResourceName(id);
        // Unchecked exception, so callers are not forced to catch it; it reports the first id that
        // bind could not find in the layout.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
