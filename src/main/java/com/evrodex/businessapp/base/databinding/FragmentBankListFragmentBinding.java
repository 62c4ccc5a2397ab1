/*
 * Gives a bank list payment screen typed access to the eighteen child views of
 * R.layout.fragment_bank_list_fragment without repeated id lookups. Both inflate overloads build
 * the view tree and hand its root to bind, and bind may also be called directly on a tree inflated
 * elsewhere. bind looks each child up by id in a fixed order. It then either passes all of them to
 * the private constructor or throws naming the first id it could not find. Every field is final
 * and set once, so a binding that exists has no null view references.
 */
package com.evrodex.businessapp.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evrodex.businessapp.R;

public final class FragmentBankListFragmentBinding implements ViewBinding {
    /**
     * Root of the inflated tree; bind casts the view it is given to ConstraintLayout, so this
     * field is only set when the layout's root really is one.
     */
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Each public field is a child found by id in bind; because bind throws on the first failed
     * lookup, none of them can be null in a constructed binding.
     */
    @NonNull
    public final Button btnMakePayment;

    @NonNull
    public final CheckBox cbAcceptTerms;

    @NonNull
    public final ConstraintLayout ccBottom;

    @NonNull
    public final LinearLayout llTop;

    @NonNull
    public final NestedScrollView nsvTop;

    @NonNull
    public final RecyclerView rvBank;

    @NonNull
    public final TextView tvAmount;

    @NonNull
    public final TextView tvDiscountCashback;

    @NonNull
    public final TextView tvGst;

    @NonNull
    public final TextView tvGstAmount;

    @NonNull
    public final TextView tvPackagePrice;

    @NonNull
    public final TextView tvPackagePriceAmount;

    @NonNull
    public final TextView tvPaymentDetails;

    @NonNull
    public final TextView tvPpl;

    @NonNull
    public final TextView tvToPay;

    @NonNull
    public final TextView tvToPayAmount;

    @NonNull
    public final View vBottomDivider;

    @NonNull
    public final View viewDivider;

    /**
     * Private so that bindings come only from bind, which has already checked every reference; the
     * constructor itself stores the arguments without validating them.
     */
    private FragmentBankListFragmentBinding(@NonNull ConstraintLayout rootView,
            @NonNull Button btnMakePayment, @NonNull CheckBox cbAcceptTerms,
            @NonNull ConstraintLayout ccBottom, @NonNull LinearLayout llTop,
            @NonNull NestedScrollView nsvTop, @NonNull RecyclerView rvBank,
            @NonNull TextView tvAmount, @NonNull TextView tvDiscountCashback, @NonNull TextView tvGst,
            @NonNull TextView tvGstAmount, @NonNull TextView tvPackagePrice,
            @NonNull TextView tvPackagePriceAmount, @NonNull TextView tvPaymentDetails,
            @NonNull TextView tvPpl, @NonNull TextView tvToPay, @NonNull TextView tvToPayAmount,
            @NonNull View vBottomDivider, @NonNull View viewDivider) {
        this.rootView = rootView;
        this.btnMakePayment = btnMakePayment;
        this.cbAcceptTerms = cbAcceptTerms;
        this.ccBottom = ccBottom;
        this.llTop = llTop;
        this.nsvTop = nsvTop;
        this.rvBank = rvBank;
        this.tvAmount = tvAmount;
        this.tvDiscountCashback = tvDiscountCashback;
        this.tvGst = tvGst;
        this.tvGstAmount = tvGstAmount;
        this.tvPackagePrice = tvPackagePrice;
        this.tvPackagePriceAmount = tvPackagePriceAmount;
        this.tvPaymentDetails = tvPaymentDetails;
        this.tvPpl = tvPpl;
        this.tvToPay = tvToPay;
        this.tvToPayAmount = tvToPayAmount;
        this.vBottomDivider = vBottomDivider;
        this.viewDivider = viewDivider;
    }

    /**
     * Returns the root stored at construction, the same tree bind searched; repeated calls return
     * the same object.
     */
    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent, so layout parameters declared on the layout's root are not resolved
     * against any container and the returned tree is detached.
     */
    @NonNull
    public static FragmentBankListFragmentBinding inflate(
            @NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * parent supplies layout parameters for the root even when attachToParent is false; when
     * attachToParent is true, parent must be non-null because addView is called on it.
     */
    @NonNull
    public static FragmentBankListFragmentBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false here, so the inflater returns the layout's own root rather than
        // parent, which is the view bind must receive.
        View root = inflater.inflate(R.layout.fragment_bank_list_fragment, parent, false);
        if (attachToParent) {
            // Attaching before bind means the returned binding already refers to views inside
            // parent's hierarchy.
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * When several views are absent, only the earliest in this lookup order is reported; e.g. with
     * both tv_gst and view_divider missing, the break happens at tv_gst and view_divider is never
     * checked.
     */
    @NonNull
    public static FragmentBankListFragmentBinding bind(@NonNull View rootView) {
        // A failed lookup breaks out with the id of the missing view for the error message.
        int id;
        missingId: {
            // Assigning id before each lookup is what makes a break report the view that failed;
            // assigning it after would report the previous id.
            id = R.id.btn_make_payment;
            Button btnMakePayment = ViewBindings.findChildViewById(rootView, id);
            if (btnMakePayment == null) {
                break missingId;
            }

            id = R.id.cb_accept_terms;
            CheckBox cbAcceptTerms = ViewBindings.findChildViewById(rootView, id);
            if (cbAcceptTerms == null) {
                break missingId;
            }

            id = R.id.cc_bottom;
            ConstraintLayout ccBottom = ViewBindings.findChildViewById(rootView, id);
            if (ccBottom == null) {
                break missingId;
            }

            id = R.id.ll_top;
            LinearLayout llTop = ViewBindings.findChildViewById(rootView, id);
            if (llTop == null) {
                break missingId;
            }

            id = R.id.nsv_top;
            NestedScrollView nsvTop = ViewBindings.findChildViewById(rootView, id);
            if (nsvTop == null) {
                break missingId;
            }

            id = R.id.rv_bank;
            RecyclerView rvBank = ViewBindings.findChildViewById(rootView, id);
            if (rvBank == null) {
                break missingId;
            }

            id = R.id.tv_amount;
            TextView tvAmount = ViewBindings.findChildViewById(rootView, id);
            if (tvAmount == null) {
                break missingId;
            }

            id = R.id.tv_discount_cashback;
            TextView tvDiscountCashback = ViewBindings.findChildViewById(rootView, id);
            if (tvDiscountCashback == null) {
                break missingId;
            }

            id = R.id.tv_gst;
            TextView tvGst = ViewBindings.findChildViewById(rootView, id);
            if (tvGst == null) {
                break missingId;
            }

            id = R.id.tv_gst_amount;
            TextView tvGstAmount = ViewBindings.findChildViewById(rootView, id);
            if (tvGstAmount == null) {
                break missingId;
            }

            id = R.id.tv_package_price;
            TextView tvPackagePrice = ViewBindings.findChildViewById(rootView, id);
            if (tvPackagePrice == null) {
                break missingId;
            }

            id = R.id.tv_package_price_amount;
            TextView tvPackagePriceAmount = ViewBindings.findChildViewById(rootView, id);
            if (tvPackagePriceAmount == null) {
                break missingId;
            }

            id = R.id.tv_payment_details;
            TextView tvPaymentDetails = ViewBindings.findChildViewById(rootView, id);
            if (tvPaymentDetails == null) {
                break missingId;
            }

            id = R.id.tv_ppl;
            TextView tvPpl = ViewBindings.findChildViewById(rootView, id);
            if (tvPpl == null) {
                break missingId;
            }

            id = R.id.tv_to_pay;
            TextView tvToPay = ViewBindings.findChildViewById(rootView, id);
            if (tvToPay == null) {
                break missingId;
            }

            id = R.id.tv_to_pay_amount;
            TextView tvToPayAmount = ViewBindings.findChildViewById(rootView, id);
            if (tvToPayAmount == null) {
                break missingId;
            }

            id = R.id.v_bottom_divider;
            View vBottomDivider = ViewBindings.findChildViewById(rootView, id);
            if (vBottomDivider == null) {
                break missingId;
            }

            id = R.id.view_divider;
            View viewDivider = ViewBindings.findChildViewById(rootView, id);
            if (viewDivider == null) {
                break missingId;
            }

            // Reached only when all eighteen lookups succeeded. The arguments are positional and
            // must follow the constructor's parameter order, and a root that is not a
            // ConstraintLayout throws ClassCastException here rather than the missing-view error.
            return new FragmentBankListFragmentBinding((ConstraintLayout) rootView, btnMakePayment,
                    cbAcceptTerms, ccBottom, llTop, nsvTop, rvBank, tvAmount, tvDiscountCashback,
                    tvGst, tvGstAmount, tvPackagePrice, tvPackagePriceAmount, tvPaymentDetails,
                    tvPpl, tvToPay, tvToPayAmount, vBottomDivider, viewDivider);
        }
        // Only reached through a break; getResourceName turns the numeric id into its full
        // package:type/entry name, so the message names the view, e.g. ending in id/tv_gst,
        // instead of a bare integer.
        String missingId = rootView.getResources().getResourceName(id);
        // NullPointerException is unchecked, so a layout that lacks a required view fails at bind
        // time without callers having to declare anything.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
