/*
 * Wraps the toolbar_actionbar_with_title_and_subtitle layout, whose root Toolbar is the only view
 * exposed. The Toolbar is reachable through getRoot and through the root field, which refer to the
 * same object. Inflating hands off to bind, which only rejects null and casts.
 */
package com.evrodex.businessapp.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;

import androidx.viewbinding.ViewBinding;

public final class ToolbarActionbarWithTitleAndSubtitleBinding implements ViewBinding {
  private final Toolbar rootView;

  public final Toolbar root;

  private ToolbarActionbarWithTitleAndSubtitleBinding(Toolbar rootView, Toolbar root) {
    this.rootView = rootView;
    this.root = root;
  }

  @Override
  @androidx.annotation.NonNull
  public Toolbar getRoot() {
    return rootView;
  }

  public static ToolbarActionbarWithTitleAndSubtitleBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ToolbarActionbarWithTitleAndSubtitleBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only supplies layout parameters here. Adding the view to it happens
    // below when attachToParent is true, so a null parent with true throws.
    View root = inflater.inflate(
      com.evrodex.businessapp.R.layout.toolbar_actionbar_with_title_and_subtitle
, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ToolbarActionbarWithTitleAndSubtitleBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Any other view type fails this cast, so the view passed in must itself be the Toolbar.
    Toolbar root = (Toolbar) rootView;
    return new ToolbarActionbarWithTitleAndSubtitleBinding((Toolbar) rootView, root);
  }
}
