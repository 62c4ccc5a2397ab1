/*
 * Binds a RelativeLayout-rooted row of text views, image views, progress bars and nested
 * LinearLayouts: bind looks up sixteen children under the root and stores them in final fields,
 * together with the root under the name messageLayout. The walk follows one fixed order of ids and
 * updates id before each lookup, so the first absent child ends it and its resource name goes into
 * a NullPointerException. Both inflate overloads end in bind, so every binding returned has all
 * seventeen public fields set.
 */
package com.evrodex.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.evrodex.chat.LayoutIds2;
import com.evrodex.chat.ViewIds;

import androidx.viewbinding.ViewBinding;

public final class ItemDocMessageBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final LinearLayout bubbleLayout;

  /**
   * Not looked up: bind assigns the root itself, so this field and getRoot return the same object.
   */
  @NonNull
  public final RelativeLayout messageLayout;

  @NonNull
  public final TextView fileNameView;

  @NonNull
  public final ImageView fileIconView;

  /**
   * One of two ProgressBars in the row; the other is thumbProgress, and each is found by its own
   * id.
   */
  @NonNull
  public final ProgressBar fileProgress;

  @NonNull
  public final ImageView downloadIcon;

  @NonNull
  public final TextView fileSizeView;

  /**
   * Filled from ViewIds.docTimeView.
   */
  @NonNull
  public final TextView timeView;

  @NonNull
  public final LinearLayout docLayout;

  @NonNull
  public final TextView statusView;

  @NonNull
  public final ImageView thumbIcon;

  @NonNull
  public final ProgressBar thumbProgress;

  @NonNull
  public final ImageView playIcon;

  @NonNull
  public final TextView captionView;

  /**
   * Filled from ViewIds.docDateView.
   */
  @NonNull
  public final TextView dateView;

  @NonNull
  public final LinearLayout footerLayout;

  private ItemDocMessageBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout contentLayout, @NonNull LinearLayout bubbleLayout,
      @NonNull RelativeLayout messageLayout, @NonNull TextView fileNameView,
      @NonNull ImageView fileIconView, @NonNull ProgressBar fileProgress,
      @NonNull ImageView downloadIcon, @NonNull TextView fileSizeView,
      @NonNull TextView timeView, @NonNull LinearLayout docLayout,
      @NonNull TextView statusView, @NonNull ImageView thumbIcon,
      @NonNull ProgressBar thumbProgress, @NonNull ImageView playIcon,
      @NonNull TextView captionView, @NonNull TextView dateView,
      @NonNull LinearLayout footerLayout) {
    this.rootView = rootView;
    this.contentLayout = contentLayout;
    this.bubbleLayout = bubbleLayout;
    this.messageLayout = messageLayout;
    this.fileNameView = fileNameView;
    this.fileIconView = fileIconView;
    this.fileProgress = fileProgress;
    this.downloadIcon = downloadIcon;
    this.fileSizeView = fileSizeView;
    this.timeView = timeView;
    this.docLayout = docLayout;
    this.statusView = statusView;
    this.thumbIcon = thumbIcon;
    this.thumbProgress = thumbProgress;
    this.playIcon = playIcon;
    this.captionView = captionView;
    this.dateView = dateView;
    this.footerLayout = footerLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDocMessageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDocMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters to the inflater. The explicit addView below does
    // the attaching, so bind gets the same tree either way.
    View root = inflater.inflate(LayoutIds2.layoutItemDocMessage, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDocMessageBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      id = ViewIds.contentLayout;
      LinearLayout contentLayout = rootView.findViewById(id);
      if (contentLayout == null) {
        break missingId;
      }

      id = ViewIds.bubbleLayout;
      LinearLayout bubbleLayout = rootView.findViewById(id);
      if (bubbleLayout == null) {
        break missingId;
      }

      // This root cast sits between lookups and leaves id unchanged. A root of the wrong type
      // throws ClassCastException once contentLayout and bubbleLayout have been found, not the
      // missing-view exception.
      RelativeLayout messageLayout = (RelativeLayout) rootView;

      id = ViewIds.fileNameView;
      TextView fileNameView = rootView.findViewById(id);
      if (fileNameView == null) {
        break missingId;
      }

      id = ViewIds.fileIconView;
      ImageView fileIconView = rootView.findViewById(id);
      if (fileIconView == null) {
        break missingId;
      }

      id = ViewIds.fileProgress;
      ProgressBar fileProgress = rootView.findViewById(id);
      if (fileProgress == null) {
        break missingId;
      }

      id = ViewIds.downloadIcon;
      ImageView downloadIcon = rootView.findViewById(id);
      if (downloadIcon == null) {
        break missingId;
      }

      id = ViewIds.fileSizeView;
      TextView fileSizeView = rootView.findViewById(id);
      if (fileSizeView == null) {
        break missingId;
      }

      // Uses the doc-prefixed id, not the chat-prefixed one that the chat history row uses for its
      // timeView.
      id = ViewIds.docTimeView;
      TextView timeView = rootView.findViewById(id);
      if (timeView == null) {
        break missingId;
      }

      id = ViewIds.docLayout;
      LinearLayout docLayout = rootView.findViewById(id);
      if (docLayout == null) {
        break missingId;
      }

      id = ViewIds.statusView;
      TextView statusView = rootView.findViewById(id);
      if (statusView == null) {
        break missingId;
      }

      id = ViewIds.thumbIcon;
      ImageView thumbIcon = rootView.findViewById(id);
      if (thumbIcon == null) {
        break missingId;
      }

      id = ViewIds.thumbProgress;
      ProgressBar thumbProgress = rootView.findViewById(id);
      if (thumbProgress == null) {
        break missingId;
      }

      id = ViewIds.playIcon;
      // Each ImageView lookup also accepts ImageView subclasses, since the generic result is only
      // cast to ImageView.
      ImageView playIcon = rootView.findViewById(id);
      if (playIcon == null) {
        break missingId;
      }

      id = ViewIds.captionView;
      TextView captionView = rootView.findViewById(id);
      if (captionView == null) {
        break missingId;
      }

      // Likewise uses the doc-prefixed date id, paired with docTimeView above.
      id = ViewIds.docDateView;
      TextView dateView = rootView.findViewById(id);
      if (dateView == null) {
        break missingId;
      }

      id = ViewIds.footerLayout;
      LinearLayout footerLayout = rootView.findViewById(id);
      if (footerLayout == null) {
        break missingId;
      }

      // The argument order must match the constructor's parameter list. Several neighbours share a
      // type, so swapping timeView and dateView, for instance, would still compile and bind the
      // wrong views.
      return new ItemDocMessageBinding((RelativeLayout) rootView, contentLayout, bubbleLayout,
          messageLayout, fileNameView, fileIconView, fileProgress, downloadIcon, fileSizeView,
          timeView, docLayout, statusView, thumbIcon, thumbProgress, playIcon, captionView, dateView,
          footerLayout);
    }
    // Only the first missing id is reported. With footerLayout alone absent, fifteen lookups
    // succeed first and the message carries footerLayout's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
