/*
 * Binds a layout whose root is an ExpandableLayout, with no children looked up. inflate builds the
 * tree and passes the root to bind, which rejects null and casts. getRoot then returns it typed as
 * ExpandableLayout, so its own methods can be called without a cast.
 */
package com.evrodex.businessapp.profile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.evrodex.businessapp.profile.R;
import com.evrodex.businessapp.profile.widgets.ExpandableLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

/**
 * <p>The <code>ViewBinding</code> for <code>layout_expandable.xml</code>.</p>
 */
@SuppressWarnings("checkstyle:AbbreviationAsWordInName")
public final class LayoutExpandableBinding implements ViewBinding {
  @NonNull
  private final ExpandableLayout rootView;

  private LayoutExpandableBinding(@NonNull ExpandableLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ExpandableLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutExpandableBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutExpandableBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the return value as the ExpandableLayout itself rather than parent;
    // attaching below needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_expandable, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutExpandableBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the root is any other view class.
    return new LayoutExpandableBinding((ExpandableLayout) rootView);
  }
}
