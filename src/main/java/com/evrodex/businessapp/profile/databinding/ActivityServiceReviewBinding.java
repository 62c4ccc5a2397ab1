/*
 * Binds the service review layout: two buttons, an ExpandableListView, and an included
 * serviceEmpty section exposed as its own nested ServiceEmptyBinding. bind looks up the four views
 * in order and wraps the included one with ServiceEmptyBinding.bind. It then builds the binding on
 * a ConstraintLayout root, and a missing view makes it throw with that view's resource name.
 */
package com.evrodex.businessapp.profile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ExpandableListView;

import androidx.annotation.CheckResult;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.evrodex.businessapp.profile.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ActivityServiceReviewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnModify;

  @NonNull
  public final Button btnOk;

  @NonNull
  public final ExpandableListView expandableList;

  /**
   * This field is a nested binding, not a View; callers reach the included layout's root through
   * serviceEmpty.getRoot().
   */
  @NonNull
  public final ServiceEmptyBinding serviceEmpty;

  private ActivityServiceReviewBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnModify, @NonNull Button btnOk,
      @NonNull ExpandableListView expandableList, @NonNull ServiceEmptyBinding serviceEmpty) {
    this.rootView = rootView;
    this.btnModify = btnModify;
    this.btnOk = btnOk;
    this.expandableList = expandableList;
    this.serviceEmpty = serviceEmpty;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  @CheckResult
  public static ActivityServiceReviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflateAndAttach(inflater, null, false);
  }

  @NonNull
  @CheckResult
  public static ActivityServiceReviewBinding inflateAndAttach(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_service_review, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return ActivityServiceReviewBinding.bind(root);
  }

  @NonNull
  @CheckResult
  public static ActivityServiceReviewBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.btnModify;
      Button btnModify = (Button) ViewBindings.findChildViewById(rootView, id);
      if (btnModify == null) {
        break missingId;
      }

      id = R.id.btnOk;
      Button btnOk = (Button) ViewBindings.findChildViewById(rootView, id);
      if (btnOk == null) {
        break missingId;
      }

      id = R.id.expandableList;
      ExpandableListView expandableList = (ExpandableListView) ViewBindings.findChildViewById(rootView, id);
      if (expandableList == null) {
        break missingId;
      }

      id = R.id.serviceEmpty;
      // Found as a plain View because it is the root of an included layout; the null check here
      // covers only the include itself, not the views inside it.
      View serviceEmpty = ViewBindings.findChildViewById(rootView, id);
      if (serviceEmpty == null) {
        break missingId;
      }
      // Runs after the include is confirmed present; any checks on the included layout's own
      // children belong to ServiceEmptyBinding.bind, not to this method.
      ServiceEmptyBinding binding_serviceEmpty = ServiceEmptyBinding.bind(serviceEmpty);

      // Reached only after all four lookups and the nested bind have completed.
      return new ActivityServiceReviewBinding((ConstraintLayout) rootView, btnModify, btnOk,
          expandableList, binding_serviceEmpty);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
