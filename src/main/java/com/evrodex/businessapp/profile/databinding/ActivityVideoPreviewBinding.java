/*
 * Wraps the video preview layout so callers get typed references instead of repeated lookups: a
 * LinearLayout root holding an empty-state text, a nested top bar and a ViewPager. Either inflate
 * overload creates the view tree and hands it to bind. bind looks up each required child in a
 * fixed order and builds the wrapper only when all are found. The top bar is exposed through its
 * own binding, created from the top bar view that was found.
 */
package com.evrodex.businessapp.profile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.evrodex.businessapp.profile.R;

public final class ActivityVideoPreviewBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final TextView emptyView;

  /**
   * Same object as rootView, because bind casts the root instead of searching for a child.
   */
  public final LinearLayout container;

  public final IncludeVideoTopBarBinding topBarBinding;

  public final ViewPager viewPager;

  private ActivityVideoPreviewBinding(LinearLayout rootView,
      TextView emptyView, LinearLayout container,
      IncludeVideoTopBarBinding topBarBinding, ViewPager viewPager) {
    this.rootView = rootView;
    this.emptyView = emptyView;
    this.container = container;
    this.topBarBinding = topBarBinding;
    this.viewPager = viewPager;
  }

  public LinearLayout getRootView() {
    return rootView;
  }

  @Override
  public View getRoot() {
    return getRootView();
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container and is not
   * attached.
   */
  public static ActivityVideoPreviewBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ActivityVideoPreviewBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Passes false so the inflater only reads the parent's layout params; attaching happens below,
    // and a null parent with attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.activity_video_preview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ActivityVideoPreviewBinding bind(View rootView) {
    int id;
    // Each failed lookup breaks out of this block with id still holding the id just tried, so the
    // exception below names the first missing view.
    missingId: {
      id = R.id.empty_view;
      TextView emptyView = ViewBindings.findChildViewById(rootView, id);
      if (emptyView == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a LinearLayout.
      LinearLayout container = (LinearLayout) rootView;

      id = R.id.top_bar;
      View topBar = ViewBindings.findChildViewById(rootView, id);
      if (topBar == null) {
        break missingId;
      }
      IncludeVideoTopBarBinding topBarBinding = IncludeVideoTopBarBinding.bind(topBar);

      id = R.id.viewpager;
      ViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      return new ActivityVideoPreviewBinding((LinearLayout) rootView, emptyView, container,
          topBarBinding, viewPager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
