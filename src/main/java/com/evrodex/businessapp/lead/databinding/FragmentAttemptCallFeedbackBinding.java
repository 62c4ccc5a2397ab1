/*
 * Binds the fragment_attempt_call_feedback layout, a CardView, to eighteen typed public fields.
 * These cover a scrollable lead-detail area, reminder input, frame containers, four Guidelines,
 * several text labels and a CustomChatPresenceViewV2. The root appears twice: it is the private
 * rootView returned by getRoot and also the public cardView field, and both hold the same object.
 * The inflate overloads delegate to bind, which looks up seventeen child ids in order. bind builds
 * the binding only when all are found, and otherwise throws naming the first one absent.
 */
package com.evrodex.businessapp.lead.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputLayout;
import com.evrodex.businessapp.lead.R;
import com.evrodex.businessapp.lead.ui.widgets.CustomChatPresenceViewV2;

public final class FragmentAttemptCallFeedbackBinding implements ViewBinding {
  /**
   * Private; returned by getRoot and identical to the public cardView field.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final Guideline bottomMargin;

  /**
   * The lookup target is this custom widget type, so the btnChatCustomer element must be that
   * class or a subclass, or the assignment throws ClassCastException.
   */
  @NonNull
  public final CustomChatPresenceViewV2 chatCustomerView;

  @NonNull
  public final ConstraintLayout leadDetailLayout;

  /**
   * Not looked up by id: bind sets it from the cast root, so it is the same instance as getRoot().
   */
  @NonNull
  public final CardView cardView;

  @NonNull
  public final EditText reminderEdit;

  @NonNull
  public final FrameLayout optionsLayout;

  @NonNull
  public final FrameLayout reminderLayout;

  @NonNull
  public final FrameLayout userInfoLayout;

  @NonNull
  public final Guideline leftMargin;

  @NonNull
  public final NestedScrollView leadDetailScroll;

  @NonNull
  public final Guideline rightMargin;

  /**
   * A Material Components widget, bound from the tilDataTime id.
   */
  @NonNull
  public final TextInputLayout reminderInputLayout;

  @NonNull
  public final Guideline topMargin;

  @NonNull
  public final TextView chatDescriptionText;

  @NonNull
  public final TextView notRespondingText;

  @NonNull
  public final TextView dialogTitle;

  @NonNull
  public final TextView errorDateTimeText;

  @NonNull
  public final TextView orText;

  /**
   * Private; only bind constructs instances, passing the root as both rootView and cardView.
   */
  private FragmentAttemptCallFeedbackBinding(@NonNull CardView rootView,
      @NonNull Guideline bottomMargin, @NonNull CustomChatPresenceViewV2 chatCustomerView,
      @NonNull ConstraintLayout leadDetailLayout, @NonNull CardView cardView,
      @NonNull EditText reminderEdit, @NonNull FrameLayout optionsLayout,
      @NonNull FrameLayout reminderLayout, @NonNull FrameLayout userInfoLayout,
      @NonNull Guideline leftMargin, @NonNull NestedScrollView leadDetailScroll,
      @NonNull Guideline rightMargin, @NonNull TextInputLayout reminderInputLayout,
      @NonNull Guideline topMargin, @NonNull TextView chatDescriptionText,
      @NonNull TextView notRespondingText, @NonNull TextView dialogTitle,
      @NonNull TextView errorDateTimeText, @NonNull TextView orText) {
    this.rootView = rootView;
    this.bottomMargin = bottomMargin;
    this.chatCustomerView = chatCustomerView;
    this.leadDetailLayout = leadDetailLayout;
    this.cardView = cardView;
    this.reminderEdit = reminderEdit;
    this.optionsLayout = optionsLayout;
    this.reminderLayout = reminderLayout;
    this.userInfoLayout = userInfoLayout;
    this.leftMargin = leftMargin;
    this.leadDetailScroll = leadDetailScroll;
    this.rightMargin = rightMargin;
    this.reminderInputLayout = reminderInputLayout;
    this.topMargin = topMargin;
    this.chatDescriptionText = chatDescriptionText;
    this.notRespondingText = notRespondingText;
    this.dialogTitle = dialogTitle;
    this.errorDateTimeText = errorDateTimeText;
    this.orText = orText;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAttemptCallFeedbackBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent and attachToParent false, so the root is returned detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAttemptCallFeedbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes inflate return the CardView root that bind needs; attaching happens
    // separately below.
    View root = inflater.inflate(R.layout.fragment_attempt_call_feedback, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAttemptCallFeedbackBinding bind(@NonNull View rootView) {
    // Set before each lookup so that, after a break, it identifies the missing view.
    int id;
    // Any failed lookup breaks to the exception path after this block; falling through to the
    // return means all seventeen children were found.
    missingId: {
      id = R.id.bottom_margin;
      Guideline bottomMargin = ViewBindings.findChildViewById(rootView, id);
      if (bottomMargin == null) {
        break missingId;
      }

      id = R.id.btnChatCustomer;
      CustomChatPresenceViewV2 chatCustomerView = ViewBindings.findChildViewById(rootView, id);
      if (chatCustomerView == null) {
        break missingId;
      }

      id = R.id.cc_lead_detail;
      ConstraintLayout leadDetailLayout = ViewBindings.findChildViewById(rootView, id);
      if (leadDetailLayout == null) {
        break missingId;
      }

      // The root is cast here, between lookups. A missing bottom_margin, btnChatCustomer or
      // cc_lead_detail still reports NullPointerException first, but a root that is not a CardView
      // then fails with ClassCastException before any later id is checked.
      CardView cardView = (CardView) rootView;

      id = R.id.et_cfb_reminder;
      EditText reminderEdit = ViewBindings.findChildViewById(rootView, id);
      if (reminderEdit == null) {
        break missingId;
      }

      id = R.id.fl_options;
      FrameLayout optionsLayout = ViewBindings.findChildViewById(rootView, id);
      if (optionsLayout == null) {
        break missingId;
      }

      id = R.id.fl_reminder;
      FrameLayout reminderLayout = ViewBindings.findChildViewById(rootView, id);
      if (reminderLayout == null) {
        break missingId;
      }

      id = R.id.fl_user_information;
      FrameLayout userInfoLayout = ViewBindings.findChildViewById(rootView, id);
      if (userInfoLayout == null) {
        break missingId;
      }

      // Guidelines are required like ordinary views, so every one of the four must exist in the
      // layout.
      id = R.id.left_margin;
      Guideline leftMargin = ViewBindings.findChildViewById(rootView, id);
      if (leftMargin == null) {
        break missingId;
      }

      id = R.id.nsv_lead_detail;
      NestedScrollView leadDetailScroll = ViewBindings.findChildViewById(rootView, id);
      if (leadDetailScroll == null) {
        break missingId;
      }

      id = R.id.right_margin;
      Guideline rightMargin = ViewBindings.findChildViewById(rootView, id);
      if (rightMargin == null) {
        break missingId;
      }

      // The tilDataTime id feeds the reminderInputLayout field; the names differ, so the id must
      // be found by its own name in the layout.
      id = R.id.tilDataTime;
      TextInputLayout reminderInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (reminderInputLayout == null) {
        break missingId;
      }

      id = R.id.top_margin;
      Guideline topMargin = ViewBindings.findChildViewById(rootView, id);
      if (topMargin == null) {
        break missingId;
      }

      id = R.id.tvChatDescription;
      TextView chatDescriptionText = ViewBindings.findChildViewById(rootView, id);
      if (chatDescriptionText == null) {
        break missingId;
      }

      id = R.id.tvCustomerNotResponding;
      TextView notRespondingText = ViewBindings.findChildViewById(rootView, id);
      if (notRespondingText == null) {
        break missingId;
      }

      id = R.id.tvDialogTitle;
      TextView dialogTitle = ViewBindings.findChildViewById(rootView, id);
      if (dialogTitle == null) {
        break missingId;
      }

      id = R.id.tvErrorDateTime;
      TextView errorDateTimeText = ViewBindings.findChildViewById(rootView, id);
      if (errorDateTimeText == null) {
        break missingId;
      }

      // The last lookup; if only tvOr is absent, every earlier lookup succeeds and the message
      // names tvOr.
      id = R.id.tvOr;
      TextView orText = ViewBindings.findChildViewById(rootView, id);
      if (orText == null) {
        break missingId;
      }

      // cardView is passed twice, once as the root and once for the public field, which is why
      // getRoot() and cardView return the same object.
      return new FragmentAttemptCallFeedbackBinding(cardView, bottomMargin, chatCustomerView,
          leadDetailLayout, cardView, reminderEdit, optionsLayout, reminderLayout, userInfoLayout,
          leftMargin, leadDetailScroll, rightMargin, reminderInputLayout, topMargin,
          chatDescriptionText, notRespondingText, dialogTitle, errorDateTimeText, orText);
    }
    // Converts the id of the failed lookup into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
