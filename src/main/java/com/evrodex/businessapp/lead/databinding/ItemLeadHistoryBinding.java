/*
 * Binds the item_lead_history layout to five typed child views under a ConstraintLayout root.
 * inflate builds the tree from the layout and passes it to bind. bind looks up the children by id
 * in a fixed order. At the first absent one it throws a NullPointerException carrying that id's
 * resource name, so any binding it returns has every field set.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evrodex.businessapp.lead.R;

public final class ItemLeadHistoryBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView historyDate;

  @NonNull
  public final ImageView historyStatus;

  @NonNull
  public final TextView historyTime;

  @NonNull
  public final TextView statusText;

  @NonNull
  public final View viewLine;

  private ItemLeadHistoryBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView historyDate, @NonNull ImageView historyStatus,
      @NonNull TextView historyTime, @NonNull TextView statusText, @NonNull View viewLine) {
    this.rootView = rootView;
    this.historyDate = historyDate;
    this.historyStatus = historyStatus;
    this.historyTime = historyTime;
    this.statusText = statusText;
    this.viewLine = viewLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLeadHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLeadHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false makes inflate return this layout's root rather than the parent; attaching is left to
    // addView, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_lead_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLeadHistoryBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Trace: if statusText is absent, historyDate, historyStatus and historyTime have been found,
    // id holds R.id.statusText, and the break reaches the throw with that id.
    missingId: {
      id = R.id.historyDate;
      TextView historyDate = ViewBindings.findChildViewById(rootView, id);
      if (historyDate == null) {
        break missingId;
      }

      id = R.id.historyStatus;
      ImageView historyStatus = ViewBindings.findChildViewById(rootView, id);
      if (historyStatus == null) {
        break missingId;
      }

      id = R.id.historyTime;
      TextView historyTime = ViewBindings.findChildViewById(rootView, id);
      if (historyTime == null) {
        break missingId;
      }

      id = R.id.statusText;
      TextView statusText = ViewBindings.findChildViewById(rootView, id);
      if (statusText == null) {
        break missingId;
      }

      id = R.id.viewLine;
      // viewLine is typed as plain View, so a view of any class with this id is accepted.
      View viewLine = ViewBindings.findChildViewById(rootView, id);
      if (viewLine == null) {
        break missingId;
      }

      // The root cast to ConstraintLayout throws ClassCastException for a root of another type,
      // once all five lookups have succeeded.
      return new ItemLeadHistoryBinding((ConstraintLayout) rootView, historyDate, historyStatus,
          historyTime, statusText, viewLine);
    }
    // getResourceName gives the package:type/name form of the failed id, or throws
    // Resources.NotFoundException if these resources do not know it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
