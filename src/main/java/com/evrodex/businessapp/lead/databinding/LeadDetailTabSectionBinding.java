/*
 * Gives typed access to the four labels of the tab-section layout, whose root is a CardView.
 * inflate turns the layout resource into a view tree and passes it to bind. bind finds each label
 * by id and builds the binding only when all four exist; otherwise it throws an exception naming
 * the first missing one.
 */
package com.evrodex.businessapp.lead.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import com.evrodex.businessapp.lead.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class LeadDetailTabSectionBinding implements ViewBinding {
  /**
   * Returned by getRoot. bind casts the passed view to CardView, so the layout's root must be that
   * type.
   */
  private final CardView rootView;

  public final TextView basicInfoLabel;

  public final TextView historyLabel;

  public final TextView notesLabel;

  public final TextView tagsLabel;

  private LeadDetailTabSectionBinding(CardView rootView, TextView basicInfoLabel,
      TextView historyLabel, TextView notesLabel, TextView tagsLabel) {
    this.rootView = rootView;
    this.basicInfoLabel = basicInfoLabel;
    this.historyLabel = historyLabel;
    this.notesLabel = notesLabel;
    this.tagsLabel = tagsLabel;
  }

  @Override
  public CardView getRoot() {
    return rootView;
  }

  /**
   * Creates a tree that is not attached to any parent.
   */
  public static LeadDetailTabSectionBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent is passed to the inflater only for layout params, with attachToRoot false. It is
   * then used for addView when attachToParent is true, so a null parent with true fails there.
   */
  public static LeadDetailTabSectionBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.lead_detail_tab_section, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks the ids in order (basic_info, history, notes, tags). A null result breaks out with id
   * still set to the id that failed.
   */
  public static LeadDetailTabSectionBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.basic_info;
      TextView basicInfoLabel = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (basicInfoLabel == null) {
        break missingId;
      }

      id = R.id.history;
      TextView historyLabel = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (historyLabel == null) {
        break missingId;
      }

      id = R.id.notes;
      TextView notesLabel = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (notesLabel == null) {
        break missingId;
      }

      id = R.id.tags;
      TextView tagsLabel = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tagsLabel == null) {
        break missingId;
      }

      // All four labels were found, so the binding is complete.
      return new LeadDetailTabSectionBinding((CardView) rootView, basicInfoLabel, historyLabel,
          notesLabel, tagsLabel);
    }
    // For example, if only the tags label is missing, id is R.id.tags at this point and its
    // resource name ends up in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
