/*
 * Binds the note history layout: bind finds a RecyclerView and an empty-state LinearLayout under a
 * LinearLayout root. It fails with a NullPointerException naming the first missing id. Both
 * inflate overloads end in bind.
 */
package com.evrodex.businessapp.lead.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evrodex.businessapp.lead.R;

public final class FragmentLeadNoteHistoryBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView noteHistoryList;

  /**
   * Found under id ll_empty_note_history; it is stored separately from the list.
   */
  @NonNull
  public final LinearLayout emptyNoteLayout;

  private FragmentLeadNoteHistoryBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView noteHistoryList, @NonNull LinearLayout emptyNoteLayout) {
    this.rootView = rootView;
    this.noteHistoryList = noteHistoryList;
    this.emptyNoteLayout = emptyNoteLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLeadNoteHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLeadNoteHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params; attachToParent true with a null parent makes addView
    // throw.
    View root = inflater.inflate(R.layout.fragment_lead_note_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLeadNoteHistoryBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup records its id first. A null result breaks out of this block to the throw, so
    // construction is skipped.
    missingId: {
      id = R.id.list_note_history;
      RecyclerView noteHistoryList = ViewBindings.findChildViewById(rootView, id);
      if (noteHistoryList == null) {
        break missingId;
      }

      id = R.id.ll_empty_note_history;
      LinearLayout emptyNoteLayout = ViewBindings.findChildViewById(rootView, id);
      if (emptyNoteLayout == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a LinearLayout.
      return new FragmentLeadNoteHistoryBinding((LinearLayout) rootView, noteHistoryList,
          emptyNoteLayout);
    }
    // Reports the first of the two ids that was not found, by resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
