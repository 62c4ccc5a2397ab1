/*
 * Holds typed references to the views of the roi_calc layout, so callers can reach them without
 * their own lookups. Creation goes through inflate or inflateInternal, which inflate the layout
 * and hand the root to bind; bind can also be called on a root that is already inflated. bind
 * looks up each required view in a fixed order. If any view is missing, it stops at the first one
 * and throws an error naming that resource; otherwise it passes every view to the private
 * constructor. All fields are final, so the references never change after construction.
 */
package com.evrodex.businessapp.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evrodex.businessapp.home.R;

public final class RoiCalcBinding implements ViewBinding {
    /**
     * The layout's root, kept as a ConstraintLayout. bind casts the given root to that type, so a
     * root of any other type fails with ClassCastException, and only after all child lookups have
     * succeeded.
     */
    private final ConstraintLayout rootView;

    public final Button btnCalculate;

    public final ConstraintLayout ccBottom;

    public final ConstraintLayout ccTop;

    public final TextView chooseCampaign;

    public final Spinner chooseCampaignSpinner;

    public final TextView chooseCity;

    public final Spinner chooseCitySpinner;

    /**
     * Not a view but the binding of an included layout. bind builds it from the view with id
     * free_biz_content, so the included layout's views are reached through this object.
     */
    public final FreeBusinessBinding freeBizContent;

    /**
     * Guidelines are looked up like any other child, so removing one from the layout makes bind
     * throw.
     */
    public final Guideline leftGuideline;

    public final ConstraintLayout llProfit;

    public final ConstraintLayout llTotal;

    public final RecyclerView needList;

    public final TextView noData;

    public final RadioButton radioCurrentMonth;

    public final RadioGroup radioGroup;

    public final RadioButton radioLastDays;

    public final TextView reasonLabel;

    public final Guideline rightGuideline;

    public final TextView subcatList;

    public final NestedScrollView svTop;

    public final TextView tvReturns;

    public final TextView tvReturnsValue;

    public final TextView tvReturnsValueDes;

    public final TextView tvTotalProfit;

    public final TextView tvTotalProfitValue;

    public final View viewOne;

    public final View viewTwo;

    /**
     * Only bind calls this constructor, and only after every lookup has returned non-null, so
     * every field of a built binding is non-null. The argument order in bind must match this
     * parameter list, because several parameters share a type and a swap would still compile.
     */
    private RoiCalcBinding(ConstraintLayout rootView, Button btnCalculate, ConstraintLayout ccBottom,
                           ConstraintLayout ccTop, TextView chooseCampaign, Spinner chooseCampaignSpinner,
                           TextView chooseCity, Spinner chooseCitySpinner, FreeBusinessBinding freeBizContent,
                           Guideline leftGuideline, ConstraintLayout llProfit, ConstraintLayout llTotal,
                           RecyclerView needList, TextView noData, RadioButton radioCurrentMonth, RadioGroup radioGroup,
                           RadioButton radioLastDays, TextView reasonLabel, Guideline rightGuideline, TextView subcatList,
                           NestedScrollView svTop, TextView tvReturns, TextView tvReturnsValue, TextView tvReturnsValueDes,
                           TextView tvTotalProfit, TextView tvTotalProfitValue, View viewOne, View viewTwo) {
        this.rootView = rootView;
        this.btnCalculate = btnCalculate;
        this.ccBottom = ccBottom;
        this.ccTop = ccTop;
        this.chooseCampaign = chooseCampaign;
        this.chooseCampaignSpinner = chooseCampaignSpinner;
        this.chooseCity = chooseCity;
        this.chooseCitySpinner = chooseCitySpinner;
        this.freeBizContent = freeBizContent;
        this.leftGuideline = leftGuideline;
        this.llProfit = llProfit;
        this.llTotal = llTotal;
        this.needList = needList;
        this.noData = noData;
        this.radioCurrentMonth = radioCurrentMonth;
        this.radioGroup = radioGroup;
        this.radioLastDays = radioLastDays;
        this.reasonLabel = reasonLabel;
        this.rightGuideline = rightGuideline;
        this.subcatList = subcatList;
        this.svTop = svTop;
        this.tvReturns = tvReturns;
        this.tvReturnsValue = tvReturnsValue;
        this.tvReturnsValueDes = tvReturnsValueDes;
        this.tvTotalProfit = tvTotalProfit;
        this.tvTotalProfitValue = tvTotalProfitValue;
        this.viewOne = viewOne;
        this.viewTwo = viewTwo;
    }


    /**
     * Inflates roi_calc without letting the inflater attach it, then adds it to parent only when
     * attachToParent is true. Passing parent still lets the inflater build layout parameters for
     * the root from that parent. A null parent is valid only with attachToParent false, since
     * addView would otherwise be called on null.
     */
    public static RoiCalcBinding inflateInternal(LayoutInflater inflater, ViewGroup parent,
                                                 boolean attachToParent) {
        // Passing false makes inflate return the new root view rather than the parent, and bind
        // needs that root.
        View view = inflater.inflate(R.layout.roi_calc, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        // The root is bound after it is attached. The lookups start at this root, so attaching
        // does not change what they find.
        return bind(view);
    }

    /**
     * Turns an inflated roi_calc root into a binding. Each step assigns id before its lookup, so
     * when a view is missing the break leaves id holding that view's id, and the code after the
     * labeled block reports it. Example: if no_data and viewTwo are both absent, the checks before
     * no_data pass, id is set to R.id.no_data, the lookup returns null, the break skips the rest,
     * and the exception names no_data rather than viewTwo.
     */
    public static RoiCalcBinding bind(View rootView) {
        int id;
        missingId: {
            id = R.id.btn_calculate;
            // findChildViewById searches below rootView, not rootView itself. The result is
            // assigned straight to the declared type, so a view with this id but of another class
            // fails with ClassCastException, not with the missing-view error.
            Button btnCalculate = ViewBindings.findChildViewById(rootView, id);
            if (btnCalculate == null) {
                break missingId;
            }

            id = R.id.cc_bottom;
            ConstraintLayout ccBottom = ViewBindings.findChildViewById(rootView, id);
            if (ccBottom == null) {
                break missingId;
            }

            id = R.id.cc_top;
            ConstraintLayout ccTop = ViewBindings.findChildViewById(rootView, id);
            if (ccTop == null) {
                break missingId;
            }

            id = R.id.chooseCampaign;
            TextView chooseCampaign = ViewBindings.findChildViewById(rootView, id);
            if (chooseCampaign == null) {
                break missingId;
            }

            id = R.id.chooseCampaignSpinner;
            Spinner chooseCampaignSpinner = ViewBindings.findChildViewById(rootView, id);
            if (chooseCampaignSpinner == null) {
                break missingId;
            }

            id = R.id.chooseCity;
            TextView chooseCity = ViewBindings.findChildViewById(rootView, id);
            if (chooseCity == null) {
                break missingId;
            }

            id = R.id.chooseCitySpinner;
            Spinner chooseCitySpinner = ViewBindings.findChildViewById(rootView, id);
            if (chooseCitySpinner == null) {
                break missingId;
            }

            id = R.id.free_biz_content;
            // Looked up as a plain View because only its presence is checked here.
            // FreeBusinessBinding.bind then receives it as the root of the included layout.
            View freeBizContent = ViewBindings.findChildViewById(rootView, id);
            if (freeBizContent == null) {
                break missingId;
            }
            // The include is bound before the remaining lookups, so any exception it raises comes
            // before the checks on left_guideline and the ids after it.
            FreeBusinessBinding binding_freeBizContent = FreeBusinessBinding.bind(freeBizContent);

            id = R.id.left_guideline;
            Guideline leftGuideline = ViewBindings.findChildViewById(rootView, id);
            if (leftGuideline == null) {
                break missingId;
            }

            id = R.id.ll_profit;
            ConstraintLayout llProfit = ViewBindings.findChildViewById(rootView, id);
            if (llProfit == null) {
                break missingId;
            }

            id = R.id.ll_total;
            ConstraintLayout llTotal = ViewBindings.findChildViewById(rootView, id);
            if (llTotal == null) {
                break missingId;
            }

            id = R.id.needList;
            RecyclerView needList = ViewBindings.findChildViewById(rootView, id);
            if (needList == null) {
                break missingId;
            }

            id = R.id.no_data;
            TextView noData = ViewBindings.findChildViewById(rootView, id);
            if (noData == null) {
                break missingId;
            }

            id = R.id.radio_current_month;
            RadioButton radioCurrentMonth = ViewBindings.findChildViewById(rootView, id);
            if (radioCurrentMonth == null) {
                break missingId;
            }

            id = R.id.radioGroup;
            RadioGroup radioGroup = ViewBindings.findChildViewById(rootView, id);
            if (radioGroup == null) {
                break missingId;
            }

            id = R.id.radio_last_days;
            RadioButton radioLastDays = ViewBindings.findChildViewById(rootView, id);
            if (radioLastDays == null) {
                break missingId;
            }

            id = R.id.reason_label;
            TextView reasonLabel = ViewBindings.findChildViewById(rootView, id);
            if (reasonLabel == null) {
                break missingId;
            }

            id = R.id.right_guideline;
            Guideline rightGuideline = ViewBindings.findChildViewById(rootView, id);
            if (rightGuideline == null) {
                break missingId;
            }

            id = R.id.subcat_list;
            TextView subcatList = ViewBindings.findChildViewById(rootView, id);
            if (subcatList == null) {
                break missingId;
            }

            id = R.id.sv_top;
            NestedScrollView svTop = ViewBindings.findChildViewById(rootView, id);
            if (svTop == null) {
                break missingId;
            }

            id = R.id.tv_returns;
            TextView tvReturns = ViewBindings.findChildViewById(rootView, id);
            if (tvReturns == null) {
                break missingId;
            }

            id = R.id.tv_returns_value;
            TextView tvReturnsValue = ViewBindings.findChildViewById(rootView, id);
            if (tvReturnsValue == null) {
                break missingId;
            }

            id = R.id.tv_returns_value_des;
            TextView tvReturnsValueDes = ViewBindings.findChildViewById(rootView, id);
            if (tvReturnsValueDes == null) {
                break missingId;
            }

            id = R.id.tv_total_profit;
            TextView tvTotalProfit = ViewBindings.findChildViewById(rootView, id);
            if (tvTotalProfit == null) {
                break missingId;
            }

            id = R.id.tv_total_profit_value;
            TextView tvTotalProfitValue = ViewBindings.findChildViewById(rootView, id);
            if (tvTotalProfitValue == null) {
                break missingId;
            }

            id = R.id.viewOne;
            View viewOne = ViewBindings.findChildViewById(rootView, id);
            if (viewOne == null) {
                break missingId;
            }

            id = R.id.viewTwo;
            View viewTwo = ViewBindings.findChildViewById(rootView, id);
            if (viewTwo == null) {
                break missingId;
            }

            // Reached only when all lookups succeeded. rootView is cast here, so this cast is the
            // last check made.
            return new RoiCalcBinding(
                    (ConstraintLayout) rootView,
                    btnCalculate,
                    ccBottom,
                    ccTop,
                    chooseCampaign,
                    chooseCampaignSpinner,
                    chooseCity,
                    chooseCitySpinner,
                    binding_freeBizContent,
                    leftGuideline,
                    llProfit,
                    llTotal,
                    needList,
                    noData,
                    radioCurrentMonth,
                    radioGroup,
                    radioLastDays,
                    reasonLabel,
                    rightGuideline,
                    subcatList,
                    svTop,
                    tvReturns,
                    tvReturnsValue,
                    tvReturnsValueDes,
                    tvTotalProfit,
                    tvTotalProfitValue,
                    viewOne,
                    viewTwo
            );
        }
        // Runs only after a break. Here id is the resource id of the first missing view, and
        // getResourceName turns it into its full name, such as one ending in id/btn_calculate, for
        // the message.
        String missingId = rootView.getResources().getResourceName(id);
        // An exception is thrown rather than null returned, so callers of bind and of both inflate
        // methods never receive a partial binding.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    /**
     * Inflates without a parent, so the root is not attached and gets no layout parameters derived
     * from a parent. Callers add getRoot() to a hierarchy themselves.
     */
    public static RoiCalcBinding inflate(LayoutInflater inflater) {
        return inflateInternal(inflater, null, false);
    }

    /**
     * Returns the same object as getRoot, but typed as ConstraintLayout so callers avoid a cast.
     */
    public ConstraintLayout getRootLayout() {
        return rootView;
    }

    /**
     * Fulfils ViewBinding by returning the stored root, typed as View.
     */
    @Override
    @NonNull
    public View getRoot() {
        return getRootLayout();
    }
}
