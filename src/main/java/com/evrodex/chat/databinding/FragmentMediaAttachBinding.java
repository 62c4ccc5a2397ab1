/*
 * Wraps a LinearLayout-rooted attachment panel: bind checks, in a fixed order, that eight child
 * views exist under the root, and stores them in final fields along with the root. Four more
 * fields repeat existing references under a second name, so the camera, gallery, document and
 * location views each appear twice and either field reaches the same object. Both inflate
 * overloads end in bind, so a returned instance never has a null field.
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

import androidx.viewbinding.ViewBinding;

public final class FragmentMediaAttachBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Same object as the private root; bind fills it from a cast of the root, not from a lookup.
   */
  @NonNull
  public final LinearLayout layout;

  @NonNull
  public final ImageView cameraButton;

  @NonNull
  public final ImageView galleryButton;

  @NonNull
  public final ImageView documentButton;

  @NonNull
  public final LinearLayout audioLayout;

  @NonNull
  public final LinearLayout contactLayout;

  @NonNull
  public final LinearLayout locationLayout;

  @NonNull
  public final LinearLayout pollLayout;

  @NonNull
  public final ImageView closeButton;

  /** The callers' names for the views above. */
  @NonNull
  public final ImageView galleryOption;

  /**
   * Set from cameraButton in the constructor, so a listener set through either field lands on the
   * same view.
   */
  @NonNull
  public final ImageView cameraOption;

  /**
   * Refers to locationLayout, so it is a LinearLayout rather than an ImageView like the other
   * option fields.
   */
  @NonNull
  public final LinearLayout locationOption;

  /**
   * Refers to documentButton; bind looks up no separate file view.
   */
  @NonNull
  public final ImageView fileOption;

  private FragmentMediaAttachBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout layout,
      @NonNull ImageView cameraButton, @NonNull ImageView galleryButton,
      @NonNull ImageView documentButton, @NonNull LinearLayout audioLayout,
      @NonNull LinearLayout contactLayout, @NonNull LinearLayout locationLayout,
      @NonNull LinearLayout pollLayout, @NonNull ImageView closeButton) {
    this.rootView = rootView;
    this.layout = layout;
    this.cameraButton = cameraButton;
    this.galleryButton = galleryButton;
    this.documentButton = documentButton;
    this.audioLayout = audioLayout;
    this.contactLayout = contactLayout;
    this.locationLayout = locationLayout;
    this.pollLayout = pollLayout;
    this.closeButton = closeButton;
    // Each alias takes the same parameter as its original, so every pair stays identical for the
    // life of the binding, and bind checks no extra ids for them.
    this.galleryOption = galleryButton;
    this.cameraOption = cameraButton;
    this.locationOption = locationLayout;
    this.fileOption = documentButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMediaAttachBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMediaAttachBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with the parent only for layout parameters, then adds the view itself when
    // attachToParent is true, so every path shares bind.
    View root = inflater.inflate(LayoutIds2.layoutFragmentMediaAttach, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMediaAttachBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      // The root is taken as the layout field without a lookup. A root that is not a LinearLayout
      // throws ClassCastException here, before any id check.
      LinearLayout layout = (LinearLayout) rootView;

      id = ViewIds.cameraButton;
      ImageView cameraButton = rootView.findViewById(id);
      if (cameraButton == null) {
        break missingId;
      }

      id = ViewIds.galleryButton;
      ImageView galleryButton = rootView.findViewById(id);
      if (galleryButton == null) {
        break missingId;
      }

      id = ViewIds.documentButton;
      ImageView documentButton = rootView.findViewById(id);
      if (documentButton == null) {
        break missingId;
      }

      id = ViewIds.audioLayout;
      LinearLayout audioLayout = rootView.findViewById(id);
      if (audioLayout == null) {
        break missingId;
      }

      id = ViewIds.contactLayout;
      LinearLayout contactLayout = rootView.findViewById(id);
      if (contactLayout == null) {
        break missingId;
      }

      id = ViewIds.locationLayout;
      LinearLayout locationLayout = rootView.findViewById(id);
      if (locationLayout == null) {
        break missingId;
      }

      id = ViewIds.pollLayout;
      LinearLayout pollLayout = rootView.findViewById(id);
      if (pollLayout == null) {
        break missingId;
      }

      id = ViewIds.closeButton;
      ImageView closeButton = rootView.findViewById(id);
      if (closeButton == null) {
        break missingId;
      }

      return new FragmentMediaAttachBinding((LinearLayout) rootView, layout, cameraButton,
          galleryButton, documentButton, audioLayout, contactLayout, locationLayout, pollLayout,
          closeButton);
    }
    // id still holds the last id tried, which is the first missing one, so the message names it.
    // For example, if closeButton alone is absent, the seven earlier lookups succeed and the
    // message carries closeButton's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
