/*
 * Wraps a view tree of the item_enquiry_list layout with typed references to four text views, a
 * button and two guidelines, plus the root itself exposed a second time as containerLayout. bind
 * fills these in a fixed order and returns a binding only when every lookup succeeded; otherwise
 * it throws naming the first missing id. Both inflate overloads inflate the layout and hand the
 * tree to bind.
 */
package com.evrodex.businessapp.lead.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evrodex.businessapp.lead.R;

public final class ItemEnquiryListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView actionTakenText;

  @NonNull
  public final Button callButton;

  @NonNull
  public final TextView dateText;

  @NonNull
  public final Guideline leftMarginGuideline;

  /**
   * Holds the same ConstraintLayout object as rootView and getRoot, not a child of it.
   */
  @NonNull
  public final ConstraintLayout containerLayout;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final Guideline rightMarginGuideline;

  @NonNull
  public final TextView viewNotesText;

  private ItemEnquiryListBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView actionTakenText, @NonNull Button callButton, @NonNull TextView dateText,
      @NonNull Guideline leftMarginGuideline, @NonNull ConstraintLayout containerLayout,
      @NonNull TextView nameText, @NonNull Guideline rightMarginGuideline,
      @NonNull TextView viewNotesText) {
    this.rootView = rootView;
    this.actionTakenText = actionTakenText;
    this.callButton = callButton;
    this.dateText = dateText;
    this.leftMarginGuideline = leftMarginGuideline;
    this.containerLayout = containerLayout;
    this.nameText = nameText;
    this.rightMarginGuideline = rightMarginGuideline;
    this.viewNotesText = viewNotesText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemEnquiryListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemEnquiryListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching lets the root take layout params matching the
    // parent's type before any addView.
    View root = inflater.inflate(R.layout.item_enquiry_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemEnquiryListBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view so a missing one can be reported by name.
    int id;
    missingId: {
      id = R.id.actionTaken;
      TextView actionTakenText = ViewBindings.findChildViewById(rootView, id);
      if (actionTakenText == null) {
        break missingId;
      }

      // The result is typed by this assignment, so a view with this id that is not a Button throws
      // ClassCastException here rather than reaching the null check.
      id = R.id.callBtn;
      Button callButton = ViewBindings.findChildViewById(rootView, id);
      if (callButton == null) {
        break missingId;
      }

      id = R.id.date;
      TextView dateText = ViewBindings.findChildViewById(rootView, id);
      if (dateText == null) {
        break missingId;
      }

      id = R.id.left_margin;
      Guideline leftMarginGuideline = ViewBindings.findChildViewById(rootView, id);
      if (leftMarginGuideline == null) {
        break missingId;
      }

      // The container is the root itself, so it is taken by a cast rather than a lookup, because
      // findChildViewById searches only descendants and would never return it. This step leaves id
      // unchanged and never takes the missing-view path.
      ConstraintLayout containerLayout = (ConstraintLayout) rootView;

      id = R.id.name;
      TextView nameText = ViewBindings.findChildViewById(rootView, id);
      if (nameText == null) {
        break missingId;
      }

      id = R.id.right_margin;
      Guideline rightMarginGuideline = ViewBindings.findChildViewById(rootView, id);
      if (rightMarginGuideline == null) {
        break missingId;
      }

      id = R.id.viewNotes;
      TextView viewNotesText = ViewBindings.findChildViewById(rootView, id);
      if (viewNotesText == null) {
        break missingId;
      }

      // rootView is cast a second time here for the root field, and both casts need a
      // ConstraintLayout root.
      return new ItemEnquiryListBinding((ConstraintLayout) rootView, actionTakenText, callButton,
          dateText, leftMarginGuideline, containerLayout, nameText, rightMarginGuideline,
          viewNotesText);
    }
    // With actionTaken, callBtn and date present but left_margin missing, the fourth lookup breaks
    // out and the message ends with the package:id/left_margin name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
