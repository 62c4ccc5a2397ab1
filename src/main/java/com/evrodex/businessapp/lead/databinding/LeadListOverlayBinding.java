/*
 * Gives typed access to two buttons and three text views of an overlay layout, whose root is a
 * ConstraintLayout. inflate builds the tree and passes it to bind. bind finds the five child views
 * by id and exposes the root both through getRoot and as contentLayout. A missing child makes bind
 * throw an exception naming its id, so a returned binding always has every field set.
 */
package com.evrodex.businessapp.lead.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.evrodex.businessapp.lead.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class LeadListOverlayBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final Button dismissButton;

  public final Button nextButton;

  public final TextView overlayContent1;

  public final TextView overlayContent2;

  public final TextView overlayContent3;

  /**
   * Refers to the same object as rootView, because bind assigns the cast root to both. Changes
   * made through either reference affect the same view.
   */
  public final ConstraintLayout contentLayout;

  private LeadListOverlayBinding(ConstraintLayout rootView,
      Button dismissButton, Button nextButton,
      TextView overlayContent1, TextView overlayContent2,
      TextView overlayContent3, ConstraintLayout contentLayout) {
    this.rootView = rootView;
    this.dismissButton = dismissButton;
    this.nextButton = nextButton;
    this.overlayContent1 = overlayContent1;
    this.overlayContent2 = overlayContent2;
    this.overlayContent3 = overlayContent3;
    this.contentLayout = contentLayout;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Creates a tree that is not attached to any parent.
   */
  public static LeadListOverlayBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passes parent to the inflater only for layout params. It then adds the root itself when
   * attachToParent is true, which fails if parent is null.
   */
  public static LeadListOverlayBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.lead_list_overlay, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks the five child ids in a fixed order. The first null result breaks out of the block with
   * id naming that view, and later ids are not tried.
   */
  public static LeadListOverlayBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.btn_home_dismiss;
      Button dismissButton = (Button) ViewBindings.findChildViewById(rootView, id);
      if (dismissButton == null) {
        break missingId;
      }

      id = R.id.btn_home_next;
      Button nextButton = (Button) ViewBindings.findChildViewById(rootView, id);
      if (nextButton == null) {
        break missingId;
      }

      id = R.id.leadOverlayContent1;
      TextView overlayContent1 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (overlayContent1 == null) {
        break missingId;
      }

      id = R.id.leadOverlayContent2;
      TextView overlayContent2 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (overlayContent2 == null) {
        break missingId;
      }

      id = R.id.leadOverlayContent3;
      TextView overlayContent3 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (overlayContent3 == null) {
        break missingId;
      }

      // Taken from the root instead of looked up by id, because the id lookups search only the
      // root's descendants and would not match the root itself. It cannot be reported as missing,
      // but the cast fails if the root is not a ConstraintLayout.
      ConstraintLayout contentLayout = (ConstraintLayout) rootView;

      return new LeadListOverlayBinding((ConstraintLayout) rootView, dismissButton, nextButton,
          overlayContent1, overlayContent2, overlayContent3, contentLayout);
    }
    // Reached only through a break. It turns the last id tried into its resource name for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
