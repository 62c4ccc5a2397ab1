/*
 * Binds the views of the activity_info_attr_add_info_need_list layout to typed fields. inflate
 * creates the view tree and hands its root to bind, which finds a progress bar and a list under
 * that root and then builds the holder through the private constructor. bind throws as soon as a
 * required view is absent, so a returned binding always has every field set.
 */
package com.evrodex.businessapp.profile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.evrodex.businessapp.profile.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ActivityInfoAttrAddInfoNeedListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ProgressBar needProgressBar;

  @NonNull
  public final RecyclerView needListView;

  /**
   * Private, so instances come only from bind, after every lookup has succeeded.
   */
  private ActivityInfoAttrAddInfoNeedListBinding(@NonNull ConstraintLayout rootView,
      @NonNull ProgressBar needProgressBar, @NonNull RecyclerView needListView) {
    this.rootView = rootView;
    this.needProgressBar = needProgressBar;
    this.needListView = needListView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityInfoAttrAddInfoNeedListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityInfoAttrAddInfoNeedListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater apply the parent's layout parameters, while false keeps it
    // from attaching. Attaching is done below only on request, and in that case parent must not be
    // null.
    View root = inflater.inflate(R.layout.activity_info_attr_add_info_need_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityInfoAttrAddInfoNeedListBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported below.
    int id;
    missingId: {
      id = R.id.needProgress;
      // The field needProgressBar is filled from the id needProgress, not from an id with the same
      // name.
      ProgressBar needProgressBar = (ProgressBar) ViewBindings.findChildViewById(rootView, id);
      if (needProgressBar == null) {
        break missingId;
      }

      id = R.id.rv_need_list;
      RecyclerView needListView = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (needListView == null) {
        break missingId;
      }

      return new ActivityInfoAttrAddInfoNeedListBinding((ConstraintLayout) rootView, needProgressBar,
          needListView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
