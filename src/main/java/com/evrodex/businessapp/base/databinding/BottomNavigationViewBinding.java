/*
 * Holds typed references into the bottom_navigation_view layout: a ConstraintLayout root with a
 * Material BottomNavigationView and a plain View found by id. The inflate overloads inflate the
 * layout and pass the root to bind. bind looks up both views in order and throws with the resource
 * name of the first one missing. Otherwise it builds the holder, where layout and getRoot share
 * the root object.
 */
package com.evrodex.businessapp.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.evrodex.businessapp.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class BottomNavigationViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final BottomNavigationView bottomNavigation;

  @NonNull
  public final View bottomSheetView;

  @NonNull
  public final ConstraintLayout layout;

  private BottomNavigationViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull BottomNavigationView bottomNavigation, @NonNull View bottomSheetView,
      @NonNull ConstraintLayout layout) {
    this.rootView = rootView;
    this.bottomNavigation = bottomNavigation;
    this.bottomSheetView = bottomSheetView;
    this.layout = layout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomNavigationViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomNavigationViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can create fitting layout parameters for the root.
    // Attaching happens through addView, which needs parent to be non-null when attachToParent is
    // true.
    View root = inflater.inflate(R.layout.bottom_navigation_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomNavigationViewBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first one missing is reported by its resource name.
    int id;
    missingId: {
      BottomNavigationView bottomNavigation =
          (BottomNavigationView) ViewBindings.findChildViewById(rootView, R.id.bottom_navigation);
      // A null result means no view with that id was found. id records which lookup failed so the
      // code after the labeled block can name it; for example, if only bottom_Sheet_view is
      // absent, the message names bottom_Sheet_view.
      if (bottomNavigation == null) {
        id = R.id.bottom_navigation;
        break missingId;
      }

      // Stored as a plain View, so no cast is needed and any widget class carrying this id passes.
      View bottomSheetView = ViewBindings.findChildViewById(rootView, R.id.bottom_Sheet_view);
      if (bottomSheetView == null) {
        id = R.id.bottom_Sheet_view;
        break missingId;
      }

      // The root needs no lookup; the cast throws ClassCastException if the inflated root is not a
      // ConstraintLayout.
      ConstraintLayout layout = (ConstraintLayout) rootView;

      return new BottomNavigationViewBinding((ConstraintLayout) rootView, bottomNavigation,
          bottomSheetView, layout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
