/*
 * Binds a ConstraintLayout-rooted list row: bind finds four Guidelines, five text views, three
 * image views and a plain divider view under the root, and treats the root itself as container.
 * Lookups run in a fixed order with id updated before each, so the first absent view stops the
 * walk and its resource name goes into the NullPointerException. Both inflate overloads end in
 * bind, and a returned binding holds no null field.
 */
package com.evrodex.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

import com.evrodex.chat.LayoutIds2;
import com.evrodex.chat.ViewIds;

import androidx.viewbinding.ViewBinding;

public final class ItemChatHistoryBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Guideline startGuideline;

  @NonNull
  public final TextView titleView;

  @NonNull
  public final TextView subtitleView;

  @NonNull
  public final ImageView avatarView;

  @NonNull
  public final ImageView statusIcon;

  @NonNull
  public final ImageView badgeIcon;

  @NonNull
  public final Guideline endGuideline;

  /**
   * Not a child: bind sets it to the root, so this field and getRoot return the same
   * ConstraintLayout.
   */
  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final Guideline topGuideline;

  @NonNull
  public final Guideline bottomGuideline;

  /**
   * Filled from ViewIds.chatDateView, not from an id named dateView.
   */
  @NonNull
  public final TextView dateView;

  /**
   * Filled from ViewIds.chatTimeView.
   */
  @NonNull
  public final TextView timeView;

  @NonNull
  public final TextView priceView;

  /**
   * Typed as plain View, so any widget carrying the divider id satisfies the lookup.
   */
  @NonNull
  public final View dividerView;

  private ItemChatHistoryBinding(@NonNull ConstraintLayout rootView,
      @NonNull Guideline startGuideline, @NonNull TextView titleView,
      @NonNull TextView subtitleView, @NonNull ImageView avatarView,
      @NonNull ImageView statusIcon, @NonNull ImageView badgeIcon,
      @NonNull Guideline endGuideline, @NonNull ConstraintLayout container,
      @NonNull Guideline topGuideline, @NonNull Guideline bottomGuideline,
      @NonNull TextView dateView, @NonNull TextView timeView, @NonNull TextView priceView,
      @NonNull View dividerView) {
    this.rootView = rootView;
    this.startGuideline = startGuideline;
    this.titleView = titleView;
    this.subtitleView = subtitleView;
    this.avatarView = avatarView;
    this.statusIcon = statusIcon;
    this.badgeIcon = badgeIcon;
    this.endGuideline = endGuideline;
    this.container = container;
    this.topGuideline = topGuideline;
    this.bottomGuideline = bottomGuideline;
    this.dateView = dateView;
    this.timeView = timeView;
    this.priceView = priceView;
    this.dividerView = dividerView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemChatHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChatHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters here. The addView below does the attaching, so
    // both routes reach bind with the same tree.
    View root = inflater.inflate(LayoutIds2.layoutItemChatHistory, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChatHistoryBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      id = ViewIds.startGuideline;
      // Guidelines are checked like any other view, so a layout that drops a guideline fails bind
      // even though a guideline draws nothing.
      Guideline startGuideline = rootView.findViewById(id);
      if (startGuideline == null) {
        break missingId;
      }

      id = ViewIds.titleView;
      TextView titleView = rootView.findViewById(id);
      if (titleView == null) {
        break missingId;
      }

      id = ViewIds.subtitleView;
      TextView subtitleView = rootView.findViewById(id);
      if (subtitleView == null) {
        break missingId;
      }

      id = ViewIds.avatarView;
      ImageView avatarView = rootView.findViewById(id);
      if (avatarView == null) {
        break missingId;
      }

      id = ViewIds.statusIcon;
      ImageView statusIcon = rootView.findViewById(id);
      if (statusIcon == null) {
        break missingId;
      }

      id = ViewIds.badgeIcon;
      ImageView badgeIcon = rootView.findViewById(id);
      if (badgeIcon == null) {
        break missingId;
      }

      id = ViewIds.endGuideline;
      Guideline endGuideline = rootView.findViewById(id);
      if (endGuideline == null) {
        break missingId;
      }

      // This cast sits mid-sequence and does not change id. A root that is not a ConstraintLayout
      // therefore throws ClassCastException, not the missing-view message, after the first seven
      // lookups have passed.
      ConstraintLayout container = (ConstraintLayout) rootView;

      id = ViewIds.topGuideline;
      Guideline topGuideline = rootView.findViewById(id);
      if (topGuideline == null) {
        break missingId;
      }

      id = ViewIds.bottomGuideline;
      Guideline bottomGuideline = rootView.findViewById(id);
      if (bottomGuideline == null) {
        break missingId;
      }

      // The chat-prefixed ids keep this row's date and time apart from the doc-prefixed ids that
      // ItemDocMessageBinding uses for fields with the same names.
      id = ViewIds.chatDateView;
      TextView dateView = rootView.findViewById(id);
      if (dateView == null) {
        break missingId;
      }

      id = ViewIds.chatTimeView;
      TextView timeView = rootView.findViewById(id);
      if (timeView == null) {
        break missingId;
      }

      id = ViewIds.priceView;
      TextView priceView = rootView.findViewById(id);
      if (priceView == null) {
        break missingId;
      }

      id = ViewIds.dividerView;
      View dividerView = rootView.findViewById(id);
      if (dividerView == null) {
        break missingId;
      }

      return new ItemChatHistoryBinding((ConstraintLayout) rootView, startGuideline, titleView,
          subtitleView, avatarView, statusIcon, badgeIcon, endGuideline, container, topGuideline,
          bottomGuideline, dateView, timeView, priceView, dividerView);
    }
    // getResourceName turns the numeric id into its package:type/entry name for the message. For
    // example, a missing priceView is reported only after all eleven earlier lookups have
    // succeeded.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
