/*
 * Binds the item_improve_pcs_completed_layout layout to an object holding its LinearLayout root
 * and one TextView. Both inflate overloads end in bind, which looks the TextView up by ID and
 * either builds the object or throws, naming the missing ID. The constructor is private, so every
 * instance comes from bind with both fields set.
 */
package com.evrodex.businessapp.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evrodex.businessapp.home.R;

public final class ItemImprovePcsCompletedLayoutBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final TextView scoreTitleTv;

  private ItemImprovePcsCompletedLayoutBinding(LinearLayout rootView, TextView scoreTitleTv) {
    this.rootView = rootView;
    this.scoreTitleTv = scoreTitleTv;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemImprovePcsCompletedLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemImprovePcsCompletedLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false returns the layout's own root rather than parent, which bind
    // then casts; parent still supplies layout params. When attachToParent is true, parent must be
    // non-null because addView is called on it.
    View root = inflater.inflate(R.layout.item_improve_pcs_completed_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemImprovePcsCompletedLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // id is assigned before the lookup, so after a break it still names the view that was not
      // found.
      id = R.id.score_title_tv;
      TextView scoreTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (scoreTitleTv == null) {
        break missingId;
      }

      return new ItemImprovePcsCompletedLayoutBinding((LinearLayout) rootView, scoreTitleTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
