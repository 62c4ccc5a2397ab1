/*
 * Binds the note_history layout, a ConstraintLayout that holds a floating add-note button, a
 * RecyclerView and two guidelines. inflate and inflateWithParent inflate the layout, optionally
 * attach it to a parent, and pass the root to bind. bind resolves each required child in turn and
 * returns a binding only when all four are present; otherwise it throws a NullPointerException
 * that names the first missing one.
 */
package com.evrodex.businessapp.lead.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.evrodex.businessapp.lead.R;

/**
 * Binding class for layout: note_history
 */
public final class NoteHistoryBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FloatingActionButton fabAddNote;

  @NonNull
  public final Guideline leftMargin;

  /**
   * Only the reference is exposed. The binding sets no adapter or layout manager, so the caller
   * must supply both before the list shows anything.
   */
  @NonNull
  public final RecyclerView noteHistoryRecycler;

  @NonNull
  public final Guideline rightMargin;

  private NoteHistoryBinding(@NonNull ConstraintLayout rootView,
      @NonNull FloatingActionButton fabAddNote, @NonNull Guideline leftMargin,
      @NonNull RecyclerView noteHistoryRecycler, @NonNull Guideline rightMargin) {
    this.rootView = rootView;
    this.fabAddNote = fabAddNote;
    this.leftMargin = leftMargin;
    this.noteHistoryRecycler = noteHistoryRecycler;
    this.rightMargin = rightMargin;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NoteHistoryBinding inflateWithParent(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean useParent) {
    // Passing parent with attachToRoot false gives the root correct LayoutParams without a second
    // addView. Attaching, if wanted, happens only through useParent.
    View root = inflater.inflate(R.layout.note_history, parent, false);
    if (useParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NoteHistoryBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one breaks out with its id.
    int id;
    missingId: {
      // The order here decides which id is named when more than one view is missing: fab_add_note
      // is checked first and right_margin last.
      id = R.id.fab_add_note;
      FloatingActionButton fabAddNote = ViewBindings.findChildViewById(rootView, id);
      if (fabAddNote == null) {
        break missingId;
      }

      id = R.id.left_margin;
      Guideline leftMargin = ViewBindings.findChildViewById(rootView, id);
      if (leftMargin == null) {
        break missingId;
      }

      id = R.id.noteHistoryRecycler;
      RecyclerView noteHistoryRecycler = ViewBindings.findChildViewById(rootView, id);
      if (noteHistoryRecycler == null) {
        break missingId;
      }

      id = R.id.right_margin;
      Guideline rightMargin = ViewBindings.findChildViewById(rootView, id);
      if (rightMargin == null) {
        break missingId;
      }

      // Binding a root that is not a ConstraintLayout fails with ClassCastException at this cast.
      return new NoteHistoryBinding((ConstraintLayout) rootView, fabAddNote, leftMargin,
          noteHistoryRecycler, rightMargin);
    }
    // The break leaves id at the value from the failed step, which getResourceName turns into the
    // name shown in the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static NoteHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflateWithParent with no parent and no attach step.
    return inflateWithParent(inflater, null, false);
  }
}
