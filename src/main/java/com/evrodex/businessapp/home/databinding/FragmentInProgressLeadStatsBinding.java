/*
 * Binds the views of the fragment_in_progress_lead_stats layout, whose root is a ConstraintLayout,
 * into one object that gives typed access to each child by its id. A caller can inflate the layout
 * through one of the inflate overloads, which both end in bind, or pass an already inflated root
 * straight to bind. bind looks up every required child in a fixed order and builds the instance
 * only when all of them are found. The first missing id stops it with a NullPointerException that
 * names that id. The constructor is private, so bind is the only way to get an instance, and every
 * field is assigned exactly once there.
 */
package com.evrodex.businessapp.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evrodex.businessapp.home.R;

public final class FragmentInProgressLeadStatsBinding implements ViewBinding {
  /**
   * Root view returned by getRoot. It is private, so callers reach it through the ViewBinding
   * interface or through the public rootConstraintLayout field.
   */
  @NonNull
  private final ConstraintLayout rootLayout;

  /**
   * A ConstraintLayout Group. Visibility set on it is applied to each view it references, so those
   * views can be shown or hidden together.
   */
  @NonNull
  public final Group attemptedLeadGroup;

  @NonNull
  public final TextView attemptedLeads;

  @NonNull
  public final TextView attemptedLeadsText;

  @NonNull
  public final View bgAttemptedLeads;

  @NonNull
  public final View bgConnectedLeads;

  @NonNull
  public final Group connectedLeadGroup;

  @NonNull
  public final TextView connectedLeads;

  @NonNull
  public final TextView connectedLeadsText;

  @NonNull
  public final ImageView imageView7;

  @NonNull
  public final ImageView imageView8;

  @NonNull
  public final Guideline leftMargin;

  /**
   * Holds the same object as rootLayout, because bind fills both from the one rootView.
   */
  @NonNull
  public final ConstraintLayout rootConstraintLayout;

  @NonNull
  public final Guideline rightMargin;

  @NonNull
  public final TextView textView8;

  private FragmentInProgressLeadStatsBinding(@NonNull ConstraintLayout rootView,
      @NonNull Group attemptedLeadGroup, @NonNull TextView attemptedLeads,
      @NonNull TextView attemptedLeadsText, @NonNull View bgAttemptedLeads,
      @NonNull View bgConnectedLeads, @NonNull Group connectedLeadGroup,
      @NonNull TextView connectedLeads, @NonNull TextView connectedLeadsText,
      @NonNull ImageView imageView7, @NonNull ImageView imageView8, @NonNull Guideline leftMargin,
      @NonNull ConstraintLayout rootConstraintLayout, @NonNull Guideline rightMargin,
      @NonNull TextView textView8) {
    // Values are stored as given, with no checks. The @NonNull annotations hold only because bind
    // rejects every null lookup before it calls this constructor.
    this.rootLayout = rootView;
    this.attemptedLeadGroup = attemptedLeadGroup;
    this.attemptedLeads = attemptedLeads;
    this.attemptedLeadsText = attemptedLeadsText;
    this.bgAttemptedLeads = bgAttemptedLeads;
    this.bgConnectedLeads = bgConnectedLeads;
    this.connectedLeadGroup = connectedLeadGroup;
    this.connectedLeads = connectedLeads;
    this.connectedLeadsText = connectedLeadsText;
    this.imageView7 = imageView7;
    this.imageView8 = imageView8;
    this.leftMargin = leftMargin;
    this.rootConstraintLayout = rootConstraintLayout;
    this.rightMargin = rightMargin;
    this.textView8 = textView8;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static FragmentInProgressLeadStatsBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root's layout_ attributes are not resolved against any container,
    // and the view is left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentInProgressLeadStatsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed even though attachment is off, so the inflater can build the root's
    // layout params from it. Attaching is then done by hand below. When attachToParent is true,
    // parent must be non-null, or addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.fragment_in_progress_lead_stats, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Every inflate path ends here, so a layout that lacks a required id fails at inflate time
    // instead of later, when a field is used.
    return bind(root);
  }

  @NonNull
  public static FragmentInProgressLeadStatsBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block and is reported below.
    int id;
    // id always holds the last id tried. When a lookup returns null and breaks out, the code after
    // the block reports exactly that id, and the lookups after it are never attempted.
    missingId: {
      id = R.id.attemptedLeadGroup;
      // findChildViewById searches the descendants of rootView but not rootView itself, and
      // returns null when no view has the id.
      Group attemptedLeadGroup = ViewBindings.findChildViewById(rootView, id);
      if (attemptedLeadGroup == null) {
        break missingId;
      }

      id = R.id.attempted_leads;
      TextView attemptedLeads = ViewBindings.findChildViewById(rootView, id);
      if (attemptedLeads == null) {
        break missingId;
      }

      id = R.id.attempted_leads_text;
      TextView attemptedLeadsText = ViewBindings.findChildViewById(rootView, id);
      if (attemptedLeadsText == null) {
        break missingId;
      }

      id = R.id.bgAttemptedLeads;
      View bgAttemptedLeads = ViewBindings.findChildViewById(rootView, id);
      if (bgAttemptedLeads == null) {
        break missingId;
      }

      id = R.id.bgConnectedLeads;
      View bgConnectedLeads = ViewBindings.findChildViewById(rootView, id);
      if (bgConnectedLeads == null) {
        break missingId;
      }

      id = R.id.connectedLeadGroup;
      Group connectedLeadGroup = ViewBindings.findChildViewById(rootView, id);
      if (connectedLeadGroup == null) {
        break missingId;
      }

      id = R.id.connected_leads;
      TextView connectedLeads = ViewBindings.findChildViewById(rootView, id);
      if (connectedLeads == null) {
        break missingId;
      }

      id = R.id.connected_leads_text;
      TextView connectedLeadsText = ViewBindings.findChildViewById(rootView, id);
      if (connectedLeadsText == null) {
        break missingId;
      }

      id = R.id.imageView7;
      ImageView imageView7 = ViewBindings.findChildViewById(rootView, id);
      if (imageView7 == null) {
        break missingId;
      }

      id = R.id.imageView8;
      ImageView imageView8 = ViewBindings.findChildViewById(rootView, id);
      if (imageView8 == null) {
        break missingId;
      }

      id = R.id.left_margin;
      Guideline leftMargin = ViewBindings.findChildViewById(rootView, id);
      if (leftMargin == null) {
        break missingId;
      }

      // The root is cast rather than looked up because findChildViewById does not match rootView
      // itself. A root of another type throws ClassCastException here, after the earlier lookups
      // have passed. The cast leaves id unchanged, so a later miss is still reported correctly.
      ConstraintLayout rootConstraintLayout = (ConstraintLayout) rootView;

      id = R.id.right_margin;
      Guideline rightMargin = ViewBindings.findChildViewById(rootView, id);
      if (rightMargin == null) {
        break missingId;
      }

      id = R.id.textView8;
      TextView textView8 = ViewBindings.findChildViewById(rootView, id);
      if (textView8 == null) {
        break missingId;
      }

      // Reached only when every lookup has succeeded. The root is cast again and passed both as
      // rootView and as rootConstraintLayout.
      return new FragmentInProgressLeadStatsBinding((ConstraintLayout) rootView,
          attemptedLeadGroup, attemptedLeads, attemptedLeadsText, bgAttemptedLeads,
          bgConnectedLeads, connectedLeadGroup, connectedLeads, connectedLeadsText, imageView7,
          imageView8, leftMargin, rootConstraintLayout, rightMargin, textView8);
    }
    // Runs only after a break. getResourceName turns the int id into the package:id/name form, so
    // a layout without attempted_leads gives a message ending in id/attempted_leads.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
