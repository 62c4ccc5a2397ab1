/*
 * Gives typed access to a preview layout matching the image preview one, but with a ViewPager2 as
 * its pager. Creation runs inflate to inflateAttached to bind. bind checks the same preview ids in
 * order and nests an IncludeTopBarBinding for the top bar. It throws a NullPointerException naming
 * the first absent id.
 */
package com.evrodex.photoView.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import imagepicker.LayoutIds;
import imagepicker.ViewIds;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ActivityPreviewBinding implements ViewBinding {
  private final RelativeLayout root;

  public final LinearLayout linearLayout;

  /**
   * This is the root view itself, so layout and getRoot return the same object.
   */
  public final RelativeLayout layout;

  public final View view;

  public final RecyclerView recyclerView;

  public final IncludeTopBarBinding topBar;

  /**
   * Set from ViewIds.previewViewPager. A layout that puts another pager class under that id makes
   * the lookup fail with ClassCastException.
   */
  public final ViewPager2 viewPager;

  /**
   * Only bind invokes this, so none of the arguments can be null.
   */
  private ActivityPreviewBinding(RelativeLayout root, LinearLayout linearLayout,
      RelativeLayout layout, View view, RecyclerView recyclerView, IncludeTopBarBinding topBar,
      ViewPager2 viewPager) {
    this.root = root;
    this.linearLayout = linearLayout;
    this.layout = layout;
    this.view = view;
    this.recyclerView = recyclerView;
    this.topBar = topBar;
    this.viewPager = viewPager;
  }

  public static ActivityPreviewBinding inflateAttached(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflation does not attach, which keeps the root as the returned view.
    View root = inflater.inflate(LayoutIds.activityPreview, parent, false);
    // A null parent here makes addView throw NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ActivityPreviewBinding bind(View rootView) {
    int id;
    // Each null lookup breaks to the throw after this block, and id names the view that failed.
    missingId: {
      id = ViewIds.previewLinearLayout;
      LinearLayout linearLayout = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout == null) {
        break missingId;
      }

      // The cast runs before the later lookups, so a root that is not a RelativeLayout fails here
      // with ClassCastException.
      RelativeLayout layout = (RelativeLayout) rootView;

      id = ViewIds.previewView;
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      id = ViewIds.previewRecyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = ViewIds.topBar;
      View topBar = ViewBindings.findChildViewById(rootView, id);
      if (topBar == null) {
        break missingId;
      }
      // Binds the views of the included top bar, which are reached through topBar.
      IncludeTopBarBinding binding_topBar = IncludeTopBarBinding.bind(topBar);

      id = ViewIds.previewViewPager;
      ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      return new ActivityPreviewBinding((RelativeLayout) rootView, linearLayout, layout, view,
          recyclerView, binding_topBar, viewPager);
    }
    // Reports the missing view by resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  public static ActivityPreviewBinding inflate(LayoutInflater inflater) {
    return inflateAttached(inflater, null, false);
  }

  @Override
  public RelativeLayout getRoot() {
    return root;
  }
}
