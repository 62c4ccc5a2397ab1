/*
 * Binds the check_box_post_ad layout, a LinearLayout root holding a Material FlowLayout and a
 * title TextView, to typed fields. inflate builds the tree and passes its root to bind, which
 * looks up both children and throws a NullPointerException naming the first id it cannot find.
 */
package com.evrodex.businessapp.profile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.material.internal.FlowLayout;
import com.evrodex.businessapp.profile.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class CheckBoxPostAdBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FlowLayout checkboxFlowLayout;

  /**
   * Same object as the root: bind assigns it by casting rootView, not by id lookup.
   */
  @NonNull
  public final LinearLayout container;

  @NonNull
  public final TextView titleText;

  private CheckBoxPostAdBinding(@NonNull LinearLayout rootView,
      @NonNull FlowLayout checkboxFlowLayout, @NonNull LinearLayout container,
      @NonNull TextView titleText) {
    this.rootView = rootView;
    this.checkboxFlowLayout = checkboxFlowLayout;
    this.container = container;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CheckBoxPostAdBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CheckBoxPostAdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here. Attaching is done below when attachToParent is
    // true, and in that case parent must be non-null.
    View root = inflater.inflate(R.layout.check_box_post_ad, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CheckBoxPostAdBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so the first missing one is named in the error.
    int id;
    missingId: {
      // checkboxFlowLayout is checked before tvCheckBoxTitle, so when both are absent the message
      // names checkboxFlowLayout.
      id = R.id.checkboxFlowLayout;
      FlowLayout checkboxFlowLayout = ViewBindings.findChildViewById(rootView, id);
      if (checkboxFlowLayout == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a LinearLayout; by this point the flow layout
      // lookup has already passed.
      LinearLayout container = (LinearLayout) rootView;

      id = R.id.tvCheckBoxTitle;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      return new CheckBoxPostAdBinding((LinearLayout) rootView, checkboxFlowLayout, container,
          titleText);
    }
    // id holds whichever lookup failed last before the break, and getResourceName turns it into
    // its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
