/*
 * Gives typed access to the nine required child views of the notes-section layout, whose root is a
 * NestedScrollView. Callers get an instance in one of two ways: inflate builds the view tree from
 * the layout resource, or bind wraps a tree that already exists. Both ways end in bind, so the
 * same lookups and checks apply. The fields are final and set once in the private constructor, so
 * a binding keeps pointing at the views of the one tree it was made from.
 */
package com.evrodex.businessapp.lead.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import com.evrodex.businessapp.lead.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class LeadDetailNotesSectionBinding implements ViewBinding {
  /**
   * Returned by getRoot. bind casts the passed view to NestedScrollView, so a root of any other
   * type fails there with a ClassCastException.
   */
  private final NestedScrollView rootView;

  public final TextView addNoteButton;

  public final TextView emptyContent;

  public final ImageView closeButton;

  public final Guideline leftMarginGuideline;

  public final TextView noteHistoryLink;

  public final RecyclerView noteRecycler;

  /**
   * Typed as a plain View because bind looks it up without a cast, so any view type carrying that
   * id is accepted.
   */
  public final View noteTitleView;

  public final TextView notesLabel;

  public final Guideline rightMarginGuideline;

  private LeadDetailNotesSectionBinding(NestedScrollView rootView,
      TextView addNoteButton, TextView emptyContent,
      ImageView closeButton, Guideline leftMarginGuideline,
      TextView noteHistoryLink, RecyclerView noteRecycler,
      View noteTitleView, TextView notesLabel,
      Guideline rightMarginGuideline) {
    this.rootView = rootView;
    this.addNoteButton = addNoteButton;
    this.emptyContent = emptyContent;
    this.closeButton = closeButton;
    this.leftMarginGuideline = leftMarginGuideline;
    this.noteHistoryLink = noteHistoryLink;
    this.noteRecycler = noteRecycler;
    this.noteTitleView = noteTitleView;
    this.notesLabel = notesLabel;
    this.rightMarginGuideline = rightMarginGuideline;
  }

  @Override
  public NestedScrollView getRoot() {
    return rootView;
  }

  /**
   * Uses a null parent and no attaching, so the caller must add the returned root to a hierarchy
   * itself.
   */
  public static LeadDetailNotesSectionBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates without attaching, so the inflater can still use parent to build layout params, then
   * adds the root by hand when asked. Passing true with a null parent fails at addView.
   */
  public static LeadDetailNotesSectionBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.lead_detail_notes_section, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Searches the root's descendants for each required id in a fixed order and stops at the first
   * one that is absent. Because id always holds the id just searched for, it names the missing
   * view once the labelled block is left.
   */
  public static LeadDetailNotesSectionBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.add_note;
      TextView addNoteButton = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (addNoteButton == null) {
        break missingId;
      }

      id = R.id.emptyContent;
      TextView emptyContent = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (emptyContent == null) {
        break missingId;
      }

      id = R.id.ivClose;
      ImageView closeButton = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (closeButton == null) {
        break missingId;
      }

      id = R.id.left_margin;
      Guideline leftMarginGuideline = (Guideline) ViewBindings.findChildViewById(rootView, id);
      if (leftMarginGuideline == null) {
        break missingId;
      }

      id = R.id.noteHistoryLink;
      TextView noteHistoryLink = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (noteHistoryLink == null) {
        break missingId;
      }

      id = R.id.noteRecycler;
      RecyclerView noteRecycler = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (noteRecycler == null) {
        break missingId;
      }

      id = R.id.note_title_view;
      View noteTitleView = ViewBindings.findChildViewById(rootView, id);
      if (noteTitleView == null) {
        break missingId;
      }

      id = R.id.notes_label;
      TextView notesLabel = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (notesLabel == null) {
        break missingId;
      }

      id = R.id.right_margin;
      Guideline rightMarginGuideline = (Guideline) ViewBindings.findChildViewById(rootView, id);
      if (rightMarginGuideline == null) {
        break missingId;
      }

      return new LeadDetailNotesSectionBinding((NestedScrollView) rootView, addNoteButton,
          emptyContent, closeButton, leftMarginGuideline, noteHistoryLink, noteRecycler,
          noteTitleView, notesLabel, rightMarginGuideline);
    }
    // Converts the numeric id into its full resource name, so the exception message shows which
    // view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
