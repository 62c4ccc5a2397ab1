/*
 * Wraps the locality_header layout, whose root is a ConstraintLayout holding two separator views
 * and a text view, as typed final fields. Both inflate methods create the view tree and hand it to
 * bind; callers holding an already inflated view call bind directly. bind finds every child by ID,
 * then builds the binding or throws naming the first child it could not find.
 */
package com.evrodex.businessapp.profile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.evrodex.businessapp.profile.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class LocalityHeaderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View separatorThree;

  @NonNull
  public final View separatorTwo;

  @NonNull
  public final TextView tvAddedList;

  private LocalityHeaderBinding(@NonNull ConstraintLayout rootView,
      @NonNull View separatorThree, @NonNull View separatorTwo, @NonNull TextView tvAddedList) {
    this.rootView = rootView;
    this.separatorThree = separatorThree;
    this.separatorTwo = separatorTwo;
    this.tvAddedList = tvAddedList;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LocalityHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root takes no layout params from a container and is left
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LocalityHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach. The parent only supplies layout params here.
    // Attaching by hand means bind gets the inflated root, since inflating with attach set to true
    // would return the parent instead.
    View root = inflater.inflate(R.layout.locality_header, parent, false);
    if (attachToParent) {
      // A true attachToParent needs a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LocalityHeaderBinding bind(@NonNull View rootView) {
    // Each required child view is looked up in order; the first missing one is reported by its ID.
    int id;
    // Each break leaves this block, skips the return and reaches the error path with id still set
    // to the ID that failed.
    missingId: {
      id = R.id.separator_three;
      View separatorThree = ViewBindings.findChildViewById(rootView, id);
      if (separatorThree == null) {
        break missingId;
      }

      id = R.id.separator_two;
      View separatorTwo = ViewBindings.findChildViewById(rootView, id);
      if (separatorTwo == null) {
        break missingId;
      }

      id = R.id.tv_added_list;
      TextView tvAddedList = ViewBindings.findChildViewById(rootView, id);
      if (tvAddedList == null) {
        break missingId;
      }

      return new LocalityHeaderBinding((ConstraintLayout) rootView, separatorThree, separatorTwo,
          tvAddedList);
    }
    // Example: if both separators are found but tv_added_list is not, id is R.id.tv_added_list
    // here and its full resource name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
