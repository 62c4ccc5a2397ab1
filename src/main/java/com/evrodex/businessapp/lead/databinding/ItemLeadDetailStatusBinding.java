/*
 * Binds the item_lead_detail_status layout, whose root is a LinearLayout, to typed fields for its
 * children. inflate builds the tree from that layout and passes it to bind. bind looks up each
 * child by id in a fixed order; at the first absent one it throws a NullPointerException naming
 * it, and otherwise it passes all the views it found to the private constructor. Any binding
 * returned therefore has every field non-null and holds only final references.
 */
package com.evrodex.businessapp.lead.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evrodex.businessapp.lead.R;

/**
 * Holds seven ImageView and seven TextView fields, six plain View fields, two Group fields and one
 * Guideline; the class treats them all alike and leaves their use to callers.
 */
public final class ItemLeadDetailStatusBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * A ConstraintLayout Group is a helper that applies its visibility to the views it references;
   * here it is found and stored like any other child.
   */
  @NonNull
  public final Group groupNormal;

  @NonNull
  public final Group groupQuote;

  @NonNull
  public final ImageView ivCallMade;

  @NonNull
  public final ImageView ivCustomerAccepted;

  @NonNull
  public final ImageView ivHired;

  @NonNull
  public final ImageView ivJobCompleted;

  @NonNull
  public final ImageView ivQuoteSent;

  @NonNull
  public final ImageView ivRatingsGiven;

  @NonNull
  public final ImageView ivSpoken;

  @NonNull
  public final Guideline topMargin;

  @NonNull
  public final TextView tvCallMade;

  @NonNull
  public final TextView tvCustomerAccepted;

  @NonNull
  public final TextView tvHired;

  @NonNull
  public final TextView tvJobCompleted;

  @NonNull
  public final TextView tvQuoteSent;

  @NonNull
  public final TextView tvRatingsGiven;

  @NonNull
  public final TextView tvSpoken;

  @NonNull
  public final View viewCallSpoken;

  @NonNull
  public final View viewCustomerJob;

  @NonNull
  public final View viewHiredJob;

  @NonNull
  public final View viewJobRatings;

  @NonNull
  public final View viewQuoteCustomer;

  @NonNull
  public final View viewSpokenHired;

  /**
   * Only bind calls this, after checking every argument; it stores the root and the 23 child
   * views.
   */
  private ItemLeadDetailStatusBinding(@NonNull LinearLayout rootView, @NonNull Group groupNormal,
      @NonNull Group groupQuote, @NonNull ImageView ivCallMade,
      @NonNull ImageView ivCustomerAccepted, @NonNull ImageView ivHired,
      @NonNull ImageView ivJobCompleted, @NonNull ImageView ivQuoteSent,
      @NonNull ImageView ivRatingsGiven, @NonNull ImageView ivSpoken,
      @NonNull Guideline topMargin, @NonNull TextView tvCallMade,
      @NonNull TextView tvCustomerAccepted, @NonNull TextView tvHired,
      @NonNull TextView tvJobCompleted, @NonNull TextView tvQuoteSent,
      @NonNull TextView tvRatingsGiven, @NonNull TextView tvSpoken, @NonNull View viewCallSpoken,
      @NonNull View viewCustomerJob, @NonNull View viewHiredJob, @NonNull View viewJobRatings,
      @NonNull View viewQuoteCustomer, @NonNull View viewSpokenHired) {
    this.rootView = rootView;
    this.groupNormal = groupNormal;
    this.groupQuote = groupQuote;
    this.ivCallMade = ivCallMade;
    this.ivCustomerAccepted = ivCustomerAccepted;
    this.ivHired = ivHired;
    this.ivJobCompleted = ivJobCompleted;
    this.ivQuoteSent = ivQuoteSent;
    this.ivRatingsGiven = ivRatingsGiven;
    this.ivSpoken = ivSpoken;
    this.topMargin = topMargin;
    this.tvCallMade = tvCallMade;
    this.tvCustomerAccepted = tvCustomerAccepted;
    this.tvHired = tvHired;
    this.tvJobCompleted = tvJobCompleted;
    this.tvQuoteSent = tvQuoteSent;
    this.tvRatingsGiven = tvRatingsGiven;
    this.tvSpoken = tvSpoken;
    this.viewCallSpoken = viewCallSpoken;
    this.viewCustomerJob = viewCustomerJob;
    this.viewHiredJob = viewHiredJob;
    this.viewJobRatings = viewJobRatings;
    this.viewQuoteCustomer = viewQuoteCustomer;
    this.viewSpokenHired = viewSpokenHired;
  }

  /**
   * Narrows the ViewBinding return type to LinearLayout, the type bind casts the root to.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the root's layout attributes have no parent to build params from, and the view
   * stays unattached until the caller adds it.
   */
  @NonNull
  public static ItemLeadDetailStatusBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLeadDetailStatusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed whatever attachToParent says, so inflate returns this layout's root rather
    // than the parent, and that root is the tree bind needs to search.
    View root = inflater.inflate(R.layout.item_lead_detail_status, parent, false);
    // A true flag with a null parent throws NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLeadDetailStatusBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Each failed lookup jumps past the return to the throw below, with id left at the one that
    // failed. For instance, if ivHired is absent, the four earlier lookups have succeeded and the
    // exception names R.id.ivHired.
    missingId: {
      id = R.id.group_normal;
      // The assignment casts the result to its declared type, so a view of another class with this
      // id throws ClassCastException instead of reaching the named-id message.
      Group groupNormal = ViewBindings.findChildViewById(rootView, id);
      if (groupNormal == null) {
        break missingId;
      }

      id = R.id.group_quote;
      Group groupQuote = ViewBindings.findChildViewById(rootView, id);
      if (groupQuote == null) {
        break missingId;
      }

      id = R.id.ivCallMade;
      ImageView ivCallMade = ViewBindings.findChildViewById(rootView, id);
      if (ivCallMade == null) {
        break missingId;
      }

      id = R.id.ivCustomerAccepted;
      ImageView ivCustomerAccepted = ViewBindings.findChildViewById(rootView, id);
      if (ivCustomerAccepted == null) {
        break missingId;
      }

      id = R.id.ivHired;
      ImageView ivHired = ViewBindings.findChildViewById(rootView, id);
      if (ivHired == null) {
        break missingId;
      }

      id = R.id.ivJobCompleted;
      ImageView ivJobCompleted = ViewBindings.findChildViewById(rootView, id);
      if (ivJobCompleted == null) {
        break missingId;
      }

      id = R.id.ivQuoteSent;
      ImageView ivQuoteSent = ViewBindings.findChildViewById(rootView, id);
      if (ivQuoteSent == null) {
        break missingId;
      }

      id = R.id.ivRatingsGiven;
      ImageView ivRatingsGiven = ViewBindings.findChildViewById(rootView, id);
      if (ivRatingsGiven == null) {
        break missingId;
      }

      id = R.id.ivSpoken;
      ImageView ivSpoken = ViewBindings.findChildViewById(rootView, id);
      if (ivSpoken == null) {
        break missingId;
      }

      // ItemLeadBookingModelBinding looks up the same top_margin id, but each binding searches
      // only its own rootView, so the shared name does not mix the trees.
      id = R.id.top_margin;
      Guideline topMargin = ViewBindings.findChildViewById(rootView, id);
      if (topMargin == null) {
        break missingId;
      }

      id = R.id.tvCallMade;
      TextView tvCallMade = ViewBindings.findChildViewById(rootView, id);
      if (tvCallMade == null) {
        break missingId;
      }

      id = R.id.tvCustomerAccepted;
      TextView tvCustomerAccepted = ViewBindings.findChildViewById(rootView, id);
      if (tvCustomerAccepted == null) {
        break missingId;
      }

      id = R.id.tvHired;
      TextView tvHired = ViewBindings.findChildViewById(rootView, id);
      if (tvHired == null) {
        break missingId;
      }

      id = R.id.tvJobCompleted;
      TextView tvJobCompleted = ViewBindings.findChildViewById(rootView, id);
      if (tvJobCompleted == null) {
        break missingId;
      }

      id = R.id.tvQuoteSent;
      TextView tvQuoteSent = ViewBindings.findChildViewById(rootView, id);
      if (tvQuoteSent == null) {
        break missingId;
      }

      id = R.id.tvRatingsGiven;
      TextView tvRatingsGiven = ViewBindings.findChildViewById(rootView, id);
      if (tvRatingsGiven == null) {
        break missingId;
      }

      id = R.id.tvSpoken;
      TextView tvSpoken = ViewBindings.findChildViewById(rootView, id);
      if (tvSpoken == null) {
        break missingId;
      }

      id = R.id.view_call_spoken;
      // The six view_ fields are typed as plain View, so a view of any class with these ids
      // passes.
      View viewCallSpoken = ViewBindings.findChildViewById(rootView, id);
      if (viewCallSpoken == null) {
        break missingId;
      }

      id = R.id.view_customer_job;
      View viewCustomerJob = ViewBindings.findChildViewById(rootView, id);
      if (viewCustomerJob == null) {
        break missingId;
      }

      id = R.id.view_hired_job;
      View viewHiredJob = ViewBindings.findChildViewById(rootView, id);
      if (viewHiredJob == null) {
        break missingId;
      }

      id = R.id.view_job_ratings;
      View viewJobRatings = ViewBindings.findChildViewById(rootView, id);
      if (viewJobRatings == null) {
        break missingId;
      }

      id = R.id.view_quote_customer;
      View viewQuoteCustomer = ViewBindings.findChildViewById(rootView, id);
      if (viewQuoteCustomer == null) {
        break missingId;
      }

      id = R.id.view_spoken_hired;
      View viewSpokenHired = ViewBindings.findChildViewById(rootView, id);
      if (viewSpokenHired == null) {
        break missingId;
      }

      // The cast to LinearLayout throws ClassCastException if the root is another type, but only
      // after every lookup has succeeded. Arguments must follow the constructor's order because
      // many neighbouring parameters share a type.
      return new ItemLeadDetailStatusBinding((LinearLayout) rootView, groupNormal, groupQuote,
          ivCallMade, ivCustomerAccepted, ivHired, ivJobCompleted, ivQuoteSent, ivRatingsGiven,
          ivSpoken, topMargin, tvCallMade, tvCustomerAccepted, tvHired, tvJobCompleted, tvQuoteSent,
          tvRatingsGiven, tvSpoken, viewCallSpoken, viewCustomerJob, viewHiredJob, viewJobRatings,
          viewQuoteCustomer, viewSpokenHired);
    }
    // getResourceName yields the package:type/name form of the failed id, or throws
    // Resources.NotFoundException for an id these resources do not know.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
