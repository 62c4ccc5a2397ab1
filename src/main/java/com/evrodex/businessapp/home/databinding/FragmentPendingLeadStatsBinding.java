/*
 * Binds the fragment_pending_lead_stats layout, whose root is a ConstraintLayout, into typed
 * fields. These include four image views, two guidelines, a text view, and rows for
 * needs-followup, priority, waiting-for-call and waiting-for-chat, each with a background view,
 * text views and a ConstraintLayout Group. The inflate overloads inflate the layout and end in
 * bind, and bind can also take an already inflated root. bind looks up the children in one fixed
 * order and stops at the first id not found, throwing a NullPointerException that names it. Only
 * when all are found does it call the private constructor, so every field of an instance is set.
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

public final class FragmentPendingLeadStatsBinding implements ViewBinding {
  /**
   * Root view returned by getRoot. The same object is also exposed publicly as
   * rootConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootLayout;

  @NonNull
  public final ImageView imageView12;

  @NonNull
  public final ImageView imageView13;

  @NonNull
  public final ImageView imageView14;

  @NonNull
  public final ImageView imageView9;

  /**
   * A Guideline draws nothing, but it is still a required child. bind fails if the layout lacks
   * left_margin.
   */
  @NonNull
  public final Guideline leftMargin;

  @NonNull
  public final View needFollowUpBg;

  /**
   * A ConstraintLayout Group. Visibility set on it is applied to each view it references, so those
   * views can be shown or hidden through this one field.
   */
  @NonNull
  public final Group needFollowupGroup;

  @NonNull
  public final TextView needsFollowup;

  @NonNull
  public final TextView needsFollowupText;

  @NonNull
  public final TextView priorityLead;

  @NonNull
  public final View priorityLeadBg;

  @NonNull
  public final TextView priorityLeadCount;

  /**
   * Another Group with its own id, so the views it references can be toggled independently of the
   * other groups.
   */
  @NonNull
  public final Group priorityLeadGroup;

  /**
   * Holds the same object as rootLayout, because bind assigns both from rootView.
   */
  @NonNull
  public final ConstraintLayout rootConstraintLayout;

  @NonNull
  public final Guideline rightMargin;

  @NonNull
  public final TextView textView9;

  @NonNull
  public final View waitingForCallBg;

  @NonNull
  public final TextView waitingForCallCount;

  /**
   * Group for its own set of referenced views, separate from the chat and priority groups.
   */
  @NonNull
  public final Group waitingForCallGroup;

  @NonNull
  public final TextView waitingForCallText;

  @NonNull
  public final View waitingForChatBg;

  @NonNull
  public final TextView waitingForChatCount;

  /**
   * Group for its own set of referenced views. Changing its visibility does not affect the other
   * three groups.
   */
  @NonNull
  public final Group waitingForChatGroup;

  @NonNull
  public final TextView waitingForChatText;

  private FragmentPendingLeadStatsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imageView12, @NonNull ImageView imageView13, @NonNull ImageView imageView14,
      @NonNull ImageView imageView9, @NonNull Guideline leftMargin, @NonNull View needFollowUpBg,
      @NonNull Group needFollowupGroup, @NonNull TextView needsFollowup,
      @NonNull TextView needsFollowupText, @NonNull TextView priorityLead,
      @NonNull View priorityLeadBg, @NonNull TextView priorityLeadCount,
      @NonNull Group priorityLeadGroup, @NonNull ConstraintLayout rootConstraintLayout,
      @NonNull Guideline rightMargin, @NonNull TextView textView9, @NonNull View waitingForCallBg,
      @NonNull TextView waitingForCallCount, @NonNull Group waitingForCallGroup,
      @NonNull TextView waitingForCallText, @NonNull View waitingForChatBg,
      @NonNull TextView waitingForChatCount, @NonNull Group waitingForChatGroup,
      @NonNull TextView waitingForChatText) {
    // Values are stored as given. The @NonNull annotations hold only because bind has already
    // rejected every null lookup.
    this.rootLayout = rootView;
    this.imageView12 = imageView12;
    this.imageView13 = imageView13;
    this.imageView14 = imageView14;
    this.imageView9 = imageView9;
    this.leftMargin = leftMargin;
    this.needFollowUpBg = needFollowUpBg;
    this.needFollowupGroup = needFollowupGroup;
    this.needsFollowup = needsFollowup;
    this.needsFollowupText = needsFollowupText;
    this.priorityLead = priorityLead;
    this.priorityLeadBg = priorityLeadBg;
    this.priorityLeadCount = priorityLeadCount;
    this.priorityLeadGroup = priorityLeadGroup;
    this.rootConstraintLayout = rootConstraintLayout;
    this.rightMargin = rightMargin;
    this.textView9 = textView9;
    this.waitingForCallBg = waitingForCallBg;
    this.waitingForCallCount = waitingForCallCount;
    this.waitingForCallGroup = waitingForCallGroup;
    this.waitingForCallText = waitingForCallText;
    this.waitingForChatBg = waitingForChatBg;
    this.waitingForChatCount = waitingForChatCount;
    this.waitingForChatGroup = waitingForChatGroup;
    this.waitingForChatText = waitingForChatText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static FragmentPendingLeadStatsBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root is returned unattached and its layout_ attributes are not
    // resolved against any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPendingLeadStatsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build the root's layout params. Attaching is
    // done by hand below. When attachToParent is true, parent must be non-null, or addView throws.
    View root = inflater.inflate(R.layout.fragment_pending_lead_stats, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Every inflate path ends here, so a layout that lacks a required id fails at inflate time.
    return bind(root);
  }

  @NonNull
  public static FragmentPendingLeadStatsBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block and is reported below.
    int id;
    // id always holds the id of the lookup in progress. A null result breaks out with id still
    // set, so the code after the block reports that id, and none of the remaining lookups run.
    missingId: {
      id = R.id.imageView12;
      // findChildViewById searches the descendants of rootView but not rootView itself, and
      // returns null when no view has the id.
      ImageView imageView12 = ViewBindings.findChildViewById(rootView, id);
      if (imageView12 == null) {
        break missingId;
      }

      id = R.id.imageView13;
      ImageView imageView13 = ViewBindings.findChildViewById(rootView, id);
      if (imageView13 == null) {
        break missingId;
      }

      id = R.id.imageView14;
      ImageView imageView14 = ViewBindings.findChildViewById(rootView, id);
      if (imageView14 == null) {
        break missingId;
      }

      id = R.id.imageView9;
      ImageView imageView9 = ViewBindings.findChildViewById(rootView, id);
      if (imageView9 == null) {
        break missingId;
      }

      id = R.id.left_margin;
      Guideline leftMargin = ViewBindings.findChildViewById(rootView, id);
      if (leftMargin == null) {
        break missingId;
      }

      id = R.id.needFollowUpBg;
      View needFollowUpBg = ViewBindings.findChildViewById(rootView, id);
      if (needFollowUpBg == null) {
        break missingId;
      }

      id = R.id.needFollowupGroup;
      // A Group is itself a child view in the hierarchy, so it is found the same way as the
      // visible views.
      Group needFollowupGroup = ViewBindings.findChildViewById(rootView, id);
      if (needFollowupGroup == null) {
        break missingId;
      }

      id = R.id.needs_followup;
      TextView needsFollowup = ViewBindings.findChildViewById(rootView, id);
      if (needsFollowup == null) {
        break missingId;
      }

      id = R.id.needs_followup_text;
      TextView needsFollowupText = ViewBindings.findChildViewById(rootView, id);
      if (needsFollowupText == null) {
        break missingId;
      }

      id = R.id.priority_lead;
      TextView priorityLead = ViewBindings.findChildViewById(rootView, id);
      if (priorityLead == null) {
        break missingId;
      }

      id = R.id.priorityLeadBg;
      View priorityLeadBg = ViewBindings.findChildViewById(rootView, id);
      if (priorityLeadBg == null) {
        break missingId;
      }

      id = R.id.priority_lead_count;
      TextView priorityLeadCount = ViewBindings.findChildViewById(rootView, id);
      if (priorityLeadCount == null) {
        break missingId;
      }

      id = R.id.priorityLeadGroup;
      Group priorityLeadGroup = ViewBindings.findChildViewById(rootView, id);
      if (priorityLeadGroup == null) {
        break missingId;
      }

      // The root is cast rather than looked up, because findChildViewById does not match rootView
      // itself. A root of another type throws ClassCastException here, after the first thirteen
      // lookups have passed.
      ConstraintLayout rootConstraintLayout = (ConstraintLayout) rootView;

      // The cast above left id unchanged. If right_margin is missing, the message names
      // right_margin, not the root.
      id = R.id.right_margin;
      Guideline rightMargin = ViewBindings.findChildViewById(rootView, id);
      if (rightMargin == null) {
        break missingId;
      }

      id = R.id.textView9;
      TextView textView9 = ViewBindings.findChildViewById(rootView, id);
      if (textView9 == null) {
        break missingId;
      }

      id = R.id.waitingForCallBg;
      View waitingForCallBg = ViewBindings.findChildViewById(rootView, id);
      if (waitingForCallBg == null) {
        break missingId;
      }

      id = R.id.waiting_for_call_count;
      TextView waitingForCallCount = ViewBindings.findChildViewById(rootView, id);
      if (waitingForCallCount == null) {
        break missingId;
      }

      id = R.id.waitingForCallGroup;
      Group waitingForCallGroup = ViewBindings.findChildViewById(rootView, id);
      if (waitingForCallGroup == null) {
        break missingId;
      }

      id = R.id.waiting_for_call_text;
      TextView waitingForCallText = ViewBindings.findChildViewById(rootView, id);
      if (waitingForCallText == null) {
        break missingId;
      }

      // The waiting-for-chat views are looked up last. A layout missing one of them fails only
      // after all the earlier ids have been found.
      id = R.id.waitingForChatBg;
      View waitingForChatBg = ViewBindings.findChildViewById(rootView, id);
      if (waitingForChatBg == null) {
        break missingId;
      }

      id = R.id.waiting_for_chat_count;
      TextView waitingForChatCount = ViewBindings.findChildViewById(rootView, id);
      if (waitingForChatCount == null) {
        break missingId;
      }

      id = R.id.waitingForChatGroup;
      Group waitingForChatGroup = ViewBindings.findChildViewById(rootView, id);
      if (waitingForChatGroup == null) {
        break missingId;
      }

      id = R.id.waiting_for_chat_text;
      TextView waitingForChatText = ViewBindings.findChildViewById(rootView, id);
      if (waitingForChatText == null) {
        break missingId;
      }

      // Reached only when every lookup has succeeded. The root is cast again and passed both as
      // rootView and as rootConstraintLayout.
      return new FragmentPendingLeadStatsBinding((ConstraintLayout) rootView, imageView12,
          imageView13, imageView14, imageView9, leftMargin, needFollowUpBg, needFollowupGroup,
          needsFollowup, needsFollowupText, priorityLead, priorityLeadBg, priorityLeadCount,
          priorityLeadGroup, rootConstraintLayout, rightMargin, textView9, waitingForCallBg,
          waitingForCallCount, waitingForCallGroup, waitingForCallText, waitingForChatBg,
          waitingForChatCount, waitingForChatGroup, waitingForChatText);
    }
    // Runs only after a break. getResourceName gives the package:id/name form, so a layout without
    // waiting_for_chat_text gives a message ending in id/waiting_for_chat_text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
