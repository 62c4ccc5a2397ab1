/*
 * Holds typed references to the views of the roi_calc_list_item layout: two EditText fields,
 * several TextViews, two guidelines and one plain view, all under a ConstraintLayout root. inflate
 * and inflateInternal inflate that layout and pass the root to bind. bind looks up each required
 * view in a fixed order and throws an error naming the first missing one; otherwise it builds the
 * binding through the private constructor. The fields are final and set once, so one binding stays
 * tied to one inflated item view.
 */
package com.evrodex.businessapp.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evrodex.businessapp.home.R;

public final class RoiCalcListItemBinding implements ViewBinding {
    private final ConstraintLayout rootView;

    public final TextView earningCustomer;

    public final EditText earningCustomerValue;

    public final Guideline leftGuideline;

    public final TextView pricePaid;

    public final TextView pricePaidValue;

    public final Guideline rightGuideline;

    public final TextView successfulConverted;

    public final EditText successfulConvertedValue;

    public final TextView topLead;

    public final TextView topLeadValue;

    public final TextView tvNeedTitle;

    public final View viewLine1;

    /**
     * Called only from bind, with views already checked for null. The argument order in bind must
     * follow this parameter list, since most parameters are TextViews and a swap would still
     * compile.
     */
    private RoiCalcListItemBinding(ConstraintLayout rootView, TextView earningCustomer,
                                   EditText earningCustomerValue, Guideline leftGuideline, TextView pricePaid,
                                   TextView pricePaidValue, Guideline rightGuideline, TextView successfulConverted,
                                   EditText successfulConvertedValue, TextView topLead, TextView topLeadValue,
                                   TextView tvNeedTitle, View viewLine1) {
        this.rootView = rootView;
        this.earningCustomer = earningCustomer;
        this.earningCustomerValue = earningCustomerValue;
        this.leftGuideline = leftGuideline;
        this.pricePaid = pricePaid;
        this.pricePaidValue = pricePaidValue;
        this.rightGuideline = rightGuideline;
        this.successfulConverted = successfulConverted;
        this.successfulConvertedValue = successfulConvertedValue;
        this.topLead = topLead;
        this.topLeadValue = topLeadValue;
        this.tvNeedTitle = tvNeedTitle;
        this.viewLine1 = viewLine1;
    }


    /**
     * parent supplies the root's layout parameters even when attachToParent is false. With
     * attachToParent true, parent must be non-null, because addView is then called on it.
     */
    public static RoiCalcListItemBinding inflateInternal(LayoutInflater inflater, ViewGroup parent,
                                                         boolean attachToParent) {
        View view = inflater.inflate(R.layout.roi_calc_list_item, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    /**
     * The missingId label lets any failed lookup jump past the constructor call with id still set
     * to the failing view's id. Example: with earningCustomerValue missing, earningCustomer
     * passes, id becomes R.id.earningCustomerValue, the lookup returns null, and the error names
     * earningCustomerValue even if later views are missing too.
     */
    public static RoiCalcListItemBinding bind(View rootView) {
        int id;
        missingId: {
            id = R.id.earningCustomer;
            TextView earningCustomer = ViewBindings.findChildViewById(rootView, id);
            if (earningCustomer == null) {
                break missingId;
            }

            id = R.id.earningCustomerValue;
            // The lookup is typed, so a view with this id that is not an EditText fails with
            // ClassCastException instead of the missing-view error.
            EditText earningCustomerValue = ViewBindings.findChildViewById(rootView, id);
            if (earningCustomerValue == null) {
                break missingId;
            }

            id = R.id.left_guideline;
            Guideline leftGuideline = ViewBindings.findChildViewById(rootView, id);
            if (leftGuideline == null) {
                break missingId;
            }

            id = R.id.pricePaid;
            TextView pricePaid = ViewBindings.findChildViewById(rootView, id);
            if (pricePaid == null) {
                break missingId;
            }

            id = R.id.pricePaidValue;
            TextView pricePaidValue = ViewBindings.findChildViewById(rootView, id);
            if (pricePaidValue == null) {
                break missingId;
            }

            id = R.id.right_guideline;
            Guideline rightGuideline = ViewBindings.findChildViewById(rootView, id);
            if (rightGuideline == null) {
                break missingId;
            }

            id = R.id.successfulConverted;
            TextView successfulConverted = ViewBindings.findChildViewById(rootView, id);
            if (successfulConverted == null) {
                break missingId;
            }

            id = R.id.successfulConvertedValue;
            EditText successfulConvertedValue = ViewBindings.findChildViewById(rootView, id);
            if (successfulConvertedValue == null) {
                break missingId;
            }

            id = R.id.topLead;
            TextView topLead = ViewBindings.findChildViewById(rootView, id);
            if (topLead == null) {
                break missingId;
            }

            id = R.id.topLeadValue;
            TextView topLeadValue = ViewBindings.findChildViewById(rootView, id);
            if (topLeadValue == null) {
                break missingId;
            }

            id = R.id.tv_need_title;
            TextView tvNeedTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvNeedTitle == null) {
                break missingId;
            }

            id = R.id.view_line1;
            View viewLine1 = ViewBindings.findChildViewById(rootView, id);
            if (viewLine1 == null) {
                break missingId;
            }

            // The root is cast to ConstraintLayout only here, after every child lookup has passed.
            return new RoiCalcListItemBinding(
                    (ConstraintLayout) rootView,
                    earningCustomer,
                    earningCustomerValue,
                    leftGuideline,
                    pricePaid,
                    pricePaidValue,
                    rightGuideline,
                    successfulConverted,
                    successfulConvertedValue,
                    topLead,
                    topLeadValue,
                    tvNeedTitle,
                    viewLine1
            );
        }
        // getResourceName gives the full name of id, for example one ending in id/tv_need_title,
        // so the message points at the layout entry to restore.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    /**
     * No parent is given, so the item view is neither attached nor given layout parameters from a
     * parent.
     */
    public static RoiCalcListItemBinding inflate(LayoutInflater inflater) {
        return inflateInternal(inflater, null, false);
    }

    /**
     * Returns the same object as getRoot, typed as the layout's root class.
     */
    public ConstraintLayout getRootLayout() {
        return rootView;
    }

    @Override
    @NonNull
    public View getRoot() {
        return getRootLayout();
    }
}
