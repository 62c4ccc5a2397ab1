/*
 * Binds the lead history layout to typed fields: each inflate overload inflates the layout and
 * passes its root to bind, which finds six required child views by id and builds the single
 * instance. A missing child stops construction with a NullPointerException naming the missing id.
 * Callers then read the views through the public fields and reach the NestedScrollView root
 * through getRoot.
 */
package com.evrodex.businessapp.lead.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evrodex.businessapp.lead.R;

public final class FragmentLeadHistoryBinding implements ViewBinding {
  /**
   * Root that bind receives, cast to NestedScrollView; getRoot returns this same object.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final TextView historyLabel;

  @NonNull
  public final View historyTitleView;

  @NonNull
  public final ImageView closeIcon;

  @NonNull
  public final ConstraintLayout popupLayout;

  @NonNull
  public final RecyclerView historyList;

  @NonNull
  public final TextView emptyHistoryLabel;

  private FragmentLeadHistoryBinding(@NonNull NestedScrollView rootView,
      @NonNull TextView historyLabel, @NonNull View historyTitleView,
      @NonNull ImageView closeIcon, @NonNull ConstraintLayout popupLayout,
      @NonNull RecyclerView historyList, @NonNull TextView emptyHistoryLabel) {
    this.rootView = rootView;
    this.historyLabel = historyLabel;
    this.historyTitleView = historyTitleView;
    this.closeIcon = closeIcon;
    this.popupLayout = popupLayout;
    this.historyList = historyList;
    this.emptyHistoryLabel = emptyHistoryLabel;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLeadHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root gets no layout params from a container and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLeadHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the root, while
    // attaching is left to the next step. When attachToParent is true, parent must be non-null, or
    // addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.fragment_lead_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLeadHistoryBinding bind(@NonNull View rootView) {
    // Set just before each lookup, so after a break it still holds the id of the view that was not
    // found.
    int id;
    missingId: {
      id = R.id.history_label;
      TextView historyLabel = ViewBindings.findChildViewById(rootView, id);
      if (historyLabel == null) {
        break missingId;
      }

      id = R.id.history_title_view;
      View historyTitleView = ViewBindings.findChildViewById(rootView, id);
      if (historyTitleView == null) {
        break missingId;
      }

      id = R.id.ivClose;
      ImageView closeIcon = ViewBindings.findChildViewById(rootView, id);
      if (closeIcon == null) {
        break missingId;
      }

      id = R.id.ll_history_popup;
      ConstraintLayout popupLayout = ViewBindings.findChildViewById(rootView, id);
      if (popupLayout == null) {
        break missingId;
      }

      id = R.id.rv_lead_history;
      RecyclerView historyList = ViewBindings.findChildViewById(rootView, id);
      if (historyList == null) {
        break missingId;
      }

      id = R.id.text_empty_history_label;
      TextView emptyHistoryLabel = ViewBindings.findChildViewById(rootView, id);
      if (emptyHistoryLabel == null) {
        break missingId;
      }

      // Reached only when all six lookups succeed; the cast throws ClassCastException if the root
      // is not a NestedScrollView.
      return new FragmentLeadHistoryBinding((NestedScrollView) rootView, historyLabel,
          historyTitleView, closeIcon, popupLayout, historyList, emptyHistoryLabel);
    }
    // getResourceName turns the int id into its full resource name for the message. The first
    // missing view in lookup order is the one reported, e.g. ivClose even when rv_lead_history is
    // also absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
