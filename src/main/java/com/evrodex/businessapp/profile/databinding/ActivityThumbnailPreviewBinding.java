/*
 * Inflates the thumbnail preview layout and exposes its empty-state text view, the video list
 * RecyclerView, and the root again as rootContainer. Lookups go through bind as in the sibling
 * bindings. rootContainer is taken from the root itself rather than searched for.
 */
package com.evrodex.businessapp.profile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evrodex.businessapp.profile.R;

public final class ActivityThumbnailPreviewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootLayout;

  @NonNull
  public final TextView emptyView;

  /**
   * Always the same LinearLayout instance as rootLayout, since bind fills both from one cast of
   * rootView.
   */
  @NonNull
  public final LinearLayout rootContainer;

  @NonNull
  public final RecyclerView videoList;

  private ActivityThumbnailPreviewBinding(@NonNull LinearLayout rootLayout,
      @NonNull TextView emptyView, @NonNull LinearLayout rootContainer,
      @NonNull RecyclerView videoList) {
    this.rootLayout = rootLayout;
    this.emptyView = emptyView;
    this.rootContainer = rootContainer;
    this.videoList = videoList;
  }

  @NonNull
  public LinearLayout getRootLayout() {
    return rootLayout;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootLayout;
  }

  @NonNull
  public static ActivityThumbnailPreviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflateWithParent(inflater, null, false);
  }

  @NonNull
  public static ActivityThumbnailPreviewBinding inflateWithParent(@NonNull LayoutInflater inflater,
        ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(com.evrodex.businessapp.profile.R.layout.activity_thumbnail_preview,
        parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityThumbnailPreviewBinding bind(@NonNull View rootView) {
    // Required views are looked up in turn; the first missing one leaves the block with its id.
    int id;
    missingId: {
      id = R.id.empty_view;
      TextView emptyView = ViewBindings.findChildViewById(rootView, id);
      if (emptyView == null) {
        break missingId;
      }

      // The lookups search only the children of rootView and their descendants, so the root is
      // cast directly and this step cannot fail as missing. id keeps empty_view's id until the
      // next lookup reassigns it.
      LinearLayout rootContainer = (LinearLayout) rootView;

      id = R.id.videoList;
      RecyclerView videoList = ViewBindings.findChildViewById(rootView, id);
      if (videoList == null) {
        break missingId;
      }

      return new ActivityThumbnailPreviewBinding((LinearLayout) rootView, emptyView, rootContainer,
          videoList);
    }
    // Only empty_view or videoList can be named here, since rootContainer is never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
