/*
 * Binds the views of the fragment_call_feedback layout to typed fields, so callers reach them
 * without repeated lookups. A caller either inflates the layout through one of the two inflate
 * methods, which both end in bind, or passes an already inflated root straight to bind. bind looks
 * up sixteen child views by id in a fixed order. It builds the binding only when every one of them
 * is present, and throws otherwise. The resulting object holds the root and all the children as
 * final references, set once in the private constructor.
 */
package com.evrodex.businessapp.lead.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.NestedScrollView;

import com.evrodex.businessapp.lead.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Every public field is non-null once an instance exists, because bind returns only after each
 * lookup has found a view. There is no setter, so a binding stays tied to the single view tree it
 * was built from.
 */
public final class FragmentCallFeedbackBinding implements ViewBinding {
    /**
     * The layout's top-level view. It is kept private and handed out through getRoot. bind casts
     * the root it receives to ConstraintLayout, so the layout root must be of that type.
     */
    @NonNull
    private final ConstraintLayout rootView;
    /**
     * One of four Guideline fields, along with leftMargin, rightMargin and topMargin. Each is
     * found by id like any other child and must be present for bind to succeed.
     */
    @NonNull
    public final Guideline bottomMargin;
    @NonNull
    public final Button btnChatCustomer;
    @NonNull
    public final ConstraintLayout ccLeadDetail;
    @NonNull
    public final FrameLayout flReminder;
    @NonNull
    public final FrameLayout flUserInformation;
    @NonNull
    public final Guideline leftMargin;
    @NonNull
    public final NestedScrollView nsvLeadDetail;
    @NonNull
    public final Guideline rightMargin;
    @NonNull
    public final Guideline topMargin;
    @NonNull
    public final TextView tvChat;
    @NonNull
    public final TextView tvChatDescription;
    @NonNull
    public final TextView tvCustomerNotResponding;
    @NonNull
    public final TextView tvHighlight;
    @NonNull
    public final TextView tvLeadStatusUserInfo;
    @NonNull
    public final TextView tvOr;
    /**
     * Declared as plain View, so callers get only View methods on it unless they cast.
     */
    @NonNull
    public final View viewOr;

    /**
     * Private, so instances come only from bind, which has already checked every argument for
     * null. The constructor only stores references and does no checks of its own.
     */
    private FragmentCallFeedbackBinding(@NonNull ConstraintLayout rootView,
            @NonNull Guideline bottomMargin, @NonNull Button btnChatCustomer,
            @NonNull ConstraintLayout ccLeadDetail, @NonNull FrameLayout flReminder,
            @NonNull FrameLayout flUserInformation, @NonNull Guideline leftMargin,
            @NonNull NestedScrollView nsvLeadDetail, @NonNull Guideline rightMargin,
            @NonNull Guideline topMargin, @NonNull TextView tvChat,
            @NonNull TextView tvChatDescription, @NonNull TextView tvCustomerNotResponding,
            @NonNull TextView tvHighlight, @NonNull TextView tvLeadStatusUserInfo,
            @NonNull TextView tvOr, @NonNull View viewOr) {
        this.rootView = rootView;
        this.bottomMargin = bottomMargin;
        this.btnChatCustomer = btnChatCustomer;
        this.ccLeadDetail = ccLeadDetail;
        this.flReminder = flReminder;
        this.flUserInformation = flUserInformation;
        this.leftMargin = leftMargin;
        this.nsvLeadDetail = nsvLeadDetail;
        this.rightMargin = rightMargin;
        this.topMargin = topMargin;
        this.tvChat = tvChat;
        this.tvChatDescription = tvChatDescription;
        this.tvCustomerNotResponding = tvCustomerNotResponding;
        this.tvHighlight = tvHighlight;
        this.tvLeadStatusUserInfo = tvLeadStatusUserInfo;
        this.tvOr = tvOr;
        this.viewOr = viewOr;
    }

    /**
     * Returns the same root instance that bind received, typed as ConstraintLayout.
     */
    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent and no attach. The root's layout params from the XML therefore have
     * no container to be resolved against until someone adds it to one.
     */
    @NonNull
    public static FragmentCallFeedbackBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The layout is inflated with attachToRoot set to false, so the parent serves only as the
     * source of layout params. The explicit addView that follows does the attaching, which means
     * parent must be non-null whenever attachToParent is true.
     */
    @NonNull
    public static FragmentCallFeedbackBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_call_feedback, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // bind runs after addView, so if a view is missing the exception is thrown with the root
        // already added to parent.
        return bind(root);
    }

    /**
     * Looks up each child with ViewBindings.findChildViewById, which searches the views beneath
     * rootView. Before each lookup it stores the id being tried in id, so the code after the block
     * can name it. Example: if the layout lacks tvChat, the nine lookups before it succeed, id
     * holds R.id.tvChat, the break skips the return, and the exception message ends with that id's
     * resource name.
     */
    @NonNull
    public static FragmentCallFeedbackBinding bind(@NonNull View rootView) {
        // Stops at the first missing view; its id is named in the exception below.
        int id;
        // The labeled block works like a forward jump. Each break skips the constructor call and
        // lands on the throw below. Control never falls off the end of the block normally, because
        // the block ends in a return.
        missingId: {
            id = R.id.bottom_margin;
            Guideline bottomMargin = ViewBindings.findChildViewById(rootView, id);
            if (bottomMargin == null) {
                break missingId;
            }

            id = R.id.btnChatCustomer;
            Button btnChatCustomer = ViewBindings.findChildViewById(rootView, id);
            if (btnChatCustomer == null) {
                break missingId;
            }

            id = R.id.cc_lead_detail;
            ConstraintLayout ccLeadDetail = ViewBindings.findChildViewById(rootView, id);
            if (ccLeadDetail == null) {
                break missingId;
            }

            id = R.id.fl_reminder;
            FrameLayout flReminder = ViewBindings.findChildViewById(rootView, id);
            if (flReminder == null) {
                break missingId;
            }

            id = R.id.fl_user_information;
            FrameLayout flUserInformation = ViewBindings.findChildViewById(rootView, id);
            if (flUserInformation == null) {
                break missingId;
            }

            id = R.id.left_margin;
            Guideline leftMargin = ViewBindings.findChildViewById(rootView, id);
            if (leftMargin == null) {
                break missingId;
            }

            id = R.id.nsv_lead_detail;
            NestedScrollView nsvLeadDetail = ViewBindings.findChildViewById(rootView, id);
            if (nsvLeadDetail == null) {
                break missingId;
            }

            id = R.id.right_margin;
            Guideline rightMargin = ViewBindings.findChildViewById(rootView, id);
            if (rightMargin == null) {
                break missingId;
            }

            id = R.id.top_margin;
            Guideline topMargin = ViewBindings.findChildViewById(rootView, id);
            if (topMargin == null) {
                break missingId;
            }

            id = R.id.tvChat;
            TextView tvChat = ViewBindings.findChildViewById(rootView, id);
            if (tvChat == null) {
                break missingId;
            }

            id = R.id.tvChatDescription;
            TextView tvChatDescription = ViewBindings.findChildViewById(rootView, id);
            if (tvChatDescription == null) {
                break missingId;
            }

            id = R.id.tvCustomerNotResponding;
            TextView tvCustomerNotResponding = ViewBindings.findChildViewById(rootView, id);
            if (tvCustomerNotResponding == null) {
                break missingId;
            }

            id = R.id.tvHighlight;
            TextView tvHighlight = ViewBindings.findChildViewById(rootView, id);
            if (tvHighlight == null) {
                break missingId;
            }

            id = R.id.tv_lead_status_user_info;
            TextView tvLeadStatusUserInfo = ViewBindings.findChildViewById(rootView, id);
            if (tvLeadStatusUserInfo == null) {
                break missingId;
            }

            id = R.id.tvOr;
            TextView tvOr = ViewBindings.findChildViewById(rootView, id);
            if (tvOr == null) {
                break missingId;
            }

            id = R.id.viewOr;
            View viewOr = ViewBindings.findChildViewById(rootView, id);
            if (viewOr == null) {
                break missingId;
            }

            // The cast to ConstraintLayout throws ClassCastException if the layout's root is of
            // another type. It runs only after all sixteen lookups have passed.
            return new FragmentCallFeedbackBinding((ConstraintLayout) rootView, bottomMargin,
                    btnChatCustomer, ccLeadDetail, flReminder, flUserInformation, leftMargin,
                    nsvLeadDetail, rightMargin, topMargin, tvChat, tvChatDescription,
                    tvCustomerNotResponding, tvHighlight, tvLeadStatusUserInfo, tvOr, viewOr);
        }
        // getResourceName yields the full name in the form package:type/entry. For example, the
        // message ends in id/tv_lead_status_user_info when that view is missing, which is easier
        // to trace than the raw int.
        String missingId = rootView.getResources().getResourceName(id);
        // The exception is unchecked, so callers need no try block. It signals that the inflated
        // layout does not match the views this binding expects.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
