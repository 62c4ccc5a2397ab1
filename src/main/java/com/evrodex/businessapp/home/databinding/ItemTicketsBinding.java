/*
 * Wraps one inflated ticket row and holds a typed reference to each of its required views, so
 * callers skip repeated ID lookups. inflate builds the row from its layout resource, adds it to a
 * parent when asked, and passes it to bind. bind checks every required ID in a fixed order. It
 * either returns a binding with all fields set or throws, naming the first ID it could not find.
 * Fields are final, and the layout's root must be a ConstraintLayout.
 */
package com.evrodex.businessapp.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evrodex.businessapp.home.R;

/**
 * The constructor is private, so bind is the only way to create an instance, and every public
 * field is non-null once one exists.
 */
public final class ItemTicketsBinding implements ViewBinding {
  /**
   * Barriers take their position from the views they reference in the layout; the binding only
   * holds them.
   */
  public final Barrier barrierBottom;

  public final Barrier barrierStatus;

  /**
   * Kept private and exposed through getRoot; this is the view to hand to a list or add to a
   * parent.
   */
  private final ConstraintLayout rootLayout;

  /**
   * Same object as the root. bind gets it by casting rootView, not by looking up an ID.
   */
  public final ConstraintLayout layoutContainer;

  /**
   * A ConstraintLayout Group, so setting its visibility applies to every view it references in the
   * layout at once.
   */
  public final Group feedbackGroup;

  public final View headerView;

  /**
   * Guidelines are invisible anchors that other views constrain to, so moving one shifts
   * everything attached to it.
   */
  public final Guideline leftMargin;

  public final Guideline rightMargin;

  public final TextView rateNoText;

  public final View rateNoView;

  public final TextView rateText;

  public final TextView rateYesText;

  public final View rateYesView;

  public final TextView statusText;

  public final TextView statusTypeText;

  public final View spaceView;

  public final TextView ticketDateText;

  public final TextView ticketIdText;

  public final Guideline topMargin;

  public final TextView titleText;

  /**
   * Parameter order differs from field order, and many neighbouring parameters share a type such
   * as TextView or View. Swapping two of them in the call from bind would still compile and bind
   * the wrong view.
   */
  private ItemTicketsBinding(ConstraintLayout rootLayout,
      Barrier barrierBottom, Barrier barrierStatus,
      ConstraintLayout layoutContainer, Group feedbackGroup,
      Guideline leftMargin, Guideline rightMargin, Guideline topMargin,
      TextView rateText, TextView rateNoText, TextView rateYesText,
      TextView statusText, TextView statusTypeText,
      TextView ticketDateText, TextView ticketIdText, TextView titleText,
      View headerView, View rateNoView, View rateYesView,
      View spaceView) {
    this.rootLayout = rootLayout;
    this.barrierBottom = barrierBottom;
    this.barrierStatus = barrierStatus;
    this.layoutContainer = layoutContainer;
    this.feedbackGroup = feedbackGroup;
    this.leftMargin = leftMargin;
    this.rightMargin = rightMargin;
    this.rateNoText = rateNoText;
    this.rateNoView = rateNoView;
    this.rateText = rateText;
    this.rateYesText = rateYesText;
    this.rateYesView = rateYesView;
    this.statusText = statusText;
    this.statusTypeText = statusTypeText;
    this.spaceView = spaceView;
    this.ticketDateText = ticketDateText;
    this.ticketIdText = ticketIdText;
    this.topMargin = topMargin;
    this.titleText = titleText;
    this.headerView = headerView;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootLayout;
  }

  public static ItemTicketsBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater build layout parameters suited to parent without
    // attaching. Attaching here instead would make the inflater return parent rather than the row,
    // and bind would then search the wrong view.
    View root = inflater.inflate(R.layout.item_tickets, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any addView, so if a view is missing the exception is thrown with the row
    // already attached to parent.
    return bind(root);
  }

  /**
   * IDs are checked in the order below, and only the first missing one is reported. For example,
   * with tv_rate and tv_title both absent, the message names tv_rate.
   */
  public static ItemTicketsBinding bind(View rootView) {
    // Breaking out of missingId leaves the ID of the absent view in id.
    int id;
    missingId: {
      id = R.id.barrier_bottom;
      // The generic lookup returns the declared type. A view with this ID but of another class
      // therefore throws ClassCastException here, instead of reaching the missing-ID branch.
      Barrier barrierBottom = ViewBindings.findChildViewById(rootView, id);
      if (barrierBottom == null) {
        break missingId;
      }

      id = R.id.barrier_status;
      Barrier barrierStatus = ViewBindings.findChildViewById(rootView, id);
      if (barrierStatus == null) {
        break missingId;
      }

      // No lookup is done here. The cast throws ClassCastException if the root is not a
      // ConstraintLayout, but only after both barriers were found; a missing barrier is reported
      // first.
      ConstraintLayout layoutContainer = (ConstraintLayout) rootView;

      id = R.id.group_feedback;
      Group feedbackGroup = ViewBindings.findChildViewById(rootView, id);
      if (feedbackGroup == null) {
        break missingId;
      }

      id = R.id.left_margin;
      Guideline leftMargin = ViewBindings.findChildViewById(rootView, id);
      if (leftMargin == null) {
        break missingId;
      }

      id = R.id.right_margin;
      Guideline rightMargin = ViewBindings.findChildViewById(rootView, id);
      if (rightMargin == null) {
        break missingId;
      }

      id = R.id.top_margin;
      Guideline topMargin = ViewBindings.findChildViewById(rootView, id);
      if (topMargin == null) {
        break missingId;
      }

      id = R.id.tv_rate;
      TextView rateText = ViewBindings.findChildViewById(rootView, id);
      if (rateText == null) {
        break missingId;
      }

      id = R.id.tv_rate_no;
      TextView rateNoText = ViewBindings.findChildViewById(rootView, id);
      if (rateNoText == null) {
        break missingId;
      }

      id = R.id.tv_rate_yes;
      TextView rateYesText = ViewBindings.findChildViewById(rootView, id);
      if (rateYesText == null) {
        break missingId;
      }

      id = R.id.tv_status;
      TextView statusText = ViewBindings.findChildViewById(rootView, id);
      if (statusText == null) {
        break missingId;
      }

      id = R.id.tv_status_type;
      TextView statusTypeText = ViewBindings.findChildViewById(rootView, id);
      if (statusTypeText == null) {
        break missingId;
      }

      id = R.id.tv_ticket_date;
      TextView ticketDateText = ViewBindings.findChildViewById(rootView, id);
      if (ticketDateText == null) {
        break missingId;
      }

      id = R.id.tv_ticket_id;
      TextView ticketIdText = ViewBindings.findChildViewById(rootView, id);
      if (ticketIdText == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.vv_header;
      View headerView = ViewBindings.findChildViewById(rootView, id);
      if (headerView == null) {
        break missingId;
      }

      id = R.id.vv_rate_no;
      View rateNoView = ViewBindings.findChildViewById(rootView, id);
      if (rateNoView == null) {
        break missingId;
      }

      id = R.id.vv_rate_yes;
      View rateYesView = ViewBindings.findChildViewById(rootView, id);
      if (rateYesView == null) {
        break missingId;
      }

      id = R.id.vv_space;
      View spaceView = ViewBindings.findChildViewById(rootView, id);
      if (spaceView == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded; the root is cast again for the private root
      // field.
      return new ItemTicketsBinding((ConstraintLayout) rootView, barrierBottom, barrierStatus,
          layoutContainer, feedbackGroup, leftMargin, rightMargin, topMargin, rateText, rateNoText,
          rateYesText, statusText, statusTypeText, ticketDateText, ticketIdText, titleText,
          headerView, rateNoView, rateYesView, spaceView);
    }
    // getResourceName turns the int ID into its package:type/entry name so the message is
    // readable.
    String missingId = rootView.getResources().getResourceName(id);
    // Every missing view ends in this NullPointerException carrying that name. The exception is
    // not wrapped or caught here.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  public static ItemTicketsBinding inflate(LayoutInflater inflater) {
    // With no parent, the row gets no parent-derived layout parameters and is never attached.
    return inflate(inflater, null, false);
  }
}
