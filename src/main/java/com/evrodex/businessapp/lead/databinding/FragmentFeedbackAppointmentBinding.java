/*
 * Binds the fragment_feedback_appointment layout to typed public fields. These include a date
 * field, an amount field of the app's CustomEditText type, and a Material TextInputLayout. The
 * inflate methods build the view tree and pass its root to bind. bind finds twelve children by id
 * and stops with an exception at the first one that is not present; otherwise it wraps the root
 * and the children in a new instance through the private constructor.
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
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.textfield.TextInputLayout;
import com.evrodex.businessapp.base.feature.common.util.extension.CustomEditText;
import com.evrodex.businessapp.lead.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Each field is final and non-null. The binding exposes the views but holds no listeners or state
 * of its own.
 */
public final class FragmentFeedbackAppointmentBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;
    @NonNull
    public final Button btnSetAppointment;
    @NonNull
    public final EditText etFromDate;
    /**
     * Typed as CustomEditText, so the view with this id must be that class or a subclass of it.
     */
    @NonNull
    public final CustomEditText etQuotedAmtAppointment;
    @NonNull
    public final LinearLayout llNote;
    @NonNull
    public final LinearLayout llQuotedAmt;
    /**
     * A TextInputLayout looked up by its own id, independently of the EditText fields.
     */
    @NonNull
    public final TextInputLayout tilDataTime;
    @NonNull
    public final TextView tvErrorDateTime;
    @NonNull
    public final TextView tvNote;
    @NonNull
    public final TextView tvNoteDescription;
    @NonNull
    public final TextView tvQuotedAmt;
    @NonNull
    public final TextView tvRemainderDescription;
    @NonNull
    public final TextView tvSetRemainder;

    /**
     * Only bind calls this constructor, after all twelve lookups have succeeded. It assigns each
     * argument to the field of the same name.
     */
    private FragmentFeedbackAppointmentBinding(@NonNull ConstraintLayout rootView,
            @NonNull Button btnSetAppointment, @NonNull EditText etFromDate,
            @NonNull CustomEditText etQuotedAmtAppointment, @NonNull LinearLayout llNote,
            @NonNull LinearLayout llQuotedAmt, @NonNull TextInputLayout tilDataTime,
            @NonNull TextView tvErrorDateTime, @NonNull TextView tvNote,
            @NonNull TextView tvNoteDescription, @NonNull TextView tvQuotedAmt,
            @NonNull TextView tvRemainderDescription, @NonNull TextView tvSetRemainder) {
        this.rootView = rootView;
        this.btnSetAppointment = btnSetAppointment;
        this.etFromDate = etFromDate;
        this.etQuotedAmtAppointment = etQuotedAmtAppointment;
        this.llNote = llNote;
        this.llQuotedAmt = llQuotedAmt;
        this.tilDataTime = tilDataTime;
        this.tvErrorDateTime = tvErrorDateTime;
        this.tvNote = tvNote;
        this.tvNoteDescription = tvNoteDescription;
        this.tvQuotedAmt = tvQuotedAmt;
        this.tvRemainderDescription = tvRemainderDescription;
        this.tvSetRemainder = tvSetRemainder;
    }

    /**
     * Returns the ConstraintLayout root that was passed to bind.
     */
    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Creates the view tree with no parent, leaving the root unattached.
     */
    @NonNull
    public static FragmentFeedbackAppointmentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Uses the parent only for layout params during inflation. When attachToParent is true, parent
     * must be non-null, because the root is added to it before bind runs.
     */
    @NonNull
    public static FragmentFeedbackAppointmentBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_feedback_appointment, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Tries btnSetAppointment first and tvSetRemainder last. Example: if llNote and tvNote are
     * both missing, the message names llNote, because it is looked up earlier.
     */
    @NonNull
    public static FragmentFeedbackAppointmentBinding bind(@NonNull View rootView) {
        // Stops at the first missing view; its id is named in the exception below.
        int id;
        missingId: {
            id = R.id.btnSetAppointment;
            Button btnSetAppointment = ViewBindings.findChildViewById(rootView, id);
            if (btnSetAppointment == null) {
                break missingId;
            }

            id = R.id.et_from_date;
            EditText etFromDate = ViewBindings.findChildViewById(rootView, id);
            if (etFromDate == null) {
                break missingId;
            }

            id = R.id.etQuotedAmtAppointment;
            // findChildViewById returns its result through a generic cast. If the view with this
            // id is not a CustomEditText, the ClassCastException surfaces at this assignment
            // instead of through the missing-view path.
            CustomEditText etQuotedAmtAppointment = ViewBindings.findChildViewById(rootView, id);
            if (etQuotedAmtAppointment == null) {
                break missingId;
            }

            id = R.id.llNote;
            LinearLayout llNote = ViewBindings.findChildViewById(rootView, id);
            if (llNote == null) {
                break missingId;
            }

            id = R.id.llQuotedAmt;
            LinearLayout llQuotedAmt = ViewBindings.findChildViewById(rootView, id);
            if (llQuotedAmt == null) {
                break missingId;
            }

            id = R.id.tilDataTime;
            // Every lookup searches the whole tree below the root, so this view is found whether
            // or not other bound views are nested inside it.
            TextInputLayout tilDataTime = ViewBindings.findChildViewById(rootView, id);
            if (tilDataTime == null) {
                break missingId;
            }

            id = R.id.tvErrorDateTime;
            TextView tvErrorDateTime = ViewBindings.findChildViewById(rootView, id);
            if (tvErrorDateTime == null) {
                break missingId;
            }

            id = R.id.tvNote;
            TextView tvNote = ViewBindings.findChildViewById(rootView, id);
            if (tvNote == null) {
                break missingId;
            }

            id = R.id.tvNoteDescription;
            TextView tvNoteDescription = ViewBindings.findChildViewById(rootView, id);
            if (tvNoteDescription == null) {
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

            // Requires the layout root to be a ConstraintLayout, and fails with ClassCastException
            // otherwise.
            return new FragmentFeedbackAppointmentBinding((ConstraintLayout) rootView,
                    btnSetAppointment, etFromDate, etQuotedAmtAppointment, llNote, llQuotedAmt,
                    tilDataTime, tvErrorDateTime, tvNote, tvNoteDescription, tvQuotedAmt,
                    tvRemainderDescription, tvSetRemainder);
        }
        // Turns the int id recorded before the failed lookup into a readable package:id/entry
        // name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
