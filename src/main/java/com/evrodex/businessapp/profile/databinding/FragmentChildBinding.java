/*
 * Wraps the fragment_child layout, whose only bound view is its FrameLayout root, exposed both
 * through getRoot and as container. The inflate overloads pass the new root to bind, which
 * performs no child lookups.
 */
package com.evrodex.businessapp.profile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.evrodex.businessapp.profile.R;

import androidx.viewbinding.ViewBinding;

public final class FragmentChildBinding implements ViewBinding {
  private final FrameLayout rootView;

  public final FrameLayout container;

  private FragmentChildBinding(FrameLayout rootView, FrameLayout container) {
    this.rootView = rootView;
    this.container = container;
  }

  @Override
  public FrameLayout getRoot() {
    return rootView;
  }

  public static FragmentChildBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static FragmentChildBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // When attachToParent is true, parent must be non-null for addView below.
    View root = inflater.inflate(R.layout.fragment_child, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static FragmentChildBinding bind(View rootView) {
    // Checked explicitly because casting null succeeds in Java; without this check a binding with
    // null fields would be returned.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    FrameLayout container = (FrameLayout) rootView;

    return new FragmentChildBinding((FrameLayout) rootView, container);
  }
}
