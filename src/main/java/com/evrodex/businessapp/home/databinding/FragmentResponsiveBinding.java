/*
 * Binds the responsiveness layout: a ConstraintLayout root holding a LineChart and a title. bind
 * resolves container_view, the graph and the title by id, reuses the root itself as rootLayout,
 * and then constructs the instance. The first missing id raises a NullPointerException carrying
 * its resource name. inflate creates the tree and delegates to bind.
 */
package com.evrodex.businessapp.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.github.mikephil.charting.charts.LineChart;
import com.evrodex.businessapp.home.R;

public final class FragmentResponsiveBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View containerView;

  /**
   * The same object as rootView; bind casts the root rather than looking this up.
   */
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final LineChart responsivenessGraph;

  @NonNull
  public final TextView responsivenessTitle;

  private FragmentResponsiveBinding(@NonNull ConstraintLayout rootView,
      @NonNull View containerView, @NonNull ConstraintLayout rootLayout,
      @NonNull LineChart responsivenessGraph, @NonNull TextView responsivenessTitle) {
    this.rootView = rootView;
    this.containerView = containerView;
    this.rootLayout = rootLayout;
    this.responsivenessGraph = responsivenessGraph;
    this.responsivenessTitle = responsivenessTitle;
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
  public static FragmentResponsiveBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentResponsiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_responsive, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentResponsiveBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.container_view;
      // Typed as a plain View, so any view class under container_view is accepted.
      View containerView = ViewBindings.findChildViewById(rootView, id);
      if (containerView == null) {
        break missingId;
      }

      // Taken from rootView itself, because findChildViewById searches only children and could not
      // return the root. This cast runs after the container_view check but before the graph and
      // title lookups. So a root that is not a ConstraintLayout throws ClassCastException even
      // when one of those two views is also missing.
      ConstraintLayout rootLayout = (ConstraintLayout) rootView;

      id = R.id.responsiveness_graph;
      LineChart responsivenessGraph = ViewBindings.findChildViewById(rootView, id);
      if (responsivenessGraph == null) {
        break missingId;
      }

      id = R.id.responsiveness_title;
      TextView responsivenessTitle = ViewBindings.findChildViewById(rootView, id);
      if (responsivenessTitle == null) {
        break missingId;
      }

      return new FragmentResponsiveBinding((ConstraintLayout) rootView, containerView, rootLayout,
          responsivenessGraph, responsivenessTitle);
    }
    // Only container_view, responsiveness_graph or responsiveness_title can reach this point,
    // since rootLayout needs no lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
