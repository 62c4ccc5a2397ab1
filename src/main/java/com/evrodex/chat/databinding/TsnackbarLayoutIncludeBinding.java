/*
 * Wraps an already-inflated, included snackbar layout and exposes its action button and message
 * text as final fields. It only offers bind, so the caller must supply the root view.
 */
package com.evrodex.chat.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.evrodex.chat.ViewIds;

/**
 * Use {@link #bind(View)} for the provided root view of a layout which is {@code include}d
 * in another layout.
 */
@SuppressWarnings({"UnnecessaryLocalVariable", "unused", "ResourceType"})
public final class TsnackbarLayoutIncludeBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final Button actionButton;

  @NonNull
  public final TextView messageText;

  private TsnackbarLayoutIncludeBinding(
      @NonNull View rootView,
      @NonNull Button actionButton,
      @NonNull TextView messageText) {
    this.rootView = rootView;
    this.actionButton = actionButton;
    this.messageText = messageText;
  }

  @NonNull
  public static TsnackbarLayoutIncludeBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of the labeled block with id still holding the missing ID, so
    // a single throw below can report it.
    missingId: {
      id = ViewIds.snackbarAction;
      Button actionButton = rootView.findViewById(id);
      if (actionButton == null) {
        break missingId;
      }

      id = ViewIds.snackbarText;
      TextView messageText = rootView.findViewById(id);
      if (messageText == null) {
        break missingId;
      }

      return new TsnackbarLayoutIncludeBinding(rootView, actionButton, messageText);
    }
    // getResourceName turns the numeric ID into a readable resource name for the error message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}
