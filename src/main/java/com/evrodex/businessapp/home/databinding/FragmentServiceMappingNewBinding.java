/*
 * Binds the service mapping layout: a ConstraintLayout root with three text views and five
 * Guideline views. inflate creates the tree and delegates to bind. bind resolves all eight
 * children by id in a fixed order and constructs the instance only when every one is found. A
 * missing id, guidelines included, stops binding with a NullPointerException that names it. So
 * every guideline id must stay in the layout for binding to succeed.
 */
package com.evrodex.businessapp.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evrodex.businessapp.home.R;

public final class FragmentServiceMappingNewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView addMore;

  /**
   * Guidelines are required just like the text views, so removing one from the layout breaks bind,
   * not only positioning.
   */
  @NonNull
  public final Guideline bottomGuideline;

  @NonNull
  public final Guideline innerRightGuideline;

  @NonNull
  public final Guideline leftGuideline;

  @NonNull
  public final Guideline rightGuideline;

  @NonNull
  public final TextView servicesMapped;

  @NonNull
  public final Guideline topGuideline;

  @NonNull
  public final TextView tvServiceSubtitle;

  /**
   * Arguments arrive in bind's lookup order, each already checked to be non-null.
   */
  private FragmentServiceMappingNewBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView addMore, @NonNull Guideline bottomGuideline,
      @NonNull Guideline innerRightGuideline, @NonNull Guideline leftGuideline,
      @NonNull Guideline rightGuideline, @NonNull TextView servicesMapped,
      @NonNull Guideline topGuideline, @NonNull TextView tvServiceSubtitle) {
    this.rootView = rootView;
    this.addMore = addMore;
    this.bottomGuideline = bottomGuideline;
    this.innerRightGuideline = innerRightGuideline;
    this.leftGuideline = leftGuideline;
    this.rightGuideline = rightGuideline;
    this.servicesMapped = servicesMapped;
    this.topGuideline = topGuideline;
    this.tvServiceSubtitle = tvServiceSubtitle;
  }

  @NonNull
  public ConstraintLayout getRootView() {
    return rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return getRootView();
  }

  @NonNull
  public static FragmentServiceMappingNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflation uses parent only for layout parameters. When attachToParent is true, the root is
   * added by hand, and parent must then be non-null.
   */
  @NonNull
  public static FragmentServiceMappingNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_service_mapping_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentServiceMappingNewBinding bind(@NonNull View rootView) {
    int id;
    // Checks run add_more, bottom_guideline, inner_right_guideline, left_guideline,
    // right_guideline, services_mapped, top_guideline, tv_service_subtitle. The first null ends
    // the block with id pointing at that view.
    missingId: {
      id = R.id.add_more;
      TextView addMore = ViewBindings.findChildViewById(rootView, id);
      if (addMore == null) {
        break missingId;
      }

      id = R.id.bottom_guideline;
      // Typed lookup: a view under bottom_guideline that is not a Guideline throws
      // ClassCastException here, before the null check is reached.
      Guideline bottomGuideline = ViewBindings.findChildViewById(rootView, id);
      if (bottomGuideline == null) {
        break missingId;
      }

      id = R.id.inner_right_guideline;
      Guideline innerRightGuideline = ViewBindings.findChildViewById(rootView, id);
      if (innerRightGuideline == null) {
        break missingId;
      }

      id = R.id.left_guideline;
      Guideline leftGuideline = ViewBindings.findChildViewById(rootView, id);
      if (leftGuideline == null) {
        break missingId;
      }

      id = R.id.right_guideline;
      Guideline rightGuideline = ViewBindings.findChildViewById(rootView, id);
      if (rightGuideline == null) {
        break missingId;
      }

      id = R.id.services_mapped;
      TextView servicesMapped = ViewBindings.findChildViewById(rootView, id);
      if (servicesMapped == null) {
        break missingId;
      }

      id = R.id.top_guideline;
      Guideline topGuideline = ViewBindings.findChildViewById(rootView, id);
      if (topGuideline == null) {
        break missingId;
      }

      id = R.id.tv_service_subtitle;
      TextView tvServiceSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (tvServiceSubtitle == null) {
        break missingId;
      }

      // Reached only with all eight views present; the root cast to ConstraintLayout runs last.
      return new FragmentServiceMappingNewBinding((ConstraintLayout) rootView, addMore,
          bottomGuideline, innerRightGuideline, leftGuideline, rightGuideline, servicesMapped,
          topGuideline, tvServiceSubtitle);
    }
    // Example: with right_guideline absent, add_more through left_guideline pass and id is set to
    // R.id.right_guideline. That lookup returns null, and the thrown message ends with the id's
    // full resource name. services_mapped and the later ids go unchecked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
