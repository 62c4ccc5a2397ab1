/*
 * Holds typed references to the views of the payment order summary layout, so callers can reach
 * each child without repeated findViewById lookups. The only ways to get an instance are inflate,
 * inflateWithParent and bind. The two inflate methods build the view tree from
 * R.layout.fragment_payment_order_summary and then pass its root to bind. bind looks up each child
 * by resource id in a fixed order; if any lookup returns null, it stops and throws an exception
 * naming that id, so a constructed binding never holds a null child. The root must be a
 * RelativeLayout, because bind casts it before calling the private constructor, and getRoot
 * returns that same view.
 */
package com.evrodex.businessapp.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;

import com.evrodex.businessapp.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * The class is final and its constructor is private, so the static factories are the only way to
 * build one. Implementing ViewBinding lets generic code call getRoot without knowing the concrete
 * layout. Every public field is final and points into the single view tree passed to bind, so a
 * freshly inflated tree needs a new binding object rather than reusing this one.
 */
public final class FragmentPaymentOrderSummaryBinding implements ViewBinding {

    /**
     * Kept private and exposed through getRoot with the narrower RelativeLayout type. It is the
     * view passed to bind itself, not a child found inside it.
     */
    private final RelativeLayout root;

    /**
     * A ConstraintLayout Group found under the id PrimeGroup. A Group pushes its own visibility
     * onto the views it references, so hiding a member view directly can be overridden by the
     * group when its visibility is next applied.
     */
    @NonNull
    public final androidx.constraintlayout.widget.Group primeGroup;

    @NonNull
    public final CheckBox acceptCheck;

    @NonNull
    public final TextView acceptTerms;

    /**
     * Found under the id barrier_gst, which differs from the field name. A Barrier draws nothing;
     * it only supplies a position derived from the views it references, so it is held here for
     * reading or adjusting layout, not for display.
     */
    @NonNull
    public final androidx.constraintlayout.widget.Barrier gstBarrier;

    @NonNull
    public final TextView bonusAmount;

    /**
     * A container child of the root, required like the others. It must really be a
     * ConstraintLayout, because the lookup result in bind is cast to this type.
     */
    @NonNull
    public final ConstraintLayout bottomSticky;

    /**
     * Neither button gets a listener from the binding; any click handling must be attached by the
     * owner after bind returns.
     */
    @NonNull
    public final Button btnAddGst;

    @NonNull
    public final Button btnPlaceOrder;

    @NonNull
    public final TextView businessAddress;

    @NonNull
    public final TextView businessContactNumber;

    @NonNull
    public final TextView businessEmail;

    @NonNull
    public final TextView businessName;

    /**
     * Typed as AppCompatCheckBox, while acceptCheck is a plain CheckBox. Each field type must
     * match, or be a supertype of, the class the layout creates for that id, or the cast in bind
     * fails.
     */
    @NonNull
    public final androidx.appcompat.widget.AppCompatCheckBox cbGstNotRegistered;

    @NonNull
    public final androidx.appcompat.widget.AppCompatCheckBox cbGstUse;

    @NonNull
    public final TextView city;

    @NonNull
    public final TextView cityLabel;

    @NonNull
    public final TextView currentCampaignBalance;

    @NonNull
    public final TextView currentCampaignBalanceAmount;

    /**
     * Like the other Group fields, this one controls the visibility of its referenced views as a
     * set. The binding itself never sets any visibility.
     */
    @NonNull
    public final androidx.constraintlayout.widget.Group currentCampaignBalanceGroup;

    @NonNull
    public final ImageView dashedSeparator;

    @NonNull
    public final ImageView dashedSeparator1;

    @NonNull
    public final TextView discountAmount;

    @NonNull
    public final androidx.constraintlayout.widget.Group discountAmountGroup;

    @NonNull
    public final TextView discountAmountLabel;

    /**
     * The only editable text field in this binding. Its content is whatever the user types;
     * nothing here reads, filters or validates it.
     */
    @NonNull
    public final EditText etGstNumber;

    @NonNull
    public final TextView flexPackageName;

    /**
     * groupAddGst, groupEditGst and groupViewGst are separate Groups, so the owner can switch
     * between their member sets by changing each group's visibility. Nothing here keeps them
     * mutually exclusive.
     */
    @NonNull
    public final androidx.constraintlayout.widget.Group groupAddGst;

    @NonNull
    public final androidx.constraintlayout.widget.Group groupEditGst;

    @NonNull
    public final androidx.constraintlayout.widget.Group groupViewGst;

    @NonNull
    public final TextView gstLabel;

    /**
     * Found under left_margin. A Guideline is an invisible anchor for constraints, so this field
     * is only useful for reading or moving that anchor at runtime.
     */
    @NonNull
    public final androidx.constraintlayout.widget.Guideline leftMargin;

    @NonNull
    public final ConstraintLayout offerLayout;

    @NonNull
    public final TextView packageAmount;

    @NonNull
    public final TextView packageLabel;

    @NonNull
    public final TextView packageName;

    @NonNull
    public final TextView packagePrice;

    @NonNull
    public final TextView payableAmount;

    @NonNull
    public final TextView paymentDetailLabel;

    /**
     * A scroll container, but bind does not check which of the other fields sit inside it. Every
     * lookup searches from the root down, wherever the view is placed.
     */
    @NonNull
    public final NestedScrollView paymentScroll;

    @NonNull
    public final TextView pendingAmount;

    @NonNull
    public final View primeBg;

    @NonNull
    public final TextView projectedLeads;

    @NonNull
    public final androidx.constraintlayout.widget.Guideline rightMargin;

    /**
     * A RecyclerView found under rv_bank. It shows no items until an adapter and a layout manager
     * are attached, and the binding attaches neither.
     */
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView rvBank;

    /**
     * The separators are typed only as View, so without a cast only generic View operations such
     * as visibility or background apply to them.
     */
    @NonNull
    public final View separator1;

    @NonNull
    public final View separator2;

    @NonNull
    public final View separator3;

    @NonNull
    public final View separator4;

    @NonNull
    public final View separator5;

    @NonNull
    public final View separator6;

    @NonNull
    public final View separator7;

    @NonNull
    public final TextView serviceLabel;

    @NonNull
    public final TextView subCat;

    @NonNull
    public final TextView subCatLabel;

    @NonNull
    public final TextView subType;

    @NonNull
    public final TextView subTypeLabel;

    @NonNull
    public final TextView taxAmount;

    @NonNull
    public final TextView taxAmountLabel;

    @NonNull
    public final TextView totalPayable;

    @NonNull
    public final TextView totalPayableLabel;

    @NonNull
    public final TextView totalPendingAmount;

    @NonNull
    public final TextView totalPendingAmountLabel;

    /**
     * Another required Group. Its member views are still bound individually, such as
     * totalPendingAmount and its label, so both the group and its members can be reached.
     */
    @NonNull
    public final androidx.constraintlayout.widget.Group totalPendingGroup;

    @NonNull
    public final TextView triggerBonusAmount;

    @NonNull
    public final TextView tvBonusLeads;

    @NonNull
    public final TextView tvDiscountCashback;

    @NonNull
    public final TextView tvDuration;

    @NonNull
    public final TextView tvEditGst;

    @NonNull
    public final TextView tvGstCancel;

    @NonNull
    public final TextView tvGstNumber;

    @NonNull
    public final TextView tvGstSave;

    @NonNull
    public final TextView tvPanNumber;

    /**
     * Found under v_bottom_divider. Like every field here, it is required even though it is a
     * plain View with no content of its own.
     */
    @NonNull
    public final View vBottomDivider;

    @NonNull
    public final View vBottomShadow;

    /**
     * Takes the root and every child in exactly the order bind passes them. Many parameters share
     * a type such as TextView, so swapping two arguments still compiles but binds fields to the
     * wrong views. A new field must be inserted at the same position here, in the assignments
     * below and in the call inside bind.
     */
    private FragmentPaymentOrderSummaryBinding(
        @NonNull RelativeLayout root,
        @NonNull androidx.constraintlayout.widget.Group primeGroup,
        @NonNull CheckBox acceptCheck,
        @NonNull TextView acceptTerms,
        @NonNull androidx.constraintlayout.widget.Barrier gstBarrier,
        @NonNull TextView bonusAmount,
        @NonNull ConstraintLayout bottomSticky,
        @NonNull Button btnAddGst,
        @NonNull Button btnPlaceOrder,
        @NonNull TextView businessAddress,
        @NonNull TextView businessContactNumber,
        @NonNull TextView businessEmail,
        @NonNull TextView businessName,
        @NonNull androidx.appcompat.widget.AppCompatCheckBox cbGstNotRegistered,
        @NonNull androidx.appcompat.widget.AppCompatCheckBox cbGstUse,
        @NonNull TextView city,
        @NonNull TextView cityLabel,
        @NonNull TextView currentCampaignBalance,
        @NonNull TextView currentCampaignBalanceAmount,
        @NonNull androidx.constraintlayout.widget.Group currentCampaignBalanceGroup,
        @NonNull ImageView dashedSeparator,
        @NonNull ImageView dashedSeparator1,
        @NonNull TextView discountAmount,
        @NonNull androidx.constraintlayout.widget.Group discountAmountGroup,
        @NonNull TextView discountAmountLabel,
        @NonNull EditText etGstNumber,
        @NonNull TextView flexPackageName,
        @NonNull androidx.constraintlayout.widget.Group groupAddGst,
        @NonNull androidx.constraintlayout.widget.Group groupEditGst,
        @NonNull androidx.constraintlayout.widget.Group groupViewGst,
        @NonNull TextView gstLabel,
        @NonNull androidx.constraintlayout.widget.Guideline leftMargin,
        @NonNull ConstraintLayout offerLayout,
        @NonNull TextView packageAmount,
        @NonNull TextView packageLabel,
        @NonNull TextView packageName,
        @NonNull TextView packagePrice,
        @NonNull TextView payableAmount,
        @NonNull TextView paymentDetailLabel,
        @NonNull NestedScrollView paymentScroll,
        @NonNull TextView pendingAmount,
        @NonNull View primeBg,
        @NonNull TextView projectedLeads,
        @NonNull androidx.constraintlayout.widget.Guideline rightMargin,
        @NonNull androidx.recyclerview.widget.RecyclerView rvBank,
        @NonNull View separator1,
        @NonNull View separator2,
        @NonNull View separator3,
        @NonNull View separator4,
        @NonNull View separator5,
        @NonNull View separator6,
        @NonNull View separator7,
        @NonNull TextView serviceLabel,
        @NonNull TextView subCat,
        @NonNull TextView subCatLabel,
        @NonNull TextView subType,
        @NonNull TextView subTypeLabel,
        @NonNull TextView taxAmount,
        @NonNull TextView taxAmountLabel,
        @NonNull TextView totalPayable,
        @NonNull TextView totalPayableLabel,
        @NonNull TextView totalPendingAmount,
        @NonNull TextView totalPendingAmountLabel,
        @NonNull androidx.constraintlayout.widget.Group totalPendingGroup,
        @NonNull TextView triggerBonusAmount,
        @NonNull TextView tvBonusLeads,
        @NonNull TextView tvDiscountCashback,
        @NonNull TextView tvDuration,
        @NonNull TextView tvEditGst,
        @NonNull TextView tvGstCancel,
        @NonNull TextView tvGstNumber,
        @NonNull TextView tvGstSave,
        @NonNull TextView tvPanNumber,
        @NonNull View vBottomDivider,
        @NonNull View vBottomShadow
    ) {
        // Plain assignments with no checks. The non-null guarantee on each field comes from bind
        // having rejected every null lookup before this constructor runs.
        this.root = root;
        this.primeGroup = primeGroup;
        this.acceptCheck = acceptCheck;
        this.acceptTerms = acceptTerms;
        this.gstBarrier = gstBarrier;
        this.bonusAmount = bonusAmount;
        this.bottomSticky = bottomSticky;
        this.btnAddGst = btnAddGst;
        this.btnPlaceOrder = btnPlaceOrder;
        this.businessAddress = businessAddress;
        this.businessContactNumber = businessContactNumber;
        this.businessEmail = businessEmail;
        this.businessName = businessName;
        this.cbGstNotRegistered = cbGstNotRegistered;
        this.cbGstUse = cbGstUse;
        this.city = city;
        this.cityLabel = cityLabel;
        this.currentCampaignBalance = currentCampaignBalance;
        this.currentCampaignBalanceAmount = currentCampaignBalanceAmount;
        this.currentCampaignBalanceGroup = currentCampaignBalanceGroup;
        this.dashedSeparator = dashedSeparator;
        this.dashedSeparator1 = dashedSeparator1;
        this.discountAmount = discountAmount;
        this.discountAmountGroup = discountAmountGroup;
        this.discountAmountLabel = discountAmountLabel;
        this.etGstNumber = etGstNumber;
        this.flexPackageName = flexPackageName;
        this.groupAddGst = groupAddGst;
        this.groupEditGst = groupEditGst;
        this.groupViewGst = groupViewGst;
        this.gstLabel = gstLabel;
        this.leftMargin = leftMargin;
        this.offerLayout = offerLayout;
        this.packageAmount = packageAmount;
        this.packageLabel = packageLabel;
        this.packageName = packageName;
        this.packagePrice = packagePrice;
        this.payableAmount = payableAmount;
        this.paymentDetailLabel = paymentDetailLabel;
        this.paymentScroll = paymentScroll;
        this.pendingAmount = pendingAmount;
        this.primeBg = primeBg;
        this.projectedLeads = projectedLeads;
        this.rightMargin = rightMargin;
        this.rvBank = rvBank;
        this.separator1 = separator1;
        this.separator2 = separator2;
        this.separator3 = separator3;
        this.separator4 = separator4;
        this.separator5 = separator5;
        this.separator6 = separator6;
        this.separator7 = separator7;
        this.serviceLabel = serviceLabel;
        this.subCat = subCat;
        this.subCatLabel = subCatLabel;
        this.subType = subType;
        this.subTypeLabel = subTypeLabel;
        this.taxAmount = taxAmount;
        this.taxAmountLabel = taxAmountLabel;
        this.totalPayable = totalPayable;
        this.totalPayableLabel = totalPayableLabel;
        this.totalPendingAmount = totalPendingAmount;
        this.totalPendingAmountLabel = totalPendingAmountLabel;
        this.totalPendingGroup = totalPendingGroup;
        this.triggerBonusAmount = triggerBonusAmount;
        this.tvBonusLeads = tvBonusLeads;
        this.tvDiscountCashback = tvDiscountCashback;
        this.tvDuration = tvDuration;
        this.tvEditGst = tvEditGst;
        this.tvGstCancel = tvGstCancel;
        this.tvGstNumber = tvGstNumber;
        this.tvGstSave = tvGstSave;
        this.tvPanNumber = tvPanNumber;
        this.vBottomDivider = vBottomDivider;
        this.vBottomShadow = vBottomShadow;
    }

    /**
     * Satisfies ViewBinding with a covariant RelativeLayout return type. It returns the very
     * object bind received, whether the binding came from inflate, inflateWithParent or a direct
     * bind call.
     */
    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return root;
    }

    /**
     * Delegates with a null parent and attach off. The inflated root therefore has no parent, and
     * the inflater does not apply the layout parameters declared on the layout's root element.
     * Callers that need those parameters should use inflateWithParent with the intended container.
     */
    @NonNull
    public static FragmentPaymentOrderSummaryBinding inflate(@NonNull LayoutInflater inflater) {
        return inflateWithParent(inflater, null, false);
    }

    /**
     * Returns a binding or propagates the exception from bind; it never returns null. When
     * attachToParent is true, parent must be non-null because addView is called on it directly.
     * When it is false, parent may be null and is only consulted by the inflater.
     */
    public static FragmentPaymentOrderSummaryBinding inflateWithParent(@NonNull LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        // Always inflates with attach set to false, even when attachToParent is true, so the
        // inflater returns the layout's own root. With attach true, the inflater would return
        // parent instead, and bind would search and cast the wrong tree. A non-null parent still
        // supplies layout parameters for the new root.
        View root = inflater.inflate(R.layout.fragment_payment_order_summary, parent, false);

        // Attaching happens here, after inflation, so the binding still wraps the inflated root.
        // addView appends it as the parent's last child. For example, inflateWithParent(inflater,
        // container, true) takes container's layout parameters, adds the new root at the end of
        // container, then binds the new root.
        if (attachToParent) {
            parent.addView(root);
        }
        // bind runs after any attach. If a required child is missing, the root may already have
        // been added to parent when the exception escapes, and no binding is returned to remove
        // it.
        return bind(root);
    }

    /**
     * Also accepts a root inflated elsewhere, provided it is a RelativeLayout containing every id
     * looked up below. Lookups run in the order the fields are declared, and the first id that
     * finds nothing ends the search. For example, if PrimeGroup is present but acceptCheck is
     * missing, id holds R.id.acceptCheck after the break, and the exception names that id whatever
     * later views are also absent.
     */
    @NonNull
    public static FragmentPaymentOrderSummaryBinding bind(@NonNull View rootView) {
        // Declared outside the labelled block so its last value survives the break and can be
        // turned into a resource name for the error message.
        int id;

        // Any required child that is missing leaves this block with the offending id set.
        missingId:
        {
            // Each step writes id before its lookup, so after a break, id names the view that
            // failed. Every lookup from here to the end of the block follows this same assign,
            // find, check pattern.
            id = R.id.PrimeGroup;
            // findChildViewById searches the root's children and their descendants, not the root
            // itself, and returns the first match. If two views share an id, only the one found
            // first is bound. The method is generic, so its result is cast to the variable's type
            // here: a view of another class under this id throws ClassCastException instead of
            // reaching the missing-id message.
            androidx.constraintlayout.widget.Group primeGroup = ViewBindings.findChildViewById(rootView, id);
            if (primeGroup == null) {
                break missingId;
            }

            id = R.id.acceptCheck;
            CheckBox acceptCheck = ViewBindings.findChildViewById(rootView, id);
            if (acceptCheck == null) {
                break missingId;
            }

            id = R.id.acceptTerms;
            TextView acceptTerms = ViewBindings.findChildViewById(rootView, id);
            if (acceptTerms == null) {
                break missingId;
            }

            // The resource id barrier_gst differs from the field name gstBarrier, so searching the
            // code for one name will not find the other. The same holds for PrimeGroup,
            // flex_packageName, left_margin, right_margin, rv_bank, tv_discount_cashback,
            // v_bottom_divider and v_bottom_shadow.
            id = R.id.barrier_gst;
            androidx.constraintlayout.widget.Barrier gstBarrier = ViewBindings.findChildViewById(rootView, id);
            if (gstBarrier == null) {
                break missingId;
            }

            id = R.id.bonusAmount;
            TextView bonusAmount = ViewBindings.findChildViewById(rootView, id);
            if (bonusAmount == null) {
                break missingId;
            }

            id = R.id.bottomSticky;
            ConstraintLayout bottomSticky = ViewBindings.findChildViewById(rootView, id);
            if (bottomSticky == null) {
                break missingId;
            }

            id = R.id.btnAddGst;
            Button btnAddGst = ViewBindings.findChildViewById(rootView, id);
            if (btnAddGst == null) {
                break missingId;
            }

            id = R.id.btnPlaceOrder;
            Button btnPlaceOrder = ViewBindings.findChildViewById(rootView, id);
            if (btnPlaceOrder == null) {
                break missingId;
            }

            id = R.id.businessAddress;
            TextView businessAddress = ViewBindings.findChildViewById(rootView, id);
            if (businessAddress == null) {
                break missingId;
            }

            id = R.id.businessContactNumber;
            TextView businessContactNumber = ViewBindings.findChildViewById(rootView, id);
            if (businessContactNumber == null) {
                break missingId;
            }

            id = R.id.businessEmail;
            TextView businessEmail = ViewBindings.findChildViewById(rootView, id);
            if (businessEmail == null) {
                break missingId;
            }

            id = R.id.businessName;
            TextView businessName = ViewBindings.findChildViewById(rootView, id);
            if (businessName == null) {
                break missingId;
            }

            // The cast to AppCompatCheckBox succeeds only if the layout produces that class or a
            // subclass for this id; a plain CheckBox here would fail the cast rather than break
            // out.
            id = R.id.cbGstNotRegistered;
            androidx.appcompat.widget.AppCompatCheckBox cbGstNotRegistered = ViewBindings.findChildViewById(rootView, id);
            if (cbGstNotRegistered == null) {
                break missingId;
            }

            id = R.id.cbGstUse;
            androidx.appcompat.widget.AppCompatCheckBox cbGstUse = ViewBindings.findChildViewById(rootView, id);
            if (cbGstUse == null) {
                break missingId;
            }

            id = R.id.city;
            TextView city = ViewBindings.findChildViewById(rootView, id);
            if (city == null) {
                break missingId;
            }

            id = R.id.cityLabel;
            TextView cityLabel = ViewBindings.findChildViewById(rootView, id);
            if (cityLabel == null) {
                break missingId;
            }

            id = R.id.currentCampaignBalance;
            TextView currentCampaignBalance = ViewBindings.findChildViewById(rootView, id);
            if (currentCampaignBalance == null) {
                break missingId;
            }

            id = R.id.currentCampaignBalanceAmount;
            TextView currentCampaignBalanceAmount = ViewBindings.findChildViewById(rootView, id);
            if (currentCampaignBalanceAmount == null) {
                break missingId;
            }

            id = R.id.currentCampaignBalanceGroup;
            androidx.constraintlayout.widget.Group currentCampaignBalanceGroup = ViewBindings.findChildViewById(rootView, id);
            if (currentCampaignBalanceGroup == null) {
                break missingId;
            }

            id = R.id.dashedSeparator;
            ImageView dashedSeparator = ViewBindings.findChildViewById(rootView, id);
            if (dashedSeparator == null) {
                break missingId;
            }

            id = R.id.dashedSeparator1;
            ImageView dashedSeparator1 = ViewBindings.findChildViewById(rootView, id);
            if (dashedSeparator1 == null) {
                break missingId;
            }

            id = R.id.discountAmount;
            TextView discountAmount = ViewBindings.findChildViewById(rootView, id);
            if (discountAmount == null) {
                break missingId;
            }

            id = R.id.discountAmountGroup;
            androidx.constraintlayout.widget.Group discountAmountGroup = ViewBindings.findChildViewById(rootView, id);
            if (discountAmountGroup == null) {
                break missingId;
            }

            id = R.id.discountAmountLabel;
            TextView discountAmountLabel = ViewBindings.findChildViewById(rootView, id);
            if (discountAmountLabel == null) {
                break missingId;
            }

            id = R.id.etGstNumber;
            EditText etGstNumber = ViewBindings.findChildViewById(rootView, id);
            if (etGstNumber == null) {
                break missingId;
            }

            // Looked up by flex_packageName and stored as flexPackageName. It is distinct from
            // packageName, found later under R.id.packageName, and both are required.
            id = R.id.flex_packageName;
            TextView flexPackageName = ViewBindings.findChildViewById(rootView, id);
            if (flexPackageName == null) {
                break missingId;
            }

            id = R.id.groupAddGst;
            androidx.constraintlayout.widget.Group groupAddGst = ViewBindings.findChildViewById(rootView, id);
            if (groupAddGst == null) {
                break missingId;
            }

            id = R.id.groupEditGst;
            androidx.constraintlayout.widget.Group groupEditGst = ViewBindings.findChildViewById(rootView, id);
            if (groupEditGst == null) {
                break missingId;
            }

            id = R.id.groupViewGst;
            androidx.constraintlayout.widget.Group groupViewGst = ViewBindings.findChildViewById(rootView, id);
            if (groupViewGst == null) {
                break missingId;
            }

            id = R.id.gstLabel;
            TextView gstLabel = ViewBindings.findChildViewById(rootView, id);
            if (gstLabel == null) {
                break missingId;
            }

            // Guidelines are looked up and required like visible views. Removing one from the
            // layout makes bind throw even though it draws nothing.
            id = R.id.left_margin;
            androidx.constraintlayout.widget.Guideline leftMargin = ViewBindings.findChildViewById(rootView, id);
            if (leftMargin == null) {
                break missingId;
            }

            id = R.id.offerLayout;
            ConstraintLayout offerLayout = ViewBindings.findChildViewById(rootView, id);
            if (offerLayout == null) {
                break missingId;
            }

            id = R.id.packageAmount;
            TextView packageAmount = ViewBindings.findChildViewById(rootView, id);
            if (packageAmount == null) {
                break missingId;
            }

            id = R.id.packageLabel;
            TextView packageLabel = ViewBindings.findChildViewById(rootView, id);
            if (packageLabel == null) {
                break missingId;
            }

            id = R.id.packageName;
            TextView packageName = ViewBindings.findChildViewById(rootView, id);
            if (packageName == null) {
                break missingId;
            }

            id = R.id.packagePrice;
            TextView packagePrice = ViewBindings.findChildViewById(rootView, id);
            if (packagePrice == null) {
                break missingId;
            }

            id = R.id.payableAmount;
            TextView payableAmount = ViewBindings.findChildViewById(rootView, id);
            if (payableAmount == null) {
                break missingId;
            }

            id = R.id.paymentDetailLabel;
            TextView paymentDetailLabel = ViewBindings.findChildViewById(rootView, id);
            if (paymentDetailLabel == null) {
                break missingId;
            }

            id = R.id.paymentScroll;
            NestedScrollView paymentScroll = ViewBindings.findChildViewById(rootView, id);
            if (paymentScroll == null) {
                break missingId;
            }

            id = R.id.pendingAmount;
            TextView pendingAmount = ViewBindings.findChildViewById(rootView, id);
            if (pendingAmount == null) {
                break missingId;
            }

            id = R.id.primeBg;
            View primeBg = ViewBindings.findChildViewById(rootView, id);
            if (primeBg == null) {
                break missingId;
            }

            id = R.id.projectedLeads;
            TextView projectedLeads = ViewBindings.findChildViewById(rootView, id);
            if (projectedLeads == null) {
                break missingId;
            }

            id = R.id.right_margin;
            androidx.constraintlayout.widget.Guideline rightMargin = ViewBindings.findChildViewById(rootView, id);
            if (rightMargin == null) {
                break missingId;
            }

            // The list must exist when bind runs, but it may be empty. Only the view's presence is
            // checked, not its adapter or contents.
            id = R.id.rv_bank;
            androidx.recyclerview.widget.RecyclerView rvBank = ViewBindings.findChildViewById(rootView, id);
            if (rvBank == null) {
                break missingId;
            }

            // Each numbered separator has its own id and its own required lookup, so removing any
            // one of them from the layout is enough to make bind fail.
            id = R.id.separator1;
            View separator1 = ViewBindings.findChildViewById(rootView, id);
            if (separator1 == null) {
                break missingId;
            }

            id = R.id.separator2;
            View separator2 = ViewBindings.findChildViewById(rootView, id);
            if (separator2 == null) {
                break missingId;
            }

            id = R.id.separator3;
            View separator3 = ViewBindings.findChildViewById(rootView, id);
            if (separator3 == null) {
                break missingId;
            }

            id = R.id.separator4;
            View separator4 = ViewBindings.findChildViewById(rootView, id);
            if (separator4 == null) {
                break missingId;
            }

            id = R.id.separator5;
            View separator5 = ViewBindings.findChildViewById(rootView, id);
            if (separator5 == null) {
                break missingId;
            }

            id = R.id.separator6;
            View separator6 = ViewBindings.findChildViewById(rootView, id);
            if (separator6 == null) {
                break missingId;
            }

            id = R.id.separator7;
            View separator7 = ViewBindings.findChildViewById(rootView, id);
            if (separator7 == null) {
                break missingId;
            }

            id = R.id.serviceLabel;
            TextView serviceLabel = ViewBindings.findChildViewById(rootView, id);
            if (serviceLabel == null) {
                break missingId;
            }

            id = R.id.subCat;
            TextView subCat = ViewBindings.findChildViewById(rootView, id);
            if (subCat == null) {
                break missingId;
            }

            id = R.id.subCatLabel;
            TextView subCatLabel = ViewBindings.findChildViewById(rootView, id);
            if (subCatLabel == null) {
                break missingId;
            }

            id = R.id.subType;
            TextView subType = ViewBindings.findChildViewById(rootView, id);
            if (subType == null) {
                break missingId;
            }

            id = R.id.subTypeLabel;
            TextView subTypeLabel = ViewBindings.findChildViewById(rootView, id);
            if (subTypeLabel == null) {
                break missingId;
            }

            id = R.id.taxAmount;
            TextView taxAmount = ViewBindings.findChildViewById(rootView, id);
            if (taxAmount == null) {
                break missingId;
            }

            id = R.id.taxAmountLabel;
            TextView taxAmountLabel = ViewBindings.findChildViewById(rootView, id);
            if (taxAmountLabel == null) {
                break missingId;
            }

            id = R.id.totalPayable;
            TextView totalPayable = ViewBindings.findChildViewById(rootView, id);
            if (totalPayable == null) {
                break missingId;
            }

            id = R.id.totalPayableLabel;
            TextView totalPayableLabel = ViewBindings.findChildViewById(rootView, id);
            if (totalPayableLabel == null) {
                break missingId;
            }

            id = R.id.totalPendingAmount;
            TextView totalPendingAmount = ViewBindings.findChildViewById(rootView, id);
            if (totalPendingAmount == null) {
                break missingId;
            }

            id = R.id.totalPendingAmountLabel;
            TextView totalPendingAmountLabel = ViewBindings.findChildViewById(rootView, id);
            if (totalPendingAmountLabel == null) {
                break missingId;
            }

            // Required like the other Groups. A layout that drops the group but keeps its member
            // views still makes bind throw here.
            id = R.id.totalPendingGroup;
            androidx.constraintlayout.widget.Group totalPendingGroup  = ViewBindings.findChildViewById(rootView, id);
            if (totalPendingGroup  == null) {
                break missingId;
            }

            id = R.id.triggerBonusAmount;
            TextView triggerBonusAmount = ViewBindings.findChildViewById(rootView, id);
            if (triggerBonusAmount == null) {
                break missingId;
            }

            id = R.id.tvBonusLeads;
            TextView tvBonusLeads = ViewBindings.findChildViewById(rootView, id);
            if (tvBonusLeads == null) {
                break missingId;
            }

            id = R.id.tv_discount_cashback;
            TextView tvDiscountCashback = ViewBindings.findChildViewById(rootView, id);
            if (tvDiscountCashback == null) {
                break missingId;
            }

            id = R.id.tvDuration;
            TextView tvDuration = ViewBindings.findChildViewById(rootView, id);
            if (tvDuration == null) {
                break missingId;
            }

            id = R.id.tvEditGst;
            TextView tvEditGst = ViewBindings.findChildViewById(rootView, id);
            if (tvEditGst == null) {
                break missingId;
            }

            id = R.id.tvGstCancel;
            TextView tvGstCancel = ViewBindings.findChildViewById(rootView, id);
            if (tvGstCancel == null) {
                break missingId;
            }

            id = R.id.tvGstNumber;
            TextView tvGstNumber = ViewBindings.findChildViewById(rootView, id);
            if (tvGstNumber == null) {
                break missingId;
            }

            id = R.id.tvGstSave;
            TextView tvGstSave = ViewBindings.findChildViewById(rootView, id);
            if (tvGstSave == null) {
                break missingId;
            }

            id = R.id.tvPanNumber;
            TextView tvPanNumber = ViewBindings.findChildViewById(rootView, id);
            if (tvPanNumber == null) {
                break missingId;
            }

            id = R.id.v_bottom_divider;
            View vBottomDivider = ViewBindings.findChildViewById(rootView, id);
            if (vBottomDivider == null) {
                break missingId;
            }

            // The last lookup. If the search gets past it, no break has happened and every local
            // above holds a non-null view.
            id = R.id.v_bottom_shadow;
            View vBottomShadow = ViewBindings.findChildViewById(rootView, id);
            if (vBottomShadow == null) {
                break missingId;
            }

            // Reached only when every lookup above succeeded, so every argument is non-null. The
            // root's class is not checked earlier: a root that is not a RelativeLayout throws
            // ClassCastException here, after all the child lookups have run. Arguments must stay
            // in the constructor's parameter order.
            return new FragmentPaymentOrderSummaryBinding(
                (RelativeLayout) rootView,
                primeGroup,
                acceptCheck,
                acceptTerms,
                gstBarrier,
                bonusAmount,
                bottomSticky,
                btnAddGst,
                btnPlaceOrder,
                businessAddress,
                businessContactNumber,
                businessEmail,
                businessName,
                cbGstNotRegistered,
                cbGstUse,
                city,
                cityLabel,
                currentCampaignBalance,
                currentCampaignBalanceAmount,
                currentCampaignBalanceGroup,
                dashedSeparator,
                dashedSeparator1,
                discountAmount,
                discountAmountGroup,
                discountAmountLabel,
                etGstNumber,
                flexPackageName,
                groupAddGst,
                groupEditGst,
                groupViewGst,
                gstLabel,
                leftMargin,
                offerLayout,
                packageAmount,
                packageLabel,
                packageName,
                packagePrice,
                payableAmount,
                paymentDetailLabel,
                paymentScroll,
                pendingAmount,
                primeBg,
                projectedLeads,
                rightMargin,
                rvBank,
                separator1,
                separator2,
                separator3,
                separator4,
                separator5,
                separator6,
                separator7,
                serviceLabel,
                subCat,
                subCatLabel,
                subType,
                subTypeLabel,
                taxAmount,
                taxAmountLabel,
                totalPayable,
                totalPayableLabel,
                totalPendingAmount,
                totalPendingAmountLabel,
                totalPendingGroup,
                triggerBonusAmount,
                tvBonusLeads,
                tvDiscountCashback,
                tvDuration,
                tvEditGst,
                tvGstCancel,
                tvGstNumber,
                tvGstSave,
                tvPanNumber,
                vBottomDivider,
                vBottomShadow
            );
        }
        // Reached only through a break, with id holding the first id whose lookup returned null.
        // getResourceName turns it into the package:type/entry form, so the message names the view
        // as written in the layout rather than as a raw number.
        String missingId =
            rootView.getResources().getResourceName(id);
        // An unchecked NullPointerException, so callers need no throws clause. Nothing catches it
        // here, so it reaches whoever called bind, inflate or inflateWithParent, and no partial
        // binding is ever returned.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
