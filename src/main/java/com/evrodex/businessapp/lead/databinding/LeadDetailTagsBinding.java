/*
 * Gives typed access to the six required child views of the tags layout, whose root is a CardView.
 * The views are a title area, a label, an empty-state label, a close image, an inner
 * ConstraintLayout and a RecyclerView. inflate builds the tree and delegates to bind. bind finds
 * each view by id and either returns a complete binding or throws an exception naming the first id
 * it could not find.
 */
package com.evrodex.businessapp.lead.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.evrodex.businessapp.lead.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class LeadDetailTagsBinding implements ViewBinding {
  /**
   * Returned by getRoot. bind casts the passed view to CardView, so a root of another type fails
   * there.
   */
  private final CardView rootView;

  public final TextView emptyTagLabel;

  public final ImageView closeButton;

  public final ConstraintLayout tagPopupLayout;

  public final RecyclerView tagRecyclerView;

  public final TextView tagsLabel;

  /**
   * Typed as a plain View because bind takes it without a cast, so the layout may use any view
   * class for this id.
   */
  public final View tagsTitleView;

  private LeadDetailTagsBinding(CardView rootView, TextView emptyTagLabel,
      ImageView closeButton, ConstraintLayout tagPopupLayout,
      RecyclerView tagRecyclerView, TextView tagsLabel,
      View tagsTitleView) {
    this.rootView = rootView;
    this.emptyTagLabel = emptyTagLabel;
    this.closeButton = closeButton;
    this.tagPopupLayout = tagPopupLayout;
    this.tagRecyclerView = tagRecyclerView;
    this.tagsLabel = tagsLabel;
    this.tagsTitleView = tagsTitleView;
  }

  @Override
  public CardView getRoot() {
    return rootView;
  }

  /**
   * Creates a tree with no parent. The caller must attach getRoot() itself.
   */
  public static LeadDetailTagsBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates without attaching so that parent only shapes the layout params, then calls addView
   * when attachToParent is true. That step needs a non-null parent.
   */
  public static LeadDetailTagsBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.lead_detail_tags, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Searches the root's descendants for each id in turn. The first lookup that returns null leaves
   * the labelled block, with id holding that missing id.
   */
  public static LeadDetailTagsBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.empty_tag;
      TextView emptyTagLabel = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (emptyTagLabel == null) {
        break missingId;
      }

      id = R.id.ivClose;
      ImageView closeButton = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (closeButton == null) {
        break missingId;
      }

      id = R.id.ll_tag_popup;
      // Found by id among the root's descendants, so this inner ConstraintLayout is a separate
      // view from the CardView root.
      ConstraintLayout tagPopupLayout = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (tagPopupLayout == null) {
        break missingId;
      }

      id = R.id.tagRecyclerView;
      RecyclerView tagRecyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (tagRecyclerView == null) {
        break missingId;
      }

      id = R.id.tags_label;
      TextView tagsLabel = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tagsLabel == null) {
        break missingId;
      }

      id = R.id.tags_title_view;
      View tagsTitleView = ViewBindings.findChildViewById(rootView, id);
      if (tagsTitleView == null) {
        break missingId;
      }

      // Reached only when all six lookups returned a view.
      return new LeadDetailTagsBinding((CardView) rootView, emptyTagLabel, closeButton,
          tagPopupLayout, tagRecyclerView, tagsLabel, tagsTitleView);
    }
    // Resolves the failing id to its resource name so the NullPointerException says which view the
    // layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
