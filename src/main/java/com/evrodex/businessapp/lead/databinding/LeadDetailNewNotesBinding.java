/*
 * Holds typed references to the three text views of the notes layout, whose root is a CardView.
 * Both inflate overloads inflate R.layout.lead_detail_new_notes and pass the view to bind. bind
 * finds add_note, notes_content and notes_label in that order and builds an instance only if all
 * three exist.
 */
package com.evrodex.businessapp.lead.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evrodex.businessapp.lead.R;

public final class LeadDetailNewNotesBinding implements ViewBinding {
  @NonNull
  private final CardView rootCard;

  @NonNull
  public final TextView addNoteText;

  @NonNull
  public final TextView notesContentText;

  @NonNull
  public final TextView notesLabelText;

  /**
   * The constructor is private, so bind is the only way to build an instance, and every field is
   * therefore non-null.
   */
  private LeadDetailNewNotesBinding(@NonNull CardView rootCard, @NonNull TextView addNoteText,
      @NonNull TextView notesContentText, @NonNull TextView notesLabelText) {
    this.rootCard = rootCard;
    this.addNoteText = addNoteText;
    this.notesContentText = notesContentText;
    this.notesLabelText = notesLabelText;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootCard;
  }

  @NonNull
  public static LeadDetailNewNotesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LeadDetailNewNotesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params without being returned, so bind receives the card root
    // itself. When attachToParent is true, parent must be non-null.
    View root = inflater.inflate(R.layout.lead_detail_new_notes, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LeadDetailNewNotesBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // If notes_content is missing, id still holds R.id.notes_content at the break. The message
    // therefore names notes_content even though add_note was found.
    missingId: {
      id = R.id.add_note;
      TextView addNoteText = ViewBindings.findChildViewById(rootView, id);
      if (addNoteText == null) {
        break missingId;
      }

      id = R.id.notes_content;
      TextView notesContentText = ViewBindings.findChildViewById(rootView, id);
      if (notesContentText == null) {
        break missingId;
      }

      id = R.id.notes_label;
      TextView notesLabelText = ViewBindings.findChildViewById(rootView, id);
      if (notesLabelText == null) {
        break missingId;
      }

      // A root that is not a CardView throws ClassCastException here, after all three lookups have
      // succeeded.
      return new LeadDetailNewNotesBinding((CardView) rootView, addNoteText, notesContentText,
          notesLabelText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
