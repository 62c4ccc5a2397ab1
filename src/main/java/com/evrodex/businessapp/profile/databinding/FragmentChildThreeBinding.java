/*
 * Wraps the fragment_child_three layout, a FrameLayout root exposed both through getRoot and as
 * container. Both inflate overloads end in bind, which does no id lookups and so has no
 * missing-view case.
 */
package com.evrodex.businessapp.profile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.evrodex.businessapp.profile.R;

import androidx.viewbinding.ViewBinding;

public final class FragmentChildThreeBinding implements ViewBinding {
  private final FrameLayout rootView;

  public final FrameLayout container;

  private FragmentChildThreeBinding(FrameLayout rootView,
      FrameLayout container) {
    this.rootView = rootView;
    this.container = container;
  }

  @Override
  public FrameLayout getRoot() {
    return rootView;
  }

  public static FragmentChildThreeBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static FragmentChildThreeBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_child_three, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static FragmentChildThreeBinding bind(View rootView) {
    // A null root is rejected here because the casts below would let null through and produce a
    // binding whose fields are null.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // container and rootView end up as the same object.
    FrameLayout container = (FrameLayout) rootView;

    return new FragmentChildThreeBinding((FrameLayout) rootView, container);
  }
}
