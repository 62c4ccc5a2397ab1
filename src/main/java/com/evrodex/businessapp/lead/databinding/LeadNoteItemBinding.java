/*
 * Gives typed access to the views of a single note row, whose root is a ConstraintLayout. The row
 * holds its title, description, created date, appointment date and time, a separator, a Group and
 * a SwitchCompat. inflate builds the tree and delegates to bind. bind finds nine children by id
 * and uses the root itself as noteLayout. A binding is returned only when every child is present;
 * otherwise bind throws an exception naming the first missing id.
 */
package com.evrodex.businessapp.lead.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;

import com.evrodex.businessapp.lead.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class LeadNoteItemBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final TextView appointmentDate;

  public final TextView appointmentTime;

  public final TextView createdDate;

  public final TextView createdDateLabel;

  public final TextView noteDesc;

  /**
   * Refers to the same object as rootView. bind assigns the cast root to both instead of looking
   * it up by id.
   */
  public final ConstraintLayout noteLayout;

  /**
   * Typed as a plain View because bind takes it without a cast, so any view class works for this
   * id.
   */
  public final View noteSeparator;

  public final TextView noteTitle;

  /**
   * A ConstraintLayout Group, which ties together the visibility of the views it references. It
   * does not contain them as children.
   */
  public final Group remainderGroup;

  public final SwitchCompat setAppointmentSwitch;

  private LeadNoteItemBinding(ConstraintLayout rootView,
      TextView appointmentDate, TextView appointmentTime,
      TextView createdDate, TextView createdDateLabel,
      TextView noteDesc, ConstraintLayout noteLayout, View noteSeparator,
      TextView noteTitle, Group remainderGroup,
      SwitchCompat setAppointmentSwitch) {
    this.rootView = rootView;
    this.appointmentDate = appointmentDate;
    this.appointmentTime = appointmentTime;
    this.createdDate = createdDate;
    this.createdDateLabel = createdDateLabel;
    this.noteDesc = noteDesc;
    this.noteLayout = noteLayout;
    this.noteSeparator = noteSeparator;
    this.noteTitle = noteTitle;
    this.remainderGroup = remainderGroup;
    this.setAppointmentSwitch = setAppointmentSwitch;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Returns a detached row. The caller must add getRoot() to a parent.
   */
  public static LeadNoteItemBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates with attachToRoot false so parent only supplies layout params, then adds the row with
   * addView when asked. A null parent with true fails there.
   */
  public static LeadNoteItemBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.lead_note_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks the ids in a fixed order and stops at the first absent one. id always holds the id just
   * tried, so after a break it identifies the missing view.
   */
  public static LeadNoteItemBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.appointment_date;
      TextView appointmentDate = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (appointmentDate == null) {
        break missingId;
      }

      id = R.id.appointment_time;
      TextView appointmentTime = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (appointmentTime == null) {
        break missingId;
      }

      id = R.id.created_date;
      TextView createdDate = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (createdDate == null) {
        break missingId;
      }

      id = R.id.created_date_label;
      TextView createdDateLabel = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (createdDateLabel == null) {
        break missingId;
      }

      id = R.id.note_desc;
      TextView noteDesc = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (noteDesc == null) {
        break missingId;
      }

      // Taken from the root instead of searched for, because the id lookups cover only the root's
      // descendants. It sits between the lookups but cannot cause a break, only a
      // ClassCastException if the root is another type.
      ConstraintLayout noteLayout = (ConstraintLayout) rootView;

      id = R.id.note_separator;
      View noteSeparator = ViewBindings.findChildViewById(rootView, id);
      if (noteSeparator == null) {
        break missingId;
      }

      id = R.id.note_title;
      TextView noteTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (noteTitle == null) {
        break missingId;
      }

      id = R.id.remainderBlock;
      Group remainderGroup = (Group) ViewBindings.findChildViewById(rootView, id);
      if (remainderGroup == null) {
        break missingId;
      }

      id = R.id.set_appointment;
      SwitchCompat setAppointmentSwitch = (SwitchCompat) ViewBindings.findChildViewById(rootView, id);
      if (setAppointmentSwitch == null) {
        break missingId;
      }

      // Reached only when all nine id lookups returned a view.
      return new LeadNoteItemBinding((ConstraintLayout) rootView, appointmentDate, appointmentTime,
          createdDate, createdDateLabel, noteDesc, noteLayout, noteSeparator, noteTitle,
          remainderGroup, setAppointmentSwitch);
    }
    // For example, if only the switch is absent, id is R.id.set_appointment here and its resource
    // name appears in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
