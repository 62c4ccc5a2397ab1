/*
 * Binds the fragment_executive_assign_dialog_list layout to typed fields: two buttons, a close
 * icon, a separator view, two guidelines, a progress bar, a RecyclerView and two text views.
 * Either inflate overload inflates the layout and funnels into bind. bind checks the ten ids one
 * after another and builds the binding from the views it found, or throws with the name of the
 * first id that is absent.
 */
package com.evrodex.businessapp.lead.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;

import com.evrodex.businessapp.lead.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Holds final references to the root ConstraintLayout and its ten bound children. Every reference
 * is set by the private constructor, which only bind calls after it has confirmed that each view
 * exists.
 */
public final class FragmentExecutiveAssignDialogListBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;
    @NonNull
    public final Button btnAdd;
    @NonNull
    public final Button btnDone;
    /**
     * Declared as plain View, so only View methods are available on it without a cast.
     */
    @NonNull
    public final View exeSeparator;
    @NonNull
    public final ImageView ivClose;
    /**
     * Found by id like the other children; a layout without it makes bind throw.
     */
    @NonNull
    public final Guideline leftMargin;
    @NonNull
    public final ProgressBar pbLoading;
    @NonNull
    public final Guideline rightMargin;
    @NonNull
    public final RecyclerView rvExecutiveList;
    @NonNull
    public final TextView summary;
    @NonNull
    public final TextView tvEmptyMsg;

    /**
     * Stores the references exactly as bind found them, with no checks or copying.
     */
    private FragmentExecutiveAssignDialogListBinding(@NonNull ConstraintLayout rootView,
            @NonNull Button btnAdd, @NonNull Button btnDone, @NonNull View exeSeparator,
            @NonNull ImageView ivClose, @NonNull Guideline leftMargin, @NonNull ProgressBar pbLoading,
            @NonNull Guideline rightMargin, @NonNull RecyclerView rvExecutiveList,
            @NonNull TextView summary, @NonNull TextView tvEmptyMsg) {
        this.rootView = rootView;
        this.btnAdd = btnAdd;
        this.btnDone = btnDone;
        this.exeSeparator = exeSeparator;
        this.ivClose = ivClose;
        this.leftMargin = leftMargin;
        this.pbLoading = pbLoading;
        this.rightMargin = rightMargin;
        this.rvExecutiveList = rvExecutiveList;
        this.summary = summary;
        this.tvEmptyMsg = tvEmptyMsg;
    }

    /**
     * Always returns the root that was passed to bind.
     */
    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Delegates with a null parent and attachToParent set to false, so the returned root is not in
     * any view hierarchy yet.
     */
    @NonNull
    public static FragmentExecutiveAssignDialogListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflation never attaches the root by itself. The addView call does that when attachToParent
     * is true, and it requires a non-null parent.
     */
    @NonNull
    public static FragmentExecutiveAssignDialogListBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_executive_assign_dialog_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * The order of the lookups below decides which id is reported when several views are missing,
     * because the first failed lookup breaks out of the block at once.
     */
    @NonNull
    public static FragmentExecutiveAssignDialogListBinding bind(@NonNull View rootView) {
        // Stops at the first missing view; its id is named in the exception below.
        int id;
        missingId: {
            // btn_add is tried first, so it is the id reported when the root contains none of the
            // ten views.
            id = R.id.btn_add;
            Button btnAdd = ViewBindings.findChildViewById(rootView, id);
            if (btnAdd == null) {
                break missingId;
            }

            id = R.id.btnDone;
            Button btnDone = ViewBindings.findChildViewById(rootView, id);
            if (btnDone == null) {
                break missingId;
            }

            id = R.id.exeSeparator;
            View exeSeparator = ViewBindings.findChildViewById(rootView, id);
            if (exeSeparator == null) {
                break missingId;
            }

            id = R.id.ivClose;
            ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
            if (ivClose == null) {
                break missingId;
            }

            id = R.id.left_margin;
            Guideline leftMargin = ViewBindings.findChildViewById(rootView, id);
            if (leftMargin == null) {
                break missingId;
            }

            id = R.id.pb_loading;
            ProgressBar pbLoading = ViewBindings.findChildViewById(rootView, id);
            if (pbLoading == null) {
                break missingId;
            }

            id = R.id.right_margin;
            Guideline rightMargin = ViewBindings.findChildViewById(rootView, id);
            if (rightMargin == null) {
                break missingId;
            }

            id = R.id.rvExecutiveList;
            RecyclerView rvExecutiveList = ViewBindings.findChildViewById(rootView, id);
            if (rvExecutiveList == null) {
                break missingId;
            }

            id = R.id.summary;
            TextView summary = ViewBindings.findChildViewById(rootView, id);
            if (summary == null) {
                break missingId;
            }

            id = R.id.tv_empty_msg;
            TextView tvEmptyMsg = ViewBindings.findChildViewById(rootView, id);
            if (tvEmptyMsg == null) {
                break missingId;
            }

            // The root is cast to ConstraintLayout only here, after every child has been found.
            return new FragmentExecutiveAssignDialogListBinding((ConstraintLayout) rootView, btnAdd,
                    btnDone, exeSeparator, ivClose, leftMargin, pbLoading, rightMargin,
                    rvExecutiveList, summary, tvEmptyMsg);
        }
        // Resolves the failing id to its full resource name for the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
