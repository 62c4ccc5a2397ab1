/*
 * Binds the enquiry_note_section layout, a CardView, to sixteen typed child fields. They cover
 * note title and description text, created-date and appointment date and time labels, an
 * appointment switch, a history link, two ConstraintLayout Guidelines and two Groups. The inflate
 * overloads build the view tree and hand its root to bind, and bind can also wrap a root that
 * already exists. bind requires every one of the sixteen ids to resolve before it constructs the
 * binding. Otherwise it throws with the resource name of the first id that failed. Guidelines and
 * Groups are layout helpers rather than visible content, but bind treats them as required like any
 * other view.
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
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evrodex.businessapp.lead.R;

public final class EnquiryNoteSectionBinding implements ViewBinding {
  /**
   * Private and returned only through getRoot, which types it as CardView.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final TextView addNote;

  @NonNull
  public final TextView appointmentDate;

  @NonNull
  public final TextView appointmentTime;

  @NonNull
  public final TextView createdDate;

  @NonNull
  public final TextView createdDateLabel;

  @NonNull
  public final TextView emptyContent;

  @NonNull
  public final TextView noteHistoryLink;

  @NonNull
  public final Guideline leftMargin;

  /**
   * A ConstraintLayout Group applies its visibility to every view it references, so changing this
   * field's visibility shows or hides those views together.
   */
  @NonNull
  public final Group noteContentBlock;

  @NonNull
  public final TextView noteDesc;

  @NonNull
  public final TextView noteTitle;

  /**
   * Typed as plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View noteTitleView;

  @NonNull
  public final TextView notesLabel;

  /**
   * Another Group, with the same referenced-views visibility behaviour as noteContentBlock.
   */
  @NonNull
  public final Group remainderBlock;

  @NonNull
  public final Guideline rightMargin;

  @NonNull
  public final SwitchCompat setAppointment;

  /**
   * Private, so bind is the only way to obtain an instance, and it passes a resolved view for
   * every argument.
   */
  private EnquiryNoteSectionBinding(@NonNull CardView rootView, @NonNull TextView addNote,
      @NonNull TextView appointmentDate, @NonNull TextView appointmentTime,
      @NonNull TextView createdDate, @NonNull TextView createdDateLabel,
      @NonNull TextView emptyContent, @NonNull TextView noteHistoryLink,
      @NonNull Guideline leftMargin, @NonNull Group noteContentBlock, @NonNull TextView noteDesc,
      @NonNull TextView noteTitle, @NonNull View noteTitleView, @NonNull TextView notesLabel,
      @NonNull Group remainderBlock, @NonNull Guideline rightMargin,
      @NonNull SwitchCompat setAppointment) {
    this.rootView = rootView;
    this.addNote = addNote;
    this.appointmentDate = appointmentDate;
    this.appointmentTime = appointmentTime;
    this.createdDate = createdDate;
    this.createdDateLabel = createdDateLabel;
    this.emptyContent = emptyContent;
    this.noteHistoryLink = noteHistoryLink;
    this.leftMargin = leftMargin;
    this.noteContentBlock = noteContentBlock;
    this.noteDesc = noteDesc;
    this.noteTitle = noteTitle;
    this.noteTitleView = noteTitleView;
    this.notesLabel = notesLabel;
    this.remainderBlock = remainderBlock;
    this.rightMargin = rightMargin;
    this.setAppointment = setAppointment;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static EnquiryNoteSectionBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and attachToParent false, so the root is neither attached nor
    // given a parent's layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EnquiryNoteSectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so inflate returns the CardView root itself for bind. When
    // attachToParent is true, attaching is done separately below.
    View root = inflater.inflate(R.layout.enquiry_note_section, parent, false);
    if (attachToParent) {
      // A null parent combined with attachToParent true makes this addView call throw
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EnquiryNoteSectionBinding bind(@NonNull View rootView) {
    // Reassigned before each lookup, so on a break it holds exactly the id that was not found.
    int id;
    // Each failed lookup breaks out to the error path after this block, so reaching the return
    // means all sixteen views were found.
    missingId: {
      // The order of these lookups decides which id is reported when several are absent: only the
      // first miss is named.
      id = R.id.add_note;
      TextView addNote = ViewBindings.findChildViewById(rootView, id);
      if (addNote == null) {
        break missingId;
      }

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

      // The Java field names here differ from the ids. The R constants must match the layout's id
      // attributes exactly, so renaming a field needs no layout change, but renaming an id does.
      id = R.id.enqEmptyContent;
      TextView emptyContent = ViewBindings.findChildViewById(rootView, id);
      if (emptyContent == null) {
        break missingId;
      }

      id = R.id.enqNoteHistoryLink;
      TextView noteHistoryLink = ViewBindings.findChildViewById(rootView, id);
      if (noteHistoryLink == null) {
        break missingId;
      }

      id = R.id.left_margin;
      Guideline leftMargin = ViewBindings.findChildViewById(rootView, id);
      if (leftMargin == null) {
        break missingId;
      }

      // The id is used exactly as the layout declares it; only the field name is spelled
      // noteContentBlock.
      id = R.id.noteContentBloack;
      Group noteContentBlock = ViewBindings.findChildViewById(rootView, id);
      if (noteContentBlock == null) {
        break missingId;
      }

      id = R.id.note_desc;
      TextView noteDesc = ViewBindings.findChildViewById(rootView, id);
      if (noteDesc == null) {
        break missingId;
      }

      id = R.id.note_title;
      TextView noteTitle = ViewBindings.findChildViewById(rootView, id);
      if (noteTitle == null) {
        break missingId;
      }

      id = R.id.note_title_view;
      // Any view type satisfies this lookup because the target type is View.
      View noteTitleView = ViewBindings.findChildViewById(rootView, id);
      if (noteTitleView == null) {
        break missingId;
      }

      id = R.id.notes_label;
      TextView notesLabel = ViewBindings.findChildViewById(rootView, id);
      if (notesLabel == null) {
        break missingId;
      }

      id = R.id.remainderBlock;
      Group remainderBlock = ViewBindings.findChildViewById(rootView, id);
      if (remainderBlock == null) {
        break missingId;
      }

      id = R.id.right_margin;
      Guideline rightMargin = ViewBindings.findChildViewById(rootView, id);
      if (rightMargin == null) {
        break missingId;
      }

      id = R.id.set_appointment;
      SwitchCompat setAppointment = ViewBindings.findChildViewById(rootView, id);
      if (setAppointment == null) {
        break missingId;
      }

      // The cast to CardView throws ClassCastException if bind receives a root of another type,
      // after all children have already been found.
      return new EnquiryNoteSectionBinding((CardView) rootView, addNote, appointmentDate,
          appointmentTime, createdDate, createdDateLabel, emptyContent, noteHistoryLink,
          leftMargin, noteContentBlock, noteDesc, noteTitle, noteTitleView, notesLabel,
          remainderBlock, rightMargin, setAppointment);
    }
    // Builds the message from the id left by the failed lookup, e.g. a missing set_appointment
    // yields its full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
