/*
 * Gives typed access to the image preview layout, made of a top bar, a RecyclerView and a
 * CustomViewPager. Creation runs inflate to inflateAttached to bind. bind requires each child by
 * id and nests an IncludeTopBarBinding for the top bar. It throws a NullPointerException naming
 * the first id that is absent.
 */
package com.evrodex.photoView.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.evrodex.photoView.view.CustomViewPager;

import imagepicker.LayoutIds;
import imagepicker.ViewIds;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ActivityImagePreviewBinding implements ViewBinding {
  private final RelativeLayout root;

  public final LinearLayout linearLayout;

  /**
   * This is the root itself after a cast, so it is the same object that getRoot returns.
   */
  public final RelativeLayout layout;

  public final View view;

  public final RecyclerView recyclerView;

  public final IncludeTopBarBinding topBar;

  /**
   * Set from ViewIds.previewViewPager. ActivityPreviewBinding reads the same id as a ViewPager2,
   * so the two bindings suit layouts that use different pager classes.
   */
  public final CustomViewPager viewPager;

  /**
   * Reached only from bind, with every argument already checked for null.
   */
  private ActivityImagePreviewBinding(RelativeLayout root, LinearLayout linearLayout,
      RelativeLayout layout, View view, RecyclerView recyclerView, IncludeTopBarBinding topBar,
      CustomViewPager viewPager) {
    this.root = root;
    this.linearLayout = linearLayout;
    this.layout = layout;
    this.view = view;
    this.recyclerView = recyclerView;
    this.topBar = topBar;
    this.viewPager = viewPager;
  }

  public static ActivityImagePreviewBinding inflateAttached(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the root comes back. Attaching is left to the flag below.
    View root = inflater.inflate(LayoutIds.activityImagePreview, parent, false);
    // This path needs a non-null parent, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ActivityImagePreviewBinding bind(View rootView) {
    int id;
    // A failed lookup breaks to the throw below, with id left on the view that was not found.
    missingId: {
      id = ViewIds.previewLinearLayout;
      LinearLayout linearLayout = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout == null) {
        break missingId;
      }

      // Casts the root before the remaining lookups, so a root of another type throws
      // ClassCastException here.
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
      // Binds the views inside the included top bar, which are reached through topBar.
      IncludeTopBarBinding binding_topBar = IncludeTopBarBinding.bind(topBar);

      id = ViewIds.previewViewPager;
      CustomViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      return new ActivityImagePreviewBinding((RelativeLayout) rootView, linearLayout, layout, view,
          recyclerView, binding_topBar, viewPager);
    }
    // Names the missing id by its resource name in the exception.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  public static ActivityImagePreviewBinding inflate(LayoutInflater inflater) {
    return inflateAttached(inflater, null, false);
  }

  @Override
  public RelativeLayout getRoot() {
    return root;
  }
}
