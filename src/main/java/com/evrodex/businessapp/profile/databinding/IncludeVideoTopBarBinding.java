/*
 * Binds a top-bar layout rooted in a RelativeLayout to back, ok and edit images and a description
 * text. inflate calls inflateAndAttach with no parent, which inflates, optionally attaches and
 * then calls bind. bind either hands all four found views to the private constructor or throws
 * with the resource name of the first missing id.
 */
package com.evrodex.businessapp.profile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.evrodex.businessapp.profile.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Holds final references only, with the RelativeLayout root exposed through getRoot and
 * getRootLayout.
 */
public final class IncludeVideoTopBarBinding implements ViewBinding {

  @NonNull
  private final RelativeLayout rootLayout;

  @NonNull
  public final ImageView backImage;

  @NonNull
  public final ImageView okImage;

  @NonNull
  public final ImageView editImage;

  @NonNull
  public final TextView descriptionText;

  private IncludeVideoTopBarBinding(@NonNull RelativeLayout rootView, @NonNull ImageView backImage,
      @NonNull ImageView okImage, @NonNull ImageView editImage,
      @NonNull TextView descriptionText) {
    this.rootLayout = rootView;
    this.backImage = backImage;
    this.okImage = okImage;
    this.editImage = editImage;
    this.descriptionText = descriptionText;
  }

  @Override
  @NonNull
  public View getRoot() {
    return getRootLayout();
  }

  @NonNull
  public RelativeLayout getRootLayout() {
    return rootLayout;
  }

  @NonNull
  public static IncludeVideoTopBarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflateAndAttach(inflater, null, false);
  }

  @NonNull
  public static IncludeVideoTopBarBinding inflateAndAttach(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the inflated root, not parent, reaches bind; attaching is done
    // below and requires a non-null parent when attachToParent is true.
    final View root = inflater.inflate(R.layout.include_video_top_bar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeVideoTopBarBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first missing one is reported by its resource name.
    int id;
    // Each id is assigned before its lookup so that a break leaves id naming the view that was not
    // found.
    missingId: {
      id = R.id.btn_back;
      // btn_back is typed as ImageView here, so the layout's view with that id must be an
      // ImageView; any other class throws ClassCastException.
      ImageView backImage = ViewBindings.findChildViewById(rootView, id);
      if (backImage == null) {
        break missingId;
      }

      id = R.id.btn_ok;
      ImageView okImage = ViewBindings.findChildViewById(rootView, id);
      if (okImage == null) {
        break missingId;
      }

      id = R.id.edit;
      ImageView editImage = ViewBindings.findChildViewById(rootView, id);
      if (editImage == null) {
        break missingId;
      }

      id = R.id.tv_des;
      TextView descriptionText = ViewBindings.findChildViewById(rootView, id);
      if (descriptionText == null) {
        break missingId;
      }

      // The cast to RelativeLayout happens only after all four lookups succeed, so a missing child
      // is reported before a root of the wrong type.
      return new IncludeVideoTopBarBinding((RelativeLayout) rootView, backImage, okImage,
          editImage, descriptionText);
    }
    // For example, if edit is missing, btn_back and btn_ok are found, the third lookup breaks, and
    // the message ends with a name of the form package:id/edit; tv_des is never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
