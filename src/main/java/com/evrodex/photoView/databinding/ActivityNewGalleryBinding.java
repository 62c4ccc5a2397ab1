/*
 * Gives typed access to the gallery layout, a ConstraintLayout root that holds a ProgressBar and a
 * RecyclerView. inflate and inflateAttached delegate to bind. bind finds both children by id or
 * throws a NullPointerException naming the first one missing.
 */
package com.evrodex.photoView.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import imagepicker.LayoutIds;
import imagepicker.ViewIds;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ActivityNewGalleryBinding implements ViewBinding {
  private final ConstraintLayout root;

  public final ProgressBar progressBar;

  public final RecyclerView recyclerView;

  /**
   * Called only from bind after both lookups returned non-null views.
   */
  private ActivityNewGalleryBinding(ConstraintLayout root, ProgressBar progressBar,
      RecyclerView recyclerView) {
    this.root = root;
    this.progressBar = progressBar;
    this.recyclerView = recyclerView;
  }

  public static ActivityNewGalleryBinding inflateAttached(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Returns the inflated root without attaching it. A non-null parent still supplies layout
    // params.
    View root = inflater.inflate(LayoutIds.activityNewGallery, parent, false);
    // attachToParent true with a null parent throws NullPointerException from addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ActivityNewGalleryBinding bind(View rootView) {
    int id;
    // A missing progress bar breaks out before the recycler view is checked, so the message always
    // names galleryProgressBar in that case.
    missingId: {
      id = ViewIds.galleryProgressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = ViewIds.galleryRecyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      return new ActivityNewGalleryBinding((ConstraintLayout) rootView, progressBar, recyclerView);
    }
    // Turns the id into a resource name for the error message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  /**
   * Without a parent, the root is neither attached nor given container layout params.
   */
  public static ActivityNewGalleryBinding inflate(LayoutInflater inflater) {
    return inflateAttached(inflater, null, false);
  }

  @Override
  public ConstraintLayout getRoot() {
    return root;
  }
}
