/*
 * Looks up the six controls of a chat input bar under its root and keeps them, with the root, in
 * final fields; voiceButton is a seventh field that repeats micButton. Both inflate overloads end
 * in bind, which walks the ids in order and throws on the first one absent, so a returned binding
 * has no null field.
 */
package com.evrodex.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.evrodex.chat.LayoutIds2;
import com.evrodex.chat.ViewIds;
import com.evrodex.chat.ui.quickreply.EvrodexAutoCompleteTextView;

import androidx.viewbinding.ViewBinding;

/**
 * Binding for a LinearLayout root holding attach, emoji, send and mic buttons around a
 * EvrodexAutoCompleteTextView.
 */
public final class ItemChatFooterLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView attachButton;

  /**
   * Typed as EvrodexAutoCompleteTextView, so the view with this id must be of that class, or the
   * lookup in bind throws ClassCastException.
   */
  @NonNull
  public final EvrodexAutoCompleteTextView messageInput;

  @NonNull
  public final ImageView emojiButton;

  @NonNull
  public final ImageView sendButton;

  @NonNull
  public final ImageView micButton;

  /** micButton under the name ChatFragment uses. */
  @NonNull
  public final ImageView voiceButton;

  @NonNull
  public final ImageView quickReplyButton;

  private ItemChatFooterLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView attachButton, @NonNull EvrodexAutoCompleteTextView messageInput,
      @NonNull ImageView emojiButton, @NonNull ImageView sendButton,
      @NonNull ImageView micButton, @NonNull ImageView quickReplyButton) {
    this.rootView = rootView;
    this.attachButton = attachButton;
    this.messageInput = messageInput;
    this.emojiButton = emojiButton;
    this.sendButton = sendButton;
    this.micButton = micButton;
    // Both fields receive the same parameter, so micButton and voiceButton always point at one
    // view.
    this.voiceButton = micButton;
    this.quickReplyButton = quickReplyButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemChatFooterLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChatFooterLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used for layout parameters only. The view is attached below, so bind runs on
    // the same tree either way.
    View root = inflater.inflate(LayoutIds2.layoutItemChatFooter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChatFooterLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // id is updated before each lookup so it names the view that failed. If sendButton and
    // micButton are both absent, the exception reports sendButton, the earlier of the two.
    missingId: {
      id = ViewIds.attachButton;
      ImageView attachButton = rootView.findViewById(id);
      if (attachButton == null) {
        break missingId;
      }

      id = ViewIds.messageInput;
      EvrodexAutoCompleteTextView messageInput = rootView.findViewById(id);
      if (messageInput == null) {
        break missingId;
      }

      id = ViewIds.emojiButton;
      ImageView emojiButton = rootView.findViewById(id);
      if (emojiButton == null) {
        break missingId;
      }

      id = ViewIds.sendButton;
      ImageView sendButton = rootView.findViewById(id);
      if (sendButton == null) {
        break missingId;
      }

      id = ViewIds.micButton;
      ImageView micButton = rootView.findViewById(id);
      if (micButton == null) {
        break missingId;
      }

      id = ViewIds.quickReplyButton;
      ImageView quickReplyButton = rootView.findViewById(id);
      if (quickReplyButton == null) {
        break missingId;
      }

      // Reached only after all six lookups succeed; the root cast requires a LinearLayout.
      return new ItemChatFooterLayoutBinding((LinearLayout) rootView, attachButton, messageInput,
          emojiButton, sendButton, micButton, quickReplyButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
