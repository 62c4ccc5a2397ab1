/*
 * Binds the two text views of the custom_tab_layout layout, whose root must be a ConstraintLayout.
 * Both inflate overloads hand the root to bind, which throws if either text view's id is missing,
 * so a built instance holds two non-null text views.
 */
package com.evrodex.businessapp.lead.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.evrodex.businessapp.lead.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class CustomTabLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tabTextView;

  @NonNull
  public final TextView tabTextView2;

  /**
   * Only bind calls this, after both text views were found.
   */
  private CustomTabLayoutBinding(@NonNull ConstraintLayout rootView, @NonNull TextView tabTextView,
      @NonNull TextView tabTextView2) {
    this.rootView = rootView;
    this.tabTextView = tabTextView;
    this.tabTextView2 = tabTextView2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomTabLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomTabLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so bind gets the layout's own root; attachToParent true needs a non-null
    // parent for addView.
    View root = inflater.inflate(R.layout.custom_tab_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomTabLayoutBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the id that was not found.
    int id;
    // tabTextView is checked first, so if both are absent the message names tabTextView.
    missingId: {
      id = R.id.tabTextView;
      TextView tabTextView = ViewBindings.findChildViewById(rootView, id);
      if (tabTextView == null) {
        break missingId;
      }

      id = R.id.tabTextView2;
      TextView tabTextView2 = ViewBindings.findChildViewById(rootView, id);
      if (tabTextView2 == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout throws ClassCastException here, after both lookups
      // succeed.
      return new CustomTabLayoutBinding((ConstraintLayout) rootView, tabTextView, tabTextView2);
    }
    // Resolves the failing id to its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
