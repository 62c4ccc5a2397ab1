/*
 * Binds the fragment_call_feedback_reminder layout, whose root is a LinearLayout, to typed fields.
 * The inflate overloads inflate that layout and pass its root to bind. bind looks up twelve
 * children by id in order, throws at the first one that is absent, and otherwise calls the private
 * constructor. The root is exposed twice: through getRoot, and as the public rootLayout field,
 * which bind fills by casting the root instead of looking it up.
 */
package com.evrodex.businessapp.lead.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.evrodex.businessapp.lead.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * All thirteen public fields are final and set once. Each refers to a view inside the tree under
 * getRoot, except rootLayout, which is the root itself.
 */
public final class FragmentCallFeedbackReminderBinding implements ViewBinding {
    /**
     * The top-level LinearLayout, returned by getRoot. It is the same object as rootLayout.
     */
    @NonNull
    private final LinearLayout rootView;
    @NonNull
    public final Button btnCancel;
    @NonNull
    public final Button btnCfbSetReminder;
    @NonNull
    public final EditText etCfbReminder;
    @NonNull
    public final EditText etQuotedAmt;
    @NonNull
    public final LinearLayout llDataTime;
    /**
     * The same instance as rootView. Code may use either one, and any change made through one is
     * visible through the other.
     */
    @NonNull
    public final LinearLayout rootLayout;
    @NonNull
    public final LinearLayout llQuotedAmt;
    @NonNull
    public final TextView tvCfbReminder;
    @NonNull
    public final TextView tvErrorDateTime;
    @NonNull
    public final TextView tvErrorQuotedAmt;
    @NonNull
    public final TextView tvQuotedAmt;
    @NonNull
    public final TextView tvRemainderDescription;
    @NonNull
    public final TextView tvSetRemainder;

    /**
     * Takes rootView and rootLayout as separate parameters, although bind passes the same instance
     * for both. It stores them without checks.
     */
    private FragmentCallFeedbackReminderBinding(@NonNull LinearLayout rootView,
            @NonNull Button btnCancel, @NonNull Button btnCfbSetReminder,
            @NonNull EditText etCfbReminder, @NonNull EditText etQuotedAmt,
            @NonNull LinearLayout llDataTime, @NonNull LinearLayout rootLayout,
            @NonNull LinearLayout llQuotedAmt, @NonNull TextView tvCfbReminder,
            @NonNull TextView tvErrorDateTime, @NonNull TextView tvErrorQuotedAmt,
            @NonNull TextView tvQuotedAmt, @NonNull TextView tvRemainderDescription,
            @NonNull TextView tvSetRemainder) {
        this.rootView = rootView;
        this.btnCancel = btnCancel;
        this.btnCfbSetReminder = btnCfbSetReminder;
        this.etCfbReminder = etCfbReminder;
        this.etQuotedAmt = etQuotedAmt;
        this.llDataTime = llDataTime;
        this.rootLayout = rootLayout;
        this.llQuotedAmt = llQuotedAmt;
        this.tvCfbReminder = tvCfbReminder;
        this.tvErrorDateTime = tvErrorDateTime;
        this.tvErrorQuotedAmt = tvErrorQuotedAmt;
        this.tvQuotedAmt = tvQuotedAmt;
        this.tvRemainderDescription = tvRemainderDescription;
        this.tvSetRemainder = tvSetRemainder;
    }

    /**
     * Returns the root LinearLayout that bind was given.
     */
    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Same as the three-argument overload with no parent, so the root is left detached.
     */
    @NonNull
    public static FragmentCallFeedbackReminderBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflates with attachToRoot set to false and attaches by hand afterwards. When attachToParent
     * is true, parent must be non-null, and the root is added before bind checks the children.
     */
    @NonNull
    public static FragmentCallFeedbackReminderBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_call_feedback_reminder, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Follows the same pattern as the other bindings: id always holds the id of the current
     * lookup, so after a break it names the view that was not found. Example: if tvErrorQuotedAmt
     * is missing, the eight lookups before it succeed and the message names tvErrorQuotedAmt.
     */
    @NonNull
    public static FragmentCallFeedbackReminderBinding bind(@NonNull View rootView) {
        // Stops at the first missing view; its id is named in the exception below.
        int id;
        missingId: {
            id = R.id.btnCancel;
            Button btnCancel = ViewBindings.findChildViewById(rootView, id);
            if (btnCancel == null) {
                break missingId;
            }

            id = R.id.btn_cfb_set_reminder;
            Button btnCfbSetReminder = ViewBindings.findChildViewById(rootView, id);
            if (btnCfbSetReminder == null) {
                break missingId;
            }

            id = R.id.et_cfb_reminder;
            EditText etCfbReminder = ViewBindings.findChildViewById(rootView, id);
            if (etCfbReminder == null) {
                break missingId;
            }

            id = R.id.etQuotedAmt;
            EditText etQuotedAmt = ViewBindings.findChildViewById(rootView, id);
            if (etQuotedAmt == null) {
                break missingId;
            }

            id = R.id.llDataTime;
            LinearLayout llDataTime = ViewBindings.findChildViewById(rootView, id);
            if (llDataTime == null) {
                break missingId;
            }

            // Taken from rootView by a cast instead of findChildViewById, because that search
            // looks beneath the root and would not return the root itself. If the root is not a
            // LinearLayout, the ClassCastException is thrown here, before the remaining lookups
            // run.
            LinearLayout rootLayout = (LinearLayout) rootView;

            id = R.id.llQuotedAmt;
            LinearLayout llQuotedAmt = ViewBindings.findChildViewById(rootView, id);
            if (llQuotedAmt == null) {
                break missingId;
            }

            id = R.id.tv_cfb_reminder;
            TextView tvCfbReminder = ViewBindings.findChildViewById(rootView, id);
            if (tvCfbReminder == null) {
                break missingId;
            }

            id = R.id.tvErrorDateTime;
            TextView tvErrorDateTime = ViewBindings.findChildViewById(rootView, id);
            if (tvErrorDateTime == null) {
                break missingId;
            }

            id = R.id.tvErrorQuotedAmt;
            TextView tvErrorQuotedAmt = ViewBindings.findChildViewById(rootView, id);
            if (tvErrorQuotedAmt == null) {
                break missingId;
            }

            id = R.id.tvQuotedAmt;
            TextView tvQuotedAmt = ViewBindings.findChildViewById(rootView, id);
            if (tvQuotedAmt == null) {
                break missingId;
            }

            id = R.id.tvRemainderDescription;
            TextView tvRemainderDescription = ViewBindings.findChildViewById(rootView, id);
            if (tvRemainderDescription == null) {
                break missingId;
            }

            id = R.id.tvSetRemainder;
            TextView tvSetRemainder = ViewBindings.findChildViewById(rootView, id);
            if (tvSetRemainder == null) {
                break missingId;
            }

            // Casts the root a second time for the rootView parameter. By this point the same cast
            // for rootLayout has already succeeded, so this one cannot fail.
            return new FragmentCallFeedbackReminderBinding((LinearLayout) rootView, btnCancel,
                    btnCfbSetReminder, etCfbReminder, etQuotedAmt, llDataTime, rootLayout,
                    llQuotedAmt, tvCfbReminder, tvErrorDateTime, tvErrorQuotedAmt, tvQuotedAmt,
                    tvRemainderDescription, tvSetRemainder);
        }
        // Converts the int id into its package:id/entry name so the exception identifies which
        // view was missing.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
