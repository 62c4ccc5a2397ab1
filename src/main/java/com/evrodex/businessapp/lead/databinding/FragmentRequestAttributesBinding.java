/*
 * Bundles the request-attributes layout, a LinearLayout root holding a container LinearLayout, a
 * ProgressBar and a summary TextView. inflate builds the tree and passes it to bind, which finds
 * the three children by ID in declaration order. bind throws NullPointerException naming the first
 * one that is absent, so a returned binding always has all three views.
 */
package com.evrodex.businessapp.lead.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.evrodex.businessapp.lead.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FragmentRequestAttributesBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootLayout;

  /**
   * Container view held by reference only; the binding adds no children to it and keeps no other
   * state.
   */
  @NonNull
  public final LinearLayout llRequestAttributeContainer;

  @NonNull
  public final ProgressBar loading;

  @NonNull
  public final TextView tvNeedSummary;

  private FragmentRequestAttributesBinding(@NonNull LinearLayout rootLayout,
      @NonNull LinearLayout llRequestAttributeContainer, @NonNull ProgressBar loading,
      @NonNull TextView tvNeedSummary) {
    this.rootLayout = rootLayout;
    this.llRequestAttributeContainer = llRequestAttributeContainer;
    this.loading = loading;
    this.tvNeedSummary = tvNeedSummary;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static FragmentRequestAttributesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRequestAttributesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent, when given, only supplies layout params for the root here. Attaching happens
    // separately so this method always returns the binding, never the parent.
    View root = inflater.inflate(R.layout.fragment_request_attributes, parent, false);
    // attachToParent set to true with a null parent makes addView throw NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRequestAttributesBinding bind(@NonNull View rootView) {
    int id;
    // If both the container and loading were absent, the container's ID would be reported, because
    // the first failed lookup ends the block.
    missingId: {
      id = R.id.ll_request_attribute_container;
      LinearLayout llRequestAttributeContainer = ViewBindings.findChildViewById(rootView, id);
      if (llRequestAttributeContainer == null) {
        break missingId;
      }

      id = R.id.loading;
      ProgressBar loading = ViewBindings.findChildViewById(rootView, id);
      if (loading == null) {
        break missingId;
      }

      id = R.id.tv_need_summary;
      TextView tvNeedSummary = ViewBindings.findChildViewById(rootView, id);
      if (tvNeedSummary == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a LinearLayout, for example when
      // bind is given a view from another layout.
      return new FragmentRequestAttributesBinding((LinearLayout) rootView,
          llRequestAttributeContainer, loading, tvNeedSummary);
    }
    // For an absent progress bar the message ends in ":id/loading", because getResourceName
    // returns package:id/name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
