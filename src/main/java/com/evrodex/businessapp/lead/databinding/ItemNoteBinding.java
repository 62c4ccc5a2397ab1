/*
 * Binds the item_note layout, rooted at a CardView, to ten required descendants, including a
 * SwitchCompat and two Guideline views. inflate creates the hierarchy and passes the root to bind.
 * bind looks up each id in order and builds the binding only after all lookups succeed. If one
 * fails, the thrown exception names the first missing id.
 */
package com.evrodex.businessapp.lead.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.Guideline;

import com.evrodex.businessapp.lead.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemNoteBinding implements ViewBinding {
    /**
     * The CardView passed to bind; getRoot returns it, and every field below was found among its
     * descendants.
     */
    @NonNull
    private final CardView rootView;

    @NonNull
    public final TextView appointmentDate;

    @NonNull
    public final TextView appointmentTime;

    @NonNull
    public final TextView createdDate;

    @NonNull
    public final TextView createdDateLabel;

    @NonNull
    public final Guideline leftMargin;

    @NonNull
    public final TextView noteDesc;

    @NonNull
    public final View noteSeparator;

    @NonNull
    public final TextView noteTitle;

    @NonNull
    public final Guideline rightMargin;

    @NonNull
    public final SwitchCompat setAppointment;

    /**
     * Stores arguments by position without checks. Several TextView parameters are adjacent, so
     * swapping two in bind's call would compile but bind the wrong views.
     */
    private ItemNoteBinding(@NonNull CardView rootView, @NonNull TextView appointmentDate,
            @NonNull TextView appointmentTime, @NonNull TextView createdDate,
            @NonNull TextView createdDateLabel, @NonNull Guideline leftMargin,
            @NonNull TextView noteDesc, @NonNull View noteSeparator, @NonNull TextView noteTitle,
            @NonNull Guideline rightMargin, @NonNull SwitchCompat setAppointment) {
        this.rootView = rootView;
        this.appointmentDate = appointmentDate;
        this.appointmentTime = appointmentTime;
        this.createdDate = createdDate;
        this.createdDateLabel = createdDateLabel;
        this.leftMargin = leftMargin;
        this.noteDesc = noteDesc;
        this.noteSeparator = noteSeparator;
        this.noteTitle = noteTitle;
        this.rightMargin = rightMargin;
        this.setAppointment = setAppointment;
    }

    @Override
    @NonNull
    public CardView getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemNoteBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * attachToRoot is always false so the layout root comes back for bind; with attachToParent
     * true, parent must be non-null because addView is called on it directly.
     */
    @NonNull
    public static ItemNoteBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_note, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemNoteBinding bind(@NonNull View rootView) {
        // Each id is stored before its lookup, so a break out of the labeled block leaves id
        // naming the lookup that failed. For example, a missing note_desc after five successful
        // lookups makes the message name R.id.note_desc.
        int id;
        missingId: {
            id = R.id.appointment_date;
            TextView appointmentDate = ViewBindings.findChildViewById(rootView, id);
            if (appointmentDate == null) {
                break missingId;
            }

            id = R.id.appointment_time;
            TextView appointmentTime = ViewBindings.findChildViewById(rootView, id);
            if (appointmentTime == null) {
                break missingId;
            }

            id = R.id.created_date;
            TextView createdDate = ViewBindings.findChildViewById(rootView, id);
            if (createdDate == null) {
                break missingId;
            }

            id = R.id.created_date_label;
            TextView createdDateLabel = ViewBindings.findChildViewById(rootView, id);
            if (createdDateLabel == null) {
                break missingId;
            }

            id = R.id.left_margin;
            Guideline leftMargin = ViewBindings.findChildViewById(rootView, id);
            if (leftMargin == null) {
                break missingId;
            }

            id = R.id.note_desc;
            TextView noteDesc = ViewBindings.findChildViewById(rootView, id);
            if (noteDesc == null) {
                break missingId;
            }

            id = R.id.note_separator;
            View noteSeparator = ViewBindings.findChildViewById(rootView, id);
            if (noteSeparator == null) {
                break missingId;
            }

            id = R.id.note_title;
            TextView noteTitle = ViewBindings.findChildViewById(rootView, id);
            if (noteTitle == null) {
                break missingId;
            }

            id = R.id.right_margin;
            Guideline rightMargin = ViewBindings.findChildViewById(rootView, id);
            if (rightMargin == null) {
                break missingId;
            }

            id = R.id.set_appointment;
            // A view with this id that is not a SwitchCompat throws ClassCastException at this
            // assignment rather than taking the missing-id path.
            SwitchCompat setAppointment = ViewBindings.findChildViewById(rootView, id);
            if (setAppointment == null) {
                break missingId;
            }

            // Reached only when all ten lookups succeed; the CardView cast fails with
            // ClassCastException if the root is another type.
            return new ItemNoteBinding((CardView) rootView, appointmentDate, appointmentTime,
                    createdDate, createdDateLabel, leftMargin, noteDesc, noteSeparator, noteTitle,
                    rightMargin, setAppointment);
        }
        // Converts the failed id to its resource name for the message; getResourceName throws
        // Resources.NotFoundException for an unknown id.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
