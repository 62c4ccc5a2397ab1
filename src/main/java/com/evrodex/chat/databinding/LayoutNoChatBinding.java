/*
 * Binds the no-chat layout, a RelativeLayout root with one text view. bind uses the root itself as
 * contentLayout, looks up the text under no_chat_text, and throws with that ID's name if it is
 * absent.
 */
package com.evrodex.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.evrodex.chat.LayoutIds2;
import com.evrodex.chat.ViewIds;

import androidx.viewbinding.ViewBinding;

public final class LayoutNoChatBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * The same object as rootView, not a separate child.
   */
  @NonNull
  public final RelativeLayout contentLayout;

  @NonNull
  public final TextView messageText;

  private LayoutNoChatBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout contentLayout, @NonNull TextView messageText) {
    this.rootView = rootView;
    this.contentLayout = contentLayout;
    this.messageText = messageText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutNoChatBinding inflateAndAttach(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup container, boolean attachToRoot) {
    // The container only supplies layout params; it is added only on request, which needs a
    // non-null container.
    View root = inflater.inflate(LayoutIds2.layout_no_chat, container, false);
    if (attachToRoot) {
      container.addView(root);
    }
    return LayoutNoChatBinding.bind(root);
  }

  @NonNull
  public static LayoutNoChatBinding bind(@NonNull View rootView) {
    // The cast comes before the lookup, so a wrong root type fails with ClassCastException before
    // any missing-ID error.
    RelativeLayout contentLayout = (RelativeLayout) rootView;

    int id;
    missingId: {
      id = ViewIds.no_chat_text;
      TextView messageText = (TextView) rootView.findViewById(id);
      if (messageText == null) {
        break missingId;
      }

      return new LayoutNoChatBinding((RelativeLayout) rootView, contentLayout, messageText);
    }
    // no_chat_text is the only ID checked, so it is the only name this message can report.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static LayoutNoChatBinding inflate(@NonNull LayoutInflater inflater) {
    // No container, so the root is neither given parent layout params nor attached.
    return inflateAndAttach(inflater, null, false);
  }
}
