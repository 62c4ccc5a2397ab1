package com.evrodex.businessapp.lead.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evrodex.businessapp.lead.R;

/**
 * View binding for the "activity_missed_call.xml" layout resource. Includes helpers for
 * {@link #inflate} and {@link #bind} for the root view of the associated layout.
 */
public final class ActivityMissedCallBinding implements ViewBinding {
  /**
   * The root view of the associated layout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The view referenced by the "action_cancel" resource ID.
   */
  @NonNull
  public final ImageView actionCancel;

  /**
   * The view referenced by the "action_chat" resource ID.
   */
  @NonNull
  public final Button actionChat;

  /**
   * The view referenced by the "bottom_guideline" resource ID.
   */
  @NonNull
  public final Guideline bottomGuideline;

  /**
   * The view referenced by the "content_tv" resource ID.
   */
  @NonNull
  public final TextView contentText;

  /**
   * The view referenced by the "icon" resource ID.
   */
  @NonNull
  public final ImageView icon;

  /**
   * The view referenced by the "left_guideline" resource ID.
   */
  @NonNull
  public final Guideline leftGuideline;

  /**
   * The view referenced by the "right_guideline" resource ID.
   */
  @NonNull
  public final Guideline rightGuideline;

  /**
   * The view referenced by the "top_guideline" resource ID.
   */
  @NonNull
  public final Guideline topGuideline;

  /**
   * Private: only bind builds instances, after every view below was checked for null.
   */
  private ActivityMissedCallBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView actionCancel, @NonNull Button actionChat, @NonNull Guideline bottomGuideline,
      @NonNull TextView contentText, @NonNull ImageView icon, @NonNull Guideline leftGuideline,
      @NonNull Guideline rightGuideline, @NonNull Guideline topGuideline) {
    this.rootView = rootView;
    this.actionCancel = actionCancel;
    this.actionChat = actionChat;
    this.bottomGuideline = bottomGuideline;
    this.contentText = contentText;
    this.icon = icon;
    this.leftGuideline = leftGuideline;
    this.rightGuideline = rightGuideline;
    this.topGuideline = topGuideline;
  }

  @NonNull
  public ConstraintLayout getRootLayout() {
    return rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return getRootLayout();
  }

  /**
   * Inflates and returns a new {@link ActivityMissedCallBinding} based on the specified
   * layout resource.
   * 
   * @param inflater The LayoutInflater used to inflate the binding.
   * @param parent The parent view, or null.
   * @param attachToParent If true, the inflated layout will be attached to the parent view.
   * @return A new binding for the associated layout.
   */
  @NonNull
  public static ActivityMissedCallBinding inflateInto(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned view is the layout root that bind casts, not the
    // parent.
    View root = inflater.inflate(R.layout.activity_missed_call, parent, false);
    if (attachToParent) {
      // NullPointerException if attachToParent is true and parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Inflates and returns a new {@link ActivityMissedCallBinding} based on the specified
   * layout resource.
   * 
   * @param inflater The LayoutInflater used to inflate the binding.
   * @return A new binding for the associated layout.
   */
  @NonNull
  public static ActivityMissedCallBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no parent-generated layout params.
    return inflateInto(inflater, null, false);
  }

  /**
   * Bind an inflated view to a new {@link ActivityMissedCallBinding}.
   * 
   * @param rootView The inflated view.
   * @return A new binding for the associated layout.
   * @throws NullPointerException if the view did not contain all required sub-views.
   */
  @NonNull
  public static ActivityMissedCallBinding bind(@NonNull View rootView) {
    // ID of the view being looked up, named in the exception if that view is missing.
    int missingId;
    // Each lookup sets missingId first, so breaking out of this block reports the view that was
    // not found. Only the first missing ID in this order is named.
    missingRequiredView: {
      missingId = R.id.action_cancel;
      // action_cancel is an ImageView here, not a Button, so the cast must match the type the
      // layout declares.
      ImageView actionCancel = (ImageView) ViewBindings.findChildViewById(rootView, R.id.action_cancel);
      if (actionCancel == null) {
        break missingRequiredView;
      }
      missingId = R.id.action_chat;
      // Throws ClassCastException if action_chat is not a Button in the layout.
      Button actionChat = (Button) ViewBindings.findChildViewById(rootView, R.id.action_chat);
      if (actionChat == null) {
        break missingRequiredView;
      }
      missingId = R.id.bottom_guideline;
      // Guidelines are required like any other view, so removing one from the layout makes bind
      // throw.
      Guideline bottomGuideline = (Guideline) ViewBindings.findChildViewById(rootView, R.id.bottom_guideline);
      if (bottomGuideline == null) {
        break missingRequiredView;
      }
      missingId = R.id.content_tv;
      // Field contentText is bound from R.id.content_tv; the names do not have to match.
      TextView contentText = (TextView) ViewBindings.findChildViewById(rootView, R.id.content_tv);
      if (contentText == null) {
        break missingRequiredView;
      }
      missingId = R.id.icon;
      ImageView icon = (ImageView) ViewBindings.findChildViewById(rootView, R.id.icon);
      if (icon == null) {
        break missingRequiredView;
      }
      missingId = R.id.left_guideline;
      Guideline leftGuideline = (Guideline) ViewBindings.findChildViewById(rootView, R.id.left_guideline);
      if (leftGuideline == null) {
        break missingRequiredView;
      }
      missingId = R.id.right_guideline;
      Guideline rightGuideline = (Guideline) ViewBindings.findChildViewById(rootView, R.id.right_guideline);
      if (rightGuideline == null) {
        break missingRequiredView;
      }
      missingId = R.id.top_guideline;
      Guideline topGuideline = (Guideline) ViewBindings.findChildViewById(rootView, R.id.top_guideline);
      if (topGuideline == null) {
        break missingRequiredView;
      }
      // Reached only when all eight lookups succeeded; the cast throws ClassCastException unless
      // rootView is a ConstraintLayout.
      return new ActivityMissedCallBinding((ConstraintLayout) rootView, actionCancel, actionChat,
          bottomGuideline, contentText, icon, leftGuideline, rightGuideline, topGuideline);
    }
    // Any break lands here, with missingId holding the last ID tried.
    String resourceName = rootView.getResources().getResourceName(missingId);
    throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
  }
}
